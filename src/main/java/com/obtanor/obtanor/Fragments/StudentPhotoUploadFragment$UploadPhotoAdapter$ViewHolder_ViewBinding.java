/*
 * Binds and releases the four row views of the photo list's view holder. The constructor looks up
 * each view by id in the row's root view and stores it in the matching holder field, failing at
 * once if the layout lacks one. unbind clears those fields again, dropping the target reference
 * first so a repeated call can be detected.
 */
package com.obtanor.obtanor.Fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class StudentPhotoUploadFragment$UploadPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentPhotoUploadFragment.UploadPhotoAdapter.ViewHolder target;

  public StudentPhotoUploadFragment$UploadPhotoAdapter$ViewHolder_ViewBinding(
      StudentPhotoUploadFragment.UploadPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.acetCode = Utils.findRequiredViewAsType(source, R.id.acetCode, "field 'acetCode'", AppCompatTextView.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatTextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", AppCompatImageView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rlDelete, "field 'rlDelete'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudentPhotoUploadFragment.UploadPhotoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acetCode = null;
    target.acetName = null;
    target.imgPhoto = null;
    target.rlDelete = null;
  }
}
