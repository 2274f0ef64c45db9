/*
 * Two fields read from the JSON reply; a missing StatusCode key leaves statusCode at 0.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of addAssignmentRemark. */
public class AddAssignmentRemarkResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
}
