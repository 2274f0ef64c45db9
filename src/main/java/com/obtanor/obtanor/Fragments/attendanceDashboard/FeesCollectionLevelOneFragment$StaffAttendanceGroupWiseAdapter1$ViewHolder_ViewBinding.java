/*
 * Finds the views of an amount-column row and assigns them to its ViewHolder: two containers, plus
 * a value text and a caption text for the total and for each of eleven payment modes. The
 * constructor looks up each view by id in the inflated row and stores it in the matching holder
 * field. Unbind then drops the holder and sets each of those fields to null, so the row's views
 * are no longer referenced from it. The order is fixed: construct first, then unbind at most once,
 * since a second unbind throws.
 */
package com.obtanor.obtanor.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeesCollectionLevelOneFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  /**
   * Each required lookup throws if its id is missing from the inflated layout or the view has
   * another class, so the row layout must contain all twenty-six ids.
   */
  public FeesCollectionLevelOneFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // The header and bottom containers come first; the adapter toggles their visibility for each
    // row.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    // From here on the views come in value and caption pairs, and the adapter shows or hides both
    // views of a pair together. Adding a payment mode therefore needs two lookups here and two
    // nulls in unbind.
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.labelTotal = Utils.findRequiredViewAsType(source, R.id.labelTotal, "field 'labelTotal'", AppCompatTextView.class);
    target.txtCash = Utils.findRequiredViewAsType(source, R.id.txtCash, "field 'txtCash'", AppCompatTextView.class);
    target.labelCash = Utils.findRequiredViewAsType(source, R.id.labelCash, "field 'labelCash'", AppCompatTextView.class);
    // The cheque value view uses the id txtChque while its caption uses labelCheque. Both ids must
    // appear in the layout exactly as spelled here.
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
  }

  @Override
  public void unbind() {
    FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled below. A field added to the constructor but not
    // here would keep its view referenced after unbind.
    target.llHeader = null;
    target.llBottom = null;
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
  }
}
