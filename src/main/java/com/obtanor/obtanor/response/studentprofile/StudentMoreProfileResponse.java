package com.obtanor.obtanor.response.studentprofile;

import java.util.List;

/**
 * Reply of getStudentInfo: the student's profile in titled sections, each a list of title/value
 * entries (a value may be a Base64 photo).
 */
public class StudentMoreProfileResponse {
    public int statusCode;
    public List<ConfigurationList> configurationList;

    public static class ConfigurationList {
        public String displayTitle;
        public List<StudentProfileDetailsList> studentProfileDetailsList;

        public static class StudentProfileDetailsList {
            public String displayTitle;
            public String displayValue;
        }
    }
}
