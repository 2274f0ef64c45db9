/*
 * Binds the subject row's single text view to the holder's actvSubject field and clears it on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.obtanor.obtanor.Fragments.lessonPlan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class LessonPlanListingFragment$SubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessonPlanListingFragment.SubjectAdapter.ViewHolder target;

  @UiThread
  public LessonPlanListingFragment$SubjectAdapter$ViewHolder_ViewBinding(
      LessonPlanListingFragment.SubjectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the row layout has no actvSubject view or that view is not an
    // AppCompatTextView.
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonPlanListingFragment.SubjectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvSubject = null;
  }
}
