/*
 * Parsed JSON reply listing alerts about a student, plus the reply's status and message. Each
 * alert has its mode, source event, event name, subject, message and creation time.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply for the alerts sent about a student; AlertModeId tells the channel (1 email, 2 SMS, 3 notification, 4 WhatsApp).
 */
public class AlertList360Response {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Null when the key is absent from the reply.
     */
    @SerializedName("Student360AlertList")
    @Expose
    public List<Student360AlertList> student360AlertList = null;

    public static class Student360AlertList {
        /**
         * Mode is a string, so compare it as text, for example against "2", not as a number.
         */
        @SerializedName("AlertModeId")
        @Expose
        public String AlertModeId;
        @SerializedName("SourceEvent")
        @Expose
        public String SourceEvent;
        @SerializedName("EventName")
        @Expose
        public String EventName;
        @SerializedName("AlertSubject")
        @Expose
        public String AlertSubject;
        @SerializedName("AlertMessage")
        @Expose
        public String AlertMessage;
        @SerializedName("CreatedDate")
        @Expose
        public String CreatedDate;
    }
}
