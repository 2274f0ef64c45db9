/*
 * Connects the fragment to the two RecyclerViews and two no-data panels of its inflated layout,
 * and clears them on unbind. Each view is looked up by id with Utils.findRequiredViewAsType, so a
 * layout missing any of them fails at bind time. Unbind nulls its stored fragment first, so a
 * second call throws IllegalStateException.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class EmployeeAssignTask360Fragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private EmployeeAssignTask360Fragment target;

  @UiThread
  public EmployeeAssignTask360Fragment_ViewBinding(EmployeeAssignTask360Fragment target,
      View source) {
    this.target = target;

    target.rvAssignedTaskToMe = Utils.findRequiredViewAsType(source, R.id.rvAssignedTaskToMe, "field 'rvAssignedTaskToMe'", RecyclerView.class);
    target.rvAssignedTaskByMe = Utils.findRequiredViewAsType(source, R.id.rvAssignedTaskByMe, "field 'rvAssignedTaskByMe'", RecyclerView.class);
    target.llNoDataFoundByMe = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundByMe, "field 'llNoDataFoundByMe'", LinearLayout.class);
    target.llNoDataFoundToMe = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundToMe, "field 'llNoDataFoundToMe'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeAssignTask360Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment release its old layout's views.
    target.rvAssignedTaskToMe = null;
    target.rvAssignedTaskByMe = null;
    target.llNoDataFoundByMe = null;
    target.llNoDataFoundToMe = null;
  }
}
