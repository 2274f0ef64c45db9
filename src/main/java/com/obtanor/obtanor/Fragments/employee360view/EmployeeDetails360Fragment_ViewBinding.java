/*
 * Connects the fragment's view fields to the widgets in an inflated layout, and later releases
 * them. The constructor receives the fragment and the root view. It looks up each widget by its
 * resource id, checks it has the declared widget class, and stores it in the fragment's matching
 * field. unbind() reverses this by setting every one of those fields to null. The binding must be
 * constructed before unbind() is called, and unbind() works only once per instance, because it
 * clears the stored fragment reference that it checks.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

/**
 * The fragment's fields are assigned directly, so they need at least package access. Each field
 * bound here also needs a matching line in unbind(), or it will keep pointing at a view after
 * unbinding.
 */
public class EmployeeDetails360Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() runs and is null afterwards. That null is the only record
   * that unbinding has already happened.
   */
  private EmployeeDetails360Fragment target;

  /**
   * All lookups run in the constructor, against the one root view passed in, so the layout must
   * already be inflated when this object is created. If any lookup fails, the exception leaves the
   * fragment partly bound, because the fields assigned before it keep their views.
   */
  public EmployeeDetails360Fragment_ViewBinding(EmployeeDetails360Fragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with an exception when the id is absent from the
    // layout or the view is of another class. The quoted field description is used in that
    // exception's message, so it should name the field being assigned.
    target.actvEmployeeName = Utils.findRequiredViewAsType(source, R.id.actvEmployeeName, "field 'actvEmployeeName'", AppCompatTextView.class);
    target.actvEmployeeCode = Utils.findRequiredViewAsType(source, R.id.actvEmployeeCode, "field 'actvEmployeeCode'", AppCompatTextView.class);
    // R.id.actvUidNo and R.id.actvUIDNo, bound further down, are separate ids whose names differ
    // only in letter case. Each fills its own field, and both must exist in the layout.
    target.actvUidNo = Utils.findRequiredViewAsType(source, R.id.actvUidNo, "field 'actvUidNo'", AppCompatTextView.class);
    // llMain and llNoDataFound are fetched together like any other required view. Which of them is
    // shown is decided by the fragment, not here.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // The layout is bound in groups. There is a CardView for each section (cv…), a LinearLayout
    // for that section's content (ll…), and an up-arrow and down-arrow image pair (aciv…). Adding
    // a section means adding one lookup for each of these views.
    target.cvEmployeeDetails = Utils.findRequiredViewAsType(source, R.id.cvEmployeeDetails, "field 'cvEmployeeDetails'", CardView.class);
    target.cvCommunication = Utils.findRequiredViewAsType(source, R.id.cvCommunication, "field 'cvCommunication'", CardView.class);
    target.cvJobInfo = Utils.findRequiredViewAsType(source, R.id.cvJobInfo, "field 'cvJobInfo'", CardView.class);
    target.cvOtherDetails = Utils.findRequiredViewAsType(source, R.id.cvOtherDetails, "field 'cvOtherDetails'", CardView.class);
    target.cvPED = Utils.findRequiredViewAsType(source, R.id.cvPED, "field 'cvPED'", CardView.class);
    target.cvEmployeeAddress = Utils.findRequiredViewAsType(source, R.id.cvEmployeeAddress, "field 'cvEmployeeAddress'", CardView.class);
    // These content layouts sit beside the cards bound just above. The pairing of a card with its
    // layout follows only from the shared name suffix; nothing in this file links the two.
    target.llEmployeeDetail = Utils.findRequiredViewAsType(source, R.id.llEmployeeDetail, "field 'llEmployeeDetail'", LinearLayout.class);
    target.llCommunication = Utils.findRequiredViewAsType(source, R.id.llCommunication, "field 'llCommunication'", LinearLayout.class);
    target.llJobInfo = Utils.findRequiredViewAsType(source, R.id.llJobInfo, "field 'llJobInfo'", LinearLayout.class);
    target.llOtherDetails = Utils.findRequiredViewAsType(source, R.id.llOtherDetails, "field 'llOtherDetails'", LinearLayout.class);
    target.llPED = Utils.findRequiredViewAsType(source, R.id.llPED, "field 'llPED'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    // The arrow lookups are not grouped by section. For example, the address up arrow comes right
    // after the address down arrow, while the PED pair is split across separate lines. Order does
    // not matter, because every lookup is independent.
    target.acivEmployeeDetailDownArrow = Utils.findRequiredViewAsType(source, R.id.acivEmployeeDetailDownArrow, "field 'acivEmployeeDetailDownArrow'", AppCompatImageView.class);
    target.acivAddressDownArrow = Utils.findRequiredViewAsType(source, R.id.acivAddressDownArrow, "field 'acivAddressDownArrow'", AppCompatImageView.class);
    target.acivAddressUpArrow = Utils.findRequiredViewAsType(source, R.id.acivAddressUpArrow, "field 'acivAddressUpArrow'", AppCompatImageView.class);
    target.acivCommunicationDownArrow = Utils.findRequiredViewAsType(source, R.id.acivCommunicationDownArrow, "field 'acivCommunicationDownArrow'", AppCompatImageView.class);
    target.acivPEDUpArrow = Utils.findRequiredViewAsType(source, R.id.acivPEDUpArrow, "field 'acivPEDUpArrow'", AppCompatImageView.class);
    target.acivODUpArrow = Utils.findRequiredViewAsType(source, R.id.acivODUpArrow, "field 'acivODUpArrow'", AppCompatImageView.class);
    target.acivJobInfoUpArrow = Utils.findRequiredViewAsType(source, R.id.acivJobInfoUpArrow, "field 'acivJobInfoUpArrow'", AppCompatImageView.class);
    target.acivCommunicationUpArrow = Utils.findRequiredViewAsType(source, R.id.acivCommunicationUpArrow, "field 'acivCommunicationUpArrow'", AppCompatImageView.class);
    target.acivEmployeeDetailUpArrow = Utils.findRequiredViewAsType(source, R.id.acivEmployeeDetailUpArrow, "field 'acivEmployeeDetailUpArrow'", AppCompatImageView.class);
    target.acivPEDDownArrow = Utils.findRequiredViewAsType(source, R.id.acivPEDDownArrow, "field 'acivPEDDownArrow'", AppCompatImageView.class);
    target.acivODDownArrow = Utils.findRequiredViewAsType(source, R.id.acivODDownArrow, "field 'acivODDownArrow'", AppCompatImageView.class);
    target.acivJobInfoDownArrow = Utils.findRequiredViewAsType(source, R.id.acivJobInfoDownArrow, "field 'acivJobInfoDownArrow'", AppCompatImageView.class);
    // From here on, the text views hold the individual values for each section. Each one is
    // required, so removing a field from the layout breaks binding of the whole screen, not just
    // that one value.
    target.actvContactNo = Utils.findRequiredViewAsType(source, R.id.actvContactNo, "field 'actvContactNo'", AppCompatTextView.class);
    target.actvCompanyNo = Utils.findRequiredViewAsType(source, R.id.actvCompanyNo, "field 'actvCompanyNo'", AppCompatTextView.class);
    target.actvPresent = Utils.findRequiredViewAsType(source, R.id.actvPresent, "field 'actvPresent'", AppCompatTextView.class);
    target.actvEmergency = Utils.findRequiredViewAsType(source, R.id.actvEmergency, "field 'actvEmergency'", AppCompatTextView.class);
    target.actvPermanent = Utils.findRequiredViewAsType(source, R.id.actvPermanent, "field 'actvPermanent'", AppCompatTextView.class);
    target.actvAddress = Utils.findRequiredViewAsType(source, R.id.actvAddress, "field 'actvAddress'", AppCompatTextView.class);
    target.actvCity = Utils.findRequiredViewAsType(source, R.id.actvCity, "field 'actvCity'", AppCompatTextView.class);
    target.actvState = Utils.findRequiredViewAsType(source, R.id.actvState, "field 'actvState'", AppCompatTextView.class);
    target.actvPinCode = Utils.findRequiredViewAsType(source, R.id.actvPinCode, "field 'actvPinCode'", AppCompatTextView.class);
    target.actvAddressContactNo = Utils.findRequiredViewAsType(source, R.id.actvAddressContactNo, "field 'actvAddressContactNo'", AppCompatTextView.class);
    target.actvCompanyEmail = Utils.findRequiredViewAsType(source, R.id.actvCompanyEmail, "field 'actvCompanyEmail'", AppCompatTextView.class);
    target.actvEmployeeEmail = Utils.findRequiredViewAsType(source, R.id.actvEmployeeEmail, "field 'actvEmployeeEmail'", AppCompatTextView.class);
    target.actvDesignation = Utils.findRequiredViewAsType(source, R.id.actvDesignation, "field 'actvDesignation'", AppCompatTextView.class);
    target.actvDepartment = Utils.findRequiredViewAsType(source, R.id.actvDepartment, "field 'actvDepartment'", AppCompatTextView.class);
    target.actvJIQualification = Utils.findRequiredViewAsType(source, R.id.actvJIQualification, "field 'actvJIQualification'", AppCompatTextView.class);
    target.actvJoiningDate = Utils.findRequiredViewAsType(source, R.id.actvJoiningDate, "field 'actvJoiningDate'", AppCompatTextView.class);
    target.actvEmployeeGrade = Utils.findRequiredViewAsType(source, R.id.actvEmployeeGrade, "field 'actvEmployeeGrade'", AppCompatTextView.class);
    target.actvEmployeeGroup = Utils.findRequiredViewAsType(source, R.id.actvEmployeeGroup, "field 'actvEmployeeGroup'", AppCompatTextView.class);
    target.actvBirthDate = Utils.findRequiredViewAsType(source, R.id.actvBirthDate, "field 'actvBirthDate'", AppCompatTextView.class);
    target.actvGender = Utils.findRequiredViewAsType(source, R.id.actvGender, "field 'actvGender'", AppCompatTextView.class);
    target.actvCompanyName = Utils.findRequiredViewAsType(source, R.id.actvCompanyName, "field 'actvCompanyName'", AppCompatTextView.class);
    target.actvBloodGroup = Utils.findRequiredViewAsType(source, R.id.actvBloodGroup, "field 'actvBloodGroup'", AppCompatTextView.class);
    target.actvODQualification = Utils.findRequiredViewAsType(source, R.id.actvODQualification, "field 'actvODQualification'", AppCompatTextView.class);
    target.actvCasteCategory = Utils.findRequiredViewAsType(source, R.id.actvCasteCategory, "field 'actvCasteCategory'", AppCompatTextView.class);
    target.actvReligion = Utils.findRequiredViewAsType(source, R.id.actvReligion, "field 'actvReligion'", AppCompatTextView.class);
    target.actvFamilyCaste = Utils.findRequiredViewAsType(source, R.id.actvFamilyCaste, "field 'actvFamilyCaste'", AppCompatTextView.class);
    target.actvIdentiMark = Utils.findRequiredViewAsType(source, R.id.actvIdentiMark, "field 'actvIdentiMark'", AppCompatTextView.class);
    target.actvAadharNo = Utils.findRequiredViewAsType(source, R.id.actvAadharNo, "field 'actvAadharNo'", AppCompatTextView.class);
    // This is the upper-case-ID variant of the uid text view bound near the top. Renaming either
    // id must keep the two distinct, or two fields would point at the same view.
    target.actvUIDNo = Utils.findRequiredViewAsType(source, R.id.actvUIDNo, "field 'actvUIDNo'", AppCompatTextView.class);
    target.actvPEDDesignation = Utils.findRequiredViewAsType(source, R.id.actvPEDDesignation, "field 'actvPEDDesignation'", AppCompatTextView.class);
    target.actvJobDesc = Utils.findRequiredViewAsType(source, R.id.actvJobDesc, "field 'actvJobDesc'", AppCompatTextView.class);
    target.actvDuration = Utils.findRequiredViewAsType(source, R.id.actvDuration, "field 'actvDuration'", AppCompatTextView.class);
    target.actvLastSalary = Utils.findRequiredViewAsType(source, R.id.actvLastSalary, "field 'actvLastSalary'", AppCompatTextView.class);
    target.actvLeaveReason = Utils.findRequiredViewAsType(source, R.id.actvLeaveReason, "field 'actvLeaveReason'", AppCompatTextView.class);
    // The empty-state layout specific to the PED section is bound separately from llNoDataFound,
    // together with llPEDInside, the section's inner content.
    target.llNoDataFoundPreviousEmployement = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundPreviousEmployement, "field 'llNoDataFoundPreviousEmployement'", LinearLayout.class);
    target.llPEDInside = Utils.findRequiredViewAsType(source, R.id.llPEDInside, "field 'llPEDInside'", LinearLayout.class);
  }

  /**
   * The Unbinder contract: clears references so the fragment does not keep view objects alive
   * after its view hierarchy is gone.
   */
  @Override
  public void unbind() {
    // Copies the field to a local variable first, so the fragment can still be reached for
    // clearing after this.target is nulled below.
    EmployeeDetails360Fragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing. Callers must therefore call unbind() once per construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields. Even if a later line threw, this instance
    // would still count as unbound.
    this.target = null;

    // The fields are nulled in the same order they were bound. Each line here must mirror one
    // lookup in the constructor, or that field stays bound.
    target.actvEmployeeName = null;
    target.actvEmployeeCode = null;
    target.actvUidNo = null;
    target.llMain = null;
    target.llNoDataFound = null;
    target.cvEmployeeDetails = null;
    target.cvCommunication = null;
    target.cvJobInfo = null;
    target.cvOtherDetails = null;
    target.cvPED = null;
    target.cvEmployeeAddress = null;
    target.llEmployeeDetail = null;
    target.llCommunication = null;
    target.llJobInfo = null;
    target.llOtherDetails = null;
    target.llPED = null;
    target.llAddress = null;
    // The arrow fields are released in the same scattered order used when binding, so comparing
    // the two lists line by line stays straightforward.
    target.acivEmployeeDetailDownArrow = null;
    target.acivAddressDownArrow = null;
    target.acivAddressUpArrow = null;
    target.acivCommunicationDownArrow = null;
    target.acivPEDUpArrow = null;
    target.acivODUpArrow = null;
    target.acivJobInfoUpArrow = null;
    target.acivCommunicationUpArrow = null;
    target.acivEmployeeDetailUpArrow = null;
    target.acivPEDDownArrow = null;
    target.acivODDownArrow = null;
    target.acivJobInfoDownArrow = null;
    target.actvContactNo = null;
    target.actvCompanyNo = null;
    target.actvPresent = null;
    target.actvEmergency = null;
    target.actvPermanent = null;
    target.actvAddress = null;
    target.actvCity = null;
    target.actvState = null;
    target.actvPinCode = null;
    target.actvAddressContactNo = null;
    target.actvCompanyEmail = null;
    target.actvEmployeeEmail = null;
    target.actvDesignation = null;
    target.actvDepartment = null;
    target.actvJIQualification = null;
    target.actvJoiningDate = null;
    target.actvEmployeeGrade = null;
    target.actvEmployeeGroup = null;
    target.actvBirthDate = null;
    target.actvGender = null;
    target.actvCompanyName = null;
    target.actvBloodGroup = null;
    target.actvODQualification = null;
    target.actvCasteCategory = null;
    target.actvReligion = null;
    target.actvFamilyCaste = null;
    target.actvIdentiMark = null;
    target.actvAadharNo = null;
    // The case-distinct uid field is cleared separately from actvUidNo above. Both must be nulled.
    target.actvUIDNo = null;
    target.actvPEDDesignation = null;
    target.actvJobDesc = null;
    target.actvDuration = null;
    target.actvLastSalary = null;
    target.actvLeaveReason = null;
    // The last two PED layouts are cleared here. Any view lookup added to the end of the
    // constructor needs its null assignment added after this point.
    target.llNoDataFoundPreviousEmployement = null;
    target.llPEDInside = null;
  }
}
