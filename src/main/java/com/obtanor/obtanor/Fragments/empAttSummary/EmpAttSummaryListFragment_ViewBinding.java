/*
 * Fills the list fragment's RecyclerView and empty-state layout from an inflated root, and clears
 * them on unbind. The constructor requires both ids to be present in the layout. unbind nulls both
 * fields and the stored target.
 */
package com.obtanor.obtanor.Fragments.empAttSummary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class EmpAttSummaryListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks a binding that has already been released, so a further
   * unbind throws.
   */
  private EmpAttSummaryListFragment target;

  @UiThread
  public EmpAttSummaryListFragment_ViewBinding(EmpAttSummaryListFragment target, View source) {
    this.target = target;

    target.rv_attendance = Utils.findRequiredViewAsType(source, R.id.rv_attendance, "field 'rv_attendance'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpAttSummaryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_attendance = null;
    target.llNoDataFound = null;
  }
}
