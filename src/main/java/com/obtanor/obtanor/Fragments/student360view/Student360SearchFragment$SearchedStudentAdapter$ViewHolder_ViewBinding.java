/*
 * Fills the eight view fields of one search-result row holder from that row's inflated view, and
 * clears them again on unbind. Each lookup throws IllegalStateException naming the field when the
 * id is missing or has another type, and a second unbind throws as well.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Student360SearchFragment$SearchedStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Student360SearchFragment.SearchedStudentAdapter.ViewHolder target;

  /**
   * ButterKnife.bind(this, itemView) in the holder's constructor leads to this constructor, so
   * source is the view of a single row.
   */
  public Student360SearchFragment$SearchedStudentAdapter$ViewHolder_ViewBinding(
      Student360SearchFragment.SearchedStudentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.acivPhoto = Utils.findRequiredViewAsType(source, R.id.acivPhoto, "field 'acivPhoto'", AppCompatImageView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.cvStatus = Utils.findRequiredViewAsType(source, R.id.cvStatus, "field 'cvStatus'", CardView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvIdNumber = Utils.findRequiredViewAsType(source, R.id.actvIdNumber, "field 'actvIdNumber'", AppCompatTextView.class);
    // Unlike Student360Fragment_ViewBinding, this row binding also requires actvClassDivision and
    // actvOrgName, so the row layout must define both ids.
    target.actvClassDivision = Utils.findRequiredViewAsType(source, R.id.actvClassDivision, "field 'actvClassDivision'", AppCompatTextView.class);
    target.actvRollNumber = Utils.findRequiredViewAsType(source, R.id.actvRollNumber, "field 'actvRollNumber'", AppCompatTextView.class);
    target.actvOrgName = Utils.findRequiredViewAsType(source, R.id.actvOrgName, "field 'actvOrgName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    Student360SearchFragment.SearchedStudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first means a repeated unbind hits the check above and throws instead of
    // silently clearing nothing.
    this.target = null;

    target.acivPhoto = null;
    target.actvName = null;
    target.cvStatus = null;
    target.actvStatus = null;
    target.actvIdNumber = null;
    target.actvClassDivision = null;
    target.actvRollNumber = null;
    target.actvOrgName = null;
  }
}
