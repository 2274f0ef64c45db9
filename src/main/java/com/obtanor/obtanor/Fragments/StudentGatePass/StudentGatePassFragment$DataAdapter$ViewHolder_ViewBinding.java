/*
 * Connects a gate-pass row's view fields to the views inside that row. The constructor finds each
 * view by its R.id under the given source view, casts it to the field's declared type, and stores
 * it on the target holder. unbind() nulls every one of those fields and drops the target
 * reference. A second unbind() call throws.
 */
package com.obtanor.obtanor.Fragments.StudentGatePass;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentGatePassFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set to null by unbind(), which is how a repeated unbind() is detected.
   */
  private StudentGatePassFragment.DataAdapter.ViewHolder target;

  /**
   * Runs once per holder, with the row's root view as source; it is reached through
   * ButterKnife.bind in the ViewHolder constructor.
   */
  public StudentGatePassFragment$DataAdapter$ViewHolder_ViewBinding(
      StudentGatePassFragment.DataAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is absent from the
    // row layout or the view has a different class, so each id here must exist in that layout with
    // a matching type.
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", AppCompatTextView.class);
    target.civVisitPhoto = Utils.findRequiredViewAsType(source, R.id.civVisitPhoto, "field 'civVisitPhoto'", CircleImageView.class);
    target.civStudentPhoto = Utils.findRequiredViewAsType(source, R.id.civStudentPhoto, "field 'civStudentPhoto'", CircleImageView.class);
    target.txtVisitorName = Utils.findRequiredViewAsType(source, R.id.txtVisitorName, "field 'txtVisitorName'", AppCompatTextView.class);
    target.txtPersonName = Utils.findRequiredViewAsType(source, R.id.txtPersonName, "field 'txtPersonName'", AppCompatTextView.class);
    target.txtSuidLabel = Utils.findRequiredViewAsType(source, R.id.txtSuidLabel, "field 'txtSuidLabel'", AppCompatTextView.class);
    target.txtSuid = Utils.findRequiredViewAsType(source, R.id.txtSuid, "field 'txtSuid'", AppCompatTextView.class);
    target.txtCreatedBy = Utils.findRequiredViewAsType(source, R.id.txtCreatedBy, "field 'txtCreatedBy'", AppCompatTextView.class);
    target.txtRelationship = Utils.findRequiredViewAsType(source, R.id.txtRelationship, "field 'txtRelationship'", AppCompatTextView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", AppCompatTextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txtId, "field 'txtId'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtHostel = Utils.findRequiredViewAsType(source, R.id.txtHostel, "field 'txtHostel'", AppCompatTextView.class);
    target.txtRoom = Utils.findRequiredViewAsType(source, R.id.txtRoom, "field 'txtRoom'", AppCompatTextView.class);
    target.txtGatePassReason = Utils.findRequiredViewAsType(source, R.id.txtGatePassReason, "field 'txtGatePassReason'", AppCompatTextView.class);
    target.txtEntryModeStatus = Utils.findRequiredViewAsType(source, R.id.txtEntryModeStatus, "field 'txtEntryModeStatus'", AppCompatTextView.class);
    target.txtLess = Utils.findRequiredViewAsType(source, R.id.txtLess, "field 'txtLess'", AppCompatTextView.class);
  }

  /**
   * Copies the target into a local before clearing the field so the holder can still be cleaned
   * after this binding forgets it.
   */
  @Override
  public void unbind() {
    StudentGatePassFragment.DataAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once; a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view reference lets the row's views be collected while the holder object
    // lives on.
    target.txtTime = null;
    target.civVisitPhoto = null;
    target.civStudentPhoto = null;
    target.txtVisitorName = null;
    target.txtPersonName = null;
    target.txtSuidLabel = null;
    target.txtSuid = null;
    target.txtCreatedBy = null;
    target.txtRelationship = null;
    target.txtMore = null;
    target.llMore = null;
    target.txtId = null;
    target.txtClass = null;
    target.txtHostel = null;
    target.txtRoom = null;
    target.txtGatePassReason = null;
    target.txtEntryModeStatus = null;
    target.txtLess = null;
  }
}
