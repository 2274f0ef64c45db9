/*
 * Maps a subject attendance reply. Each row ties a student and code to a subject, organization,
 * class and division, with present, absent and total counts, present and absent percentages, and
 * female and male totals, all held as text.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentSubjectAttendanceResponse {
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Left null when the key is absent; an empty JSON array yields an empty list.
     */
    @SerializedName("StudentSubjectAttendanceList")
    @Expose
    public List<StudentSubjectAttendanceList> studentSubjectAttendanceLists = null;

    /**
     * This is a non-static inner class, so creating one in Java code needs an enclosing
     * StudentSubjectAttendanceResponse.
     */
    public class StudentSubjectAttendanceList {

        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrganizationName")
        @Expose
        public String OrganizationName;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        /**
         * Counts stay strings: a JSON value 12 is stored as "12". A sum such as present plus
         * absent needs parsing first, and non-numeric text fails at that step.
         */
        @SerializedName("PresentCount")
        @Expose
        public String PresentCount;
        @SerializedName("AbsentCount")
        @Expose
        public String AbsentCount;
        @SerializedName("Total")
        @Expose
        public String Total;
        @SerializedName("PresentPercentage")
        @Expose
        public String PresentPercentage;
        @SerializedName("AbsentPercentage")
        @Expose
        public String AbsentPercentage;
        @SerializedName("FemaleTotal")
        @Expose
        public String FemaleTotal;
        @SerializedName("MaleTotal")
        @Expose
        public String MaleTotal;
        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;

    }
}
