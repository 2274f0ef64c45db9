/*
 * A Gson-mapped reply that holds the status id and text as strings; both remain null if their keys
 * are absent.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteStudentLeaveResponse {
    
    @SerializedName("StatusId")
    @Expose
    public String StatusId;
    @SerializedName("StatusText")
    @Expose
    public String StatusText;

}
