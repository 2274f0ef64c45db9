package com.obtanor.obtanor.response;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One attendance type of an organisation ("First Period", "Subject wise", ...), as attendanceTypeList
 * answers it.
 */
public class AttendanceTypeList extends BaseModel {
    private String AttendanceTypeId;
    private String AttendanceType;
    private String OrgId;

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
