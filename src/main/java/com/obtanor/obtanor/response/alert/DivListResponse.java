/*
 * Gson maps the JSON keys DivisionId and ClassDivisionName onto these fields; DivisionId is parsed
 * into a long, so a non-numeric value fails parsing.
 */
package com.obtanor.obtanor.response.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One class division (id and name). */
public class DivListResponse {
    @SerializedName("DivisionId")
    @Expose
    public long divisionId;
    @SerializedName("ClassDivisionName")
    @Expose
    public String classDivisionName;
}
