/*
 * Maps an assignment list reply: Message, StatusCode and an array whose entries each give a file's
 * path, its full name and a deleted flag.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentLectureAssignmentResponse {
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("GetStudentAssignmentList")
    @Expose
    public ArrayList<GetStudentAssignmentList> getStudentAssignmentLists = null;

    public class GetStudentAssignmentList {

        @SerializedName("AssignmentPath")
        @Expose
        public String AssignmentPath;
        @SerializedName("FullFileName")
        @Expose
        public String FullFileName;
        /**
         * An absent key leaves false, so a row without IsDeleted reads as not deleted.
         */
        @SerializedName("IsDeleted")
        @Expose
        public boolean IsDeleted;

    }
}
