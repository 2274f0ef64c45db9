package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A photo of a gallery (album), as the server lists it and as it is cached per user; Id is the
 * gallery's id. GalleryDetail_Table_Table maps each field to a column of the same name.
 */
public class GalleryDetail_Table extends BaseModel {
    int IdVal;
    @Expose
    String Id;
    @Expose
    String UserId;
    @Expose
    String BatchId;
    @Expose
    String PhotoByte;
    @Expose
    String PhotoName;
    @Expose
    String PhotoPath;

    public String getId() {
        return Id;
    }

    public String getPhotoByte() {
        return PhotoByte;
    }

    public String getPhotoName() {
        return PhotoName;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setId(String value) {
        Id = value;
    }

    public void setUserId(String value) {
        UserId = value;
    }

    public void setBatchId(String value) {
        BatchId = value;
    }

    public void setPhotoByte(String value) {
        PhotoByte = value;
    }

    public void setPhotoName(String value) {
        PhotoName = value;
    }

    public void setPhotoPath(String value) {
        PhotoPath = value;
    }
}
