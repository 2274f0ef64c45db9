/*
 * Gson reads the reply into three nested levels: each FeeConsolidateAPIList entry holds fee-head
 * entries, and each fee head holds receipt entries whose TotalAmount is a double. The lists start
 * as null, so a key absent from the JSON leaves null rather than an empty list.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** An org group's fee totals per fee head, with the receipt collections under each head. */
public class TotalFeesResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("FeeConsolidateAPIList")
    @Expose
    public List<FeeConsolidateAPIList> feeConsolidateAPIList = null;

    public class FeeConsolidateAPIList {
        @SerializedName("FeeConsolidateFeeHeadList")
        @Expose
        public List<FeeConsolidateFeeHeadList> feeConsolidateFeeHeadList = null;
    }

    public class FeeConsolidateFeeHeadList {
        @SerializedName("ReceiptCollectionList")
        @Expose
        public List<ReceiptCollectionList> receiptCollectionLists = null;
    }

    public class ReceiptCollectionList {
        @SerializedName("TotalAmount")
        @Expose
        public double TotalAmount;
    }
}
