package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Profile row of a signed-in user, keyed by UserId (UserProfileResponse_Table_Table).
 */
public class UserProfileResponse_Table extends BaseModel {
    @Expose
    String UserId;
    @Expose
    String SUId;
    @Expose
    String Code;
    /**
     * Class and division; text before a "/" is the class, after it the division.
     */
    @Expose
    String ClassDiv;
    @Expose
    String DivisionId;
    @Expose
    String BatchName;
    @Expose
    String OrgTitle;

    public String getSUId() {
        return SUId;
    }

    public String getCode() {
        return Code;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public String getBatchName() {
        return BatchName;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }
}
