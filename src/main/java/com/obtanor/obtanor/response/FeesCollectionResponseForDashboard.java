/*
 * Decodes fee collection figures for a dashboard. Each row pairs a Total and an Amount with
 * per-payment-mode amounts (Cash, Cheque, UPI, NEFT, card types and others) and names the fee,
 * organisation, receipt book and user it belongs to. ApplicablePayType, a message and a status
 * code sit beside the list.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeesCollectionResponseForDashboard {

    /**
     * A single string for the whole reply; nothing here ties it to which per-mode fields in a row
     * hold values.
     */
    @SerializedName("ApplicablePayType")
    @Expose
    public String ApplicablePayType;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("FeeCollectionPayTypeList")
    @Expose
    public ArrayList<FeeCollectionPayTypeList> FeeCollectionPayTypeList = null;

    public class FeeCollectionPayTypeList {

        @SerializedName("Amount")
        @Expose
        public String Amount;
        @SerializedName("ByBank")
        @Expose
        public String ByBank;
        @SerializedName("Cash")
        @Expose
        public String Cash;
        @SerializedName("Cheque")
        @Expose
        public String Cheque;
        @SerializedName("CommonFeeId")
        @Expose
        public String CommonFeeId;
        @SerializedName("CommonFeeName")
        @Expose
        public String CommonFeeName;
        @SerializedName("CommonOrgId")
        @Expose
        public String CommonOrgId;
        @SerializedName("CommonOrgName")
        @Expose
        public String CommonOrgName;
        @SerializedName("CreditCard")
        @Expose
        public String CreditCard;
        /**
         * Each per-mode field is a string named after its JSON key; nothing here checks that the
         * modes add up to Total.
         */
        @SerializedName("DD")
        @Expose
        public String DD;
        @SerializedName("DebitCard")
        @Expose
        public String DebitCard;
        @SerializedName("ECS")
        @Expose
        public String ECS;
        @SerializedName("NEFT")
        @Expose
        public String NEFT;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Netbanking")
        @Expose
        public String Netbanking;
        @SerializedName("PaymentGateway")
        @Expose
        public String PaymentGateway;
        @SerializedName("ReceiptBookId")
        @Expose
        public String ReceiptBookId;
        @SerializedName("ReceiptBookName")
        @Expose
        public String ReceiptBookName;
        @SerializedName("ReceiptDate")
        @Expose
        public String ReceiptDate;
        @SerializedName("ReceiptNumber")
        @Expose
        public String ReceiptNumber;
        @SerializedName("Total")
        @Expose
        public String Total;
        @SerializedName("UPI")
        @Expose
        public String UPI;
        @SerializedName("UserId")
        @Expose
        public String UserId;
        @SerializedName("UserName")
        @Expose
        public String UserName;




    }
}
