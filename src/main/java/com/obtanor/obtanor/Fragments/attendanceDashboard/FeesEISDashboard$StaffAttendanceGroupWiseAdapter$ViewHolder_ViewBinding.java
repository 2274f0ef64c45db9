/*
 * Fills the header layout and two text views of a
 * FeesEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder from its row view, and empties them
 * again on unbind. The header is looked up as a LinearLayout, so the row layout must give that id
 * a LinearLayout or a subclass of it, or construction throws.
 */
package com.obtanor.obtanor.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeesEISDashboard$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  public FeesEISDashboard$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(FeesEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtBottom = Utils.findRequiredViewAsType(source, R.id.txtBottom, "field 'txtBottom'", AppCompatTextView.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the row views be collected even while the holder object is still
    // referenced.
    target.llHeader = null;
    target.txtBottom = null;
    target.txtOrgGroupName = null;
  }
}
