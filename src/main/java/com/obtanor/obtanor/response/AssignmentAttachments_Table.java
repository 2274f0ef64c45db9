/*
 * DBFlow model row for one assignment attachment, which also serves as a
 * TeacherAttachmentAdapter.Attachment. Its fields are read and written by
 * AssignmentAttachments_Table_Table through the getters and setters and, for IdVal, directly.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.obtanor.obtanor.Adapter.TeacherAttachmentAdapter;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AssignmentAttachments_Table extends BaseModel implements TeacherAttachmentAdapter.Attachment {
    int IdVal;
    @Expose
    private String UserId;

    private String DownloadPath;
    @Expose
    private String AssignmentId;

    @Expose
    private String FileName;

    @Expose
    private String FilePath;

    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String AssignmentId) {
        this.AssignmentId = AssignmentId;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    @Override
    public String toString() {
        // Omits IdVal, UserId and DownloadPath, so two different rows can print identically.
        return "ClassPojo [AssignmentId = " + AssignmentId + ", FileName = " + FileName + ", FilePath = " + FilePath + "]";
    }
}
