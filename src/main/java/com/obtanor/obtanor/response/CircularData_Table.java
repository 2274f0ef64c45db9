/*
 * Carries one circular between the server's JSON and the local cache through plain fields with
 * getters and setters. IdVal and Read lack @Expose, so a Gson set to require that mark neither
 * reads nor writes them, and they keep 0 on a new instance until set.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A circular, as the server lists it and as it is cached per user and batch.
 * CircularData_Table_Table maps each field to a column of the same name.
 */
public class CircularData_Table extends BaseModel {
    /**
     * Row key field. It has no getter or setter here, so only code in this package reads or writes
     * it directly.
     */
    int IdVal;
    /**
     * 1 once the circular was opened, else 0. Not sent by the server.
     */
    int Read;
    @Expose
    String CircularId;
    @Expose
    String UserId;
    /**
     * Held as a long, unlike the text ids, although the server sends it too and setBatchId can
     * overwrite it.
     */
    @Expose
    long batchId;
    @Expose
    String Title;
    @Expose
    String Remark;
    @Expose
    String StartDate;
    @Expose
    String CreatedUserName;
    @Expose
    String HighlightColor;
    /**
     * Number of attachments, as text.
     */
    @Expose
    String AttachmentCount;
    @Expose
    String CircularType;

    public String getCircularId() {
        return CircularId;
    }

    public void setCircularId(String circularId) {
        CircularId = circularId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    /**
     * Expects 1 or 0, per the comment on Read. Nothing here checks the value.
     */
    public void setRead(int read) {
        Read = read;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getCreatedUserName() {
        return CreatedUserName;
    }

    public void setCreatedUserName(String createdUserName) {
        CreatedUserName = createdUserName;
    }

    public String getHighlightColor() {
        return HighlightColor;
    }

    public void setHighlightColor(String highlightColor) {
        HighlightColor = highlightColor;
    }

    /**
     * Returns the count as sent, for example "3". A caller needing a number must parse it and
     * handle a null or non-numeric value.
     */
    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    public String getCircularType() {
        return CircularType;
    }

    public void setCircularType(String circularType) {
        CircularType = circularType;
    }
}
