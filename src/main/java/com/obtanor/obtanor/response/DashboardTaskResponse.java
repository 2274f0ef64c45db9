/*
 * Maps the JSON body of a dashboard task call into a message, a numeric status code and a list of
 * per-row task summaries, using Gson's field annotations. Each row carries counts at three levels
 * side by side: one employee, subject and class division; the organisation group; and the whole
 * organisation. All counts arrive as strings rather than numbers, so any arithmetic on them needs
 * a parse that copes with null or non-numeric text.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DashboardTaskResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StudentTaskListV2")
    @Expose
    public ArrayList<StudentTaskListV2> studentTaskLists = null;

    /**
     * This is a non-static inner class, so code outside Gson needs an enclosing
     * DashboardTaskResponse instance to construct a row.
     */
    public class StudentTaskListV2 {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;

        @SerializedName("EmployeeCode")
        @Expose
        public String employeeCode;

        @SerializedName("EmployeeName")
        @Expose
        public String employeeName;

        @SerializedName("EmployeeContact")
        @Expose
        public String employeeContact;

        @SerializedName("Organization")
        @Expose
        public String organization;

        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;

        @SerializedName("SubjectName")
        @Expose
        public String subjectName;

        @SerializedName("ClassId")
        @Expose
        public String ClassId;

        @SerializedName("DivisionId")
        @Expose
        public String divisionId;

        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;

        /**
         * Homework, classwork and attendance figures for this row's employee and class division,
         * each held as a string count.
         */
        @SerializedName("HomeWorkAssigned")
        @Expose
        public String HomeWorkAssigned;

        @SerializedName("HomeWorkNotAssigned")
        @Expose
        public String HomeWorkNotAssigned;

        @SerializedName("HomeWorkNotApplicable")
        @Expose
        public String HomeWorkNotApplicable;

        @SerializedName("ClassWorkAssigned")
        @Expose
        public String ClassWorkAssigned;

        @SerializedName("ClassWorkNotAssigned")
        @Expose
        public String ClassWorkNotAssigned;

        @SerializedName("ClassWorkNotApplicable")
        @Expose
        public String ClassWorkNotApplicable;

        /**
         * Gson matches keys exactly and case-sensitively, so the annotation value must stay as the
         * JSON spells it.
         */
        @SerializedName("ComplatedAttendance")
        @Expose
        public String ComplatedAttendance;

        @SerializedName("PendingAttendance")
        @Expose
        public String PendingAttendance;

        @SerializedName("TotalAttendance")
        @Expose
        public String TotalAttendance;

        /**
         * From here on, the fields describe the organisation group identified by orgGroupId rather
         * than the single class division above.
         */
        @SerializedName("OrgGroupId")
        @Expose
        public String orgGroupId;

        @SerializedName("OrgGroup")
        @Expose
        public String orgGroup;

        @SerializedName("OrgGroupHomeWork")
        @Expose
        public String orgGroupHomeWork;

        @SerializedName("OrgGroupHomeWorkAssigned")
        @Expose
        public String orgGroupHomeWorkAssigned;

        @SerializedName("OrgGroupHomeWorkNotAssigned")
        @Expose
        public String orgGroupHomeWorkNotAssigned;

        @SerializedName("OrgGroupHomeWorkNotApplicable")
        @Expose
        public String orgGroupHomeWorkNotApplicable;

        @SerializedName("OrgGroupClassWork")
        @Expose
        public String orgGroupClassWork;

        @SerializedName("OrgGroupClassWorkAssigned")
        @Expose
        public String orgGroupClassWorkAssigned;

        @SerializedName("OrgGroupClassWorkNotAssigned")
        @Expose
        public String orgGroupClassWorkNotAssigned;

        @SerializedName("OrgGroupClassWorkNotApplicable")
        @Expose
        public String orgGroupClassWorkNotApplicable;

        @SerializedName("OrgGroupAttendance")
        @Expose
        public String orgGroupAttendance;

        /**
         * From here on, the fields are totals for the organisation identified by orgId.
         */
        @SerializedName("OrgId")
        @Expose
        public String orgId;

        @SerializedName("OrgHomeWorkAssigned")
        @Expose
        public String orgHomeWorkAssigned;

        @SerializedName("OrgHomeWorkNotAssigned")
        @Expose
        public String orgHomeWorkNotAssigned;

        @SerializedName("OrgHomeWorkNotApplicable")
        @Expose
        public String orgHomeWorkNotApplicable;

        @SerializedName("OrgClassWorkAssigned")
        @Expose
        public String orgClassWorkAssigned;

        @SerializedName("OrgClassWorkNotAssigned")
        @Expose
        public String orgClassWorkNotAssigned;

        @SerializedName("OrgClassWorkNotApplicable")
        @Expose
        public String orgClassWorkNotApplicable;

        /**
         * Present and total attendance counts for the organisation are kept as separate strings,
         * so a ratio needs both parsed and a check for a zero total.
         */
        @SerializedName("OrgPresentAttnCount")
        @Expose
        public String orgPresentAttnCount;

        @SerializedName("OrgTotalAttnCount")
        @Expose
        public String orgTotalAttnCount;
    }

}
