/*
 * Fee record for one user that holds amounts, status, a date range, a name and a duration as
 * strings, plus a UserId and an int idVal, with a getter and setter for each. It extends the
 * DBFlow BaseModel. Its fields have no @SerializedName, so Gson matches JSON keys to the exact
 * field names, such as PaidAmount.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Fees extends BaseModel {

    @Expose
    private String PaidAmount,ExemptionAmount,PendingAmount,Status,Amount,EndDate,StartDate,FeeName;
    private String UserId;
    /**
     * Package-private with no annotation; it stays 0 until setIdVal is called.
     */
    int idVal;

    public String getPaidAmount() {
        return PaidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        PaidAmount = paidAmount;
    }

    public String getExemptionAmount() {
        return ExemptionAmount;
    }

    public void setExemptionAmount(String exemptionAmount) {
        ExemptionAmount = exemptionAmount;
    }

    public String getUserId() {
        return UserId;
    }
    /**
     * Declared between the accessors but exposed in the same way as the fields above.
     */
    @Expose
    private String FeeDuration;
    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPendingAmount() {
        return PendingAmount;
    }

    public void setPendingAmount(String pendingAmount) {
        PendingAmount = pendingAmount;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getFeeName() {
        return FeeName;
    }

    public void setFeeName(String feeName) {
        FeeName = feeName;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getFeeDuration() {
        return FeeDuration;
    }

    public void setFeeDuration(String feeDuration) {
        FeeDuration = feeDuration;
    }

    /**
     * Lists every field except PaidAmount and ExemptionAmount; null fields print as the text null.
     */
    @Override
    public String toString() {
        return "Fees{" +
                "idVal=" + idVal +
                ", UserId='" + UserId + '\'' +
                ", PendingAmount='" + PendingAmount + '\'' +
                ", Status='" + Status + '\'' +
                ", Amount='" + Amount + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", FeeName='" + FeeName + '\'' +
                ", FeeDuration='" + FeeDuration + '\'' +
                '}';
    }
}
