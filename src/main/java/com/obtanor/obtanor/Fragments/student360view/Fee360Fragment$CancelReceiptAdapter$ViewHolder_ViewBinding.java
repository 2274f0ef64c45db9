/*
 * Connects a cancelled-receipt row's nine text fields to the views of an inflated row, and later
 * releases them, following ButterKnife's Unbinder contract. The constructor looks up each view by
 * id inside the given row view and stores it on the holder. unbind clears the same fields and may
 * run only once per binding.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Fee360Fragment$CancelReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Fee360Fragment.CancelReceiptAdapter.ViewHolder target;

  /**
   * Each lookup searches only inside source, the row view. It throws an IllegalStateException
   * naming the quoted field if the id is absent or the view is not an AppCompatTextView, so a row
   * layout lacking any of the nine ids fails when the holder is built rather than in
   * onBindViewHolder.
   */
  public Fee360Fragment$CancelReceiptAdapter$ViewHolder_ViewBinding(Fee360Fragment.CancelReceiptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvPayType = Utils.findRequiredViewAsType(source, R.id.actvPayType, "field 'actvPayType'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvNumber = Utils.findRequiredViewAsType(source, R.id.actvNumber, "field 'actvNumber'", AppCompatTextView.class);
    target.actvAmount = Utils.findRequiredViewAsType(source, R.id.actvAmount, "field 'actvAmount'", AppCompatTextView.class);
    target.actvBankName = Utils.findRequiredViewAsType(source, R.id.actvBankName, "field 'actvBankName'", AppCompatTextView.class);
    target.actvBook = Utils.findRequiredViewAsType(source, R.id.actvBook, "field 'actvBook'", AppCompatTextView.class);
    target.actvChequeNumber = Utils.findRequiredViewAsType(source, R.id.actvChequeNumber, "field 'actvChequeNumber'", AppCompatTextView.class);
    target.actvInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.actvInvoiceNumber, "field 'actvInvoiceNumber'", AppCompatTextView.class);
    target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    Fee360Fragment.CancelReceiptAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call finds null and throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.actvPayType = null;
    target.actvDate = null;
    target.actvNumber = null;
    target.actvAmount = null;
    target.actvBankName = null;
    target.actvBook = null;
    target.actvChequeNumber = null;
    target.actvInvoiceNumber = null;
    target.actvRemark = null;
  }
}
