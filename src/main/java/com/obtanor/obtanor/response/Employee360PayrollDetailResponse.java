/*
 * Gson target for a payroll response: a list of monthly payslip rows plus a message and status
 * code. Each row carries totals for earnings, deductions and net amount together with day counts,
 * and nests two lists of named pay elements, one for earnings and one for deductions, each element
 * a name and an amount string.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Employee360PayrollDetailResponse {

    /**
     * The server key is PayrolDetail, spelled with one l, and the SerializedName value must keep
     * that spelling.
     */
    @SerializedName("PayrolDetail")
    @Expose
    public List<PayrolDetail> payrolDetailList = new ArrayList<>();
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public static class PayrolDetail {

        @SerializedName("Month")
        @Expose
        public String Month;
        /**
         * Totals arrive as strings; nothing here checks that NetAmount equals TotalEarning minus
         * TotalDeduction.
         */
        @SerializedName("NetAmount")
        @Expose
        public String NetAmount;
        @SerializedName("PresentDay")
        @Expose
        public String PresentDay;
        @SerializedName("SalaryMonth")
        @Expose
        public String SalaryMonth;
        @SerializedName("SalaryYear")
        @Expose
        public String SalaryYear;
        @SerializedName("TotalDeduction")
        @Expose
        public String TotalDeduction;
        @SerializedName("TotalEarning")
        @Expose
        public String TotalEarning;
        @SerializedName("WorkingDays")
        @Expose
        public String WorkingDays;

        /**
         * Earnings and deductions are separate ArrayLists that start empty, so a payslip missing
         * either key still yields an empty list to iterate.
         */
        @SerializedName("EmployeeEarnings")
        @Expose
        public ArrayList<EmployeeEarnings> employeeEarningsList = new ArrayList<>();
        @SerializedName("EmployeeDeduction")
        @Expose
        public ArrayList<EmployeeDeduction> employeeDeductionList = new ArrayList<>();

        /**
         * A single deduction line: the pay element's name and its amount as text.
         */
        public static class EmployeeDeduction {

            @SerializedName("Amount")
            @Expose
            public String Amount;
            @SerializedName("PayElementName")
            @Expose
            public String PayElementName;

        }

        public static class EmployeeEarnings {

            @SerializedName("Amount")
            @Expose
            public String Amount;
            @SerializedName("PayElementName")
            @Expose
            public String PayElementName;

        }
    }
}
