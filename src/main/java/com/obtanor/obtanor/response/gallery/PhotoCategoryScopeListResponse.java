/*
 * Gson reads the photo category scope reply into this class, where each scope has an id, title and
 * obsolete flag.
 */
package com.obtanor.obtanor.response.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoCategoryScopeListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("PhotoCategoryScopeList")
    @Expose
    public List<PhotoCategoryScopeList> photoCategoryScopeList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class PhotoCategoryScopeList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("IsObsolete")
        @Expose
        public boolean isObsolete;
        @Expose
        public boolean isChecked;
    }

}
