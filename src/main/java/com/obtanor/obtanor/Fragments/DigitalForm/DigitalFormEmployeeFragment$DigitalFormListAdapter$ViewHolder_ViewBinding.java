/*
 * Connects one row ViewHolder of the digital form list to the views in its row layout. The
 * constructor finds eleven views by id under the row's root and assigns them to the holder's
 * fields, and unbind releases them. The holder's constructor calls ButterKnife.bind, which reaches
 * this constructor. Every field is therefore set before onBindViewHolder reads it.
 */
package com.obtanor.obtanor.Fragments.DigitalForm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.widgets.PoppinsRegAppCompatTextView;

public class DigitalFormEmployeeFragment$DigitalFormListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind; null afterwards marks the binding as released.
   */
  private DigitalFormEmployeeFragment.DigitalFormListAdapter.ViewHolder target;

  public DigitalFormEmployeeFragment$DigitalFormListAdapter$ViewHolder_ViewBinding(
      DigitalFormEmployeeFragment.DigitalFormListAdapter.ViewHolder target, View source) {
    this.target = target;

    // All lookups search below source, the inflated row. A missing id or a view of another type
    // throws instead of leaving the field null.
    target.formTitle = Utils.findRequiredViewAsType(source, R.id.formTitle, "field 'formTitle'", PoppinsRegAppCompatTextView.class);
    target.formCode = Utils.findRequiredViewAsType(source, R.id.formCode, "field 'formCode'", PoppinsRegAppCompatTextView.class);
    target.formCreatedBy = Utils.findRequiredViewAsType(source, R.id.formCreatedBy, "field 'formCreatedBy'", PoppinsRegAppCompatTextView.class);
    target.formDate = Utils.findRequiredViewAsType(source, R.id.formDate, "field 'formDate'", PoppinsRegAppCompatTextView.class);
    target.llEmployee = Utils.findRequiredViewAsType(source, R.id.llEmployee, "field 'llEmployee'", LinearLayout.class);
    target.NoOfTotal = Utils.findRequiredViewAsType(source, R.id.NoOfTotal, "field 'NoOfTotal'", PoppinsRegAppCompatTextView.class);
    target.NoOfPending = Utils.findRequiredViewAsType(source, R.id.NoOfPending, "field 'NoOfPending'", PoppinsRegAppCompatTextView.class);
    target.NoOfSubmission = Utils.findRequiredViewAsType(source, R.id.NoOfSubmission, "field 'NoOfSubmission'", PoppinsRegAppCompatTextView.class);
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.llStudent, "field 'llStudent'", LinearLayout.class);
    target.submitStatus = Utils.findRequiredViewAsType(source, R.id.submitStatus, "field 'submitStatus'", PoppinsRegAppCompatTextView.class);
    target.ivDetails = Utils.findRequiredViewAsType(source, R.id.ivDetails, "field 'ivDetails'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    DigitalFormEmployeeFragment.DigitalFormListAdapter.ViewHolder target = this.target;
    // this.target is cleared before the fields, so a repeated unbind call hits this check and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formTitle = null;
    target.formCode = null;
    target.formCreatedBy = null;
    target.formDate = null;
    target.llEmployee = null;
    target.NoOfTotal = null;
    target.NoOfPending = null;
    target.NoOfSubmission = null;
    target.llStudent = null;
    target.submitStatus = null;
    target.ivDetails = null;
  }
}
