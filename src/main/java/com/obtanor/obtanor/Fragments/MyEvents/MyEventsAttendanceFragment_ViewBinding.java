/*
 * Connects MyEventsAttendanceFragment's seventeen view fields to its inflated layout and clears
 * them again. The fields fall into two sections, each with a radio button, a LinearLayout
 * container, a spinner, a RecyclerView, select-all checkboxes and a no-data LinearLayout, plus the
 * shared radio group rgStdEmp and the cvSubmit card. The constructor looks up and type-checks each
 * id under source and assigns it; unbind sets the same fields to null. The fragment may only use
 * these fields between the two.
 */
package com.obtanor.obtanor.Fragments.MyEvents;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class MyEventsAttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are live; unbind uses null to detect a repeated call.
   */
  private MyEventsAttendanceFragment target;

  /**
   * Each lookup throws IllegalStateException when the id is missing or the view is of another
   * type, so the layout must contain all seventeen ids with these widget types.
   */
  public MyEventsAttendanceFragment_ViewBinding(MyEventsAttendanceFragment target, View source) {
    this.target = target;

    // The radio group and both radio buttons are bound as separate fields, so the fragment can
    // read the group and each button directly.
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    target.acrbStudent = Utils.findRequiredViewAsType(source, R.id.acrbStudent, "field 'acrbStudent'", AppCompatRadioButton.class);
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.llStudent, "field 'llStudent'", LinearLayout.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rvStudentList, "field 'rvStudentList'", RecyclerView.class);
    // Four select-all checkboxes belong to the first section and one, chckAllEmpPresent, to the
    // second.
    target.chckAllStudent = Utils.findRequiredViewAsType(source, R.id.chckAllStudent, "field 'chckAllStudent'", AppCompatCheckBox.class);
    target.chckAllGuardian = Utils.findRequiredViewAsType(source, R.id.chckAllGuardian, "field 'chckAllGuardian'", AppCompatCheckBox.class);
    target.chckAllFather = Utils.findRequiredViewAsType(source, R.id.chckAllFather, "field 'chckAllFather'", AppCompatCheckBox.class);
    target.chckAllMother = Utils.findRequiredViewAsType(source, R.id.chckAllMother, "field 'chckAllMother'", AppCompatCheckBox.class);
    target.llStudentNoDataFound = Utils.findRequiredViewAsType(source, R.id.llStudentNoDataFound, "field 'llStudentNoDataFound'", LinearLayout.class);
    target.acrbEmployee = Utils.findRequiredViewAsType(source, R.id.acrbEmployee, "field 'acrbEmployee'", AppCompatRadioButton.class);
    target.llEmployee = Utils.findRequiredViewAsType(source, R.id.llEmployee, "field 'llEmployee'", LinearLayout.class);
    target.acsDepartment = Utils.findRequiredViewAsType(source, R.id.acsDepartment, "field 'acsDepartment'", AppCompatSpinner.class);
    target.chckAllEmpPresent = Utils.findRequiredViewAsType(source, R.id.chckAllEmpPresent, "field 'chckAllEmpPresent'", AppCompatCheckBox.class);
    target.rvEmployeeList = Utils.findRequiredViewAsType(source, R.id.rvEmployeeList, "field 'rvEmployeeList'", RecyclerView.class);
    target.llEmployeeNoDataFound = Utils.findRequiredViewAsType(source, R.id.llEmployeeNoDataFound, "field 'llEmployeeNoDataFound'", LinearLayout.class);
    target.cvSubmit = Utils.findRequiredViewAsType(source, R.id.cvSubmit, "field 'cvSubmit'", CardView.class);
  }

  @Override
  public void unbind() {
    MyEventsAttendanceFragment target = this.target;
    // Calling unbind twice throws instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as finished before the fields are released.
    this.target = null;

    // Nulling every field drops the references to the old view hierarchy; any later access in the
    // fragment then gives a NullPointerException instead of touching stale views.
    target.rgStdEmp = null;
    target.acrbStudent = null;
    target.llStudent = null;
    target.acsClass = null;
    target.rvStudentList = null;
    target.chckAllStudent = null;
    target.chckAllGuardian = null;
    target.chckAllFather = null;
    target.chckAllMother = null;
    target.llStudentNoDataFound = null;
    target.acrbEmployee = null;
    target.llEmployee = null;
    target.acsDepartment = null;
    target.chckAllEmpPresent = null;
    target.rvEmployeeList = null;
    target.llEmployeeNoDataFound = null;
    target.cvSubmit = null;
  }
}
