package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An attachment of a leave: a stored file, or one added on the device (IsTemp "true").
 */
public class UploadAttachmentResponse {

    @SerializedName("FileExtension")
    @Expose
    public String FileExtension;
    @SerializedName("FileName")
    @Expose
    public String FileName;
    @SerializedName("FilePath")
    @Expose
    public String FilePath;
    @SerializedName("FileSize")
    @Expose
    public String FileSize;
    @SerializedName("FullFileName")
    @Expose
    public String FullFileName;
    @SerializedName("IsTemp")
    @Expose
    public String IsTemp;
}
