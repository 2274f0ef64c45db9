/*
 * Decodes a list of online-learning resources, together with a message and an int status code.
 * Each entry carries an id, a resource type id, a path and a full file name, all as strings.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetResourceResponse {

    @SerializedName("GetOnlineLearningResourcesList")
    @Expose
    public List<GetOnlineLearningResourcesList> getOnlineLearningResourcesLists = null;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;

    public static class GetOnlineLearningResourcesList {

        @SerializedName("ResourceId")
        @Expose
        public String ResourceId;
        /**
         * The type id arrives as a string, so any branching on resource type compares text.
         */
        @SerializedName("ResourceTypeId")
        @Expose
        public String ResourceTypeId;
        @SerializedName("ResourcePath")
        @Expose
        public String ResourcePath;
        @SerializedName("FullFileName")
        @Expose
        public String FullFileName;

    }
}
