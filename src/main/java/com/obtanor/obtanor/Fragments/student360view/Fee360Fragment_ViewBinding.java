/*
 * Binds twelve fee-screen views from a root view and later releases them. The views fall into
 * three groups, fee detail, receipts and cancelled receipts, each with an AppCompatTextView, a
 * RelativeLayout, a RecyclerView and a LinearLayout. The constructor stores each view found by id
 * in the matching field of the target. unbind nulls the same fields and throws if the bindings are
 * already cleared.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Fee360Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; null after unbind.
   */
  private Fee360Fragment target;

  public Fee360Fragment_ViewBinding(Fee360Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not the
    // requested class; the quoted name appears in that error.
    target.actvFeeDetail = Utils.findRequiredViewAsType(source, R.id.actvFeeDetail, "field 'actvFeeDetail'", AppCompatTextView.class);
    target.rlFeesDetail = Utils.findRequiredViewAsType(source, R.id.rlFeesDetail, "field 'rlFeesDetail'", RelativeLayout.class);
    target.rvFeesDetail = Utils.findRequiredViewAsType(source, R.id.rvFeesDetail, "field 'rvFeesDetail'", RecyclerView.class);
    target.llNoDataFoundFee = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundFee, "field 'llNoDataFoundFee'", LinearLayout.class);
    target.actvReceiptDetail = Utils.findRequiredViewAsType(source, R.id.actvReceiptDetail, "field 'actvReceiptDetail'", AppCompatTextView.class);
    target.rlReceiptDetail = Utils.findRequiredViewAsType(source, R.id.rlReceiptDetail, "field 'rlReceiptDetail'", RelativeLayout.class);
    target.rvReceiptDetail = Utils.findRequiredViewAsType(source, R.id.rvReceiptDetail, "field 'rvReceiptDetail'", RecyclerView.class);
    target.llNoDataFoundReceipt = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundReceipt, "field 'llNoDataFoundReceipt'", LinearLayout.class);
    target.actvCancelReceipt = Utils.findRequiredViewAsType(source, R.id.actvCancelReceipt, "field 'actvCancelReceipt'", AppCompatTextView.class);
    target.rlCancelReceipt = Utils.findRequiredViewAsType(source, R.id.rlCancelReceipt, "field 'rlCancelReceipt'", RelativeLayout.class);
    target.rvCancelReceipt = Utils.findRequiredViewAsType(source, R.id.rvCancelReceipt, "field 'rvCancelReceipt'", RecyclerView.class);
    target.llNoDataFoundCancel = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundCancel, "field 'llNoDataFoundCancel'", LinearLayout.class);
  }

  /**
   * Clears every field set in the constructor, so each view the constructor bound is released.
   */
  @Override
  public void unbind() {
    Fee360Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second call throws at the check above instead of running
    // again.
    this.target = null;

    target.actvFeeDetail = null;
    target.rlFeesDetail = null;
    target.rvFeesDetail = null;
    target.llNoDataFoundFee = null;
    target.actvReceiptDetail = null;
    target.rlReceiptDetail = null;
    target.rvReceiptDetail = null;
    target.llNoDataFoundReceipt = null;
    target.actvCancelReceipt = null;
    target.rlCancelReceipt = null;
    target.rvCancelReceipt = null;
    target.llNoDataFoundCancel = null;
  }
}
