/*
 * Assigns the conduct-entry fragment's spinner, RecyclerView, no-data panel and rlConductEntry
 * layout from the inflated view and clears them on unbind. Each lookup fails, naming the field,
 * when its id is missing or has the wrong type.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class EmployeeConductEntry360Fragment_ViewBinding implements Unbinder {
    private EmployeeConductEntry360Fragment target;

    /**
     * Runs from ButterKnife.bind in onCreateView, before onViewCreated reads these fields.
     */
    public EmployeeConductEntry360Fragment_ViewBinding(
            EmployeeConductEntry360Fragment target, View source) {
        this.target = target;

        target.spnConductEntry = Utils.findRequiredViewAsType(source, R.id.spnConductEntry,
                "field 'spnConductEntry'", AppCompatSpinner.class);
        target.rlConductEntry = Utils.findRequiredViewAsType(source, R.id.rlConductEntry,
                "field 'rlConductEntry'", RelativeLayout.class);
        target.rvConductEntry = Utils.findRequiredViewAsType(source, R.id.rvConductEntry,
                "field 'rvConductEntry'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound,
                "field 'llNoDataFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EmployeeConductEntry360Fragment target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spnConductEntry = null;
        target.rlConductEntry = null;
        target.rvConductEntry = null;
        // The fragment then holds no references to the inflated views.
        target.llNoDataFound = null;
    }
}
