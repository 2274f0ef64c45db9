/*
 * Binds name, paid, pending and total text views from one row layout onto a status-adapter holder,
 * and nulls the four fields on unbind, which can run once per binder.
 */
package com.obtanor.obtanor.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeesMISDashboardFragment$StatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.StatusAdapter.ViewHolder target;

  public FeesMISDashboardFragment$StatusAdapter$ViewHolder_ViewBinding(
      FeesMISDashboardFragment.StatusAdapter.ViewHolder target, View source) {
    this.target = target;

    // All four lookups target AppCompatTextView, so a missing id or a different view type for any
    // of them makes construction throw with the quoted field name in the message.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtPaid = Utils.findRequiredViewAsType(source, R.id.txtPaid, "field 'txtPaid'", AppCompatTextView.class);
    target.txtPending = Utils.findRequiredViewAsType(source, R.id.txtPending, "field 'txtPending'", AppCompatTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.StatusAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing here first turns a second unbind into an exception.
    this.target = null;

    target.txtName = null;
    target.txtPaid = null;
    target.txtPending = null;
    target.txtTotal = null;
  }
}
