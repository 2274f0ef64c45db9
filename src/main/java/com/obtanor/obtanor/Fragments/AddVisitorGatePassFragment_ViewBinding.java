/*
 * Wires AddVisitorGatePassFragment's views from its inflated layout: the constructor looks up
 * every field by id and attaches debounced click listeners to the ID search button, the parent ID
 * search button and the save card, which forward to onSearchClicked, onSearchClickedParent and
 * onSaveClicked. The three clicked views are also kept in private fields because unbind must
 * detach their listeners. unbind reverses the constructor, nulling each target field and those
 * view references, and may run only once per binding. Any id absent from the layout, or bound to a
 * view of a different class, makes construction throw.
 */
package com.obtanor.obtanor.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class AddVisitorGatePassFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being populated; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AddVisitorGatePassFragment target;

  /**
   * Holds the acibSearchId view so unbind can remove the listener attached to it.
   */
  private View view7d0;

  /**
   * Holds the acibSearchIdParent view for the same listener removal in unbind.
   */
  private View view708;

  /**
   * Holds the cvSave view for the same listener removal in unbind.
   */
  private View view6d1;

  /**
   * target is final because the anonymous listeners below capture it and call its handlers when
   * clicked.
   */
  public AddVisitorGatePassFragment_ViewBinding(final AddVisitorGatePassFragment target,
      View source) {
    this.target = target;

    // Reused for each of the three clickable views, so each one is saved in its own field before
    // the variable is reassigned.
    View view;
    // findRequiredViewAsType finds the view by id under source and casts it, throwing
    // IllegalStateException with the quoted field description when the id is missing or the class
    // does not match.
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    target.acrbVisitor = Utils.findRequiredViewAsType(source, R.id.acrbVisitor, "field 'acrbVisitor'", AppCompatRadioButton.class);
    target.acrbParents = Utils.findRequiredViewAsType(source, R.id.acrbParents, "field 'acrbParents'", AppCompatRadioButton.class);
    target.acetVisitorName = Utils.findRequiredViewAsType(source, R.id.acetVisitorName, "field 'acetVisitorName'", AppCompatEditText.class);
    target.acetNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.acetNoOfVisitor, "field 'acetNoOfVisitor'", AppCompatEditText.class);
    target.edtVisitPurpose = Utils.findRequiredViewAsType(source, R.id.edtVisitPurpose, "field 'edtVisitPurpose'", AppCompatEditText.class);
    target.edtContactNumber = Utils.findRequiredViewAsType(source, R.id.edtContactNumber, "field 'edtContactNumber'", AppCompatEditText.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetIdNoParent = Utils.findRequiredViewAsType(source, R.id.acetIdNoParent, "field 'acetIdNoParent'", AppCompatEditText.class);
    // Unlike acibSearchId below, acibScanId gets no listener in this binding.
    target.acibScanId = Utils.findRequiredViewAsType(source, R.id.acibScanId, "field 'acibScanId'", AppCompatImageView.class);
    // Clickable views take two steps: findRequiredView, whose error message names both the field
    // and its handler, then castView to the field's type, keeping the plain View for the listener
    // and for unbind.
    view = Utils.findRequiredView(source, R.id.acibSearchId, "field 'acibSearchId' and method 'onSearchClicked'");
    target.acibSearchId = Utils.castView(view, R.id.acibSearchId, "field 'acibSearchId'", AppCompatImageView.class);
    view7d0 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has reset its
    // shared enabled flag, so a rapid double tap reaches the handler once; the flag is shared by
    // all such listeners, so quick taps on two different buttons are merged the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the handler receives the search button itself.
        target.onSearchClicked(p0);
      }
    });
    target.acibScanIdParent = Utils.findRequiredViewAsType(source, R.id.acibScanIdParent, "field 'acibScanIdParent'", AppCompatImageView.class);
    // Same two-step lookup as acibSearchId; this listener calls onSearchClickedParent instead.
    view = Utils.findRequiredView(source, R.id.acibSearchIdParent, "field 'acibSearchIdParent' and method 'onSearchClickedParent'");
    target.acibSearchIdParent = Utils.castView(view, R.id.acibSearchIdParent, "field 'acibSearchIdParent'", AppCompatImageView.class);
    view708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClickedParent(p0);
      }
    });
    // The remaining visitor inputs and the parent-side form fields are bound in the same plain
    // way, with no listeners.
    target.edtMeetToOther = Utils.findRequiredViewAsType(source, R.id.edtMeetToOther, "field 'edtMeetToOther'", AppCompatEditText.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", AppCompatEditText.class);
    target.edtNameParent = Utils.findRequiredViewAsType(source, R.id.edtNameParent, "field 'edtNameParent'", AppCompatEditText.class);
    target.edtClassParent = Utils.findRequiredViewAsType(source, R.id.edtClassParent, "field 'edtClassParent'", AppCompatEditText.class);
    target.ivFatherPhoto = Utils.findRequiredViewAsType(source, R.id.ivFatherPhoto, "field 'ivFatherPhoto'", AppCompatImageView.class);
    target.ivMotherPhoto = Utils.findRequiredViewAsType(source, R.id.ivMotherPhoto, "field 'ivMotherPhoto'", AppCompatImageView.class);
    target.ivRelativePhoto = Utils.findRequiredViewAsType(source, R.id.ivRelativePhoto, "field 'ivRelativePhoto'", AppCompatImageView.class);
    target.acetVisitorNameParent = Utils.findRequiredViewAsType(source, R.id.acetVisitorNameParent, "field 'acetVisitorNameParent'", AppCompatEditText.class);
    target.acetNoOfVisitorParent = Utils.findRequiredViewAsType(source, R.id.acetNoOfVisitorParent, "field 'acetNoOfVisitorParent'", AppCompatEditText.class);
    target.edtVisitPurposeParent = Utils.findRequiredViewAsType(source, R.id.edtVisitPurposeParent, "field 'edtVisitPurposeParent'", AppCompatEditText.class);
    target.edtContactNumberParent = Utils.findRequiredViewAsType(source, R.id.edtContactNumberParent, "field 'edtContactNumberParent'", AppCompatEditText.class);
    target.edtRemarkParent = Utils.findRequiredViewAsType(source, R.id.edtRemarkParent, "field 'edtRemarkParent'", AppCompatEditText.class);
    // Same two-step lookup; castView here checks that the save view is a CardView.
    view = Utils.findRequiredView(source, R.id.cvSave, "field 'cvSave' and method 'onSaveClicked'");
    target.cvSave = Utils.castView(view, R.id.cvSave, "field 'cvSave'", CardView.class);
    view6d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onSaveClicked takes no argument, so the listener discards the clicked view.
        target.onSaveClicked();
      }
    });
    // cvCapture and cvGenerateOtp are bound as plain fields; this class sets no click behaviour
    // for them.
    target.cvCapture = Utils.findRequiredViewAsType(source, R.id.cvCapture, "field 'cvCapture'", CardView.class);
    // Container layouts for the visitor, parent, relative, father and mother sections, bound so
    // the fragment can show or hide each section as a whole.
    target.llVisitor = Utils.findRequiredViewAsType(source, R.id.llVisitor, "field 'llVisitor'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.llRelative = Utils.findRequiredViewAsType(source, R.id.llRelative, "field 'llRelative'", LinearLayout.class);
    target.llFather = Utils.findRequiredViewAsType(source, R.id.llFather, "field 'llFather'", LinearLayout.class);
    target.llMother = Utils.findRequiredViewAsType(source, R.id.llMother, "field 'llMother'", LinearLayout.class);
    // Contact number, OTP input and timer views; the visitor and parents sections each have their
    // own set.
    target.edtVisitorContactNumber = Utils.findRequiredViewAsType(source, R.id.edtVisitorContactNumber, "field 'edtVisitorContactNumber'", AppCompatEditText.class);
    target.edtParentsContactNumber = Utils.findRequiredViewAsType(source, R.id.edtParentsContactNumber, "field 'edtParentsContactNumber'", AppCompatEditText.class);
    target.edtVisitorOtp = Utils.findRequiredViewAsType(source, R.id.edtVisitorOtp, "field 'edtVisitorOtp'", AppCompatEditText.class);
    target.actvVisitorTimer = Utils.findRequiredViewAsType(source, R.id.actvVisitorTimer, "field 'actvVisitorTimer'", AppCompatTextView.class);
    target.edtParentsOtp = Utils.findRequiredViewAsType(source, R.id.edtParentsOtp, "field 'edtParentsOtp'", AppCompatEditText.class);
    target.actvParentsTimer = Utils.findRequiredViewAsType(source, R.id.actvParentsTimer, "field 'actvParentsTimer'", AppCompatTextView.class);
    target.cvGenerateOtp = Utils.findRequiredViewAsType(source, R.id.cvGenerateOtp, "field 'cvGenerateOtp'", CardView.class);
    // Text views labelling the form fields of both sections; like the rest, each must exist in the
    // layout or construction throws.
    target.acivChangeLanguage = Utils.findRequiredViewAsType(source, R.id.acivChangeLanguage, "field 'acivChangeLanguage'", AppCompatImageView.class);
    target.actvSelectOrganization = Utils.findRequiredViewAsType(source, R.id.actvSelectOrganization, "field 'actvSelectOrganization'", AppCompatTextView.class);
    target.actvVisitorName = Utils.findRequiredViewAsType(source, R.id.actvVisitorName, "field 'actvVisitorName'", AppCompatTextView.class);
    target.actvNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.actvNoOfVisitor, "field 'actvNoOfVisitor'", AppCompatTextView.class);
    target.actvPurposeOfVisit = Utils.findRequiredViewAsType(source, R.id.actvPurposeOfVisit, "field 'actvPurposeOfVisit'", AppCompatTextView.class);
    target.actvContactNumber = Utils.findRequiredViewAsType(source, R.id.actvContactNumber, "field 'actvContactNumber'", AppCompatTextView.class);
    target.actvMeetToEmployee = Utils.findRequiredViewAsType(source, R.id.actvMeetToEmployee, "field 'actvMeetToEmployee'", AppCompatTextView.class);
    target.actvMeetToOther = Utils.findRequiredViewAsType(source, R.id.actvMeetToOther, "field 'actvMeetToOther'", AppCompatTextView.class);
    target.actvVisitorRemark = Utils.findRequiredViewAsType(source, R.id.actvVisitorRemark, "field 'actvVisitorRemark'", AppCompatTextView.class);
    target.actvVisitorContactNumber = Utils.findRequiredViewAsType(source, R.id.actvVisitorContactNumber, "field 'actvVisitorContactNumber'", AppCompatTextView.class);
    target.actvVisitorOtp = Utils.findRequiredViewAsType(source, R.id.actvVisitorOtp, "field 'actvVisitorOtp'", AppCompatTextView.class);
    target.actvStudentIdNumber = Utils.findRequiredViewAsType(source, R.id.actvStudentIdNumber, "field 'actvStudentIdNumber'", AppCompatTextView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvPhoto = Utils.findRequiredViewAsType(source, R.id.actvPhoto, "field 'actvPhoto'", AppCompatTextView.class);
    target.actvFather = Utils.findRequiredViewAsType(source, R.id.actvFather, "field 'actvFather'", AppCompatTextView.class);
    target.actvMother = Utils.findRequiredViewAsType(source, R.id.actvMother, "field 'actvMother'", AppCompatTextView.class);
    target.actvRelative = Utils.findRequiredViewAsType(source, R.id.actvRelative, "field 'actvRelative'", AppCompatTextView.class);
    target.actvParentsVisitorName = Utils.findRequiredViewAsType(source, R.id.actvParentsVisitorName, "field 'actvParentsVisitorName'", AppCompatTextView.class);
    target.actvParentsNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.actvParentsNoOfVisitor, "field 'actvParentsNoOfVisitor'", AppCompatTextView.class);
    target.actvParentsPurposeOfVisit = Utils.findRequiredViewAsType(source, R.id.actvParentsPurposeOfVisit, "field 'actvParentsPurposeOfVisit'", AppCompatTextView.class);
    target.actvParentsContactNo = Utils.findRequiredViewAsType(source, R.id.actvParentsContactNo, "field 'actvParentsContactNo'", AppCompatTextView.class);
    target.actvParentsRemark = Utils.findRequiredViewAsType(source, R.id.actvParentsRemark, "field 'actvParentsRemark'", AppCompatTextView.class);
    target.actvParentsContactNumber = Utils.findRequiredViewAsType(source, R.id.actvParentsContactNumber, "field 'actvParentsContactNumber'", AppCompatTextView.class);
    target.actvParentsOtp = Utils.findRequiredViewAsType(source, R.id.actvParentsOtp, "field 'actvParentsOtp'", AppCompatTextView.class);
    // The OTP row containers close the list; the order of these lookups does not matter, since
    // each one is independent.
    target.llVisitorOtp = Utils.findRequiredViewAsType(source, R.id.llVisitorOtp, "field 'llVisitorOtp'", LinearLayout.class);
    target.llParentsOtp = Utils.findRequiredViewAsType(source, R.id.llParentsOtp, "field 'llParentsOtp'", LinearLayout.class);
  }

  /**
   * Reverses the constructor when the fragment's view is torn down, so the fragment holds no views
   * and the views hold no listener referring back to the fragment.
   */
  @Override
  public void unbind() {
    AddVisitorGatePassFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here marks this binding as spent for the check above.
    this.target = null;

    // Each bound field is nulled so the fragment keeps no reference to views from a destroyed
    // layout.
    target.sp_org = null;
    target.rgStdEmp = null;
    target.acrbVisitor = null;
    target.acrbParents = null;
    target.acetVisitorName = null;
    target.acetNoOfVisitor = null;
    target.edtVisitPurpose = null;
    target.edtContactNumber = null;
    target.acetIdNo = null;
    target.acetIdNoParent = null;
    target.acibScanId = null;
    target.acibSearchId = null;
    target.acibScanIdParent = null;
    target.acibSearchIdParent = null;
    target.edtMeetToOther = null;
    target.edtRemark = null;
    target.edtNameParent = null;
    target.edtClassParent = null;
    target.ivFatherPhoto = null;
    target.ivMotherPhoto = null;
    target.ivRelativePhoto = null;
    target.acetVisitorNameParent = null;
    target.acetNoOfVisitorParent = null;
    target.edtVisitPurposeParent = null;
    target.edtContactNumberParent = null;
    target.edtRemarkParent = null;
    target.cvSave = null;
    target.cvCapture = null;
    target.llVisitor = null;
    target.llParent = null;
    target.llRelative = null;
    target.llFather = null;
    target.llMother = null;
    target.edtVisitorContactNumber = null;
    target.edtParentsContactNumber = null;
    target.edtVisitorOtp = null;
    target.actvVisitorTimer = null;
    target.edtParentsOtp = null;
    target.actvParentsTimer = null;
    target.cvGenerateOtp = null;
    target.acivChangeLanguage = null;
    target.actvSelectOrganization = null;
    target.actvVisitorName = null;
    target.actvNoOfVisitor = null;
    target.actvPurposeOfVisit = null;
    target.actvContactNumber = null;
    target.actvMeetToEmployee = null;
    target.actvMeetToOther = null;
    target.actvVisitorRemark = null;
    target.actvVisitorContactNumber = null;
    target.actvVisitorOtp = null;
    target.actvStudentIdNumber = null;
    target.actvName = null;
    target.actvClass = null;
    target.actvPhoto = null;
    target.actvFather = null;
    target.actvMother = null;
    target.actvRelative = null;
    target.actvParentsVisitorName = null;
    target.actvParentsNoOfVisitor = null;
    target.actvParentsPurposeOfVisit = null;
    target.actvParentsContactNo = null;
    target.actvParentsRemark = null;
    target.actvParentsContactNumber = null;
    target.actvParentsOtp = null;
    target.llVisitorOtp = null;
    target.llParentsOtp = null;

    // The listeners capture target, so detaching them removes the path from these views back to
    // the fragment; the stored views are then dropped too.
    view7d0.setOnClickListener(null);
    view7d0 = null;
    view708.setOnClickListener(null);
    view708 = null;
    view6d1.setOnClickListener(null);
    view6d1 = null;
  }
}
