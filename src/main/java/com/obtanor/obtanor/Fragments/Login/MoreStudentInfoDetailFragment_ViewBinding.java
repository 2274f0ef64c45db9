/*
 * Binds the detail fragment's list view and its no-data layout from the inflated fragment view,
 * then releases both on unbind. The binding is single-use, since a repeat unbind throws
 * IllegalStateException.
 */
package com.obtanor.obtanor.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class MoreStudentInfoDetailFragment_ViewBinding implements Unbinder {
  private MoreStudentInfoDetailFragment target;

  public MoreStudentInfoDetailFragment_ViewBinding(MoreStudentInfoDetailFragment target,
      View source) {
    this.target = target;

    // Both ids must exist in the fragment layout with these view classes, or construction throws
    // naming the field.
    target.rv_moreStuDetail = Utils.findRequiredViewAsType(source, R.id.rv_moreStuDetail, "field 'rv_moreStuDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreStudentInfoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_moreStuDetail = null;
    target.llNoDataFound = null;
  }
}
