/*
 * Fills the five view fields of one attachment-row ViewHolder by id from the row view and clears
 * them again on unbind. A view that is missing, or of the wrong type, fails with the quoted field
 * description. unbind works only once for each binding: it nulls target first, so a second call
 * throws IllegalStateException.
 */
package com.obtanor.obtanor.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class HomeworkDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeworkDetailFragment.AttachmentAdapter.ViewHolder target;

  public HomeworkDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      HomeworkDetailFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
    // vHideShow is looked up as a plain View, so no type is checked for it, unlike the four fields
    // above.
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
  }

  @Override
  public void unbind() {
    HomeworkDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.llAttachment = null;
    target.ivDownloadOrView = null;
    target.vHideShow = null;
  }
}
