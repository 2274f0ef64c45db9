/*
 * Binds thirty-eight views from one row layout onto a holder: a header LinearLayout, twelve
 * value-and-label text view pairs, a bottom LinearLayout, a grand-total text view and eleven total
 * text views. The constructor assigns them in the order listed, and unbind nulls the same
 * thirty-eight fields in the same order. Unbind throws if this binder has already been cleared.
 * Any new view field needs a lookup line here and a matching null line in unbind, or the holder
 * keeps that view after unbinding.
 */
package com.obtanor.obtanor.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

/**
 * Holds the row holder between construction and unbind; null marks a binder that has already been
 * cleared.
 */
public class FeesMISDashboardFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  /**
   * source is the row's root view, and every id is searched beneath it, so all thirty-eight ids
   * must exist in that one layout.
   */
  public FeesMISDashboardFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // The header container is looked up as a LinearLayout, so only the two container fields depend
    // on that layout class; the rest are AppCompatTextView.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    // From here the fields come in pairs, a txt view followed by a label view with the matching
    // suffix, twelve pairs in all, running Total, Cash, Cheque, ByBank, NetBanking, DD,
    // CreditCard, PaymentGateway, DebitCard, Ecs, Neft and Upi.
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.labelTotal = Utils.findRequiredViewAsType(source, R.id.labelTotal, "field 'labelTotal'", AppCompatTextView.class);
    target.txtCash = Utils.findRequiredViewAsType(source, R.id.txtCash, "field 'txtCash'", AppCompatTextView.class);
    target.labelCash = Utils.findRequiredViewAsType(source, R.id.labelCash, "field 'labelCash'", AppCompatTextView.class);
    // This pair uses txtChque for the value and labelCheque for the label, and the total below is
    // txtTotalChque, so searching or renaming by one spelling will miss the other.
    target.txtChque = Utils.findRequiredViewAsType(source, R.id.txtChque, "field 'txtChque'", AppCompatTextView.class);
    target.labelCheque = Utils.findRequiredViewAsType(source, R.id.labelCheque, "field 'labelCheque'", AppCompatTextView.class);
    target.txtByBank = Utils.findRequiredViewAsType(source, R.id.txtByBank, "field 'txtByBank'", AppCompatTextView.class);
    target.labelByBank = Utils.findRequiredViewAsType(source, R.id.labelByBank, "field 'labelByBank'", AppCompatTextView.class);
    target.txtNetBanking = Utils.findRequiredViewAsType(source, R.id.txtNetBanking, "field 'txtNetBanking'", AppCompatTextView.class);
    target.labelNetBanking = Utils.findRequiredViewAsType(source, R.id.labelNetBanking, "field 'labelNetBanking'", AppCompatTextView.class);
    target.txtDD = Utils.findRequiredViewAsType(source, R.id.txtDD, "field 'txtDD'", AppCompatTextView.class);
    target.labelDD = Utils.findRequiredViewAsType(source, R.id.labelDD, "field 'labelDD'", AppCompatTextView.class);
    target.txtCreditCard = Utils.findRequiredViewAsType(source, R.id.txtCreditCard, "field 'txtCreditCard'", AppCompatTextView.class);
    target.labelCreditCard = Utils.findRequiredViewAsType(source, R.id.labelCreditCard, "field 'labelCreditCard'", AppCompatTextView.class);
    target.txtPaymentGateway = Utils.findRequiredViewAsType(source, R.id.txtPaymentGateway, "field 'txtPaymentGateway'", AppCompatTextView.class);
    target.labelPaymentGateway = Utils.findRequiredViewAsType(source, R.id.labelPaymentGateway, "field 'labelPaymentGateway'", AppCompatTextView.class);
    target.txtDebitCard = Utils.findRequiredViewAsType(source, R.id.txtDebitCard, "field 'txtDebitCard'", AppCompatTextView.class);
    target.labelDebitCard = Utils.findRequiredViewAsType(source, R.id.labelDebitCard, "field 'labelDebitCard'", AppCompatTextView.class);
    target.txtEcs = Utils.findRequiredViewAsType(source, R.id.txtEcs, "field 'txtEcs'", AppCompatTextView.class);
    target.labelEcs = Utils.findRequiredViewAsType(source, R.id.labelEcs, "field 'labelEcs'", AppCompatTextView.class);
    target.txtNeft = Utils.findRequiredViewAsType(source, R.id.txtNeft, "field 'txtNeft'", AppCompatTextView.class);
    target.labelNeft = Utils.findRequiredViewAsType(source, R.id.labelNeft, "field 'labelNeft'", AppCompatTextView.class);
    target.txtUpi = Utils.findRequiredViewAsType(source, R.id.txtUpi, "field 'txtUpi'", AppCompatTextView.class);
    target.labelUpi = Utils.findRequiredViewAsType(source, R.id.labelUpi, "field 'labelUpi'", AppCompatTextView.class);
    // The bottom section starts here: a second LinearLayout and then txtGrandTotal, followed by
    // eleven total views, Cash through Upi, in the same order as the pairs above.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.txtGrandTotal = Utils.findRequiredViewAsType(source, R.id.txtGrandTotal, "field 'txtGrandTotal'", AppCompatTextView.class);
    target.txtTotalCash = Utils.findRequiredViewAsType(source, R.id.txtTotalCash, "field 'txtTotalCash'", AppCompatTextView.class);
    target.txtTotalChque = Utils.findRequiredViewAsType(source, R.id.txtTotalChque, "field 'txtTotalChque'", AppCompatTextView.class);
    target.txtTotalByBank = Utils.findRequiredViewAsType(source, R.id.txtTotalByBank, "field 'txtTotalByBank'", AppCompatTextView.class);
    target.txtTotalNetBanking = Utils.findRequiredViewAsType(source, R.id.txtTotalNetBanking, "field 'txtTotalNetBanking'", AppCompatTextView.class);
    target.txtTotalDD = Utils.findRequiredViewAsType(source, R.id.txtTotalDD, "field 'txtTotalDD'", AppCompatTextView.class);
    target.txtTotalCreditCard = Utils.findRequiredViewAsType(source, R.id.txtTotalCreditCard, "field 'txtTotalCreditCard'", AppCompatTextView.class);
    target.txtTotalPaymentGateway = Utils.findRequiredViewAsType(source, R.id.txtTotalPaymentGateway, "field 'txtTotalPaymentGateway'", AppCompatTextView.class);
    target.txtTotalDebitCard = Utils.findRequiredViewAsType(source, R.id.txtTotalDebitCard, "field 'txtTotalDebitCard'", AppCompatTextView.class);
    target.txtTotalEcs = Utils.findRequiredViewAsType(source, R.id.txtTotalEcs, "field 'txtTotalEcs'", AppCompatTextView.class);
    target.txtTotalNeft = Utils.findRequiredViewAsType(source, R.id.txtTotalNeft, "field 'txtTotalNeft'", AppCompatTextView.class);
    // If any lookup in this list throws, fields before it are already set on the holder and those
    // after it stay as they were, because each assignment happens as soon as its view is found.
    target.txtTotalUpi = Utils.findRequiredViewAsType(source, R.id.txtTotalUpi, "field 'txtTotalUpi'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // Calling unbind twice on this binder reaches here with target null the second time and
    // throws, so the caller must unbind each binder exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the thirty-eight fields set in the constructor, so the holder keeps none of
    // this row's views after unbind.
    target.llHeader = null;
    target.txtTotal = null;
    target.labelTotal = null;
    target.txtCash = null;
    target.labelCash = null;
    target.txtChque = null;
    target.labelCheque = null;
    target.txtByBank = null;
    target.labelByBank = null;
    target.txtNetBanking = null;
    target.labelNetBanking = null;
    target.txtDD = null;
    target.labelDD = null;
    target.txtCreditCard = null;
    target.labelCreditCard = null;
    target.txtPaymentGateway = null;
    target.labelPaymentGateway = null;
    target.txtDebitCard = null;
    target.labelDebitCard = null;
    target.txtEcs = null;
    target.labelEcs = null;
    target.txtNeft = null;
    target.labelNeft = null;
    target.txtUpi = null;
    target.labelUpi = null;
    target.llBottom = null;
    target.txtGrandTotal = null;
    target.txtTotalCash = null;
    target.txtTotalChque = null;
    target.txtTotalByBank = null;
    target.txtTotalNetBanking = null;
    target.txtTotalDD = null;
    target.txtTotalCreditCard = null;
    target.txtTotalPaymentGateway = null;
    target.txtTotalDebitCard = null;
    target.txtTotalEcs = null;
    target.txtTotalNeft = null;
    target.txtTotalUpi = null;
  }
}
