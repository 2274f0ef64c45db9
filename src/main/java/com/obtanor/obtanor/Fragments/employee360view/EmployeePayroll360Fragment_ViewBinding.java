/*
 * Assigns the fragment's year spinner, its container, the payroll list and the no-data layout by
 * looking up their ids in the inflated view, and sets those fields back to null on unbind.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class EmployeePayroll360Fragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards means the bindings are cleared.
   */
  private EmployeePayroll360Fragment target;

  @UiThread
  public EmployeePayroll360Fragment_ViewBinding(EmployeePayroll360Fragment target, View source) {
    this.target = target;

    // Each view is required, so a missing id or a view of the wrong type makes this lookup throw,
    // naming the field.
    target.spnPayrollYear = Utils.findRequiredViewAsType(source, R.id.spnPayrollYear, "field 'spnPayrollYear'", AppCompatSpinner.class);
    target.rlPayrollYear = Utils.findRequiredViewAsType(source, R.id.rlPayrollYear, "field 'rlPayrollYear'", RelativeLayout.class);
    target.rvPayrollYear = Utils.findRequiredViewAsType(source, R.id.rvPayrollYear, "field 'rvPayrollYear'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmployeePayroll360Fragment target = this.target;
    // Calling unbind twice throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the inflated views.
    target.spnPayrollYear = null;
    target.rlPayrollYear = null;
    target.rvPayrollYear = null;
    target.llNoDataFound = null;
  }
}
