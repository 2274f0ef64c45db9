/*
 * Fills the seven view fields of a profile-detail row holder from a row view and clears them
 * again. Three text views, three linear layouts and one circular image are looked up by id inside
 * the given source view. Unbind sets the stored holder to null first, so it works once and any
 * second call throws IllegalStateException.
 */
package com.obtanor.obtanor.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoreStudentInfoDetailFragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private MoreStudentInfoDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target;

  public MoreStudentInfoDetailFragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding(
      MoreStudentInfoDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in the constructor. A row layout that lacks any of these ids, or holds one as
    // another view class, fails when the holder is built, with the quoted field name in the error.
    target.actvdisplayName = Utils.findRequiredViewAsType(source, R.id.actvdisplayName, "field 'actvdisplayName'", AppCompatTextView.class);
    target.actvdisplayValue = Utils.findRequiredViewAsType(source, R.id.actvdisplayValue, "field 'actvdisplayValue'", AppCompatTextView.class);
    target.llmoreprofile = Utils.findRequiredViewAsType(source, R.id.llmoreprofile, "field 'llmoreprofile'", LinearLayout.class);
    target.llDisplayHeader = Utils.findRequiredViewAsType(source, R.id.llDisplayHeader, "field 'llDisplayHeader'", LinearLayout.class);
    target.actvHeader = Utils.findRequiredViewAsType(source, R.id.actvHeader, "field 'actvHeader'", AppCompatTextView.class);
    target.iv_parentPhoto = Utils.findRequiredViewAsType(source, R.id.iv_parentPhoto, "field 'iv_parentPhoto'", CircleImageView.class);
    target.llParentPhoto = Utils.findRequiredViewAsType(source, R.id.llParentPhoto, "field 'llParentPhoto'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreStudentInfoDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its view references after unbinding.
    target.actvdisplayName = null;
    target.actvdisplayValue = null;
    target.llmoreprofile = null;
    target.llDisplayHeader = null;
    target.actvHeader = null;
    target.iv_parentPhoto = null;
    target.llParentPhoto = null;
  }
}
