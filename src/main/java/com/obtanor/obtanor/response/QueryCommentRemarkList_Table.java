package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A cached query comment of a user (Login_UserId). QueryCommentRemarkList_Table_Table maps each
 * field to a column of the same name.
 */
public class QueryCommentRemarkList_Table extends BaseModel {
    int IdVal;
    @Expose
    String QueryCommentId;
    @Expose
    String Login_UserId;

    public String getQueryCommentId() {
        return QueryCommentId;
    }
}
