/*
 * Wires an EditVisitorGatePassFragment to its layout: each required view is found by id, cast to
 * its expected widget type and stored in a field of the fragment. Three of those views also get
 * click handlers that call back into the fragment. The constructor does every lookup and listener
 * setup in one pass on the UI thread. unbind clears every field, detaches the three listeners and
 * rejects any further unbind. The view references kept in this class exist so unbind can still
 * reach those three views after the fragment's own fields are nulled.
 */
package com.obtanor.obtanor.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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

public class EditVisitorGatePassFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private EditVisitorGatePassFragment target;

  /**
   * Kept so unbind can detach the search click listener from the same view it was attached to.
   */
  private View acibSearchIdView;

  /**
   * Held for the same reason, for the parent-side search view.
   */
  private View acibSearchIdParentView;

  /**
   * Held so the save card's listener can be removed on unbind.
   */
  private View cvSaveView;

  /**
   * Every lookup is required: if an id is missing from source, or the view is not of the requested
   * class, the Utils helpers throw and binding stops partway. target is final so the anonymous
   * listeners below can call into it.
   */
  @UiThread
  public EditVisitorGatePassFragment_ViewBinding(final EditVisitorGatePassFragment target,
      View source) {
    this.target = target;

    // Reused for the three views that need both a field and a click listener; every other view is
    // bound directly with findRequiredViewAsType.
    View view;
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
    // Found as a plain View first so the same object can be cast into the fragment field and also
    // given a listener; the description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.acibSearchId, "field 'acibSearchId' and method 'onSearchClicked'");
    target.acibSearchId = Utils.castView(view, R.id.acibSearchId, "field 'acibSearchId'", AppCompatImageView.class);
    acibSearchIdView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one was just handled, so a
    // quick double tap calls onSearchClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
    // Same pattern for the parent-side id search, routed to onSearchClickedParent.
    view = Utils.findRequiredView(source, R.id.acibSearchIdParent, "field 'acibSearchIdParent' and method 'onSearchClickedParent'");
    target.acibSearchIdParent = Utils.castView(view, R.id.acibSearchIdParent, "field 'acibSearchIdParent'", AppCompatImageView.class);
    acibSearchIdParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClickedParent(p0);
      }
    });
    target.edtMeetToOther = Utils.findRequiredViewAsType(source, R.id.edtMeetToOther, "field 'edtMeetToOther'", AppCompatEditText.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", AppCompatEditText.class);
    target.edtNameParent = Utils.findRequiredViewAsType(source, R.id.edtNameParent, "field 'edtNameParent'", AppCompatEditText.class);
    target.edtClassParent = Utils.findRequiredViewAsType(source, R.id.edtClassParent, "field 'edtClassParent'", AppCompatEditText.class);
    target.ivFatherPhoto = Utils.findRequiredViewAsType(source, R.id.ivFatherPhoto, "field 'ivFatherPhoto'", AppCompatImageView.class);
    target.ivMotherPhoto = Utils.findRequiredViewAsType(source, R.id.ivMotherPhoto, "field 'ivMotherPhoto'", AppCompatImageView.class);
    target.ivRelativePhoto = Utils.findRequiredViewAsType(source, R.id.ivRelativePhoto, "field 'ivRelativePhoto'", AppCompatImageView.class);
    // These Parent edit texts mirror the visitor fields for the parent section, each under its own
    // id.
    target.acetVisitorNameParent = Utils.findRequiredViewAsType(source, R.id.acetVisitorNameParent, "field 'acetVisitorNameParent'", AppCompatEditText.class);
    target.acetNoOfVisitorParent = Utils.findRequiredViewAsType(source, R.id.acetNoOfVisitorParent, "field 'acetNoOfVisitorParent'", AppCompatEditText.class);
    target.edtVisitPurposeParent = Utils.findRequiredViewAsType(source, R.id.edtVisitPurposeParent, "field 'edtVisitPurposeParent'", AppCompatEditText.class);
    target.edtContactNumberParent = Utils.findRequiredViewAsType(source, R.id.edtContactNumberParent, "field 'edtContactNumberParent'", AppCompatEditText.class);
    target.edtRemarkParent = Utils.findRequiredViewAsType(source, R.id.edtRemarkParent, "field 'edtRemarkParent'", AppCompatEditText.class);
    // The save card gets the third and last listener; its clicks go to onSaveClicked.
    view = Utils.findRequiredView(source, R.id.cvSave, "field 'cvSave' and method 'onSaveClicked'");
    target.cvSave = Utils.castView(view, R.id.cvSave, "field 'cvSave'", CardView.class);
    cvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed to the fragment unchanged.
        target.onSaveClicked(p0);
      }
    });
    // cvCapture and cvGenerateOtp are only stored as fields, with no listener attached in this
    // class.
    target.cvCapture = Utils.findRequiredViewAsType(source, R.id.cvCapture, "field 'cvCapture'", CardView.class);
    // Section containers are bound as LinearLayout; changing any of them to another container type
    // in the layout would make this cast fail at bind time.
    target.llVisitor = Utils.findRequiredViewAsType(source, R.id.llVisitor, "field 'llVisitor'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.llRelative = Utils.findRequiredViewAsType(source, R.id.llRelative, "field 'llRelative'", LinearLayout.class);
    target.llFather = Utils.findRequiredViewAsType(source, R.id.llFather, "field 'llFather'", LinearLayout.class);
    target.llMother = Utils.findRequiredViewAsType(source, R.id.llMother, "field 'llMother'", LinearLayout.class);
    target.acivChangeLanguage = Utils.findRequiredViewAsType(source, R.id.acivChangeLanguage, "field 'acivChangeLanguage'", AppCompatImageView.class);
    // Label text views are bound as AppCompatTextView, so each id must refer to that type or a
    // subclass in the layout.
    target.actvSelectOrganization = Utils.findRequiredViewAsType(source, R.id.actvSelectOrganization, "field 'actvSelectOrganization'", AppCompatTextView.class);
    target.actvVisitorName = Utils.findRequiredViewAsType(source, R.id.actvVisitorName, "field 'actvVisitorName'", AppCompatTextView.class);
    target.actvNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.actvNoOfVisitor, "field 'actvNoOfVisitor'", AppCompatTextView.class);
    target.actvPurposeOfVisit = Utils.findRequiredViewAsType(source, R.id.actvPurposeOfVisit, "field 'actvPurposeOfVisit'", AppCompatTextView.class);
    target.actvContactNumber = Utils.findRequiredViewAsType(source, R.id.actvContactNumber, "field 'actvContactNumber'", AppCompatTextView.class);
    target.actvMeetToEmployee = Utils.findRequiredViewAsType(source, R.id.actvMeetToEmployee, "field 'actvMeetToEmployee'", AppCompatTextView.class);
    target.actvMeetToOther = Utils.findRequiredViewAsType(source, R.id.actvMeetToOther, "field 'actvMeetToOther'", AppCompatTextView.class);
    target.actvVisitorRemark = Utils.findRequiredViewAsType(source, R.id.actvVisitorRemark, "field 'actvVisitorRemark'", AppCompatTextView.class);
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
    target.llVisitorOtp = Utils.findRequiredViewAsType(source, R.id.llVisitorOtp, "field 'llVisitorOtp'", LinearLayout.class);
    target.llParentsOtp = Utils.findRequiredViewAsType(source, R.id.llParentsOtp, "field 'llParentsOtp'", LinearLayout.class);
    target.cvGenerateOtp = Utils.findRequiredViewAsType(source, R.id.cvGenerateOtp, "field 'cvGenerateOtp'", CardView.class);
    // The scan icons are stored as fields only, unlike the two search icons above, which also
    // receive clicks.
    target.acibScanId = Utils.findRequiredViewAsType(source, R.id.acibScanId, "field 'acibScanId'", AppCompatImageView.class);
    target.acibScanIdParent = Utils.findRequiredViewAsType(source, R.id.acibScanIdParent, "field 'acibScanIdParent'", AppCompatImageView.class);
  }

  /**
   * Clears in a fixed order: target first so a second call fails fast, then every fragment field,
   * then the listeners through the saved views.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditVisitorGatePassFragment target = this.target;
    // Throws on a second unbind instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its references to the views that were bound from
    // source.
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
    target.acibSearchId = null;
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
    target.acivChangeLanguage = null;
    target.actvSelectOrganization = null;
    target.actvVisitorName = null;
    target.actvNoOfVisitor = null;
    target.actvPurposeOfVisit = null;
    target.actvContactNumber = null;
    target.actvMeetToEmployee = null;
    target.actvMeetToOther = null;
    target.actvVisitorRemark = null;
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
    // This list matches the constructor's bindings one for one, so a field added there needs a
    // matching null here.
    target.llVisitorOtp = null;
    target.llParentsOtp = null;
    target.cvGenerateOtp = null;
    target.acibScanId = null;
    target.acibScanIdParent = null;

    // Listeners are removed through the saved views because the fragment fields were already
    // nulled above; detaching them also drops the anonymous listeners' hold on the fragment.
    acibSearchIdView.setOnClickListener(null);
    acibSearchIdView = null;
    acibSearchIdParentView.setOnClickListener(null);
    acibSearchIdParentView = null;
    cvSaveView.setOnClickListener(null);
    cvSaveView = null;
  }
}
