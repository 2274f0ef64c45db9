/*
 * Shows the signed-in student's leave requests for a date range and lets the user filter them by
 * leave type and status in a dialog. A request can be deleted after a Yes/No confirmation.
 * onCreateView binds the views, sets a default range, loads the list and fetches the leave types
 * for the filter spinner. The filter dialog writes leaveTypeId, statusId and the hyphen-format
 * range into fields. getStudentLeaveRequestList reads those fields, so reloads from
 * onHiddenChanged reuse the last applied filter. Results are copied into rviewList, which the
 * nested adapter shares, so deleteLeave removes a row by editing that list and notifying the
 * adapter.
 */
package com.obtanor.obtanor.Fragments.myLeaves;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.DeleteStudentLeaveResponse;
import com.obtanor.obtanor.response.GetStudentLeaveRequestList;
import com.obtanor.obtanor.response.LeaveType;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, methods, the two SDF_ formatters, getCurrentDate, getDateBeforeMonth, setActivityLog,
 * openDatePicker and initializePermissionObj are not declared here; they come from BaseFragment or
 * its parents.
 */
public class StudentLeaveFragment extends BaseFragment {
    
    /**
     * Shown in place of rvLeaveList. Each load result toggles the two together: rows for a
     * non-empty 200 response, this view for an empty list, a non-200 status or a failure.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvLeaveList)
    RecyclerView rvLeaveList;
    /**
     * Header showing the active range as the two display dates joined by "-". It is set at
     * creation and again when the filter is applied.
     */
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    
    /**
     * Logged-in user. It must be loaded before any request, because the academic, user, org, group
     * and batch ids all come from it.
     */
    Login_Response_Table userBean;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    /**
     * Leave types from the master call. Until that call succeeds it stays empty, so a dialog
     * opened earlier offers only "- All -". Spinner position n maps to index n-1 here.
     */
    List<LeaveType> leaveTypeList = new ArrayList<>();
    /**
     * Filter values sent as strings with every list request; 0 is what the "- All -" entries
     * select. They are fields, so a selection outlives the dialog and also applies to reloads in
     * onHiddenChanged.
     */
    long leaveTypeId = 0, statusId = 0;
    @BindView(R.id.fabAddRequest)
    FloatingActionButton fabAddRequest;
    @BindView(R.id.llDatePicker)
    LinearLayout llDatePicker;
    
    /**
     * Default range in the display format parsed by SDF_DD_SLASH_MM_SLASH_YYYY. It is set once in
     * onCreateView and used only to prefill the dialog; applying a filter does not change it.
     */
    String fromDate;
    String toDate;
    
    /**
     * Backing list for the adapter. The adapter holds this same instance, so removing from it here
     * changes what the RecyclerView shows.
     */
    List<GetStudentLeaveRequestList.StudentLeaveRequestList> rviewList = new ArrayList<>();
    
    Animation fab_open;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        
        View view = inflater.inflate(R.layout.fragment_student_leave, container, false);
        
        // Must come first, because every statement below reads an @BindView field, and those are
        // null until bind runs.
        ButterKnife.bind(this, view);
        
        // The conversion further down parses both helper results with SDF_DD_SLASH_MM_SLASH_YYYY,
        // so they must be in that format.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        
        mActivity.setTitle("Student Leave", 2, false, true, false, false, false,
                false, false, "");
        
