/*
 * Gson target for a conduct-entry response: a list of entries, each with date, type, creator,
 * creation date, indicator, remark and title as strings, together with a message and a long status
 * code.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Employee360ConductEntryDetailResponse {

    /**
     * Starts as an empty list, which remains when the ConductEntryDetail key is absent from the
     * JSON.
     */
    @SerializedName("ConductEntryDetail")
    @Expose
    public List<ConductEntryDetail> conductEntryDetailList = new ArrayList<>();
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public static class ConductEntryDetail {

        @SerializedName("ConductDate")
        @Expose
        public String ConductDate;
        @SerializedName("ConductType")
        @Expose
        public String ConductType;
        @SerializedName("CreatedBy")
        @Expose
        public String CreatedBy;
        @SerializedName("CreatedDate")
        @Expose
        public String CreatedDate;
        @SerializedName("Indicator")
        @Expose
        public String Indicator;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("Title")
        @Expose
        public String Title;

    }
}
