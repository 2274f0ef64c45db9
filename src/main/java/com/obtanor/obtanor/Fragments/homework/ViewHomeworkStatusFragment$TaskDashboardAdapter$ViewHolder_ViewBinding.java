/*
 * Fills the three text views of one row holder in the homework status list from that row's
 * inflated view, and clears them on unbind. The holder's constructor starts this binding through
 * ButterKnife.bind, so each row holder gets its own binding instance and its own three view
 * references.
 */
package com.obtanor.obtanor.Fragments.homework;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class ViewHomeworkStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHomeworkStatusFragment.TaskDashboardAdapter.ViewHolder target;

  @UiThread
  public ViewHomeworkStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(
      ViewHomeworkStatusFragment.TaskDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is checked against the expected widget type, so a row layout that lacks one of
    // these ids, or uses another widget class for it, fails here rather than later at setText.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHomeworkStatusFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the guard above.
    this.target = null;

    target.txtName = null;
    target.txtCode = null;
    target.txtDateTime = null;
  }
}
