/*
 * Collects the option lists a form needs in one reply: leave types, periods, reasons and
 * departments, each a list of id–label pairs. Each list decodes on its own from its own JSON key.
 * Any list the reply leaves out stays null, so a caller filling several pickers must check each
 * one separately.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeDropdownList {

    @SerializedName("LeaveDropDownList")
    @Expose
    public List<LeaveDropDownList> leaveDropDownList = null;
    @SerializedName("PeriodDropDownList")
    @Expose
    public List<PeriodDropDownList> periodDropDownList = null;
    @SerializedName("ReasonDropDownList")
    @Expose
    public List<ReasonDropDownList> reasonDropDownList = null;
    @SerializedName("DepartmentDropDownList")
    @Expose
    public List<DepartmentDropDownList> departmentDropDownList = null;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public static class DepartmentDropDownList {

        @SerializedName("DepartmentId")
        @Expose
        public String departmentId;
        @SerializedName("DepartmentName")
        @Expose
        public String departmentName;

    }

    public static class LeaveDropDownList {

        @SerializedName("LeaveId")
        @Expose
        public String leaveId;
        @SerializedName("LeaveType")
        @Expose
        public String leaveType;

    }

    public static class PeriodDropDownList {

        @SerializedName("PeriodId")
        @Expose
        public String periodId;
        @SerializedName("PeriodTitle")
        @Expose
        public String periodTitle;

    }

    public static class ReasonDropDownList {

        @SerializedName("ReasonTitle")
        @Expose
        public String reasonTitle;
        @SerializedName("ReasonId")
        @Expose
        public String reasonId;

    }

}
