/*
 * Holds one leave type as an id–title pair; the id is a primitive long, so a missing key reads as
 * 0 rather than null.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLeaveTypeMaster {
    @SerializedName("LeaveTypeId")
    @Expose
    public long LeaveTypeId;
    @SerializedName("LeaveTypeTitle")
    @Expose
    public String LeaveTypeTitle;
}
