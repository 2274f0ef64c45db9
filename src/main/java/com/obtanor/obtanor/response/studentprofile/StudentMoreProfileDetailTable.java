package com.obtanor.obtanor.response.studentprofile;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One line of a section of a student's "more info" profile: a title and its value (text or a
 * Base64 photo). idVal is the id of the section row it belongs to, displayTitleId the section's
 * title and userId the signed-in user it was stored for. StudentMoreProfileDetailTable_Table maps
 * each field to a column of the same name.
 */
public class StudentMoreProfileDetailTable extends BaseModel {
    int detailId;
    @Expose
    int idVal;
    @Expose
    String displayTitleId;
    @Expose
    String userId;
    @Expose
    String displayTitle;
    @Expose
    String displayValue;

    public int getIdVal() {
        return idVal;
    }

    public String getDisplayTitleId() {
        return displayTitleId;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setIdVal(int value) {
        idVal = value;
    }

    public void setDisplayTitleId(String value) {
        displayTitleId = value;
    }

    public void setUserId(String value) {
        userId = value;
    }

    public void setDisplayTitle(String value) {
        displayTitle = value;
    }

    public void setDisplayValue(String value) {
        displayValue = value;
    }
}
