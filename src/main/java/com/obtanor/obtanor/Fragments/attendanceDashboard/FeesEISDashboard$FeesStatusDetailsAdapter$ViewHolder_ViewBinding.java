/*
 * Attaches the four text views of a fee status detail row to a
 * FeesEISDashboard.FeesStatusDetailsAdapter.ViewHolder and clears them again on unbind. Lookups
 * run in the order written, so if one view is missing the constructor throws with the earlier
 * fields already set on the holder.
 */
package com.obtanor.obtanor.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeesEISDashboard$FeesStatusDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesEISDashboard.FeesStatusDetailsAdapter.ViewHolder target;

  public FeesEISDashboard$FeesStatusDetailsAdapter$ViewHolder_ViewBinding(FeesEISDashboard.FeesStatusDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtExamption = Utils.findRequiredViewAsType(source, R.id.txtExamption, "field 'txtExamption'", AppCompatTextView.class);
    target.txtNA = Utils.findRequiredViewAsType(source, R.id.txtNA, "field 'txtNA'", AppCompatTextView.class);
    target.txtAdditional = Utils.findRequiredViewAsType(source, R.id.txtAdditional, "field 'txtAdditional'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesEISDashboard.FeesStatusDetailsAdapter.ViewHolder target = this.target;
    // Because the stored holder is cleared on the next line, any repeated unbind lands on this
    // check and throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtExamption = null;
    target.txtNA = null;
    target.txtAdditional = null;
  }
}
