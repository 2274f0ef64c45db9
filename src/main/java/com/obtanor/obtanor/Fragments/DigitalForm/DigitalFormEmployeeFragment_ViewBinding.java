/*
 * Attaches DigitalFormEmployeeFragment to its layout by finding the list RecyclerView and the
 * no-data LinearLayout under the given root and storing them in the fragment's fields. unbind
 * nulls both fields and throws if called a second time. Either lookup throws when its id or type
 * does not match.
 */
package com.obtanor.obtanor.Fragments.DigitalForm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class DigitalFormEmployeeFragment_ViewBinding implements Unbinder {
  private DigitalFormEmployeeFragment target;

  public DigitalFormEmployeeFragment_ViewBinding(DigitalFormEmployeeFragment target, View source) {
    this.target = target;

    target.rv_DigitalFormList = Utils.findRequiredViewAsType(source, R.id.rv_DigitalFormList, "field 'rv_DigitalFormList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DigitalFormEmployeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_DigitalFormList = null;
    target.llNoDataFound = null;
  }
}
