package com.obtanor.obtanor.Fragments.attendanceDashboard;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.BaseFragment;

/**
 * Department-wise staff attendance board (MIS). Only its view binding is in the app and nothing
 * opens it: it holds the views that binding sets.
 */
public class StaffAttendaceListDepartmentWiseMISFragment extends BaseFragment {
    RecyclerView rvScrollable;
    RecyclerView rvNonScrollable;
    LinearLayout llAttendancboard;
    LinearLayout llNoDataFound;
    AppCompatTextView txtHeader;
    NestedScrollView nestedsvAttendance;
}
