package com.obtanor.obtanor.response.circular_new;

import java.util.List;

public class GetClassDivisionListResponse {

    public long statusCode;
    public String message;
    public List<ClassDivisionList> classDivisionList;

    public static class ClassDivisionList {
        public long sourceId;
        public String sourceTitle;
        public long sourceTypeId;
        public String sourceTypeTitle;
    }
}
