package com.obtanor.obtanor.response.circular_new;

import java.util.List;

/**
 * Reply of the class-division lists: each division's id and title.
 */
public class GetClassDivisionListResponse {
    public int statusCode;
    public List<ClassDivisionList> classDivisionList;

    public static class ClassDivisionList {
        public long sourceId;
        public String sourceTitle;
        public long sourceTypeId;
        public String sourceTypeTitle;
    }
}
