/*
 * Gson target for one reply: a message, a numeric status code and a list of id–title pairs, each
 * field filled from the JSON key named in its @SerializedName.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The org groups and batches the fee dashboard can show. */
public class OrgGroupBatchListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Stays null when the reply has no such key, so callers must check before iterating.
     */
    @SerializedName("CommonOrgGroupBatchList")
    @Expose
    public List<CommonOrgGroupBatchList> commonOrgGroupBatchList = null;

    public class CommonOrgGroupBatchList {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
