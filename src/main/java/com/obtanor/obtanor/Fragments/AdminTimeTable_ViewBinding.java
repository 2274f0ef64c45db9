/*
 * Binds AdminTimeTable's ten view fields from its layout in the constructor and nulls them in
 * unbind; it attaches no listeners, so unbind only has fields to clear.
 */
package com.obtanor.obtanor.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;
import com.google.android.material.tabs.TabLayout;

public class AdminTimeTable_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private AdminTimeTable target;

  public AdminTimeTable_ViewBinding(AdminTimeTable target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from source or
    // the view is not of the given class, so the layout must contain all ten.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioStudent = Utils.findRequiredViewAsType(source, R.id.radioStudent, "field 'radioStudent'", RadioButton.class);
    target.radioEmployee = Utils.findRequiredViewAsType(source, R.id.radioEmployee, "field 'radioEmployee'", RadioButton.class);
    // The class-division and department rows each pair a RelativeLayout container with its
    // spinner.
    target.rlClassDivision = Utils.findRequiredViewAsType(source, R.id.rlClassDivision, "field 'rlClassDivision'", RelativeLayout.class);
    target.spnnerClassDivision = Utils.findRequiredViewAsType(source, R.id.spnnerClassDivision, "field 'spnnerClassDivision'", AppCompatSpinner.class);
    target.rlDepartment = Utils.findRequiredViewAsType(source, R.id.rlDepartment, "field 'rlDepartment'", RelativeLayout.class);
    target.spnnerDeptList = Utils.findRequiredViewAsType(source, R.id.spnnerDeptList, "field 'spnnerDeptList'", AppCompatSpinner.class);
    // The ViewPager, the no-data layout and the Material Components TabLayout complete the
    // bindings.
    target.vpTimeTable = Utils.findRequiredViewAsType(source, R.id.vpTimeTable, "field 'vpTimeTable'", ViewPager.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    AdminTimeTable target = this.target;
    // Throws on a repeated call rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.radioStudent = null;
    target.radioEmployee = null;
    target.rlClassDivision = null;
    target.spnnerClassDivision = null;
    target.rlDepartment = null;
    target.spnnerDeptList = null;
    target.vpTimeTable = null;
    target.llNoDataFound = null;
    target.tabs = null;
  }
}
