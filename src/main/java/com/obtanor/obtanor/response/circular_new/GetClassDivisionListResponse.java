/*
 * Gson reads the division list reply; each entry pairs a division's id and title with the id and
 * title of its source type, matched by the SerializedName keys.
 */
package com.obtanor.obtanor.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The class divisions a user may pick (getDivisionList).
 */
public class GetClassDivisionListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Starts as an empty list, so a reply without this key leaves it empty; an explicit JSON null
     * still replaces it with null.
     */
    @SerializedName("ClassDivisionList")
    @Expose
    public List<ClassDivisionList> classDivisionList = new ArrayList<>();

    public static class ClassDivisionList {
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTitle")
        @Expose
        public String sourceTitle;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("SourceTypeTitle")
        @Expose
        public String sourceTypeTitle;
    }
}
