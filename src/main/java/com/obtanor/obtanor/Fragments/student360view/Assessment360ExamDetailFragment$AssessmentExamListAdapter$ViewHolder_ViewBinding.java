/*
 * Connects one exam-detail row's four text views to its view holder and releases them. The
 * constructor finds the subject, test, maximum and obtained views by id in the row. Each lookup
 * throws an exception naming the field when the view is absent or of another type. unbind clears
 * the stored holder first, so a second call throws before it touches the fields.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Assessment360ExamDetailFragment$AssessmentExamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is the state the second-call check tests.
   */
  private Assessment360ExamDetailFragment.AssessmentExamListAdapter.ViewHolder target;

  @UiThread
  public Assessment360ExamDetailFragment$AssessmentExamListAdapter$ViewHolder_ViewBinding(
      Assessment360ExamDetailFragment.AssessmentExamListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    target.actvMax = Utils.findRequiredViewAsType(source, R.id.actvMax, "field 'actvMax'", AppCompatTextView.class);
    target.actvObt = Utils.findRequiredViewAsType(source, R.id.actvObt, "field 'actvObt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Assessment360ExamDetailFragment.AssessmentExamListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvSubject = null;
    target.actvTest = null;
    target.actvMax = null;
    target.actvObt = null;
  }
}
