/*
 * Decodes a student's full fee history in three lists: fee allocations with amount, exemption,
 * not-applicable, paid and pending figures and a date range; receipts issued; and receipts
 * cancelled. The three lists are filled independently from their own keys, and each stays null
 * when its key is missing. Every row class is static, so rows can be created without an enclosing
 * response instance.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeesList360Response {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Student360FeeAllocationList")
    @Expose
    public List<Student360FeeAllocationList> student360FeeAllocationList = null;
    @SerializedName("Student360FeeReceiptCancelList")
    @Expose
    public List<Student360FeeReceiptCancelList> student360FeeReceiptCancelList = null;
    @SerializedName("Student360FeeReceiptList")
    @Expose
    public List<Student360FeeReceiptList> student360FeeReceiptList = null;

    /**
     * Cancelled receipts add InvoiceNo and Remark but have no FeeDetail, so the two receipt row
     * types are not interchangeable.
     */
    public static class Student360FeeReceiptCancelList {

        @SerializedName("BankName")
        @Expose
        public String BankName;
        @SerializedName("ChequeNo")
        @Expose
        public String ChequeNo;
        @SerializedName("InvoiceNo")
        @Expose
        public String InvoiceNo;
        @SerializedName("PayType")
        @Expose
        public String PayType;
        @SerializedName("ReceiptAmount")
        @Expose
        public String ReceiptAmount;
        @SerializedName("ReceiptBook")
        @Expose
        public String ReceiptBook;
        @SerializedName("ReceiptDate")
        @Expose
        public String ReceiptDate;
        @SerializedName("ReceiptNumber")
        @Expose
        public String ReceiptNumber;
        @SerializedName("Remark")
        @Expose
        public String Remark;

    }

    /**
     * FeeDetail is one string per receipt, and any breakdown inside it is left to the caller.
     */
    public static class Student360FeeReceiptList {

        @SerializedName("BankName")
        @Expose
        public String BankName;
        @SerializedName("ChequeNo")
        @Expose
        public String ChequeNo;
        @SerializedName("FeeDetail")
        @Expose
        public String FeeDetail;
        @SerializedName("PayType")
        @Expose
        public String PayType;
        @SerializedName("ReceiptAmount")
        @Expose
        public String ReceiptAmount;
        @SerializedName("ReceiptBook")
        @Expose
        public String ReceiptBook;
        @SerializedName("ReceiptDate")
        @Expose
        public String ReceiptDate;
        @SerializedName("ReceiptNumber")
        @Expose
        public String ReceiptNumber;


    }

    /**
     * Shares most fee fields with Fees but adds AdditionalAmount and NotApplicableAmount and lacks
     * FeeDuration and UserId, so copying between the two means mapping fields by hand.
     */
    public static class Student360FeeAllocationList {

        @SerializedName("AdditionalAmount")
        @Expose
        public String AdditionalAmount;
        @SerializedName("Amount")
        @Expose
        public String Amount;
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        @SerializedName("ExemptionAmount")
        @Expose
        public String ExemptionAmount;
        @SerializedName("FeeName")
        @Expose
        public String FeeName;
        @SerializedName("NotApplicableAmount")
        @Expose
        public String NotApplicableAmount;
        @SerializedName("PaidAmount")
        @Expose
        public String PaidAmount;
        /**
         * Amounts are strings, and nothing here derives PendingAmount from Amount, PaidAmount,
         * ExemptionAmount or the other figures.
         */
        @SerializedName("PendingAmount")
        @Expose
        public String PendingAmount;
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("Status")
        @Expose
        public String Status;


    }
}
