/*
 * Wires a single text view from a row layout into an adapter row holder and later detaches it; the
 * constructor does the lookup, and unbind can succeed only once per instance.
 */
package com.obtanor.obtanor.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeesMISDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

  public FeesMISDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(
      FeesMISDashboardFragment.FeesStatusMISAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the source view holds no AppCompatTextView with this id, and the quoted field name
    // goes into that error.
    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}
