/*
 * Lists an employee's conduct entries for a batch picked from a spinner. onViewCreated calls
 * getOrgGroupBatchList, which loads the batches, fills two index-aligned lists of titles and ids,
 * and attaches them to the spinner. Each selection the spinner reports stores the matching id in
 * selectedId and calls employeeConductEntry. That method requests the employee's entries for the
 * batch and either shows the no-data panel or hands the list to a new ConductEntryAdapter on the
 * RecyclerView. The employee arrives through the constructor and is also kept as JSON in the
 * arguments so onCreate can restore it.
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
import android.widget.RelativeLayout;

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
import com.obtanor.obtanor.response.Employee360ConductEntryDetailResponse;
import com.obtanor.obtanor.response.GetEmployeeAutoSearchResponse;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.OrgGroupBatchListResponseNew;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeConductEntry360Fragment extends BaseFragment {

    /**
     * Read once, when the fragment object is created; both requests take the org group id and user
     * id from it.
     */
    final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
    @BindView(R.id.spnConductEntry)
    AppCompatSpinner spnConductEntry;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvConductEntry)
    RecyclerView rvConductEntry;
    @BindView(R.id.rlConductEntry)
    RelativeLayout rlConductEntry;
    /**
     * Batch titles shown by the spinner; position i matches idList position i.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    /**
     * Batch ids in the same order as spnnerList, so a spinner position maps straight to an id:
     * with titles [A, B] and ids ["5", "7"], picking position 1 sends "7".
     */
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Batch id sent with the conduct-entry request; it starts as "0" and is replaced on each
     * spinner selection.
     */
    String selectedId = "0";
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;
    /**
     * Replaced with a new adapter on each non-empty conduct-entry response.
     */
    private ConductEntryAdapter conductEntryAdapter;

    /**
     * The employee is also kept as JSON in the arguments, so a fragment the system recreates gets
     * it back in onCreate.
     */
    public EmployeeConductEntry360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList) {
        this.employeeAutoSearchList = employeeAutoSearchList;
        Bundle args = new Bundle();
        args.putString("employeeAutoSearchList", new Gson().toJson(employeeAutoSearchList));
        setArguments(args);
    }

    /**
     * Used by the system when it recreates this fragment; onCreate reads the employee back from
     * the arguments.
     */
    public EmployeeConductEntry360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built through the no-argument constructor has no employee yet, so it is
        // decoded from the JSON the other constructor stored in the arguments.
        if (employeeAutoSearchList == null) {
            employeeAutoSearchList = new Gson().fromJson(getArguments().getString("employeeAutoSearchList"), GetEmployeeAutoSearchResponse.EmployeeAutoSearchList.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_conduct_entry360, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        // Conduct entries are not requested here; they follow from the spinner selection once the
        // batch list has arrived.
        getOrgGroupBatchList();
    }

    /**
     * Sets a fresh vertical layout manager and adapter on each call, so every response replaces
     * the whole list rather than adding to it.
     */
    private void conductEntryAdapter(List<Employee360ConductEntryDetailResponse.ConductEntryDetail> conductEntryDetailList) {
        rvConductEntry.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        conductEntryAdapter = new ConductEntryAdapter(mActivity, conductEntryDetailList);
        rvConductEntry.setAdapter(conductEntryAdapter);
    }

    private void getOrgGroupBatchList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress shown here is hidden in both callbacks.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_API_KEY", userBean.getUserId(),
                            new Callback<OrgGroupBatchListResponseNew>() {
                                @Override
                                public void success(OrgGroupBatchListResponseNew batchListResponse, Response response) {
                                    methods.isProgressHide();
                                    // Only a statusCode of 1 adds batches; for any other code the
                                    // spinner still gets an adapter over the lists as they stand,
                                    // which on the first call are empty.
                                    if (batchListResponse.statusCode == 1) {
                                        for (int i = 0; i < batchListResponse.orgGroupBatchLists.size(); i++) {
                                            spnnerList.add(batchListResponse.orgGroupBatchLists.get(i).Title);
                                            idList.add(batchListResponse.orgGroupBatchLists.get(i).Id);
                                        }
                                    }
                                    ArrayAdapter<String> batchListAdapter = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, spnnerList);
                                    batchListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                    spnConductEntry.setAdapter(batchListAdapter);
                                    // Position 0 is requested so the first batch is the starting
                                    // choice.
                                    spnConductEntry.setSelection(0);
                                    spnConductEntry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // idList and spnnerList were filled in the same loop,
                                            // so the spinner position indexes idList directly.
                                            selectedId = idList.get(position);
                                            // Each selection sends a new request for the chosen
                                            // batch.
                                            employeeConductEntry();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // On failure the spinner gets no adapter, so no batch can be
                                    // chosen and no entries are requested.
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            // Offline, only a snackbar is shown; the spinner stays without batches and no entries
            // are loaded.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    private void employeeConductEntry() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Sends the employee and organization ids from employeeAutoSearchList together with
            // the chosen batch id in selectedId.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getEmployee360ConductEntryDetail(employeeAutoSearchList.EmployeeId,
                            employeeAutoSearchList.OrganizationId, userBean.getOrgGroupId(), "YOUR_API_KEY",
                            userBean.getUserId(), selectedId, new Callback<Employee360ConductEntryDetailResponse>() {
                                @Override
                                public void success(Employee360ConductEntryDetailResponse employee360ConductEntryDetailResponse, Response response) {
                                    methods.isProgressHide();
                                    // An empty list shows llNoDataFound and hides the
                                    // RecyclerView; a non-empty one reverses that and rebuilds the
                                    // adapter.
                                    if (employee360ConductEntryDetailResponse.conductEntryDetailList.isEmpty()) {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rvConductEntry.setVisibility(View.GONE);
                                    } else {
                                        llNoDataFound.setVisibility(View.GONE);
                                        rvConductEntry.setVisibility(View.VISIBLE);
                                        conductEntryAdapter(employee360ConductEntryDetailResponse.conductEntryDetailList);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // A failed request leaves the previously shown list and panel
                                    // as they were.
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Binds each ConductEntryDetail to a row_conduct_entry_360 row; it keeps the list reference it
     * is given, so that list's size drives getItemCount.
     */
    class ConductEntryAdapter extends RecyclerView.Adapter<ConductEntryAdapter.ViewHolder> {
        List<Employee360ConductEntryDetailResponse.ConductEntryDetail> conductEntryDetailList;
        Context context;

        public ConductEntryAdapter(Context context, List<Employee360ConductEntryDetailResponse.ConductEntryDetail> conductEntryDetailList) {
            this.context = context;
            this.conductEntryDetailList = conductEntryDetailList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with attachToRoot false because the RecyclerView attaches them
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conduct_entry_360, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Employee360ConductEntryDetailResponse.ConductEntryDetail conductEntryDetail = conductEntryDetailList.get(position);
            holder.actvConductDate.setText(conductEntryDetail.ConductDate);
            holder.actvConductType.setText(conductEntryDetail.ConductType);
            holder.actvIndicator.setText(conductEntryDetail.Indicator);
            holder.actvCreatedBy.setText(conductEntryDetail.CreatedBy);
            holder.actvTitle.setText(conductEntryDetail.Title);
            // A recycled holder may come from a row that showed a remark, so the remark row is set
            // to visible or gone on every bind: a null or empty Remark hides it, and any other
            // text shows it.
            if (conductEntryDetail.Remark != null && !conductEntryDetail.Remark.equalsIgnoreCase("")) {
                holder.llRemark.setVisibility(View.VISIBLE);
                holder.actvRemark.setText(conductEntryDetail.Remark);
            } else {
                holder.llRemark.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return conductEntryDetailList.size();
        }

        /**
         * Holds one row's views; the constructor binds them through the generated ViewHolder
         * binding.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvConductType)
            AppCompatTextView actvConductType;
            @BindView(R.id.actvConductDate)
            AppCompatTextView actvConductDate;
            @BindView(R.id.actvIndicator)
            AppCompatTextView actvIndicator;
            @BindView(R.id.actvCreatedBy)
            AppCompatTextView actvCreatedBy;
            @BindView(R.id.llRemark)
            LinearLayout llRemark;
            @BindView(R.id.actvRemark)
            AppCompatTextView actvRemark;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
