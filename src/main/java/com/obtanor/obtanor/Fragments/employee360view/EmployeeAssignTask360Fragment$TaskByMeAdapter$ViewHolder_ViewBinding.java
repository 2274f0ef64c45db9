/*
 * Finds the ten views of one TaskByMeAdapter row holder in its inflated row, stores them in the
 * holder's fields, and clears them again on unbind. The constructor looks up each view by id
 * through Utils.findRequiredViewAsType, which throws when a view is missing or has another type.
 * The binding keeps its holder only until unbind, which drops that reference first so that a
 * second call fails instead of running again.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class EmployeeAssignTask360Fragment$TaskByMeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private EmployeeAssignTask360Fragment.TaskByMeAdapter.ViewHolder target;

  @UiThread
  public EmployeeAssignTask360Fragment$TaskByMeAdapter$ViewHolder_ViewBinding(
      EmployeeAssignTask360Fragment.TaskByMeAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is absent from the row layout;
    // both adapters inflate row_assigned_task_360, so these ids match the to-me holder's.
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvCode = Utils.findRequiredViewAsType(source, R.id.actvCode, "field 'actvCode'", AppCompatTextView.class);
    target.actvAssignedBy = Utils.findRequiredViewAsType(source, R.id.actvAssignedBy, "field 'actvAssignedBy'", AppCompatTextView.class);
    target.actvAssignedTo = Utils.findRequiredViewAsType(source, R.id.actvAssignedTo, "field 'actvAssignedTo'", AppCompatTextView.class);
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
    target.actvAssignedByText = Utils.findRequiredViewAsType(source, R.id.actvAssignedByText, "field 'actvAssignedByText'", AppCompatTextView.class);
    target.llAssignedBy = Utils.findRequiredViewAsType(source, R.id.llAssignedBy, "field 'llAssignedBy'", LinearLayout.class);
    target.llAssignedTo = Utils.findRequiredViewAsType(source, R.id.llAssignedTo, "field 'llAssignedTo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeAssignTask360Fragment.TaskByMeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind call stops at the check above.
    this.target = null;

    // Nulling each view field lets the holder let go of its row's views.
    target.actvStatus = null;
    target.actvCode = null;
    target.actvAssignedBy = null;
    target.actvAssignedTo = null;
    target.actvFromDate = null;
    target.actvToDate = null;
    target.actvRemark = null;
    target.actvAssignedByText = null;
    target.llAssignedBy = null;
    target.llAssignedTo = null;
  }
}
