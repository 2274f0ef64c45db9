/*
 * Gson reads the reply to creating classwork into this class: a status id and status text, both
 * kept as strings.
 */
package com.obtanor.obtanor.response.homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateClassworkResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}
