/*
 * Shows a list of student leaves for the signed-in user, filtered by organisation, leave type,
 * status and date range, and lets the user approve or reject each row. Creating the view fetches
 * the organisations. Picking one in the spinner calls callWs, which takes the date range and
 * filters from shared preferences (or stores the current month) and passes them to getMyLeaveList,
 * whose reply rebuilds the adapter. The toolbar filter opens a dialog, after fetching leave types
 * if none are held yet, that sets leaveTypeId and statusId and reloads with the dialog's dates.
 * Approve and Reject post the row's new status and, on success, reload with the fromDate and
 * toDate fields, while onDestroy clears the stored filter.
 */
package com.obtanor.obtanor.Fragments.myLeaves;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.LeaveType;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentLeaveApproveRejectResponse;
import com.obtanor.obtanor.response.StudentLeaveListResponse;
import com.obtanor.obtanor.response.circular_new.OrganisationListResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentLeaveListFragment extends BaseFragment {

    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;

    @BindView(R.id.rvLeaveList)
    RecyclerView rvLeaveList;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    MyLeaveListAdapter adapter;

    Login_Response_Table userBean;
    String fromDate, toDate;
    /**
     * Status ids sent by the approve and reject buttons. The filter dialog uses the same numbers:
     * 550 for Approved, 551 for Rejected, and 549 for Pending.
     */
    final long STATUS_APPROVED = 550;
    final long STATUS_REJECTED = 551;
    /**
     * Filter ids where 0 means no filter ("- All -"). They are set by the dialog spinners or
     * restored from shared preferences in callWs, and every list request sends them as strings.
     */
    long leaveTypeId = 0;
    long statusId = 0;

    List<LeaveType> leaveTypeList;
    /**
     * Set to the adapter's list just before an approve or reject click, so that setApprovOrReject
     * can index the tapped row.
     */
    List<StudentLeaveListResponse.StudentLeaveList> leaveBean;
    /**
     * Parallel to orgNameList: entry i here supplies the title shown at spinner position i, so a
     * position maps straight to a sourceId.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList;
    ArrayList<String> orgNameList;
    /**
     * 0 is the sourceId of the leading "All" entry, and it stays the value until the spinner
     * reports a selection.
     */
    private long selectedOrgId;

    public StudentLeaveListFragment() {
        // An empty leave type list is what makes the first filter tap fetch the types before any
        // dialog opens.
        leaveTypeList = new ArrayList<>();
        organisationListResponseArrayList = new ArrayList<>();
        orgNameList = new ArrayList<>();
        selectedOrgId = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_student_leave_list, container, false);

        // This must run before any bound field is touched; the lines below already use
        // rvLeaveList.
        ButterKnife.bind(this, view);


        mActivity.setTitle("Leave Listing", 2,
                true, false, false, false,
                false, false,
                false, "");

        // The cached user supplies the academic, group and batch ids that every list request
        // sends.
        userBean  = Common_Methods.getLoginUser(mActivity);
        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));
        // This is the only request made on creation. The leave list itself loads once the
        // organisation spinner reports its first selection.
        getOrganisationList();
        // While leaveTypeList is still empty, each tap asks the server again. The dialog then
        // opens from the success callback, and only if at least one type came back.
        mActivity.rl_Filter.setOnClickListener(filterView -> {
            if(leaveTypeList.size() > 0){
                openFilterDialog();
            } else {
                callLeaveType();
            }
        });
        return view;
    }



    void callLeaveType(){

        if(ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Keyed by the user's organisation id. A 200 reply with an empty list leaves
            // leaveTypeList empty and opens no dialog.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                @Override
                public void success(List<LeaveType> leaveTypeListResponse, Response response) {
                    methods.isProgressHide();
                    if(response.getStatus() == 200){
                        if(leaveTypeListResponse.size() > 0){
                            leaveTypeList = leaveTypeListResponse;
                            openFilterDialog();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Sets the title again each time the fragment becomes visible, since onCreateView sets it
        // only once.
        if (!isHidden()) {
            mActivity.setTitle("Leave Listing", 2,
                    true, true, false, false,
                    false, false,
                    false, "");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Blanking FromDate makes the next instance's callWs fall back to the current month with
        // no status or leave type filter.
        SharedPreferences pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edt = pref.edit();
        edt.putString("FromDate", "");
        edt.putString("ToDate", "");
        edt.putLong("StatusIdOfLeave", 0);
        edt.putLong("LeaveTypeIdOfLeave", 0);
        edt.commit();
    }

    void openFilterDialog(){
        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so only Abort or Apply close it.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_my_leave);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatSpinner acsLeaveType = filterDialog.findViewById(R.id.acsLeaveType);
        AppCompatSpinner acsStatus = filterDialog.findViewById(R.id.acsStatus);
        ArrayList<String> leaveTypeSpinnerList = new ArrayList<>();
        // Position 0 is "- All -", so spinner position p maps to leaveTypeList entry p-1, which
        // the selection listener below relies on.
        leaveTypeSpinnerList.add("- All -");
        for(int leaveTyp = 0;leaveTyp < leaveTypeList.size(); leaveTyp++){
            leaveTypeSpinnerList.add(leaveTypeList.get(leaveTyp).getLeaveTypeTitle());
        }
        ArrayAdapter dataAdapterForLeaveType = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, leaveTypeSpinnerList);
        // Drop down layout style
        dataAdapterForLeaveType.setDropDownViewResource(R.layout.row_paytype_spinner);
        // attaching data adapter to spinner
        acsLeaveType.setAdapter(dataAdapterForLeaveType);

        ArrayList<String> leaveStatus = new ArrayList<>();
        leaveStatus.add("- All -");
        leaveStatus.add("Pending");
        leaveStatus.add("Approved");
        leaveStatus.add("Rejected");

        ArrayAdapter dataAdapterForLeaveStatus = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, leaveStatus);
        // Drop down layout style
        dataAdapterForLeaveStatus.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(dataAdapterForLeaveStatus);

        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);

        // TYPE_NULL keeps the keyboard from opening; dates are entered only through the picker
        // attached on click below.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        Calendar calToDate = Calendar.getInstance();
        Calendar calFromDate = Calendar.getInstance();

        // The default range is the whole current month, so a 30-day month gives day 1 to day 30.
        // The start day reads calToDate's minimum, which is the same calendar field.
        calToDate.set(Calendar.DAY_OF_MONTH, calToDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        calFromDate.set(Calendar.DAY_OF_MONTH, calToDate.getActualMinimum(Calendar.DAY_OF_MONTH));

        // Shown in the same display format that the Apply handler parses back.
        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calFromDate.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calToDate.getTime()));

        AppCompatButton abortButton = filterDialog.findViewById(R.id.acbAbort);
        AppCompatButton applyButton = filterDialog.findViewById(R.id.acbApplyCriteria);

        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Setting the adapter makes the spinner report position 0, so each time the dialog
                // opens this resets leaveTypeId to 0 until the user picks again.
                if(position == 0){
                    leaveTypeId = 0;
                } else {
                    // Leave type ids arrive as strings and are parsed to long here.
                    leaveTypeId = Long.parseLong(leaveTypeList.get(position-1).getLeaveTypeId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps spinner positions to status ids: Pending is 549, Approved 550, Rejected
                // 551, and position 0 sends no status filter.
                if(position == 0){
                    statusId = 0;
                } else if(position == 1){
                    statusId = 549;
                } else if(position == 2){
                    statusId = 550;
                } else if(position == 3){
                    statusId = 551;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before parsing, so a parse failure only shows a toast
                // and the dialog stays closed.
                filterDialog.dismiss();

                try {
                    // These locals shadow the fromDate and toDate fields, which keep the range set
                    // by callWs; a later approve or reject reloads with that range, not this one.
                    String fromDate = acetFromDate.getText().toString().trim();
                    String toDate = acetToDate.getText().toString().trim();

                    // Each field's display text is parsed and reformatted into the year-month-day
                    // form that the list request takes.
                    Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
                    String startDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date);

                    date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);
                    String endDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date);

                    // The dialog's leaveTypeId and statusId are already in the fields. Neither
                    // they nor these dates are written to shared preferences here.
                    getMyLeaveList(startDate, endDate);
                } catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(mActivity, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        abortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });

        filterDialog.show();

    }

    /**
     * Fetches leaves for selectedOrgId and statusId together with the user's academic, group and
     * batch ids and leaveTypeId; one argument is always "0". A reply with rows replaces the adapter. An empty
     * reply, a non-200 reply or a failure shows the no-data view instead.
     */
    void getMyLeaveList(String startDate, String endDate){

        // The try only covers building and sending the request. The callbacks run later, outside
        // it.
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The headered client is used here and for approve or reject, while the
                // organisation and leave type lookups use the plain one.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentLeaveList(String.valueOf(selectedOrgId), userBean.getAcademicId(), String.valueOf(statusId), String.valueOf(leaveTypeId), userBean.getOrgGroupId(), userBean.getOrgGroupBatchId(), "0", startDate, endDate, new Callback<StudentLeaveListResponse>() {
                    @Override
                    public void success(StudentLeaveListResponse myLeaveListResponse, Response response) {
                        methods.isProgressHide();
                        if(response.getStatus() == 200){
                            // A fresh adapter replaces the old one on each reply that has rows, so
                            // the approve and reject listeners always index the latest rows.
                            if(myLeaveListResponse.studentLeaveLists.size() > 0){
                                rvLeaveList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                adapter = new MyLeaveListAdapter(myLeaveListResponse.studentLeaveLists);
                                rvLeaveList.setAdapter(adapter);
                            } else {
                                rvLeaveList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvLeaveList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rvLeaveList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    void getOrganisationList() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // The group and user ids are parsed from strings. A parse failure lands in the
                // outer catch, and then no request is made and no message is shown.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> listResponseList, Response response) {
                                if (response.getStatus() == 200) {
                                    // Both lists are cleared first, so a repeated call does not
                                    // append duplicates to either one.
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();

                                    // Leading "All" entry for no organisation filter
                                    OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                                    organisationListResponse.sourceId = 0;
                                    organisationListResponse.sourceTitle = "All";
                                    organisationListResponse.sourceTypeId = 0;
                                    organisationListResponse.sourceTypeTitle = "All";

                                    organisationListResponseArrayList.add(organisationListResponse);

                                    // Server entries start at position 1 after "All": two
                                    // organisations give a three-item spinner of All, first and
                                    // second.
                                    organisationListResponseArrayList.addAll(listResponseList);

                                    for (int org = 0; org < organisationListResponseArrayList.size(); org++) {
                                        orgNameList.add(organisationListResponseArrayList.get(org).sourceTitle);
                                    }

                                    ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, orgNameList);
                                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // Setting the adapter makes the spinner select position 0 on
                                    // layout. That fires the listener below with sourceId 0 and
                                    // starts the first list load.
                                    sp_org.setAdapter(spinnerArrayAdapter);
                                    sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            // Each change of organisation reloads through callWs.
                                            // Once a range is stored, callWs replaces status and
                                            // leave type with the stored values.
                                            selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                            callWs();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });

                                }
                                // Runs after the spinner is set up, whatever the status code. The
                                // list request started by the selection shows its own progress.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Uses the stored filter if present, otherwise the current month
    void callWs(){
        Calendar calToDate = Calendar.getInstance();
        Calendar calFromDate = Calendar.getInstance();
        SharedPreferences pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        // An empty FromDate marks that no filter is stored. This branch computes the month and
        // writes it together with the current statusId and leaveTypeId, so later calls take the
        // else branch until onDestroy clears the keys.
        if(pref.getString("FromDate", "").equals("")){
            calToDate.set(Calendar.DAY_OF_MONTH, calToDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            calFromDate.set(Calendar.DAY_OF_MONTH, calToDate.getActualMinimum(Calendar.DAY_OF_MONTH));

            fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calFromDate.getTime());
            toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calToDate.getTime());

            SharedPreferences pref1 = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor edt = pref1.edit();
            edt.putString("FromDate", fromDate);
            edt.putString("ToDate", toDate);
            edt.putLong("StatusIdOfLeave", statusId);
            edt.putLong("LeaveTypeIdOfLeave", leaveTypeId);
            edt.commit();
        } else {
            // The stored values overwrite the fields, including any status or leave type picked in
            // the dialog since.
            fromDate = pref.getString("FromDate", "");
            toDate = pref.getString("ToDate", "");
            statusId = pref.getLong("StatusIdOfLeave", 0);
            leaveTypeId = pref.getLong("LeaveTypeIdOfLeave", 0);
        }
        getMyLeaveList(fromDate, toDate);
    }

    /**
     * status is STATUS_APPROVED or STATUS_REJECTED, and pos indexes leaveBean, which the click
     * handler set just before this call.
     */
    void setApprovOrReject(long status, int pos){

        if(ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Sends the row's academic id, the new status, its reason and acting employee id, plus
            // its from and to dates after convertDateFormat.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().studentLeaveApproveReject(leaveBean.get(pos).AcademicId, String.valueOf(status), leaveBean.get(pos).StatusReason, leaveBean.get(pos).ActionByEmployeeId, methods.convertDateFormat(leaveBean.get(pos).FromDate), methods.convertDateFormat(leaveBean.get(pos).ToDate), new Callback<StudentLeaveApproveRejectResponse>() {
                @Override
                public void success(StudentLeaveApproveRejectResponse lmaResponse, Response response) {
                    // statusCode 1 counts as success and reloads the list with the fromDate and
                    // toDate fields. Any other code only shows the server message and leaves the
                    // list as it was.
                    if(lmaResponse.statusCode == 1){
                        methods.isProgressHide();
                        Toast.makeText(mActivity, lmaResponse.message, Toast.LENGTH_SHORT).show();
                        getMyLeaveList(fromDate, toDate);
                    } else {
                        methods.isProgressHide();
                        Toast.makeText(mActivity, lmaResponse.message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    // Shows the raw error message as well as whatever errorType reports.
                    methods.showSnackbar(mActivity.rl_main, error.getMessage());
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Holds the rows of one response as given. A new fetch builds a new adapter instead of
     * updating this one.
     */
    class MyLeaveListAdapter extends RecyclerView.Adapter<MyLeaveListAdapter.ViewHolder> {
        List<StudentLeaveListResponse.StudentLeaveList> listResponseList;
        public MyLeaveListAdapter(List<StudentLeaveListResponse.StudentLeaveList> leaveList) {
            listResponseList = leaveList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_leave_listing, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvEmployeeName.setText(listResponseList.get(position).StudentName);
            holder.actvEmployeeCode.setText(listResponseList.get(position).StudentCode);
            holder.actvFromDate.setText(listResponseList.get(position).FromDate);
            holder.actvToDate.setText(listResponseList.get(position).ToDate);
            // An empty ActionByEmployee hides the action-by row; otherwise the row is shown with
            // the name.
            if(listResponseList.get(position).ActionByEmployee.equalsIgnoreCase("")){
                holder.llActionBy.setVisibility(View.GONE);
            } else {
                holder.llActionBy.setVisibility(View.VISIBLE);
                holder.actvactionby.setText(listResponseList.get(position).ActionByEmployee);
            }
            // Status names are compared case-insensitively. Approved rows offer only Reject and
            // rejected rows only Approve; pending rows show both buttons.
            if(listResponseList.get(position).StatusName.equalsIgnoreCase("pending")){
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
                holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_pending_light));
                holder.actvReject.setVisibility(View.VISIBLE);
                holder.actvApprove.setVisibility(View.VISIBLE);
            } else if(listResponseList.get(position).StatusName.equalsIgnoreCase("approved")){
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_online));
                holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));
                holder.actvReject.setVisibility(View.VISIBLE);
                holder.actvApprove.setVisibility(View.GONE);
            } else if(listResponseList.get(position).StatusName.equalsIgnoreCase("rejected")){
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_offline));
                holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
                holder.actvReject.setVisibility(View.GONE);
                holder.actvApprove.setVisibility(View.VISIBLE);
            }
            // Shows the server's status text as it arrives, whatever its case.
            holder.actvStatus.setText(listResponseList.get(position).StatusName);
            // Listeners are set on every bind, replacing those left from the row a recycled holder
            // showed before. Each captures this bind's position.
            holder.actvApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Handing this list to the fragment lets setApprovOrReject read the tapped row
                    // without holding the adapter.
                    leaveBean = listResponseList;
                    setApprovOrReject(STATUS_APPROVED, position);
                }
            });
            holder.actvReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    leaveBean = listResponseList;
                    setApprovOrReject(STATUS_REJECTED, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvEmployeeName)
            AppCompatTextView actvEmployeeName;

            @BindView(R.id.actvEmployeeCode)
            AppCompatTextView actvEmployeeCode;

            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;

            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            @BindView(R.id.cvLeaveInfo)
            CardView cvLeaveInfo;

            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;

            @BindView(R.id.actvactionby)
            AppCompatTextView actvactionby;

            @BindView(R.id.llActionBy)
            LinearLayout llActionBy;

            @BindView(R.id.llApproveReject)
            LinearLayout llApproveReject;

            @BindView(R.id.actvApprove)
            AppCompatTextView actvApprove;

            @BindView(R.id.actvReject)
            AppCompatTextView actvReject;

            public ViewHolder(View view) {
                super(view);
                // Binding runs once per inflated row; later binds reuse these fields for other
                // positions.
                ButterKnife.bind(this, view);
            }
        }
    }

}
