package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A cached poll of a user. PollList_Table maps each field to a column of the same name.
 */
public class PollList extends BaseModel {
    int idVal;
    @Expose
    String PollId;
    @Expose
    String UserId;

    public String getPollId() {
        return PollId;
    }
}
