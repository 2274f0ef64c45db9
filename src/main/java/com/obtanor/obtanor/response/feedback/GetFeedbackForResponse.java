/*
 * Gson reads the reply listing feedback targets into this class, along with a status message and
 * code.
 */
package com.obtanor.obtanor.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFeedbackForResponse {

    /**
     * Elements are parsed as FeedbackListResponse.FeedbackList rather than the nested FeedbackList
     * here, so keys the reply lacks stay null or zero.
     */
    @SerializedName("FeedbackForList")
    @Expose
    public List<FeedbackListResponse.FeedbackList> feedbackForList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class FeedbackList {
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
    }
}
