/*
 * Binds the exam-detail fragment's list and no-data panel to its fields by id and clears them on
 * unbind. If a view is missing or of another type, the constructor throws an exception naming the
 * field. After unbind the stored fragment is null, so a second call throws IllegalStateException
 * instead of clearing again.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Assessment360ExamDetailFragment_ViewBinding implements Unbinder {
  private Assessment360ExamDetailFragment target;

  @UiThread
  public Assessment360ExamDetailFragment_ViewBinding(Assessment360ExamDetailFragment target,
      View source) {
    this.target = target;

    target.rvAssessmentDetails = Utils.findRequiredViewAsType(source, R.id.rvAssessmentDetails, "field 'rvAssessmentDetails'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Assessment360ExamDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAssessmentDetails = null;
    target.llNoDataFound = null;
  }
}
