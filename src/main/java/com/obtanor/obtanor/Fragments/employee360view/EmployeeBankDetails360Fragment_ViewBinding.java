/*
 * Assigns the bank-details fragment's six view fields from the inflated layout and clears them
 * again on unbind. Utils.findRequiredViewAsType looks each view up by id and fails, naming the
 * field, if the view is missing or of the wrong type.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class EmployeeBankDetails360Fragment_ViewBinding implements Unbinder {
    private EmployeeBankDetails360Fragment target;

    /**
     * target keeps a reference to the fragment so unbind can null the same fields later.
     */
    public EmployeeBankDetails360Fragment_ViewBinding(
            EmployeeBankDetails360Fragment target, View source) {
        this.target = target;

        target.actvBankName = Utils.findRequiredViewAsType(source, R.id.actvBankName,
                "field 'actvBankName'", AppCompatTextView.class);
        target.actvBranch = Utils.findRequiredViewAsType(source, R.id.actvBranch,
                "field 'actvBranch'", AppCompatTextView.class);
        target.actvIfscNo = Utils.findRequiredViewAsType(source, R.id.actvIfscNo,
                "field 'actvIfscNo'", AppCompatTextView.class);
        target.actvAccountNo = Utils.findRequiredViewAsType(source, R.id.actvAccountNo,
                "field 'actvAccountNo'", AppCompatTextView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound,
                "field 'llNoDataFound'", LinearLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain,
                "field 'llMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EmployeeBankDetails360Fragment target = this.target;
        // unbind works once per binding: clearing target here makes a second call throw instead of
        // touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment no longer holds the inflated views.
        target.actvBankName = null;
        target.actvBranch = null;
        target.actvIfscNo = null;
        target.actvAccountNo = null;
        target.llNoDataFound = null;
        target.llMain = null;
    }
}
