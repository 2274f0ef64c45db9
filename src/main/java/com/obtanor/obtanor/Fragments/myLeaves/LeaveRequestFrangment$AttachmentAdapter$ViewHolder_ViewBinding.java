/*
 * Connects the three row views of AttachmentAdapter.ViewHolder to their fields and clears them
 * again. ButterKnife.bind in that ViewHolder creates this binder, and its constructor finds each
 * view by id, throwing if one is missing or of another type. unbind sets the same fields back to
 * null.
 */
package com.obtanor.obtanor.Fragments.myLeaves;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class LeaveRequestFrangment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveRequestFrangment.AttachmentAdapter.ViewHolder target;

  public LeaveRequestFrangment$AttachmentAdapter$ViewHolder_ViewBinding(
      LeaveRequestFrangment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    LeaveRequestFrangment.AttachmentAdapter.ViewHolder target = this.target;
    // Unbinding works once: target is cleared before the fields are nulled, so a second call
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvAttachmentName = null;
    target.remove = null;
  }
}
