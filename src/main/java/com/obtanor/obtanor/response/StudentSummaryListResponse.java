/*
 * Maps a student summary reply into rows of text counts (Active, Female, Male, Total). Each row
 * also carries organization, class, department, house, religion and category labels, plus an org
 * group title and id. The shape matches StudentMISSummaryListResponse except for those last two
 * fields.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentSummaryListResponse {
    /**
     * Null until the StudentSummaryList key arrives; check it before looping.
     */
    @SerializedName("StudentSummaryList")
    @Expose
    public ArrayList<StudentSummaryList> studentSummaryListArrayList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class StudentSummaryList {
        @SerializedName("Active")
        @Expose
        public String Active;

        @SerializedName("CastCategory")
        @Expose
        public String CastCategory;
        @SerializedName("Religion")
        @Expose
        public String Religion;
        @SerializedName("Department")
        @Expose
        public String Department;
        @SerializedName("House")
        @Expose
        public String House;
        @SerializedName("Female")
        @Expose
        public String Female;
        @SerializedName("Male")
        @Expose
        public String Male;
        /**
         * Legal as a name because keywords are lowercase. Inside this inner class, however, a bare
         * Class resolves to this String field before java.lang.Class.
         */
        @SerializedName("Class")
        @Expose
        public String Class;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("Total")
        @Expose
        public String Total;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;

        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;

    }
}
