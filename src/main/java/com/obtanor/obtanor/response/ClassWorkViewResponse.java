package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's reply to recording that the user viewed an item; the app reads nothing of it.
 */
public class ClassWorkViewResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}
