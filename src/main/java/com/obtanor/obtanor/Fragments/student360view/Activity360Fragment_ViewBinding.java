/*
 * Connects the fragment's two RecyclerViews and two "no data" panels to its fields when its view
 * is bound, and nulls them on unbind. Each view is required, so if one is absent from the inflated
 * layout, binding stops with an exception that names the field. Unbind may run only once per
 * binding.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Activity360Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private Activity360Fragment target;

  @UiThread
  public Activity360Fragment_ViewBinding(Activity360Fragment target, View source) {
    this.target = target;

    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rvActivity, "field 'rvActivity'", RecyclerView.class);
    target.llNoDataFoundActivity = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundActivity, "field 'llNoDataFoundActivity'", LinearLayout.class);
    target.rvBehaviour = Utils.findRequiredViewAsType(source, R.id.rvBehaviour, "field 'rvBehaviour'", RecyclerView.class);
    target.llNoDataFoundBehaviour = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundBehaviour, "field 'llNoDataFoundBehaviour'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity360Fragment target = this.target;
    // Unbinding twice throws, so whoever tears down the fragment's view must call unbind once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's list and panel fields are null, so code touching them later must
    // not assume they are still set.
    target.rvActivity = null;
    target.llNoDataFoundActivity = null;
    target.rvBehaviour = null;
    target.llNoDataFoundBehaviour = null;
  }
}
