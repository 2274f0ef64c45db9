/*
 * Binds the five text views of one lesson plan row to the fields of the nested
 * LessonPlanAdapter.ViewHolder, and releases them again. The constructor looks each view up in the
 * row layout, and unbind clears them; unbind may run only once.
 */
package com.obtanor.obtanor.Fragments.lessonPlan;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class LessonPlanDetailFragment$LessonPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target;

  public LessonPlanDetailFragment$LessonPlanAdapter$ViewHolder_ViewBinding(
      LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not an
    // AppCompatTextView, and it puts the quoted field name into that error message.
    target.actvTopicName = Utils.findRequiredViewAsType(source, R.id.actvTopicName, "field 'actvTopicName'", AppCompatTextView.class);
    target.actvObjective = Utils.findRequiredViewAsType(source, R.id.actvObjective, "field 'actvObjective'", AppCompatTextView.class);
    target.actvAssesmentQuestion = Utils.findRequiredViewAsType(source, R.id.actvAssesmentQuestion, "field 'actvAssesmentQuestion'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvIsCompleted = Utils.findRequiredViewAsType(source, R.id.actvIsCompleted, "field 'actvIsCompleted'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target = this.target;
    // Nulling this.target before the fields makes a second unbind fail here instead of quietly
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTopicName = null;
    target.actvObjective = null;
    target.actvAssesmentQuestion = null;
    target.actvDate = null;
    target.actvIsCompleted = null;
  }
}
