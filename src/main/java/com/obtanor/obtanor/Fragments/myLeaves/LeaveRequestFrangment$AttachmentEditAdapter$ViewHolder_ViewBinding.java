/*
 * Connects the remove icon, row layout and name text of AttachmentEditAdapter.ViewHolder to their
 * fields. ButterKnife.bind in that ViewHolder creates this binder, whose constructor finds each
 * view by id in the row and throws if one is absent or of the wrong type; unbind sets the same
 * fields back to null.
 */
package com.obtanor.obtanor.Fragments.myLeaves;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class LeaveRequestFrangment$AttachmentEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveRequestFrangment.AttachmentEditAdapter.ViewHolder target;

  public LeaveRequestFrangment$AttachmentEditAdapter$ViewHolder_ViewBinding(
      LeaveRequestFrangment.AttachmentEditAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    LeaveRequestFrangment.AttachmentEditAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds, because target is cleared before the fields are, so any
    // repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvAttachmentName = null;
    target.remove = null;
  }
}
