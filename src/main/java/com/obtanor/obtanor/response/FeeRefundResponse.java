/*
 * Decodes fee refund records in which each row pairs the original receipt (book, number, date,
 * amount) with the refund amount and date, plus batch, organisation, payment mode, cheque or bank
 * details and a remark.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeeRefundResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("MobileFeeRefundList")
    @Expose
    public List<MobileFeeRefundList> mobileFeeRefundLists = null;

    /**
     * Static, so rows need no enclosing FeeRefundResponse instance and can be created on their
     * own.
     */
    public static class MobileFeeRefundList {

        @SerializedName("BankName")
        @Expose
        public String BankName;
        @SerializedName("Batch")
        @Expose
        public String Batch;
        @SerializedName("BatchId")
        @Expose
        public String BatchId;
        @SerializedName("ChequeNo")
        @Expose
        public String ChequeNo;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("PayType")
        @Expose
        public String PayType;
        /**
         * ReceiptAmount and RefundAmount are separate strings; no code here computes one from the
         * other or checks them against each other.
         */
        @SerializedName("ReceiptAmount")
        @Expose
        public String ReceiptAmount;
        @SerializedName("ReceiptBookTitle")
        @Expose
        public String ReceiptBookTitle;
        @SerializedName("ReceiptDate")
        @Expose
        public String ReceiptDate;
        @SerializedName("ReceiptId")
        @Expose
        public String ReceiptId;
        @SerializedName("ReceiptNumber")
        @Expose
        public String ReceiptNumber;
        @SerializedName("RefundAmount")
        @Expose
        public String RefundAmount;
        @SerializedName("RefundDate")
        @Expose
        public String RefundDate;
        @SerializedName("Remark")
        @Expose
        public String Remark;

    }
}
