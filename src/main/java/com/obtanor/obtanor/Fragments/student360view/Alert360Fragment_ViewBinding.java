/*
 * Puts the fourteen views of the alert screen (four tab layouts with their icons and labels, the
 * alert list and the no-data layout) into the matching fields of an Alert360Fragment. On unbind it
 * sets all fourteen back to null, so the fragment no longer holds those views.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Alert360Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor, and null after unbind marks the
   * bindings as cleared.
   */
  private Alert360Fragment target;

  @UiThread
  public Alert360Fragment_ViewBinding(Alert360Fragment target, View source) {
    this.target = target;

    // Each lookup needs a view with that id under source, of the stated class. Otherwise it throws
    // an IllegalStateException naming the quoted field, so a layout missing one of these ids fails
    // at bind time rather than on first use.
    target.llSms = Utils.findRequiredViewAsType(source, R.id.llSms, "field 'llSms'", LinearLayout.class);
    target.acivSms = Utils.findRequiredViewAsType(source, R.id.acivSms, "field 'acivSms'", AppCompatImageView.class);
    target.actvSms = Utils.findRequiredViewAsType(source, R.id.actvSms, "field 'actvSms'", AppCompatTextView.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.llEmail, "field 'llEmail'", LinearLayout.class);
    target.acivEmail = Utils.findRequiredViewAsType(source, R.id.acivEmail, "field 'acivEmail'", AppCompatImageView.class);
    target.actvEmail = Utils.findRequiredViewAsType(source, R.id.actvEmail, "field 'actvEmail'", AppCompatTextView.class);
    target.llWhatsApp = Utils.findRequiredViewAsType(source, R.id.llWhatsApp, "field 'llWhatsApp'", LinearLayout.class);
    target.acivWhatsApp = Utils.findRequiredViewAsType(source, R.id.acivWhatsApp, "field 'acivWhatsApp'", AppCompatImageView.class);
    target.actvWhatsApp = Utils.findRequiredViewAsType(source, R.id.actvWhatsApp, "field 'actvWhatsApp'", AppCompatTextView.class);
    target.llNotification = Utils.findRequiredViewAsType(source, R.id.llNotification, "field 'llNotification'", LinearLayout.class);
    target.acivNotification = Utils.findRequiredViewAsType(source, R.id.acivNotification, "field 'acivNotification'", AppCompatImageView.class);
    target.actvNotification = Utils.findRequiredViewAsType(source, R.id.actvNotification, "field 'actvNotification'", AppCompatTextView.class);
    target.rvAlertList = Utils.findRequiredViewAsType(source, R.id.rvAlertList, "field 'rvAlertList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Alert360Fragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind call fails the null
    // check above.
    this.target = null;

    target.llSms = null;
    target.acivSms = null;
    target.actvSms = null;
    target.llEmail = null;
    target.acivEmail = null;
    target.actvEmail = null;
    target.llWhatsApp = null;
    target.acivWhatsApp = null;
    target.actvWhatsApp = null;
    target.llNotification = null;
    target.acivNotification = null;
    target.actvNotification = null;
    target.rvAlertList = null;
    target.llNoDataFound = null;
  }
}
