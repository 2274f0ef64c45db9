/*
 * Binds ten views of the visitor gate-pass list into the fragment's fields, then nulls them all on
 * unbind. They are the list, an In/Out radio pair with its group, the filter card and its
 * date-range text, the no-data panel, two image buttons and a floating action button. No click
 * listeners are set here. Each lookup throws if the id is missing or the view has a different
 * type, so the layout must contain every id.
 */
package com.obtanor.obtanor.Fragments;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class VisitorGetPassFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind knows which fragment to clear; it is null after the first unbind.
   */
  private VisitorGetPassFragment target;

  public VisitorGetPassFragment_ViewBinding(VisitorGetPassFragment target, View source) {
    this.target = target;

    target.rv_visitor_getpass = Utils.findRequiredViewAsType(source, R.id.rv_visitor_getpass, "field 'rv_visitor_getpass'", RecyclerView.class);
    target.radioIn = Utils.findRequiredViewAsType(source, R.id.radioIn, "field 'radioIn'", RadioButton.class);
    target.radioOut = Utils.findRequiredViewAsType(source, R.id.radioOut, "field 'radioOut'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // ivAdd and fabAdd are separate required views, so the layout has to contain both ids or
    // construction throws.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", AppCompatImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    // Checked against the Material FloatingActionButton class.
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    VisitorGetPassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call fails at the check above.
    this.target = null;

    target.rv_visitor_getpass = null;
    target.radioIn = null;
    target.radioOut = null;
    target.radioGroup = null;
    target.cvFilter = null;
    target.txtFromDateToDate = null;
    target.llNoDataFound = null;
    target.ivAdd = null;
    target.ivFilter = null;
    target.fabAdd = null;
  }
}
