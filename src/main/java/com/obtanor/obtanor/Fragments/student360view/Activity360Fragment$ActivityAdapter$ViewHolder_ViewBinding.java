/*
 * Connects the four text views of one activity row to the matching fields of the row's holder, and
 * clears those fields again on unbind. The constructor looks up each view by id inside the row and
 * stops with an exception that names the field if a view is missing or has the wrong type.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Activity360Fragment$ActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks this binding as spent.
   */
  private Activity360Fragment.ActivityAdapter.ViewHolder target;

  @UiThread
  public Activity360Fragment$ActivityAdapter$ViewHolder_ViewBinding(Activity360Fragment.ActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity360Fragment.ActivityAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means that even a subclass override calling super sees the
    // binding as cleared.
    this.target = null;

    target.actvFromDate = null;
    target.actvToDate = null;
    target.actvTitle = null;
    target.actvRemarks = null;
  }
}
