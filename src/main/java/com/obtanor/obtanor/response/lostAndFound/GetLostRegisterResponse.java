/*
 * Gson reads the lost and found register reply into this class: status fields plus entries with an
 * id, item description and type, photo URL and found date.
 */
package com.obtanor.obtanor.response.lostAndFound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLostRegisterResponse {

    /**
     * Null when the reply omits this key, so check before use.
     */
    @SerializedName("LostFoundRegisterList")
    @Expose
    public List<LostFoundRegisterList> lostFoundRegisterList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class LostFoundRegisterList {

        @SerializedName("LostFoundRegisterId")
        @Expose
        public long lostFoundRegisterId;
        @SerializedName("ItemDescription")
        @Expose
        public String itemDescription;
        @SerializedName("ItemType")
        @Expose
        public String itemType;
        @SerializedName("ItemPhotoURL")
        @Expose
        public String itemPhotoURL;
        /**
         * Kept as the raw string from the reply; no date parsing happens here.
         */
        @SerializedName("FoundDate")
        @Expose
        public String foundDate;

    }
}
