/*
 * Fills the seven text-view fields of an attendance row holder from the row's views and empties
 * them again. The constructor looks up each view by its resource id and type. unbind then nulls
 * the same fields, and may run only once per instance.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class EmployeeAttendance360Fragment$AttendanceDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private EmployeeAttendance360Fragment.AttendanceDetailAdapter.ViewHolder target;

  @UiThread
  public EmployeeAttendance360Fragment$AttendanceDetailAdapter$ViewHolder_ViewBinding(EmployeeAttendance360Fragment.AttendanceDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks the id or the view is not an
    // AppCompatTextView. A mismatch between layout and holder therefore fails when the row is
    // bound, not later as a null view.
    target.actvPresentDays = Utils.findRequiredViewAsType(source, R.id.actvPresentDays, "field 'actvPresentDays'", AppCompatTextView.class);
    target.actvAbsentDays = Utils.findRequiredViewAsType(source, R.id.actvAbsentDays, "field 'actvAbsentDays'", AppCompatTextView.class);
    target.actvPaid = Utils.findRequiredViewAsType(source, R.id.actvPaid, "field 'actvPaid'", AppCompatTextView.class);
    target.actvUnpaid = Utils.findRequiredViewAsType(source, R.id.actvUnpaid, "field 'actvUnpaid'", AppCompatTextView.class);
    target.actvMonth = Utils.findRequiredViewAsType(source, R.id.actvMonth, "field 'actvMonth'", AppCompatTextView.class);
    target.actvYear = Utils.findRequiredViewAsType(source, R.id.actvYear, "field 'actvYear'", AppCompatTextView.class);
    target.actvDays = Utils.findRequiredViewAsType(source, R.id.actvDays, "field 'actvDays'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeAttendance360Fragment.AttendanceDetailAdapter.ViewHolder target = this.target;
    // A second unbind fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.actvPresentDays = null;
    target.actvAbsentDays = null;
    target.actvPaid = null;
    target.actvUnpaid = null;
    target.actvMonth = null;
    target.actvYear = null;
    target.actvDays = null;
  }
}
