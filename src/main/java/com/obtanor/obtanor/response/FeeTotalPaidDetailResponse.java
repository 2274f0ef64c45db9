/*
 * Decodes a consolidated fee position per student, where each row gives total, paid and pending
 * amounts with class, code, name and contact, under a status message and code. Two further lists,
 * FeeConsolidateList1 and FeeConsolidateList2, are declared with row classes that have no fields,
 * so no values from those rows are read into them.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeeTotalPaidDetailResponse {


    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Null when the key is absent; each of the three lists is decoded independently from its own
     * key.
     */
    @SerializedName("FeeConsolidateList")
    @Expose
    public List<FeeConsolidateList> feeConsolidateList = null;
    @SerializedName("FeeConsolidateList1")
    @Expose
    public List<FeeConsolidateList1> feeConsolidateList1 = null;
    @SerializedName("FeeConsolidateList2")
    @Expose
    public List<FeeConsolidateList2> feeConsolidateList2 = null;



    public class FeeConsolidateList {

        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("CollectionGroupId")
        @Expose
        public String CollectionGroupId;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("Name")
        @Expose
        public String Name;
        /**
         * Amounts are strings, and nothing here checks that PaidAmount plus PendingAmount equals
         * TotalAmount.
         */
        @SerializedName("PaidAmount")
        @Expose
        public String PaidAmount;
        @SerializedName("ParentContactNo")
        @Expose
        public String ParentContactNo;
        @SerializedName("PendingAmount")
        @Expose
        public String PendingAmount;
        @SerializedName("ReceiptBookId")
        @Expose
        public String ReceiptBookId;
        @SerializedName("SourceId")
        @Expose
        public String SourceId;
        @SerializedName("TotalAmount")
        @Expose
        public String TotalAmount;


    }

    public class FeeConsolidateList1 {


    }

    public class FeeConsolidateList2 {


    }
}
