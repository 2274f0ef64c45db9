package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One file the student submitted for a classwork/homework. */
public class StudentHomeworkAttachmentListResponse {
    @SerializedName("FileName")
    @Expose
    public String fileName;
    @SerializedName("FilePath")
    @Expose
    public String filePath;

    /** Names the download folder of the file (HomeworkDetailFragment). */
    @Override
    public String toString() {
        return fileName;
    }
}
