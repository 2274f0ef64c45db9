/*
 * Finds the five views of a name-column row in the inflated row view and stores them on that row's
 * ViewHolder. Unbind clears them again. The constructor must run first, and unbind may follow at
 * most once.
 */
package com.obtanor.obtanor.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeesCollectionLevelOneFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  public FeesCollectionLevelOneFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view has another class, so the ids here must match that layout.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtBottom = Utils.findRequiredViewAsType(source, R.id.txtBottom, "field 'txtBottom'", AppCompatTextView.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of being ignored. The holder reference is dropped before
    // the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtBottom = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
    target.txtHeaderName = null;
  }
}
