/*
 * ButterKnife binding for DaysListFragment. The constructor finds the empty-state layout and the
 * timetable RecyclerView in the inflated view and assigns them to the fragment. unbind sets both
 * back to null, and a second unbind throws IllegalStateException.
 */
package com.obtanor.obtanor.Fragments.stu_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class DaysListFragment_ViewBinding implements Unbinder {
  private DaysListFragment target;

  public DaysListFragment_ViewBinding(DaysListFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_timetable1 = Utils.findRequiredViewAsType(source, R.id.rv_timetable1, "field 'rv_timetable1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DaysListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_timetable1 = null;
  }
}
