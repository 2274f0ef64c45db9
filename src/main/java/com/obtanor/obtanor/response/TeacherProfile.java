/*
 * Holds a teacher's profile, each value a private String behind a getter and setter. It covers
 * employee identity, department, designation, organization title, user id, contact details, birth
 * date, blood group, gender and photo. Extending DBFlow's BaseModel gives it that library's model
 * methods, such as save and delete. Without @SerializedName, Gson matches JSON keys to the field
 * names exactly, so EmployeeName binds only to a key spelled EmployeeName.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class TeacherProfile extends BaseModel {

    @Expose
    private String EmployeeDepartment;
    /**
     * Every field is a plain String, date of birth included, so any date handling has to parse it
     * elsewhere. A missing key leaves null.
     */
    @Expose
    private String DateOfBirth;
    @Expose
    private String PresentAddress;
    @Expose
    private String BloodGroup;
    @Expose
    private String EmployeeDesignation;
    @Expose
    private String Gender;
    @Expose
    private String PresentContactNo;
    @Expose
    private String PersonalEmail;
    @Expose
    private String EmployeeCode;
    @Expose
    private String EmployeeName;
    /**
     * EmployeePhoto holds whatever text the reply carries; nothing here fetches or decodes it.
     */
    @Expose
    private String EmployeePhoto;
    @Expose
    private String EmployeeId;
    @Expose
    private String OrgTitle;
    @Expose
    private String DepartmentId;
    @Expose
    private String UserId;

    /**
     * Setters take any value, null included, and do no checks, so each getter returns exactly what
     * was last stored or parsed.
     */
    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String OrgTitle) {
        this.OrgTitle = OrgTitle;
    }

    /**
     * DepartmentId is a String, so equality checks on it need equals, not ==.
     */
    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getEmployeeDepartment() {
        return EmployeeDepartment;
    }

    public void setEmployeeDepartment(String EmployeeDepartment) {
        this.EmployeeDepartment = EmployeeDepartment;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String DateOfBirth) {
        this.DateOfBirth = DateOfBirth;
    }

    public String getPresentAddress() {
        return PresentAddress;
    }

    public void setPresentAddress(String PresentAddress) {
        this.PresentAddress = PresentAddress;
    }

    public String getBloodGroup() {
        return BloodGroup;
    }

    public void setBloodGroup(String BloodGroup) {
        this.BloodGroup = BloodGroup;
    }

    public String getEmployeeDesignation() {
        return EmployeeDesignation;
    }

    public void setEmployeeDesignation(String EmployeeDesignation) {
        this.EmployeeDesignation = EmployeeDesignation;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getPresentContactNo() {
        return PresentContactNo;
    }

    public void setPresentContactNo(String PresentContactNo) {
        this.PresentContactNo = PresentContactNo;
    }

    public String getPersonalEmail() {
        return PersonalEmail;
    }

    public void setPersonalEmail(String PersonalEmail) {
        this.PersonalEmail = PersonalEmail;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(String EmployeeCode) {
        this.EmployeeCode = EmployeeCode;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String EmployeeName) {
        this.EmployeeName = EmployeeName;
    }

    public String getEmployeePhoto() {
        return EmployeePhoto;
    }

    public void setEmployeePhoto(String EmployeePhoto) {
        this.EmployeePhoto = EmployeePhoto;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String EmployeeId) {
        this.EmployeeId = EmployeeId;
    }

    @Override
    public String toString() {
        // Lists the twelve fields declared first under a ClassPojo label. OrgTitle, DepartmentId
        // and UserId do not appear in its output.
        return "ClassPojo [EmployeeDepartment = " + EmployeeDepartment + ", DateOfBirth = " + DateOfBirth + ", PresentAddress = " + PresentAddress + ", BloodGroup = " + BloodGroup + ", EmployeeDesignation = " + EmployeeDesignation + ", Gender = " + Gender + ", PresentContactNo = " + PresentContactNo + ", PersonalEmail = " + PersonalEmail + ", EmployeeCode = " + EmployeeCode + ", EmployeeName = " + EmployeeName + ", EmployeePhoto = " + EmployeePhoto + ", EmployeeId = " + EmployeeId + "]";
    }
}
