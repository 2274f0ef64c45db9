/*
 * Links an Employee360Fragment's view fields to the views of an inflated layout, and later clears
 * them. The constructor looks up each id under source and casts it to the field's type. unbind
 * nulls every field and the stored target.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Employee360Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private Employee360Fragment target;

  @UiThread
  public Employee360Fragment_ViewBinding(Employee360Fragment target, View source) {
    this.target = target;

    // The text names the field in the error raised when the id is missing from source or the view
    // has another type.
    target.acivPhoto = Utils.findRequiredViewAsType(source, R.id.acivPhoto, "field 'acivPhoto'", AppCompatImageView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.cvStatus = Utils.findRequiredViewAsType(source, R.id.cvStatus, "field 'cvStatus'", CardView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvCode = Utils.findRequiredViewAsType(source, R.id.actvCode, "field 'actvCode'", AppCompatTextView.class);
    target.actvMobileNumber = Utils.findRequiredViewAsType(source, R.id.actvMobileNumber, "field 'actvMobileNumber'", AppCompatTextView.class);
    target.btnEmployeeDetails = Utils.findRequiredViewAsType(source, R.id.btnEmployeeDetails, "field 'btnEmployeeDetails'", AppCompatTextView.class);
    target.btnAttendance = Utils.findRequiredViewAsType(source, R.id.btnAttendance, "field 'btnAttendance'", AppCompatTextView.class);
    target.btnPayroll = Utils.findRequiredViewAsType(source, R.id.btnPayroll, "field 'btnPayroll'", AppCompatTextView.class);
    target.btnAssignedTask = Utils.findRequiredViewAsType(source, R.id.btnAssignedTask, "field 'btnAssignedTask'", AppCompatTextView.class);
    target.btnConductEntry = Utils.findRequiredViewAsType(source, R.id.btnConductEntry, "field 'btnConductEntry'", AppCompatTextView.class);
    target.btnAppraisal = Utils.findRequiredViewAsType(source, R.id.btnAppraisal, "field 'btnAppraisal'", AppCompatTextView.class);
    target.btnBankDetails = Utils.findRequiredViewAsType(source, R.id.btnBankDetails, "field 'btnBankDetails'", AppCompatTextView.class);
    target.actvEmailId = Utils.findRequiredViewAsType(source, R.id.actvEmailId, "field 'actvEmailId'", AppCompatTextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Employee360Fragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the references lets the fragment's old view tree be collected once it is destroyed.
    this.target = null;

    // This list must cover the same fields the constructor assigns, or a cleared fragment would
    // still hold old views.
    target.acivPhoto = null;
    target.actvName = null;
    target.cvStatus = null;
    target.actvStatus = null;
    target.actvCode = null;
    target.actvMobileNumber = null;
    target.btnEmployeeDetails = null;
    target.btnAttendance = null;
    target.btnPayroll = null;
    target.btnAssignedTask = null;
    target.btnConductEntry = null;
    target.btnAppraisal = null;
    target.btnBankDetails = null;
    target.actvEmailId = null;
    target.frameLayout = null;
  }
}
