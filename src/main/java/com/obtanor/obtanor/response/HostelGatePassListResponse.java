/*
 * Gson target for a gate-pass list response: a status code, a message and a list of entries, each
 * a flat set of String fields. Every field is public and carries both @SerializedName and @Expose,
 * so parsing works whether or not Gson is set to require @Expose. Several values arrive as a
 * display text beside its id, such as Relationship with RelationshipId and EntryModeStatus with
 * EntryModeStatusId.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HostelGatePassListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Null when the key is absent from the JSON, so check it before iterating.
     */
    @SerializedName("HostelGatePassGetList")
    @Expose
    public List<HostelGatePassGetList> hostelGatePassGetList;

    /** One gate pass; the list screen hands it to the edit screen. */
    public static class HostelGatePassGetList {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("HostelId")
        @Expose
        public String HostelId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;
        @SerializedName("StudentPhoto")
        @Expose
        public String StudentPhoto;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("VisitorName")
        @Expose
        public String VisitorName;
        @SerializedName("VisitorMobile")
        @Expose
        public String VisitorMobile;
        @SerializedName("VisitorPhoto")
        @Expose
        public String VisitorPhoto;
        @SerializedName("SUId")
        @Expose
        public String SUId;
        @SerializedName("UserName")
        @Expose
        public String UserName;
        @SerializedName("Relationship")
        @Expose
        public String Relationship;
        @SerializedName("RelationshipId")
        @Expose
        public String RelationshipId;
        @SerializedName("HostelName")
        @Expose
        public String HostelName;
        @SerializedName("RoomTitle")
        @Expose
        public String RoomTitle;
        @SerializedName("HostelGetPassReason")
        @Expose
        public String HostelGetPassReason;
        @SerializedName("HostelGatePassReasonId")
        @Expose
        public String HostelGatePassReasonId;
        @SerializedName("EntryModeStatus")
        @Expose
        public String EntryModeStatus;
        @SerializedName("EntryModeStatusId")
        @Expose
        public String EntryModeStatusId;
        /**
         * The out and in dates and times come as four separate strings, with no parsing or checks
         * here.
         */
        @SerializedName("GatePassDate")
        @Expose
        public String GatePassDate;
        @SerializedName("GatePassTime")
        @Expose
        public String GatePassTime;
        @SerializedName("GatePassInDate")
        @Expose
        public String GatePassInDate;
        @SerializedName("GatePassInTime")
        @Expose
        public String GatePassInTime;
        @SerializedName("Remark")
        @Expose
        public String Remark;
    }
}
