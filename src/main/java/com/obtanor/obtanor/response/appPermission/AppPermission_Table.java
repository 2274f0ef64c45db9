package com.obtanor.obtanor.response.appPermission;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A user's rights on one task (screen). Each right is 1 when granted, else 0.
 * AppPermission_Table_Table maps each field to a column of the same name.
 */
public class AppPermission_Table extends BaseModel {
    @Expose
    long UserId;
    @Expose
    long TaskId;
    @Expose
    int Read;
    @Expose
    int Create;
    @Expose
    int Update;
    @Expose
    int Delete;
    @Expose
    int Execute;

    public int getRead() {
        return Read;
    }

    public int getCreate() {
        return Create;
    }

    public int getUpdate() {
        return Update;
    }

    public int getDelete() {
        return Delete;
    }

    public int getExecute() {
        return Execute;
    }
}
