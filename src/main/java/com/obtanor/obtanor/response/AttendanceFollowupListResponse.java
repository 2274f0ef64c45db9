/*
 * Holds a Gson-parsed attendance follow-up reply: a status code and message, plus a list of
 * per-student entries with contact numbers, roll number, class division, remark and academic id.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceFollowupListResponse{

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Gson sets this from the AttendanceFollowupList key; when the key is absent the field stays
     * null, so callers must check it before iterating.
     */
    @SerializedName("AttendanceFollowupList")
    @Expose
    public List<AttendanceFollowupList> attendanceFollowupList = null;


    public static class AttendanceFollowupList {

        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        /**
         * Every contact number is kept as a String, so leading zeros and symbols in the JSON text
         * survive parsing.
         */
        @SerializedName("StudentContactNo")
        @Expose
        public String StudentContactNo;
        @SerializedName("ParentContactNo")
        @Expose
        public String ParentContactNo;
        @SerializedName("EmergencyContactNo")
        @Expose
        public String EmergencyContactNo;
        @SerializedName("PermanentContactNo")
        @Expose
        public String PermanentContactNo;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("PresentContactNo")
        @Expose
        public String PresentContactNo;
        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;

    }

}
