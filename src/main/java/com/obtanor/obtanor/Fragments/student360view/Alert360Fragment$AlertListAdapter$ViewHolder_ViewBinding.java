/*
 * Puts the five text views of one alert row into the matching fields of an
 * AlertListAdapter.ViewHolder, and sets those fields back to null on unbind.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Alert360Fragment$AlertListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null here means the bindings are already cleared.
   */
  private Alert360Fragment.AlertListAdapter.ViewHolder target;

  @UiThread
  public Alert360Fragment$AlertListAdapter$ViewHolder_ViewBinding(Alert360Fragment.AlertListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts it to the given class. If the
    // view is missing or has the wrong type, it throws an IllegalStateException naming the quoted
    // field.
    target.actvSourceEvent = Utils.findRequiredViewAsType(source, R.id.actvSourceEvent, "field 'actvSourceEvent'", AppCompatTextView.class);
    target.actvEventName = Utils.findRequiredViewAsType(source, R.id.actvEventName, "field 'actvEventName'", AppCompatTextView.class);
    target.actvAlertSubject = Utils.findRequiredViewAsType(source, R.id.actvAlertSubject, "field 'actvAlertSubject'", AppCompatTextView.class);
    target.actvAlertMessage = Utils.findRequiredViewAsType(source, R.id.actvAlertMessage, "field 'actvAlertMessage'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Alert360Fragment.AlertListAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvSourceEvent = null;
    target.actvEventName = null;
    target.actvAlertSubject = null;
    target.actvAlertMessage = null;
    target.actvDate = null;
  }
}
