/*
 * Copies eighteen views from an inflated layout into the fields of a Student360Fragment, and later
 * sets those same fields back to null. The constructor looks up each view by its resource id and
 * casts it to the field's declared type, so every id must be present in source with a matching
 * type. unbind releases the same eighteen fields and works once per binding instance.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Student360Fragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; it becomes null after unbind, which marks this
   * binding as spent.
   */
  private Student360Fragment target;

  public Student360Fragment_ViewBinding(Student360Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent from source or its view has another type, so a layout mismatch fails here at bind
    // time instead of later as a null view.
    target.acivPhoto = Utils.findRequiredViewAsType(source, R.id.acivPhoto, "field 'acivPhoto'", AppCompatImageView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.cvStatus = Utils.findRequiredViewAsType(source, R.id.cvStatus, "field 'cvStatus'", CardView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvIdNumber = Utils.findRequiredViewAsType(source, R.id.actvIdNumber, "field 'actvIdNumber'", AppCompatTextView.class);
    target.actvRollNumber = Utils.findRequiredViewAsType(source, R.id.actvRollNumber, "field 'actvRollNumber'", AppCompatTextView.class);
    target.actvMobileNumber = Utils.findRequiredViewAsType(source, R.id.actvMobileNumber, "field 'actvMobileNumber'", AppCompatTextView.class);
    target.actvEmailId = Utils.findRequiredViewAsType(source, R.id.actvEmailId, "field 'actvEmailId'", AppCompatTextView.class);
    // All btn* fields are bound as AppCompatTextView, so these ids must be text views (or
    // subclasses) in the layout, not another widget type.
    target.btnStudentDetails = Utils.findRequiredViewAsType(source, R.id.btnStudentDetails, "field 'btnStudentDetails'", AppCompatTextView.class);
    target.btnAssessment = Utils.findRequiredViewAsType(source, R.id.btnAssessment, "field 'btnAssessment'", AppCompatTextView.class);
    target.btnAttendance = Utils.findRequiredViewAsType(source, R.id.btnAttendance, "field 'btnAttendance'", AppCompatTextView.class);
    target.btnFee = Utils.findRequiredViewAsType(source, R.id.btnFee, "field 'btnFee'", AppCompatTextView.class);
    target.btnActivity = Utils.findRequiredViewAsType(source, R.id.btnActivity, "field 'btnActivity'", AppCompatTextView.class);
    target.btnLibrary = Utils.findRequiredViewAsType(source, R.id.btnLibrary, "field 'btnLibrary'", AppCompatTextView.class);
    target.btnAlert = Utils.findRequiredViewAsType(source, R.id.btnAlert, "field 'btnAlert'", AppCompatTextView.class);
    target.btnPerformance = Utils.findRequiredViewAsType(source, R.id.btnPerformance, "field 'btnPerformance'", AppCompatTextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.llContact, "field 'llContact'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The fragment is read into a local before the field is nulled, so the clears below still have
    // an instance while a second call finds null and throws.
    Student360Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each line here mirrors one lookup in the constructor; a view bound there but not cleared
    // here would stay referenced by the fragment after unbind.
    target.acivPhoto = null;
    target.actvName = null;
    target.cvStatus = null;
    target.actvStatus = null;
    target.actvIdNumber = null;
    target.actvRollNumber = null;
    target.actvMobileNumber = null;
    target.actvEmailId = null;
    target.btnStudentDetails = null;
    target.btnAssessment = null;
    target.btnAttendance = null;
    target.btnFee = null;
    target.btnActivity = null;
    target.btnLibrary = null;
    target.btnAlert = null;
    target.btnPerformance = null;
    target.frameLayout = null;
    target.llContact = null;
  }
}
