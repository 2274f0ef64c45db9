/*
 * Carries the identifiers of one leave attachment, filled through setters and written by Gson
 * under the annotated JSON keys rather than the field names.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteLeaveAttachmentRequest {

    @SerializedName("LeaveId")
    @Expose
    private String LeaveId;
    @SerializedName("FileUrl")
    @Expose
    private String FileUrl;

    /**
     * A boxed Integer, so it stays null until set; Gson leaves null fields out of its output by
     * default, so an unset group id is omitted rather than sent as 0.
     */
    @SerializedName("OrgGroupId")
    @Expose
    private Integer orgGroupId;

    @SerializedName("UniqueText")
    @Expose
    private String uniqueText;

    @SerializedName("FullFileName")
    @Expose
    private String fullFileName;

    public void setLeaveId(String leaveId) {
        LeaveId = leaveId;
    }

    public String getLeaveId() {
        return LeaveId;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public Integer getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(Integer orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public String getUniqueText() {
        return uniqueText;
    }

    public void setUniqueText(String uniqueText) {
        this.uniqueText = uniqueText;
    }

    public String getFullFileName() {
        return fullFileName;
    }

    public void setFullFileName(String fullFileName) {
        this.fullFileName = fullFileName;
    }
}
