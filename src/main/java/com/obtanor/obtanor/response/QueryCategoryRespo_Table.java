package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A query category, as the server lists it and as it is cached per signed-in user (Login_UserId).
 * QueryCategoryRespo_Table_Table maps each field to a column of the same name.
 */
public class QueryCategoryRespo_Table extends BaseModel {
    int IdVal;
    @Expose
    String Login_UserId;
    @Expose
    String QueryCategoryId;
    @Expose
    String Title;

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public String getTitle() {
        return Title;
    }

    public void setLogin_UserId(String value) {
        Login_UserId = value;
    }

    public void setQueryCategoryId(String value) {
        QueryCategoryId = value;
    }

    public void setTitle(String value) {
        Title = value;
    }

    /** The title: what a spinner of categories shows. */
    @Override
    public String toString() {
        return Title;
    }
}
