/*
 * Gson fills these public fields from a library-transactions reply: a message, a numeric status
 * code and a list of entries. Each entry gives the library, book title and code, a status and two
 * dates kept as text.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply for a student's library transactions.
 */
public class LibraryList360Response {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Student360LibraryList")
    @Expose
    public List<Student360LibraryList> student360LibraryList = null;

    public static class Student360LibraryList {
        @SerializedName("Library")
        @Expose
        public String Library;
        @SerializedName("BookTitle")
        @Expose
        public String BookTitle;
        @SerializedName("BookCode")
        @Expose
        public String BookCode;
        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("LogDate")
        @Expose
        public String LogDate;
        @SerializedName("DueDate")
        @Expose
        public String DueDate;
    }
}
