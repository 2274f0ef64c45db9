/*
 * Loads the department list for the signed-in user's organisation, fills the spinner with it and,
 * on each selection, loads that department's register for today's date and lists it. onViewCreated
 * reads the user into userBean before loadDepartments runs, and both requests take their ids from
 * it. Every outcome ends in showRegister: a list with rows is shown, while offline, failed, non-1
 * status or empty answers show the no-data view. The progress dialog shown before each request is
 * hidden first in each callback.
 */
package com.obtanor.obtanor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.GetEmployeeDropdownList;
import com.obtanor.obtanor.response.GetEmployeeRegister;
import com.obtanor.obtanor.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Today's employee attendance register: the user picks a department and sees its employees,
 * each marked present or absent. Shown as the "View" page next to the summary (true) or alone
 * (false).
 */
public class EmployeedropdownlistFragment extends BaseFragment {

    /**
     * Decides only whether onViewCreated sets the activity title; onCreate restores it from the
     * arguments.
     */
    private boolean isWithSummary;
    private AppCompatSpinner spnDepartment;
    private RecyclerView rvEmployeeRegister;
    private LinearLayout llNoDataFound;
    /**
     * Set in onViewCreated, before any request; the callbacks and loadRegister read the org, group
     * and user ids from it.
     */
    private Login_Response_Table userBean;

    public EmployeedropdownlistFragment() {
    }

    /**
     * isWithSummary is also put into the arguments and read back in onCreate, so a fragment the
     * system recreates keeps it.
     */
    public EmployeedropdownlistFragment(boolean isWithSummary) {
        this.isWithSummary = isWithSummary;
        Bundle args = new Bundle();
        args.putBoolean("isWithSummary", isWithSummary);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The default passed to getBoolean is the field itself, so arguments without the key
            // keep the constructor's value, which is false for the empty constructor.
            isWithSummary = getArguments().getBoolean("isWithSummary", isWithSummary);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_dropdown_list, container, false);
        spnDepartment = view.findViewById(R.id.spnDepartment);
        rvEmployeeRegister = view.findViewById(R.id.rvEmployeeRegister);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        rvEmployeeRegister.setLayoutManager(new LinearLayoutManager(mActivity));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isWithSummary) {
            // Only the standalone screen sets its title; as the page beside the summary, the title
            // is left as it is.
            mActivity.setTitle("Employee Attendance", 2);
        }
        userBean = Common_Methods.getLoginUser(mActivity);
        loadDepartments();
    }

    private void showRegister(List<GetEmployeeRegister.EmployeeRegister> employees) {
        // Null and empty lists are treated alike: the list is hidden, its adapter removed and the
        // no-data view shown.
        boolean empty = employees == null || employees.isEmpty();
        rvEmployeeRegister.setVisibility(empty ? View.GONE : View.VISIBLE);
        llNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvEmployeeRegister.setAdapter(empty ? null : new RegisterAdapter(employees));
    }

    private void loadDepartments() {
        // Offline, no request is made and the screen goes straight to the no-data view.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            showRegister(null);
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeDropdownList(userBean.getOrgId(), userBean.getOrgGroupId(), userBean.getUserId(),
                new Callback<GetEmployeeDropdownList>() {
                    @Override
                    public void success(GetEmployeeDropdownList dropdownList, Response response) {
                        methods.isProgressHide();
                        // Any status other than 1, or a missing or empty department list, ends
                        // here with the no-data view and gives the spinner no new adapter.
                        if (dropdownList.StatusCode != 1 || dropdownList.departmentDropDownList == null || dropdownList.departmentDropDownList.isEmpty()) {
                            showRegister(null);
                            return;
                        }
                        // names and ids are filled in the same loop, so index i of one matches
                        // index i of the other, and the spinner position picked later indexes ids
                        // directly.
                        final List<String> names = new ArrayList<>();
                        final List<String> ids = new ArrayList<>();
                        for (GetEmployeeDropdownList.DepartmentDropDownList department : dropdownList.departmentDropDownList) {
                            names.add(department.departmentName);
                            ids.add(department.departmentId);
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, names);
                        adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                        spnDepartment.setAdapter(adapter);
                        // Android spinners report their first selection once laid out, so the
                        // first department's register loads without the user choosing. Each later
                        // choice starts a new request.
                        spnDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                loadRegister(ids.get(position));
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        showRegister(null);
                    }
                });
    }

    private void loadRegister(String departmentId) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            showRegister(null);
            return;
        }
        // Locale.US keeps the digits ASCII whatever the device language. The pattern gives a
        // four-digit year, month and day joined by hyphens, taken in the device's time zone.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeRegister(userBean.getOrgId(), departmentId, today, userBean.getUserId(),
                new Callback<GetEmployeeRegister>() {
                    @Override
                    public void success(GetEmployeeRegister register, Response response) {
                        methods.isProgressHide();
                        // Only status 1 passes the list on; any other status shows the no-data
                        // view.
                        showRegister(register.statusCode == 1 ? register.Employeeregisterlist : null);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        showRegister(null);
                    }
                });
    }

    private class RegisterAdapter extends RecyclerView.Adapter<RegisterAdapter.ViewHolder> {
        private final List<GetEmployeeRegister.EmployeeRegister> employees;

        RegisterAdapter(List<GetEmployeeRegister.EmployeeRegister> employees) {
            this.employees = employees;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_register, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GetEmployeeRegister.EmployeeRegister employee = employees.get(position);
            holder.tvEmployeeName.setText(employee.employeeName);
            holder.tvEmployeeCode.setText(employee.employeeCode);
            holder.tvDepartment.setText(employee.departmentName);
            // An employee counts as present when isPresent is "true" in any letter case or exactly
            // "1". "TRUE" is present, while "0", "false", "yes" and null are absent, because the
            // literal is on the left of each comparison and a null argument just yields false.
            boolean present = "true".equalsIgnoreCase(employee.isPresent) || "1".equals(employee.isPresent);
            holder.tvPresence.setText(present ? "Present" : "Absent");
            // The colour follows the same test as the label, so text and colour always agree.
            holder.tvPresence.setTextColor(mActivity.getColor(present ? R.color.color_online : R.color.color_offline));
        }

        @Override
        public int getItemCount() {
            return employees.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvEmployeeName;
            final TextView tvEmployeeCode;
            final TextView tvDepartment;
            final TextView tvPresence;

            ViewHolder(View itemView) {
                super(itemView);
                tvEmployeeName = itemView.findViewById(R.id.tvEmployeeName);
                tvEmployeeCode = itemView.findViewById(R.id.tvEmployeeCode);
                tvDepartment = itemView.findViewById(R.id.tvDepartment);
                tvPresence = itemView.findViewById(R.id.tvPresence);
            }
        }
    }
}
