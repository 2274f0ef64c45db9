package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to a new student leave request: the first item's Result is "1" (created), "-11" (the
 * student is already on leave) or another failure code.
 */
public class AddStudentLeaveRequestListResponse {

    @SerializedName("StudentLeaveRequestAddList")
    @Expose
    public List<StudentLeaveRequestAddList> studentLeaveRequestAddList = null;

    public static class StudentLeaveRequestAddList {

        @SerializedName("Result")
        @Expose
        public String Result;
    }
}
