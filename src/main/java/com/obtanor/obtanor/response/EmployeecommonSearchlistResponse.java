/*
 * Holds the parsed employee search answer: the matching employees with code, name and department,
 * plus the server's message and status code.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** Answer of getEmployeecommonsearchlist: the employees matching a search. */
public class EmployeecommonSearchlistResponse {
    /**
     * Defaults to null, unlike lists that start empty, so a caller must check for null when the
     * answer has no such key.
     */
    @SerializedName("EmployeeCommonSearchList")
    @Expose
    public ArrayList<EmployeeCommonSearchList> employeeCommonSearchLists = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class EmployeeCommonSearchList {
        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("Department")
        @Expose
        public String Department;
    }
}
