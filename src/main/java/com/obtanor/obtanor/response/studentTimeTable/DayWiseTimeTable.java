package com.obtanor.obtanor.response.studentTimeTable;

/**
 * One lecture of an employee's day: its number and the text the timetable gives for that day.
 */
public class DayWiseTimeTable {
    public String lectureNumber;
    public String lactureName;
}
