/*
 * Gson fills this from a hostel drop-down reply: status code, message and a list of hostels, each
 * an id and a title read from the JSON keys named in the annotations.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentHostelDropDownListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("HostelDropDownList")
    @Expose
    public List<HostelDropDown> HostelDropDownList;

    /**
     * Static, so Gson can build each entry without an instance of the outer reply.
     */
    public static class HostelDropDown {
        @SerializedName("HostelId")
        @Expose
        public String HostelId;
        @SerializedName("HostelTitle")
        @Expose
        public String HostelTitle;
    }
}
