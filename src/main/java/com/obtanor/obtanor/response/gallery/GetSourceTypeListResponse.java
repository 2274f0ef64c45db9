/*
 * Gson reads the source type list reply into this class: a message, a status code, and id and
 * title pairs.
 */
package com.obtanor.obtanor.response.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSourceTypeListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null when the reply has no SourceTypeList key.
     */
    @SerializedName("SourceTypeList")
    @Expose
    public List<SourceTypeList> sourceTypeList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    public class SourceTypeList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;

    }

}
