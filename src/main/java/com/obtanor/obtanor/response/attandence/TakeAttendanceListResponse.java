/*
 * Gson fills this reply from JSON, matching each field by the key in its SerializedName, so
 * renaming a Java field is harmless but changing a key string breaks the mapping.
 */
package com.obtanor.obtanor.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The classes the employee may take attendance for on a date and attendance type.
 */
public class TakeAttendanceListResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Starts as null and stays null when the reply has no AppPermissionList key, so check it
     * before iterating.
     */
    @SerializedName("AppPermissionList")
    @Expose
    public List<AppPermissionList> appPermissionList = null;

    public static class AppPermissionList {

        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrganizationName")
        @Expose
        public String OrganizationName;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        /**
         * Declared as a String, not a boolean, so callers must compare its text.
         */
        @SerializedName("IsTakeAttendance")
        @Expose
        public String IsTakeAttendance;
    }
}
