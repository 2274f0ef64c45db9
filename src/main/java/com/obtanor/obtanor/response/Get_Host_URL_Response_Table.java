/*
 * Stores one host URL per organisation group as a row of a DBFlow table in DatabaseHost_URL_Table.
 * Gson can decode OrgGroupId and apihosturl into an instance, which is then persisted through the
 * BaseModel methods, with the row keyed by OrgGroupId.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = DatabaseHost_URL_Table.class)
public class Get_Host_URL_Response_Table extends BaseModel {

    @Column
    private boolean IsCurrentUser;

    public boolean isCurrentUser() {
        return IsCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        IsCurrentUser = currentUser;
    }

    /**
     * As the primary key, saving a second object with the same OrgGroupId updates the existing row
     * instead of adding a new one.
     */
    @PrimaryKey
    @Expose
    private String OrgGroupId;

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    @Expose
    @Column
    private String apihosturl;

    public String getApihosturl() {
        return apihosturl;
    }

    public void setApihosturl(String apihosturl) {
        this.apihosturl = apihosturl;
    }

    @Override
    public String toString() {
        return "ClassPojo [apihosturl = " + apihosturl + ", OrgGroupId = " + OrgGroupId + "]";
    }
}
