/*
 * Decodes the reserve-book list. Each entry describes one book by id, name, author, publisher,
 * subject and language, plus a status name, a reader source id and a code, all as strings.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReserveBookList {

    /**
     * The JSON key is ReserveBookList but the field is named MyBookList, so code reading this
     * reply must use the field name. The list is null when the key is missing.
     */
    @SerializedName("ReserveBookList")
    @Expose
    public List<ReserveBookList> MyBookList = null;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public static class ReserveBookList {

        @SerializedName("BookId")
        @Expose
        public String BookId;
        @SerializedName("BookName")
        @Expose
        public String BookName;
        @SerializedName("Author")
        @Expose
        public String Author;
        @SerializedName("Publisher")
        @Expose
        public String Publisher;
        @SerializedName("Subject")
        @Expose
        public String Subject;
        @SerializedName("Language")
        @Expose
        public String Language;
        @SerializedName("StatusName")
        @Expose
        public String StatusName;
        @SerializedName("ReaderSourceId")
        @Expose
        public String ReaderSourceId;
        @SerializedName("Code")
        @Expose
        public String Code;

    }

}
