/*
 * Binds the nine views of HostelGatePassFragment from a layout root into the fragment's fields and
 * clears them on unbind(). Lookups happen once in the constructor, and unbind() throws if it is
 * called after the bindings were already cleared.
 */
package com.obtanor.obtanor.Fragments.hostelgatepass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class HostelGatePassFragment_ViewBinding implements Unbinder {
  private HostelGatePassFragment target;

  /**
   * Every ID must exist under source with the stated type. Otherwise the constructor throws at the
   * first failing lookup, and the fields bound before it stay set.
   */
  public HostelGatePassFragment_ViewBinding(HostelGatePassFragment target, View source) {
    this.target = target;

    // The group and both of its radio buttons are bound as separate fields, so the fragment can
    // read either the group or a single button.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioIn = Utils.findRequiredViewAsType(source, R.id.radioIn, "field 'radioIn'", RadioButton.class);
    target.radioOut = Utils.findRequiredViewAsType(source, R.id.radioOut, "field 'radioOut'", RadioButton.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", AppCompatImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.rvHostelVisitorGatePass = Utils.findRequiredViewAsType(source, R.id.rvHostelVisitorGatePass, "field 'rvHostelVisitorGatePass'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HostelGatePassFragment target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nine resets mirror the nine lookups in the constructor one for one.
    target.radioGroup = null;
    target.radioIn = null;
    target.radioOut = null;
    target.ivAdd = null;
    target.ivFilter = null;
    target.rvHostelVisitorGatePass = null;
    target.cvFilter = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
  }
}
