/*
 * Finds the fragment's title, both tab text views, both lists, both no-data panels and both list
 * panels in its layout and stores them on the fragment's fields; unbind clears all nine again.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

/**
 * Holds the fragment only between binding and unbind.
 */
public class PayrollDetail360Fragment_ViewBinding implements Unbinder {
  private PayrollDetail360Fragment target;

  @UiThread
  public PayrollDetail360Fragment_ViewBinding(PayrollDetail360Fragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws an exception naming
    // the field, so the fragment's layout must contain all nine views.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.rvEarning = Utils.findRequiredViewAsType(source, R.id.rvEarning, "field 'rvEarning'", RecyclerView.class);
    target.rvDeduction = Utils.findRequiredViewAsType(source, R.id.rvDeduction, "field 'rvDeduction'", RecyclerView.class);
    target.actvEarning = Utils.findRequiredViewAsType(source, R.id.actvEarning, "field 'actvEarning'", AppCompatTextView.class);
    target.actvDeduction = Utils.findRequiredViewAsType(source, R.id.actvDeduction, "field 'actvDeduction'", AppCompatTextView.class);
    target.llNoDataFoundDeduction = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundDeduction, "field 'llNoDataFoundDeduction'", LinearLayout.class);
    target.llNoDataFoundEarning = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundEarning, "field 'llNoDataFoundEarning'", LinearLayout.class);
    target.llEarning = Utils.findRequiredViewAsType(source, R.id.llEarning, "field 'llEarning'", LinearLayout.class);
    target.llDeduction = Utils.findRequiredViewAsType(source, R.id.llDeduction, "field 'llDeduction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayrollDetail360Fragment target = this.target;
    // Binding is one-shot per instance: unbind works once and throws if it is called again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set above, so the fragment no longer refers to the view tree.
    target.actvTitle = null;
    target.rvEarning = null;
    target.rvDeduction = null;
    target.actvEarning = null;
    target.actvDeduction = null;
    target.llNoDataFoundDeduction = null;
    target.llNoDataFoundEarning = null;
    target.llEarning = null;
    target.llDeduction = null;
  }
}
