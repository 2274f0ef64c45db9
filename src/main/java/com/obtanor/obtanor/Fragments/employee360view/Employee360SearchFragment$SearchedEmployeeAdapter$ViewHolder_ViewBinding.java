/*
 * Wires the eight row views of a searched-employee list item into the adapter's ViewHolder fields
 * and later clears them. The constructor finds each view by its id in the row layout and stores it
 * in the matching holder field. unbind() drops the holder reference and nulls every field, and it
 * may run only once for each binding.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Employee360SearchFragment$SearchedEmployeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound, and unbind() sets it to null, which is how a second unbind()
   * call is detected.
   */
  private Employee360SearchFragment.SearchedEmployeeAdapter.ViewHolder target;

  @UiThread
  public Employee360SearchFragment$SearchedEmployeeAdapter$ViewHolder_ViewBinding(Employee360SearchFragment.SearchedEmployeeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout without this id, or with a view of another class,
    // makes the call throw with the quoted field name in its message. The row layout and these
    // holder fields must therefore stay in step.
    target.acivPhoto = Utils.findRequiredViewAsType(source, R.id.acivPhoto, "field 'acivPhoto'", AppCompatImageView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.cvStatus = Utils.findRequiredViewAsType(source, R.id.cvStatus, "field 'cvStatus'", CardView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvCode = Utils.findRequiredViewAsType(source, R.id.actvCode, "field 'actvCode'", AppCompatTextView.class);
    target.actvClassDivision = Utils.findRequiredViewAsType(source, R.id.actvClassDivision, "field 'actvClassDivision'", AppCompatTextView.class);
    target.actvRollNumber = Utils.findRequiredViewAsType(source, R.id.actvRollNumber, "field 'actvRollNumber'", AppCompatTextView.class);
    target.actvOrgName = Utils.findRequiredViewAsType(source, R.id.actvOrgName, "field 'actvOrgName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Employee360SearchFragment.SearchedEmployeeAdapter.ViewHolder target = this.target;
    // A repeated unbind() fails at once instead of nulling a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were assigned, so the cleared holder keeps no
    // reference to the row's views.
    target.acivPhoto = null;
    target.actvName = null;
    target.cvStatus = null;
    target.actvStatus = null;
    target.actvCode = null;
    target.actvClassDivision = null;
    target.actvRollNumber = null;
    target.actvOrgName = null;
  }
}
