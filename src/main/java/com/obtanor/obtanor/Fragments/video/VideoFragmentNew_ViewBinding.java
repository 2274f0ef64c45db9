/*
 * Binds the video list screen's three views to the fragment's fields by id and clears them again
 * in unbind.
 */
package com.obtanor.obtanor.Fragments.video;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class VideoFragmentNew_ViewBinding implements Unbinder {
  private VideoFragmentNew target;

  /**
   * All three fields are filled here, so the root passed in must hold a layout containing all
   * three ids.
   */
  public VideoFragmentNew_ViewBinding(VideoFragmentNew target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type.
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    target.txtMoreVideo = Utils.findRequiredViewAsType(source, R.id.txtMoreVideo, "field 'txtMoreVideo'", AppCompatTextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.rvVideo = null;
    target.txtMoreVideo = null;
    target.llNoDataFound = null;
  }
}
