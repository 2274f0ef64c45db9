/*
 * Models one cached homework entry as a DBFlow row. Homework_Final_Table_Table maps every field
 * here to a column of the same name. Gson fills the @Expose fields from a list item. IdVal, Read,
 * UserId and BatchId carry no @Expose, so a Gson parse that honours the annotation leaves them at
 * 0 or null, and they can only be filled through the setters or by the adapter. IdVal and Read are
 * package-private so the adapter in the same package can reach them.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One classwork/homework entry of a day (list item of getHomeworkListV6), cached per user and
 * batch. JSON names are the field names.
 */
public class Homework_Final_Table extends BaseModel {
    /**
     * Autoincrement key written by the adapter after insert. At 0 the adapter's exists() reports
     * the row as absent without querying.
     */
    int IdVal;
    /**
     * Stored in an INTEGER column and bound as a long; nothing here limits its range.
     */
    int Read;
    @Expose
    private String ClassworkId;
    @Expose
    private String ClassWork;
    @Expose
    private String HomeWork;
    @Expose
    private String SubjectName;
    @Expose
    private String TeacherName;
    /**
     * Start and end dates are plain strings; neither this class nor the adapter parses or checks
     * them.
     */
    @Expose
    private String WorkStartDate;
    @Expose
    private String WorkEndDate;
    /**
     * Kept as a String, so its column is TEXT and any numeric use needs parsing first.
     */
    @Expose
    private String AttachmentCount;
    /**
     * Persisted as 1 or 0; when a row is read back, only a stored 1 becomes true.
     */
    @Expose
    private boolean IsSubmitHomework;
    private String UserId;
    private String BatchId;

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public String getClassworkId() {
        return ClassworkId;
    }

    public void setClassworkId(String classworkId) {
        ClassworkId = classworkId;
    }

    public String getClassWork() {
        return ClassWork;
    }

    public void setClassWork(String classWork) {
        ClassWork = classWork;
    }

    public String getHomeWork() {
        return HomeWork;
    }

    public void setHomeWork(String homeWork) {
        HomeWork = homeWork;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getWorkStartDate() {
        return WorkStartDate;
    }

    public void setWorkStartDate(String workStartDate) {
        WorkStartDate = workStartDate;
    }

    public String getWorkEndDate() {
        return WorkEndDate;
    }

    public void setWorkEndDate(String workEndDate) {
        WorkEndDate = workEndDate;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    /**
     * The getter and setter drop the Is prefix; the adapter binds through these accessors, not the
     * field name.
     */
    public boolean isSubmitHomework() {
        return IsSubmitHomework;
    }

    public void setSubmitHomework(boolean submitHomework) {
        IsSubmitHomework = submitHomework;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }
}
