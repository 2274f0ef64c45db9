/*
 * Finds the name and amount text views inside one deduction row view and stores them on the
 * deduction adapter's row holder; unbind clears them again.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class PayrollDetail360Fragment$PayRollDeductionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayrollDetail360Fragment.PayRollDeductionAdapter.ViewHolder target;

  @UiThread
  public PayrollDetail360Fragment$PayRollDeductionAdapter$ViewHolder_ViewBinding(PayrollDetail360Fragment.PayRollDeductionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row view lacks the id or holds a
    // view of another type.
    target.actvElementType = Utils.findRequiredViewAsType(source, R.id.actvElementType, "field 'actvElementType'", AppCompatTextView.class);
    target.actvAmount = Utils.findRequiredViewAsType(source, R.id.actvAmount, "field 'actvAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayrollDetail360Fragment.PayRollDeductionAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.actvElementType = null;
    target.actvAmount = null;
  }
}
