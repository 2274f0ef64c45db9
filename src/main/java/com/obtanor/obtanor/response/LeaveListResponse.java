/*
 * Carries one leave request parsed by Gson and passed between Android components through a Parcel.
 * The protected constructor and writeToParcel must read and write the eleven String fields in the
 * same order, because a Parcel is read back by position. CREATOR is the static hook Android uses
 * to rebuild the object. The class has getters but no setters, so code outside it cannot change
 * the values once it is parsed or unparcelled.
 */
package com.obtanor.obtanor.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One employee leave request of the Leave Listing; handed to its detail screen as a Parcelable. */
public class LeaveListResponse implements Parcelable {

    @SerializedName("LeaveId")
    @Expose
    private String LeaveId;
    @SerializedName("EmployeeCode")
    @Expose
    private String EmployeeCode;
    @SerializedName("EmployeeName")
    @Expose
    private String EmployeeName;
    @SerializedName("ReportDate")
    @Expose
    private String ReportDate;
    @SerializedName("LeavePeriod")
    @Expose
    private String LeavePeriod;
    @SerializedName("LeaveType")
    @Expose
    private String LeaveType;
    @SerializedName("FromDate")
    @Expose
    private String FromDate;
    @SerializedName("ToDate")
    @Expose
    private String ToDate;
    /**
     * Kept as a String, so a caller has to parse it before doing arithmetic.
     */
    @SerializedName("NoOfLeave")
    @Expose
    private String NoOfLeave;
    @SerializedName("LeaveRemark")
    @Expose
    private String LeaveRemark;
    @SerializedName("LeaveStatusId")
    @Expose
    private String LeaveStatusId;

    /**
     * Leaves every field null until Gson fills the private fields by reflection.
     */
    public LeaveListResponse() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must go at the same position in
     * both, or every later value shifts into the wrong field. A null that was written comes back
     * as null.
     */
    protected LeaveListResponse(Parcel in) {
        LeaveId = in.readString();
        EmployeeCode = in.readString();
        EmployeeName = in.readString();
        ReportDate = in.readString();
        LeavePeriod = in.readString();
        LeaveType = in.readString();
        FromDate = in.readString();
        ToDate = in.readString();
        NoOfLeave = in.readString();
        LeaveRemark = in.readString();
        LeaveStatusId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(LeaveId);
        dest.writeString(EmployeeCode);
        dest.writeString(EmployeeName);
        dest.writeString(ReportDate);
        dest.writeString(LeavePeriod);
        dest.writeString(LeaveType);
        dest.writeString(FromDate);
        dest.writeString(ToDate);
        dest.writeString(NoOfLeave);
        dest.writeString(LeaveRemark);
        dest.writeString(LeaveStatusId);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds the object. newArray
     * only allocates, leaving every slot null.
     */
    public static final Creator<LeaveListResponse> CREATOR = new Creator<LeaveListResponse>() {
        @Override
        public LeaveListResponse createFromParcel(Parcel in) {
            return new LeaveListResponse(in);
        }

        @Override
        public LeaveListResponse[] newArray(int size) {
            return new LeaveListResponse[size];
        }
    };

    public String getLeaveId() {
        return LeaveId;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getReportDate() {
        return ReportDate;
    }

    public String getLeavePeriod() {
        return LeavePeriod;
    }

    public String getLeaveType() {
        return LeaveType;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public String getNoOfLeave() {
        return NoOfLeave;
    }

    public String getLeaveRemark() {
        return LeaveRemark;
    }

    public String getLeaveStatusId() {
        return LeaveStatusId;
    }
}
