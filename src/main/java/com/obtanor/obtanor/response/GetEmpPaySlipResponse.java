/*
 * Maps a payslip reply into nested objects: a list of month–year entries, each holding one
 * PayrollPaySlipDetails that in turn holds separate lists of deduction and earning lines. Every
 * amount and day count is a string, so any arithmetic or totalling must parse these values first.
 * Gson follows the nesting by field type and matches each level's keys through @SerializedName.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmpPaySlipResponse {

    @SerializedName("MonthYearList")
    @Expose
    public List<MonthYearList> monthYearList = null;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public class MonthYearList {

        @SerializedName("Month")
        @Expose
        public String Month;
        @SerializedName("Year")
        @Expose
        public String Year;
        /**
         * Each month has a single details object rather than a list. It is null when the reply
         * omits the key, so code reading a month must check it before use.
         */
        @SerializedName("PayrollPaySlipDetails")
        @Expose
        public PayrollPaySlipDetails payrollPaySlipDetails = null;

        public class PayrollPaySlipDetails {

            @SerializedName("BasicAmount")
            @Expose
            public String BasicAmount;
            @SerializedName("LWP")
            @Expose
            public String LWP;
            @SerializedName("NetAmount")
            @Expose
            public String NetAmount;
            @SerializedName("PaidLeave")
            @Expose
            public String PaidLeave;
            @SerializedName("PresentDays")
            @Expose
            public String PresentDays;
            @SerializedName("WorkingDays")
            @Expose
            public String WorkingDays;
            /**
             * Deductions and earnings arrive as two independent arrays. Nothing here pairs them up
             * or checks that they add up to NetAmount.
             */
            @SerializedName("DeductionDetailsList")
            @Expose
            public List<DeductionDetailsList> deductionDetailsList = null;
            @SerializedName("EarningDetailsList")
            @Expose
            public List<EarningDetailsList> earningDetailsList = null;

            public class EarningDetailsList {

                @SerializedName("EarningAmount")
                @Expose
                public String EarningAmount;
                @SerializedName("EarningTitle")
                @Expose
                public String EarningTitle;

            }
            public class DeductionDetailsList {

                @SerializedName("DeductionAmount")
                @Expose
                public String DeductionAmount;
                @SerializedName("DeductionTitle")
                @Expose
                public String DeductionTitle;

            }

        }
    }

}
