/*
 * Looks up the six text views of one payroll row by id in the row's view and assigns them to the
 * matching ViewHolder fields, then clears those fields again when unbind is called.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class EmployeePayroll360Fragment$PayRollAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound ViewHolder until unbind; a null value marks the bindings as already cleared.
   */
  private EmployeePayroll360Fragment.PayRollAdapter.ViewHolder target;

  @UiThread
  public EmployeePayroll360Fragment$PayRollAdapter$ViewHolder_ViewBinding(
      EmployeePayroll360Fragment.PayRollAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the row layout or has another view type,
    // it fails with an exception whose message names the field given here.
    target.actvMonthYear = Utils.findRequiredViewAsType(source, R.id.actvMonthYear, "field 'actvMonthYear'", AppCompatTextView.class);
    target.actvNetAmount = Utils.findRequiredViewAsType(source, R.id.actvNetAmount, "field 'actvNetAmount'", AppCompatTextView.class);
    target.actvPresentDays = Utils.findRequiredViewAsType(source, R.id.actvPresentDays, "field 'actvPresentDays'", AppCompatTextView.class);
    target.actvTotalDeduction = Utils.findRequiredViewAsType(source, R.id.actvTotalDeduction, "field 'actvTotalDeduction'", AppCompatTextView.class);
    target.actvWorkingDays = Utils.findRequiredViewAsType(source, R.id.actvWorkingDays, "field 'actvWorkingDays'", AppCompatTextView.class);
    target.actvTotalEarning = Utils.findRequiredViewAsType(source, R.id.actvTotalEarning, "field 'actvTotalEarning'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeePayroll360Fragment.PayRollAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of quietly doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to the row's views.
    target.actvMonthYear = null;
    target.actvNetAmount = null;
    target.actvPresentDays = null;
    target.actvTotalDeduction = null;
    target.actvWorkingDays = null;
    target.actvTotalEarning = null;
  }
}
