/*
 * Gson reads the MIS dashboard permission reply into this class: a status message and code plus a
 * list of id and title pairs.
 */
package com.obtanor.obtanor.response.mis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMisPermissionResponse {

    /**
     * Null rather than empty when the reply lacks this key, so callers must check before
     * iterating.
     */
    @SerializedName("MISDashboardPermissionList")
    @Expose
    public List<MISDashboardPermissionList> mISDashboardPermissionList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    public class MISDashboardPermissionList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
    }

}
