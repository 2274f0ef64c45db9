/*
 * Decodes a visitor OTP reply into the code, its id and its expiry date-time, all strings,
 * together with a message and an int status code that reads 0 when absent.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetVisitorOtpResponse {

    @SerializedName("OTP")
    @Expose
    public String OTP;
    @SerializedName("OTPId")
    @Expose
    public String OTPId;
    @SerializedName("OTPExpireDateTime")
    @Expose
    public String OTPExpireDateTime;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;

}
