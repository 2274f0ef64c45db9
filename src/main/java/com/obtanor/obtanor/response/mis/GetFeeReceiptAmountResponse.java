/*
 * Gson reads the fee receipt reply into this class: a status code, a message, and HTML markup held
 * as one string.
 */
package com.obtanor.obtanor.response.mis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFeeReceiptAmountResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("HTMLString")
    @Expose
    public String hTMLString;
}
