/*
 * Decodes an employee attendance register, together with a status code and a note. Each row pairs
 * an employee's code, name and department with the leave type id, period id, absence reason id and
 * an IsPresent value, all as strings.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeRegister {


    @SerializedName("EmployeeRegister")
    @Expose
    public List<EmployeeRegister> Employeeregisterlist = null;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * The key here is lower-case statusCode, unlike the StatusCode key in the other replies in
     * this package. A reply that sends StatusCode would not bind, leaving this field at 0.
     */
    @SerializedName("statusCode")
    @Expose
    public long statusCode;
    @SerializedName("Note")
    @Expose
    public String Note;

    public static class EmployeeRegister {

        @SerializedName("LeaveTypeId")
        @Expose
        public String LeaveTypeId;
        @SerializedName("LeavePeriodId")
        @Expose
        public String LeavePeriodId;
        @SerializedName("AbsentReasonId")
        @Expose
        public String AbsentReasonId;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String employeeName;
        @SerializedName("EmployeeCode")
        @Expose
        public String employeeCode;
        @SerializedName("DepartmentName")
        @Expose
        public String departmentName;
        @SerializedName("IsPresent")
        @Expose
        public String isPresent;

    }

}
