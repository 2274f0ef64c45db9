/*
 * Binds the attachment row holder's five view fields to the views with matching ids in an inflated
 * row, and clears them again when unbound, as a ButterKnife Unbinder. All lookups happen in the
 * constructor. A row layout lacking any of the ids therefore fails as soon as the holder is built.
 * The binding can be unbound only once.
 */
package com.obtanor.obtanor.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class AssignmentDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignmentDetailFragment.AttachmentAdapter.ViewHolder target;

  public AssignmentDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      AssignmentDetailFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
    // vHideShow is a plain View, so it is looked up without the type cast that the four fields
    // above get.
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
  }

  @Override
  public void unbind() {
    AssignmentDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.llAttachment = null;
    target.ivDownloadOrView = null;
    target.vHideShow = null;
  }
}
