/*
 * Butter Knife binding for the fragment's own screen. The constructor resolves eight required
 * views into the fragment's fields and routes clicks on the submit card to updateRegister, and
 * unbind undoes both. The clicked view is also kept in its own field, so unbind can still remove
 * the listener after the fragment's cvSubmit field has been set to null.
 */
package com.obtanor.obtanor.Fragments.Attendance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.widgets.PoppinsRegAppCompatTextView;

public class AttendanceFollowupFragment_ViewBinding implements Unbinder {
  private AttendanceFollowupFragment target;

  private View view7f0a06f3;

  @UiThread
  public AttendanceFollowupFragment_ViewBinding(final AttendanceFollowupFragment target,
      View source) {
    this.target = target;

    View view;
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTotalStudent = Utils.findRequiredViewAsType(source, R.id.tvTotalStudent, "field 'tvTotalStudent'", PoppinsRegAppCompatTextView.class);
    target.tvAttType = Utils.findRequiredViewAsType(source, R.id.tvAttType, "field 'tvAttType'", TextView.class);
    target.rvAttendance = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvAttendance'", RecyclerView.class);
    // The untyped lookup is used here because one view serves both the cvSubmit field and the
    // click handler; castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.cvSubmit, "field 'cvSubmit' and method 'updateRegister'");
    target.cvSubmit = Utils.castView(view, R.id.cvSubmit, "field 'cvSubmit'", CardView.class);
    view7f0a06f3 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, which limits repeated submissions from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceFollowupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.tvClass = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvTotalStudent = null;
    target.tvAttType = null;
    target.rvAttendance = null;
    target.cvSubmit = null;

    view7f0a06f3.setOnClickListener(null);
    view7f0a06f3 = null;
  }
}