        // The toolbar add button and the floating button both open LeaveRequestFrangment on top of
        // this fragment. They differ only in the int passed to pushFragmentDontIgnoreCurrent.
        mActivity.ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(new LeaveRequestFrangment(), 2);
            }
        });
        
        fabAddRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(new LeaveRequestFrangment(), 3);
            }
        });
        
        //Setting Date Range
        txtTagName.setText("");
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        
        // The filter card is made visible here; tapping it builds a new dialog through
        // openFilterDialog.
        cvFilter.setVisibility(View.VISIBLE);
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilterDialog();
            }
        });
        
        // Loaded before the list request below, which reads the academic and user ids from it.
        userBean = Common_Methods.getLoginUser(mActivity);
        // Turns the default display range into the hyphen form the list API takes. On a
        // ParseException both fields keep their initial values, and the request below is still
        // sent.
        try {
            hyphenFromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(getDateBeforeMonth()));
            hyphenToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(getCurrentDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getStudentLeaveRequestList(hyphenFromDate, hyphenToDate);
        // Retrofit delivers the callback later on the main thread, so setting the layout manager
        // after starting the request still precedes any adapter being attached.
        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        
        // getUserId() must be numeric text, or Long.parseLong throws NumberFormatException and
        // view creation fails.
        initializePermissionObj((Long.parseLong(userBean.getUserId())), Long.parseLong("20983"));
        // Replaces leaveTypeList with the server's list for the filter spinner. A failure is
        // ignored and leaves the list as it was.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(userBean.getOrgId(), new Callback<List<LeaveType>>() {
            @Override
            public void success(List<LeaveType> leaveTypes, Response response) {
                leaveTypeList = leaveTypes;
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
        
        
        return view;
    }
    
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads every time the fragment is shown again. It uses the range in
        // hyphenFromDate/hyphenToDate, which is the last range applied in the filter dialog or the default one.
        if (!hidden) {
            mActivity.setTitle("Student Leave", 2, false, true, false, false, false,
                    false, false, "");
            getStudentLeaveRequestList(hyphenFromDate, hyphenToDate);
        }
    }
    
    /**
     * Range last sent to the list API, in the format produced by SDF_YYYY_HYPHEN_MM_HYPHEN_DD. It
     * starts from the defaults in onCreateView and is replaced only when the filter parses both
     * dates.
     */
    String hyphenFromDate = "";
    String hyphenToDate = "";
    
    /**
     * Builds a new full-screen filter dialog on each call. Only what the listeners write into
     * leaveTypeId, statusId and the hyphen range outlives it.
     */
    void openFilterDialog() {
        
        {
            Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the dialog closes only through Abort or Apply criteria.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_search_my_leave);
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            AppCompatSpinner acsLeaveType = dialog.findViewById(R.id.acsLeaveType);
            AppCompatSpinner acsStatus = dialog.findViewById(R.id.acsStatus);
            ArrayList<String> addAllLeaveType = new ArrayList<>();
            
            // Adding "- All -" at position 0 shifts every leave type down by one; the selection
            // listener below subtracts that shift.
            addAllLeaveType.add("- All -");
            for (int count = 0; count < leaveTypeList.size(); count++) {
                addAllLeaveType.add(leaveTypeList.get(count).getLeaveTypeTitle());
            }
            ArrayAdapter<String> leaveTypeDataAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, addAllLeaveType);
            leaveTypeDataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsLeaveType.setAdapter(leaveTypeDataAdapter);
            
            // The order of these entries matters, because statusId is computed from the position.
            // Inserting an entry would shift every id after it.
            ArrayList<String> addAllStatus = new ArrayList<>();
            addAllStatus.add("- All -");
            addAllStatus.add("Pending");
            addAllStatus.add("Approved");
            addAllStatus.add("Rejected");
            
            ArrayAdapter<String> statusDataAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, addAllStatus);
            statusDataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsStatus.setAdapter(statusDataAdapter);
            
            AppCompatEditText acetFromDate = dialog.findViewById(R.id.acetFromDate);
            AppCompatEditText acetToDate = dialog.findViewById(R.id.acetToDate);
            // TYPE_NULL keeps the keyboard away, so dates are entered only through openDatePicker
            // via the click listeners below.
            acetFromDate.setInputType(InputType.TYPE_NULL);
            acetToDate.setInputType(InputType.TYPE_NULL);
            
            Calendar calendarMaximum = Calendar.getInstance();
            Calendar calendarMinimum = Calendar.getInstance();
            calendarMaximum.set(Calendar.DAY_OF_MONTH, calendarMaximum.getActualMaximum(Calendar.DAY_OF_MONTH));
            calendarMinimum.set(Calendar.DAY_OF_MONTH, calendarMaximum.getActualMinimum(Calendar.DAY_OF_MONTH));
            
            
            // Prefilled with the default range, not the last applied one, since fromDate and
            // toDate are not reassigned after onCreateView.
            acetFromDate.setText(fromDate);
            
            acetToDate.setText(toDate);
            
            AppCompatButton acbAbort = dialog.findViewById(R.id.acbAbort);
            AppCompatButton acbApplyCriteria = dialog.findViewById(R.id.acbApplyCriteria);
            
            acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // For example, position 2 reads leaveTypeList.get(1), and that type's id text
                    // must parse as a long.
                    leaveTypeId = position == 0 ? 0 : Long.parseLong(leaveTypeList.get(position - 1).getLeaveTypeId());
                }
                
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                
                }
            });
            
            acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    statusId = position == 0 ? 0 : 548 + position; // 549 Pending, 550 Approved, 551 Rejected
                }
                
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                
                }
            });
            
            acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // If either date fails to parse, the catch below closes the dialog and
                        // shows the exception message. The hyphen range is then left unchanged and
                        // no request is made.
                        String setFromDate = acetFromDate.getText().toString().trim();
                        String setToDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(acetFromDate.getText().toString().trim() + "-" + acetToDate.getText().toString().trim());
                        
                        Date formDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(setFromDate);
                        String FromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(formDate);
                        Date toDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(setToDate);
                        String ToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(toDate);
                        // Stored so that later reloads from onHiddenChanged repeat this range.
                        hyphenFromDate = FromDate;
                        hyphenToDate = ToDate;
                        getStudentLeaveRequestList(FromDate, ToDate);
                        dialog.dismiss();
                    } catch (Exception e) {
                        dialog.dismiss();
                        e.printStackTrace();
                        Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            
            // Closes without a request. leaveTypeId and statusId still keep whatever the spinners
            // last selected.
            acbAbort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            acetFromDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDatePicker(acetFromDate);
                }
            });
            
            acetToDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDatePicker(acetToDate);
                }
            });
            
            dialog.show();
            
            
        }
        
        
    }
    
    /**
     * Loads leave requests for the given hyphen-format range, plus the current statusId and
     * leaveTypeId, and redraws the list. Without a connection it only shows a snackbar. The
     * surrounding catch covers errors raised while starting the call, not those thrown later
     * inside the callbacks.
     */
    void getStudentLeaveRequestList(String studentLeaveRequest, String studentLeaverequest2) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is shown before the call, and both callbacks hide it
                // before doing anything else.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getStudentLeaveRequest(userBean.getAcademicId(),
                                studentLeaveRequest,
                                studentLeaverequest2,
                                "YOUR_API_KEY",
                                userBean.getUserId(), String.valueOf(statusId), String.valueOf(leaveTypeId), new Callback<GetStudentLeaveRequestList>() {
                                    @Override
                                    public void success(GetStudentLeaveRequestList getStudentLeaveRequestList, Response response) {
                                        methods.isProgressHide();
                                        // Rows appear only for HTTP 200 with at least one item;
                                        // every other outcome shows the no-data view.
                                        if (response.getStatus() == 200) {
                                            if (getStudentLeaveRequestList.studentLeaveRequestList.size() > 0) {
                                                // Cleared and refilled only on a non-empty result. A
                                                // fresh adapter over the same list is then attached,
                                                // so deleteLeave's indexes match the rows on screen.
                                                rviewList.clear();
                                                rvLeaveList.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);
                                                for (int count = 0; count < getStudentLeaveRequestList.studentLeaveRequestList.size(); count++) {
                                                    rviewList.add(getStudentLeaveRequestList.studentLeaveRequestList.get(count));
                                                }
                                                mAdptr = new StudentLeaveListAdapter(rviewList);
                                                rvLeaveList.setAdapter(mAdptr);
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
                                        // errorType handles the error report, and the list is
                                        // hidden in every failure case.
                                        mActivity.errorType(error);
                                        rvLeaveList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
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
     * Set only after a non-empty load. Delete clicks come from its rows, so it exists by the time
     * deleteLeave's callback calls notifyDataSetChanged.
     */
    StudentLeaveListAdapter mAdptr;
    
    /**
     * Renders each request's reason and from/to dates. It opens the detail screen when a row is
     * tapped and deletes after confirmation.
     */
    class StudentLeaveListAdapter extends RecyclerView.Adapter<StudentLeaveListAdapter.ViewHolder> {
        
        /**
         * The same instance as rviewList when built in getStudentLeaveRequestList, so a change to
         * one is a change to the other.
         */
        List<GetStudentLeaveRequestList.StudentLeaveRequestList> listResponseList;
        
        class ViewHolder extends RecyclerView.ViewHolder {
            
            @BindView(R.id.tv_leave_reason)
            TextView tv_leave_reason;
            
            @BindView(R.id.img_delete)
            ImageView img_delete;
            
            @BindView(R.id.llLeaveList)
            LinearLayout llLeaveList;
            
            @BindView(R.id.tv_from_date_leave_list)
            TextView tv_from_date_leave_list;
            
            @BindView(R.id.tv_to_date_leave_list)
            TextView tv_to_date_leave_list;
            
            
            public ViewHolder(View view) {
                super(view);
                // Fills the five @BindView fields from the row through
                // StudentLeaveFragment$StudentLeaveListAdapter$ViewHolder_ViewBinding; a missing
                // id fails here.
                ButterKnife.bind(this, view);
            }
        }
        
        public StudentLeaveListAdapter(List<GetStudentLeaveRequestList.StudentLeaveRequestList> listResponseList) {
            this.listResponseList = listResponseList;
        }
        
        @Override
        public int getItemCount() {
            return listResponseList.size();
        }
        
        @NonNull
        @Override
        public StudentLeaveListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates against the parent without attaching, because RecyclerView adds the row
            // itself.
            return new StudentLeaveListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_leave_list, parent, false));
            
        }
        
        @Override
        public void onBindViewHolder(@NonNull StudentLeaveListAdapter.ViewHolder holder, int position) {
            
            // Dates are shown as the server returned them. deleteLeave converts these same strings
            // with methods.convertDateFormat before sending.
            holder.tv_leave_reason.setText(listResponseList.get(position).LeaveReason);
            holder.tv_from_date_leave_list.setText(listResponseList.get(position).LeaveFromDate);
            holder.tv_to_date_leave_list.setText(listResponseList.get(position).LeaveToDate);
            
            // A new listener is set on every bind, which replaces the one left from the holder's
            // previous row.
            holder.llLeaveList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StudentLeaveDetailFragment studentLeaveDetailFragment = new StudentLeaveDetailFragment();
                    // Hands the whole row item to the detail fragment through its setArguments
                    // overload.
                    studentLeaveDetailFragment.setArguments(listResponseList.get(position));
                    mActivity.pushFragmentIgnoreCurrent(studentLeaveDetailFragment, 2);
                }
            });
            
            
            holder.img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder1.setMessage("Are you sure you want to delete?");
                    // Only Yes logs the action and calls deleteLeave with this row's position and
                    // its unconverted dates; No just closes the dialog.
                    builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            setActivityLog("Delete", "30282");
                            deleteLeave(position
                                    , listResponseList.get(position).LeaveFromDate
                                    , listResponseList.get(position).LeaveToDate
                            );
                        }
                    });
                    builder1.setNegativeButton(
                            "No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                    
                }
            });
            
        }
        
        
    }
    
    /**
     * Taken from MainActivity.getInstance() when the fragment is constructed. It is used only as
     * the context for the delete result toasts.
     */
    MainActivity mainActivity = MainActivity.getInstance();
    private boolean isDeleted = false;
    
    
    /**
     * Deletes a leave by sending its converted from and to dates plus the academic, org group,
     * batch and org ids from userBean. On success the row is also removed locally, so no reload is
     * needed. Without a connection only a snackbar is shown.
     */
    private void deleteLeave(int pos, String leaveFromDate, String leaveToDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .deleteStudentLeavev2(
                                methods.convertDateFormat(leaveFromDate),
                                userBean.getAcademicId(),
                                methods.convertDateFormat(leaveToDate),
                                userBean.getOrgGroupId(),
                                userBean.getOrgGroupBatchId(),
                                userBean.getOrgId(), new Callback<DeleteStudentLeaveResponse>() {
                                    @Override
                                    public void success(DeleteStudentLeaveResponse deleteStudentLeaveResponse, Response response) {
                                        methods.isProgressHide();
                                        // Only "1" counts as success. For example, "0" keeps the
                                        // row and shows the failure toast.
                                        if (deleteStudentLeaveResponse.StatusId.equalsIgnoreCase("1")) {
                                            isDeleted = true;
                                            // pos indexes rviewList directly, because the adapter
                                            // displays that same list. notifyDataSetChanged then
                                            // redraws every row.
                                            rviewList.remove(pos);
                                            mAdptr.notifyDataSetChanged();
                                            Toast.makeText(mainActivity, "Leave deleted successfully....", Toast.LENGTH_SHORT).show();
                                        } else {
                                            isDeleted = false;
                                            Toast.makeText(mainActivity, "Something went wromg....", Toast.LENGTH_SHORT).show();
                                            
                                        }
                                    }
                                    
                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        // A failed call leaves the list and adapter untouched.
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
    
}
