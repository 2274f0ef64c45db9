package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One month of a student's attendance in the academic year (month-wise attendance): the days
 * counted, present, absent, holidays, late arrivals and early departures, and the percentage
 * present. Month is 1 to 12.
 */
public class StudentAttendanceMonth_Table {

    @SerializedName("MonthName")
    @Expose
    public String MonthName;
    @SerializedName("Month")
    @Expose
    public String Month;
    @SerializedName("Year")
    @Expose
    public String Year;
    @SerializedName("TotalCount")
    @Expose
    public String TotalCount;
    @SerializedName("PresentCount")
    @Expose
    public String PresentCount;
    @SerializedName("AbsentCount")
    @Expose
    public String AbsentCount;
    @SerializedName("HolidayCount")
    @Expose
    public String HolidayCount;
    @SerializedName("LateArrivalCount")
    @Expose
    public String LateArrivalCount;
    @SerializedName("EarlyDepartureCount")
    @Expose
    public String EarlyDepartureCount;
    @SerializedName("PresentPercentage")
    @Expose
    public String PresentPercentage;
}
