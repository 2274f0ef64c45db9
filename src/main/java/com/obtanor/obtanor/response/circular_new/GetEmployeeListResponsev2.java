package com.obtanor.obtanor.response.circular_new;

import java.util.List;

/**
 * Reply of getEmployeeListv2: each employee's id and display name.
 */
public class GetEmployeeListResponsev2 {
    public int statusCode;
    public List<EmployeeList> employeeLists;

    public static class EmployeeList {
        public long sourceId;
        public String sourceTitle;
    }
}
