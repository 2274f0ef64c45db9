/*
 * Holds one cached attachment row as a DBFlow model whose fields HomeworkAttachments_Table_Table
 * maps to SQLite columns. When Gson is set to honour @Expose, it fills only FileName and FilePath
 * from JSON. The class also implements TeacherAttachmentAdapter.Attachment, so the same objects
 * can be handed to that adapter.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.obtanor.obtanor.Adapter.TeacherAttachmentAdapter;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A teacher's attachment of one classwork/homework entry (list item of
 * getHomeworkAttachmentListv3), cached per user.
 */
public class HomeworkAttachments_Table extends BaseModel implements TeacherAttachmentAdapter.Attachment {
    /**
     * Package-private so the generated adapter can read and write it directly; it stays 0 until an
     * insert writes the generated key back.
     */
    int IdVal;
    private String UserId;
    private String DownloadPath;
    private String ClassworkId;
    @Expose
    private String FileName;
    @Expose
    private String FilePath;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }

    public String getClassworkId() {
        return ClassworkId;
    }

    public void setClassworkId(String classworkId) {
        ClassworkId = classworkId;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }
}
