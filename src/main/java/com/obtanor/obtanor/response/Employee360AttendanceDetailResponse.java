/*
 * Gson target for an attendance response with two arrays, leave records and monthly attendance
 * summaries, plus a message and status code. Dates, counts, months and years in both row types are
 * strings, so callers must parse them before doing any arithmetic.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Employee360AttendanceDetailResponse {

    /**
     * Starts as an empty list, which remains when the EmployeLeaveDetail key is absent; that key
     * spelling must match the server exactly.
     */
    @SerializedName("EmployeLeaveDetail")
    @Expose
    public List<EmployeLeaveDetail> employeLeaveDetailList = new ArrayList<>();
    /**
     * Declared as ArrayList rather than List, so Gson fills an ArrayList instance; the key is
     * spelled EmployeeAttendenceDetail and must stay so.
     */
    @SerializedName("EmployeeAttendenceDetail")
    @Expose
    public ArrayList<EmployeeAttendenceDetail> employeeAttendenceDetailList = new ArrayList<>();
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * A primitive long, so a missing StatusCode reads as 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public static class EmployeLeaveDetail {

        @SerializedName("FromDate")
        @Expose
        public String FromDate;
        @SerializedName("LeaveReason")
        @Expose
        public String LeaveReason;
        @SerializedName("LeaveType")
        @Expose
        public String LeaveType;
        @SerializedName("NoOfLeave")
        @Expose
        public String NoOfLeave;
        @SerializedName("ReportDate")
        @Expose
        public String ReportDate;
        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("ToDate")
        @Expose
        public String ToDate;

    }

    public static class EmployeeAttendenceDetail {

        @SerializedName("AbsentDays")
        @Expose
        public String AbsentDays;
        @SerializedName("Month")
        @Expose
        public String Month;
        @SerializedName("PaidLeave")
        @Expose
        public String PaidLeave;
        @SerializedName("PresentDays")
        @Expose
        public String PresentDays;
        @SerializedName("UnPaidLeave")
        @Expose
        public String UnPaidLeave;
        @SerializedName("WorkingDay")
        @Expose
        public String WorkingDay;
        @SerializedName("Year")
        @Expose
        public String Year;

    }

}
