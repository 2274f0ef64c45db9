/*
 * Binds the ten views of one attendance row holder from its row view and later releases them. The
 * constructor looks up each id with Utils.findRequiredViewAsType and stores the view in the
 * holder's field; the lookup fails if the id is missing from the row view or the view has a
 * different type. unbind nulls the same ten fields and can succeed only once.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Attendance360Fragment$AttendanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it stays set until unbind, and null marks bindings
   * that are already cleared.
   */
  private Attendance360Fragment.AttendanceListAdapter.ViewHolder target;

  /**
   * Runs when ButterKnife.bind is called in the holder's constructor; source is the inflated row
   * view.
   */
  public Attendance360Fragment$AttendanceListAdapter$ViewHolder_ViewBinding(
      Attendance360Fragment.AttendanceListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message when the lookup fails.
    target.actvMonthYear = Utils.findRequiredViewAsType(source, R.id.actvMonthYear, "field 'actvMonthYear'", AppCompatTextView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.llCount, "field 'llCount'", LinearLayout.class);
    target.actvAttendanceCount = Utils.findRequiredViewAsType(source, R.id.actvAttendanceCount, "field 'actvAttendanceCount'", AppCompatTextView.class);
    target.actvPresentDays = Utils.findRequiredViewAsType(source, R.id.actvPresentDays, "field 'actvPresentDays'", AppCompatTextView.class);
    target.actvAbsentDays = Utils.findRequiredViewAsType(source, R.id.actvAbsentDays, "field 'actvAbsentDays'", AppCompatTextView.class);
    target.llAveragePercentage = Utils.findRequiredViewAsType(source, R.id.llAveragePercentage, "field 'llAveragePercentage'", LinearLayout.class);
    target.actvAveragePresence = Utils.findRequiredViewAsType(source, R.id.actvAveragePresence, "field 'actvAveragePresence'", AppCompatTextView.class);
    target.llAbsentDate = Utils.findRequiredViewAsType(source, R.id.llAbsentDate, "field 'llAbsentDate'", LinearLayout.class);
    target.actvAbsentDate = Utils.findRequiredViewAsType(source, R.id.actvAbsentDate, "field 'actvAbsentDate'", AppCompatTextView.class);
  }

  /**
   * Clears the same ten fields the constructor set, so each field the constructor bound is
   * released here.
   */
  @Override
  public void unbind() {
    Attendance360Fragment.AttendanceListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any repeated call reaches the
    // check above.
    this.target = null;

    target.actvMonthYear = null;
    target.actvSubject = null;
    target.llCount = null;
    target.actvAttendanceCount = null;
    target.actvPresentDays = null;
    target.actvAbsentDays = null;
    target.llAveragePercentage = null;
    target.actvAveragePresence = null;
    target.llAbsentDate = null;
    target.actvAbsentDate = null;
  }
}
