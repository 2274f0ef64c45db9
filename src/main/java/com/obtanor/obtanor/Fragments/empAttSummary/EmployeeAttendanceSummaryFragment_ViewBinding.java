/*
 * Binds the fifteen view fields of EmployeeAttendanceSummaryFragment from an inflated root view
 * and nulls them again in unbind. The constructor assigns each view straight onto the fragment, so
 * it has to run after the layout is inflated and before the fragment touches any of these fields;
 * after unbind the fields are null again and the binding can't be reused.
 */
package com.obtanor.obtanor.Fragments.empAttSummary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

/**
 * Binds every view field of EmployeeAttendanceSummaryFragment from fragment_emp_attendance_summary.
 */
public class EmployeeAttendanceSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Held only to know what to clear; unbind sets it to null.
   */
  private EmployeeAttendanceSummaryFragment target;

  @UiThread
  public EmployeeAttendanceSummaryFragment_ViewBinding(EmployeeAttendanceSummaryFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or its view isn't of the
    // stated type, naming the field in the message, so a layout change shows up at bind time.
    target.actvPresent = Utils.findRequiredViewAsType(source, R.id.actvPresent, "field 'actvPresent'", AppCompatTextView.class);
    target.actvPresentCount = Utils.findRequiredViewAsType(source, R.id.actvPresentCount, "field 'actvPresentCount'", AppCompatTextView.class);
    target.cvPresent = Utils.findRequiredViewAsType(source, R.id.cvPresent, "field 'cvPresent'", CardView.class);
    target.actvPresentPercentage = Utils.findRequiredViewAsType(source, R.id.actvPresentPercentage, "field 'actvPresentPercentage'", AppCompatTextView.class);
    target.cvPresentPercentage = Utils.findRequiredViewAsType(source, R.id.cvPresentPercentage, "field 'cvPresentPercentage'", CardView.class);
    target.actvTotalCount = Utils.findRequiredViewAsType(source, R.id.actvTotalCount, "field 'actvTotalCount'", AppCompatTextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
    target.tvMonthAndYear = Utils.findRequiredViewAsType(source, R.id.tvMonthAndYear, "field 'tvMonthAndYear'", AppCompatTextView.class);
    target.actvAbsent = Utils.findRequiredViewAsType(source, R.id.actvAbsent, "field 'actvAbsent'", AppCompatTextView.class);
    target.actvAbsentPercentage = Utils.findRequiredViewAsType(source, R.id.actvAbsentPercentage, "field 'actvAbsentPercentage'", AppCompatTextView.class);
    target.cvAbsent = Utils.findRequiredViewAsType(source, R.id.cvAbsent, "field 'cvAbsent'", CardView.class);
    target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, R.id.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.llShowData = Utils.findRequiredViewAsType(source, R.id.llShowData, "field 'llShowData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeAttendanceSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first; a second unbind then fails at the null check above.
    this.target = null;

    // Clears the same fields in the same order as the constructor, so the fragment holds no views
    // once unbind returns.
    target.actvPresent = null;
    target.actvPresentCount = null;
    target.cvPresent = null;
    target.actvPresentPercentage = null;
    target.cvPresentPercentage = null;
    target.actvTotalCount = null;
    target.btnNext = null;
    target.btnPrevious = null;
    target.tvMonthAndYear = null;
    target.actvAbsent = null;
    target.actvAbsentPercentage = null;
    target.cvAbsent = null;
    target.rvCalendarMonthView = null;
    target.llNoDataFound = null;
    target.llShowData = null;
  }
}
