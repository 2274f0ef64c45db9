/*
 * Butter Knife binding for DashBoardMainFragment. The constructor fills its four view fields from
 * the given root view, and unbind clears them again so the fragment stops holding those views.
 */
package com.obtanor.obtanor.Fragments.DashBoard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obtanor.obtanor.R;

public class DashBoardMainFragment_ViewBinding implements Unbinder {
  private DashBoardMainFragment target;

  public DashBoardMainFragment_ViewBinding(DashBoardMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout change fails here rather than later.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.acivClickable = Utils.findRequiredViewAsType(source, R.id.acivClickable, "field 'acivClickable'", AppCompatImageView.class);
    target.actvHideShow = Utils.findRequiredViewAsType(source, R.id.actvHideShow, "field 'actvHideShow'", AppCompatTextView.class);
    target.llHideShow = Utils.findRequiredViewAsType(source, R.id.llHideShow, "field 'llHideShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DashBoardMainFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.acivClickable = null;
    target.actvHideShow = null;
    target.llHideShow = null;
  }
}
