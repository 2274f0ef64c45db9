/*
 * Gson target for a reply holding a status code, a message and a list of batches, each an id and a
 * title.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The batches (academic years) of the org group, for the 360 batch pickers. */
public class OrgGroupBatchListResponseNew {

    /**
     * Empty when the reply omits the key, since Gson keeps the initializer then; an explicit JSON
     * null still makes it null.
     */
    @SerializedName("OrgGroupBatchList")
    @Expose
    public List<OrgGroupBatchList> orgGroupBatchLists = new ArrayList<>();
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Static, so it can be created without an enclosing OrgGroupBatchListResponseNew.
     */
    public static class OrgGroupBatchList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
