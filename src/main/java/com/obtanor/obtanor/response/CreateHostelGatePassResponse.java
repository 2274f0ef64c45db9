/*
 * Gson target that keeps only the Message text and the numeric StatusCode of a reply. Any other
 * JSON keys are skipped.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateHostelGatePassResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

}
