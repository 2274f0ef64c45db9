/*
 * Decodes fee receipt data in two shapes: a short list giving each receipt's amount, book, date,
 * id and number, and a detailed list that adds payer, class, group, payment mode, receiver and
 * cheque or bank fields. Both row types carry ReceiptId and ReceiptNumber. A status message and
 * code sit alongside both lists.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeeReceiptDetailResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Null, not empty, when the reply omits MobileFeeReceiptDetailsList; the summary list below
     * behaves the same way.
     */
    @SerializedName("MobileFeeReceiptDetailsList")
    @Expose
    public List<MobileFeeReceiptDetailsList> mobileFeeReceiptDetailsList = null;
    @SerializedName("MobileFeeReceiptList")
    @Expose
    public List<MobileFeeReceiptList> mobileFeeReceiptList = null;

    public class MobileFeeReceiptList {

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


    }

    public class MobileFeeReceiptDetailsList {

        @SerializedName("BankName")
        @Expose
        public String BankName;
        @SerializedName("BatchTitle")
        @Expose
        public String BatchTitle;
        /**
         * Cheque and bank fields are plain strings, and a reply that omits them leaves them null
         * rather than empty.
         */
        @SerializedName("ChequeDate")
        @Expose
        public String ChequeDate;
        @SerializedName("ChequeNo")
        @Expose
        public String ChequeNo;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("OrgGroupName")
        @Expose
        public String OrgGroupName;
        /**
         * PayType is a free string; nothing here limits its values.
         */
        @SerializedName("PayType")
        @Expose
        public String PayType;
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
        @SerializedName("Receiver")
        @Expose
        public String Receiver;


    }

}
