package com.obtanor.obtanor.response.employeetimetable;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the local copy of the signed-in employee's timetable: one lecture with the text of each
 * day. EmployeeTimeTable_Table_Table maps each field to a column of the same name.
 */
public class EmployeeTimeTable_Table extends BaseModel {
    /** Package-private so the adapter can write the generated key. 0 until the first insert. */
    int IdVal;
    private String LectureNo;
    private String Monday;
    private String Tuesday;
    private String Wednesday;
    private String Thursday;
    private String Friday;
    private String Saturday;
    private String Sunday;
    private String UserId;

    public String getLectureNo() {
        return LectureNo;
    }

    public void setLectureNo(String lectureNo) {
        LectureNo = lectureNo;
    }

    public String getMonday() {
        return Monday;
    }

    public void setMonday(String monday) {
        Monday = monday;
    }

    public String getTuesday() {
        return Tuesday;
    }

    public void setTuesday(String tuesday) {
        Tuesday = tuesday;
    }

    public String getWednesday() {
        return Wednesday;
    }

    public void setWednesday(String wednesday) {
        Wednesday = wednesday;
    }

    public String getThursday() {
        return Thursday;
    }

    public void setThursday(String thursday) {
        Thursday = thursday;
    }

    public String getFriday() {
        return Friday;
    }

    public void setFriday(String friday) {
        Friday = friday;
    }

    public String getSaturday() {
        return Saturday;
    }

    public void setSaturday(String saturday) {
        Saturday = saturday;
    }

    public String getSunday() {
        return Sunday;
    }

    public void setSunday(String sunday) {
        Sunday = sunday;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
