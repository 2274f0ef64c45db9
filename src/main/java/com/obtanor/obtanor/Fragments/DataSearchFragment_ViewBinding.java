/*
 * Finds the required RecyclerView by id, stores it in DataSearchFragment's rvMarketingDashboard
 * field, and clears that field on unbind.
 */
package com.obtanor.obtanor.Fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class DataSearchFragment_ViewBinding implements Unbinder {
  private DataSearchFragment target;

  @UiThread
  public DataSearchFragment_ViewBinding(DataSearchFragment target, View source) {
    this.target = target;

    target.rvMarketingDashboard = Utils.findRequiredViewAsType(source, R.id.rvMarketingDashboard, "field 'rvMarketingDashboard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataSearchFragment target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarketingDashboard = null;
  }
}
