package com.obtanor.obtanor.response.vts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The bus-tracking vendors of an org group (getVTSVender); the first one is used.
 */
public class GetVtsVenderResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("VTSVendorList")
    @Expose
    public List<VTSVendorList> vTSVendorList = new ArrayList<>();

    public static class VTSVendorList {
        @SerializedName("VTSVendorName")
        @Expose
        public String vTSVendorName;
    }
}
