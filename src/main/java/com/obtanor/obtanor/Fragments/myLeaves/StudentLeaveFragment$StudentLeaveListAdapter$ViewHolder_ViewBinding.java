/*
 * Connects one leave-list row to the five views that StudentLeaveListAdapter.ViewHolder uses. The
 * constructor runs when the holder calls ButterKnife.bind. It finds each view by id in the row
 * layout and stores it in the holder's field. unbind later clears those fields. The two must run
 * in that order, and unbind works only once.
 */
package com.obtanor.obtanor.Fragments.myLeaves;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class StudentLeaveFragment$StudentLeaveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentLeaveFragment.StudentLeaveListAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from the row layout or its view has the
   * wrong class. The quoted field name goes into that error message.
   */
  public StudentLeaveFragment$StudentLeaveListAdapter$ViewHolder_ViewBinding(StudentLeaveFragment.StudentLeaveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_leave_reason = Utils.findRequiredViewAsType(source, R.id.tv_leave_reason, "field 'tv_leave_reason'", TextView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.llLeaveList = Utils.findRequiredViewAsType(source, R.id.llLeaveList, "field 'llLeaveList'", LinearLayout.class);
    target.tv_from_date_leave_list = Utils.findRequiredViewAsType(source, R.id.tv_from_date_leave_list, "field 'tv_from_date_leave_list'", TextView.class);
    target.tv_to_date_leave_list = Utils.findRequiredViewAsType(source, R.id.tv_to_date_leave_list, "field 'tv_to_date_leave_list'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentLeaveFragment.StudentLeaveListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently clearing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_leave_reason = null;
    target.img_delete = null;
    target.llLeaveList = null;
    target.tv_from_date_leave_list = null;
    target.tv_to_date_leave_list = null;
  }
}
