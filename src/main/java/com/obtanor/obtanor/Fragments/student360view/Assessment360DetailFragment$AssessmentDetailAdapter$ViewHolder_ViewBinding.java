/*
 * Connects one assessment-detail row's view holder to its eight views and later releases them. The
 * constructor looks up each view by id in the row and stores it in the matching holder field.
 * unbind clears the same eight fields and the stored holder, so it can run only once per binding.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Assessment360DetailFragment$AssessmentDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder until unbind runs. After that it is null, which is what marks the
   * binding as cleared.
   */
  private Assessment360DetailFragment.AssessmentDetailAdapter.ViewHolder target;

  @UiThread
  public Assessment360DetailFragment$AssessmentDetailAdapter$ViewHolder_ViewBinding(
      Assessment360DetailFragment.AssessmentDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is missing from the row or
    // the view has another type. A layout change therefore fails here rather than as a null later.
    target.actvSubjectName = Utils.findRequiredViewAsType(source, R.id.actvSubjectName, "field 'actvSubjectName'", AppCompatTextView.class);
    target.actvMaximum = Utils.findRequiredViewAsType(source, R.id.actvMaximum, "field 'actvMaximum'", AppCompatTextView.class);
    target.actvMinimum = Utils.findRequiredViewAsType(source, R.id.actvMinimum, "field 'actvMinimum'", AppCompatTextView.class);
    target.actvObtained = Utils.findRequiredViewAsType(source, R.id.actvObtained, "field 'actvObtained'", AppCompatTextView.class);
    target.llGrace = Utils.findRequiredViewAsType(source, R.id.llGrace, "field 'llGrace'", LinearLayout.class);
    target.actvGraceMarks = Utils.findRequiredViewAsType(source, R.id.actvGraceMarks, "field 'actvGraceMarks'", AppCompatTextView.class);
    target.llRemarks = Utils.findRequiredViewAsType(source, R.id.llRemarks, "field 'llRemarks'", LinearLayout.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Assessment360DetailFragment.AssessmentDetailAdapter.ViewHolder target = this.target;
    // A second unbind call stops here instead of clearing a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvSubjectName = null;
    target.actvMaximum = null;
    target.actvMinimum = null;
    target.actvObtained = null;
    target.llGrace = null;
    target.actvGraceMarks = null;
    target.llRemarks = null;
    target.actvRemarks = null;
  }
}
