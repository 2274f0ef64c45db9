package com.obtanor.obtanor.response.studentprofile;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the local profile entries: one title/value of a section, linked to its section row by
 * idVal (the section's key). StudentMoreProfileDetailTable_Table maps each field to a column of
 * the same name.
 */
public class StudentMoreProfileDetailTable extends BaseModel {
    /** Package-private so the adapter can write the generated key. 0 until the first insert. */
    int detailId;
    private int idVal;
    private String displayTitleId;
    private String displayTitle;
    private String displayValue;
    private String userId;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getDisplayTitleId() {
        return displayTitleId;
    }

    public void setDisplayTitleId(String displayTitleId) {
        this.displayTitleId = displayTitleId;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
