package com.obtanor.obtanor.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The students of a class division for taking its attendance on a date and attendance type, each
 * with whether he is marked present.
 */
public class MakeAttendanceListResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("StudentAttendanceList")
    @Expose
    public List<StudentAttendanceList> studentAttendanceList = null;

    public static class StudentAttendanceList {

        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("IsPresent")
        @Expose
        public boolean IsPresent;
    }
}
