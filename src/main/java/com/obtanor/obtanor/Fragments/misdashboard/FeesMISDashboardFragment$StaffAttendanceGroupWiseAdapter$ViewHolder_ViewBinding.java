/*
 * Binds a header LinearLayout and four text views from one row view onto a group-wise adapter
 * holder, and nulls all five in unbind. The holder fields are assigned directly from this class,
 * so they must stay non-private in the holder.
 */
package com.obtanor.obtanor.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeesMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  public FeesMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // llHeader is requested as a LinearLayout, unlike the text fields, so if its layout element
    // becomes a different view type the cast check here fails.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtBottom = Utils.findRequiredViewAsType(source, R.id.txtBottom, "field 'txtBottom'", AppCompatTextView.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its target before nulling fields, so this instance holds no holder
    // reference afterward.
    this.target = null;

    target.llHeader = null;
    target.txtBottom = null;
    target.txtOrgGroupName = null;
    target.txtHeaderName = null;
    target.txtDepartment = null;
  }
}
