/*
 * Plain mutable record of one class division row: a local int key plus a title, an order index,
 * and division, user, org and class identifiers, each reached through a getter and setter pair
 * with no checks.
 */
package com.obtanor.obtanor.response;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A division of a class the signed-in user may take attendance for (DBFlow model of AttendanceDivisionList_Table).
 */
public class AttendanceDivisionList extends BaseModel {

    /**
     * Local row key; stays 0 until set, since nothing here assigns it.
     */
    private int IdVal;
    private String DivisionTitle;
    /**
     * Kept as text, so comparing two values directly compares strings, where "10" sorts before
     * "2".
     */
    private String OrderIndex;
    private String DivisionId;
    private String UserId;
    private String OrgId;
    private String ClassId;

    public int getIdVal() {
        return IdVal;
    }

    /**
     * Accepts any value, including 0 or negatives.
     */
    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getDivisionTitle() {
        return DivisionTitle;
    }

    public void setDivisionTitle(String divisionTitle) {
        DivisionTitle = divisionTitle;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }
}
