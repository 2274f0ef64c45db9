/*
 * Gson target for a reply holding a numeric status code and a list of forms. Each form has an id,
 * title, code, creator and creation date, all as text.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The digital forms of an employee (getEmployeeDigitalFormList).
 */
public class DigitalFormEmployeeListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Starts empty, so a reply without this key leaves an empty list. A JSON null for the key
     * still sets the field to null.
     */
    @SerializedName("EmployeeDigitalFormList")
    @Expose
    public List<EmployeeDigitalFormList> employeeDigitalFormList = new ArrayList<>();

    public static class EmployeeDigitalFormList {
        @SerializedName("DigitalFormId")
        @Expose
        public String DigitalFormId;
        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("CreatedBy")
        @Expose
        public String CreatedBy;
        @SerializedName("CreatedDate")
        @Expose
        public String CreatedDate;
    }
}
