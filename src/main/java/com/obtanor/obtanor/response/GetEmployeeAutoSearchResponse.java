/*
 * Decodes an employee search reply into a list of matching employee records plus one
 * Employee360Permission object of per-section flags. Both nested types are static, so neither
 * needs an enclosing instance. Every identifier, date and status in a record is read as a string.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetEmployeeAutoSearchResponse {

    /**
     * Starts as an empty list, so a reply without this key gives callers zero results instead of
     * null. An explicit JSON null in the reply still replaces it with null.
     */
    @SerializedName("EmployeeAutoSearchList")
    @Expose
    public List<EmployeeAutoSearchList> employeeAutoSearchList = new ArrayList<>();
    /**
     * Stays null until the reply supplies this key, so permission checks must guard against a
     * missing object.
     */
    @SerializedName("Employee360Permission")
    @Expose
    public Employee360Permission employee360Permission = null;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public static class EmployeeAutoSearchList {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Email")
        @Expose
        public String Email;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("EmployeeDate")
        @Expose
        public String EmployeeDate;
        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;
        @SerializedName("DepartmentName")
        @Expose
        public String DepartmentName;
        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("EmployeePhoto")
        @Expose
        public String EmployeePhoto;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrganizationId")
        @Expose
        public String OrganizationId;

    }

    /**
     * The flags use boxed Boolean, so each has three states: true, false, or null when its key is
     * absent from the reply.
     */
    public static class Employee360Permission {

        @SerializedName("Attendance")
        @Expose
        public Boolean Attendance;
        @SerializedName("Appraisal")
        @Expose
        public Boolean Appraisal;
        @SerializedName("Payroll")
        @Expose
        public Boolean Payroll;
        @SerializedName("BankDetails")
        @Expose
        public Boolean BankDetails;
        @SerializedName("ConductEntry")
        @Expose
        public Boolean ConductEntry;
        @SerializedName("Tasks")
        @Expose
        public Boolean Tasks;

    }
}
