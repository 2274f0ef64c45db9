/*
 * Model holding class, division, batch and subject ids, an attendance date and a text No value.
 * Extending BaseModel lets it be saved and deleted through AttendanceRepeatCountList_Table, which
 * reads and writes these fields through the getters and setters.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceRepeatCountList extends BaseModel {

    @Expose
    private String No;


    /**
     * Local primary key filled in by the table adapter after insert; it is 0 until then, which
     * exists treats as unsaved.
     */
    private int IdVal;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    private String AttendanceDate;

    private String BatchId;

    private String ClassId;

    private String DivisionId;

    private String SubjectBatchId;

    private String SubjectId;

    public String getAttendanceDate() {
        return AttendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        AttendanceDate = attendanceDate;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getSubjectBatchId() {
        return SubjectBatchId;
    }

    public void setSubjectBatchId(String subjectBatchId) {
        SubjectBatchId = subjectBatchId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getNo ()
    {
        return No;
    }

    public void setNo (String No)
    {
        this.No = No;
    }

    /**
     * Prints only No, not the ids or the date.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [No = "+No+"]";
    }
}
