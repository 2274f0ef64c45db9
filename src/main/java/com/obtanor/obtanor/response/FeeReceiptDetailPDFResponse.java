/*
 * Decodes a fee receipt reply whose HTMLFeeReceiptDetailsList field carries the receipt as one
 * HTML string, beside a status message and code.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeReceiptDetailPDFResponse {


    @SerializedName("HTMLFeeReceiptDetailsList")
    @Expose
    public String HTMLFeeReceiptDetailsList;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;


}
