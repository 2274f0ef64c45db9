/*
 * Holds one row of the cached query list. The @Expose fields carry the server's values, while
 * QueryListResponse_Table_Table reads and writes the package-private fields directly, so field
 * names and package visibility must stay as they are. IdVal has no accessor; the adapter fills it
 * after an insert and when loading from a cursor. Login_UserId and BatchId have setters but no
 * getters, while every other @Expose field has both.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A query (question to the school) of the user, as the server lists it and as it is cached per
 * signed-in user (Login_UserId) and batch. QueryListResponse_Table_Table maps each field to a
 * column of the same name.
 */
public class QueryListResponse_Table extends BaseModel {
    int IdVal;
    /**
     * Only a setter exists for this field; the adapter reads it directly when binding the row, so
     * filtering cached rows by user depends on callers setting it before saving.
     */
    @Expose
    String Login_UserId;
    /**
     * Like Login_UserId, this can be set but has no getter; the adapter binds it directly.
     */
    @Expose
    String BatchId;
    @Expose
    String QueryId;
    @Expose
    String QueryNumber;
    @Expose
    String QueryCategoryId;
    @Expose
    String QueryCategoryMaster;
    @Expose
    String Title;
    @Expose
    String Remark;
    @Expose
    String StatusId;
    @Expose
    String StatusMaster;
    @Expose
    String CreatedDateTime;
    @Expose
    String IsUserView;

    public String getQueryId() {
        return QueryId;
    }

    public String getQueryNumber() {
        return QueryNumber;
    }

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public String getQueryCategoryMaster() {
        return QueryCategoryMaster;
    }

    public String getTitle() {
        return Title;
    }

    public String getRemark() {
        return Remark;
    }

    public String getStatusId() {
        return StatusId;
    }

    public String getStatusMaster() {
        return StatusMaster;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public String getIsUserView() {
        return IsUserView;
    }

    public void setLogin_UserId(String value) {
        Login_UserId = value;
    }

    public void setBatchId(String value) {
        BatchId = value;
    }

    public void setQueryId(String value) {
        QueryId = value;
    }

    public void setQueryNumber(String value) {
        QueryNumber = value;
    }

    public void setQueryCategoryId(String value) {
        QueryCategoryId = value;
    }

    public void setQueryCategoryMaster(String value) {
        QueryCategoryMaster = value;
    }

    public void setTitle(String value) {
        Title = value;
    }

    public void setRemark(String value) {
        Remark = value;
    }

    public void setStatusId(String value) {
        StatusId = value;
    }

    public void setStatusMaster(String value) {
        StatusMaster = value;
    }

    public void setCreatedDateTime(String value) {
        CreatedDateTime = value;
    }

    public void setIsUserView(String value) {
        IsUserView = value;
    }
}
