/*
 * Connects a fee-allocation row's ten text fields to the views of an inflated row, and later
 * releases them, following ButterKnife's Unbinder contract. The constructor stores the holder and
 * fills each field from a lookup inside the row view. unbind hands the views back by nulling the
 * same ten fields, and it can succeed once per binding.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Fee360Fragment$FeesDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Fee360Fragment.FeesDetailAdapter.ViewHolder target;

  /**
   * Every lookup is scoped to source and throws an IllegalStateException, quoting the field text
   * given, when the id is missing or the view is not an AppCompatTextView. A row_fees_detail_360
   * layout must therefore carry all ten ids, actvNotApplicable included, or building the holder
   * fails.
   */
  public Fee360Fragment$FeesDetailAdapter$ViewHolder_ViewBinding(Fee360Fragment.FeesDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvFeeName = Utils.findRequiredViewAsType(source, R.id.actvFeeName, "field 'actvFeeName'", AppCompatTextView.class);
    target.actvFeeStatus = Utils.findRequiredViewAsType(source, R.id.actvFeeStatus, "field 'actvFeeStatus'", AppCompatTextView.class);
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvTotal = Utils.findRequiredViewAsType(source, R.id.actvTotal, "field 'actvTotal'", AppCompatTextView.class);
    target.actvPaid = Utils.findRequiredViewAsType(source, R.id.actvPaid, "field 'actvPaid'", AppCompatTextView.class);
    target.actvPending = Utils.findRequiredViewAsType(source, R.id.actvPending, "field 'actvPending'", AppCompatTextView.class);
    target.actvAdditional = Utils.findRequiredViewAsType(source, R.id.actvAdditional, "field 'actvAdditional'", AppCompatTextView.class);
    target.actvExemption = Utils.findRequiredViewAsType(source, R.id.actvExemption, "field 'actvExemption'", AppCompatTextView.class);
    target.actvNotApplicable = Utils.findRequiredViewAsType(source, R.id.actvNotApplicable, "field 'actvNotApplicable'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    Fee360Fragment.FeesDetailAdapter.ViewHolder target = this.target;
    // Because target is set to null before the fields are cleared, calling unbind twice throws on
    // the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder keeps no view references once these fields are nulled.
    target.actvFeeName = null;
    target.actvFeeStatus = null;
    target.actvFromDate = null;
    target.actvToDate = null;
    target.actvTotal = null;
    target.actvPaid = null;
    target.actvPending = null;
    target.actvAdditional = null;
    target.actvExemption = null;
    target.actvNotApplicable = null;
  }
}
