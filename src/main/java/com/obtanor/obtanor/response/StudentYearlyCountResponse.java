/*
 * Maps a flat yearly attendance count reply holding present, average absent and total values as
 * text, with no message or status fields.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentYearlyCountResponse {
    @SerializedName("PresentCount")
    @Expose
    public String PresentCount;
    @SerializedName("AverageAbsent")
    @Expose
    public String AverageAbsent;
    @SerializedName("TotalCount")
    @Expose
    public String TotalCount;
}
