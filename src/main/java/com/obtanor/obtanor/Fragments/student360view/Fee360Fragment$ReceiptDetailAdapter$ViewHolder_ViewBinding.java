/*
 * Connects a receipt row's eight text fields to the views of an inflated row, and later releases
 * them, following ButterKnife's Unbinder contract. The constructor finds each view by id within
 * the row and assigns it to the holder. unbind nulls those fields and may run once per binding.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Fee360Fragment$ReceiptDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Fee360Fragment.ReceiptDetailAdapter.ViewHolder target;

  /**
   * Lookups search only inside source. Although the fragment's tab header also uses
   * R.id.actvFeeDetail, this row's actvFeeDetail resolves to the row's own view. A missing id or
   * wrong view type throws an IllegalStateException naming the field.
   */
  public Fee360Fragment$ReceiptDetailAdapter$ViewHolder_ViewBinding(Fee360Fragment.ReceiptDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvPayType = Utils.findRequiredViewAsType(source, R.id.actvPayType, "field 'actvPayType'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvReceiptBook = Utils.findRequiredViewAsType(source, R.id.actvReceiptBook, "field 'actvReceiptBook'", AppCompatTextView.class);
    target.actvReceiptNumber = Utils.findRequiredViewAsType(source, R.id.actvReceiptNumber, "field 'actvReceiptNumber'", AppCompatTextView.class);
    target.actvBankName = Utils.findRequiredViewAsType(source, R.id.actvBankName, "field 'actvBankName'", AppCompatTextView.class);
    target.actvReceiptAmount = Utils.findRequiredViewAsType(source, R.id.actvReceiptAmount, "field 'actvReceiptAmount'", AppCompatTextView.class);
    target.actvChequeNo = Utils.findRequiredViewAsType(source, R.id.actvChequeNo, "field 'actvChequeNo'", AppCompatTextView.class);
    target.actvFeeDetail = Utils.findRequiredViewAsType(source, R.id.actvFeeDetail, "field 'actvFeeDetail'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    Fee360Fragment.ReceiptDetailAdapter.ViewHolder target = this.target;
    // Clearing target first makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views from the holder.
    target.actvPayType = null;
    target.actvDate = null;
    target.actvReceiptBook = null;
    target.actvReceiptNumber = null;
    target.actvBankName = null;
    target.actvReceiptAmount = null;
    target.actvChequeNo = null;
    target.actvFeeDetail = null;
  }
}
