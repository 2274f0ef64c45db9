package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A cached news item of a user, org and batch. NewsList_Table maps each field to a column of the
 * same name.
 */
public class NewsList extends BaseModel {
    int idVal;
    @Expose
    String NewsId;
    @Expose
    String OrgGroupBatchId;
    @Expose
    String OrgId;
    @Expose
    String UserId;

    public String getNewsId() {
        return NewsId;
    }
}
