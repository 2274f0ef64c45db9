/*
 * Holds one stored event of the signed-in user as plain text fields, with a getter and setter for
 * each, plus the int key IdVal. It extends DBFlow's BaseModel, so saving, updating and deleting go
 * through MyEventList_Table. That adapter reads and writes the fields only through these
 * accessors.
 */
package com.obtanor.obtanor.response;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An event of the signed-in user (schedule, enrolment state), kept as the events list stored it.
 */
public class MyEventList extends BaseModel {

    /**
     * 0 until the first insert; after that MyEventList_Table sets it to the generated key through
     * setIdVal.
     */
    private int IdVal;
    private String EventScheduleId;
    private String BatchId;
    private String UserSourceId;
    private String UserSourceTypeId;
    private String OrgId;
    private String UserId;
    private String Title;
    /**
     * FromDate and ToDate are kept as text. Nothing here parses or checks them, so their format is
     * whatever the caller stored.
     */
    private String FromDate;
    private String ToDate;
    /**
     * Text, not a boolean: the table stores whatever string is set here, and no value is turned
     * into true or false.
     */
    private String IsHoliday;
    private String Remark;
    /**
     * Also text, with the same rule as IsHoliday.
     */
    private String IsEnrollment;
    private String EventEnrollmentId;
    private String EventEnrollmentRemark;

    public int getIdVal() {
        return IdVal;
    }

    /**
     * Changing this changes which row update, delete and exists act on, since the adapter finds
     * rows by this key alone.
     */
    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getEventScheduleId() {
        return EventScheduleId;
    }

    public void setEventScheduleId(String eventScheduleId) {
        EventScheduleId = eventScheduleId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId(String userSourceTypeId) {
        UserSourceTypeId = userSourceTypeId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getIsHoliday() {
        return IsHoliday;
    }

    public void setIsHoliday(String isHoliday) {
        IsHoliday = isHoliday;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getIsEnrollment() {
        return IsEnrollment;
    }

    public void setIsEnrollment(String isEnrollment) {
        IsEnrollment = isEnrollment;
    }

    public String getEventEnrollmentId() {
        return EventEnrollmentId;
    }

    public void setEventEnrollmentId(String eventEnrollmentId) {
        EventEnrollmentId = eventEnrollmentId;
    }

    public String getEventEnrollmentRemark() {
        return EventEnrollmentRemark;
    }

    public void setEventEnrollmentRemark(String eventEnrollmentRemark) {
        EventEnrollmentRemark = eventEnrollmentRemark;
    }
}
