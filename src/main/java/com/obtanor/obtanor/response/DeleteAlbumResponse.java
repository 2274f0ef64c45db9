/*
 * Holds a status id and status text parsed by Gson; with no @SerializedName, the JSON keys must
 * equal the field names StatusId and StatusText exactly.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;

public class DeleteAlbumResponse {
    @Expose
    private String StatusId;
    @Expose
    private String StatusText;

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String statusId) {
        StatusId = statusId;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        StatusText = statusText;
    }

    /**
     * Prints both fields under the label ClassPojo.
     */
    @Override
    public String toString() {
        return "ClassPojo [StatusId = " + StatusId + ", StatusText = " + StatusText + "]";
    }
}
