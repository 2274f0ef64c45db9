/*
 * Resolves four text views of a receipt row onto a FeesEISDashboard.ReceiptAdapter.ViewHolder in
 * the constructor and nulls them in unbind. The binding keeps the holder only between those two
 * calls, so the holder's fields are usable after construction and read as null after unbind.
 */
package com.obtanor.obtanor.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeesEISDashboard$ReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesEISDashboard.ReceiptAdapter.ViewHolder target;

  public FeesEISDashboard$ReceiptAdapter$ViewHolder_ViewBinding(FeesEISDashboard.ReceiptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtReceiptAmount = Utils.findRequiredViewAsType(source, R.id.txtReceiptAmount, "field 'txtReceiptAmount'", AppCompatTextView.class);
    target.txtReceiptCount = Utils.findRequiredViewAsType(source, R.id.txtReceiptCount, "field 'txtReceiptCount'", AppCompatTextView.class);
    target.txtCancelReceipt = Utils.findRequiredViewAsType(source, R.id.txtCancelReceipt, "field 'txtCancelReceipt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesEISDashboard.ReceiptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields leaves this object holding nothing of the
    // holder, and makes the check above fire on a second call.
    this.target = null;

    target.txtOrgName = null;
    target.txtReceiptAmount = null;
    target.txtReceiptCount = null;
    target.txtCancelReceipt = null;
  }
}
