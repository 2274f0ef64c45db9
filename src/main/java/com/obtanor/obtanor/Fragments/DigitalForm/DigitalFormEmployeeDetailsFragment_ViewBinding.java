/*
 * Wires a DigitalFormEmployeeDetailsFragment to its layout. The constructor looks up eight views
 * by id in the given root view and stores each one in the fragment's matching field. unbind later
 * sets those fields back to null. The fragment's fields hold the views only between these two
 * calls, and each binding can be unbound once.
 */
package com.obtanor.obtanor.Fragments.DigitalForm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class DigitalFormEmployeeDetailsFragment_ViewBinding implements Unbinder {
  private DigitalFormEmployeeDetailsFragment target;

  public DigitalFormEmployeeDetailsFragment_ViewBinding(
      DigitalFormEmployeeDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted field name appears only in that error message. A layout change therefore fails
    // here at bind time, not later as a null field.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvCreatedBy = Utils.findRequiredViewAsType(source, R.id.actvCreatedBy, "field 'actvCreatedBy'", AppCompatTextView.class);
    target.actvCreatedDate = Utils.findRequiredViewAsType(source, R.id.actvCreatedDate, "field 'actvCreatedDate'", AppCompatTextView.class);
    target.cvSubmitted = Utils.findRequiredViewAsType(source, R.id.cvSubmitted, "field 'cvSubmitted'", CardView.class);
    target.rvSubmittedList = Utils.findRequiredViewAsType(source, R.id.rvSubmittedList, "field 'rvSubmittedList'", RecyclerView.class);
    target.cvPending = Utils.findRequiredViewAsType(source, R.id.cvPending, "field 'cvPending'", CardView.class);
    target.rvPendingList = Utils.findRequiredViewAsType(source, R.id.rvPendingList, "field 'rvPendingList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DigitalFormEmployeeDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvCreatedBy = null;
    target.actvCreatedDate = null;
    target.cvSubmitted = null;
    target.rvSubmittedList = null;
    target.cvPending = null;
    target.rvPendingList = null;
    target.llNoDataFound = null;
  }
}
