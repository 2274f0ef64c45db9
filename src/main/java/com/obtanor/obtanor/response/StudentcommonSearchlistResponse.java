/*
 * Maps a common student search reply. Its rows carry source id and type, student name, parent
 * contact, class text, code, academic id and roll number.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentcommonSearchlistResponse {
    /**
     * The JSON key StudentCommonSearchListV3 binds here. The Java field names can change freely,
     * but editing the annotation string unbinds the list and leaves it null.
     */
    @SerializedName("StudentCommonSearchListV3")
    @Expose
    public ArrayList<StudentCommonSearchList> studentCommonSearchLists = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Static nested, so rows are built without an outer instance.
     */
    public static class StudentCommonSearchList {
        @SerializedName("SourceId")
        @Expose
        public String sourceId;
        @SerializedName("StudentName")
        @Expose
        public String studentName;
        @SerializedName("ParentContactNo")
        @Expose
        public String parentContactNo;
        @SerializedName("Class")
        @Expose
        public String classdivision;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("SourceTypeId")
        @Expose
        public String sourceTypeId;
        @SerializedName("AcademicId")
        @Expose
        public String academicId;
        @SerializedName("RollNo")
        @Expose
        public String rollNo;

    }
}
