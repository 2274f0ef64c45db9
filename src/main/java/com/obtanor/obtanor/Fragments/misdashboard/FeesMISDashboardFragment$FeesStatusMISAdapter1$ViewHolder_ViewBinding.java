/*
 * Binds three amount text views from one row layout onto a holder in the constructor and nulls
 * them in unbind, which throws if called a second time.
 */
package com.obtanor.obtanor.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeesMISDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

  public FeesMISDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(
      FeesMISDashboardFragment.FeesStatusMISAdapter1.ViewHolder target, View source) {
    this.target = target;

    // The three lookups run in order, so if the second id is missing, the exception leaves
    // txtTotalAmount already set on the holder while the later fields stay unset.
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
    target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any repeat call hit the check above.
    this.target = null;

    target.txtTotalAmount = null;
    target.txtPaidAmount = null;
    target.txtPendingAmount = null;
  }
}
