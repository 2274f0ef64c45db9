/*
 * Maps a student summary reply into a list of rows. Each row carries counts as text (Active,
 * Female, Male, Total) alongside organization, class, department, house, religion and category
 * labels, plus a sub-group name and id. Its rows differ from StudentSummaryListResponse only in
 * those last two fields.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentMISSummaryListResponse {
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
         * The name Class compiles because Java keywords are lowercase. Inside this class, though,
         * a bare Class.forName would resolve to this String field and not to java.lang.Class.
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

        @SerializedName("OrgSubGroupName")
        @Expose
        public String OrgSubGroupName;
        @SerializedName("OrgSubGroupId")
        @Expose
        public String OrgSubGroupId;


    }
}
