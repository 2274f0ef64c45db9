/*
 * Holds one attendance type as four plain fields behind getters and setters.
 * AttendanceTypeList_Table reads and fills these fields, and after an insert it writes the
 * generated key back through setIdVal.
 */
package com.obtanor.obtanor.response;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An attendance type of an organisation ("First Period", "Subject", ...), as the server lists it; kept per OrgId.
 */
public class AttendanceTypeList extends BaseModel {

    /**
     * Generated row key, which is 0 on a new instance. AttendanceTypeList_Table treats a value of
     * 0 or less as a row not yet stored.
     */
    private int IdVal;
    private String AttendanceTypeId;
    private String AttendanceType;
    private String OrgId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getAttendanceTypeId() {
        return AttendanceTypeId;
    }

    public void setAttendanceTypeId(String attendanceTypeId) {
        AttendanceTypeId = attendanceTypeId;
    }

    public String getAttendanceType() {
        return AttendanceType;
    }

    public void setAttendanceType(String attendanceType) {
        AttendanceType = attendanceType;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }
}
