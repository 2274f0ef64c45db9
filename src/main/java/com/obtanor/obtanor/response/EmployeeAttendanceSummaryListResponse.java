package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** One month of the signed-in employee's attendance, a row per day. */
public class EmployeeAttendanceSummaryListResponse {

    @SerializedName("EmployeeAttendanceList")
    @Expose
    public List<EmployeeAttendanceList> employeeAttendanceList = new ArrayList<>();
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class EmployeeAttendanceList {

        /** The month and year asked for; set by the screen, not sent by the server. */
        public String ForMonth;
        public String ForYear;
        /** "P" present, "A" absent, "LA" late arrival, "ED" early departure. */
        @SerializedName("Presence")
        @Expose
        public String Presence;
        /** The day of the month. */
        @SerializedName("DayNo")
        @Expose
        public String DayNo;
        @SerializedName("WeekOffs")
        @Expose
        public String WeekOffs;
        /** The month's holidays: day numbers separated by commas, or "0". */
        @SerializedName("Holidays")
        @Expose
        public String Holidays;
    }
}
