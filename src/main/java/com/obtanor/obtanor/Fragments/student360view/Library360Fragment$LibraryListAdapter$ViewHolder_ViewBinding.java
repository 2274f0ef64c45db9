/*
 * Binds and releases the six text views of one library row holder. The constructor finds each
 * required view by id inside the row view, casts it to AppCompatTextView and stores it on the
 * holder; unbind sets them all back to null. The holder reference is cleared on the first unbind,
 * so a second call throws IllegalStateException.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Library360Fragment$LibraryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Library360Fragment.LibraryListAdapter.ViewHolder target;

  public Library360Fragment$LibraryListAdapter$ViewHolder_ViewBinding(
      Library360Fragment.LibraryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once when an id is missing or has another view type, so
    // row_library_360 must contain all six ids.
    target.actvLibraryName = Utils.findRequiredViewAsType(source, R.id.actvLibraryName, "field 'actvLibraryName'", AppCompatTextView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvCode = Utils.findRequiredViewAsType(source, R.id.actvCode, "field 'actvCode'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvLogDate = Utils.findRequiredViewAsType(source, R.id.actvLogDate, "field 'actvLogDate'", AppCompatTextView.class);
    target.actvDueDate = Utils.findRequiredViewAsType(source, R.id.actvDueDate, "field 'actvDueDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    Library360Fragment.LibraryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvLibraryName = null;
    target.actvTitle = null;
    target.actvCode = null;
    target.actvStatus = null;
    target.actvLogDate = null;
    target.actvDueDate = null;
  }
}
