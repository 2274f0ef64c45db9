package com.obtanor.obtanor.Fragments.empAttSummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.obtanor.obtanor.R;

/**
 * The "Monthly" page of the employee attendance summary: the signed-in employee's month
 * calendar as in EmployeeAttendanceSummaryFragment, with the month's holidays, late arrivals and
 * early departures counted as well.
 */
public class EmpAttSummaryFragment extends EmployeeAttendanceSummaryFragment {

    AppCompatTextView actvHoliday;
    AppCompatTextView actvEarlyDeparture;
    AppCompatTextView actvLateArrival;
    CardView cvEarlyDeparture;
    CardView cvLateArrival;
    CardView cvHoliday;

    public EmpAttSummaryFragment() {
        super(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emp_att_summary, container, false);
    }

    @Override
    public void setPresentAbsent(int intAbsent, int intPresent, int pad, int ENT, int pgintHolidays) {
        super.setPresentAbsent(intAbsent, intPresent, pad, ENT, pgintHolidays);
        actvLateArrival.setText("" + pad);
        actvEarlyDeparture.setText("" + ENT);
        actvHoliday.setText("" + pgintHolidays);
    }
}
