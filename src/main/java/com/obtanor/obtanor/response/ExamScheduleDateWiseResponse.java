/*
 * Decodes a dated exam timetable in which each row ties a class and an exam to a subject, a topic,
 * a date and a time, under a status message and code.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamScheduleDateWiseResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("ExamScheduleDateWiseList")
    @Expose
    public List<ExamScheduleDateWiseList> examScheduleDateWiseLists = null;



    public class ExamScheduleDateWiseList {

        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        /**
         * ExamDate and ExamTime arrive as raw strings in whatever format the reply uses; nothing
         * here parses or validates them.
         */
        @SerializedName("ExamDate")
        @Expose
        public String ExamDate;
        @SerializedName("ExamId")
        @Expose
        public String ExamId;
        @SerializedName("ExamName")
        @Expose
        public String ExamName;
        @SerializedName("ExamTime")
        @Expose
        public String ExamTime;
        @SerializedName("ExamTopic")
        @Expose
        public String ExamTopic;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;


    }
}
