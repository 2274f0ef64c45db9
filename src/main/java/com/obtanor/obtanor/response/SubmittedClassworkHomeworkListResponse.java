/*
 * Maps a list of submitted classwork or homework. Each entry names a student, roll number, class
 * and academic id and gives one file name and path. An entry may also carry a further list of file
 * name and path pairs.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmittedClassworkHomeworkListResponse {
    @SerializedName("GetClassworkHomeworkSubmittedListOutList")
    @Expose
    public List<GetClassworkHomeworkSubmittedListOutList> getClassworkHomeworkSubmittedListOutList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * An int here, where sibling replies use long, so values beyond int range fail to parse.
     */
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;

    public static class GetClassworkHomeworkSubmittedListOutList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("FileName")
        @Expose
        public String FileName;
        @SerializedName("FilePath")
        @Expose
        public String FilePath;
        /**
         * A lowercase key: Gson matches names case-sensitively, so a JSON key spelled Code would
         * not fill this field.
         */
        @SerializedName("code")
        @Expose
        public String code;
        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;

        @SerializedName("FileDetailList")
        @Expose
        public List<FileDetailList> fileDetailList = null;

        /**
         * An inner class of a static nested class, so building one by hand needs an enclosing
         * entry instance.
         */
        public class FileDetailList {

            @SerializedName("FileName")
            @Expose
            public String fileName;
            @SerializedName("FilePath")
            @Expose
            public String filePath;

        }


    }
}
