/*
 * Holds the parsed JSON reply for one student: a status, a message and two lists. The first list
 * has dated activity entries with a title and remark; the second has behaviour entries with a
 * date, type, details and remark. Gson fills the public fields by the keys named in
 * @SerializedName, not by the field names.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply for a student's activities and behaviour records, one list each.
 */
public class ActivityList360Response {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Stays null, not empty, when the reply has no such key, so callers check for null before
     * looping.
     */
    @SerializedName("Student360ActivityList")
    @Expose
    public List<Student360ActivityList> student360ActivityList = null;
    @SerializedName("Student360BehaviourList")
    @Expose
    public List<Student360BehaviourList> student360BehaviourList = null;

    public static class Student360ActivityList {
        /**
         * Dates arrive and stay as text; nothing here parses them.
         */
        @SerializedName("FromDate")
        @Expose
        public String FromDate;
        @SerializedName("ToDate")
        @Expose
        public String ToDate;
        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("Remark")
        @Expose
        public String Remark;
    }

    public static class Student360BehaviourList {
        @SerializedName("BehaviourDetails")
        @Expose
        public String BehaviourDetails;
        @SerializedName("BehaviourDate")
        @Expose
        public String BehaviourDate;
        @SerializedName("BehaviourType")
        @Expose
        public String BehaviourType;
        @SerializedName("Remark")
        @Expose
        public String Remark;
    }
}
