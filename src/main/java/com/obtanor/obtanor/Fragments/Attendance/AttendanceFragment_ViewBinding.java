/*
 * Looks up the attendance screen's text views, cards, month calendar list, next and previous
 * buttons and the data and no-data layouts inside a given root view, and stores each in the
 * matching field of an AttendanceFragment. The constructor does every lookup at once, so the root
 * view must already contain every listed id. unbind later clears all of those fields. It must be
 * called at most once per instance, because the first call drops the held fragment and any second
 * call throws.
 */
package com.obtanor.obtanor.Fragments.Attendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class AttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private AttendanceFragment target;

  /**
   * Each lookup goes through findRequiredViewAsType, which throws if the id is absent from source
   * or the view is not of the requested class; the quoted field text names the field in that error
   * message.
   */
  public AttendanceFragment_ViewBinding(AttendanceFragment target, View source) {
    this.target = target;

    target.actvPresent = Utils.findRequiredViewAsType(source, R.id.actvPresent, "field 'actvPresent'", AppCompatTextView.class);
    target.actvAbsent = Utils.findRequiredViewAsType(source, R.id.actvAbsent, "field 'actvAbsent'", AppCompatTextView.class);
    target.actvHoliday = Utils.findRequiredViewAsType(source, R.id.actvHoliday, "field 'actvHoliday'", AppCompatTextView.class);
    target.actvPresentPercentage = Utils.findRequiredViewAsType(source, R.id.actvPresentPercentage, "field 'actvPresentPercentage'", AppCompatTextView.class);
    target.actvAbsentPercentage = Utils.findRequiredViewAsType(source, R.id.actvAbsentPercentage, "field 'actvAbsentPercentage'", AppCompatTextView.class);
    target.actvPresentCount = Utils.findRequiredViewAsType(source, R.id.actvPresentCount, "field 'actvPresentCount'", AppCompatTextView.class);
    target.actvTotalCount = Utils.findRequiredViewAsType(source, R.id.actvTotalCount, "field 'actvTotalCount'", AppCompatTextView.class);
    // The layout id cvEarlyDeaprture is spelled differently from the field it fills,
    // cvEarlyDeparture, so both names must stay as they are unless the layout and this line change
    // together.
    target.cvEarlyDeparture = Utils.findRequiredViewAsType(source, R.id.cvEarlyDeaprture, "field 'cvEarlyDeparture'", CardView.class);
    target.cvLateArrival = Utils.findRequiredViewAsType(source, R.id.cvLateArrival, "field 'cvLateArrival'", CardView.class);
    target.cvPresent = Utils.findRequiredViewAsType(source, R.id.cvPresent, "field 'cvPresent'", CardView.class);
    target.cvAbsent = Utils.findRequiredViewAsType(source, R.id.cvAbsent, "field 'cvAbsent'", CardView.class);
    target.cvPresentPercentage = Utils.findRequiredViewAsType(source, R.id.cvPresentPercentage, "field 'cvPresentPercentage'", CardView.class);
    target.cvHoliday = Utils.findRequiredViewAsType(source, R.id.cvHoliday, "field 'cvHoliday'", CardView.class);
    target.actvEarlyDeparture = Utils.findRequiredViewAsType(source, R.id.actvEarlyDeparture, "field 'actvEarlyDeparture'", AppCompatTextView.class);
    target.actvLateArrival = Utils.findRequiredViewAsType(source, R.id.actvLateArrival, "field 'actvLateArrival'", AppCompatTextView.class);
    target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, R.id.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
    target.tvMonthAndYear = Utils.findRequiredViewAsType(source, R.id.tvMonthAndYear, "field 'tvMonthAndYear'", AppCompatTextView.class);
    target.llShowData = Utils.findRequiredViewAsType(source, R.id.llShowData, "field 'llShowData'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AttendanceFragment target = this.target;
    // Reading target into a local before clearing it lets the views below be reset while the
    // holder already counts as unbound; a repeat call finds null and fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no views from the old layout, so its code must
    // not use these fields until a new binding fills them again.
    target.actvPresent = null;
    target.actvAbsent = null;
    target.actvHoliday = null;
    target.actvPresentPercentage = null;
    target.actvAbsentPercentage = null;
    target.actvPresentCount = null;
    target.actvTotalCount = null;
    target.cvEarlyDeparture = null;
    target.cvLateArrival = null;
    target.cvPresent = null;
    target.cvAbsent = null;
    target.cvPresentPercentage = null;
    target.cvHoliday = null;
    target.actvEarlyDeparture = null;
    target.actvLateArrival = null;
    target.rvCalendarMonthView = null;
    target.btnNext = null;
    target.btnPrevious = null;
    target.tvMonthAndYear = null;
    target.llShowData = null;
    target.llNoDataFound = null;
  }
}
