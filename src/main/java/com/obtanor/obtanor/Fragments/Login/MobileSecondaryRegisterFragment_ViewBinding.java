/*
 * Connects a registration fragment's button, three custom spinners, text field, top layout and
 * back image to the views with matching ids inside a root view, and releases them on unbind. The
 * constructor fills every field at once. Unbind nulls the fields and works only once per instance:
 * a second call finds no stored target and throws IllegalStateException.
 */
package com.obtanor.obtanor.Fragments.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.SpinnerCustomized;

public class MobileSecondaryRegisterFragment_ViewBinding implements Unbinder {
  private MobileSecondaryRegisterFragment target;

  public MobileSecondaryRegisterFragment_ViewBinding(MobileSecondaryRegisterFragment target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is absent from source
    // or the view is of another class. A layout change therefore breaks binding at once rather
    // than later.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", SpinnerCustomized.class);
    target.sp_student = Utils.findRequiredViewAsType(source, R.id.sp_student, "field 'sp_student'", SpinnerCustomized.class);
    target.sp_batch = Utils.findRequiredViewAsType(source, R.id.sp_batch, "field 'sp_batch'", SpinnerCustomized.class);
    target.edt_login = Utils.findRequiredViewAsType(source, R.id.edt_login, "field 'edt_login'", EditText.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    MobileSecondaryRegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_login = null;
    target.sp_org = null;
    target.sp_student = null;
    target.sp_batch = null;
    target.edt_login = null;
    target.rlTop = null;
    target.tvBack = null;
  }
}
