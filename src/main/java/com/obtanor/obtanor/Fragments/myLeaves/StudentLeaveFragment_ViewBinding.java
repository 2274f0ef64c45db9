/*
 * Connects StudentLeaveFragment to the eight views of its layout. The constructor runs when the
 * fragment calls ButterKnife.bind in onCreateView. It looks up each id in the inflated view and
 * assigns it to the matching field, which the fragment then reads. unbind clears those fields
 * again and may run only once, after binding.
 */
package com.obtanor.obtanor.Fragments.myLeaves;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class StudentLeaveFragment_ViewBinding implements Unbinder {
  private StudentLeaveFragment target;

  public StudentLeaveFragment_ViewBinding(StudentLeaveFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or its view is not of the given
    // class. The quoted field name appears in that error.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvLeaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'rvLeaveList'", RecyclerView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.fabAddRequest = Utils.findRequiredViewAsType(source, R.id.fabAddRequest, "field 'fabAddRequest'", FloatingActionButton.class);
    target.llDatePicker = Utils.findRequiredViewAsType(source, R.id.llDatePicker, "field 'llDatePicker'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentLeaveFragment target = this.target;
    // Nulling target first makes any second call fail here rather than write to fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvLeaveList = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.ivFilter = null;
    target.cvFilter = null;
    target.fabAddRequest = null;
    target.llDatePicker = null;
  }
}
