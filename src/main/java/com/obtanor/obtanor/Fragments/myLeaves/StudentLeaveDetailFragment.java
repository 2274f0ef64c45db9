/*
 * Shows one leave request's reason and date range. The values are read from the fragment's
 * argument Bundle rather than from the field, so they are there again when the system recreates
 * the fragment from its saved arguments.
 */
package com.obtanor.obtanor.Fragments.myLeaves;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.response.GetStudentLeaveRequestList;

/**
 * One of the student's leave requests, opened from the leave list: its reason and dates.
 */
public class StudentLeaveDetailFragment extends BaseFragment {

    private GetStudentLeaveRequestList.StudentLeaveRequestList leave;

    /**
     * Copies the reason and both dates into the arguments, reusing a Bundle already set so its
     * other keys stay. It must run before the view is created, because onCreateView reads only the
     * Bundle.
     */
    public void setArguments(GetStudentLeaveRequestList.StudentLeaveRequestList leave) {
        this.leave = leave;
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putCharSequence("LeaveReason", leave.LeaveReason);
        args.putCharSequence("LeaveFromDate", leave.LeaveFromDate);
        args.putCharSequence("LeaveToDate", leave.LeaveToDate);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_leave_detail, container, false);
        mActivity.setTitle("Leave Detail", 2);
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.tvLeaveReason)).setText(args.getCharSequence("LeaveReason"));
        ((TextView) view.findViewById(R.id.tvFromDate)).setText(args.getCharSequence("LeaveFromDate"));
        ((TextView) view.findViewById(R.id.tvToDate)).setText(args.getCharSequence("LeaveToDate"));
        return view;
    }
}
