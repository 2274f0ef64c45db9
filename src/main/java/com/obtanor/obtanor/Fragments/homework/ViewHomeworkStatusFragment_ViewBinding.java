/*
 * Connects a ViewHomeworkStatusFragment to its list view and its no-data layout when
 * ButterKnife.bind runs in onViewCreated, and clears both fields on unbind. The fragment's request
 * callbacks change the visibility of these two fields, so they must be bound before a response
 * arrives.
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

public class ViewHomeworkStatusFragment_ViewBinding implements Unbinder {
  private ViewHomeworkStatusFragment target;

  @UiThread
  public ViewHomeworkStatusFragment_ViewBinding(ViewHomeworkStatusFragment target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHomeworkStatusFragment target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llNoDataFound = null;
  }
}
