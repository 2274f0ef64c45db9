/*
 * Fills the seven text-view fields of a leave row holder from the inflated row and clears them
 * again. The constructor resolves each field by resource id and required type. unbind reverses
 * that exactly once, tracked through the stored target.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class EmployeeAttendance360Fragment$LeaveDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder bound by the constructor. It becomes null on unbind, so the instance cannot unbind
   * twice.
   */
  private EmployeeAttendance360Fragment.LeaveDetailAdapter.ViewHolder target;

  @UiThread
  public EmployeeAttendance360Fragment$LeaveDetailAdapter$ViewHolder_ViewBinding(EmployeeAttendance360Fragment.LeaveDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws at once with the field name in the message,
    // instead of leaving a null field for onBindViewHolder to hit.
    target.actvReason = Utils.findRequiredViewAsType(source, R.id.actvReason, "field 'actvReason'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvLeaveType = Utils.findRequiredViewAsType(source, R.id.actvLeaveType, "field 'actvLeaveType'", AppCompatTextView.class);
    target.actvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.actvLeaveStatus, "field 'actvLeaveStatus'", AppCompatTextView.class);
    target.actvLeaveCount = Utils.findRequiredViewAsType(source, R.id.actvLeaveCount, "field 'actvLeaveCount'", AppCompatTextView.class);
    target.actvReportDate = Utils.findRequiredViewAsType(source, R.id.actvReportDate, "field 'actvReportDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeAttendance360Fragment.LeaveDetailAdapter.ViewHolder target = this.target;
    // Repeated unbind is treated as a state error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the holder stops referencing the row's
    // views.
    target.actvReason = null;
    target.actvToDate = null;
    target.actvFromDate = null;
    target.actvLeaveType = null;
    target.actvLeaveStatus = null;
    target.actvLeaveCount = null;
    target.actvReportDate = null;
  }
}
