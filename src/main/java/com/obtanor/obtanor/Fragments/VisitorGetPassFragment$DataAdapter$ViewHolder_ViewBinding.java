/*
 * Binds and releases the eighteen row views of the gate pass list's view holder. The constructor
 * finds each view by id in the inflated row and stores it in the matching holder field. unbind
 * clears those same fields so the holder stops referencing the row's views. unbind may only follow
 * construction, and it works once per binding object.
 */
package com.obtanor.obtanor.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VisitorGetPassFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private VisitorGetPassFragment.DataAdapter.ViewHolder target;

  public VisitorGetPassFragment$DataAdapter$ViewHolder_ViewBinding(
      VisitorGetPassFragment.DataAdapter.ViewHolder target, View source) {
    // The target is kept so unbind can reach the same holder later, since unbind takes no
    // arguments.
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is not inside source or the view is
    // not of the given class. The quoted field text is used to name the failing field in that
    // error.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.txtVisitorName = Utils.findRequiredViewAsType(source, R.id.txtVisitorName, "field 'txtVisitorName'", AppCompatTextView.class);
    target.txtVisitorOrParent = Utils.findRequiredViewAsType(source, R.id.txtVisitorOrParent, "field 'txtVisitorOrParent'", AppCompatTextView.class);
    target.txtWhomeVisitName = Utils.findRequiredViewAsType(source, R.id.txtWhomeVisitName, "field 'txtWhomeVisitName'", AppCompatTextView.class);
    target.ivVisitPhoto = Utils.findRequiredViewAsType(source, R.id.ivVisitPhoto, "field 'ivVisitPhoto'", CircleImageView.class);
    target.txtPurpose = Utils.findRequiredViewAsType(source, R.id.txtPurpose, "field 'txtPurpose'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
    target.txtNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.txtNoOfVisitor, "field 'txtNoOfVisitor'", AppCompatTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", AppCompatTextView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", AppCompatTextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.txtDteails = Utils.findRequiredViewAsType(source, R.id.txtDteails, "field 'txtDteails'", AppCompatTextView.class);
    target.txtOrganization = Utils.findRequiredViewAsType(source, R.id.txtOrganization, "field 'txtOrganization'", AppCompatTextView.class);
    target.txtLess = Utils.findRequiredViewAsType(source, R.id.txtLess, "field 'txtLess'", AppCompatTextView.class);
    target.txtOut = Utils.findRequiredViewAsType(source, R.id.txtOut, "field 'txtOut'", AppCompatTextView.class);
    // txtEdit and txtDelete are bound as image views, not text views, so the row layout must
    // declare them as AppCompatImageView or a subclass.
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txtEdit, "field 'txtEdit'", AppCompatImageView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txtDelete, "field 'txtDelete'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    VisitorGetPassFragment.DataAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so any later call hits the check above.
    this.target = null;

    // Setting every bound field to null releases the holder's hold on the row views. The list must
    // match the fields set in the constructor.
    target.cardView = null;
    target.txtStatus = null;
    target.txtVisitorName = null;
    target.txtVisitorOrParent = null;
    target.txtWhomeVisitName = null;
    target.ivVisitPhoto = null;
    target.txtPurpose = null;
    target.txtContact = null;
    target.txtNoOfVisitor = null;
    target.txtTime = null;
    target.txtMore = null;
    target.llMore = null;
    target.txtDteails = null;
    target.txtOrganization = null;
    target.txtLess = null;
    target.txtOut = null;
    target.txtEdit = null;
    target.txtDelete = null;
  }
}
