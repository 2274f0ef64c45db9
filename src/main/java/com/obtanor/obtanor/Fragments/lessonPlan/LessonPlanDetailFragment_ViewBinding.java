/*
 * Connects LessonPlanDetailFragment to the list, no-data panel, date-range label and filter card
 * of its inflated layout, and clears those references on unbind. ButterKnife.bind(this, view) in
 * the fragment's onCreateView creates it, so the fields are set before the rest of onCreateView
 * uses them.
 */
package com.obtanor.obtanor.Fragments.lessonPlan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class LessonPlanDetailFragment_ViewBinding implements Unbinder {
  private LessonPlanDetailFragment target;

  public LessonPlanDetailFragment_ViewBinding(LessonPlanDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
  }

  @Override
  public void unbind() {
    LessonPlanDetailFragment target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDetail = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
    target.cvFilter = null;
  }
}
