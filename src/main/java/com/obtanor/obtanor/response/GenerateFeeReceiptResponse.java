package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Where the server put the PDF of a fee receipt it generated. */
public class GenerateFeeReceiptResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("ReportUrl")
    @Expose
    public String ReportUrl;
}
