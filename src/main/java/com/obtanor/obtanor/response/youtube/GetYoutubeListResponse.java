package com.obtanor.obtanor.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The playlists and single videos the school allows (getYouTubeVideoList); Detail is the playlist
 * or video id.
 */
public class GetYoutubeListResponse {

    @SerializedName("PlayListList")
    @Expose
    public List<Entry> playListList = new ArrayList<>();
    @SerializedName("VideoListList")
    @Expose
    public List<Entry> videoListList = new ArrayList<>();

    public static class Entry {
        @SerializedName("Detail")
        @Expose
        public String Detail;
    }
}
