/*
 * Assigns the listing fragment's RecyclerView and no-data layout from its inflated view, and
 * clears both on unbind. The constructor throws if either id is missing or has the wrong view
 * type. unbind can succeed only once.
 */
package com.obtanor.obtanor.Fragments.lessonPlan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class LessonPlanListingFragment_ViewBinding implements Unbinder {
  private LessonPlanListingFragment target;

  @UiThread
  public LessonPlanListingFragment_ViewBinding(LessonPlanListingFragment target, View source) {
    this.target = target;

    target.rvLessionPlanList = Utils.findRequiredViewAsType(source, R.id.rvLessionPlanList, "field 'rvLessionPlanList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonPlanListingFragment target = this.target;
    // A repeated unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLessionPlanList = null;
    target.llNoDataFound = null;
  }
}
