/*
 * Binds the fragment's spinner, attendance RecyclerView and no-data LinearLayout from its root
 * view and later clears them. The constructor runs from ButterKnife.bind in onCreateView. unbind
 * nulls the three fields and throws if called a second time.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Attendance360Fragment_ViewBinding implements Unbinder {
  private Attendance360Fragment target;

  public Attendance360Fragment_ViewBinding(Attendance360Fragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is of another type.
    target.acsAttendanceType = Utils.findRequiredViewAsType(source, R.id.acsAttendanceType, "field 'acsAttendanceType'", AppCompatSpinner.class);
    target.rvAttendanceList = Utils.findRequiredViewAsType(source, R.id.rvAttendanceList, "field 'rvAttendanceList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Attendance360Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.acsAttendanceType = null;
    target.rvAttendanceList = null;
    target.llNoDataFound = null;
  }
}
