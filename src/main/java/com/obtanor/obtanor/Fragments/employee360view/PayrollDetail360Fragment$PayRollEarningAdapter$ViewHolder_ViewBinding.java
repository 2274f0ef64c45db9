/*
 * Finds the amount and name text views inside one earnings row view and stores them on the
 * earnings adapter's row holder; unbind clears them again.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class PayrollDetail360Fragment$PayRollEarningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayrollDetail360Fragment.PayRollEarningAdapter.ViewHolder target;

  @UiThread
  public PayrollDetail360Fragment$PayRollEarningAdapter$ViewHolder_ViewBinding(PayrollDetail360Fragment.PayRollEarningAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row view lacks the id or holds a
    // view of another type.
    target.actvAmount = Utils.findRequiredViewAsType(source, R.id.actvAmount, "field 'actvAmount'", AppCompatTextView.class);
    target.actvElementType = Utils.findRequiredViewAsType(source, R.id.actvElementType, "field 'actvElementType'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayrollDetail360Fragment.PayRollEarningAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.actvAmount = null;
    target.actvElementType = null;
  }
}
