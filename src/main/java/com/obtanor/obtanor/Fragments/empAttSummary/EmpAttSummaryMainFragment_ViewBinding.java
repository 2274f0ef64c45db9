/*
 * Looks up the tab strip and pager of EmpAttSummaryMainFragment by id in the inflated root and
 * stores them in its fields, then nulls both on unbind. If either id is missing from the layout,
 * construction fails. A second unbind throws because the stored target is already null.
 */
package com.obtanor.obtanor.Fragments.empAttSummary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;
import com.google.android.material.tabs.TabLayout;

public class EmpAttSummaryMainFragment_ViewBinding implements Unbinder {
  private EmpAttSummaryMainFragment target;

  @UiThread
  public EmpAttSummaryMainFragment_ViewBinding(EmpAttSummaryMainFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpAttSummaryMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
