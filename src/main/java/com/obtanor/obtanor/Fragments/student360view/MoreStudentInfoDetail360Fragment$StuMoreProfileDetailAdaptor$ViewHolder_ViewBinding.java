/*
 * Binds the seven views of one profile row holder from the row view and releases them on unbind.
 * The constructor looks up each view by id and casts it: three text views, three LinearLayout
 * sections and one CircleImageView for a photo. The adapter toggles the three sections per row, so
 * all of them must exist in the row layout or binding fails. unbind nulls every field and can run
 * only once; the second call throws IllegalStateException.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoreStudentInfoDetail360Fragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private MoreStudentInfoDetail360Fragment.StuMoreProfileDetailAdaptor.ViewHolder target;

  public MoreStudentInfoDetail360Fragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding(
      MoreStudentInfoDetail360Fragment.StuMoreProfileDetailAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    target.actvdisplayName = Utils.findRequiredViewAsType(source, R.id.actvdisplayName, "field 'actvdisplayName'", AppCompatTextView.class);
    target.actvdisplayValue = Utils.findRequiredViewAsType(source, R.id.actvdisplayValue, "field 'actvdisplayValue'", AppCompatTextView.class);
    target.llmoreprofile = Utils.findRequiredViewAsType(source, R.id.llmoreprofile, "field 'llmoreprofile'", LinearLayout.class);
    target.llDisplayHeader = Utils.findRequiredViewAsType(source, R.id.llDisplayHeader, "field 'llDisplayHeader'", LinearLayout.class);
    target.actvHeader = Utils.findRequiredViewAsType(source, R.id.actvHeader, "field 'actvHeader'", AppCompatTextView.class);
    // The row layout must declare a CircleImageView for this id, not a plain ImageView, or the
    // typed lookup fails.
    target.iv_parentPhoto = Utils.findRequiredViewAsType(source, R.id.iv_parentPhoto, "field 'iv_parentPhoto'", CircleImageView.class);
    target.llParentPhoto = Utils.findRequiredViewAsType(source, R.id.llParentPhoto, "field 'llParentPhoto'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreStudentInfoDetail360Fragment.StuMoreProfileDetailAdaptor.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvdisplayName = null;
    target.actvdisplayValue = null;
    target.llmoreprofile = null;
    target.llDisplayHeader = null;
    target.actvHeader = null;
    target.iv_parentPhoto = null;
    target.llParentPhoto = null;
  }
}
