/*
 * Looks up the actvSecondHeader text view inside a row view for a pending-fee row holder and
 * clears that holder field on unbind.
 */
package com.obtanor.obtanor.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeesMISDashboardFragment$PendingFeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.PendingFeeAdapter.ViewHolder target;

  public FeesMISDashboardFragment$PendingFeeAdapter$ViewHolder_ViewBinding(
      FeesMISDashboardFragment.PendingFeeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvSecondHeader = Utils.findRequiredViewAsType(source, R.id.actvSecondHeader, "field 'actvSecondHeader'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.PendingFeeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping this reference means the holder no longer points at the row's view after unbind.
    target.actvSecondHeader = null;
  }
}
