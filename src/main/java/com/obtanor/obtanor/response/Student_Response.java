package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;

public class Student_Response{

    @Expose
    private String StudentName;

    public String getStudentName ()
    {
        return StudentName;
    }

    public void setStudentName (String StudentName)
    {
        this.StudentName = StudentName;
    }
    @Expose
    private String ClassDiv;

    public String getClassDiv ()
    {
        return ClassDiv;
    }

    public void setClassDiv (String ClassDiv)
    {
        this.ClassDiv = ClassDiv;
    }
    @Expose
    private long StudentId;

    public long getStudentId ()
    {
        return StudentId;
    }

    public void setStudentId (long StudentId)
    {
        this.StudentId = StudentId;
    }

    @Override
    public String toString()
    {
        // Produces text like Student_Response{StudentName='X', ClassDiv='5A', StudentId='12'},
        // quoting the numeric id as well.
        return "Student_Response{StudentName='"+StudentName+"', ClassDiv='"+ClassDiv+"', StudentId='"+StudentId+"'}";
    }
}
