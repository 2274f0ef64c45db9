/*
 * Connects the fragment's view fields to the inflated layout and later releases them. The
 * constructor looks up each id in source and stores the view, cast to its field's type, in target.
 * A missing id or a wrong view type makes the lookup throw, naming the field in the message.
 * unbind nulls every field and may run only once per binding.
 */
package com.obtanor.obtanor.Fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeeReceiptDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private FeeReceiptDetailFragment target;

  public FeeReceiptDetailFragment_ViewBinding(FeeReceiptDetailFragment target, View source) {
    this.target = target;

    // The string argument names the field in the error that is thrown when this id is missing or
    // its type does not match.
    target.actvOrgName = Utils.findRequiredViewAsType(source, R.id.actvOrgName, "field 'actvOrgName'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main_pay_slip, "field 'llMain'", LinearLayout.class);
    target.actvBatch = Utils.findRequiredViewAsType(source, R.id.actvBatch, "field 'actvBatch'", AppCompatTextView.class);
    target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvReceiptBook = Utils.findRequiredViewAsType(source, R.id.actvReceiptBook, "field 'actvReceiptBook'", AppCompatTextView.class);
    target.actvReceiptNo = Utils.findRequiredViewAsType(source, R.id.actvReceiptNo, "field 'actvReceiptNo'", AppCompatTextView.class);
    target.actvReceiptDate = Utils.findRequiredViewAsType(source, R.id.actvReceiptDate, "field 'actvReceiptDate'", AppCompatTextView.class);
    target.actvReceiptAmount = Utils.findRequiredViewAsType(source, R.id.actvReceiptAmount, "field 'actvReceiptAmount'", AppCompatTextView.class);
    target.actvPayType = Utils.findRequiredViewAsType(source, R.id.actvPayType, "field 'actvPayType'", AppCompatTextView.class);
    target.actvBankName = Utils.findRequiredViewAsType(source, R.id.actvBankName, "field 'actvBankName'", AppCompatTextView.class);
    target.actvReceiver = Utils.findRequiredViewAsType(source, R.id.actvReceiver, "field 'actvReceiver'", AppCompatTextView.class);
    target.actvCheckDate = Utils.findRequiredViewAsType(source, R.id.actvCheckDate, "field 'actvCheckDate'", AppCompatTextView.class);
    target.actvCheckNumber = Utils.findRequiredViewAsType(source, R.id.actvCheckNumber, "field 'actvCheckNumber'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FeeReceiptDetailFragment target = this.target;
    // A second unbind finds target already cleared and throws IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the old views be garbage collected while the fragment itself
    // stays alive.
    target.actvOrgName = null;
    target.llMain = null;
    target.actvBatch = null;
    target.actvIdNo = null;
    target.actvClass = null;
    target.actvName = null;
    target.actvReceiptBook = null;
    target.actvReceiptNo = null;
    target.actvReceiptDate = null;
    target.actvReceiptAmount = null;
    target.actvPayType = null;
    target.actvBankName = null;
    target.actvReceiver = null;
    target.actvCheckDate = null;
    target.actvCheckNumber = null;
    target.webView = null;
  }
}
