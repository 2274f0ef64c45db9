/*
 * Holds the parsed reply of a student leave list call. Gson fills the outer object from the JSON
 * keys named in each @SerializedName, and each element of the leave array becomes one
 * StudentLeaveList. Message and StatusCode sit beside the list, so a caller can read the status
 * before walking the rows.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentLeaveListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StudentLeaveList")
    @Expose
    public ArrayList<StudentLeaveList> studentLeaveLists = null;

    /**
     * Being static, a row can be created without an enclosing StudentLeaveListResponse.
     */
    public static class StudentLeaveList {

        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        @SerializedName("BatchId")
        @Expose
        public String BatchId;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;
        @SerializedName("ReportDate")
        @Expose
        public String ReportDate;
        @SerializedName("FromDate")
        @Expose
        public String FromDate;
        @SerializedName("ToDate")
        @Expose
        public String ToDate;
        @SerializedName("NoOfDays")
        @Expose
        public String NoOfDays;
        @SerializedName("LeaveReason")
        @Expose
        public String LeaveReason;
        @SerializedName("StatusId")
        @Expose
        public String StatusId;
        @SerializedName("StatusName")
        @Expose
        public String StatusName;
        @SerializedName("StatusReason")
        @Expose
        public String StatusReason;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("DivisionName")
        @Expose
        public String DivisionName;
        @SerializedName("DepartmentName")
        @Expose
        public String DepartmentName;
        @SerializedName("ClassDivName")
        @Expose
        public String ClassDivName;
        @SerializedName("OrganizationName")
        @Expose
        public String OrganizationName;
        @SerializedName("ActionByEmployee")
        @Expose
        public String ActionByEmployee;
        @SerializedName("ActionByEmployeeId")
        @Expose
        public String ActionByEmployeeId;

    }

}
