/*
 * Wires the four text views of one fees row onto a FeesEISDashboard.FeesAdapter.ViewHolder and
 * later detaches them. The constructor resolves every view from the row view it is given, and
 * unbind may run only once, since it drops the stored holder before clearing its fields.
 */
package com.obtanor.obtanor.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeesEISDashboard$FeesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesEISDashboard.FeesAdapter.ViewHolder target;

  public FeesEISDashboard$FeesAdapter$ViewHolder_ViewBinding(FeesEISDashboard.FeesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw IllegalStateException; the
    // quoted text only names the field in that message.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesEISDashboard.FeesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtPaidAmount = null;
    target.txtPendingAmount = null;
    target.txtTotalAmount = null;
  }
}
