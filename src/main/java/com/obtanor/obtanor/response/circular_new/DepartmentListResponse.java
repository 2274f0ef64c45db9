/*
 * Gson fills one department from a JSON object by the SourceId and SourceTitle keys; sourceId
 * stays 0 when its key is absent.
 */
package com.obtanor.obtanor.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A department (getDepartmentListv3): its id and title.
 */
public class DepartmentListResponse {

    @SerializedName("SourceId")
    @Expose
    public long sourceId;
    @SerializedName("SourceTitle")
    @Expose
    public String sourceTitle;
}
