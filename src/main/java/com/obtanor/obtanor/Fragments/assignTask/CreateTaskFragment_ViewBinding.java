/*
 * Connects the task form's fields and click handlers to a CreateTaskFragment in the constructor,
 * and undoes both in unbind. For each clickable id it looks the view up, keeps it in a private
 * field, and sets a debounced listener that forwards the click to the fragment's method. Of those
 * clickable views, only the search button is also stored on the fragment. unbind nulls the
 * fragment's fields and then removes each listener through the kept views. This relies on the
 * constructor having finished before unbind is called.
 */
package com.obtanor.obtanor.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

/**
 * Binds the task form's views and its six click handlers (save, search, the two multiple-search
 * buttons and the two date buttons). The single-assignee row is bound from R.id.llIdSingle.
 */
public class CreateTaskFragment_ViewBinding implements Unbinder {
  private CreateTaskFragment target;

  /**
   * Kept only so unbind can detach the listener; the fragment has no field for the save button.
   */
  private View view_acbSaveCst;

  /**
   * Also stored on the fragment as acibSearchId; this copy is the one used for listener removal.
   */
  private View view_acibSearchId;

  private View view_acibScanStudentId;

  private View view_acibScanStudentIdTeacher;

  private View view_acibStartDate;

  private View view_acibDueDate;

  @UiThread
  public CreateTaskFragment_ViewBinding(final CreateTaskFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the view_ fields keep every one after view is
    // overwritten.
    View view;
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    target.acetStartDate = Utils.findRequiredViewAsType(source, R.id.acetStartDate, "field 'acetStartDate'", AppCompatEditText.class);
    target.acetDueDate = Utils.findRequiredViewAsType(source, R.id.acetDueDate, "field 'acetDueDate'", AppCompatEditText.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    // findRequiredView checks only that the id exists, and castView then checks the type. The
    // description names both the field and the method so an error message covers both uses.
    view = Utils.findRequiredView(source, R.id.acibSearchId, "field 'acibSearchId' and method 'onSearchClicked'");
    target.acibSearchId = Utils.castView(view, R.id.acibSearchId, "field 'acibSearchId'", AppCompatImageView.class);
    view_acibSearchId = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click is
    // re-enabled on the main thread, so a fast double tap calls onSearchClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
    target.acetIdNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetIdNoMultiple, "field 'acetIdNoMultiple'", AppCompatEditText.class);
    target.acetCodeNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetCodeNoMultiple, "field 'acetCodeNoMultiple'", AppCompatEditText.class);
    target.cbIdMultiple = Utils.findRequiredViewAsType(source, R.id.cbIdMultiple, "field 'cbIdMultiple'", AppCompatCheckBox.class);
    target.accbIsClosed = Utils.findRequiredViewAsType(source, R.id.accbIsClosed, "field 'accbIsClosed'", AppCompatCheckBox.class);
    target.accbIsCompleted = Utils.findRequiredViewAsType(source, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    target.acrbEmployee = Utils.findRequiredViewAsType(source, R.id.acrbEmployee, "field 'acrbEmployee'", AppCompatRadioButton.class);
    target.acrbStudent = Utils.findRequiredViewAsType(source, R.id.acrbStudent, "field 'acrbStudent'", AppCompatRadioButton.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.actvIdCode = Utils.findRequiredViewAsType(source, R.id.actvIdCode, "field 'actvIdCode'", AppCompatTextView.class);
    target.llCompClose = Utils.findRequiredViewAsType(source, R.id.llCompClose, "field 'llCompClose'", LinearLayout.class);
    target.llMultipleId = Utils.findRequiredViewAsType(source, R.id.llMultipleId, "field 'llMultipleId'", LinearLayout.class);
    target.llSingleId = Utils.findRequiredViewAsType(source, R.id.llIdSingle, "field 'llSingleId'", LinearLayout.class);
    target.llMultipleIdTeacher = Utils.findRequiredViewAsType(source, R.id.llMultipleIdTeacher, "field 'llMultipleIdTeacher'", LinearLayout.class);
    // The two QR icons are bound as fields only; no listener is set on them here.
    target.acivScanQrEmployee = Utils.findRequiredViewAsType(source, R.id.acivScanQrEmployee, "field 'acivScanQrEmployee'", AppCompatImageView.class);
    target.acivScanQrStudent = Utils.findRequiredViewAsType(source, R.id.acivScanQrStudent, "field 'acivScanQrStudent'", AppCompatImageView.class);
    // The save button gets no field, so only the view is looked up, with no type check.
    view = Utils.findRequiredView(source, R.id.acbSaveCst, "method 'onSaveClicked'");
    view_acbSaveCst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked(p0);
      }
    });
    // The student scan id forwards to acibMultiSearchIdStudent, while the teacher scan id below
    // forwards to acibMultiSearchId.
    view = Utils.findRequiredView(source, R.id.acibScanStudentId, "method 'acibMultiSearchIdStudent'");
    view_acibScanStudentId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acibMultiSearchIdStudent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acibScanStudentIdTeacher, "method 'acibMultiSearchId'");
    view_acibScanStudentIdTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acibMultiSearchId(p0);
      }
    });
    // The date handlers are bound to the button ids, not to the two date text fields bound above.
    view = Utils.findRequiredView(source, R.id.acibStartDate, "method 'onStartDateClicked'");
    view_acibStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acibDueDate, "method 'onDueDateClicked'");
    view_acibDueDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTaskFragment target = this.target;
    // A repeated unbind throws, because target became null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_org = null;
    target.acetStartDate = null;
    target.acetDueDate = null;
    target.acetIdNo = null;
    target.acetName = null;
    target.acetRemark = null;
    target.acibSearchId = null;
    target.acetIdNoMultiple = null;
    target.acetCodeNoMultiple = null;
    target.cbIdMultiple = null;
    target.accbIsClosed = null;
    target.accbIsCompleted = null;
    target.rgStdEmp = null;
    target.acrbEmployee = null;
    target.acrbStudent = null;
    target.llAttachment = null;
    target.rvAttachment = null;
    target.actvIdCode = null;
    target.llCompClose = null;
    target.llMultipleId = null;
    target.llSingleId = null;
    target.llMultipleIdTeacher = null;
    target.acivScanQrEmployee = null;
    target.acivScanQrStudent = null;

    // Each view_ field is still set at this point because only this method clears them. Removing
    // the listeners stops the captured target from being reached through old views.
    view_acbSaveCst.setOnClickListener(null);
    view_acbSaveCst = null;
    view_acibSearchId.setOnClickListener(null);
    view_acibSearchId = null;
    view_acibScanStudentId.setOnClickListener(null);
    view_acibScanStudentId = null;
    view_acibScanStudentIdTeacher.setOnClickListener(null);
    view_acibScanStudentIdTeacher = null;
    view_acibStartDate.setOnClickListener(null);
    view_acibStartDate = null;
    view_acibDueDate.setOnClickListener(null);
    view_acibDueDate = null;
  }
}
