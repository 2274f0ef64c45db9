/*
 * Binds the fragment's profile list RecyclerView and its no-data panel from the inflated layout,
 * and nulls both on unbind. A missing id or wrong view type makes the lookup fail during binding;
 * the fragment reference is cleared on the first unbind, so calling it twice throws
 * IllegalStateException.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class MoreStudentInfoDetail360Fragment_ViewBinding implements Unbinder {
  private MoreStudentInfoDetail360Fragment target;

  public MoreStudentInfoDetail360Fragment_ViewBinding(MoreStudentInfoDetail360Fragment target,
      View source) {
    this.target = target;

    target.rv_moreStuDetail = Utils.findRequiredViewAsType(source, R.id.rv_moreStuDetail, "field 'rv_moreStuDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreStudentInfoDetail360Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_moreStuDetail = null;
    target.llNoDataFound = null;
  }
}
