/*
 * Gson reads a feedback list reply into this class: status fields plus FeedbackList entries, each
 * pairing a feedback id and title with a general id and title.
 */
package com.obtanor.obtanor.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("FeedbackList")
    @Expose
    public List<FeedbackList> feedbackList = null;

    public class FeedbackList {

        /**
         * Held as a String, unlike the numeric ids beside it, so Gson accepts it whether the reply
         * sends text or a number.
         */
        @SerializedName("FeedbackforId")
        @Expose
        public String FeedbackforId;
        @SerializedName("FeedbackId")
        @Expose
        public long feedbackId;
        @SerializedName("FeedbackTitle")
        @Expose
        public String feedbackTitle;
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
    }
}
