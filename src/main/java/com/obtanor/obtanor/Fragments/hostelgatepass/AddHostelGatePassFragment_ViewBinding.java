/*
 * Attaches forty views of an AddHostelGatePassFragment layout to the fragment's fields and
 * detaches them again. The constructor looks up each view by id in the given source view and
 * checks its widget class, so the fragment can only be bound to a layout that has every id with a
 * matching type. unbind sets the same forty fields to null, and the private target reference shows
 * whether a release has already happened.
 */
package com.obtanor.obtanor.Fragments.hostelgatepass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class AddHostelGatePassFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind. While it is non-null, it is the only
   * link this binding keeps to the fragment.
   */
  private AddHostelGatePassFragment target;

  @UiThread
  public AddHostelGatePassFragment_ViewBinding(AddHostelGatePassFragment target, View source) {
    this.target = target;

    // The hostel group binds a text view, a RelativeLayout and a spinner, followed by the
    // organisation spinner.
    target.actvHostel = Utils.findRequiredViewAsType(source, R.id.actvHostel, "field 'actvHostel'", AppCompatTextView.class);
    target.rlHostel = Utils.findRequiredViewAsType(source, R.id.rlHostel, "field 'rlHostel'", RelativeLayout.class);
    target.acsHostel = Utils.findRequiredViewAsType(source, R.id.acsHostel, "field 'acsHostel'", AppCompatSpinner.class);
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    // The acib fields are typed as AppCompatImageView here, so the fragment must declare them with
    // that type or a supertype for these assignments to compile.
    target.acetIdNoStudent = Utils.findRequiredViewAsType(source, R.id.acetIdNoStudent, "field 'acetIdNoStudent'", AppCompatEditText.class);
    target.acibScanStudent = Utils.findRequiredViewAsType(source, R.id.acibScanStudent, "field 'acibScanStudent'", AppCompatImageView.class);
    target.acibSearchStudent = Utils.findRequiredViewAsType(source, R.id.acibSearchStudent, "field 'acibSearchStudent'", AppCompatImageView.class);
    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvStudentClass = Utils.findRequiredViewAsType(source, R.id.actvStudentClass, "field 'actvStudentClass'", AppCompatTextView.class);
    target.actvPhoto = Utils.findRequiredViewAsType(source, R.id.actvPhoto, "field 'actvPhoto'", AppCompatTextView.class);
    // Father, mother, relative and student each bind the same three views in this order: a
    // LinearLayout, a text view and an image view. Adding another such row means adding three
    // lookups here and three matching nulls in unbind.
    target.llFather = Utils.findRequiredViewAsType(source, R.id.llFather, "field 'llFather'", LinearLayout.class);
    target.actvFather = Utils.findRequiredViewAsType(source, R.id.actvFather, "field 'actvFather'", AppCompatTextView.class);
    target.acivFather = Utils.findRequiredViewAsType(source, R.id.acivFather, "field 'acivFather'", AppCompatImageView.class);
    target.llMother = Utils.findRequiredViewAsType(source, R.id.llMother, "field 'llMother'", LinearLayout.class);
    target.actvMother = Utils.findRequiredViewAsType(source, R.id.actvMother, "field 'actvMother'", AppCompatTextView.class);
    target.acivMother = Utils.findRequiredViewAsType(source, R.id.acivMother, "field 'acivMother'", AppCompatImageView.class);
    target.llRelative = Utils.findRequiredViewAsType(source, R.id.llRelative, "field 'llRelative'", LinearLayout.class);
    target.actvRelative = Utils.findRequiredViewAsType(source, R.id.actvRelative, "field 'actvRelative'", AppCompatTextView.class);
    target.acivRelative = Utils.findRequiredViewAsType(source, R.id.acivRelative, "field 'acivRelative'", AppCompatImageView.class);
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.llStudent, "field 'llStudent'", LinearLayout.class);
    target.actvStudent = Utils.findRequiredViewAsType(source, R.id.actvStudent, "field 'actvStudent'", AppCompatTextView.class);
    target.acivStudent = Utils.findRequiredViewAsType(source, R.id.acivStudent, "field 'acivStudent'", AppCompatImageView.class);
    // The relationship entry binds a spinner, plus a text view and an edit text for the relation.
    target.acsRelationship = Utils.findRequiredViewAsType(source, R.id.acsRelationship, "field 'acsRelationship'", AppCompatSpinner.class);
    target.actvRelation = Utils.findRequiredViewAsType(source, R.id.actvRelation, "field 'actvRelation'", AppCompatTextView.class);
    target.acetRelation = Utils.findRequiredViewAsType(source, R.id.acetRelation, "field 'acetRelation'", AppCompatEditText.class);
    target.acetVisitorName = Utils.findRequiredViewAsType(source, R.id.acetVisitorName, "field 'acetVisitorName'", AppCompatEditText.class);
    target.acetVisitorMobile = Utils.findRequiredViewAsType(source, R.id.acetVisitorMobile, "field 'acetVisitorMobile'", AppCompatEditText.class);
    // The gate-pass reason repeats the hostel pattern of text view, RelativeLayout and spinner,
    // and the remark that follows is an edit text.
    target.actvGatePassReason = Utils.findRequiredViewAsType(source, R.id.actvGatePassReason, "field 'actvGatePassReason'", AppCompatTextView.class);
    target.rlGatePassReason = Utils.findRequiredViewAsType(source, R.id.rlGatePassReason, "field 'rlGatePassReason'", RelativeLayout.class);
    target.acsGatePassReason = Utils.findRequiredViewAsType(source, R.id.acsGatePassReason, "field 'acsGatePassReason'", AppCompatSpinner.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    // Visit date, visit time, out date and out time each pair a RelativeLayout with the text view
    // that follows it, four pairs in all.
    target.rlVisitDate = Utils.findRequiredViewAsType(source, R.id.rlVisitDate, "field 'rlVisitDate'", RelativeLayout.class);
    target.actvVisitDate = Utils.findRequiredViewAsType(source, R.id.actvVisitDate, "field 'actvVisitDate'", AppCompatTextView.class);
    target.rlVisitTime = Utils.findRequiredViewAsType(source, R.id.rlVisitTime, "field 'rlVisitTime'", RelativeLayout.class);
    target.actvVisitTime = Utils.findRequiredViewAsType(source, R.id.actvVisitTime, "field 'actvVisitTime'", AppCompatTextView.class);
    target.rlOutDate = Utils.findRequiredViewAsType(source, R.id.rlOutDate, "field 'rlOutDate'", RelativeLayout.class);
    target.actvOutDate = Utils.findRequiredViewAsType(source, R.id.actvOutDate, "field 'actvOutDate'", AppCompatTextView.class);
    target.rlOutTime = Utils.findRequiredViewAsType(source, R.id.rlOutTime, "field 'rlOutTime'", RelativeLayout.class);
    target.actvOutTime = Utils.findRequiredViewAsType(source, R.id.actvOutTime, "field 'actvOutTime'", AppCompatTextView.class);
    // actvSave is bound as a text view and no click listener is attached here, so any action on it
    // has to be set up by the fragment.
    target.actvSave = Utils.findRequiredViewAsType(source, R.id.actvSave, "field 'actvSave'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHostelGatePassFragment target = this.target;
    // The second call sees target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order the constructor assigned them. Every field assigned
    // above has a matching null here, and that must stay true when views are added or removed.
    target.actvHostel = null;
    target.rlHostel = null;
    target.acsHostel = null;
    target.acsOrganisation = null;
    target.acetIdNoStudent = null;
    target.acibScanStudent = null;
    target.acibSearchStudent = null;
    target.actvStudentName = null;
    target.actvStudentClass = null;
    target.actvPhoto = null;
    target.llFather = null;
    target.actvFather = null;
    target.acivFather = null;
    target.llMother = null;
    target.actvMother = null;
    target.acivMother = null;
    target.llRelative = null;
    target.actvRelative = null;
    target.acivRelative = null;
    target.llStudent = null;
    target.actvStudent = null;
    target.acivStudent = null;
    target.acsRelationship = null;
    target.actvRelation = null;
    target.acetRelation = null;
    target.acetVisitorName = null;
    target.acetVisitorMobile = null;
    target.actvGatePassReason = null;
    target.rlGatePassReason = null;
    target.acsGatePassReason = null;
    target.acetRemark = null;
    target.rlVisitDate = null;
    target.actvVisitDate = null;
    target.rlVisitTime = null;
    target.actvVisitTime = null;
    target.rlOutDate = null;
    target.actvOutDate = null;
    target.rlOutTime = null;
    target.actvOutTime = null;
    target.actvSave = null;
  }
}
