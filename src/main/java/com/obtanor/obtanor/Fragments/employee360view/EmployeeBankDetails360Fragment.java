/*
 * Shows one employee's bank name, branch, IFSC number and account number, fetched from the server
 * for the employee passed to the constructor. onCreateView inflates the layout and binds the
 * views. onViewCreated then reads the logged-in user and, when an employee is present, calls
 * getBankDetails. That method sends one asynchronous request whose callback either fills the four
 * text views or hides llMain and shows llNoDataFound; the same panel swap happens when there is no
 * connection. Views must be bound before onViewCreated runs, since every branch touches them.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Employee360FullDetailResponse;
import com.obtanor.obtanor.response.GetEmployeeAutoSearchResponse;
import com.obtanor.obtanor.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeBankDetails360Fragment extends BaseFragment {
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.actvBranch)
    AppCompatTextView actvBranch;
    @BindView(R.id.actvIfscNo)
    AppCompatTextView actvIfscNo;
    @BindView(R.id.actvAccountNo)
    AppCompatTextView actvAccountNo;
    /**
     * Set in onViewCreated and read by getBankDetails for the org group id and user id sent with
     * the request.
     */
    Login_Response_Table userBean;
    /**
     * Only the one-argument constructor sets this; while it stays null, onViewCreated shows the
     * no-data panel and no request is made.
     */
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;
    @BindView(R.id.actvBankName)
    AppCompatTextView actvBankName;

    public EmployeeBankDetails360Fragment() {
    }

    public EmployeeBankDetails360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList) {
        this.employeeAutoSearchList = employeeAutoSearchList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_employee_bank_details360, container, false);
        // Binding here fills the view fields before onViewCreated and the request callbacks use
        // them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity is set before the user lookup because getLoginUser, the request and every
        // snackbar use it.
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);
        // Without an employee there are no ids to send, so the no-data panel is shown and the
        // method returns early.
        if (employeeAutoSearchList == null) {
            llMain.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            return;
        }
        getBankDetails();
    }

    private void getBankDetails() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress indicator shown here is hidden in both callbacks.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getEmployee360fullDetails(employeeAutoSearchList.EmployeeId,
                            employeeAutoSearchList.OrganizationId, userBean.getOrgGroupId(),
                            "YOUR_API_KEY", userBean.getUserId(), new Callback<Employee360FullDetailResponse>() {
                                @Override
                                public void success(Employee360FullDetailResponse employee360FullDetailResponse, Response response) {
                                    methods.isProgressHide();
                                    // A StatusCode of 1 fills the fields from employeeDetailsList;
                                    // any other value shows the server's Message and swaps in the
                                    // no-data panel.
                                    if (employee360FullDetailResponse.StatusCode == 1) {
                                        actvBankName.setText(employee360FullDetailResponse.employeeDetailsList.BankName);
                                        actvBranch.setText(employee360FullDetailResponse.employeeDetailsList.BankBranch);
                                        actvIfscNo.setText(employee360FullDetailResponse.employeeDetailsList.IFSCNumber);
                                        actvAccountNo.setText(employee360FullDetailResponse.employeeDetailsList.AccountNumber);
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, employee360FullDetailResponse.Message);
                                        llMain.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // errorType receives the Retrofit error before the progress is
                                    // hidden and the no-data panel replaces llMain.
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                    llMain.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            });
        } else {
            // No request is sent offline; the user gets a snackbar and the no-data panel.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            llMain.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }
}
