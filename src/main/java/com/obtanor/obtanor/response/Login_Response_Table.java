package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of a signed-in account. Login_Response_Table_Table maps each field to a column of the same
 * name. The ids are text; callers parse them with Long.parseLong where they need numbers.
 */
public class Login_Response_Table extends BaseModel {
    /**
     * Package-private so the adapter in this package can write the generated key directly. It is 0
     * until the first insert.
     */
    int IdVal;
    @Expose
    String UserId;
    @Expose
    String UserIdNo;
    @Expose
    String OrgGroupId;
    @Expose
    String OrgId;
    @Expose
    String UserSourceId;
    @Expose
    String UserSourceTypeId;
    @Expose
    String BatchId;
    @Expose
    String OrgGroupBatchId;
    @Expose
    String AcademicId;
    /**
     * The account the app works as; one row at a time is meant to hold true.
     */
    @Expose
    boolean IsCurrentUser;
    @Expose
    boolean IsLogout;

    public String getUserId() {
        return UserId;
    }

    public String getUserIdNo() {
        return UserIdNo;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public String getAcademicId() {
        return AcademicId;
    }

    public void setCurrentUser(boolean currentUser) {
        IsCurrentUser = currentUser;
    }

    public void setLogout(boolean logout) {
        IsLogout = logout;
    }
}
