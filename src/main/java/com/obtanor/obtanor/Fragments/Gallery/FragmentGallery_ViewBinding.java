/*
 * Fills the list, grid and empty-state view fields of FragmentGallery from its layout, and nulls
 * them on unbind.
 */
package com.obtanor.obtanor.Fragments.Gallery;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FragmentGallery_ViewBinding implements Unbinder {
  private FragmentGallery target;

  public FragmentGallery_ViewBinding(FragmentGallery target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails the lookup with the field name in the message.
    target.rv_gallery_list = Utils.findRequiredViewAsType(source, R.id.rv_gallery_list, "field 'rv_gallery_list'", RecyclerView.class);
    target.rv_gallery_grid = Utils.findRequiredViewAsType(source, R.id.rv_gallery_grid, "field 'rv_gallery_grid'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentGallery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw.
    this.target = null;

    target.rv_gallery_list = null;
    target.rv_gallery_grid = null;
    target.llNoDataFound = null;
  }
}
