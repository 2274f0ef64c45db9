/*
 * Shows one employee's payroll records for a payroll year that the user picks from a spinner. When
 * the view is created, the fragment fetches the employee's payroll years and fills the spinner
 * with their titles. It also fills a parallel list with their ids. Selecting a year stores its id
 * and fetches that year's payroll details, which the inner adapter renders as one row per record.
 * Tapping a row opens a detail fragment for the same employee, year id and the row's month text.
 * Each request shows progress, is skipped with a snackbar when offline, and passes failures to the
 * activity's error handler.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Employee360PayrollDetailResponse;
import com.obtanor.obtanor.response.Employee360PayrollYearResponse;
import com.obtanor.obtanor.response.GetEmployeeAutoSearchResponse;
import com.obtanor.obtanor.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeePayroll360Fragment extends BaseFragment {
    @BindView(R.id.spnPayrollYear)
    AppCompatSpinner spnPayrollYear;
    @BindView(R.id.rlPayrollYear)
    RelativeLayout rlPayrollYear;
    @BindView(R.id.rvPayrollYear)
    RecyclerView rvPayrollYear;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Supplies the org group id and user id sent with both requests.
     */
    final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
    /**
     * The spinner titles and idList are filled in the same loop, so position i in the spinner
     * always maps to idList.get(i).
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;
    /**
     * Stays "0" until a year is selected; afterwards it is the year id used by the details request
     * and passed on when a row is tapped.
     */
    String selectedId = "0";
    private PayRollAdapter payRollAdapter;

    /**
     * The employee is also kept as JSON in the arguments, so a fragment the system recreates gets
     * it back in onCreate.
     */
    public EmployeePayroll360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList) {
        this.employeeAutoSearchList = employeeAutoSearchList;
        Bundle args = new Bundle();
        args.putString("employeeAutoSearchList", new Gson().toJson(employeeAutoSearchList));
        setArguments(args);
    }

    /**
     * Used by the system when it recreates this fragment; onCreate reads the employee back from
     * the arguments.
     */
    public EmployeePayroll360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is null only when the no-argument constructor was used, so the employee is
        // then read back from the JSON stored in the arguments.
        if (employeeAutoSearchList == null) {
            employeeAutoSearchList = new Gson().fromJson(getArguments().getString("employeeAutoSearchList"), GetEmployeeAutoSearchResponse.EmployeeAutoSearchList.class);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_employee_payroll360, container, false);
        // Binding must come before the layout manager is set, because rvPayrollYear is only
        // assigned by this call.
        ButterKnife.bind(this, view);
        rvPayrollYear.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity is refreshed here before any request, because the callbacks below use it for
        // the progress indicator, adapters, errors and navigation.
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        // The payroll years are requested again each time the view is created.
        getPayrollBatchList();
    }

    private void getPayrollBatchList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployee360PayrollYear(employeeAutoSearchList.EmployeeId,
                    employeeAutoSearchList.OrganizationId,
                    userBean.getOrgGroupId(), "YOUR_API_KEY",
                    userBean.getUserId(), new Callback<Employee360PayrollYearResponse>() {
                @Override
                public void success(Employee360PayrollYearResponse employee360PayrollYearResponse, Response response) {
                    methods.isProgressHide();
                    // Only a status code of 1 adds entries; with any other status, the spinner
                    // below is still given an adapter over the lists as they already are.
                    if (employee360PayrollYearResponse.StatusCode == 1) {
                        // The years are added in response order, and both lists are appended
                        // together so their indexes stay aligned.
                        for (int i = 0; i < employee360PayrollYearResponse.payrolYearList.size(); i++) {
                            spnnerList.add(employee360PayrollYearResponse.payrolYearList.get(i).Title);
                            idList.add(employee360PayrollYearResponse.payrolYearList.get(i).Id);
                        }
                    }
                    ArrayAdapter<String> spnnerArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, spnnerList);
                    spnnerArrayAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnPayrollYear.setAdapter(spnnerArrayAdapter);
                    spnPayrollYear.setSelection(0);
                    // This listener is what triggers the details request for whichever year ends
                    // up selected, including the first entry set just above.
                    spnPayrollYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // The spinner position indexes idList directly; for example, titles
                            // ["2023-24", "2024-25"] with ids ["7", "9"] make choosing the second
                            // entry set selectedId to "9".
                            selectedId = idList.get(i);
                            getPayrollDetails();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // The progress indicator is hidden first, so a failed request does not leave
                    // it showing.
                    mActivity.errorType(error);
                }
            });

        } else {

            // When offline, no request is made, no progress is shown and the spinner is left as it
            // was.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    private void getPayrollDetails() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployee360payrolldetail(employeeAutoSearchList.EmployeeId,
                    employeeAutoSearchList.OrganizationId,
                    userBean.getOrgGroupId(),
                    selectedId, "YOUR_API_KEY",
                    userBean.getUserId(), new Callback<Employee360PayrollDetailResponse>() {
                @Override
                public void success(Employee360PayrollDetailResponse employee360PayrollDetailResponse, Response response) {
                    methods.isProgressHide();
                    // Any status other than 1 leaves both the list and the no-data view exactly as
                    // they were.
                    if (employee360PayrollDetailResponse.StatusCode == 1) {
                        // An empty list hides the recycler and shows the no-data layout; a
                        // non-empty one gets a new adapter that replaces the previous year's rows.
                        if (employee360PayrollDetailResponse.payrolDetailList.size() > 0) {
                            rvPayrollYear.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            payRollAdapter = new PayRollAdapter(mActivity, employee360PayrollDetailResponse.payrolDetailList);
                            rvPayrollYear.setAdapter(payRollAdapter);
                        } else {
                            rvPayrollYear.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // The error is handed to the activity, which decides how to report it.
                    mActivity.errorType(error);
                }
            });

        } else {

            // Without a connection, the current rows stay on screen and only the snackbar appears.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Renders one row per payroll record and builds the row's tap action from the enclosing
     * fragment's employee, selectedId and mActivity.
     */
    class PayRollAdapter extends RecyclerView.Adapter<PayRollAdapter.ViewHolder> {
        /**
         * The list is held by reference, and its size alone decides the row count.
         */
        private List<Employee360PayrollDetailResponse.PayrolDetail> payrolDetailList;
        private Context context;

        public PayRollAdapter(Context context, List<Employee360PayrollDetailResponse.PayrolDetail> payrolDetailList) {
            this.context = context;
            this.payrolDetailList = payrolDetailList;

        }

        @NonNull
        @Override
        public PayRollAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PayRollAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payroll_360, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull PayRollAdapter.ViewHolder holder, int position) {
            Employee360PayrollDetailResponse.PayrolDetail payrolDetail = payrolDetailList.get(position);
            // Month and year are joined with a comma, for example Month "April" and SalaryYear
            // "2024" give "April, 2024"; this same text is later read back on tap.
            holder.actvMonthYear.setText(payrolDetail.Month + ", " + payrolDetail.SalaryYear);
            holder.actvNetAmount.setText(payrolDetail.NetAmount);
            holder.actvPresentDays.setText(payrolDetail.PresentDay);
            holder.actvWorkingDays.setText(payrolDetail.WorkingDays);
            holder.actvTotalDeduction.setText(payrolDetail.TotalDeduction);
            holder.actvTotalEarning.setText(payrolDetail.TotalEarning);
            // A new listener is set on each bind, so a recycled row always opens the record it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // selectedId is read when the row is tapped, not when it was bound, and the
                    // month label is taken from the row's text view.
                    PayrollDetail360Fragment payrollDetail360Fragment = new PayrollDetail360Fragment(employeeAutoSearchList,
                            selectedId, holder.actvMonthYear.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(payrollDetail360Fragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return payrolDetailList.size();
        }

        /**
         * Holds the six text views of one row layout, which ButterKnife assigns when the holder is
         * constructed.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvMonthYear)
            AppCompatTextView actvMonthYear;
            @BindView(R.id.actvNetAmount)
            AppCompatTextView actvNetAmount;
            @BindView(R.id.actvPresentDays)
            AppCompatTextView actvPresentDays;
            @BindView(R.id.actvWorkingDays)
            AppCompatTextView actvWorkingDays;
            @BindView(R.id.actvTotalDeduction)
            AppCompatTextView actvTotalDeduction;
            @BindView(R.id.actvTotalEarning)
            AppCompatTextView actvTotalEarning;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binding in the constructor ensures the fields are set before onBindViewHolder
                // writes to them.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
