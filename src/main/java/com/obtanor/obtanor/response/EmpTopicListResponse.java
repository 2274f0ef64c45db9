/*
 * Gson target for a response carrying a TopicList array whose entries each hold a topic id and
 * title as strings; with no initializer, an absent TopicList key leaves the list null.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpTopicListResponse {

    @SerializedName("TopicList")
    @Expose
    public List<TopicList> TopicList = null;

    public static class TopicList {
        @SerializedName("TopicId")
        @Expose
        public String TopicId;
        @SerializedName("TopicTitle")
        @Expose
        public String TopicTitle;
    }

}
