package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A cached result sheet of a user. ResultSheets_Table maps each field to a column of the same
 * name.
 */
public class ResultSheets extends BaseModel {
    int idVal;
    @Expose
    String Id;
    @Expose
    String UserId;

    public String getId() {
        return Id;
    }
}
