/*
 * Binds the fragment's RecyclerView and no-data panel from its inflated layout and clears both on
 * unbind. Each view is looked up by id and cast to its field type, failing at once if missing; a
 * second unbind throws IllegalStateException because the fragment reference is dropped on the
 * first.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Library360Fragment_ViewBinding implements Unbinder {
  private Library360Fragment target;

  public Library360Fragment_ViewBinding(Library360Fragment target, View source) {
    this.target = target;

    target.rvLibraryList = Utils.findRequiredViewAsType(source, R.id.rvLibraryList, "field 'rvLibraryList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Library360Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLibraryList = null;
    target.llNoDataFound = null;
  }
}
