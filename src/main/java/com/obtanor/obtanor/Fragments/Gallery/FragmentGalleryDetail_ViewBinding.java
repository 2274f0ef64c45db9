/*
 * Fills the five bound view fields of FragmentGalleryDetail from the inflated layout, and clears
 * them again on unbind.
 */
package com.obtanor.obtanor.Fragments.Gallery;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FragmentGalleryDetail_ViewBinding implements Unbinder {
  private FragmentGalleryDetail target;

  public FragmentGalleryDetail_ViewBinding(FragmentGalleryDetail target, View source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id or if the view there has another type; the
    // error message names the field.
    target.rlGalleryDetail = Utils.findRequiredViewAsType(source, R.id.rlGalleryDetail, "field 'rlGalleryDetail'", RecyclerView.class);
    target.btnDwonloadAll = Utils.findRequiredViewAsType(source, R.id.btnDwonloadAll, "field 'btnDwonloadAll'", Button.class);
    target.llDownloadImages = Utils.findRequiredViewAsType(source, R.id.llDownloadImages, "field 'llDownloadImages'", LinearLayout.class);
    target.txtCategroyName = Utils.findRequiredViewAsType(source, R.id.txtCategroyName, "field 'txtCategroyName'", AppCompatTextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FragmentGalleryDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the guard and throws.
    this.target = null;

    target.rlGalleryDetail = null;
    target.btnDwonloadAll = null;
    target.llDownloadImages = null;
    target.txtCategroyName = null;
    target.txtRemark = null;
  }
}
