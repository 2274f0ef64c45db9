/*
 * Connects the fragment's two RecyclerViews and their two no-data layouts to the inflated fragment
 * view for ButterKnife. The constructor looks up all four by id, and unbind clears them after a
 * guard against a second call.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class EmployeeAppraisal360Fragment_ViewBinding implements Unbinder {
  private EmployeeAppraisal360Fragment target;

  public EmployeeAppraisal360Fragment_ViewBinding(EmployeeAppraisal360Fragment target,
      View source) {
    this.target = target;

    // Each lookup throws if fragment_employee_appraisal360 lacks the id or the view has the wrong
    // type. Any one missing view therefore makes ButterKnife.bind fail in onCreateView.
    target.rvKpa = Utils.findRequiredViewAsType(source, R.id.rvKpa, "field 'rvKpa'", RecyclerView.class);
    target.rvCompetencies = Utils.findRequiredViewAsType(source, R.id.rvCompetencies, "field 'rvCompetencies'", RecyclerView.class);
    target.llNoDataFoundKPA = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundKPA, "field 'llNoDataFoundKPA'", LinearLayout.class);
    target.llNoDataFoundCompetence = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundCompetence, "field 'llNoDataFoundCompetence'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmployeeAppraisal360Fragment target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvKpa = null;
    target.rvCompetencies = null;
    target.llNoDataFoundKPA = null;
    target.llNoDataFoundCompetence = null;
  }
}
