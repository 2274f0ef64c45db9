package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One dashboard module (screen id) a user may open. DashBoardResponse_Table_Table maps each field
 * to a column of the same name.
 */
public class DashBoardResponse_Table extends BaseModel {
    int IdVal;
    /**
     * The module's screen id as text, e.g. "20086".
     */
    @Expose
    String Id;
    /**
     * The UserId of the account the module belongs to.
     */
    @Expose
    String Current_UserId;

    public String getId() {
        return Id;
    }
}
