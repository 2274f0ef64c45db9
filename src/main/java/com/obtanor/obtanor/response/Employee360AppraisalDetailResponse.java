/*
 * Gson target for an appraisal response holding two arrays of rating rows, KPADetails and
 * CompetenciesDetails, plus a message and a numeric status code. Both nested row types read the
 * same seven string keys, so every rating arrives as text and nothing here parses or compares it.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Employee360AppraisalDetailResponse {

    /**
     * The JSON key KPADetails maps to the field KPADetailsList; the empty list created here
     * remains when Gson builds the object through its no-argument constructor and the key is
     * absent.
     */
    @SerializedName("KPADetails")
    @Expose
    public List<KPADetails> KPADetailsList = new ArrayList<>();
    @SerializedName("CompetenciesDetails")
    @Expose
    public List<CompetenciesDetails> competenciesDetails = new ArrayList<>();
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * A primitive long, so a missing StatusCode reads as 0 rather than null.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public static class KPADetails {

        @SerializedName("AppraisalType")
        @Expose
        public String AppraisalType;
        @SerializedName("BusinessHeadRating")
        @Expose
        public String BusinessHeadRating;
        @SerializedName("Indicator")
        @Expose
        public String Indicator;
        @SerializedName("IndicatorRemarks")
        @Expose
        public String IndicatorRemarks;
        @SerializedName("KPAMessure")
        @Expose
        public String KPAMessure;
        @SerializedName("ManagerRating")
        @Expose
        public String ManagerRating;
        @SerializedName("MyRating")
        @Expose
        public String MyRating;

    }

    /**
     * Same seven keys as KPADetails, kept as a separate type for the competencies array.
     */
    public static class CompetenciesDetails {

        @SerializedName("AppraisalType")
        @Expose
        public String AppraisalType;
        @SerializedName("BusinessHeadRating")
        @Expose
        public String BusinessHeadRating;
        @SerializedName("Indicator")
        @Expose
        public String Indicator;
        @SerializedName("IndicatorRemarks")
        @Expose
        public String IndicatorRemarks;
        @SerializedName("KPAMessure")
        @Expose
        public String KPAMessure;
        @SerializedName("ManagerRating")
        @Expose
        public String ManagerRating;
        @SerializedName("MyRating")
        @Expose
        public String MyRating;

    }

}
