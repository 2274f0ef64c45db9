package com.obtanor.obtanor.response.employeetimetable;

import java.util.List;

/**
 * Reply of getEmployeeTimeTablev2: an employee's weekly timetable, one entry per lecture with the
 * text of each day, and the week-offs as a comma list of day names ("Sunday,Saturday").
 */
public class EmployeeTimeTableResponse {
    public int statusCode;
    public List<MyTimeTableList> myTimeTableList;
    public String WeekOffs;

    public static class MyTimeTableList {
        public String lectureNumber;
        public String monday;
        public String tuesday;
        public String wednesday;
        public String thursday;
        public String friday;
        public String saturday;
        public String sunday;
    }
}
