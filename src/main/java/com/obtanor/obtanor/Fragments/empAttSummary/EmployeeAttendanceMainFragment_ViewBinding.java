/*
 * Binds the tab strip and pager of EmployeeAttendanceMainFragment from the inflated layout into
 * its fields, and releases them on unbind. Construction requires both ids to be present in the
 * layout. The fragment's onViewCreated can use these fields only after they are set here.
 */
package com.obtanor.obtanor.Fragments.empAttSummary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;
import com.google.android.material.tabs.TabLayout;

public class EmployeeAttendanceMainFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes any further unbind throw IllegalStateException instead of
   * touching the fragment again.
   */
  private EmployeeAttendanceMainFragment target;

  @UiThread
  public EmployeeAttendanceMainFragment_ViewBinding(EmployeeAttendanceMainFragment target,
      View source) {
    this.target = target;

    target.tbEmployeeAttendanceSummary = Utils.findRequiredViewAsType(source, R.id.tbEmployeeAttendanceSummary, "field 'tbEmployeeAttendanceSummary'", TabLayout.class);
    target.vpEmployeeAttendanceSummary = Utils.findRequiredViewAsType(source, R.id.vpEmployeeAttendanceSummary, "field 'vpEmployeeAttendanceSummary'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeAttendanceMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbEmployeeAttendanceSummary = null;
    target.vpEmployeeAttendanceSummary = null;
  }
}
