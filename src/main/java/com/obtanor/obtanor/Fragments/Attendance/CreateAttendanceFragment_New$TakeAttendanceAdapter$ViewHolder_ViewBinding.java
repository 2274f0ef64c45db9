/*
 * Looks up the six views of one attendance row by id in the inflated row layout and stores them in
 * the matching ViewHolder fields, as the holder's ButterKnife.bind call expects. The constructor
 * does every lookup at once; unbind clears the same fields and drops the holder reference.
 */
package com.obtanor.obtanor.Fragments.Attendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class CreateAttendanceFragment_New$TakeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateAttendanceFragment_New.TakeAttendanceAdapter.ViewHolder target;

  public CreateAttendanceFragment_New$TakeAttendanceAdapter$ViewHolder_ViewBinding(CreateAttendanceFragment_New.TakeAttendanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is not of the
    // given type.
    target.tvDivName = Utils.findRequiredViewAsType(source, R.id.tvDivName, "field 'tvDivName'", AppCompatTextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", AppCompatTextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tvCreate, "field 'tvCreate'", AppCompatTextView.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
    target.llCreate = Utils.findRequiredViewAsType(source, R.id.llCreate, "field 'llCreate'", LinearLayout.class);
    target.actvFollowUp = Utils.findRequiredViewAsType(source, R.id.actvFollowUp, "field 'actvFollowUp'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CreateAttendanceFragment_New.TakeAttendanceAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDivName = null;
    target.tvOrgName = null;
    target.tvCreate = null;
    target.cvMain = null;
    target.llCreate = null;
    target.actvFollowUp = null;
  }
}
