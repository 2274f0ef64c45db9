/*
 * Finds the TabLayout and ViewPager in a root view and stores them in an AttendanceMainFragment,
 * throwing if either is missing or is of another type. unbind nulls both fields and throws when
 * the binding has already been cleared.
 */
package com.obtanor.obtanor.Fragments.Attendance;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;
import com.google.android.material.tabs.TabLayout;

public class AttendanceMainFragment_ViewBinding implements Unbinder {
  private AttendanceMainFragment target;

  public AttendanceMainFragment_ViewBinding(AttendanceMainFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AttendanceMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
