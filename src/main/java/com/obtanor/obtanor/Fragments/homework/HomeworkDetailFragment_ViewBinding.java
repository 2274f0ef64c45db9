/*
 * Binds HomeworkDetailFragment's single list field, rvCircular, as a MjolnirRecyclerView and nulls
 * it in unbind; the lookup throws if the layout lacks that id or type.
 */
package com.obtanor.obtanor.Fragments.homework;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.obtanor.obtanor.R;

/**
 * Binds the screen's list, which shows the header view and the teacher's attachments.
 */
public class HomeworkDetailFragment_ViewBinding implements Unbinder {
  private HomeworkDetailFragment target;

  @UiThread
  public HomeworkDetailFragment_ViewBinding(HomeworkDetailFragment target, View source) {
    this.target = target;

    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", MjolnirRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field, so calling unbind twice fails at the check above.
    this.target = null;

    target.rvCircular = null;
  }
}
