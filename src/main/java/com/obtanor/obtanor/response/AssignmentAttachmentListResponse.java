/*
 * Gson model for an assignment attachment reply: a list of sources, each describing its submission
 * details and nesting the files it uploaded. Data flows from the JSON into
 * SourceAssignmentDocumentDetailsList and then into DocumentFileDetailsList, whose toString
 * returns the file name.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignmentAttachmentListResponse {

    @SerializedName("SourceAssignmentDocumentDetailsList")
    @Expose
    public List<SourceAssignmentDocumentDetailsList> sourceAssignmentDocumentDetailsList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * A String here, while the 360 assessment response uses a long for the same key.
     */
    @SerializedName("StatusCode")
    @Expose
    public String statusCode;

    public class SourceAssignmentDocumentDetailsList {

        @SerializedName("Source")
        @Expose
        public String source;
        @SerializedName("SourceName")
        @Expose
        public String sourceName;
        @SerializedName("SourceId")
        @Expose
        public String sourceId;
        @SerializedName("RollNo")
        @Expose
        public String rollNo;
        /**
         * The JSON key "Remark" maps to the field remarks, so renaming the field needs no change
         * to the key as long as the annotation stays.
         */
        @SerializedName("Remark")
        @Expose
        public String remarks;
        /**
         * Key matching is case-sensitive, so this lowercase "code" key differs from the
         * capitalized keys beside it.
         */
        @SerializedName("code")
        @Expose
        public String code;
        @SerializedName("SourceTypeId")
        @Expose
        public String sourceTypeId;
        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        /**
         * Null when the key is absent, so a source with no files may give null rather than an
         * empty list.
         */
        @SerializedName("DocumentFileDetailsList")
        @Expose
        public List<DocumentFileDetailsList> documentFileDetailsList = null;

        /**
         * File size is kept as a String, so any size arithmetic requires parsing it first.
         */
        public class DocumentFileDetailsList {

            @SerializedName("FileName")
            @Expose
            public String fileName;
            @SerializedName("FullFileName")
            @Expose
            public String fullFileName;
            @SerializedName("FilePath")
            @Expose
            public String filePath;
            @SerializedName("FileExtension")
            @Expose
            public String fileExtension;
            @SerializedName("FileSize")
            @Expose
            public String fileSize;

            /** Names the download folder of the document (AssignmentDetailFragment), the same on every fetch. */
            @Override
            public String toString() {
                return fileName;
            }
        }
    }
}
