/*
 * Connects a SubmittedHomeWork instance to two views in a given view tree and later detaches them.
 * The constructor fills rvSubmittedList and llNoDataFound by looking up their ids, and unbind sets
 * both fields to null so the target no longer holds the views.
 */
package com.obtanor.obtanor.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class SubmittedHomeWork_ViewBinding implements Unbinder {
  private SubmittedHomeWork target;

  @UiThread
  public SubmittedHomeWork_ViewBinding(SubmittedHomeWork target, View source) {
    this.target = target;

    target.rvSubmittedList = Utils.findRequiredViewAsType(source, R.id.rvSubmittedList, "field 'rvSubmittedList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmittedHomeWork target = this.target;
    // The target reference also records whether the binding was released, so a second unbind
    // throws instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubmittedList = null;
    target.llNoDataFound = null;
  }
}
