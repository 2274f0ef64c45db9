package com.obtanor.obtanor.response;

/**
 * One day of the week on a timetable screen: its tab title ("Mon".. or "MON"..) and whether the
 * day is shown ("true") or is a week-off ("False").
 */
public class TimeTableWeekOffModel {
    public String weekDay;
    public String weekVisibleOrNot;
}
