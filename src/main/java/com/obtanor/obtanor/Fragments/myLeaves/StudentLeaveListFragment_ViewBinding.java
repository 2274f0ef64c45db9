/*
 * Connects StudentLeaveListFragment to its no-data container, its list and its sp_org spinner. The
 * constructor finds each view by id and fills the field. unbind nulls them, and can run only once.
 */
package com.obtanor.obtanor.Fragments.myLeaves;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class StudentLeaveListFragment_ViewBinding implements Unbinder {
  private StudentLeaveListFragment target;

  public StudentLeaveListFragment_ViewBinding(StudentLeaveListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has another class.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvLeaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'rvLeaveList'", RecyclerView.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    StudentLeaveListFragment target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvLeaveList = null;
    target.sp_org = null;
  }
}
