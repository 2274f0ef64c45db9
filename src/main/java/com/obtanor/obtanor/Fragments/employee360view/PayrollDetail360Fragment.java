/*
 * Shows one employee's payroll earnings and deductions as two lists, with two text views acting as
 * tabs that show one list's panel and hide the other. The employee, selectedId and title come from
 * the constructor or, after the system recreates the fragment, from the arguments in onCreate.
 * onViewCreated sets up the header, the tab listeners and the list layouts, then requests the
 * payroll detail. The success callback merges the earnings and deductions of every returned
 * payroll entry into two field lists, then either attaches an adapter over each list or shows that
 * list's no-data panel.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.obtanor.obtanor.response.GetEmployeeAutoSearchResponse;
import com.obtanor.obtanor.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Listens for clicks on both tab text views itself; onClick tells them apart by view id.
 */
public class PayrollDetail360Fragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.actvTitle) AppCompatTextView actvTitle;
    @BindView(R.id.rvEarning) RecyclerView rvEarning;
    @BindView(R.id.rvDeduction) RecyclerView rvDeduction;
    @BindView(R.id.actvEarning) AppCompatTextView actvEarning;
    @BindView(R.id.actvDeduction) AppCompatTextView actvDeduction;
    @BindView(R.id.llNoDataFoundDeduction) LinearLayout llNoDataFoundDeduction;
    @BindView(R.id.llNoDataFoundEarning) LinearLayout llNoDataFoundEarning;
    @BindView(R.id.llEarning) LinearLayout llEarning;
    @BindView(R.id.llDeduction) LinearLayout llDeduction;

    /**
     * Filled by the success callback with rows from every payroll entry in the response; each
     * adapter keeps a reference to one of these same list objects, so the fragment and its adapter
     * share one list.
     */
    ArrayList<Employee360PayrollDetailResponse.PayrolDetail.EmployeeEarnings> employeeEarningsList = new ArrayList<>();
    ArrayList<Employee360PayrollDetailResponse.PayrolDetail.EmployeeDeduction> employeeDeductionsList = new ArrayList<>();

    /**
     * Created only when the matching list is non-empty; otherwise it stays null and that list has
     * no adapter.
     */
    private PayRollEarningAdapter payRollAdapter;
    private PayRollDeductionAdapter payRollDeductionAdapter;

    /**
     * Supplies the org group id and the user id sent with the payroll request.
     */
    final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;
    String selectedId,title;

    /**
     * employeeAutoSearchList must carry EmployeeId and OrganizationId for the request. selectedId
     * is passed to the request as given. A null or empty title hides the header. All three are
     * also kept in the arguments (the employee as JSON), so a fragment the system recreates gets
     * them back in onCreate.
     */
    public PayrollDetail360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList,String selectedId,String title) {
        this.employeeAutoSearchList = employeeAutoSearchList;
        this.selectedId = selectedId;
        this.title = title;
        Bundle args = new Bundle();
        args.putString("employeeAutoSearchList", new Gson().toJson(employeeAutoSearchList));
        args.putString("selectedId", selectedId);
        args.putString("title", title);
        setArguments(args);
    }

    /**
     * Used by the system when it recreates this fragment; onCreate reads the employee, the year
     * id and the title back from the arguments.
     */
    public PayrollDetail360Fragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null employee means the three-argument constructor ran on this same instance; null
        // means the empty constructor was used, so all three values are read back from the
        // arguments, with the employee parsed from its JSON by Gson.
        if (employeeAutoSearchList == null) {
            employeeAutoSearchList = new Gson().fromJson(getArguments().getString("employeeAutoSearchList"), GetEmployeeAutoSearchResponse.EmployeeAutoSearchList.class);
            selectedId = getArguments().getString("selectedId");
            title = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_payroll_detail360, container, false);
        // Fills the view fields from the inflated layout, which onViewCreated and the request
        // callback then use.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mActivity is reset from MainActivity's shared instance before the title bar, the layout
        // managers and the request use it.
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        if (this.title!=null && !this.title.equalsIgnoreCase("")) {
            actvTitle.setVisibility(View.VISIBLE);
        }else {
            actvTitle.setVisibility(View.GONE);
        }
        // The text is set even when the header is hidden, so a null title just leaves it empty.
        actvTitle.setText(this.title);
        actvEarning.setOnClickListener(this);
        actvDeduction.setOnClickListener(this);

        rvEarning.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvDeduction.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        // Called last, after the lists have their layout managers, because the callback fills the
        // views set up above.
        getPayrollDetails();
    }

    @Override
    public void onClick(View v) {
        // Only the two tab ids are handled. The chosen tab gets white text and the gradient
        // background, the other gets the primary color and no background, and only the matching
        // panel stays visible.
        switch (v.getId()){
            case R.id.actvEarning:
                llEarning.setVisibility(View.VISIBLE);
                llDeduction.setVisibility(View.GONE);
                actvEarning.setTextColor(getResources().getColor(R.color.white, null));
                actvDeduction.setTextColor(getResources().getColor(R.color.colorPrimary, null));

                actvEarning.setBackground(getResources().getDrawable(R.drawable.gradientdrawable, null));
                actvDeduction.setBackground(null);
                break;
            case R.id.actvDeduction:
                llEarning.setVisibility(View.GONE);
                llDeduction.setVisibility(View.VISIBLE);
                actvEarning.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                actvDeduction.setTextColor(getResources().getColor(R.color.white, null));

                actvEarning.setBackground(null);
                actvDeduction.setBackground(getResources().getDrawable(R.drawable.gradientdrawable, null));
                break;
        }
    }

    /**
     * Without a connection only a snackbar is shown: no progress, no request, and the lists keep
     * their current state. Otherwise a progress indicator is shown and the payroll detail is
     * requested with the employee and organization ids, the user's org group id, selectedId and
     * the user id; both callbacks hide the progress first.
     */
    private void getPayrollDetails() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployee360payrolldetail(
                    employeeAutoSearchList.EmployeeId,
                    employeeAutoSearchList.OrganizationId,
                    userBean.getOrgGroupId(),
                    selectedId,
                    "API_KEY_PLACEHOLDER",
                    userBean.getUserId(),
                    new Callback<Employee360PayrollDetailResponse>() {
                        @Override
                        public void success(Employee360PayrollDetailResponse employeDetailResponse, Response response) {
                            methods.isProgressHide();
                            // StatusCode 1 is the only value treated as success.
                            if (employeDetailResponse.StatusCode == 1) {
                                // Flattens earnings across payroll entries in response order:
                                // entries with 2 and 3 earnings give 5 rows, with the first
                                // entry's two at the top.
                                for (int i=0;i<employeDetailResponse.payrolDetailList.size();i++){
                                    for (int j=0;j<employeDetailResponse.payrolDetailList.get(i).employeeEarningsList.size();j++){
                                        employeeEarningsList.add(employeDetailResponse.payrolDetailList.get(i).employeeEarningsList.get(j));
                                    }
                                }
                                // An empty result hides the list and shows the earnings no-data
                                // panel; no adapter is attached.
                                if (employeeEarningsList.size() > 0) {
                                    rvEarning.setVisibility(View.VISIBLE);
                                    llNoDataFoundEarning.setVisibility(View.GONE);
                                    payRollAdapter = new PayRollEarningAdapter(mActivity, employeeEarningsList);
                                    rvEarning.setAdapter(payRollAdapter);
                                } else {
                                    rvEarning.setVisibility(View.GONE);
                                    llNoDataFoundEarning.setVisibility(View.VISIBLE);
                                }

                                // Deductions are flattened the same way and checked on their own,
                                // so one tab can show rows while the other shows its no-data
                                // panel.
                                for (int i=0;i<employeDetailResponse.payrolDetailList.size();i++){
                                    for (int j=0;j<employeDetailResponse.payrolDetailList.get(i).employeeDeductionList.size();j++){
                                        employeeDeductionsList.add(employeDetailResponse.payrolDetailList.get(i).employeeDeductionList.get(j));
                                    }
                                }
                                if (employeeDeductionsList.size() > 0) {
                                    rvDeduction.setVisibility(View.VISIBLE);
                                    llNoDataFoundDeduction.setVisibility(View.GONE);
                                    payRollDeductionAdapter = new PayRollDeductionAdapter(mActivity, employeeDeductionsList);
                                    rvDeduction.setAdapter(payRollDeductionAdapter);
                                } else {
                                    rvDeduction.setVisibility(View.GONE);
                                    llNoDataFoundDeduction.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Any other status shows the earnings panel and hides the
                                // deductions, without touching the tab colors, the lists or the
                                // no-data panels.
                                llEarning.setVisibility(View.VISIBLE);
                                llDeduction.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Progress is hidden before the Retrofit error is passed to the
                            // activity's errorType.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Renders one row per earning from the list it is given, which is the fragment's
     * employeeEarningsList.
     */
    class PayRollEarningAdapter extends RecyclerView.Adapter<PayRollEarningAdapter.ViewHolder> {
        List<Employee360PayrollDetailResponse.PayrolDetail.EmployeeEarnings> payrolDetailList;
        Context context;

        public PayRollEarningAdapter(Context context, List<Employee360PayrollDetailResponse.PayrolDetail.EmployeeEarnings> items) {
            this.context = context;
            this.payrolDetailList = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated without attaching to the parent; the RecyclerView attaches them
            // itself.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payroll_earning_details_360, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // The position indexes straight into the shared list; the row shows that item's pay
            // element name and amount.
            final Employee360PayrollDetailResponse.PayrolDetail.EmployeeEarnings payroldetail = payrolDetailList.get(position);

            holder.actvElementType.setText(payroldetail.PayElementName);
            holder.actvAmount.setText(payroldetail.Amount);

        }

        @Override
        public int getItemCount() {
            // The row count is read from the shared list on each call.
            return payrolDetailList.size();
        }

        /**
         * ButterKnife.bind fills the two text views from the row view, so they are set before
         * onBindViewHolder runs.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvElementType) AppCompatTextView actvElementType;
            @BindView(R.id.actvAmount) AppCompatTextView actvAmount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Same shape as the earnings adapter, but it works over deduction items and inflates the
     * deduction row layout.
     */
    class PayRollDeductionAdapter extends RecyclerView.Adapter<PayRollDeductionAdapter.ViewHolder> {
        List<Employee360PayrollDetailResponse.PayrolDetail.EmployeeDeduction> payrolDetailList;
        Context context;

        public PayRollDeductionAdapter(Context context, List<Employee360PayrollDetailResponse.PayrolDetail.EmployeeDeduction> items) {
            this.context = context;
            this.payrolDetailList = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payroll_deduction_details_360, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // Same binding as for earnings: the pay element name and amount of the deduction at
            // this position.
            final Employee360PayrollDetailResponse.PayrolDetail.EmployeeDeduction payroldetail = payrolDetailList.get(position);

            holder.actvElementType.setText(payroldetail.PayElementName);
            holder.actvAmount.setText(payroldetail.Amount);

        }

        @Override
        public int getItemCount() {
            return payrolDetailList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvElementType) AppCompatTextView actvElementType;
            @BindView(R.id.actvAmount) AppCompatTextView actvAmount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
