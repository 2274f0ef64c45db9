/*
 * Connects the fragment's list and no-data panel to its fields and releases them later. The
 * constructor looks up both views by id in the fragment's layout. It throws an exception naming
 * the field if a view is missing or of another type. unbind nulls both fields and the stored
 * fragment.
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

public class Assessment360DetailFragment_ViewBinding implements Unbinder {
  private Assessment360DetailFragment target;

  @UiThread
  public Assessment360DetailFragment_ViewBinding(Assessment360DetailFragment target, View source) {
    this.target = target;

    target.rvAssessmentDetails = Utils.findRequiredViewAsType(source, R.id.rvAssessmentDetails, "field 'rvAssessmentDetails'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Assessment360DetailFragment target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAssessmentDetails = null;
    target.llNoDataFound = null;
  }
}
