/*
 * Gson target for a reply that lists who viewed an item. Each entry holds a name, a code and a
 * view time kept as text.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of ClassworkViewGet: who viewed a classwork/homework, and when. */
public class ClassWorkStatusResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * The field has the same name as the nested class, and it stays null when the key is absent.
     */
    @SerializedName("ClassworkViewList")
    @Expose
    public List<ClassworkViewList> ClassworkViewList = null;

    public static class ClassworkViewList {
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("ViewByDateTime")
        @Expose
        public String ViewByDateTime;
    }
}
