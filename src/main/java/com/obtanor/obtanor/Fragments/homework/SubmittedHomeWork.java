package com.obtanor.obtanor.Fragments.homework;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;

/**
 * The list of submitted classwork/homework files. Only its binding names it and nothing opens it,
 * so it holds just the views that binding sets.
 */
public class SubmittedHomeWork extends BaseFragment {

    @BindView(R.id.rvSubmittedList)
    RecyclerView rvSubmittedList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
}
