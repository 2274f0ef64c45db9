package com.obtanor.obtanor.response;

/** Status list of a homework; ViewHomeworkStatusFragment only names its item type. */
public class HomeworkStatusListResponse {

    public static class HWStatusList {
    }
}
