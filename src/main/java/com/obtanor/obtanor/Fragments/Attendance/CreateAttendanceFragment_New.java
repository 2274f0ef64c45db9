/*
 * Shows, for one date and attendance type, the class divisions the user may take attendance for,
 * and opens the screen to create or follow up attendance for a tapped row. Attendance types come
 * from the server when online, cached per org, else from the local cache, and the spinner's first
 * selection starts the first list load. Each list load fetches rows for the displayed date,
 * replaces the cached rows for that user and date, then fills the adapter from the cache; offline
 * it reads the cache only. The date text in tvDate is shared state: navigation, the picker and
 * both launch paths parse it back with sdf0. Row taps write ClassId, DivisionId, orgId and
 * classDivistionName into this fragment before the launch methods read them.
 */
package com.obtanor.obtanor.Fragments.Attendance;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.AttendanceTypeList;
import com.obtanor.obtanor.response.AttendanceTypeList_Table;
import com.obtanor.obtanor.response.EmpTakeAttendanceListTable;
import com.obtanor.obtanor.response.EmpTakeAttendanceListTable_Table;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.TeacherProfile;
import com.obtanor.obtanor.response.TeacherProfile_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table_Table;
import com.obtanor.obtanor.response.attandence.TakeAttendanceListResponse;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateAttendanceFragment_New extends BaseFragment implements View.OnClickListener {

    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Display pattern of tvDate; every method that needs the date parses tvDate's text with this,
     * so the text must keep this pattern.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Pattern of the date sent to the server, stored as WorkStartDate in the cache and passed on
     * to the next screens.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    Login_Response_Table lr;
    @BindView(R.id.ibPrevious)
    AppCompatImageView ibPrevious;
    @BindView(R.id.ibNext)
    AppCompatImageView ibNext;
    @BindView(R.id.tvDate)
    AppCompatTextView tvDate;
    @BindView(R.id.rvAttendance)
    RecyclerView rvAttendance;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    TakeAttendanceAdapter homeworkAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Rows shown for the current date; loadData replaces this reference with each cache query and
     * hands the new list to the adapter.
     */
    List<EmpTakeAttendanceListTable> hwDataTable = new ArrayList<>();
    /**
     * Attendance types for the user's org; positions here match the spinner rows and the type
     * dialog items.
     */
    List<AttendanceTypeList> attendanceTypeLists = new ArrayList<>();

    /**
     * Reset to "" on every date change and forced to "0" before either next screen opens.
     */
    String RepeatCount = "";
    /**
     * Selection handed to the next screens: row clicks set the class, division, org and name
     * fields, and the spinner or type dialog sets AttendanceTypeId.
     */
    String ClassId = "", DivisionId = "", orgId = "", AttendanceTypeId = "", SubjectBatchId = "", SubjectId = "", classDivistionName = "";
    /**
     * Type id read from preferences in onActivityCreated, applied once by getAttTypeListDB and
     * then cleared.
     */
    String lAttendanceTypeId = "";
    @BindView(R.id.btnAttType)
    Button btnAttType;
    @BindView(R.id.acsAttendanceType)
    AppCompatSpinner acsAttendanceType;


    public AppPermission_Table permissionBeanForFollowup;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_create_attendance_new, parent, false);
    }


    /**
     * Opens a date picker starting at the displayed date; a chosen date replaces the text, resets
     * RepeatCount and reloads the list for the current type.
     */
    public void DateDialog() {

        try {
            DatePickerDialog.OnDateSetListener mDateSetListener =
                    new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            Calendar calendar = Calendar.getInstance();
                            // Months are zero-based on both sides, so monthOfYear goes straight
                            // into Calendar.set; the time of day stays the current one, which sdf0
                            // drops anyway.
                            calendar.set(year, monthOfYear, dayOfMonth);
                            tvDate.setText(sdf0.format(calendar.getTime()));


                            RepeatCount = "";

                            loadTakeAttendnaceList();


                            if (!ClassId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("")) {

                                if (!SubjectId.equalsIgnoreCase("")) {
                                }
                            }
                        }
                    };


            Calendar cal = Calendar.getInstance();
            // If the text does not parse, the exception is caught below and no dialog opens.
            cal.setTime(sdf0.parse(tvDate.getText().toString()));


            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, mDateSetListener,
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH));
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, since the listeners and adapter below use the bound views.
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Take Attendance", 2, false, false, false, false, false, false, false, "");
        mActivity.hideTitleBar(false);

        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        lr = Common_Methods.getLoginUser(mActivity);

        // This is the follow-up permission passed to the adapter and checked by proceedToFollowup.
        // proceedAhead1 checks permissionBean instead. Long.parseLong throws if the stored user
        // id is not numeric.
        permissionBeanForFollowup = (AppPermission_Table) new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(lr.getUserId()))).and(AppPermission_Table_Table.TaskId.eq(Long.parseLong("30994"))).querySingle();
        initializePermissionObj(Long.parseLong(lr.getUserId()), Long.parseLong("20075"));
        // Starts on today's date; rows load only once getAttTypeListDB's spinner reports a type.
        tvDate.setText(sdf0.format(new Date()));
        rvAttendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvAttendance.setLayoutManager(layoutManager);


        // The adapter starts on the still empty hwDataTable; loadData later swaps in queried rows.
        homeworkAdapter = new TakeAttendanceAdapter(mActivity, hwDataTable, permissionBeanForFollowup);

        rvAttendance.setAdapter(homeworkAdapter);


    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        Login_Response_Table temp = Common_Methods.getLoginUser(mActivity);
        if (temp != null) {
            // The preference file name joins three ids with no separator, e.g. "2" + "15" + "301"
            // gives "215301". This runs before either path below, so
            // getAttTypeListDB sees the saved id.
            lAttendanceTypeId = mActivity.getSharedPreferences(temp.getOrgGroupId() + temp.getOrgId() + temp.getUserId(), Context.MODE_PRIVATE)
                    .getString("AttendanceTypeId", "");
        }


        // Online, the types are refreshed from the server and getAttTypeListDB runs after the
        // cache is rewritten; offline only the cache is read.
        if (ConnectionUtil.isInternetAvailable(getActivity()))
            getAttTypeListAPI();
        else
            getAttTypeListDB();
    }

    /**
     * Opens the attendance entry screen for the row tapped last, using the selection fields that
     * row's click set. Requires the create permission and a chosen attendance type; without the
     * permission the permission dialog is shown instead.
     */
    private void proceedAhead1() {


        if (permissionBean != null && permissionBean.getCreate() == 1) {
            if (AttendanceTypeId.equalsIgnoreCase("")) {
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Attendance Type.");
            } else {

                 // Subject and repeat values are always sent as "0" here, whatever the type dialog
                 // set before.
                 SubjectId = "0";
                 SubjectBatchId = "0";
                 RepeatCount = "0";

                try {
                    MakeAttendanceFragment fragment = MakeAttendanceFragment.newInstance();
                    Bundle args = new Bundle();
                    // Converts the display text from the dd MMM, yyyy pattern to yyyy-MM-dd; a
                    // parse failure is caught below and nothing opens.
                    args.putString("AttendanceDate", sdf1.format(sdf0.parse(tvDate.getText().toString().trim())));
                    args.putString("AttendanceTypeId", AttendanceTypeId);
                    args.putString("ClassId", ClassId);
                    args.putString("DivisionId", DivisionId);
                    args.putString("SubjectBatchId", SubjectBatchId);
                    args.putString("SubjectId", SubjectId);
                    args.putString("RepeatCount", RepeatCount);
                    args.putString("OrgId", orgId);
                    args.putString("classDivistionName", classDivistionName);
                    fragment.setArguments(args);
                    mActivity.pushFragmentIgnoreCurrent(fragment, 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            showAppPermissionDialog();
        }
    }


    /**
     * Same hand-off as proceedAhead1 but to the follow-up screen, gated by the follow-up
     * permission; no attendance type is required, so AttendanceTypeId may be passed empty.
     */
    private void proceedToFollowup() {


        if (permissionBeanForFollowup != null && permissionBeanForFollowup.getCreate() == 1) {

             SubjectId = "0";
             SubjectBatchId = "0";
             RepeatCount = "0";

            try {
                AttendanceFollowupFragment fragment = AttendanceFollowupFragment.newInstance();
                Bundle args = new Bundle();
                args.putString("AttendanceDate", sdf1.format(sdf0.parse(tvDate.getText().toString().trim())));
                args.putString("AttendanceTypeId", AttendanceTypeId);
                args.putString("ClassId", ClassId);
                args.putString("DivisionId", DivisionId);
                args.putString("SubjectBatchId", SubjectBatchId);
                args.putString("SubjectId", SubjectId);
                args.putString("RepeatCount", RepeatCount);
                args.putString("OrgId", orgId);
                args.putString("classDivistionName", classDivistionName);
                fragment.setArguments(args);
                mActivity.pushFragmentIgnoreCurrent(fragment, 3);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showAppPermissionDialog();
        }
    }


    /**
     * Reads the cached rows for this user and date and shows either the list or the no-data view.
     */
    private void loadData(String workStartDate) {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        // workStartDate must be in sdf1's pattern, the form in which rows are saved by
        // loadTakeAttendnaceList.
        hwDataTable = new Select().from(EmpTakeAttendanceListTable.class).where(EmpTakeAttendanceListTable_Table.UserId.eq(lr.getUserId())).and(EmpTakeAttendanceListTable_Table.WorkStartDate.eq(workStartDate)).queryList();

        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                rvAttendance.setVisibility(View.VISIBLE);

                // Normally the adapter from onViewCreated exists and addData swaps in the new list
                // and redraws every row.
                if (homeworkAdapter == null) {
                    homeworkAdapter = new TakeAttendanceAdapter(mActivity, hwDataTable, permissionBeanForFollowup);
                    rvAttendance.setAdapter(homeworkAdapter);
                } else {
                    homeworkAdapter.addData(hwDataTable);
                }

            } else {
                // With no rows the adapter keeps its previous list, but the RecyclerView is hidden
                // so those rows are not seen.
                llNoDataFound.setVisibility(View.VISIBLE);
                rvAttendance.setVisibility(View.GONE);
            }

        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvAttendance.setVisibility(View.GONE);
        }
    }

    //------------------------------------------Take Attendance List--------------------------------------------//

    public void loadTakeAttendnaceList() {
        // Refreshes the divisions for the displayed date and the current AttendanceTypeId. Online
        // it calls the server and caches the result before showing it; offline it shows the cache
        // and a connection message.
        try {
            // The same date key is used for the request, the cache delete, the saved rows and the
            // cache read.
            String workStartDate = sdf1.format(sdf0.parse(tvDate.getText().toString()));
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                    // A missing profile makes getUserId throw; the inner catch then hides the
                    // progress and no request is sent.
                    TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(lr.getUserId())).querySingle();

                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getTakeAttendanceList(workStartDate, AttendanceTypeId, lr.getOrgGroupBatchId(), lr.getOrgGroupId(), lr.getOrgId(), "API_KEY_PLACEHOLDER", teacherProfile.getUserId(), lr.getUserSourceId(), new Callback<TakeAttendanceListResponse>() {
                        @Override
                        public void success(TakeAttendanceListResponse attendanceLists, Response response) {
                            methods.isProgressHide();
                            // Rewrites the cache off the main thread, then reloads from it on the
                            // main thread in onPostExecute; the request's progress is hidden above
                            // and a new one covers the background work.
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();
                                    methods.isProgressShow(mActivity);
                                }

                                @Override
                                protected Void doInBackground(Void... voids) {

                                    // Deleting first leaves exactly the server's rows for this
                                    // user and date, so divisions dropped by the server vanish
                                    // from the cache.
                                    new Delete().from(EmpTakeAttendanceListTable.class).where(EmpTakeAttendanceListTable_Table.UserId.eq(lr.getUserId())).and(EmpTakeAttendanceListTable_Table.WorkStartDate.eq(workStartDate)).query();

                                    for (int i = 0; i < attendanceLists.appPermissionList.size(); i++) {
                                        // A row that fails to save is skipped; the remaining rows
                                        // are still stored.
                                        try {
                                            EmpTakeAttendanceListTable empTakeAttendanceListTable = new EmpTakeAttendanceListTable();

                                            empTakeAttendanceListTable.setWorkStartDate(workStartDate);
                                            empTakeAttendanceListTable.setUserId(lr.getUserId());
                                            empTakeAttendanceListTable.setClassDivision(attendanceLists.appPermissionList.get(i).ClassDivision);
                                            empTakeAttendanceListTable.setClassId(String.valueOf(attendanceLists.appPermissionList.get(i).ClassId));
                                            empTakeAttendanceListTable.setDivisionId(String.valueOf(attendanceLists.appPermissionList.get(i).DivisionId));
                                            empTakeAttendanceListTable.setIsTakeAttendance(attendanceLists.appPermissionList.get(i).IsTakeAttendance);
                                            empTakeAttendanceListTable.setOrganizationName(attendanceLists.appPermissionList.get(i).OrganizationName);
                                            empTakeAttendanceListTable.setOrgId(String.valueOf(attendanceLists.appPermissionList.get(i).OrgId));

                                            empTakeAttendanceListTable.save();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }


                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);

                                    // The screen is always filled from the cache, never straight
                                    // from the response.
                                    loadData(workStartDate);
                                    methods.isProgressHide();


                                }
                            }.execute();

                        }

                        @Override
                        public void failure(RetrofitError error) {

                            // On failure the cached rows and the screen are left as they were.
                            methods.isProgressHide();
                            mActivity.errorType(error);

                        }
                    });
                } catch (Exception e) {
                    methods.isProgressHide();
                    e.printStackTrace();
                }
            } else {
                // Offline, whatever was cached earlier for this date is shown.
                loadData(workStartDate);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ibNext:
                    // 1 moves a day forward and 0 a day back; the list then reloads for the new
                    // date with the same type.
                    setNextDate(1);
                    loadTakeAttendnaceList();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadTakeAttendnaceList();

                    break;
                case R.id.tvDate:
                    DateDialog();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shifts the displayed date by one day with Calendar.add, which carries across month and year
     * ends; any val other than 1 moves back. Resets RepeatCount and leaves reloading to the
     * caller.
     */
    void setNextDate(int val) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf0.parse(tvDate.getText().toString()));
            cal.add(Calendar.DATE, val == 1 ? 1 : -1);
            java.util.Date currentDate = new Date(cal.getTimeInMillis());
            tvDate.setText(sdf0.format(currentDate));
            RepeatCount = "";

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the attendance types as a single-choice dialog with the current type pre-checked; Done
     * stores the choice in AttendanceTypeId and the button text.
     */
    @OnClick(R.id.btnAttType)
    void setAttTypeList() {
        String[] ats = null;

        // -1 leaves no item checked when AttendanceTypeId is empty or not in the list.
        int selected = -1;
        if (attendanceTypeLists != null) {
            ats = new String[attendanceTypeLists.size()];

            for (int i = 0; i < attendanceTypeLists.size(); i++) {
                ats[i] = attendanceTypeLists.get(i).getAttendanceType();
                if (!AttendanceTypeId.equalsIgnoreCase("")) {
                    if (AttendanceTypeId.equalsIgnoreCase(attendanceTypeLists.get(i).getAttendanceTypeId())) {
                        selected = i;
                    }
                }
            }
        }

        // A null list shows the toast; an empty list shows neither dialog nor toast.
        if (ats != null) {
            if (ats.length > 0) {
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setCancelable(false)
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        })
                        .setTitle("Attendance Type")
                        .setSingleChoiceItems(ats, selected, null)
                        .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                try {
                                    // The choice is read from the dialog's list view, since no
                                    // item listener is passed to setSingleChoiceItems.
                                    int selectedPosition = ((AlertDialog) dialog)
                                            .getListView().getCheckedItemPosition();
                                    if (selectedPosition != -1) {
                                        AttendanceTypeId = attendanceTypeLists.get(selectedPosition).getAttendanceTypeId();
                                        btnAttType.setText(attendanceTypeLists.get(selectedPosition).getAttendanceType());
                                        // Any type other than "Subject", compared without case,
                                        // resets the subject and repeat values to "0".
                                        if (!attendanceTypeLists.get(selectedPosition).getAttendanceType().equalsIgnoreCase("Subject")) {
                                             SubjectId = "0";
                                             SubjectBatchId = "0";
                                             RepeatCount = "0";
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        })
                        .show();
            }
        } else
            Toast.makeText(mActivity, "No results found for Attendance type", Toast.LENGTH_LONG).show();
    }


    /**
     * Loads the cached types for the user's org, picks the current type, fills the spinner and
     * attaches the listener that loads rows.
     */
    void getAttTypeListDB() {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        attendanceTypeLists = new Select().from(AttendanceTypeList.class).where(AttendanceTypeList_Table.OrgId.eq(lr.getOrgId())).queryList();

        if (attendanceTypeLists != null) {


            // A saved type id wins when it matches a cached type; if none matches,
            // AttendanceTypeId keeps its old value. It is cleared after one use, so later calls
            // fall back to "First Period".
            if (!lAttendanceTypeId.equalsIgnoreCase("")) {
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    if (attendanceTypeLists.get(i).getAttendanceTypeId().equalsIgnoreCase(lAttendanceTypeId)) {
                        btnAttType.setText(attendanceTypeLists.get(i).getAttendanceType());
                        AttendanceTypeId = lAttendanceTypeId;
                        if (attendanceTypeLists.get(i).getAttendanceType().equalsIgnoreCase("Subject")) {
                        }
                    }
                }
                lAttendanceTypeId = "";
            } else {
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    // With no saved id, the type named "First Period" is chosen if present; if
                    // several match, the last one wins.
                    if (attendanceTypeLists.get(i).getAttendanceType().equalsIgnoreCase("First Period")) {
                        AttendanceTypeId = attendanceTypeLists.get(i).getAttendanceTypeId();
                        btnAttType.setText(attendanceTypeLists.get(i).getAttendanceType());
                    }
                }
            }


            String[] stateNames = null;
            if (attendanceTypeLists != null) {
                stateNames = new String[attendanceTypeLists.size()];

                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    stateNames[i] = attendanceTypeLists.get(i).getAttendanceType();
                }
            }

            // Names are in list order, so spinner position i is attendanceTypeLists index i.
            ArrayAdapter<String> adp = new ArrayAdapter<String>(getActivity(),
                    R.layout.spinner_dropdown_item_profile, stateNames);


            adp.setDropDownViewResource(R.layout.spinner_rows);
            acsAttendanceType.setAdapter(adp);
            // Preselects the spinner row of the chosen type, e.g. a type at index 2 starts the
            // spinner at 2; with no match it stays at 0.
            for (int i = 0; i < attendanceTypeLists.size(); i++) {
                if (attendanceTypeLists.get(i).getAttendanceTypeId().equalsIgnoreCase(AttendanceTypeId)) acsAttendanceType.setSelection(i);
            }

            // A Spinner reports its initial selection, the type chosen above (else position 0), once
            // laid out. So this listener also runs without user action and starts the first list
            // load. On an empty list nothing is selected and nothing loads.
            acsAttendanceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position indexes attendanceTypeLists directly, as the adapter was built from
                    // it in the same order.
                    AttendanceTypeId = attendanceTypeLists.get(position).getAttendanceTypeId();
                    loadTakeAttendnaceList();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }


    /**
     * Replaces the cached types for the org with the server list, then rebuilds the selection and
     * spinner from the cache via getAttTypeListDB.
     */
    void getAttTypeListAPI() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceTypeList(lr.getOrgId(), new Callback<List<AttendanceTypeList>>() {
            @Override
            public void success(List<AttendanceTypeList> list, Response response) {
                try {
                    new Delete().from(AttendanceTypeList.class).where(AttendanceTypeList_Table.OrgId.eq(lr.getOrgId())).query();
                    for (int i = 0; i < list.size(); i++) {
                        AttendanceTypeList obj = list.get(i);
                        // Each type is tagged with the org id so getAttTypeListDB's OrgId query
                        // finds it.
                        obj.setOrgId(lr.getOrgId());
                        obj.save();
                    }
                } catch (Exception e) {
                    // A save failure ends the loop, but getAttTypeListDB still runs on whatever
                    // was stored.
                    e.printStackTrace();
                }
                methods.isProgressHide();
                getAttTypeListDB();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the cache and spinner are left untouched, so no type is selected and
                // no rows load.
                mActivity.errorType(error);
                methods.isProgressHide();
            }
        });

    }

    /**
     * Restores this screen's title and title bar when it becomes visible again after another
     * fragment hid it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Take Attendance", 2, false, false, false, false, false, false, false, "");
            mActivity.hideTitleBar(false);

        }
    }


    /**
     * Binds one row per cached division; as an inner class it writes the tapped row into the
     * enclosing fragment's selection fields before calling its launch methods.
     */
    public class TakeAttendanceAdapter extends RecyclerView.Adapter<TakeAttendanceAdapter.ViewHolder> {
        public boolean isGrid = false;
        List<EmpTakeAttendanceListTable> list;
        MainActivity mActivity;
        AppPermission_Table permissionBeanForFollowup;


        /**
         * The list is kept by reference; the fragment passes hwDataTable here and through addData.
         */
        public TakeAttendanceAdapter(MainActivity mActivity, List<EmpTakeAttendanceListTable> list, AppPermission_Table permissionBeanForFollowup) {
            this.list = list;
            this.mActivity = mActivity;
            this.permissionBeanForFollowup = permissionBeanForFollowup;

        }

        @Override
        public int getItemViewType(int position) {

            return super.getItemViewType(position);
        }

        /**
         * Replaces the whole list and redraws every row.
         */
        public void addData(List<EmpTakeAttendanceListTable> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public TakeAttendanceAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_take_attendance_emp, viewGroup, false);

            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(TakeAttendanceAdapter.ViewHolder holder, final int position) {

            try {
                // A null organization or division name throws on trim; the catch then leaves the
                // row partly bound.
                holder.tvOrgName.setText(list.get(position).getOrganizationName().trim());
                holder.tvDivName.setText(list.get(position).getClassDivision().trim());

                // position is the index at bind time, so the click reads the row the holder was
                // bound to.
                holder.cvMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClassId = list.get(position).getClassId();
                        DivisionId = list.get(position).getDivisionId();
                        orgId = list.get(position).getOrgId();
                        classDivistionName = list.get(position).getClassDivision();
                        proceedAhead1();
                    }
                });


                // IsTakeAttendance is a string flag; only "true", in any case, marks the row as
                // created and can show the follow-up link.
                if (list.get(position).getIsTakeAttendance().equalsIgnoreCase("true")) {
                    holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.gradientdrawable_with_curve));
                    holder.tvCreate.setText("Created");
                    holder.tvCreate.setTextColor(getResources().getColor(R.color.white));
                    // The follow-up link appears only when the follow-up permission exists with
                    // create set to 1.
                    if (permissionBeanForFollowup != null) {
                        if (permissionBeanForFollowup.getCreate() == 1) {
                            holder.actvFollowUp.setVisibility(View.VISIBLE);
                        } else {
                            holder.actvFollowUp.setVisibility(View.GONE);
                        }
                    } else {
                        holder.actvFollowUp.setVisibility(View.GONE);
                    }
                } else {
                    holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.round_corner_colorprimary));
                    holder.tvCreate.setText("Create");
                    holder.tvCreate.setTextColor(getResources().getColor(R.color.colorPrimary));
                    holder.actvFollowUp.setVisibility(View.GONE);
                }


                // Follow-up sets the same selection fields as the card click, then opens the
                // follow-up screen.
                holder.actvFollowUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClassId = list.get(position).getClassId();
                        DivisionId = list.get(position).getDivisionId();
                        orgId = list.get(position).getOrgId();
                        classDivistionName = list.get(position).getClassDivision();
                        proceedToFollowup();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public int getItemCount() {
            // list must not be null; loadData only passes non-null lists to addData.
            return list.size();
        }

        /**
         * Its views are looked up by the generated binding when the constructor calls
         * ButterKnife.bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvDivName)
            AppCompatTextView tvDivName;
            @BindView(R.id.tvOrgName)
            AppCompatTextView tvOrgName;
            @BindView(R.id.tvCreate)
            AppCompatTextView tvCreate;
            @BindView(R.id.cvMain)
            CardView cvMain;

            @BindView(R.id.llCreate)
            LinearLayout llCreate;
            @BindView(R.id.actvFollowUp)
            AppCompatTextView actvFollowUp;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }


}
