package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A batch (academic year) of the signed-in user, kept by the sign-in; the active one bounds the
 * months the attendance calendar asks for. Dates are "yyyy-MM-dd'T'HH:mm:ss".
 * Batch_List_Response_Table maps each field to a column of the same name.
 */
public class Batch_List_Response extends BaseModel {
    @Expose
    String Id;
    @Expose
    String userId;
    @Expose
    String Title;
    @Expose
    String FromDate;
    @Expose
    String ToDate;
    @Expose
    boolean active;

    public String getFromDate() {
        return FromDate;
    }

    public String getToDate() {
        return ToDate;
    }
}
