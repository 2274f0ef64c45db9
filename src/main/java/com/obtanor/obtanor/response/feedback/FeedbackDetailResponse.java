/*
 * Gson maps the JSON reply for one feedback form into this class: a status message and code, a
 * completion flag, and three lists whose elements are the inner classes below. All three inner
 * types carry a feedbackAnswerTypeId, so questions, answer groups and answer options can be joined
 * on that value. Keys are matched through @SerializedName, and @Expose only matters when the Gson
 * instance is built to exclude unannotated fields.
 */
package com.obtanor.obtanor.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackDetailResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("IsCompleted")
    @Expose
    public boolean isCompleted;
    /**
     * Left null, not empty, when the reply omits this key, so callers must check before iterating;
     * the same holds for the two lists below.
     */
    @SerializedName("FeedbackDetailList")
    @Expose
    public List<FeedbackDetailList> feedbackDetailList = null;
    @SerializedName("FeedBackAnswerGroupMasterList")
    @Expose
    public List<FeedBackAnswerGroupMasterList> feedBackAnswerGroupMasterList = null;
    @SerializedName("FeedbackAnswerTypeDetailList")
    @Expose
    public List<FeedbackAnswerTypeDetailList> feedbackAnswerTypeDetailList = null;

    public class FeedbackDetailList {

        @SerializedName("FeedbackTemplateQuestionId")
        @Expose
        public long feedbackTemplateQuestionId;
        @SerializedName("FeedbackAnswerTypeId")
        @Expose
        public long feedbackAnswerTypeId;
        @SerializedName("FeedbackAnswerTypeDetailId")
        @Expose
        public long feedbackAnswerTypeDetailId;
        @SerializedName("FeedbackAnswerDescription")
        @Expose
        public String feedbackAnswerDescription;
        @SerializedName("Question")
        @Expose
        public String question;
        @SerializedName("QuestionNumber")
        @Expose
        public long questionNumber;
    }

    public class FeedBackAnswerGroupMasterList {
        @SerializedName("FeedBackAnswerGroupMasterId")
        @Expose
        public long feedBackAnswerGroupMasterId;
        @SerializedName("FeedbackAnswerTypeId")
        @Expose
        public long feedbackAnswerTypeId;
    }

    public class FeedbackAnswerTypeDetailList {
        @SerializedName("FeedbackAnswerTypeId")
        @Expose
        public long feedbackAnswerTypeId;
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
    }
}
