/*
 * Shows one leave request read-only and lets the user approve or reject it with a remark.
 * newInstance stores a LeaveListResponse as a Parcelable argument. onCreate reads it back, and
 * onViewCreated binds the views, fills them through setData and sets the title. A tap on approve
 * or reject checks the remark, picks a status id from LeaveStatus, and sends it with the leave id
 * and remark through getApproveRejectLeave. On an HTTP 200 reply, that method has the activity
 * trim the back stack and then go back.
 */
package com.obtanor.obtanor.Fragments.leaveListing;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.ApproveRejectedRequestResponse;
import com.obtanor.obtanor.response.LeaveListResponse;
import com.obtanor.obtanor.response.LeaveStatus;
import com.obtanor.obtanor.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingDetailFragment_Old extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.edt_id_no)
    EditText edt_id_no;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.btn_report_date)
    Button btn_report_date;
    @BindView(R.id.btn_leave_period)
    Button btn_leave_period;
    @BindView(R.id.btnLeaveType)
    Button btnLeaveType;
    @BindView(R.id.btn_available_leave)
    Button btn_available_leave;
    @BindView(R.id.btnFromDate)
    Button btnFromDate;
    @BindView(R.id.btnToDate)
    Button btnToDate;
    @BindView(R.id.btn_no_of_leave)
    Button btn_no_of_leave;
    @BindView(R.id.btn_approved)
    Button btn_approved;
    @BindView(R.id.btn_rejected)
    Button btn_rejected;
    @BindView(R.id.edt_remark_value)
    EditText edt_remark_value;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    LeaveStatus leaveStatus = null;
    private LeaveListResponse leave_response = null;

    public LeaveListingDetailFragment_Old() {
        // Required empty public constructor
    }

    /**
     * Use this factory instead of the constructor: the record goes into the arguments Bundle,
     * which the framework restores when it re-creates the fragment.
     */
    public static LeaveListingDetailFragment_Old newInstance(LeaveListResponse leaveListResponse) {
        LeaveListingDetailFragment_Old fragment = new LeaveListingDetailFragment_Old();
        Bundle args = new Bundle();
        args.putParcelable("LEAVE_RESPONSE", leaveListResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the key is absent, leave_response stays null. setData then fills nothing and attaches
        // no listeners.
        if (getArguments() != null && getArguments().containsKey("LEAVE_RESPONSE")) {
            leave_response = getArguments().getParcelable("LEAVE_RESPONSE");
        }
        // This fresh LeaveStatus serves only as the source of the status list read in onClick.
        leaveStatus = new LeaveStatus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leave_listing_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must run before setData, which writes into the bound fields.
        ButterKnife.bind(this, view);
        setData(leave_response);
        setHeader();
    }

    /**
     * Re-applies the title when the fragment is shown again after a hide, because onViewCreated
     * does not run again in that case.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            setHeader();
        }
    }

    public void setHeader() {
        mActivity.setTitle(getString(R.string.leave_listing), 2);
    }

    /**
     * Reached only for the two buttons that setData registers. A remark that fails
     * methods.isValidString blocks both actions and shows a snackbar instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_approved:

                if (methods.isValidString(edt_remark_value.getText().toString())) {
                    // Approve sends the id at index 1 of the status list and reject sends the id
                    // at index 2, so that list needs at least three entries.
                    getApproveRejectLeave(((LeaveStatus) leaveStatus.getLeaveStatus().get(1)).getLeave_status_id());
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a remark");
                }

                break;
            case R.id.btn_rejected:
                if (methods.isValidString(edt_remark_value.getText().toString())) {
                    getApproveRejectLeave(((LeaveStatus) leaveStatus.getLeaveStatus().get(2)).getLeave_status_id());
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a remark");
                }

                break;
        }
    }

    /**
     * Take request to approve or reject leave
     *
     * @param leaveStatusId status id sent with the request
     */
    public void getApproveRejectLeave(final String leaveStatusId) {

        // Any exception thrown while preparing the request is caught below and only printed, with
        // no message shown to the user.
        try {

            Login_Response_Table login_user = common_methods.getLoginUser(mActivity);

            // When offline, no request is sent and only a snackbar appears, so no progress
            // indicator needs hiding.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden in both the success and failure
                // callbacks.
                methods.isProgressShow(mActivity);

                // Arguments in order are the organisation and batch of the logged-in user, the
                // leave id from the record, the remark text as it stands at tap time, the chosen
                // status id and the user's source id.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveApproveReject
                        (login_user.getOrgId(), login_user.getBatchId(),
                                leave_response.getLeaveId(), edt_remark_value.getText().toString(),
                                leaveStatusId, login_user.getUserSourceId(),
                                new Callback<ApproveRejectedRequestResponse>() {

                                    @Override
                                    public void success(ApproveRejectedRequestResponse requestResponses, Response response) {

                                        methods.isProgressHide();
                                        // Any other status in a success callback leaves this
                                        // screen in place without feedback.
                                        if (response.getStatus() == 200) {
                                            // Both steps are handled by the activity: first the
                                            // back stack is trimmed using LeaveListingFragment_Old
                                            // as the reference class, then a back press follows.
                                            mActivity.clearBackStackUpToMyLeave(LeaveListingFragment_Old.class);
                                            mActivity.onBackPressed();
                                        }

                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Error display is delegated to the activity's errorType.
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every filled field except the remark is disabled, so the record is read-only while the
     * remark stays editable for the decision.
     */
    public void setData(LeaveListResponse leaveResponse) {
        if (leaveResponse != null) {
            edt_id_no.setText(leaveResponse.getEmployeeCode());
            edt_id_no.setEnabled(false);
            edt_name.setText(leaveResponse.getEmployeeName());
            edt_name.setEnabled(false);
            // The stored leave remark pre-fills the field, so a record that already has one can be
            // approved or rejected without typing, if isValidString accepts it.
            edt_remark_value.setText(leaveResponse.getLeaveRemark());
            btn_report_date.setText(leaveResponse.getReportDate());
            btn_report_date.setEnabled(false);
            btn_leave_period.setText(leaveResponse.getLeavePeriod());
            btn_leave_period.setEnabled(false);
            btnLeaveType.setText(leaveResponse.getLeaveType());
            btnLeaveType.setEnabled(false);
            btnFromDate.setText(leaveResponse.getFromDate());
            btnFromDate.setEnabled(false);
            btnToDate.setText(leaveResponse.getToDate());
            btnToDate.setEnabled(false);
            btn_no_of_leave.setText(leaveResponse.getNoOfLeave());
            btn_no_of_leave.setEnabled(false);
            // Listeners are registered only here, inside the null check, so without a record both
            // buttons do nothing.
            btn_approved.setOnClickListener(this);
            btn_rejected.setOnClickListener(this);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
