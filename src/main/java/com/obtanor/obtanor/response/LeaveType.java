package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A leave type of the organisation, as the leave type master lists it.
 */
public class LeaveType {

    @SerializedName("LeaveTypeId")
    @Expose
    private String LeaveTypeId;
    @SerializedName("LeaveTypeTitle")
    @Expose
    private String LeaveTypeTitle;

    public String getLeaveTypeId() {
        return LeaveTypeId;
    }

    public String getLeaveTypeTitle() {
        return LeaveTypeTitle;
    }
}
