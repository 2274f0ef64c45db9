/*
 * Fills the fragment's six view fields (the batch spinner, both lists, the main layout and both
 * no-data panels) from the inflated layout, and clears them again. The constructor needs the
 * fragment's root view. unbind may follow only once.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class EmployeeAttendance360Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled. unbind sets it to null, which marks this binding as
   * cleared.
   */
  private EmployeeAttendance360Fragment target;

  @UiThread
  public EmployeeAttendance360Fragment_ViewBinding(EmployeeAttendance360Fragment target,
      View source) {
    this.target = target;

    // Each required lookup throws with the field's name if the layout has no view with that id or
    // the view has another type. The fragment never keeps a null view from a layout mismatch.
    target.spnBatch = Utils.findRequiredViewAsType(source, R.id.spnBatch, "field 'spnBatch'", AppCompatSpinner.class);
    target.rvLeaveDetails = Utils.findRequiredViewAsType(source, R.id.rvLeaveDetails, "field 'rvLeaveDetails'", RecyclerView.class);
    target.rvAttendanceDetails = Utils.findRequiredViewAsType(source, R.id.rvAttendanceDetails, "field 'rvAttendanceDetails'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llNoDataFoundLeave = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundLeave, "field 'llNoDataFoundLeave'", LinearLayout.class);
    target.llNoDataFoundAttendance = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundAttendance, "field 'llNoDataFoundAttendance'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmployeeAttendance360Fragment target = this.target;
    // A second unbind is rejected here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer references the views, so code running later must not touch
    // these fields.
    target.spnBatch = null;
    target.rvLeaveDetails = null;
    target.rvAttendanceDetails = null;
    target.llMain = null;
    target.llNoDataFoundLeave = null;
    target.llNoDataFoundAttendance = null;
  }
}
