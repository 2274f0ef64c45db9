/*
 * Binds the row views of the gate-pass list's view holder and releases them again. The constructor
 * finds each view by id in the inflated row and stores it in the holder's matching field. unbind
 * sets those fields back to null. unbind works once per binding; a second call throws.
 */
package com.obtanor.obtanor.Fragments.hostelgatepass;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HostelGatePassFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. The constructor sets it and unbind clears it, which is how a repeated
   * unbind is detected.
   */
  private HostelGatePassFragment.DataAdapter.ViewHolder target;

  /**
   * Runs on the UI thread. findRequiredViewAsType fails when the row layout has no view with the
   * id, or the view is of another type. The quoted field name is what appears in that failure's
   * message.
   */
  @UiThread
  public HostelGatePassFragment$DataAdapter$ViewHolder_ViewBinding(HostelGatePassFragment.DataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each @BindView field of the holder has one lookup here and one null-out in unbind. Adding a
    // bound view to the holder needs both.
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", AppCompatTextView.class);
    target.acivEdit = Utils.findRequiredViewAsType(source, R.id.acivEdit, "field 'acivEdit'", AppCompatImageView.class);
    target.acivDelete = Utils.findRequiredViewAsType(source, R.id.acivDelete, "field 'acivDelete'", AppCompatImageView.class);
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
    target.txtIn = Utils.findRequiredViewAsType(source, R.id.txtIn, "field 'txtIn'", AppCompatTextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, so these fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    HostelGatePassFragment.DataAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so any later call stops here instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the holder before it clears the holder's fields.
    this.target = null;

    // Nulling each view lets the row's views be collected even if the holder object is still
    // referenced.
    target.txtTime = null;
    target.acivEdit = null;
    target.acivDelete = null;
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
    target.txtIn = null;
  }
}
