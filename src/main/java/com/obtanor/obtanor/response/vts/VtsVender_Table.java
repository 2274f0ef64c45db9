package com.obtanor.obtanor.response.vts;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The bus-tracking vendor of a user's org group, as cached after getVTSVender.
 * VtsVender_Table_Table maps each field to a column of the same name.
 */
public class VtsVender_Table extends BaseModel {
    int IdVal;
    @Expose
    long UserId;
    @Expose
    long OrgGroupId;
    @Expose
    String VTSVendorName;

    public String getVTSVendorName() {
        return VTSVendorName;
    }

    public void setUserId(long value) {
        UserId = value;
    }

    public void setOrgGroupId(long value) {
        OrgGroupId = value;
    }

    public void setVTSVendorName(String value) {
        VTSVendorName = value;
    }
}
