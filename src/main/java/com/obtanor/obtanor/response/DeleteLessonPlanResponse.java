/*
 * A Gson-mapped reply whose status code is a string, so comparing it with a number needs parsing
 * or a string match.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteLessonPlanResponse {
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
}
