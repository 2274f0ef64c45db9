/*
 * Decodes a fee expense statement: balance and total figures, a list of expense entries, and a
 * separate list of fee masters given as Id and Title pairs.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeeExpenseListResponse {


    /**
     * Every money figure here is a string, so any arithmetic needs parsing first, and a key
     * missing from the reply leaves its field null.
     */
    @SerializedName("ClosingBalance")
    @Expose
    public String ClosingBalance;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("OpeningBalance")
    @Expose
    public String OpeningBalance;
    @SerializedName("PaidAmount")
    @Expose
    public String PaidAmount;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("TotalExpenseAmount")
    @Expose
    public String TotalExpenseAmount;
    @SerializedName("FeeExpenseList")
    @Expose
    public List<FeeExpenseList> feeExpenseList = null;
    /**
     * Filled independently of feeExpenseList; either list may be null when its key is absent.
     */
    @SerializedName("FeeMasterList")
    @Expose
    public List<FeeMasterList> feeMasterList = null;



    public class FeeMasterList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;


    }

    public class FeeExpenseList {

        @SerializedName("ExpenseAmount")
        @Expose
        public String ExpenseAmount;
        @SerializedName("ExpenseDate")
        @Expose
        public String ExpenseDate;
        @SerializedName("ExpenseRemarks")
        @Expose
        public String ExpenseRemarks;
        /**
         * Each expense entry pairs an amount and a date with free remarks and a type, all held as
         * strings.
         */
        @SerializedName("FeeExpenseType")
        @Expose
        public String FeeExpenseType;


    }
}
