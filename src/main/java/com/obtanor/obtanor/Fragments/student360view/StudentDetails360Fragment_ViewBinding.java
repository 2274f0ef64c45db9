/*
 * Connects StudentDetails360Fragment to its inflated layout. The constructor looks up the six
 * header text views and the recycler by id, casts each to its field type and assigns it to the
 * fragment. unbind sets the same seven fields back to null and drops the fragment reference, and
 * it can be called only once.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class StudentDetails360Fragment_ViewBinding implements Unbinder {
    private StudentDetails360Fragment target;

    @UiThread
    public StudentDetails360Fragment_ViewBinding(StudentDetails360Fragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the view or
        // has another type, so a layout mismatch fails at bind time.
        target.actvOrgName = Utils.findRequiredViewAsType(source, R.id.actvOrgName, "field 'actvOrgName'", AppCompatTextView.class);
        target.actvBatchName = Utils.findRequiredViewAsType(source, R.id.actvBatchName, "field 'actvBatchName'", AppCompatTextView.class);
        target.actvClassDivision = Utils.findRequiredViewAsType(source, R.id.actvClassDivision, "field 'actvClassDivision'", AppCompatTextView.class);
        target.actvRollNumber = Utils.findRequiredViewAsType(source, R.id.actvRollNumber, "field 'actvRollNumber'", AppCompatTextView.class);
        target.actvPrimaryEmail = Utils.findRequiredViewAsType(source, R.id.actvPrimaryEmail, "field 'actvPrimaryEmail'", AppCompatTextView.class);
        target.actvPrimarySms = Utils.findRequiredViewAsType(source, R.id.actvPrimarySms, "field 'actvPrimarySms'", AppCompatTextView.class);
        target.rvMoreInfo = Utils.findRequiredViewAsType(source, R.id.rvMoreInfo, "field 'rvMoreInfo'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StudentDetails360Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvOrgName = null;
        target.actvBatchName = null;
        target.actvClassDivision = null;
        target.actvRollNumber = null;
        target.actvPrimaryEmail = null;
        target.actvPrimarySms = null;
        target.rvMoreInfo = null;
    }
}
