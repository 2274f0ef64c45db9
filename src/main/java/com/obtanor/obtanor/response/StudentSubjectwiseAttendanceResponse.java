/*
 * Maps monthly subject attendance as two levels of lists: each MonthList carries a month name and
 * its per-subject rows of attended and total counts.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentSubjectwiseAttendanceResponse {
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("MonthList")
    @Expose
    public List<MonthList> monthLists = null;

    public static class MonthList {

        @SerializedName("MonthName")
        @Expose
        public String MonthName;
        /**
         * Null when a month arrives without subject rows, so a loop over months must check it for
         * each month.
         */
        @SerializedName("SubjectWiseStudentAttendanceList")
        @Expose
        public List<SubjectWiseStudentAttendanceList> subjectWiseStudentAttendanceLists = null;

        public static class SubjectWiseStudentAttendanceList {

            @SerializedName("SubjectName")
            @Expose
            public String SubjectName;
            /**
             * Kept as text, so "18" attended of "20" total must both be parsed before a ratio can
             * be formed.
             */
            @SerializedName("Attended")
            @Expose
            public String Attended;
            @SerializedName("Total")
            @Expose
            public String Total;

        }
    }
}
