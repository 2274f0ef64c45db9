/*
 * Connects the employee row holder's name, code and present checkbox fields to views found in the
 * row, and clears them again in unbind. The constructor assigns all three fields at once. unbind
 * may run at most once, because a second call finds target already null and throws.
 */
package com.obtanor.obtanor.Fragments.MyEvents;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class MyEventsAttendanceFragment$EmployeeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyEventsAttendanceFragment.EmployeeListAdapter.ViewHolder target;

  public MyEventsAttendanceFragment$EmployeeListAdapter$ViewHolder_ViewBinding(
      MyEventsAttendanceFragment.EmployeeListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another class, so a
    // renamed id fails here rather than at first use.
    target.actvEmployeeName = Utils.findRequiredViewAsType(source, R.id.actvEmployeeName, "field 'actvEmployeeName'", AppCompatTextView.class);
    target.actvEmployeeCode = Utils.findRequiredViewAsType(source, R.id.actvEmployeeCode, "field 'actvEmployeeCode'", AppCompatTextView.class);
    target.chckPresent = Utils.findRequiredViewAsType(source, R.id.chckPresent, "field 'chckPresent'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    MyEventsAttendanceFragment.EmployeeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvEmployeeName = null;
    target.actvEmployeeCode = null;
    target.chckPresent = null;
  }
}
