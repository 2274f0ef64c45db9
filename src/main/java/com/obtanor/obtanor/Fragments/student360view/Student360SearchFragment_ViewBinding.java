/*
 * Binds the search screen's eight views into Student360SearchFragment fields when
 * ButterKnife.bind(this, view) runs in onCreateView, and clears them on unbind. Each lookup throws
 * IllegalStateException naming the field if the id is missing or has another type.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Student360SearchFragment_ViewBinding implements Unbinder {
  private Student360SearchFragment target;

  public Student360SearchFragment_ViewBinding(Student360SearchFragment target, View source) {
    this.target = target;

    // rvSearchedStudent must be a RecyclerView, since the fragment sets a layout manager and
    // adapter on it.
    target.rvSearchedStudent = Utils.findRequiredViewAsType(source, R.id.rvSearchedStudent, "field 'rvSearchedStudent'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", AppCompatEditText.class);
    // btnSearch and btnScan are bound as AppCompatButton; onViewCreated attaches the fragment as
    // click listener to both.
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", AppCompatButton.class);
    target.actvOr = Utils.findRequiredViewAsType(source, R.id.actvOr, "field 'actvOr'", AppCompatTextView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.llScan, "field 'llScan'", LinearLayout.class);
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btnScan, "field 'btnScan'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    Student360SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before the clears makes a second unbind fail on the null check above.
    this.target = null;

    target.rvSearchedStudent = null;
    target.llNoDataFound = null;
    target.llSearch = null;
    target.edtSearch = null;
    target.btnSearch = null;
    target.actvOr = null;
    target.llScan = null;
    target.btnScan = null;
  }
}
