/*
 * Gson reads the lesson plan subject list reply into this class, each entry pairing a subject name
 * with its numeric id.
 */
package com.obtanor.obtanor.response.lessonPlan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetSubjectListResponse {

    /**
     * Begins empty, so a reply that leaves out this key yields an empty list instead of null.
     */
    @SerializedName("LessonPlanSubjectList")
    @Expose
    public List<LessonPlanSubjectList> lessonPlanSubjectList = new ArrayList<>();
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class LessonPlanSubjectList {

        @SerializedName("SubjectName")
        @Expose
        public String subjectName;
        @SerializedName("SubjectId")
        @Expose
        public long subjectId;

    }
}
