package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An attachment of a circular, as the server lists it and as it is cached per user. DownloadPath
 * is where the file was saved on the device ("" until downloaded).
 * CircularAttachments_Table_Table maps each field to a column of the same name.
 */
public class CircularAttachments_Table extends BaseModel {
    int IdVal;
    @Expose
    String CircularId;
    @Expose
    String UserId;
    @Expose
    String FileName;
    @Expose
    String FilePath;
    @Expose
    String DownloadPath;

    public String getCircularId() {
        return CircularId;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setCircularId(String value) {
        CircularId = value;
    }

    public void setUserId(String value) {
        UserId = value;
    }

    public void setFileName(String value) {
        FileName = value;
    }

    public void setFilePath(String value) {
        FilePath = value;
    }

    public void setDownloadPath(String value) {
        DownloadPath = value;
    }
}
