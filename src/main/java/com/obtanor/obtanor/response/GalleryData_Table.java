/*
 * Holds one gallery both as a Gson-readable record and as a DBFlow row. The @Expose fields carry
 * what the server sends, while IdVal is a local key that the adapter assigns on insert and reads
 * back when loading. The adapter reaches the package-private fields directly, so storage does not
 * go through these getters and setters.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A gallery (album), as the server lists it and as it is cached per user.
 * GalleryData_Table_Table maps each field to a column of the same name.
 */
public class GalleryData_Table extends BaseModel {
    /**
     * Not exposed to Gson, so it stays 0 on a freshly parsed object until an insert writes the
     * generated key back; 0 is what makes the adapter treat the row as not yet stored.
     */
    int IdVal;
    /**
     * The gallery's id as text.
     */
    @Expose
    String Id;
    @Expose
    String UserId;
    @Expose
    String BatchId;
    @Expose
    String CategoryName;
    @Expose
    String PhotoByte;
    @Expose
    String PhotoCount;
    @Expose
    String PhotoPath;
    @Expose
    String ScopeSourceTypeId;
    @Expose
    String Remark;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getPhotoByte() {
        return PhotoByte;
    }

    public void setPhotoByte(String photoByte) {
        PhotoByte = photoByte;
    }

    public String getPhotoCount() {
        return PhotoCount;
    }

    public void setPhotoCount(String photoCount) {
        PhotoCount = photoCount;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getScopeSourceTypeId() {
        return ScopeSourceTypeId;
    }

    public void setScopeSourceTypeId(String scopeSourceTypeId) {
        ScopeSourceTypeId = scopeSourceTypeId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
