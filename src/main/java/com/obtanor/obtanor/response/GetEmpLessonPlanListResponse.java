/*
 * Holds a decoded lesson-plan list reply. Gson fills the top-level fields from the JSON keys named
 * in @SerializedName. Each array element becomes one SearchLessonPlanList row, and every value in
 * a row arrives as a string, including the dates and the completion flag.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetEmpLessonPlanListResponse {

    /**
     * The JSON key carries a v2 suffix that the field name lacks, so renaming the key here changes
     * which array binds. When the key is absent from the reply, the list stays null.
     */
    @SerializedName("SearchLessonPlanListv2")
    @Expose
    public ArrayList<SearchLessonPlanList> SearchLessonPlanList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class SearchLessonPlanList {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("TopicName")
        @Expose
        public String TopicName;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("LessonPlanId")
        @Expose
        public String LessonPlanId;
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        @SerializedName("IsCompleted")
        @Expose
        public String IsCompleted;

    }

}
