/*
 * Binds the twelve views of LeaveListingDetailFragment_Old from a layout root into its fields and
 * clears them again on unbind(). ButterKnife.bind in that fragment's onViewCreated creates this
 * binding, and every lookup happens once in the constructor.
 */
package com.obtanor.obtanor.Fragments.leaveListing;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class LeaveListingDetailFragment_Old_ViewBinding implements Unbinder {
  private LeaveListingDetailFragment_Old target;

  /**
   * Each ID must be present under source with the listed type. A missing or mistyped view throws
   * at that lookup, leaving the earlier fields set.
   */
  public LeaveListingDetailFragment_Old_ViewBinding(LeaveListingDetailFragment_Old target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup or cast fails.
    target.edt_id_no = Utils.findRequiredViewAsType(source, R.id.edt_id_no, "field 'edt_id_no'", EditText.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.btn_report_date = Utils.findRequiredViewAsType(source, R.id.btn_report_date, "field 'btn_report_date'", Button.class);
    target.btn_leave_period = Utils.findRequiredViewAsType(source, R.id.btn_leave_period, "field 'btn_leave_period'", Button.class);
    target.btnLeaveType = Utils.findRequiredViewAsType(source, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    target.btn_available_leave = Utils.findRequiredViewAsType(source, R.id.btn_available_leave, "field 'btn_available_leave'", Button.class);
    target.btnFromDate = Utils.findRequiredViewAsType(source, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
    target.btnToDate = Utils.findRequiredViewAsType(source, R.id.btnToDate, "field 'btnToDate'", Button.class);
    target.btn_no_of_leave = Utils.findRequiredViewAsType(source, R.id.btn_no_of_leave, "field 'btn_no_of_leave'", Button.class);
    target.btn_approved = Utils.findRequiredViewAsType(source, R.id.btn_approved, "field 'btn_approved'", Button.class);
    target.btn_rejected = Utils.findRequiredViewAsType(source, R.id.btn_rejected, "field 'btn_rejected'", Button.class);
    target.edt_remark_value = Utils.findRequiredViewAsType(source, R.id.edt_remark_value, "field 'edt_remark_value'", EditText.class);
  }

  @Override
  public void unbind() {
    LeaveListingDetailFragment_Old target = this.target;
    // A null target means unbind() already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the twelve fields bound in the constructor is reset here, releasing the fragment's
    // hold on those views.
    target.edt_id_no = null;
    target.edt_name = null;
    target.btn_report_date = null;
    target.btn_leave_period = null;
    target.btnLeaveType = null;
    target.btn_available_leave = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btn_no_of_leave = null;
    target.btn_approved = null;
    target.btn_rejected = null;
    target.edt_remark_value = null;
  }
}
