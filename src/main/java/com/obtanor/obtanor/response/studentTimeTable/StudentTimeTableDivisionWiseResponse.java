package com.obtanor.obtanor.response.studentTimeTable;

import java.util.List;

/**
 * Reply of getMyTimeTableStudentWisev2: a class division's weekly timetable, one entry per lecture
 * with the text of each day, and its week-offs as a comma list of day names ("Sunday,Saturday").
 */
public class StudentTimeTableDivisionWiseResponse {
    public int statusCode;
    public List<MyTimeTableStudentWiseList> MyTimeTableStudentWiseList;
    public String Weekoffs;

    public static class MyTimeTableStudentWiseList {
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
