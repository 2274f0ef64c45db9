/*
 * Decodes a list of online-learning references, each an id and a path string, together with a
 * message and an int status code.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReferenceResponse {

    @SerializedName("GetOnlineLearningReferencesList")
    @Expose
    public List<GetOnlineLearningReferencesList> getOnlineLearningReferencesLists = null;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * An int here, while most replies in this package use long; a missing key reads as 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;

    public static class GetOnlineLearningReferencesList {

        @SerializedName("ReferenceId")
        @Expose
        public String ReferenceId;
        @SerializedName("ReferencePath")
        @Expose
        public String ReferencePath;

    }
}
