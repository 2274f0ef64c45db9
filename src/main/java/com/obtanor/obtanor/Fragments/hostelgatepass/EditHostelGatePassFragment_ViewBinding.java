/*
 * Looks up every view the hostel gate pass edit screen uses under a given layout root, stores each
 * one in a field of EditHostelGatePassFragment, and later clears them. The constructor does all 40
 * lookups in one pass, so the fragment's view fields are usable only between construction and
 * unbind(). unbind() may succeed only once: it drops its own reference to the fragment first and
 * then resets the same 40 fields to null.
 */
package com.obtanor.obtanor.Fragments.hostelgatepass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

/**
 * Implements Unbinder so that whoever holds this binding can release the fragment's views through
 * unbind().
 */
public class EditHostelGatePassFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null as its already-cleared marker.
   */
  private EditHostelGatePassFragment target;

  /**
   * source must be the root of a layout containing every ID below. Lookups run once, in order, and
   * the first missing or mistyped view stops the constructor with an exception, leaving earlier
   * fields set and later ones untouched.
   */
  public EditHostelGatePassFragment_ViewBinding(EditHostelGatePassFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by ID under source and casts it to the given class.
    // The quoted field name only goes into the error message when either step fails.
    target.actvHostel = Utils.findRequiredViewAsType(source, R.id.actvHostel, "field 'actvHostel'", AppCompatTextView.class);
    target.rlHostel = Utils.findRequiredViewAsType(source, R.id.rlHostel, "field 'rlHostel'", RelativeLayout.class);
    target.acsHostel = Utils.findRequiredViewAsType(source, R.id.acsHostel, "field 'acsHostel'", AppCompatSpinner.class);
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.acetIdNoStudent = Utils.findRequiredViewAsType(source, R.id.acetIdNoStudent, "field 'acetIdNoStudent'", AppCompatEditText.class);
    // No click listeners are attached anywhere in this binding, including to these image views.
    target.acibScanStudent = Utils.findRequiredViewAsType(source, R.id.acibScanStudent, "field 'acibScanStudent'", AppCompatImageView.class);
    target.acibSearchStudent = Utils.findRequiredViewAsType(source, R.id.acibSearchStudent, "field 'acibSearchStudent'", AppCompatImageView.class);
    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvStudentClass = Utils.findRequiredViewAsType(source, R.id.actvStudentClass, "field 'actvStudentClass'", AppCompatTextView.class);
    target.actvPhoto = Utils.findRequiredViewAsType(source, R.id.actvPhoto, "field 'actvPhoto'", AppCompatTextView.class);
    // Father, mother, relative and student each get the same trio of fields, bound in this order:
    // a LinearLayout, an AppCompatTextView and an AppCompatImageView.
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
    // The relationship spinner is bound alongside a separate text view and edit text for the
    // relation.
    target.acsRelationship = Utils.findRequiredViewAsType(source, R.id.acsRelationship, "field 'acsRelationship'", AppCompatSpinner.class);
    target.actvRelation = Utils.findRequiredViewAsType(source, R.id.actvRelation, "field 'actvRelation'", AppCompatTextView.class);
    target.acetRelation = Utils.findRequiredViewAsType(source, R.id.acetRelation, "field 'acetRelation'", AppCompatEditText.class);
    target.acetVisitorName = Utils.findRequiredViewAsType(source, R.id.acetVisitorName, "field 'acetVisitorName'", AppCompatEditText.class);
    target.acetVisitorMobile = Utils.findRequiredViewAsType(source, R.id.acetVisitorMobile, "field 'acetVisitorMobile'", AppCompatEditText.class);
    // The gate pass reason uses the same text view, RelativeLayout and spinner trio as the hostel
    // fields above.
    target.actvGatePassReason = Utils.findRequiredViewAsType(source, R.id.actvGatePassReason, "field 'actvGatePassReason'", AppCompatTextView.class);
    target.rlGatePassReason = Utils.findRequiredViewAsType(source, R.id.rlGatePassReason, "field 'rlGatePassReason'", RelativeLayout.class);
    target.acsGatePassReason = Utils.findRequiredViewAsType(source, R.id.acsGatePassReason, "field 'acsGatePassReason'", AppCompatSpinner.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    // Visit date, visit time, out date and out time each pair a RelativeLayout with an
    // AppCompatTextView, and both halves are kept as fields.
    target.rlVisitDate = Utils.findRequiredViewAsType(source, R.id.rlVisitDate, "field 'rlVisitDate'", RelativeLayout.class);
    target.actvVisitDate = Utils.findRequiredViewAsType(source, R.id.actvVisitDate, "field 'actvVisitDate'", AppCompatTextView.class);
    target.rlVisitTime = Utils.findRequiredViewAsType(source, R.id.rlVisitTime, "field 'rlVisitTime'", RelativeLayout.class);
    target.actvVisitTime = Utils.findRequiredViewAsType(source, R.id.actvVisitTime, "field 'actvVisitTime'", AppCompatTextView.class);
    target.rlOutDate = Utils.findRequiredViewAsType(source, R.id.rlOutDate, "field 'rlOutDate'", RelativeLayout.class);
    target.actvOutDate = Utils.findRequiredViewAsType(source, R.id.actvOutDate, "field 'actvOutDate'", AppCompatTextView.class);
    target.rlOutTime = Utils.findRequiredViewAsType(source, R.id.rlOutTime, "field 'rlOutTime'", RelativeLayout.class);
    target.actvOutTime = Utils.findRequiredViewAsType(source, R.id.actvOutTime, "field 'actvOutTime'", AppCompatTextView.class);
    // actvSave is bound as a text view rather than a button, and this class sets no tap handling
    // on it.
    target.actvSave = Utils.findRequiredViewAsType(source, R.id.actvSave, "field 'actvSave'", AppCompatTextView.class);
  }

  /**
   * Releases the views so the fragment stops referencing them. A second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    EditHostelGatePassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding clears its own reference before touching any fragment field, so any later
    // unbind() call fails the check above.
    this.target = null;

    // Every field set in the constructor is reset here. A view added to the constructor without a
    // matching line here would stay referenced after unbind().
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
