package com.obtanor.obtanor.response.studentprofile;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the local list of profile sections (their titles), kept per signed-in user.
 * StudentMoreProfileListTable_Table maps each field to a column of the same name.
 */
public class StudentMoreProfileListTable extends BaseModel {
    /** Package-private so the adapter can write the generated key. 0 until the first insert. */
    int idVal;
    private String displayTitle;
    private String userId;

    public int getIdVal() {
        return idVal;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
