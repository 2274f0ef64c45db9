package com.obtanor.obtanor.response.vts;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The tracking settings of a user's bus (feed URL, "Web" or map display, refresh seconds),
 * as cached after getTrackMyBus. TrackMyBus_Table_Table maps each field to a column of the same name.
 */
public class TrackMyBus_Table extends BaseModel {
    int IdVal;
    @Expose
    long UserId;
    @Expose
    long OrgGroupId;
    @Expose
    long OrgGroupBatchId;
    @Expose
    long SourceId;
    @Expose
    String VTSUrl;
    @Expose
    String VTSDisplayMode;
    @Expose
    int VTSRefreshTime;

    public String getVTSUrl() {
        return VTSUrl;
    }

    public String getVTSDisplayMode() {
        return VTSDisplayMode;
    }

    public int getVTSRefreshTime() {
        return VTSRefreshTime;
    }

    public void setUserId(long value) {
        UserId = value;
    }

    public void setOrgGroupId(long value) {
        OrgGroupId = value;
    }

    public void setOrgGroupBatchId(long value) {
        OrgGroupBatchId = value;
    }

    public void setSourceId(long value) {
        SourceId = value;
    }

    public void setVTSUrl(String value) {
        VTSUrl = value;
    }

    public void setVTSDisplayMode(String value) {
        VTSDisplayMode = value;
    }

    public void setVTSRefreshTime(int value) {
        VTSRefreshTime = value;
    }
}
