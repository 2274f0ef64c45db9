/*
 * Assigns a conduct-entry row's seven view fields from its inflated row layout and clears them on
 * unbind. The ViewHolder's constructor triggers this binding through ButterKnife.bind, so
 * onBindViewHolder can use the fields as soon as a holder exists. Each lookup fails, naming the
 * field, when its id is missing or has the wrong type.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class EmployeeConductEntry360Fragment$ConductEntryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EmployeeConductEntry360Fragment.ConductEntryAdapter.ViewHolder target;

    public EmployeeConductEntry360Fragment$ConductEntryAdapter$ViewHolder_ViewBinding(
            EmployeeConductEntry360Fragment.ConductEntryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.actvConductType = Utils.findRequiredViewAsType(source, R.id.actvConductType,
                "field 'actvConductType'", AppCompatTextView.class);
        target.actvConductDate = Utils.findRequiredViewAsType(source, R.id.actvConductDate,
                "field 'actvConductDate'", AppCompatTextView.class);
        target.actvIndicator = Utils.findRequiredViewAsType(source, R.id.actvIndicator,
                "field 'actvIndicator'", AppCompatTextView.class);
        target.actvCreatedBy = Utils.findRequiredViewAsType(source, R.id.actvCreatedBy,
                "field 'actvCreatedBy'", AppCompatTextView.class);
        // llRemark is the container whose visibility onBindViewHolder switches per row, while
        // actvRemark receives the remark text.
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark,
                "field 'llRemark'", LinearLayout.class);
        target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark,
                "field 'actvRemark'", AppCompatTextView.class);
        target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle,
                "field 'actvTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        EmployeeConductEntry360Fragment.ConductEntryAdapter.ViewHolder target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvConductType = null;
        target.actvConductDate = null;
        target.actvIndicator = null;
        target.actvCreatedBy = null;
        target.llRemark = null;
        target.actvRemark = null;
        // Nulling the fields drops the holder's references to the row's views.
        target.actvTitle = null;
    }
}
