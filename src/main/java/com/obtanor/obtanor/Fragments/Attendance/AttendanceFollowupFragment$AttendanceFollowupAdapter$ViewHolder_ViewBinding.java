/*
 * Butter Knife view binding for one follow-up row holder. The constructor looks up six required
 * views in the inflated row and assigns them to the holder's fields, and unbind sets those fields
 * back to null. The holder is kept in a field until unbind clears it, so unbind can run only once
 * and a second call throws.
 */
package com.obtanor.obtanor.Fragments.Attendance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.widgets.PoppinsBoldAppCompatEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class AttendanceFollowupFragment$AttendanceFollowupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendanceFollowupFragment.AttendanceFollowupAdapter.ViewHolder target;

  public AttendanceFollowupFragment$AttendanceFollowupAdapter$ViewHolder_ViewBinding(
      AttendanceFollowupFragment.AttendanceFollowupAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view is not of the given
    // class, and it names the quoted field in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRollNo = Utils.findRequiredViewAsType(source, R.id.tvRollNo, "field 'tvRollNo'", TextView.class);
    target.acivUser = Utils.findRequiredViewAsType(source, R.id.acivUser, "field 'acivUser'", CircleImageView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tvIdNo, "field 'tvIdNo'", AppCompatTextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tvContactNumber, "field 'tvContactNumber'", AppCompatTextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", PoppinsBoldAppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceFollowupFragment.AttendanceFollowupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRollNo = null;
    target.acivUser = null;
    target.tvIdNo = null;
    target.tvContactNumber = null;
    target.edtRemark = null;
  }
}
