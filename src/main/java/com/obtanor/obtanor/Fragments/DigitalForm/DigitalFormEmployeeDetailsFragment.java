/*
 * Inflates the details layout and lets Butter Knife fill the eight annotated view fields. Nothing
 * here sets text, adapters or visibility, so the screen shows only what the layout itself
 * declares.
 */
package com.obtanor.obtanor.Fragments.DigitalForm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;

/**
 * A digital form's title, author and date with the lists of who submitted it and who has not.
 * Only its binding names it; nothing opens it.
 */
public class DigitalFormEmployeeDetailsFragment extends BaseFragment {

    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvCreatedBy)
    AppCompatTextView actvCreatedBy;
    @BindView(R.id.actvCreatedDate)
    AppCompatTextView actvCreatedDate;
    @BindView(R.id.cvSubmitted)
    CardView cvSubmitted;
    @BindView(R.id.rvSubmittedList)
    RecyclerView rvSubmittedList;
    @BindView(R.id.cvPending)
    CardView cvPending;
    @BindView(R.id.rvPendingList)
    RecyclerView rvPendingList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_digital_form_employee_details, container, false);
        // The annotated fields stay null until this call, which must come after inflation so the
        // ids can be found in view.
        ButterKnife.bind(this, view);
        return view;
    }
}
