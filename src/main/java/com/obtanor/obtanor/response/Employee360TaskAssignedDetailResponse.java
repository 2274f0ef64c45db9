/*
 * Holds the parsed answer for an employee's assigned tasks. It has two lists, one of tasks given
 * to the employee and one of tasks the employee gave, plus the server's message and status code.
 * Gson fills the public fields by the names in @SerializedName. Both nested types have the same
 * shape, except that one names the assigner and the other the assignee.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The tasks assigned to an employee and by the employee (Employee 360, Assigned Task tab). */
public class Employee360TaskAssignedDetailResponse {

    /**
     * Starts as an empty list, so a caller can iterate without a null check when the answer leaves
     * this key out; the same holds for the list below.
     */
    @SerializedName("TaskAssignedToMeDetail")
    @Expose
    public List<TaskAssignedToMeDetail> taskAssignedToMeDetailList = new ArrayList<>();
    @SerializedName("TaskAssignedByMeDetail")
    @Expose
    public List<TaskAssignedByMeDetail> taskAssignedByMeDetailList = new ArrayList<>();
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public static class TaskAssignedToMeDetail {

        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("AssignedBy")
        @Expose
        public String AssignedBy;
        /**
         * Dates stay as the server's text; nothing here parses them.
         */
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("DueDate")
        @Expose
        public String DueDate;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("Status")
        @Expose
        public String Status;
    }

    public static class TaskAssignedByMeDetail {

        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("AssignedTo")
        @Expose
        public String AssignedTo;
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("DueDate")
        @Expose
        public String DueDate;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("Status")
        @Expose
        public String Status;
    }
}
