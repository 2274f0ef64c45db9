/*
 * Gson reads the task-assignment reply into two text fields; statusId is a String, so callers
 * compare it as text, not as a number.
 */
package com.obtanor.obtanor.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of createAssignTaskv3; StatusId "1" means saved. */
public class CreateAssigneeTaskResponse {
    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;
}
