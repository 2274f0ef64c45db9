/*
 * Connects MyEventDetailFragment's sixteen view fields to the views of its inflated layout and
 * clears them again. ButterKnife.bind in the fragment's onViewCreated creates this object. The
 * constructor looks up each id under source, checks its type and assigns the field; unbind sets
 * every one of those fields to null. The fragment must not read these fields before binding or
 * after unbind.
 */
package com.obtanor.obtanor.Fragments.MyEvents;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class MyEventDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private MyEventDetailFragment target;

  /**
   * findRequiredViewAsType throws IllegalStateException when an id is missing under source or the
   * view has a different type, so the layout must contain every one of these ids with matching
   * types.
   */
  public MyEventDetailFragment_ViewBinding(MyEventDetailFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message when the lookup fails.
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tvEventTitle, "field 'tvEventTitle'", TextView.class);
    target.tvFromDateTime = Utils.findRequiredViewAsType(source, R.id.tvFromDateTime, "field 'tvFromDateTime'", TextView.class);
    target.tvToDateTime = Utils.findRequiredViewAsType(source, R.id.tvToDateTime, "field 'tvToDateTime'", TextView.class);
    target.tvHoliday = Utils.findRequiredViewAsType(source, R.id.tvHoliday, "field 'tvHoliday'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvEnrollRemark = Utils.findRequiredViewAsType(source, R.id.tvEnrollRemark, "field 'tvEnrollRemark'", TextView.class);
    target.acivUpDown1 = Utils.findRequiredViewAsType(source, R.id.acivUpDown1, "field 'acivUpDown1'", AppCompatImageView.class);
    target.acivUpDown2 = Utils.findRequiredViewAsType(source, R.id.acivUpDown2, "field 'acivUpDown2'", AppCompatImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.btnEnroll = Utils.findRequiredViewAsType(source, R.id.btnEnroll, "field 'btnEnroll'", CardView.class);
    target.btnUnEnroll = Utils.findRequiredViewAsType(source, R.id.btnUnEnroll, "field 'btnUnEnroll'", CardView.class);
    target.cardViewER = Utils.findRequiredViewAsType(source, R.id.cardViewER, "field 'cardViewER'", CardView.class);
    target.tvEntrollRemark = Utils.findRequiredViewAsType(source, R.id.tvEntrollRemark, "field 'tvEntrollRemark'", TextView.class);
    target.etEER = Utils.findRequiredViewAsType(source, R.id.etEER, "field 'etEER'", EditText.class);
    target.cvEER = Utils.findRequiredViewAsType(source, R.id.cvEER, "field 'cvEER'", CardView.class);
    target.cvEventAttendance = Utils.findRequiredViewAsType(source, R.id.cvEventAttendance, "field 'cvEventAttendance'", CardView.class);
  }

  @Override
  public void unbind() {
    MyEventDetailFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the object counts as unbound even if later steps
    // fail.
    this.target = null;

    // Releasing each view reference lets the old view tree be garbage-collected after the
    // fragment's view is destroyed.
    target.tvEventTitle = null;
    target.tvFromDateTime = null;
    target.tvToDateTime = null;
    target.tvHoliday = null;
    target.tvRemark = null;
    target.tvEnrollRemark = null;
    target.acivUpDown1 = null;
    target.acivUpDown2 = null;
    target.llBottom = null;
    target.btnEnroll = null;
    target.btnUnEnroll = null;
    target.cardViewER = null;
    target.tvEntrollRemark = null;
    target.etEER = null;
    target.cvEER = null;
    target.cvEventAttendance = null;
  }
}
