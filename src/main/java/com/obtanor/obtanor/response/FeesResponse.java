/*
 * Holds the parsed fee consolidation answer: a message, a status code and a list of rows. Each row
 * carries a group or receipt book name with its counts and amounts, and Gson fills them from the
 * names in @SerializedName.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The fee dashboard's consolidated rows (receipts, paid/pending status, class-wise details), one
 * row per org group or receipt book. Amounts are whole rupees.
 */
public class FeesResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Null until the answer supplies the key, so callers must check before iterating.
     */
    @SerializedName("FeeConsolidateList")
    @Expose
    public List<FeeConsolidateList> feeConsolidateLists = null;

    /**
     * A non-static inner class, so creating one in code needs an enclosing FeesResponse instance.
     */
    public class FeeConsolidateList {
        @SerializedName("OrgGroupName")
        @Expose
        public String orgGroupName;
        @SerializedName("OrgGroupId")
        @Expose
        public String orgGroupId;
        @SerializedName("ReceiptBookName")
        @Expose
        public String receiptBookName;
        /**
         * Kept as text, unlike the amounts below, which Gson reads into longs; a JSON number with
         * a fractional part is rejected when read into a long.
         */
        @SerializedName("ReceiptCount")
        @Expose
        public String receiptCount;
        @SerializedName("ReceiptAmount")
        @Expose
        public long receiptAmount;
        @SerializedName("CancelAmount")
        @Expose
        public long cancelAmount;
        @SerializedName("PaidAmount")
        @Expose
        public long paidAmount;
        @SerializedName("PendingAmount")
        @Expose
        public long pendingAmount;
        @SerializedName("TotalAmount")
        @Expose
        public long totalAmount;
    }
}
