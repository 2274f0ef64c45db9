/*
 * DBFlow model row for one assignment, combining fields filled from JSON (those marked @Expose)
 * with two local fields, IdVal and Read, that JSON never sets. Its accessors are plain getters and
 * setters with no validation, and toString prints every field.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AssignmentList_Table extends BaseModel {
    int IdVal;
    int Read;
    /**
     * Dates are kept as raw Strings, so no format is checked here and ordering needs parsing
     * elsewhere.
     */
    @Expose
    private String EndDate;
    @Expose
    private String SubjectName;
    @Expose
    private String AssignmentId;
    @Expose
    private String StartDate;
    @Expose
    private String CreatedUserName;
    @Expose
    private String UserId;
    @Expose
    private String Remark;
    @Expose
    private String Title;
    /**
     * A String, so it must be parsed before use as a number.
     */
    @Expose
    private String AttachmentCount;
    @Expose
    private String BatchId;
    /**
     * Primitive boolean, so it is false both when the JSON key is absent and when it is false.
     */
    @Expose
    private boolean IsAssignmentDocumentUpload;

    /**
     * The accessors drop the Is prefix: isAssignmentDocumentUpload and
     * setAssignmentDocumentUpload.
     */
    public boolean isAssignmentDocumentUpload() {
        return IsAssignmentDocumentUpload;
    }

    public void setAssignmentDocumentUpload(boolean assignmentDocumentUpload) {
        IsAssignmentDocumentUpload = assignmentDocumentUpload;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }


    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String SubjectName) {
        this.SubjectName = SubjectName;
    }

    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String AssignmentId) {
        this.AssignmentId = AssignmentId;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getCreatedUserName() {
        return CreatedUserName;
    }

    public void setCreatedUserName(String CreatedUserName) {
        this.CreatedUserName = CreatedUserName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    /**
     * Unlike the attachment row, this includes IdVal and Read, and it quotes the boolean like the
     * strings.
     */
    @Override
    public String toString() {
        return "AssignmentList_Table{" +
                "IdVal=" + IdVal +
                ", Read=" + Read +
                ", EndDate='" + EndDate + '\'' +
                ", SubjectName='" + SubjectName + '\'' +
                ", AssignmentId='" + AssignmentId + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", CreatedUserName='" + CreatedUserName + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Title='" + Title + '\'' +
                ", AttachmentCount='" + AttachmentCount + '\'' +
                ", BatchId='" + BatchId + '\'' +
                ", IsAssignmentDocumentUpload='" + IsAssignmentDocumentUpload + '\'' +
                '}';
    }
}
