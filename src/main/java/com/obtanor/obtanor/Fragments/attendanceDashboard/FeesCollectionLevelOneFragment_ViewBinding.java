/*
 * Binds the seven view fields of FeesCollectionLevelOneFragment from an inflated root view and
 * clears them again: the constructor looks each one up by id and type and assigns it onto the
 * fragment, and unbind nulls the same fields, allowing one unbind per binding.
 */
package com.obtanor.obtanor.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeesCollectionLevelOneFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the binding as already cleared.
   */
  private FeesCollectionLevelOneFragment target;

  public FeesCollectionLevelOneFragment_ViewBinding(FeesCollectionLevelOneFragment target, View source) {
    this.target = target;

    // Each lookup needs a view with this id under source whose class fits the given type, or
    // ButterKnife throws with the quoted field name in its message.
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.spnnr_type = Utils.findRequiredViewAsType(source, R.id.spnnr_type, "field 'spnnr_type'", AppCompatSpinner.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesCollectionLevelOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.nestedsvAttendance = null;
    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.spnnr_type = null;
    target.txtHeader = null;
  }
}
