/*
 * Does the same view wiring for VideoAdapterForOld holders. The constructor assigns the card,
 * thumbnail and title views found under the row's ids, and unbind drops them. The field
 * description strings are used only in the error raised when a required view is missing or has the
 * wrong type.
 */
package com.obtanor.obtanor.Fragments.video;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VideoFragmentNew$VideoAdapterForOld$ViewHolder_ViewBinding implements Unbinder {
  private VideoFragmentNew.VideoAdapterForOld.ViewHolder target;

  public VideoFragmentNew$VideoAdapterForOld$ViewHolder_ViewBinding(
      VideoFragmentNew.VideoAdapterForOld.ViewHolder target, View source) {
    this.target = target;

    target.cvVideo = Utils.findRequiredViewAsType(source, R.id.cvVideo, "field 'cvVideo'", CardView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", SimpleDraweeView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VideoFragmentNew.VideoAdapterForOld.ViewHolder target = this.target;
    // unbind can run only once per binding: it nulls target just below, so a repeat call ends up
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvVideo = null;
    target.ivThumbnail = null;
    target.actvTitle = null;
  }
}
