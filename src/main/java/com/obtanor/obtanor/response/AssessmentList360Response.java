/*
 * Gson model for a student's assessment reply, carrying a status pair plus two lists filled
 * directly from JSON. Student360AssessmentList holds one summary row per exam (rank, grade,
 * percentage, totals, result), while Student360AssessmentExamList holds per-subject marks with
 * exam name and remark.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssessmentList360Response {

    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Unlike the other fields, this is a primitive long: it stays 0 when the key is absent, and a
     * non-numeric JSON value makes Gson fail the whole parse.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Null when the key is absent; the same holds for the exam list.
     */
    @SerializedName("Student360AssessmentList")
    @Expose
    public List<Student360AssessmentList> student360AssessmentList = null;
    @SerializedName("Student360AssessmentExamList")
    @Expose
    public List<Student360AssessmentExamList> student360AssessmentExamList = null;

    /**
     * Static nested, so Gson can create it without an enclosing response instance. All marks and
     * ranks are Strings and need parsing before comparison.
     */
    public static class Student360AssessmentList {

        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        @SerializedName("Year")
        @Expose
        public String Year;
        @SerializedName("ExamName")
        @Expose
        public String ExamName;
        @SerializedName("ExamId")
        @Expose
        public String ExamId;
        @SerializedName("Rank")
        @Expose
        public String Rank;
        @SerializedName("Grade")
        @Expose
        public String Grade;
        @SerializedName("Percentile")
        @Expose
        public String Percentile;
        @SerializedName("Percentage")
        @Expose
        public String Percentage;
        @SerializedName("TotalObtain")
        @Expose
        public String TotalObtain;
        @SerializedName("TotalMarks")
        @Expose
        public String TotalMarks;
        @SerializedName("Result")
        @Expose
        public String Result;

    }

    /**
     * Minimum, Maximum, GraceMark and Obtain are Strings, so comparing marks means parsing each
     * one first.
     */
    public static class Student360AssessmentExamList {

        @SerializedName("Subject")
        @Expose
        public String Subject;
        @SerializedName("ExamName")
        @Expose
        public String ExamName;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("Minimum")
        @Expose
        public String Minimum;
        @SerializedName("Maximum")
        @Expose
        public String Maximum;
        @SerializedName("GraceMark")
        @Expose
        public String GraceMark;
        @SerializedName("Obtain")
        @Expose
        public String Obtain;

    }
}
