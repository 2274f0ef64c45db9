package com.obtanor.obtanor.response.vts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracking settings of the user's bus (getTrackMyBus): the feed URL (a "#Authorization=..."
 * suffix carries the feed's key), "Web" or map display, and the refresh time in seconds.
 */
public class GetTrackMyBusResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("TrackMyBusList")
    @Expose
    public List<TrackMyBusList> trackMyBusList = new ArrayList<>();

    public static class TrackMyBusList {
        @SerializedName("VTSUrl")
        @Expose
        public String vTSUrl;
        @SerializedName("VTSDisplayMode")
        @Expose
        public String vTSDisplayMode;
        @SerializedName("VTSRefreshTime")
        @Expose
        public String vTSRefreshTime;
    }
}
