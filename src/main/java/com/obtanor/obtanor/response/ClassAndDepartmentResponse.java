/*
 * Gson target for a server reply: a message and an int status code, plus two lists of id and title
 * pairs, one for class divisions and one for departments.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The classes and departments assigned to an event; StatusCode 1 means found.
 */
public class ClassAndDepartmentResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    /**
     * Null, not empty, when the reply has no such key, so check before iterating. The same holds
     * for assignedDepartmentList.
     */
    @SerializedName("AssignedClassDivisionList")
    @Expose
    public List<AssignedClassDivisionList> assignedClassDivisionList = null;
    @SerializedName("AssignedDepartmentList")
    @Expose
    public List<AssignedDepartmentList> assignedDepartmentList = null;

    /**
     * Static, so Gson can create it without an outer instance.
     */
    public static class AssignedClassDivisionList {

        @SerializedName("ClassDivisionId")
        @Expose
        public String ClassDivisionId;
        @SerializedName("ClassDivisionTitle")
        @Expose
        public String ClassDivisionTitle;
    }

    public static class AssignedDepartmentList {

        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;
        @SerializedName("DepartmentTitle")
        @Expose
        public String DepartmentTitle;
    }
}
