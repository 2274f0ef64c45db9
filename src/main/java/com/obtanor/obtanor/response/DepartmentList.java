/*
 * Holds one source entry with its type, title and organisation identifiers, parsed by Gson from
 * keys named exactly like the fields, and extends DBFlow's BaseModel.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class DepartmentList extends BaseModel {
    @Expose
    private String SourceTypeId;
    @Expose
    private String SourceTypeTitle;
    @Expose
    private String SourceTitle;
    @Expose
    private String OrgId;

    private int IdVal;
    @Expose
    private String SourceId;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getSourceTypeId() {
        return SourceTypeId;
    }

    public void setSourceTypeId(String sourceTypeId) {
        SourceTypeId = sourceTypeId;
    }

    public String getSourceTypeTitle() {
        return SourceTypeTitle;
    }

    public void setSourceTypeTitle(String sourceTypeTitle) {
        SourceTypeTitle = sourceTypeTitle;
    }

    public String getSourceTitle() {
        return SourceTitle;
    }

    public void setSourceTitle(String sourceTitle) {
        SourceTitle = sourceTitle;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    /**
     * Leaves out OrgId and IdVal, so two records that differ only in those fields print the same.
     */
    @Override
    public String toString() {
        return "ClassPojo [SourceTypeId = " + SourceTypeId + ", SourceTypeTitle = " + SourceTypeTitle + ", SourceTitle = " + SourceTitle + ", SourceId = " + SourceId + "]";
    }
}
