package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A cached activity of a user. ActivityResponse_Table maps each field to a column of the same
 * name.
 */
public class ActivityResponse extends BaseModel {
    int idVal;
    @Expose
    String ActivityId;
    @Expose
    String UserId;

    public String getActivityId() {
        return ActivityId;
    }
}
