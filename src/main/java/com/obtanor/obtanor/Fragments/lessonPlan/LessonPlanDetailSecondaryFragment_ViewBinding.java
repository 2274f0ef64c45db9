/*
 * Connects the detail fragment's text-view fields to the views of its inflated layout, and clears
 * them again. The constructor looks up each id in the source view and assigns it to the matching
 * field of the target. unbind nulls every field and drops the target, so the bindings can be
 * released only once. ButterKnife.bind returns an instance of this class as the fragment's
 * Unbinder.
 */
package com.obtanor.obtanor.Fragments.lessonPlan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class LessonPlanDetailSecondaryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private LessonPlanDetailSecondaryFragment target;

  /**
   * Runs on the UI thread. findRequiredViewAsType throws if an id is missing from source or the
   * view is not an AppCompatTextView, and the quoted description names the field in that error. A
   * layout that lacks any of these sixteen ids therefore fails here, not later.
   */
  @UiThread
  public LessonPlanDetailSecondaryFragment_ViewBinding(LessonPlanDetailSecondaryFragment target,
      View source) {
    this.target = target;

    target.actvTopicName = Utils.findRequiredViewAsType(source, R.id.actvTopicName, "field 'actvTopicName'", AppCompatTextView.class);
    target.actvObjective = Utils.findRequiredViewAsType(source, R.id.actvObjective, "field 'actvObjective'", AppCompatTextView.class);
    target.actvAssesmentQuestion = Utils.findRequiredViewAsType(source, R.id.actvAssesmentQuestion, "field 'actvAssesmentQuestion'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvIsCompleted = Utils.findRequiredViewAsType(source, R.id.actvIsCompleted, "field 'actvIsCompleted'", AppCompatTextView.class);
    target.actvSubTopic = Utils.findRequiredViewAsType(source, R.id.actvSubTopic, "field 'actvSubTopic'", AppCompatTextView.class);
    target.actvEssentialMaterial = Utils.findRequiredViewAsType(source, R.id.actvEssentialMaterial, "field 'actvEssentialMaterial'", AppCompatTextView.class);
    target.actvTeacherName = Utils.findRequiredViewAsType(source, R.id.actvTeacherName, "field 'actvTeacherName'", AppCompatTextView.class);
    target.actvGuidedPractice = Utils.findRequiredViewAsType(source, R.id.actvGuidedPractice, "field 'actvGuidedPractice'", AppCompatTextView.class);
    target.actvIndependentPractice = Utils.findRequiredViewAsType(source, R.id.actvIndependentPractice, "field 'actvIndependentPractice'", AppCompatTextView.class);
    target.actvIndicativeHomework = Utils.findRequiredViewAsType(source, R.id.actvIndicativeHomework, "field 'actvIndicativeHomework'", AppCompatTextView.class);
    target.actvLearningExperience = Utils.findRequiredViewAsType(source, R.id.actvLearningExperience, "field 'actvLearningExperience'", AppCompatTextView.class);
    target.actvNoOfPeriodRequired = Utils.findRequiredViewAsType(source, R.id.actvNoOfPeriodRequired, "field 'actvNoOfPeriodRequired'", AppCompatTextView.class);
    target.actvTeacherExample = Utils.findRequiredViewAsType(source, R.id.actvTeacherExample, "field 'actvTeacherExample'", AppCompatTextView.class);
    target.actvToolsAndTechniques = Utils.findRequiredViewAsType(source, R.id.actvToolsAndTechniques, "field 'actvToolsAndTechniques'", AppCompatTextView.class);
    target.actvSummary = Utils.findRequiredViewAsType(source, R.id.actvSummary, "field 'actvSummary'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonPlanDetailSecondaryFragment target = this.target;
    // A second call fails loudly instead of silently nulling an unrelated state; the fragment's
    // onDestroyView drops its reference so it calls this only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is forgotten before its fields are cleared, so a call that overlaps this one
    // already sees the cleared state.
    this.target = null;

    // Nulling each field lets the destroyed view hierarchy be garbage-collected while the fragment
    // object itself stays alive.
    target.actvTopicName = null;
    target.actvObjective = null;
    target.actvAssesmentQuestion = null;
    target.actvDate = null;
    target.actvIsCompleted = null;
    target.actvSubTopic = null;
    target.actvEssentialMaterial = null;
    target.actvTeacherName = null;
    target.actvGuidedPractice = null;
    target.actvIndependentPractice = null;
    target.actvIndicativeHomework = null;
    target.actvLearningExperience = null;
    target.actvNoOfPeriodRequired = null;
    target.actvTeacherExample = null;
    target.actvToolsAndTechniques = null;
    target.actvSummary = null;
  }
}
