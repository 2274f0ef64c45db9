/*
 * Decodes a student's leave requests, each a from date, a to date and a reason, all as strings.
 * The list stays null when the reply omits it.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStudentLeaveRequestList {

    @SerializedName("StudentLeaveRequestList")
    @Expose
    public List<StudentLeaveRequestList> studentLeaveRequestList = null;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public class StudentLeaveRequestList {

        /**
         * Both dates are raw strings and compare as text unless they are parsed first.
         */
        @SerializedName("LeaveFromDate")
        @Expose
        public String LeaveFromDate;
        @SerializedName("LeaveToDate")
        @Expose
        public String LeaveToDate;
        @SerializedName("LeaveReason")
        @Expose
        public String LeaveReason;

    }
}
