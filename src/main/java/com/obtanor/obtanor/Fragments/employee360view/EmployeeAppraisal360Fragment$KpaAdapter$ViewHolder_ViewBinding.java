/*
 * Connects a KPA row holder to its row view for ButterKnife. It finds the title, self, manager and
 * business head text views by id and later clears them. Except for the holder type, it matches the
 * competencies binding.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class EmployeeAppraisal360Fragment$KpaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeAppraisal360Fragment.KpaAdapter.ViewHolder target;

  public EmployeeAppraisal360Fragment$KpaAdapter$ViewHolder_ViewBinding(
      EmployeeAppraisal360Fragment.KpaAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup fails with an exception if row_appraisal_360 lacks this id, so the layout
    // and the holder's fields must stay in step.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvSelf = Utils.findRequiredViewAsType(source, R.id.actvSelf, "field 'actvSelf'", AppCompatTextView.class);
    target.actvManager = Utils.findRequiredViewAsType(source, R.id.actvManager, "field 'actvManager'", AppCompatTextView.class);
    target.actvBuisenessHead = Utils.findRequiredViewAsType(source, R.id.actvBuisenessHead, "field 'actvBuisenessHead'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeAppraisal360Fragment.KpaAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran once; calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvSelf = null;
    target.actvManager = null;
    target.actvBuisenessHead = null;
  }
}
