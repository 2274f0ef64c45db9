/*
 * Binds the date navigation images, date text, attendance-type button, no-data layout, attendance
 * list and type spinner of a CreateAttendanceFragment_New inside a root view. Clicks on the type
 * button are routed to the fragment's setAttTypeList. unbind clears every field and removes that
 * click listener, and may only be called once.
 */
package com.obtanor.obtanor.Fragments.Attendance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class CreateAttendanceFragment_New_ViewBinding implements Unbinder {
  private CreateAttendanceFragment_New target;

  /**
   * Raw button view kept so that unbind can detach its click listener.
   */
  private View btnAttTypeView;

  public CreateAttendanceFragment_New_ViewBinding(final CreateAttendanceFragment_New target,
      View source) {
    this.target = target;

    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", AppCompatImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", AppCompatImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    // The view is found untyped first and then cast, so the same object can both fill the field
    // and carry the listener.
    View view = Utils.findRequiredView(source, R.id.btnAttType, "field 'btnAttType' and method 'setAttTypeList'");
    target.btnAttType = Utils.castView(view, R.id.btnAttType, "field 'btnAttType'", Button.class);
    btnAttTypeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset is posted back on the
    // main thread, so a fast double tap calls setAttTypeList only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setAttTypeList();
      }
    });
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvAttendance = Utils.findRequiredViewAsType(source, R.id.rvAttendance, "field 'rvAttendance'", RecyclerView.class);
    target.acsAttendanceType = Utils.findRequiredViewAsType(source, R.id.acsAttendanceType, "field 'acsAttendanceType'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    CreateAttendanceFragment_New target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.btnAttType = null;
    target.llNoDataFound = null;
    target.rvAttendance = null;
    target.acsAttendanceType = null;

    // Removing the listener stops the button from keeping the fragment reachable through the
    // anonymous listener after unbinding.
    btnAttTypeView.setOnClickListener(null);
    btnAttTypeView = null;
  }
}
