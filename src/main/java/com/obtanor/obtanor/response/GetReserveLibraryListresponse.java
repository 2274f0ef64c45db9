/*
 * Decodes the libraries assigned to an organisation as id–title pairs, alongside the message and
 * status code.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReserveLibraryListresponse {

    @SerializedName("AssignOrgWiseLibraryList")
    @Expose
    public List<AssignOrgWiseLibraryList> AssignOrgWiseLibraryList = null;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public static class AssignOrgWiseLibraryList {

        /**
         * A primitive long, so a missing Id becomes 0 rather than null.
         */
        @SerializedName("Id")
        @Expose
        public long Id;
        @SerializedName("Title")
        @Expose
        public String Title;

    }
}
