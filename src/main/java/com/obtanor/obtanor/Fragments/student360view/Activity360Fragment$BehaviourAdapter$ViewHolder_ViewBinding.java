/*
 * Connects the four text views of one behaviour row to the matching fields of the row's holder,
 * and clears them on unbind. The lookups run once when the holder is built, and a missing or
 * mistyped view stops construction with an exception naming the field. Unbind may succeed only
 * once for each binding.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Activity360Fragment$BehaviourAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a later unbind call can tell that the fields are already
   * released.
   */
  private Activity360Fragment.BehaviourAdapter.ViewHolder target;

  @UiThread
  public Activity360Fragment$BehaviourAdapter$ViewHolder_ViewBinding(
      Activity360Fragment.BehaviourAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvDetails = Utils.findRequiredViewAsType(source, R.id.actvDetails, "field 'actvDetails'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity360Fragment.BehaviourAdapter.ViewHolder target = this.target;
    // Calling unbind twice on one binding throws rather than nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvType = null;
    target.actvToDate = null;
    target.actvDetails = null;
    target.actvRemarks = null;
  }
}
