package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A cached result of a user. Results_Table maps each field to a column of the same name.
 */
public class Results extends BaseModel {
    int idVal;
    @Expose
    String ResultId;
    @Expose
    String UserId;

    public String getResultId() {
        return ResultId;
    }
}
