/*
 * Decodes a reply that lists which exams apply to which classes, with one row per class and exam
 * pair and the ids and display names side by side.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamScheduleClassWiseResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("ExamScheduleClassWiseList")
    @Expose
    public List<ExamScheduleClassWiseList> examScheduleClassWiseLists = null;



    public class ExamScheduleClassWiseList {

        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("ExamId")
        @Expose
        public String ExamId;
        @SerializedName("ExamName")
        @Expose
        public String ExamName;


    }
}
