/*
 * Gson target for one employee's full record: a single EmployeeDetails object plus a message and a
 * long status code. EmployeeDetails carries identity, job, pay, bank and contact data as plain
 * strings, groups addresses into present, permanent and emergency sets, and nests a list of
 * earlier jobs. Every value, including dates, pay figures and identification numbers, arrives as
 * text with no parsing or validation here.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Employee360FullDetailResponse {

    /**
     * Despite its name this field holds one EmployeeDetails object, matching a JSON object rather
     * than an array under EmployeeDetails; it stays null when the key is absent.
     */
    @SerializedName("EmployeeDetails")
    @Expose
    public EmployeeDetails employeeDetailsList;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    /**
     * Each SerializedName value must match the server key exactly, including spellings such as
     * MeritalStatus, DateOfleaving and AdhaarNumber; renaming a Java field leaves deserialization
     * unchanged as long as its SerializedName value stays the same.
     */
    public static class EmployeeDetails {

        /**
         * Bank details occupy AccountNumber, BankBranch, BankName and IFSCNumber, all as text, so
         * any leading zeros the server sends are kept.
         */
        @SerializedName("AccountNumber")
        @Expose
        public String AccountNumber;
        @SerializedName("AdhaarNumber")
        @Expose
        public String AdhaarNumber;
        @SerializedName("BankBranch")
        @Expose
        public String BankBranch;
        @SerializedName("BankName")
        @Expose
        public String BankName;
        /**
         * Pay values such as BasicPay and Payscale are strings, so any sum or comparison needs
         * parsing first.
         */
        @SerializedName("BasicPay")
        @Expose
        public String BasicPay;
        @SerializedName("BloodGroup")
        @Expose
        public String BloodGroup;
        @SerializedName("CasteCategory")
        @Expose
        public String CasteCategory;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("CompanyEmail")
        @Expose
        public String CompanyEmail;
        /**
         * Dates stay in whatever text format the server sends; nothing here converts or checks
         * them.
         */
        @SerializedName("DateOfBirth")
        @Expose
        public String DateOfBirth;
        @SerializedName("DateOfJoining")
        @Expose
        public String DateOfJoining;
        @SerializedName("DateOfleaving")
        @Expose
        public String DateOfleaving;
        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;
        @SerializedName("EPFNumber")
        @Expose
        public String EPFNumber;
        /**
         * The emergency address uses six parts: address, city, contact number, country, state and
         * zip code; the same layout repeats for the permanent and present addresses below.
         */
        @SerializedName("EmergencyAddress")
        @Expose
        public String EmergencyAddress;
        @SerializedName("EmergencyCity")
        @Expose
        public String EmergencyCity;
        @SerializedName("EmergencyContactNo")
        @Expose
        public String EmergencyContactNo;
        @SerializedName("EmergencyCountry")
        @Expose
        public String EmergencyCountry;
        @SerializedName("EmergencyState")
        @Expose
        public String EmergencyState;
        @SerializedName("EmergencyZipCode")
        @Expose
        public String EmergencyZipCode;
        @SerializedName("EmployeeDesignation")
        @Expose
        public String EmployeeDesignation;
        @SerializedName("EmployeeGrade")
        @Expose
        public String EmployeeGrade;
        @SerializedName("EmployeeGroup")
        @Expose
        public String EmployeeGroup;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("EmployeeType")
        @Expose
        public String EmployeeType;
        @SerializedName("ExtensionNo")
        @Expose
        public String ExtensionNo;
        @SerializedName("FamilyCast")
        @Expose
        public String FamilyCast;
        @SerializedName("Gender")
        @Expose
        public String Gender;
        @SerializedName("IFSCNumber")
        @Expose
        public String IFSCNumber;
        /**
         * Id is a string like every other field here, so it is compared as text rather than as a
         * number.
         */
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("IdentificationMark1")
        @Expose
        public String IdentificationMark1;
        @SerializedName("IncrementDate")
        @Expose
        public String IncrementDate;
        @SerializedName("JobRemark")
        @Expose
        public String JobRemark;
        @SerializedName("MeritalStatus")
        @Expose
        public String MeritalStatus;
        @SerializedName("MobileNumber")
        @Expose
        public String MobileNumber;
        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;
        @SerializedName("OrganizationDepartment")
        @Expose
        public String OrganizationDepartment;
        @SerializedName("PanNumber")
        @Expose
        public String PanNumber;
        @SerializedName("Payscale")
        @Expose
        public String Payscale;
        @SerializedName("PermanentAddress")
        @Expose
        public String PermanentAddress;
        @SerializedName("PermanentCity")
        @Expose
        public String PermanentCity;
        @SerializedName("PermanentContactNo")
        @Expose
        public String PermanentContactNo;
        @SerializedName("PermanentCountry")
        @Expose
        public String PermanentCountry;
        @SerializedName("PermanentState")
        @Expose
        public String PermanentState;
        @SerializedName("PermanentZipCode")
        @Expose
        public String PermanentZipCode;
        @SerializedName("PersonalEmail")
        @Expose
        public String PersonalEmail;
        @SerializedName("PhoneNoCompany")
        @Expose
        public String PhoneNoCompany;
        @SerializedName("PresentAddress")
        @Expose
        public String PresentAddress;
        @SerializedName("PresentCity")
        @Expose
        public String PresentCity;
        @SerializedName("PresentContactNo")
        @Expose
        public String PresentContactNo;
        @SerializedName("PresentCountry")
        @Expose
        public String PresentCountry;
        @SerializedName("PresentState")
        @Expose
        public String PresentState;
        @SerializedName("PresentZipCode")
        @Expose
        public String PresentZipCode;
        @SerializedName("Qualification")
        @Expose
        public String Qualification;
        @SerializedName("ReferenceRemark")
        @Expose
        public String ReferenceRemark;
        @SerializedName("Religion")
        @Expose
        public String Religion;
        @SerializedName("TeachingSubject")
        @Expose
        public String TeachingSubject;
        @SerializedName("UIDNumber")
        @Expose
        public String UIDNumber;

        /**
         * The field and the nested class share the name PreviousEmploymentDetails; in the type
         * argument Java resolves it to the class. The list starts empty and stays so when the key
         * is absent.
         */
        @SerializedName("PreviousEmploymentDetails")
        @Expose
        public java.util.List<PreviousEmploymentDetails> PreviousEmploymentDetails = new ArrayList<>();

        /**
         * One earlier job: duration, description, last salary, company, designation and reason for
         * leaving, each as a string.
         */
        public static class PreviousEmploymentDetails {

            @SerializedName("Duration")
            @Expose
            public String Duration;

            @SerializedName("JobDescription")
            @Expose
            public String JobDescription;

            /**
             * LastSalary is text, like the other pay fields, so it must be parsed before use in
             * calculations.
             */
            @SerializedName("LastSalary")
            @Expose
            public String LastSalary;

            @SerializedName("PrevCompanyName")
            @Expose
            public String PrevCompanyName;

            @SerializedName("PrevDesignation")
            @Expose
            public String PrevDesignation;

            @SerializedName("ReasonForLeaving")
            @Expose
            public String ReasonForLeaving;

        }

    }
}
