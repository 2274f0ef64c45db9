/*
 * Binds a header layout, a bottom layout and twelve text views of a
 * FeesEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder to views inside one row, and clears
 * them on unbind. Every lookup in the constructor is required, so the row layout has to contain
 * all fourteen ids with matching view types. After construction the holder's fields stay set until
 * unbind, which may be called only once.
 */
package com.obtanor.obtanor.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeesEISDashboard$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private FeesEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  public FeesEISDashboard$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(FeesEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    // The holder is stored before any lookup, so a lookup that throws leaves the holder partly
    // filled, with the fields before the failing id assigned and the rest untouched.
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    // The twelve text view lookups all expect AppCompatTextView; a view under one of these ids
    // that is not an AppCompatTextView makes findRequiredViewAsType throw IllegalStateException
    // naming the field from the quoted text.
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.txtCash = Utils.findRequiredViewAsType(source, R.id.txtCash, "field 'txtCash'", AppCompatTextView.class);
    target.txtChque = Utils.findRequiredViewAsType(source, R.id.txtChque, "field 'txtChque'", AppCompatTextView.class);
    target.txtByBank = Utils.findRequiredViewAsType(source, R.id.txtByBank, "field 'txtByBank'", AppCompatTextView.class);
    target.txtNetBanking = Utils.findRequiredViewAsType(source, R.id.txtNetBanking, "field 'txtNetBanking'", AppCompatTextView.class);
    target.txtDD = Utils.findRequiredViewAsType(source, R.id.txtDD, "field 'txtDD'", AppCompatTextView.class);
    target.txtCreditCard = Utils.findRequiredViewAsType(source, R.id.txtCreditCard, "field 'txtCreditCard'", AppCompatTextView.class);
    target.txtPaymentGateway = Utils.findRequiredViewAsType(source, R.id.txtPaymentGateway, "field 'txtPaymentGateway'", AppCompatTextView.class);
    target.txtDebitCard = Utils.findRequiredViewAsType(source, R.id.txtDebitCard, "field 'txtDebitCard'", AppCompatTextView.class);
    target.txtEcs = Utils.findRequiredViewAsType(source, R.id.txtEcs, "field 'txtEcs'", AppCompatTextView.class);
    target.txtNeft = Utils.findRequiredViewAsType(source, R.id.txtNeft, "field 'txtNeft'", AppCompatTextView.class);
    target.txtUpi = Utils.findRequiredViewAsType(source, R.id.txtUpi, "field 'txtUpi'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder before its fields makes a second unbind fail at the check above.
    this.target = null;

    target.llHeader = null;
    target.llBottom = null;
    target.txtTotal = null;
    target.txtCash = null;
    target.txtChque = null;
    target.txtByBank = null;
    target.txtNetBanking = null;
    target.txtDD = null;
    target.txtCreditCard = null;
    target.txtPaymentGateway = null;
    target.txtDebitCard = null;
    target.txtEcs = null;
    target.txtNeft = null;
    target.txtUpi = null;
  }
}
