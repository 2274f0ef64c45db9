/*
 * Gson fills a visitor list reply: status code, message and a list of visitor entries, each field
 * read from the JSON key named in its annotation. Every entry field is a string except StatusId,
 * which is parsed as a long, so a non-numeric StatusId makes parsing fail. Dates and times such as
 * VisitDate, InTime and OutTime stay as the text the server sends, with no parsing here.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitorGetListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * No initializer, so the list is null when the reply has no VisitorLogGetList key, not empty.
     */
    @SerializedName("VisitorLogGetList")
    @Expose
    public List<VisitorLogGetList> visitorLogGetLists;

    /** One visitor entry; the list screen hands it to the edit screen. */
    public static class VisitorLogGetList {
        @SerializedName("VisitorId")
        @Expose
        public String VisitorId;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("VisitorType")
        @Expose
        public String VisitorType;
        @SerializedName("VisitorName")
        @Expose
        public String VisitorName;
        @SerializedName("VisitorPhoto")
        @Expose
        public String VisitorPhoto;
        @SerializedName("VisitorContactNumber")
        @Expose
        public String VisitorContactNumber;
        @SerializedName("NoOfVisitor")
        @Expose
        public String NoOfVisitor;
        @SerializedName("PurposeOfVisit")
        @Expose
        public String PurposeOfVisit;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("WhomToMeetName")
        @Expose
        public String WhomToMeetName;
        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("VisitDate")
        @Expose
        public String VisitDate;
        @SerializedName("InTime")
        @Expose
        public String InTime;
        @SerializedName("OutTime")
        @Expose
        public String OutTime;
        @SerializedName("InOutStatus")
        @Expose
        public String InOutStatus;
        @SerializedName("Status")
        @Expose
        public String Status;
        /**
         * The only numeric entry field; Status beside it is free text, and a missing key leaves
         * StatusId at 0.
         */
        @SerializedName("StatusId")
        @Expose
        public long StatusId;
    }
}
