package com.obtanor.obtanor.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to saving a class's attendance; StatusCode 1 means saved.
 */
public class CreateAttendanceResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
}
