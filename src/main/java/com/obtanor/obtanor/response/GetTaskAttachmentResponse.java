/*
 * Holds one task attachment as the file name and file path sent in the reply, both strings.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTaskAttachmentResponse {

    @SerializedName("FileName")
    @Expose
    public String filename;
    @SerializedName("FilePath")
    @Expose
    public String filepath;
}
