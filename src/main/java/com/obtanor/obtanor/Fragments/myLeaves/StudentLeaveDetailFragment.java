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

    public void setArguments(GetStudentLeaveRequestList.StudentLeaveRequestList leave) {
        this.leave = leave;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_leave_detail, container, false);
        mActivity.setTitle("Leave Detail", 2);
        ((TextView) view.findViewById(R.id.tvLeaveReason)).setText(leave.LeaveReason);
        ((TextView) view.findViewById(R.id.tvFromDate)).setText(leave.LeaveFromDate);
        ((TextView) view.findViewById(R.id.tvToDate)).setText(leave.LeaveToDate);
        return view;
    }
}
