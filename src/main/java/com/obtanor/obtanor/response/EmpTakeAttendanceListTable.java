/*
 * A DBFlow model row whose fields are all private, so any code outside the class, including its
 * adapter, reads and writes them through the plain getters and setters. Extending BaseModel lets
 * callers save and delete an object directly. DatabaseHost_URL_Table registers
 * EmpTakeAttendanceListTable_Table for this class.
 */
package com.obtanor.obtanor.response;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A class the signed-in employee takes attendance for on one date (WorkStartDate, yyyy-MM-dd), as the take-attendance list last gave it; IsTakeAttendance is "true" once taken.
 */
public class EmpTakeAttendanceListTable extends BaseModel {

    /**
     * Held as an int, so a new object starts at 0 until a key is set.
     */
    private int IdVal;
    private String UserId;
    private String ClassId;
    private String DivisionId;
    private String OrgId;
    private String ClassDivision;
    private String OrganizationName;
    /**
     * Text, not a boolean, so test it with "true".equals(...) rather than ==, which would compare
     * references.
     */
    private String IsTakeAttendance;
    /**
     * Kept as text. In the fixed yyyy-MM-dd form, string order matches calendar order, so
     * compareTo sorts by date.
     */
    private String WorkStartDate;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getClassDivision() {
        return ClassDivision;
    }

    public void setClassDivision(String classDivision) {
        ClassDivision = classDivision;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public String getIsTakeAttendance() {
        return IsTakeAttendance;
    }

    public void setIsTakeAttendance(String isTakeAttendance) {
        IsTakeAttendance = isTakeAttendance;
    }

    public String getWorkStartDate() {
        return WorkStartDate;
    }

    public void setWorkStartDate(String workStartDate) {
        WorkStartDate = workStartDate;
    }
}
