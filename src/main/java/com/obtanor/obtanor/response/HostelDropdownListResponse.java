/*
 * Gson target for a response that carries a status code, a message and two lists of id/title
 * string pairs, one for hostels and one for rooms.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HostelDropdownListResponse {

    /**
     * Read as a long. If a key is missing from the JSON, its field keeps its default: 0 here, null
     * for the lists.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("HostelList")
    @Expose
    public List<HostelList> hostelList;
    @SerializedName("RoomList")
    @Expose
    public List<RoomList> roomList;

    public static class HostelList {
        @SerializedName("HostelId")
        @Expose
        public String HostelId;
        @SerializedName("HostelTitle")
        @Expose
        public String HostelTitle;
    }

    public static class RoomList {
        @SerializedName("RoomId")
        @Expose
        public String RoomId;
        @SerializedName("RoomTitle")
        @Expose
        public String RoomTitle;
    }
}
