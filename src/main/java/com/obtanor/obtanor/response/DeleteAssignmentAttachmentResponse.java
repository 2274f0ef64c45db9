/*
 * A Gson-mapped reply carrying a numeric status id and its status text; a missing StatusId leaves
 * the id at 0.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteAssignmentAttachmentResponse {

    @SerializedName("StatusId")
    @Expose
    public long statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}
