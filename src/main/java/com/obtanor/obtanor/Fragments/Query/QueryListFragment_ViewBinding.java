/*
 * Links a QueryListFragment's annotated view fields to views found in a root view, and clears them
 * later. The constructor looks each view up by id and type; unbind nulls the same fields and works
 * only once.
 */
package com.obtanor.obtanor.Fragments.Query;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class QueryListFragment_ViewBinding implements Unbinder {
  private QueryListFragment target;

  @UiThread
  public QueryListFragment_ViewBinding(QueryListFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view has another type; the quoted text names
    // the field in that error.
    target.rv_query = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'rv_query'", RecyclerView.class);
    target.acsQuery = Utils.findRequiredViewAsType(source, R.id.acsQuery, "field 'acsQuery'", AppCompatSpinner.class);
    target.fb_create_query = Utils.findRequiredViewAsType(source, R.id.fbtn_create_gallery, "field 'fb_create_query'", FloatingActionButton.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any second unbind call fail the null check above.
    this.target = null;

    target.rv_query = null;
    target.acsQuery = null;
    target.fb_create_query = null;
    target.llNoDataFound = null;
  }
}
