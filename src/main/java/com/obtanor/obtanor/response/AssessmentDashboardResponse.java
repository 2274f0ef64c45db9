/*
 * Gson model for an assessment dashboard reply, holding two independent lists that are filled
 * straight from JSON with no logic of their own. AssessmentList carries flat rows, each combining
 * band counts (R91_100 through Below_40) with subject, class, division, student and employee
 * fields. TeacherWiseSubjectList1 instead groups rows per employee, nesting a
 * TeacherwiseSubjectdetailsList of band counts per subject and division. The @SerializedName keys
 * must match the server's JSON keys exactly, and @Expose only has effect when Gson is built to
 * exclude fields without it.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssessmentDashboardResponse {

    /**
     * Starts as null and stays null when the JSON has no AssessmentList key, so callers must
     * null-check before iterating; the same holds for the teacher list below.
     */
    @SerializedName("AssessmentList")
    @Expose
    public List<AssessmentList> assessmentLists = null;
    @SerializedName("TeacherWiseSubjectList1")
    @Expose
    public List<TeacherWiseSubjectList1> teacherWiseSubjectList1s = null;

    /**
     * One flat row; every value, including the band counts and ids, is a String, so any arithmetic
     * needs parsing, and a malformed or missing value only surfaces at that point.
     */
    public class AssessmentList {

        @SerializedName("R91_100")
        @Expose
        public String R91_100;
        @SerializedName("R81_90")
        @Expose
        public String R81_90;
        @SerializedName("R71_80")
        @Expose
        public String R71_80;
        @SerializedName("R61_70")
        @Expose
        public String R61_70;
        @SerializedName("R51_60")
        @Expose
        public String R51_60;
        @SerializedName("R41_50")
        @Expose
        public String R41_50;
        @SerializedName("Below_40")
        @Expose
        public String Below_40;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("ClassDivisionName")
        @Expose
        public String ClassDivisionName;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ParentContactNo")
        @Expose
        public String ParentContactNo;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;

    }
    /**
     * Holds EmployeeName and EmployeeId once, with that employee's per-subject, per-division rows
     * in the nested list.
     */
    public class TeacherWiseSubjectList1 {

        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        /**
         * Null when the key is absent, independently of the outer list being present.
         */
        @SerializedName("TeacherwiseSubjectdetailsList")
        @Expose
        public List<TeacherwiseSubjectdetailsList> teacherWiseSubjectLists = null;

        /**
         * Repeats the band fields of AssessmentList but has no student, parent or class fields,
         * only division and subject.
         */
        public class TeacherwiseSubjectdetailsList {

            @SerializedName("R91_100")
            @Expose
            public String R91_100;
            @SerializedName("R81_90")
            @Expose
            public String R81_90;
            @SerializedName("R71_80")
            @Expose
            public String R71_80;
            @SerializedName("R61_70")
            @Expose
            public String R61_70;
            @SerializedName("R51_60")
            @Expose
            public String R51_60;
            @SerializedName("R41_50")
            @Expose
            public String R41_50;
            @SerializedName("Below_40")
            @Expose
            public String Below_40;
            @SerializedName("ClassDivisionName")
            @Expose
            public String ClassDivisionName;
            @SerializedName("DivisionId")
            @Expose
            public String DivisionId;
            @SerializedName("SubjectName")
            @Expose
            public String SubjectName;
            @SerializedName("SubjectId")
            @Expose
            public String SubjectId;

        }
    }

}
