/*
 * Gson model of the getYoutubeVideo answer: a status code and a list of videos, each with an id, a
 * title and a thumbnail URL, matched to the answer's capitalised JSON keys.
 */
package com.obtanor.obtanor.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The school's videos for the user (getYoutubeVideo).
 */
public class YoutubeVideoResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Starts as an empty list, so an answer without this key leaves no null list to iterate.
     */
    @SerializedName("GetYoutubeVideos")
    @Expose
    public List<GetYoutubeVideos> getYoutubeVideos = new ArrayList<>();

    public static class GetYoutubeVideos {
        @SerializedName("VideoId")
        @Expose
        public String VideoId;
        @SerializedName("VideoTitle")
        @Expose
        public String VideoTitle;
        @SerializedName("ThumbnailUrl")
        @Expose
        public String ThumbnailUrl;
    }
}
