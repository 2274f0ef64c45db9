/*
 * Decodes a list of libraries as id–name pairs, alongside the usual message and status code.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLibraryListresponse {

    @SerializedName("LibraryDetailGetList")
    @Expose
    public List<LibraryDetailGetList> LibraryDetailGetList = null;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public static class LibraryDetailGetList {

        /**
         * A primitive long, so an entry without LibraryId reads as 0 and cannot be told apart from
         * a real id of 0.
         */
        @SerializedName("LibraryId")
        @Expose
        public long LibraryId;
        @SerializedName("LibraryName")
        @Expose
        public String LibraryName;

    }

}
