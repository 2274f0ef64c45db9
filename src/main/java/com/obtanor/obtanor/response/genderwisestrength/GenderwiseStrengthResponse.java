/*
 * Gson reads the gender-wise strength reply into this class: for each class division, a total, a
 * female count and a male count as ints.
 */
package com.obtanor.obtanor.response.genderwisestrength;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenderwiseStrengthResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("GenderwiseStrengthOutList")
    @Expose
    public List<GenderwiseStrengthOutList> genderwiseStrengthList = null;

    public class GenderwiseStrengthOutList {

        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("Total")
        @Expose
        public int total;
        @SerializedName("Female")
        @Expose
        public int female;
        @SerializedName("Male")
        @Expose
        public int male;
    }
}
