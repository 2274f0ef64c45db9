/*
 * Attaches the one text view with id actvpendingAmount to a pending-adapter row holder and removes
 * it again when unbind is called.
 */
package com.obtanor.obtanor.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeesMISDashboardFragment$FeesStatusMISAdapterPending$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.FeesStatusMISAdapterPending.ViewHolder target;

  public FeesMISDashboardFragment$FeesStatusMISAdapterPending$ViewHolder_ViewBinding(
      FeesMISDashboardFragment.FeesStatusMISAdapterPending.ViewHolder target, View source) {
    this.target = target;

    target.actvpendingAmount = Utils.findRequiredViewAsType(source, R.id.actvpendingAmount, "field 'actvpendingAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.FeesStatusMISAdapterPending.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvpendingAmount = null;
  }
}
