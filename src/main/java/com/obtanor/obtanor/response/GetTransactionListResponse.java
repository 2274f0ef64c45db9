/*
 * Decodes a payment transaction history. Each PaymentTransactionListV2 entry describes one
 * payment: the payer's code, name and class, the receipt book and bank, the amount paid and its
 * date-time, and several transaction identifiers and statuses. Apart from the gateway id, every
 * value is a string, so amounts and dates need parsing before any arithmetic or sorting.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetTransactionListResponse {

    /**
     * Bound from the key PaymentTransactionListV2, not PaymentTransactionList, and null when the
     * reply lacks that key.
     */
    @SerializedName("PaymentTransactionListV2")
    @Expose
    public ArrayList<PaymentTransactionListV2> PaymentTransactionList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class PaymentTransactionListV2 {

        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("ColorCode")
        @Expose
        public String ColorCode;
        @SerializedName("ReceiptBook")
        @Expose
        public String ReceiptBook;
        @SerializedName("BankName")
        @Expose
        public String BankName;
        @SerializedName("Functionality")
        @Expose
        public String Functionality;
        @SerializedName("PayDateTime")
        @Expose
        public String PayDateTime;
        @SerializedName("PayAmount")
        @Expose
        public String PayAmount;
        @SerializedName("TransactionSourceId")
        @Expose
        public String TransactionSourceId;
        @SerializedName("TransactionSourceTypeId")
        @Expose
        public String TransactionSourceTypeId;
        @SerializedName("PaymentTransactionId")
        @Expose
        public String PaymentTransactionId;
        @SerializedName("BankTransactionId")
        @Expose
        public String BankTransactionId;
        @SerializedName("MerchantTransactionId")
        @Expose
        public String MerchantTransactionId;
        /**
         * The only numeric member of an entry; as a primitive long it reads as 0 when the key is
         * missing.
         */
        @SerializedName("PaymentGatewayId")
        @Expose
        public long PaymentGatewayId;
        /**
         * A status label and a status id arrive as separate keys, so a check can compare either
         * one. Nothing here keeps the two consistent.
         */
        @SerializedName("TransactionStatus")
        @Expose
        public String TransactionStatus;
        @SerializedName("TransactionStatusId")
        @Expose
        public String TransactionStatusId;
        @SerializedName("OSType")
        @Expose
        public String OSType;
        @SerializedName("FunctionalityId")
        @Expose
        public String FunctionalityId;

    }

}
