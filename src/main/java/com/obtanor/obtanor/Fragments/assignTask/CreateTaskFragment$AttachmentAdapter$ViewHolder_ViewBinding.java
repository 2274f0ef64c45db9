/*
 * Built with a row's inflated view, it fills three holder fields and nulls them on unbind, which
 * succeeds only once.
 */
package com.obtanor.obtanor.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

/**
 * Binds one attachment row of the task form: its name, the remove button and the row itself.
 */
public class CreateTaskFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateTaskFragment.AttachmentAdapter.ViewHolder target;

  /**
   * Marked to run on the main thread, where the row view is created.
   */
  @UiThread
  public CreateTaskFragment$AttachmentAdapter$ViewHolder_ViewBinding(CreateTaskFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks the id or the view has another type, so every row layout
    // needs all three ids.
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", AppCompatImageView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind has to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateTaskFragment.AttachmentAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.remove = null;
    target.llAttachment = null;
  }
}
