/*
 * Connects three receipt text views from a row layout to a receipt-adapter holder and releases
 * them in unbind. Binding and unbinding pair one to one, so after unbind the same binder object
 * cannot be reused.
 */
package com.obtanor.obtanor.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeesMISDashboardFragment$ReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.ReceiptAdapter.ViewHolder target;

  public FeesMISDashboardFragment$ReceiptAdapter$ViewHolder_ViewBinding(
      FeesMISDashboardFragment.ReceiptAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call searches source by id and casts the result, so a layout change that drops or
    // retypes any of these three views makes the constructor throw.
    target.txtReceiptAmount = Utils.findRequiredViewAsType(source, R.id.txtReceiptAmount, "field 'txtReceiptAmount'", AppCompatTextView.class);
    target.txtReceiptCount = Utils.findRequiredViewAsType(source, R.id.txtReceiptCount, "field 'txtReceiptCount'", AppCompatTextView.class);
    target.txtCancelReceipt = Utils.findRequiredViewAsType(source, R.id.txtCancelReceipt, "field 'txtCancelReceipt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.ReceiptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReceiptAmount = null;
    target.txtReceiptCount = null;
    target.txtCancelReceipt = null;
  }
}
