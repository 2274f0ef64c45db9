package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A cached blog of an org and batch. BlogList_Table maps each field to a column of the same name.
 */
public class BlogList extends BaseModel {
    int idVal;
    @Expose
    String BlogId;
    @Expose
    String OrgGroupBatchId;
    @Expose
    String OrgId;

    public String getBlogId() {
        return BlogId;
    }
}
