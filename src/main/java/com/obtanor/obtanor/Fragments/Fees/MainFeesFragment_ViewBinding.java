/*
 * Assigns the ten view fields of MainFeesFragment from the inflated layout, and clears them again
 * on unbind. Each id is looked up as a required view of the stated type, so a missing or wrongly
 * typed view fails with the quoted field name in the error.
 */
package com.obtanor.obtanor.Fragments.Fees;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class MainFeesFragment_ViewBinding implements Unbinder {
  private MainFeesFragment target;

  public MainFeesFragment_ViewBinding(MainFeesFragment target, View source) {
    this.target = target;

    target.feesdetails = Utils.findRequiredViewAsType(source, R.id.feesdetails, "field 'feesdetails'", CardView.class);
    target.txtTotalFees = Utils.findRequiredViewAsType(source, R.id.txtTotalFees, "field 'txtTotalFees'", AppCompatTextView.class);
    target.txtPaidFees = Utils.findRequiredViewAsType(source, R.id.txtPaidFees, "field 'txtPaidFees'", AppCompatTextView.class);
    target.txtExpenstionFees = Utils.findRequiredViewAsType(source, R.id.txtExpenstionFees, "field 'txtExpenstionFees'", AppCompatTextView.class);
    target.txtTotalDueFees = Utils.findRequiredViewAsType(source, R.id.txtTotalDueFees, "field 'txtTotalDueFees'", AppCompatTextView.class);
    target.payonline = Utils.findRequiredViewAsType(source, R.id.payonline, "field 'payonline'", CardView.class);
    target.viewreceipt = Utils.findRequiredViewAsType(source, R.id.viewreceipt, "field 'viewreceipt'", CardView.class);
    target.feesinvoice = Utils.findRequiredViewAsType(source, R.id.feesinvoice, "field 'feesinvoice'", CardView.class);
    target.rvMainFeesList = Utils.findRequiredViewAsType(source, R.id.rvMainFeesList, "field 'rvMainFeesList'", RecyclerView.class);
    target.expensedetails = Utils.findRequiredViewAsType(source, R.id.expensedetails, "field 'expensedetails'", CardView.class);
  }

  @Override
  public void unbind() {
    MainFeesFragment target = this.target;
    // A second unbind throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is dropped first, then each view field on the fragment is nulled so it no
    // longer holds the views.
    this.target = null;

    target.feesdetails = null;
    target.txtTotalFees = null;
    target.txtPaidFees = null;
    target.txtExpenstionFees = null;
    target.txtTotalDueFees = null;
    target.payonline = null;
    target.viewreceipt = null;
    target.feesinvoice = null;
    target.rvMainFeesList = null;
    target.expensedetails = null;
  }
}
