/*
 * Holds a decoded attendance reply: a status message and code, plus two separate lists with one
 * row per employee and one per student, each row keyed by Code and SourceId. Gson fills each field
 * from the JSON key named in @SerializedName, so keys must match exactly, including capital
 * letters.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventAttendanceListResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("EmployeeAttendanceList")
    @Expose
    public List<EmployeeAttendanceList> employeeAttendanceList = null;
    @SerializedName("StudentAttendanceList")
    @Expose
    public List<StudentAttendanceList> studentAttendanceList = null;

    public static class EmployeeAttendanceList {

        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("IsSelfPresent")
        @Expose
        public boolean IsSelfPresent;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("SourceId")
        @Expose
        public String SourceId;

    }

    public static class StudentAttendanceList {

        @SerializedName("Code")
        @Expose
        public String Code;
        /**
         * Student rows carry four separate presence flags, and a key missing from a row leaves its
         * flag at false.
         */
        @SerializedName("IsFatherPresent")
        @Expose
        public boolean IsFatherPresent;
        @SerializedName("IsGuardianPresent")
        @Expose
        public boolean IsGuardianPresent;
        @SerializedName("IsMotherPresent")
        @Expose
        public boolean IsMotherPresent;
        @SerializedName("IsSelfPresent")
        @Expose
        public boolean IsSelfPresent;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("SourceId")
        @Expose
        public String SourceId;


    }

}
