/*
 * Shows one employee's leave history and monthly attendance for a batch picked from a spinner.
 * Once the view exists, it fetches the org group's batches into the spinner. Each batch selection
 * stores that batch's id and requests the employee's details, which fill two vertical lists or,
 * when a list is empty, a no-data panel in its place. The employee is fixed at construction and
 * survives recreation as JSON in the arguments. The two inner adapters render the leave and
 * attendance rows.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Employee360AttendanceDetailResponse;
import com.obtanor.obtanor.response.GetEmployeeAutoSearchResponse;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.OrgGroupBatchListResponseNew;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeAttendance360Fragment extends BaseFragment {

    /**
     * These view fields are filled in onCreateView and are null before it, so every network
     * callback relies on the view having been bound.
     */
    @BindView(R.id.spnBatch)
    AppCompatSpinner spnBatch;
    @BindView(R.id.rvLeaveDetails)
    RecyclerView rvLeaveDetails;
    @BindView(R.id.rvAttendanceDetails)
    RecyclerView rvAttendanceDetails;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.llNoDataFoundLeave)
    LinearLayout llNoDataFoundLeave;
    @BindView(R.id.llNoDataFoundAttendance)
    LinearLayout llNoDataFoundAttendance;
    /**
     * Login user read once when the fragment object is built. Its org group id and user id are
     * sent with both requests.
     */
    final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;
    private AttendanceDetailAdapter mAttendanceDetailAdapter;
    private LeaveDetailAdapter mLeaveDetailAdapter;
    /**
     * Batch id sent with the details request. It starts as "0", but the spinner listener
     * overwrites it before each details request, since that listener is the only caller.
     */
    String selectedId = "0";
    /**
     * Parallel lists: a batch title and its id share an index, so spinner position i maps to
     * idList.get(i).
     */
    ArrayList<String>
            spnnerList = new ArrayList<>(),
            idList = new ArrayList<>();

    /**
     * The employee passed here stays fixed for the life of this fragment; only the batch changes.
     * It is also kept as JSON in the arguments, so a fragment the system recreates gets it back in
     * onCreate.
     */
    public EmployeeAttendance360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList) {
        this.employeeAutoSearchList = employeeAutoSearchList;
        Bundle args = new Bundle();
        // The whole employee object is stored as JSON, so onCreate can rebuild it when the
        // no-argument constructor was used.
        args.putString("employeeAutoSearchList", new Gson().toJson(employeeAutoSearchList));
        setArguments(args);
    }

    /**
     * Used by the system when it recreates this fragment; onCreate reads the employee back from
     * the arguments.
     */
    public EmployeeAttendance360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The employee is null only after the no-argument constructor. A fragment built with the
        // employee keeps the instance it was given rather than one rebuilt from JSON.
        if (employeeAutoSearchList == null) {
            employeeAutoSearchList = new Gson().fromJson(getArguments().getString("employeeAutoSearchList"), GetEmployeeAutoSearchResponse.EmployeeAutoSearchList.class);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_employee_attendance360, container, false);
        // Binding must come before any request, because both callbacks write to the bound views.
        // That is why loading starts in onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.hideTitleBar(false);
        // Batches load first, because the details request needs a batch id that only the spinner
        // provides.
        getOrgGroupBatchList();
    }


    /**
     * Requests leave and attendance details for the fixed employee and organisation, the user's
     * org group and selectedId. It then sets the visibility of both lists, their no-data panels
     * and llMain from the outcome.
     */
    private void getEmployeeAttendanceDetails() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                    getEmployee360attendancedetails(
                            employeeAutoSearchList.EmployeeId,
                            employeeAutoSearchList.OrganizationId,
                            userBean.getOrgGroupId(),
                            selectedId,
                            "YOUR_API_KEY",
                            userBean.getUserId(),
                            new Callback<Employee360AttendanceDetailResponse>() {
                                @Override
                                public void success(
                                        Employee360AttendanceDetailResponse response,
                                        Response response2
                                ) {
                                    methods.isProgressHide();
                                    // Any reply from the server shows llMain, even one whose
                                    // status is not 1. Only a failure or being offline hides it.
                                    llMain.setVisibility(View.VISIBLE);
                                    // A status of 1 means success. Each list is then handled on
                                    // its own, so leave rows can show while attendance shows its
                                    // empty panel, or the other way round.
                                    if (response.StatusCode == 1) {
                                        // An empty list hides its RecyclerView and shows its
                                        // panel. A non-empty one gets a new adapter that replaces
                                        // any from an earlier batch.
                                        if (response.employeLeaveDetailList.isEmpty()){
                                            rvLeaveDetails.setVisibility(View.GONE);
                                            llNoDataFoundLeave.setVisibility(View.VISIBLE);
                                        } else {
                                            rvLeaveDetails.setVisibility(View.VISIBLE);
                                            llNoDataFoundLeave.setVisibility(View.GONE);
                                            setLeaveDetailAdapter(response.employeLeaveDetailList);
                                        }
                                        if (response.employeeAttendenceDetailList.isEmpty()){
                                            rvAttendanceDetails.setVisibility(View.GONE);
                                            llNoDataFoundAttendance.setVisibility(View.VISIBLE);
                                        } else {
                                            rvAttendanceDetails.setVisibility(View.VISIBLE);
                                            llNoDataFoundAttendance.setVisibility(View.GONE);
                                            setAttendanceDetailAdapter(response.employeeAttendenceDetailList);
                                        }
                                    } else {
                                        // Any other status shows the server's message, and both
                                        // lists fall back to their no-data panels while llMain
                                        // stays visible.
                                        methods.showSnackbar(mActivity.rl_main, response.Message);
                                        rvAttendanceDetails.setVisibility(View.GONE);
                                        rvLeaveDetails.setVisibility(View.GONE);
                                        llNoDataFoundAttendance.setVisibility(View.VISIBLE);
                                        llNoDataFoundLeave.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Error reporting is left to the activity. This view then
                                    // hides the whole main layout and shows both empty panels.
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                    llMain.setVisibility(View.GONE);
                                    rvAttendanceDetails.setVisibility(View.GONE);
                                    rvLeaveDetails.setVisibility(View.GONE);
                                    llNoDataFoundAttendance.setVisibility(View.VISIBLE);
                                    llNoDataFoundLeave.setVisibility(View.VISIBLE);
                                }
                            });
        } else {
            // When offline no request is sent, and the views end in the same state as after a
            // failed request.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            llMain.setVisibility(View.GONE);
            rvAttendanceDetails.setVisibility(View.GONE);
            rvLeaveDetails.setVisibility(View.GONE);
            llNoDataFoundAttendance.setVisibility(View.VISIBLE);
            llNoDataFoundLeave.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call creates a new layout manager and adapter, so switching batches rebuilds the list
     * instead of updating the previous adapter. The adapter keeps the response's list itself.
     */
    private void setLeaveDetailAdapter(List<Employee360AttendanceDetailResponse.EmployeLeaveDetail> employeLeaveDetailList) {
        rvLeaveDetails.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mLeaveDetailAdapter = new LeaveDetailAdapter(mActivity, employeLeaveDetailList);
        rvLeaveDetails.setAdapter(mLeaveDetailAdapter);
    }

    /**
     * Same rebuild-per-call approach as the leave list, for the monthly attendance entries.
     */
    private void setAttendanceDetailAdapter(ArrayList<Employee360AttendanceDetailResponse.EmployeeAttendenceDetail> employeeAttendenceDetailList) {
        rvAttendanceDetails.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mAttendanceDetailAdapter = new AttendanceDetailAdapter(mActivity, employeeAttendenceDetailList);
        rvAttendanceDetails.setAdapter(mAttendanceDetailAdapter);
    }

    /**
     * Loads the org group's batches into the spinner and installs the listener that drives every
     * details request. Nothing else triggers getEmployeeAttendanceDetails.
     */
    private void getOrgGroupBatchList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                    getOrgGroupBatchList(
                            userBean.getOrgGroupId(),
                            "YOUR_API_KEY",
                            userBean.getUserId(),
                            new Callback<OrgGroupBatchListResponseNew>() {
                                @Override
                                public void success(
                                        OrgGroupBatchListResponseNew response,
                                        Response response2
                                ) {
                                    methods.isProgressHide();
                                    if (response.statusCode == 1) {
                                        // Each batch's Title and Id are appended in the same
                                        // iteration, which keeps the two lists aligned by index.
                                        for (int i = 0; i < response.orgGroupBatchLists.size(); i++) {
                                            spnnerList.add(response.orgGroupBatchLists.get(i).Title);
                                            idList.add(response.orgGroupBatchLists.get(i).Id);
                                        }
                                    }
                                    // When the status is not 1 nothing is appended, yet the
                                    // adapter is still built over the lists as they stand.
                                    ArrayAdapter spnBatchList = new ArrayAdapter(mActivity, R.layout.add_lesson_plan_row_item, spnnerList);
                                    spnBatchList.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                    spnBatch.setAdapter(spnBatchList);
                                    spnBatch.setSelection(0);
                                    // Selecting a batch reloads the attendance and leave details for it
                                    spnBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            // The position indexes idList because both lists were
                                            // filled in the same order. The id is stored first so
                                            // the request that follows uses this batch.
                                            selectedId = idList.get(i);
                                            getEmployeeAttendanceDetails();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {
                                        }
                                    });
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the spinner gets no adapter or listener, so no
                                    // details request can happen from this screen.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            // Offline, the batch list is never requested, so the spinner stays empty and the
            // details are never loaded.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Renders one row per attendance entry from the list it was given. It holds that list, not a
     * copy, so its item count follows the list.
     */
    class AttendanceDetailAdapter extends RecyclerView.Adapter<AttendanceDetailAdapter.ViewHolder> {

        Context context;
        ArrayList<Employee360AttendanceDetailResponse.EmployeeAttendenceDetail> employeeAttendenceDetailList;

        /*--Constructor--*/
        public AttendanceDetailAdapter(Context context, ArrayList<Employee360AttendanceDetailResponse.EmployeeAttendenceDetail> employeeAttendenceDetailList) {
            this.context = context;
            this.employeeAttendenceDetailList = employeeAttendenceDetailList;
        }

        @NonNull
        @Override
        public AttendanceDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent is passed only for layout parameters. attachToRoot is false because
            // RecyclerView attaches rows itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_employee_attendance_detail, parent, false);
            return new AttendanceDetailAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AttendanceDetailAdapter.ViewHolder holder, int position) {

            // Each value goes to its view unformatted. Absent, present, paid, unpaid, month, year
            // and working days each have their own view.
            final Employee360AttendanceDetailResponse.EmployeeAttendenceDetail response = employeeAttendenceDetailList.get(position);

            holder.actvAbsentDays.setText(response.AbsentDays);
            holder.actvPresentDays.setText(response.PresentDays);
            holder.actvPaid.setText(response.PaidLeave);
            holder.actvUnpaid.setText(response.UnPaidLeave);
            holder.actvMonth.setText(response.Month);
            holder.actvYear.setText(response.Year);
            holder.actvDays.setText(response.WorkingDay);

        }

        @Override
        public int getItemCount() {
            // The count is read from the list on every call, so it always matches the entries
            // onBindViewHolder can index.
            return employeeAttendenceDetailList.size();
        }

        /**
         * Holds the seven text views of one attendance row, filled by the binding done in its
         * constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvPresentDays)
            AppCompatTextView actvPresentDays;
            @BindView(R.id.actvAbsentDays)
            AppCompatTextView actvAbsentDays;
            @BindView(R.id.actvPaid)
            AppCompatTextView actvPaid;
            @BindView(R.id.actvUnpaid)
            AppCompatTextView actvUnpaid;
            @BindView(R.id.actvMonth)
            AppCompatTextView actvMonth;
            @BindView(R.id.actvYear)
            AppCompatTextView actvYear;
            @BindView(R.id.actvDays)
            AppCompatTextView actvDays;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // This runs the attendance ViewHolder binding for this holder, which throws if the
                // row layout lacks any bound id.
                ButterKnife.bind(this, itemView);
            }
        }
    }
    /**
     * Renders one row per leave request, with the status text coloured by its value.
     */
    class LeaveDetailAdapter extends RecyclerView.Adapter<LeaveDetailAdapter.ViewHolder> {

        Context context;
        List<Employee360AttendanceDetailResponse.EmployeLeaveDetail> employeLeaveDetailList;

        /*--Constructor--*/
        public LeaveDetailAdapter(Context context, List<Employee360AttendanceDetailResponse.EmployeLeaveDetail> employeLeaveDetailList) {
            this.context = context;
            this.employeLeaveDetailList = employeLeaveDetailList;
        }

        @NonNull
        @Override
        public LeaveDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_employee_leave_details, parent, false);
            return new LeaveDetailAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull LeaveDetailAdapter.ViewHolder holder, int position) {
            final Employee360AttendanceDetailResponse.EmployeLeaveDetail response = employeLeaveDetailList.get(position);
            holder.actvToDate.setText(response.ToDate);
            // The from date gets a trailing " - " and the type a trailing ":", so the two date
            // views read as one range and the type reads as a label.
            holder.actvFromDate.setText(response.FromDate+" - ");
            holder.actvReason.setText(response.LeaveReason);
            holder.actvLeaveType.setText(response.LeaveType+":");
            holder.actvLeaveStatus.setText(response.Status);
            holder.actvLeaveCount.setText(response.NoOfLeave);
            holder.actvReportDate.setText(response.ReportDate);
            // Matching ignores case, so "approved" and "APPROVED" both get the online colours, and
            // "pending" gets the pending colours. Every other value, rejected or unknown alike,
            // falls to the red pair.
            if (response.Status.equalsIgnoreCase("Approved"))
            {
                holder.actvLeaveStatus.setTextColor(mActivity.getColor(R.color.color_online));
                holder.actvLeaveStatus.setBackgroundColor(mActivity.getColor(R.color.color_online_light));
            } else if (response.Status.equalsIgnoreCase("Pending"))
            {
                holder.actvLeaveStatus.setTextColor(mActivity.getColor(R.color.color_pending));
                holder.actvLeaveStatus.setBackgroundColor(mActivity.getColor(R.color.color_pending_light));
            } else {
                // Both text and background colour are set in every branch. A recycled row
                // therefore never keeps the colours of the status it showed before.
                holder.actvLeaveStatus.setTextColor(mActivity.getColor(R.color.color_red400));
                holder.actvLeaveStatus.setBackgroundColor(mActivity.getColor(R.color.color_lightRedAlpha));
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the list passed in. An empty list never reaches this adapter,
            // because the fragment shows the empty panel instead.
            return employeLeaveDetailList.size();
        }

        /**
         * Holds the seven text views of one leave row, resolved when the holder is constructed.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvReason)
            AppCompatTextView actvReason;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;
            @BindView(R.id.actvLeaveType)
            AppCompatTextView actvLeaveType;
            @BindView(R.id.actvLeaveStatus)
            AppCompatTextView actvLeaveStatus;
            @BindView(R.id.actvLeaveCount)
            AppCompatTextView actvLeaveCount;
            @BindView(R.id.actvReportDate)
            AppCompatTextView actvReportDate;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binding here fills every field before onBindViewHolder reads them, and throws if
                // the row layout lacks one of the ids.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
