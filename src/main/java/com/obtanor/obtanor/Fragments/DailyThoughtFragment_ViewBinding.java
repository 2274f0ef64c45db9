/*
 * Connects a DailyThoughtFragment to its layout by finding three required views by id and storing
 * them in the fragment's fields, then releases them again on unbind.
 */
package com.obtanor.obtanor.Fragments;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class DailyThoughtFragment_ViewBinding implements Unbinder {
  private DailyThoughtFragment target;

  @UiThread
  public DailyThoughtFragment_ViewBinding(DailyThoughtFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyThoughtFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    target.tvSubject = null;
  }
}
