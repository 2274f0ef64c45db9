/*
 * Gson reads the JSON reply to creating feedback into this class, filling the id, message and
 * status code from their capitalised keys.
 */
package com.obtanor.obtanor.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateMyFeedbackResponse {

    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

}
