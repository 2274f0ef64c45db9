/*
 * Lists the leave requests of the signed-in user's organisation and batch and opens one in
 * LeaveListingDetailFragment_Old on tap. onCreateView only inflates and finds the views;
 * onViewCreated, and onHiddenChanged when the fragment is shown again, both set the title and call
 * loadLeaveList, which fetches the list from the server and hands it to showList. showList
 * switches between the list and the no-data panel and builds a fresh LeaveAdapter for each result.
 */
package com.obtanor.obtanor.Fragments.leaveListing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.LeaveListResponse;
import com.obtanor.obtanor.response.LeaveStatus;
import com.obtanor.obtanor.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The employees' leave requests of the signed-in user's organisation and batch; a tap opens one
 * in LeaveListingDetailFragment_Old, where it is approved or rejected. The list is loaded again
 * each time the screen comes back.
 */
public class LeaveListingFragment_Old extends BaseFragment {

    /**
     * Set in onCreateView and used by showList, so no load may run before the view exists.
     */
    private RecyclerView rvLeaveList;
    private LinearLayout llNoDataFound;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_listing, container, false);
        rvLeaveList = view.findViewById(R.id.rvLeaveList);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading here, after onCreateView, means the views the callback writes to are already
        // found.
        setHeader();
        loadLeaveList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden-then-shown fragment doesn't go through onViewCreated again, so this repeats the
        // title and the reload when the fragment is shown again.
        if (!hidden) {
            setHeader();
            loadLeaveList();
        }
    }

    public void setHeader() {
        mActivity.setTitle(getString(R.string.leave_listing), 2);
    }

    private void showList(List<LeaveListResponse> leaves) {
        // Null and empty both count as no data; the adapter is replaced, not updated, so each load
        // shows exactly what the server returned.
        boolean empty = leaves == null || leaves.isEmpty();
        rvLeaveList.setVisibility(empty ? View.GONE : View.VISIBLE);
        llNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            rvLeaveList.setAdapter(new LeaveAdapter(leaves));
        }
    }

    private void loadLeaveList() {
        // Offline, the user gets a snackbar and the empty state, and no request is made.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            showList(null);
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // The progress shown here is hidden in both callbacks, on success and on failure.
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveList(login.getOrgId(), login.getBatchId(), login.getUserSourceId(),
                new Callback<List<LeaveListResponse>>() {
                    @Override
                    public void success(List<LeaveListResponse> leaves, Response response) {
                        methods.isProgressHide();
                        showList(leaves);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // After the activity reports the error, the screen falls back to the
                        // no-data panel rather than showing an older list.
                        showList(null);
                    }
                });
    }

    /**
     * Looks the id up in the list from LeaveStatus.getLeaveStatus() and returns its name, or an
     * empty string when no entry has that id; the entries come back untyped, hence the casts.
     */
    private static String statusName(String statusId) {
        for (Object status : new LeaveStatus().getLeaveStatus()) {
            if (((LeaveStatus) status).getLeave_status_id().equals(statusId)) {
                return ((LeaveStatus) status).getLeave_status();
            }
        }
        return "";
    }

    private class LeaveAdapter extends RecyclerView.Adapter<LeaveAdapter.ViewHolder> {
        private final List<LeaveListResponse> leaves;

        LeaveAdapter(List<LeaveListResponse> leaves) {
            this.leaves = leaves;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_leave_listing, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final LeaveListResponse leave = leaves.get(position);
            holder.tvEmployeeName.setText(leave.getEmployeeName() + " (" + leave.getEmployeeCode() + ")");
            // Rows show "type, count" and "from - to" from the response as given, with no date
            // formatting.
            holder.tvLeaveType.setText(leave.getLeaveType() + ", " + leave.getNoOfLeave());
            holder.tvLeaveDates.setText(leave.getFromDate() + " - " + leave.getToDate());
            holder.tvLeaveStatus.setText(statusName(leave.getLeaveStatusId()));
            holder.itemView.setOnClickListener(v ->
                    mActivity.pushFragmentDontIgnoreCurrent(LeaveListingDetailFragment_Old.newInstance(leave), 3));
        }

        @Override
        public int getItemCount() {
            // No null check is needed: showList builds an adapter only for a non-empty list.
            return leaves.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvEmployeeName;
            final TextView tvLeaveType;
            final TextView tvLeaveDates;
            final TextView tvLeaveStatus;

            ViewHolder(View itemView) {
                super(itemView);
                tvEmployeeName = itemView.findViewById(R.id.tvEmployeeName);
                tvLeaveType = itemView.findViewById(R.id.tvLeaveType);
                tvLeaveDates = itemView.findViewById(R.id.tvLeaveDates);
                tvLeaveStatus = itemView.findViewById(R.id.tvLeaveStatus);
            }
        }
    }
}
