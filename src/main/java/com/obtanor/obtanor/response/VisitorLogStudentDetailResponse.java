/*
 * Flat reply for one student: status and message, then the student id and, for father, mother and
 * relative, a name, contact number and photo, plus the student's own photo, each mapped from the
 * JSON key of the same name. Every field but statusCode is a string, so a key absent from the
 * reply leaves that field null.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitorLogStudentDetailResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StudentId")
    @Expose
    public String StudentId;
    @SerializedName("FatherName")
    @Expose
    public String FatherName;
    @SerializedName("MotherName")
    @Expose
    public String MotherName;
    @SerializedName("RelativeName")
    @Expose
    public String RelativeName;
    @SerializedName("FatherContactNo")
    @Expose
    public String FatherContactNo;
    @SerializedName("MotherContactNo")
    @Expose
    public String MotherContactNo;
    @SerializedName("RelativeContactNo")
    @Expose
    public String RelativeContactNo;
    @SerializedName("FatherPhoto")
    @Expose
    public String FatherPhoto;
    @SerializedName("MotherPhoto")
    @Expose
    public String MotherPhoto;
    @SerializedName("RelativePhoto")
    @Expose
    public String RelativePhoto;
    @SerializedName("StudentPhoto")
    @Expose
    public String StudentPhoto;

}
