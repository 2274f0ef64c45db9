/*
 * Gson target for a list of gate-pass reasons, each an Id and a Title string, plus a status code
 * and message; the list stays null when its key is missing.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HostelGatePassReasonResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("HostelGatePassReasonList")
    @Expose
    public List<HostelGatePassReason> hostelGatePassReasonList;

    public static class HostelGatePassReason {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
