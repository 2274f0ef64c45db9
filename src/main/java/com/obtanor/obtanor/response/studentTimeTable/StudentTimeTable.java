package com.obtanor.obtanor.response.studentTimeTable;

/**
 * One lecture of a class division's day: its number and the text the timetable gives for that day.
 */
public class StudentTimeTable {
    private String lectId;
    private String lectName;

    public String getLectId() {
        return lectId;
    }

    public void setLectId(String lectId) {
        this.lectId = lectId;
    }

    public String getLectName() {
        return lectName;
    }

    public void setLectName(String lectName) {
        this.lectName = lectName;
    }
}
