/*
 * Decodes the full details of lesson plans. Each GetLessonPlanList entry holds the class,
 * division, subject and topic ids, the date range, and free-text teaching sections such as the
 * objective, practice and homework. Every value, including counts and the completion flag, is a
 * string. StatusCode is also a string here, unlike the replies in this package that read it as a
 * number.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLessonPlanResponse {

    /**
     * The field and the nested type share the name GetLessonPlanList, and Java resolves which is
     * meant from context. The list is null when the key is absent.
     */
    @SerializedName("GetLessonPlanList")
    @Expose
    public List<GetLessonPlanList> GetLessonPlanList = null;
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    public static class GetLessonPlanList {

        @SerializedName("LessonPlanId")
        @Expose
        public String LessonPlanId;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("TopicId")
        @Expose
        public String TopicId;
        @SerializedName("SubTopic")
        @Expose
        public String SubTopic;
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        @SerializedName("LearningExperience")
        @Expose
        public String LearningExperience;
        @SerializedName("Objective")
        @Expose
        public String Objective;
        @SerializedName("EssentialMaterial")
        @Expose
        public String EssentialMaterial;
        /**
         * A period count kept as text, so a value such as "3" must be parsed before it can be
         * compared or summed.
         */
        @SerializedName("NoOfPeriodRequired")
        @Expose
        public String NoOfPeriodRequired;
        @SerializedName("Summary")
        @Expose
        public String Summary;
        @SerializedName("ToolsAndTechniques")
        @Expose
        public String ToolsAndTechniques;
        @SerializedName("AssessmentQuestion")
        @Expose
        public String AssessmentQuestion;
        @SerializedName("TeacherExample")
        @Expose
        public String TeacherExample;
        @SerializedName("GuidedPractice")
        @Expose
        public String GuidedPractice;
        @SerializedName("IndependentPractice")
        @Expose
        public String IndependentPractice;
        @SerializedName("IndicativeHomework")
        @Expose
        public String IndicativeHomework;
        /**
         * Kept as a string, so a completion test is a string comparison against whatever value the
         * server sends.
         */
        @SerializedName("IsCompleted")
        @Expose
        public String IsCompleted;


    }

}
