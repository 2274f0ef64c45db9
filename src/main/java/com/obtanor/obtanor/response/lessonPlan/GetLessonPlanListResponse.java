/*
 * Gson reads the lesson plan list reply into this class: status fields plus LessonPlanList
 * entries, each holding a plan's teacher, topic, dates, status and teaching notes. Every entry
 * field, including NoOfPeriodRequired and both dates, is a String, so any parsing into numbers or
 * dates is left to callers.
 */
package com.obtanor.obtanor.response.lessonPlan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetLessonPlanListResponse {

    /**
     * Starts as an empty list, so a reply without this key still leaves something to iterate,
     * though an explicit JSON null would replace it with null.
     */
    @SerializedName("LessonPlanList")
    @Expose
    public List<LessonPlanList> lessonPlanList = new ArrayList<>();
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class LessonPlanList {

        @SerializedName("TeacherName")
        @Expose
        public String teacherName;
        @SerializedName("TopicName")
        @Expose
        public String topicName;
        @SerializedName("SubTopic")
        @Expose
        public String subTopic;
        @SerializedName("EssentialMaterial")
        @Expose
        public String essentialMaterial;
        @SerializedName("Objective")
        @Expose
        public String objective;
        /**
         * Kept as text even though it names a count; a JSON number here is read by Gson into its
         * string form.
         */
        @SerializedName("NoOfPeriodRequired")
        @Expose
        public String noOfPeriodRequired;
        @SerializedName("StartDate")
        @Expose
        public String startDate;
        @SerializedName("EndDate")
        @Expose
        public String endDate;
        @SerializedName("Status")
        @Expose
        public String status;
        @SerializedName("Summary")
        @Expose
        public String summary;
        @SerializedName("ToolsAndTechniques")
        @Expose
        public String toolsAndTechniques;
        @SerializedName("AssessmentQuestion")
        @Expose
        public String assessmentQuestion;
        @SerializedName("IndicativeHomework")
        @Expose
        public String indicativeHomework;
        @SerializedName("LearningExperience")
        @Expose
        public String learningExperience;
        @SerializedName("TeacherExample")
        @Expose
        public String teacherExample;
        @SerializedName("GuidedPractice")
        @Expose
        public String guidedPractice;
        @SerializedName("IndependentPractice")
        @Expose
        public String independentPractice;
    }
}
