/*
 * Binds the search screen's eight views from the fragment layout into the fragment's fields, and
 * releases them again. The constructor finds each id in the inflated root and assigns the typed
 * view. unbind() clears the fragment reference first and then nulls each field, so a second call
 * throws.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Employee360SearchFragment_ViewBinding implements Unbinder {
  /**
   * This fragment's fields are filled here. unbind() sets it to null, which marks the binding as
   * used up.
   */
  private Employee360SearchFragment target;

  @UiThread
  public Employee360SearchFragment_ViewBinding(Employee360SearchFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class in fragment_employee360_search, makes this lookup
    // throw. Renaming a view id therefore means updating both the layout and this line.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", AppCompatEditText.class);
    target.actvOr = Utils.findRequiredViewAsType(source, R.id.actvOr, "field 'actvOr'", AppCompatTextView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.llScan, "field 'llScan'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btnScan, "field 'btnScan'", AppCompatButton.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", AppCompatButton.class);
    target.rvSearchedEmployees = Utils.findRequiredViewAsType(source, R.id.rvSearchedEmployees, "field 'rvSearchedEmployees'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Employee360SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above rejects any later call even
    // if nulling the fields is interrupted.
    this.target = null;

    // Nulling the fields leaves the fragment with no reference to the released view tree.
    target.edtSearch = null;
    target.actvOr = null;
    target.llScan = null;
    target.llSearch = null;
    target.btnScan = null;
    target.btnSearch = null;
    target.rvSearchedEmployees = null;
    target.llNoDataFound = null;
  }
}
