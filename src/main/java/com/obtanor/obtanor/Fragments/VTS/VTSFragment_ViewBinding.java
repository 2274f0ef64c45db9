/*
 * Binds nine views of the VTS screen into the fragment's fields on construction and sets each back
 * to null on unbind. The nine are a map container, a web view, a floating action button, the
 * date/time and bus-info texts, a device-offline text, the menu layout, the pathOrNot switch and
 * the llpolylinehideshow layout. No listeners are attached here. The target is held until the
 * single allowed unbind.
 */
package com.obtanor.obtanor.Fragments.VTS;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class VTSFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a second unbind sees null and throws.
   */
  private VTSFragment target;

  public VTSFragment_ViewBinding(VTSFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type.
    target.llMap = Utils.findRequiredViewAsType(source, R.id.llMap, "field 'llMap'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.fabAddOption = Utils.findRequiredViewAsType(source, R.id.fabAddOption, "field 'fabAddOption'", FloatingActionButton.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", AppCompatTextView.class);
    target.txtBusInfo = Utils.findRequiredViewAsType(source, R.id.txtBusInfo, "field 'txtBusInfo'", AppCompatTextView.class);
    target.actvDeviceOffline = Utils.findRequiredViewAsType(source, R.id.actvDeviceOffline, "field 'actvDeviceOffline'", AppCompatTextView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // pathOrNot is checked against the platform Switch, so the view in the layout must be
    // android.widget.Switch or a subclass of it.
    target.pathOrNot = Utils.findRequiredViewAsType(source, R.id.pathOrNot, "field 'pathOrNot'", Switch.class);
    target.llpolylinehideshow = Utils.findRequiredViewAsType(source, R.id.llpolylinehideshow, "field 'llpolylinehideshow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VTSFragment target = this.target;
    // Throws on a second call, so the caller has to unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's hold on the old view tree, including the
    // WebView.
    target.llMap = null;
    target.webView = null;
    target.fabAddOption = null;
    target.txtDateTime = null;
    target.txtBusInfo = null;
    target.actvDeviceOffline = null;
    target.llMenuMain = null;
    target.pathOrNot = null;
    target.llpolylinehideshow = null;
  }
}
