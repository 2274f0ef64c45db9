/*
 * Maps a result summary reply whose rows give per-group pass and fail counts and a pass
 * percentage.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentResultResponse {
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StudentResultList")
    @Expose
    public ArrayList<StudentResultList> studentResultLists = null;

    /**
     * This is a non-static inner class, so building one by hand needs an enclosing
     * StudentResultResponse instance.
     */
    public class StudentResultList {

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgGroupName")
        @Expose
        public String OrgGroupName;
        /**
         * The counts are numeric here, and a missing count reads as 0. The percentage below stays
         * text, exactly as the server sent it.
         */
        @SerializedName("PassStudentCount")
        @Expose
        public long PassStudentCount;
        @SerializedName("FailStudentCount")
        @Expose
        public long FailStudentCount;
        @SerializedName("PassStudentPercentage")
        @Expose
        public String PassStudentPercentage;

    }
}
