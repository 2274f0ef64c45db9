/*
 * Gson reads the reply to deleting a classwork attachment into two strings, a status id and status
 * text.
 */
package com.obtanor.obtanor.response.homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteClassworkAttachmentResponse {
    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;
}
