/*
 * Binds the fragment's rvCircular: the constructor looks it up in the given view and fails if it
 * is missing or of another type, and unbind clears it.
 */
package com.obtanor.obtanor.Fragments.Circular;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.obtanor.obtanor.R;

public class CircularDetailFragment_ViewBinding implements Unbinder {
  private CircularDetailFragment target;

  public CircularDetailFragment_ViewBinding(CircularDetailFragment target, View source) {
    this.target = target;

    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", MjolnirRecyclerView.class);
  }

  @Override
  public void unbind() {
    CircularDetailFragment target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
  }
}
