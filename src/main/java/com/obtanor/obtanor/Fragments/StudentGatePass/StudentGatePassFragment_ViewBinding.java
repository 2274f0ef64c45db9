/*
 * Binds four views of the gate-pass list screen into the fragment's fields on construction and
 * sets them back to null on unbind. Each lookup throws if the layout lacks the id or the view has
 * another type. unbind can succeed only once.
 */
package com.obtanor.obtanor.Fragments.StudentGatePass;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.widgets.PoppinsRegAppCompatTextView;

public class StudentGatePassFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to tell a repeated
   * call.
   */
  private StudentGatePassFragment target;

  public StudentGatePassFragment_ViewBinding(StudentGatePassFragment target, View source) {
    this.target = target;

    target.rvHostelVisitorGatePass = Utils.findRequiredViewAsType(source, R.id.rvHostelVisitorGatePass, "field 'rvHostelVisitorGatePass'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", PoppinsRegAppCompatTextView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
  }

  @Override
  public void unbind() {
    StudentGatePassFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the old view tree.
    target.rvHostelVisitorGatePass = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
    target.cvFilter = null;
  }
}
