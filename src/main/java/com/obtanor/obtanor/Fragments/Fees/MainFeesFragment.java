/*
 * Builds the fee dashboard screen. It starts from a fixed catalogue of seven fee tiles and keeps
 * only those whose ids match the cached dashboard rows for the logged-in user. It also adds the
 * expense tile when permissionBean grants read access, then lists the tiles vertically with the
 * fee details tile first. After wiring each card to open its screen, it fetches configuration
 * settings and then calls loadFees. The settings decide whether the amount labels are hidden and
 * which display value goes with the fee request. The two calls share isFeeAmountHidden and
 * fessDisplayMe, so the configuration result must be applied before loadFees runs.
 */
package com.obtanor.obtanor.Fragments.Fees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Adapter.FeesDashBoardAdapter;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.Fragments.FeeReceiptListFragment;
import com.obtanor.obtanor.Fragments.documnetupload.DocumentUploadListFragment;
import com.obtanor.obtanor.Fragments.payment.PaymentMainFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.VidyalayaApplication;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.DashBoardResponse_Table;
import com.obtanor.obtanor.response.DashBoardResponse_Table_Table;
import com.obtanor.obtanor.response.Fees;
import com.obtanor.obtanor.response.FeesDashboardModel;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.myLeave.ConfigrationList;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MainFeesFragment extends BaseFragment {

    @BindView(R.id.feesdetails)
    CardView feesdetails;
    @BindView(R.id.txtTotalFees)
    AppCompatTextView txtTotalFees;
    @BindView(R.id.txtPaidFees)
    AppCompatTextView txtPaidFees;
    @BindView(R.id.txtExpenstionFees)
    AppCompatTextView txtExpenstionFees;
    @BindView(R.id.txtTotalDueFees)
    AppCompatTextView txtTotalDueFees;
    @BindView(R.id.payonline)
    CardView payonline;
    @BindView(R.id.viewreceipt)
    CardView viewreceipt;
    @BindView(R.id.feesinvoice)
    CardView feesinvoice;
    @BindView(R.id.rvMainFeesList)
    RecyclerView rvMainFeesList;
    @BindView(R.id.expensedetails)
    CardView expensedetails;


    /**
     * Full catalogue of tiles, filled at fixed positions 0 to 6 in onViewCreated; position 3 is
     * the expense tile and is picked by index for the permission check.
     */
    List<FeesDashboardModel> feesDashboardModels = new ArrayList<>();
    /**
     * Tiles actually shown; the adapter is given this same list object.
     */
    List<FeesDashboardModel> feesDashboardDisplay = new ArrayList<>();
    FeesDashBoardAdapter feesDashBoardAdapter;

    Methods methods;
    private Login_Response_Table login;
    /**
     * Value of the "Fee.DisplayMyFee" setting, sent as the second argument of getMyfee; it stays
     * empty if the setting is absent, null or the configuration call fails.
     */
    private String fessDisplayMe = "";
    /**
     * Set from "Fee.IsMyFeeHideAmount"; while true, loadFees leaves the four amount labels
     * untouched, so they stay GONE.
     */
    private Boolean isFeeAmountHidden = false;


    public MainFeesFragment() {
        // Required empty public constructor
    }


    public static MainFeesFragment newInstance() {
        MainFeesFragment fragment = new MainFeesFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_fees_main, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound field is used; the card and label fields are null until
        // ButterKnife binds them.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Fee", 2);
        mActivity.hideTitleBar(false);
        login = Common_Methods.getLoginUser(mActivity);

        // Cached dashboard rows stored locally for the current user id; their ids decide which fee
        // tiles appear.
        List<DashBoardResponse_Table> dashboardlist = new Select().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvMainFeesList.setLayoutManager(mLayoutManager1);

        // Explicit indexes keep the order fixed, because index 3 is read back below as the expense
        // tile.
        feesDashboardModels.add(0, new FeesDashboardModel("31002", "Fee Details", R.drawable.ic_fees_icon));
        feesDashboardModels.add(1, new FeesDashboardModel("20717", "Pay Online", R.drawable.ic_paymenticon));
        feesDashboardModels.add(2, new FeesDashboardModel("30568", "View Receipt", R.drawable.ic_viewreceipticon));
        feesDashboardModels.add(3, new FeesDashboardModel("30536", "Expense Details", R.drawable.ic_expensefeesicon));
        feesDashboardModels.add(4, new FeesDashboardModel("30818", "Fees Invoice", R.drawable.ic_fee_invoice));
        feesDashboardModels.add(5, new FeesDashboardModel("30822", "Refund Details", R.drawable.ic_refund));
        feesDashboardModels.add(6, new FeesDashboardModel("30828", "My Deposit", R.drawable.ic_deposit));

        feesDashboardDisplay.clear();

        // Loads the permission for this user against item 30536, the same id as the expense tile,
        // before permissionBean is checked below.
        initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong("30536"));

        // Every dashboard row is compared with every tile id, so the shown order follows
        // dashboardlist rather than the catalogue, and a tile is added once for each row that
        // matches it.
        for (int i = 0; i < dashboardlist.size(); i++) {
            for (int j = 0; j < feesDashboardModels.size(); j++) {

                if (dashboardlist.get(i).getId().equals(feesDashboardModels.get(j).getItem_id())) {
                    feesDashboardDisplay.add(feesDashboardModels.get(j));
                }
            }
        }
        // Read access of 1 adds the expense tile at the end of the list, after the id matches.
        if (!(permissionBean == null)) {
            if (permissionBean.getRead() == 1)
                feesDashboardDisplay.add(feesDashboardModels.get(3));
        }
        // Moves the first fee details tile ("31002") to the front. For example, [View Receipt, Fee
        // Details, Pay Online] becomes [Fee Details, View Receipt, Pay Online]. The break right
        // after the remove keeps the loop from reading shifted indexes.
        for (int i = 0; i < feesDashboardDisplay.size(); i++) {
            if (feesDashboardDisplay.get(i).item_id.equalsIgnoreCase("31002")) {
                FeesDashboardModel m = feesDashboardDisplay.get(i);
                feesDashboardDisplay.remove(i);
                feesDashboardDisplay.add(0, m);
                break;
            }
        }
        feesDashBoardAdapter = new FeesDashBoardAdapter(mActivity, feesDashboardDisplay);

        rvMainFeesList.setAdapter(feesDashBoardAdapter);


        // Each card pushes a fresh instance of its screen on top of this one, passing 3 as the
        // second argument in every case.
        feesdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.pushFragmentDontIgnoreCurrent(FeesFragment.newInstance(), 3);

            }
        });

        feesinvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.pushFragmentDontIgnoreCurrent(new DocumentUploadListFragment(), 3);

            }
        });

        payonline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.pushFragmentDontIgnoreCurrent(new PaymentMainFragment(), 3);
            }
        });

        viewreceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.pushFragmentDontIgnoreCurrent(new FeeReceiptListFragment(), 3);
            }
        });

        expensedetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.pushFragmentDontIgnoreCurrent(ExpenseFragment.newInstance(), 3);
            }
        });

        // For Hiding Exemption / Total / Paid / Due Fees in APP
        getConfigrationList();

    }

    /**
     * Fetches organisation configuration to set label visibility and fessDisplayMe, then chains
     * into loadFees on success, failure or exception. When offline it only shows a snackbar and
     * loadFees is not called.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The org group and org ids are parsed as longs. A non-numeric value throws before
                // the request is sent, and the catch below still loads fees with default settings.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong(login.getOrgGroupId()),
                        Long.parseLong(login.getOrgId()), "YOUR_API_PASSWORD", login.getUserId(), new Callback<ConfigrationList>() {
                            @Override
                            public void success(ConfigrationList configrationList, Response response) {
                                methods.isProgressHide();
                                // Settings are applied only when statusCode is 1 and the list is
                                // non-empty; otherwise isFeeAmountHidden and fessDisplayMe keep
                                // their current values.
                                if (configrationList.statusCode == 1 && configrationList.myTimeTableList.size() > 0) {
                                    for (int i = 0; i < configrationList.myTimeTableList.size(); i++) {
                                        // Keys are matched case-insensitively. A value of "true",
                                        // in any case, hides all four labels; any other value, or
                                        // null, shows them. If the key appears more than once, the
                                        // last entry wins.
                                        if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsMyFeeHideAmount")) {
                                            if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                                if (configrationList.myTimeTableList.get(i).ItemValue.equalsIgnoreCase("true")) {
                                                    txtTotalDueFees.setVisibility(View.GONE);
                                                    txtTotalFees.setVisibility(View.GONE);
                                                    txtPaidFees.setVisibility(View.GONE);
                                                    txtExpenstionFees.setVisibility(View.GONE);
                                                    isFeeAmountHidden = true;
                                                } else {
                                                    txtTotalDueFees.setVisibility(View.VISIBLE);
                                                    txtTotalFees.setVisibility(View.VISIBLE);
                                                    txtPaidFees.setVisibility(View.VISIBLE);
                                                    txtExpenstionFees.setVisibility(View.VISIBLE);
                                                    isFeeAmountHidden = false;
                                                }
                                            } else {
                                                txtTotalDueFees.setVisibility(View.VISIBLE);
                                                txtTotalFees.setVisibility(View.VISIBLE);
                                                txtPaidFees.setVisibility(View.VISIBLE);
                                                txtExpenstionFees.setVisibility(View.VISIBLE);
                                                isFeeAmountHidden = false;
                                            }
                                        }
                                        // A null value is skipped, so fessDisplayMe keeps whatever
                                        // it held before.
                                        if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.DisplayMyFee")) {
                                            if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                                fessDisplayMe = configrationList.myTimeTableList.get(i).ItemValue;
                                        }
                                    }
                                }
                                // Applied after the loop, so it overrides the hide setting for the
                                // exemption label. With the application flag true, that label is
                                // visible even when the amounts are hidden.
                                if (VidyalayaApplication.IsShowExemptionAmountMobileSide) {
                                    txtExpenstionFees.setVisibility(View.VISIBLE);
                                } else {
                                    txtExpenstionFees.setVisibility(View.GONE);
                                }
                                // Called only after the settings above are stored, so the request
                                // uses the final fessDisplayMe and the label logic sees the final
                                // isFeeAmountHidden.
                                loadFees();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure the error is reported but fees still load, using the
                                // default display value and visible labels.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                loadFees();

                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e1) {
            // Any exception while building the request, such as a failed id parse, still falls
            // through to loading fees.
            e1.printStackTrace();
            loadFees();
        }
    }

    /**
     * Requests the fee rows for the user's batch, sums the amount columns, and writes rounded
     * totals into the labels. Labels are left alone when the amounts are hidden.
     */
    public void loadFees() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                    // The user is read again here rather than taken from the login field, and
                    // fessDisplayMe is passed as it stands at the time of the call.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getMyfee(user.getBatchId(),
                            fessDisplayMe,
                            user.getOrgGroupId(),
                            user.getUserSourceId(), new Callback<List<Fees>>() {
                                @Override
                                public void success(List<Fees> fees, Response response) {

                                    // Running sums across all fee rows; they stay 0 when the
                                    // response is null or empty, which leads to every label being
                                    // hidden below.
                                    float total_fees = 0, due_fee = 0;
                                    float paid_fee = 0;
                                    float expension_fees = 0;


                                    if (fees != null && fees.size() > 0) {
                                        for (int i = 0; i < fees.size(); i++) {
                                            // Each row's amount strings must parse as floats; the
                                            // four sums are built in the same pass.
                                            total_fees += Float.parseFloat(fees.get(i).getAmount());
                                            due_fee += Float.parseFloat(fees.get(i).getPendingAmount());
                                            paid_fee += Float.parseFloat(fees.get(i).getPaidAmount());
                                            expension_fees += Float.parseFloat(fees.get(i).getExemptionAmount());
                                        }
                                    }


                                    // "%.0f" rounds to a whole number for display, so a due sum of
                                    // 1499.6 shows as "1500".
                                    String dueFessDecimal = String.format("%.0f", due_fee);
                                    String totlaFessDecimal;

                                    // With the exemption flag on, the shown total adds the
                                    // exemption back. Amount 10000 and exemption 2000 display as
                                    // "Total Fees : 12000", but visibility still depends only on
                                    // total_fees being positive.
                                    if (VidyalayaApplication.IsShowExemptionAmountMobileSide) {
                                        totlaFessDecimal = String.format("%.0f", total_fees + expension_fees);
                                    } else {
                                        totlaFessDecimal = String.format("%.0f", total_fees);
                                    }

                                    String paidFessDecimal = String.format("%.0f", paid_fee);
                                    String expensionFessDecimal = String.format("%.0f", expension_fees);

                                    // When amounts are hidden, none of the labels are touched and
                                    // the GONE state set by the configuration call remains.
                                    if (!isFeeAmountHidden) {

                                        // Each label is shown only for a positive sum; a zero or
                                        // negative sum hides it.
                                        if (due_fee > 0) {
                                            txtTotalDueFees.setVisibility(View.VISIBLE);
                                            txtTotalDueFees.setText("Due Fees : " + dueFessDecimal);
                                        } else {
                                            txtTotalDueFees.setVisibility(View.GONE);
                                        }
                                        if (total_fees > 0) {
                                            txtTotalFees.setVisibility(View.VISIBLE);
                                            txtTotalFees.setText("Total Fees : " + totlaFessDecimal);
                                        } else {
                                            txtTotalFees.setVisibility(View.GONE);
                                        }
                                        if (paid_fee > 0) {
                                            txtPaidFees.setVisibility(View.VISIBLE);
                                            txtPaidFees.setText("Paid Fees : " + paidFessDecimal);
                                        } else {
                                            txtPaidFees.setVisibility(View.GONE);
                                        }

                                        // The exemption label needs both a positive sum and the
                                        // application flag; either one missing hides it.
                                        if (expension_fees > 0) {
                                            if (VidyalayaApplication.IsShowExemptionAmountMobileSide) {
                                                txtExpenstionFees.setVisibility(View.VISIBLE);
                                                txtExpenstionFees.setText("Exemption Fees : " + expensionFessDecimal);
                                            } else {
                                                txtExpenstionFees.setVisibility(View.GONE);
                                            }
                                        } else {
                                            txtExpenstionFees.setVisibility(View.GONE);
                                        }
                                    }

                                    // The progress indicator is hidden only after the labels are
                                    // updated.
                                    methods.isProgressHide();

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });


                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }


    }

    /**
     * Runs on hide and show without recreating the view, so the title and title bar set in
     * onViewCreated are reapplied each time the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Fee", 2);
            mActivity.hideTitleBar(false);
        }
    }

}
