/*
 * Gson target for a student's attendance summary: a status code and message wrapping a list of
 * entries, each tying a month and year or a subject to present, absent and average figures.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceList360Response {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Left null when the Student360AttendanceList key is missing from the JSON.
     */
    @SerializedName("Student360AttendanceList")
    @Expose
    public List<Student360AttendanceList> student360AttendanceList = null;


    public static class Student360AttendanceList {

        @SerializedName("ForMonth")
        @Expose
        public String ForMonth;
        @SerializedName("ForYear")
        @Expose
        public String ForYear;
        /**
         * Counts and averages arrive as Strings, so any arithmetic on them needs parsing first,
         * which can fail on empty or non-numeric text.
         */
        @SerializedName("PresentDays")
        @Expose
        public String PresentDays;
        @SerializedName("AbsentDays")
        @Expose
        public String AbsentDays;
        @SerializedName("AbsentDate")
        @Expose
        public String AbsentDate;
        @SerializedName("Subject")
        @Expose
        public String Subject;
        @SerializedName("PresentCount")
        @Expose
        public String PresentCount;
        @SerializedName("AbsentCount")
        @Expose
        public String AbsentCount;
        @SerializedName("AveragePresence")
        @Expose
        public String AveragePresence;
        @SerializedName("AttendanceCount")
        @Expose
        public String AttendanceCount;

    }

}
