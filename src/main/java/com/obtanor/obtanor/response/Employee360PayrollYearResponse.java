/*
 * Gson target for a reply with a message, a numeric status code and a list of payroll years, each
 * an id and a title as text.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The payroll years of an employee (Employee 360, Payroll tab). */
public class Employee360PayrollYearResponse {

    /**
     * The JSON key is spelled PayrolYear. The list starts empty, so it stays empty when the key is
     * absent.
     */
    @SerializedName("PayrolYear")
    @Expose
    public List<PayrolYear> payrolYearList = new ArrayList<>();
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public static class PayrolYear {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
