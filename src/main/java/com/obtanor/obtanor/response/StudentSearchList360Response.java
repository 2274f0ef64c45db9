/*
 * Maps the reply of a student search beside Message and StatusCode. One list holds matching
 * students with contact, class, batch, photo and id fields, and the other holds boolean permission
 * flags. Both nested types are static, so rows can be built without an outer instance.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentSearchList360Response {
    /**
     * Null when the key is missing; callers check both lists for null before reading rows.
     */
    @SerializedName("StudentAutoSearchList")
    @Expose
    public List<StudentAutoSearchList> studentAutoSearchList = null;
    @SerializedName("Student360PermissionList")
    @Expose
    public List<Student360PermissionList> student360PermissionList = null;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public static class StudentAutoSearchList {

        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("Email")
        @Expose
        public String Email;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("OrganizationId")
        @Expose
        public String OrganizationId;
        @SerializedName("StudentData")
        @Expose
        public String StudentData;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        @SerializedName("BatchId")
        @Expose
        public String BatchId;
        @SerializedName("OrgGroupBatchId")
        @Expose
        public String OrgGroupBatchId;
        @SerializedName("Batch")
        @Expose
        public String Batch;
        @SerializedName("UserId")
        @Expose
        public String UserId;
        /**
         * Holds whatever text the server sends under StudentPhoto; this class neither loads nor
         * decodes it.
         */
        @SerializedName("StudentPhoto")
        @Expose
        public String StudentPhoto;
        @SerializedName("Name")
        @Expose
        public String Name;

    }

    /**
     * Each flag defaults to false when its key is missing, so an absent permission reads as false.
     */
    public static class Student360PermissionList {

        /**
         * Gson also accepts quoted text here through Boolean.parseBoolean. "true" in any letter
         * case gives true, and any other text, such as "yes", gives false.
         */
        @SerializedName("Activity")
        @Expose
        public boolean Activity;
        @SerializedName("Alert")
        @Expose
        public boolean Alert;
        @SerializedName("Assessment")
        @Expose
        public boolean Assessment;
        @SerializedName("Attendance")
        @Expose
        public boolean Attendance;
        @SerializedName("Fee")
        @Expose
        public boolean Fee;
        @SerializedName("Library")
        @Expose
        public boolean Library;

    }


}
