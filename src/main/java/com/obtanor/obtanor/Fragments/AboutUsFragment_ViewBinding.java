/*
 * Binds AboutUsFragment's two view fields from the inflated layout in the constructor and clears
 * them in unbind; findRequiredViewAsType throws if either id is missing or holds a view of another
 * type.
 */
package com.obtanor.obtanor.Fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  private AboutUsFragment target;

  public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
    this.target = target;

    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
    target.webViewContactUs = Utils.findRequiredViewAsType(source, R.id.webViewContactUs, "field 'webViewContactUs'", WebView.class);
  }

  @Override
  public void unbind() {
    AboutUsFragment target = this.target;
    // Because target is cleared just after this check, a second unbind call fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppVersion = null;
    target.webViewContactUs = null;
  }
}
