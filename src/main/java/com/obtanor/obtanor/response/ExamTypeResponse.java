/*
 * Decodes the list of exam types, each an Id and Title pair, alongside a status message and code.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExamTypeResponse {
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * StatusCode is a long here, unlike the int used by the attendance and exam schedule replies.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("ExamTypeList")
    @Expose
    public ArrayList<ExamTypeList> examTypeLists = null;



    public class ExamTypeList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;


    }
}
