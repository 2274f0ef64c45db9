/*
 * Wires the leave request screen's views to the fragment's fields and releases them again. The
 * constructor looks up each view by id in the given root and stores it in the target's field;
 * unbind sets those fields back to null so the fragment holds no views afterwards, and may run
 * only once per binding.
 */
package com.obtanor.obtanor.Fragments.myLeaves;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class LeaveRequestFrangment_ViewBinding implements Unbinder {
  private LeaveRequestFrangment target;

  public LeaveRequestFrangment_ViewBinding(LeaveRequestFrangment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view there has another type, and the
    // message names the field.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.txtLeaveRequest = Utils.findRequiredViewAsType(source, R.id.txtLeaveRequest, "field 'txtLeaveRequest'", EditText.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.imgCal1 = Utils.findRequiredViewAsType(source, R.id.imgCal1, "field 'imgCal1'", ImageView.class);
    target.imgCal2 = Utils.findRequiredViewAsType(source, R.id.imgCal2, "field 'imgCal2'", ImageView.class);
    // The two date fields are bound from the ids etFromDate and etToDate, whose names differ from
    // the fields'.
    target.txtFromDate = Utils.findRequiredViewAsType(source, R.id.etFromDate, "field 'txtFromDate'", AppCompatEditText.class);
    target.txtToDate = Utils.findRequiredViewAsType(source, R.id.etToDate, "field 'txtToDate'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    LeaveRequestFrangment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.btnSubmit = null;
    target.txtLeaveRequest = null;
    target.llAttachment = null;
    target.rvAttachment = null;
    target.imgCal1 = null;
    target.imgCal2 = null;
    target.txtFromDate = null;
    target.txtToDate = null;
  }
}
