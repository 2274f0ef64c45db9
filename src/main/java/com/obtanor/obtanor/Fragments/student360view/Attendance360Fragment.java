/*
 * Shows one student's attendance for a chosen attendance type. When the view is created, it loads
 * the organisation's attendance types into a spinner. Each selection stores the type id in
 * attendanceTypeId and requests that student's attendance rows for that type. A response with
 * StatusCode 1 and at least one row goes to a new AttendanceListAdapter, whose row layout depends
 * on the type. Any other result shows the no-data panel. Each request shows the progress indicator
 * first, and both of its callbacks hide it again.
 */
package com.obtanor.obtanor.Fragments.student360view;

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
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.AttendanceList360Response;
import com.obtanor.obtanor.response.AttendanceTypeList;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentSearchList360Response;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Attendance360Fragment extends BaseFragment {


    /**
     * Lists attendance type names; selecting an item starts the attendance request for that type.
     */
    @BindView(R.id.acsAttendanceType)
    AppCompatSpinner acsAttendanceType;
    @BindView(R.id.rvAttendanceList)
    RecyclerView rvAttendanceList;
    /**
     * Shown in place of the list when a response has no rows or a non-1 status.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * The student whose attendance is shown. Its organisation, batch, student and group-batch ids
     * go into every attendance request. It is set by the constructor, which also keeps it as JSON
     * in the arguments; a fragment the system recreates reads it back in onCreate.
     */
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;
    /**
     * Id of the selected type as a string; it stays empty until the first selection. The
     * stale-response check and each new adapter read it.
     */
    String attendanceTypeId = "";
    /**
     * Login user, set in onViewCreated.
     */
    Login_Response_Table userBean;

    public Attendance360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchListItem) {
        this.studentAutoSearchList = studentAutoSearchListItem;
        Bundle args = new Bundle();
        // The key must match the one onCreate reads back.
        args.putString("studentAutoSearchList", new Gson().toJson(studentAutoSearchListItem));
        setArguments(args);
    }

    /**
     * Used by the system when it recreates this fragment.
     */
    public Attendance360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null only when the system created the fragment through the no-argument constructor, so
        // the student comes from the stored JSON.
        if (studentAutoSearchList == null) {
            studentAutoSearchList = new Gson().fromJson(getArguments().getString("studentAutoSearchList"), StudentSearchList360Response.StudentAutoSearchList.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container adds the returned view.
        View rootView = inflater.inflate(R.layout.fragment_attendance_360, container, false);
        // Fills the three bound fields; onViewCreated and the callbacks rely on them being set
        // here.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Takes the activity from MainActivity's static instance; the callbacks later use
        // mActivity for inflation, snackbars and error handling.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("360 View", 2);
        mActivity.hideTitleBar(false);

        userBean = Common_Methods.getLoginUser(mActivity);
        // The types arrive in a later callback, so the layout manager set on the next line is in
        // place before any adapter is attached.
        getAttendanceTypeList();
        rvAttendanceList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Each time the fragment becomes visible again, it reapplies the same title and title bar
        // state as onViewCreated.
        if (!hidden) {
            mActivity.setTitle("360 View", 2);
            mActivity.hideTitleBar(false);
        }
    }


    /**
     * Requests attendance types for the login user's organisation. On a non-empty result, it fills
     * the spinner with their names in the order received, so a spinner position matches the same
     * index in attendanceTypeLists. Setting the adapter makes the spinner report its initial
     * selection, position 0, so the first type's attendance loads without a tap.
     */
    void getAttendanceTypeList() {
        methods.isProgressShow(mActivity);
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity)
                .getWebApi_gson()
                .attendanceTypeList(userBean.getOrgId(), new Callback<List<AttendanceTypeList>>() {
                    @Override
                    public void success(List<AttendanceTypeList> attendanceTypeLists, Response response) {
                        methods.isProgressHide();
                        if (attendanceTypeLists.size() > 0) {
                            // Built in parallel with attendanceTypeLists: name i belongs to
                            // element i, which the selection handler relies on.
                            ArrayList<String> lh = new ArrayList<>();
                            for (int i = 0; i < attendanceTypeLists.size(); i++) {
                                lh.add(attendanceTypeLists.get(i).getAttendanceType());
                            }
                            ArrayAdapter studentSearchAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, lh);
                            studentSearchAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            acsAttendanceType.setAdapter(studentSearchAdapter);
                            acsAttendanceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                                    // The position indexes the original response list; an id of 5
                                    // becomes "5", which the adapter compares as text.
                                    attendanceTypeId = String.valueOf(attendanceTypeLists.get(pos).getAttendanceTypeId());
                                    getAttendnaceList();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        } else {
                            // With no types the spinner gets no adapter, so no attendance request
                            // is ever made.
                            methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The error goes to the activity first; the progress indicator is hidden
                        // afterwards in either case.
                        mActivity.errorType(error);

                        methods.isProgressHide();
                    }
                });
    }


    /**
     * Requests attendance for the current attendanceTypeId. It sends the student's organisation,
     * batch, student and group-batch ids, plus the login user's org group and user ids. Rapid
     * selections can leave several requests open at once. For example, if type A is picked and
     * then type B, A's late response sees requestTypeId A against current B and is discarded, and
     * only B's rows are shown.
     */
    void getAttendnaceList() {
        methods.isProgressShow(mActivity);
        // Copied now because attendanceTypeId may change before the response arrives.
        final String requestTypeId = attendanceTypeId;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity)
                .getWebApi_gson_With_Header()
                .getAttendanceDetail360(studentAutoSearchList.OrganizationId,
                        studentAutoSearchList.BatchId,
                        userBean.getOrgGroupId(),
                        userBean.getUserId(),
                        studentAutoSearchList.StudentId,
                        studentAutoSearchList.OrgGroupBatchId,
                        attendanceTypeId,
                        "YOUR_API_KEY", new Callback<AttendanceList360Response>() {
                            @Override
                            public void success(AttendanceList360Response attendanceResponse, Response response) {
                                // Hidden before the stale check, so even a discarded response
                                // clears the indicator.
                                methods.isProgressHide();
                                // A response for a type that is no longer selected is dropped.
                                if (!requestTypeId.equals(attendanceTypeId)) {
                                    return;
                                }
                                // Only status 1 with at least one row fills the list; an empty
                                // list and any other status both show the no-data panel.
                                if (attendanceResponse.StatusCode == 1) {
                                    if (attendanceResponse.student360AttendanceList.size() > 0) {
                                        rvAttendanceList.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // A fresh adapter per response; after the stale check its
                                        // captured typeId equals requestTypeId.
                                        rvAttendanceList.setAdapter(new AttendanceListAdapter(attendanceResponse.student360AttendanceList));
                                    } else {
                                        rvAttendanceList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvAttendanceList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
    }


    /**
     * Renders attendance rows from one response in a single row layout. onBindViewHolder shows
     * per-subject present and absent counts when typeId is "5". Otherwise it shows month and year,
     * attendance count, present and absent days, average presence and absent dates.
     */
    class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.ViewHolder> {
        /**
         * Held by reference; its size is the item count, and the fragment only builds an adapter
         * when it is non-empty.
         */
        List<AttendanceList360Response.Student360AttendanceList> student360AttendanceList;
        // The type selected when this adapter was created; it picks the row layout for its rows.
        String typeId = attendanceTypeId;

        public AttendanceListAdapter(List<AttendanceList360Response.Student360AttendanceList> student360AttendanceList) {
            this.student360AttendanceList = student360AttendanceList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses the same layout; the bind step toggles parts of it per type.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attendance_360, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (typeId.equalsIgnoreCase("5")) { // per-subject counts
                // Both branches set the visibility of all five toggled views, so a recycled holder
                // never keeps the other type's layout.
                holder.actvMonthYear.setVisibility(View.GONE);
                holder.actvSubject.setVisibility(View.VISIBLE);
                holder.llCount.setVisibility(View.GONE);
                holder.llAveragePercentage.setVisibility(View.GONE);
                holder.llAbsentDate.setVisibility(View.GONE);
                holder.actvSubject.setText(student360AttendanceList.get(position).Subject);
                holder.actvPresentDays.setText(student360AttendanceList.get(position).PresentCount);
                holder.actvAbsentDays.setText(student360AttendanceList.get(position).AbsentCount);
            } else {
                holder.actvMonthYear.setVisibility(View.VISIBLE);
                holder.actvSubject.setVisibility(View.GONE);
                holder.llCount.setVisibility(View.VISIBLE);
                holder.llAveragePercentage.setVisibility(View.VISIBLE);
                holder.llAbsentDate.setVisibility(View.VISIBLE);
                // Month and year are joined with a comma, so ForMonth M and ForYear Y display as
                // "M, Y".
                holder.actvMonthYear.setText(student360AttendanceList.get(position).ForMonth + ", " + student360AttendanceList.get(position).ForYear);
                holder.actvAttendanceCount.setText(student360AttendanceList.get(position).AttendanceCount);
                holder.actvPresentDays.setText(student360AttendanceList.get(position).PresentDays);
                holder.actvAbsentDays.setText(student360AttendanceList.get(position).AbsentDays);
                holder.actvAveragePresence.setText(student360AttendanceList.get(position).AveragePresence);

                // Null or empty AbsentDate shows "-" rather than a blank cell.
                if (student360AttendanceList.get(position).AbsentDate != null && !student360AttendanceList.get(position).AbsentDate.equalsIgnoreCase("")) {
                    holder.actvAbsentDate.setText(student360AttendanceList.get(position).AbsentDate);
                } else {
                    holder.actvAbsentDate.setText("-");
                }
            }
        }

        @Override
        public int getItemCount() {
            return student360AttendanceList.size();
        }

        /**
         * Holds one row's views; ButterKnife.bind in the constructor fills these fields through
         * the generated row binding.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvMonthYear)
            AppCompatTextView actvMonthYear;
            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;
            @BindView(R.id.llCount)
            LinearLayout llCount;
            @BindView(R.id.actvAttendanceCount)
            AppCompatTextView actvAttendanceCount;
            @BindView(R.id.actvPresentDays)
            AppCompatTextView actvPresentDays;
            @BindView(R.id.actvAbsentDays)
            AppCompatTextView actvAbsentDays;
            @BindView(R.id.llAveragePercentage)
            LinearLayout llAveragePercentage;
            @BindView(R.id.actvAveragePresence)
            AppCompatTextView actvAveragePresence;
            @BindView(R.id.llAbsentDate)
            LinearLayout llAbsentDate;
            @BindView(R.id.actvAbsentDate)
            AppCompatTextView actvAbsentDate;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
