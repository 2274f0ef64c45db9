package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The people of a class division or department with their photos (uploadPhotov2).
 */
public class UploadPhotoListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("UploadBulkPhotoList")
    @Expose
    public List<UploadBulkPhotoList> uploadBulkPhotoList = new ArrayList<>();

    /**
     * One student (RollNo) or employee (Code); Photo is a Base64 image or empty.
     */
    public static class UploadBulkPhotoList {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Photo")
        @Expose
        public String Photo;
    }
}
