/*
 * Binds eleven views of the photo-upload screen into the fragment's fields when built with the
 * inflated root, and clears them on unbind. The eleven are two spinners with their containers, the
 * list, the header, the no-data panel, a code text, and a student/employee radio group. The
 * binding holds the fragment as target between the two calls. unbind drops the target first, so it
 * succeeds only once.
 */
package com.obtanor.obtanor.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class StudentPhotoUploadFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null here marks the bindings as
   * already released.
   */
  private StudentPhotoUploadFragment target;

  public StudentPhotoUploadFragment_ViewBinding(StudentPhotoUploadFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type.
    target.rlSpnnerDeptList = Utils.findRequiredViewAsType(source, R.id.rlSpnnerDeptList, "field 'rlSpnnerDeptList'", RelativeLayout.class);
    target.spnnerDeptList = Utils.findRequiredViewAsType(source, R.id.spnnerDeptList, "field 'spnnerDeptList'", Spinner.class);
    target.rlSpnnerClassDivision = Utils.findRequiredViewAsType(source, R.id.rlSpnnerClassDivision, "field 'rlSpnnerClassDivision'", RelativeLayout.class);
    target.spnnerClassDivision = Utils.findRequiredViewAsType(source, R.id.spnnerClassDivision, "field 'spnnerClassDivision'", Spinner.class);
    target.rView_student_photo_upload = Utils.findRequiredViewAsType(source, R.id.rView_student_photo_upload, "field 'rView_student_photo_upload'", RecyclerView.class);
    // The field name differs from the id: llHeader is bound from R.id.ll_header.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // noDataFound is bound from R.id.llNoDataFound.
    target.noDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'noDataFound'", LinearLayout.class);
    target.acetCode = Utils.findRequiredViewAsType(source, R.id.acetCode, "field 'acetCode'", AppCompatTextView.class);
    target.radioStudent = Utils.findRequiredViewAsType(source, R.id.radioStudent, "field 'radioStudent'", RadioButton.class);
    target.radioEmployee = Utils.findRequiredViewAsType(source, R.id.radioEmployee, "field 'radioEmployee'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    StudentPhotoUploadFragment target = this.target;
    // A repeated call throws IllegalStateException instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any fragment code that reads these fields gets null, not a stale view.
    target.rlSpnnerDeptList = null;
    target.spnnerDeptList = null;
    target.rlSpnnerClassDivision = null;
    target.spnnerClassDivision = null;
    target.rView_student_photo_upload = null;
    target.llHeader = null;
    target.noDataFound = null;
    target.acetCode = null;
    target.radioStudent = null;
    target.radioEmployee = null;
    target.radioGroup = null;
  }
}
