/*
 * Shows a filterable list of hostel gate passes for the logged-in user and lets them add, edit,
 * delete or mark a pass as back in. On activity creation it builds two reusable dialogs, applies
 * the stored permission row and sets a default date window. It then starts a request chain:
 * hostels and rooms, then organisations and reasons, then divisions, and only a successful
 * division request loads the pass list. The search dialog's spinners write the filter fields
 * (dates, hostel, room, reason, entry mode), and loadHostelGatePassList reads them together with
 * the ID box. A student can be chosen by QR scan or through a search dialog, and both fill that ID
 * box.
 */
package com.obtanor.obtanor.Fragments.hostelgatepass;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.QRCodeScannerActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.DeleteHostelGatePassResponse;
import com.obtanor.obtanor.response.HostelDropdownListResponse;
import com.obtanor.obtanor.response.HostelGatePassListResponse;
import com.obtanor.obtanor.response.HostelGatePassReasonResponse;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentcommonSearchlistResponse;
import com.obtanor.obtanor.response.UpdateHostelGatePassResponse;
import com.obtanor.obtanor.response.VisitorLogStudentDetailResponse;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table_Table;
import com.obtanor.obtanor.response.circular_new.GetClassDivisionListResponse;
import com.obtanor.obtanor.response.circular_new.OrganisationListResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HostelGatePassFragment extends BaseFragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are only usable after that
     * call.
     */
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioIn)
    RadioButton radioIn;
    @BindView(R.id.radioOut)
    RadioButton radioOut;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.ivAdd)
    AppCompatImageView ivAdd;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.rvHostelVisitorGatePass)
    RecyclerView rvHostelVisitorGatePass;
    /**
     * Logged-in user, read in onActivityCreated. The permission query and the hostel, reason and
     * student-search requests all read ids from it, so none of them can run before it is set.
     */
    private Login_Response_Table userBean;
    /**
     * Student search dialog. It is created once in onActivityCreated and shown again by
     * openStudentSearchDialogue, so its text fields keep their contents between openings.
     */
    Dialog filterDialogForStudent;
    /**
     * Filter values read by loadHostelGatePassList. Room and reason ids start empty, the same
     * value that the '-All-' spinner entries store. entryModeStatusId stays empty until the
     * entry-mode spinner reports a selection.
     */
    String fromDate = "", toDate = "", hostelId = "", roomId = "", hostelGatePassReasonId = "", entryModeStatusId = "", studentId = "";
    /**
     * Filter dialog, built once. acsOrganization and acetIdNoStudent are taken from it, so the ID
     * box text outlives each opening and is sent with every list load.
     */
    Dialog filterDialog;
    AppCompatEditText acetIdNoStudent;
    /**
     * Parallel lists: the title at index i is shown in the spinner, and the id at index i is what
     * selecting position i stores. Both lists must be filled together and in the same order. The
     * room and reason pairs below follow the same rule.
     */
    List<String> hostelList = new ArrayList<>(), hostelIdList = new ArrayList<>();
    /**
     * Room titles begin with '-All-', which is paired with an empty id, so spinner position 0
     * clears the room filter.
     */
    List<String> roomList = new ArrayList<>(), roomIdList = new ArrayList<>();
    /**
     * Reason titles follow the room pattern: '-All-' at index 0 with an empty id.
     */
    List<String> hostelGatePassReasonList = new ArrayList<>(), hostelGatePassReasonIdList = new ArrayList<>();
    /**
     * Replaced by a new adapter on each successful non-empty load, not updated in place.
     */
    DataAdapter dataAdapter;
    Methods methods;
    /**
     * Permission row for this screen's task, loaded in onActivityCreated. A null row is treated as
     * no rights: add, edit and delete are all hidden.
     */
    private AppPermission_Table permissionBeanForGatePass;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Organisation spinner inside the filter dialog, filled by getOrganisationList.
     */
    AppCompatSpinner acsOrganization;

    /**
     * Organisation chosen in the organisation spinner; 0 for the '--Select--' row. The division,
     * student-search and student-detail requests send it.
     */
    private long selectedOrgId = 0;
    private String selectedOrgTitle = "";

    /**
     * Organisation rows with a '--Select--' placeholder at index 0. orgNameList holds their titles
     * at the same indexes.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Division rows with an '-All-' row (id 0) at index 0. divisionIdlist holds their titles at
     * the same indexes and backs the class division spinner.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    ArrayList<String> divisionIdlist = new ArrayList<>();

    /**
     * Division id chosen in the student-search spinner; stays 0 until a selection is reported.
     */
    private long divisionId;
    /**
     * Index last chosen in the class division spinner. It is also the starting selection of the
     * organisation spinner in getOrganisationList.
     */
    private int selectedPosition = 0;
    /**
     * Request code passed with the camera permission request made from the scan button.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hostel_gate_pass, container, false);
        // Binding must happen here, because onActivityCreated touches the bound views.
        ButterKnife.bind(this, view);
        // Methods is built from mActivity. Every request method uses it for the progress
        // indicator, snackbars and date formatting.
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Hostel Gate Pass", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The RecyclerView's own size does not depend on how many items it holds.
        rvHostelVisitorGatePass.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvHostelVisitorGatePass.setLayoutManager(mLayoutManager);
        // Read first: the permission query below and every request in the startup chain take ids
        // from this user.
        userBean = Common_Methods.getLoginUser(mActivity);
        // The filter dialog is built once here rather than on each opening. openSearchDialog only
        // rewires its views, and the spinner and ID box captured below keep their state across
        // openings.
        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_hostel_gate_pass_list);
        // requireNonNull throws if the dialog has no window. The dialog is stretched to full
        // screen and its default window background is made transparent.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        acsOrganization = filterDialog.findViewById(R.id.acsOrganization);
        acetIdNoStudent = filterDialog.findViewById(R.id.acetIdNoStudent);

        // Student search dialog, built the same way and reused by openStudentSearchDialogue.
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForStudent.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialogForStudent.setCancelable(false);
        filterDialogForStudent.setContentView(R.layout.dialog_search_behaviour);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        // Reads this user's permission row for task 20556 from the local DBFlow table; querySingle
        // returns null when no row matches. Long.valueOf throws if the stored user id is not
        // numeric.
        permissionBeanForGatePass = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("20556")))
                .querySingle();
        // The activity's own add button is hidden in every branch. The fragment's ivAdd is shown
        // only when the row's create flag is 1.
        if (permissionBeanForGatePass != null) {
            if (permissionBeanForGatePass.getCreate() == 1) {
                mActivity.ib_add.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_add.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
            }
        } else {
            mActivity.ib_add.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

            }
        });
        // Tapping the filter card opens the search dialog.
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });

        // The header shows the range as 'from-to'. The same strings prefill the filter dialog and
        // go through methods.convertDateFormat before each request, so all of them must share one
        // format.
        toDate = getNextDate();
        fromDate = getYesterDate();
        txtFromDateToDate.setText(fromDate + "-" + toDate);

        // Opens the add screen on top of this fragment. When this fragment is shown again,
        // onHiddenChanged reloads the list.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddHostelGatePassFragment fragment = new AddHostelGatePassFragment();
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        // Starts the request chain whose last step is the first list load. Nothing is listed until
        // that chain reaches getDivList's success.
        getHostelDropdownList();
    }

    /**
     * Fetches hostels and rooms, then starts the organisation and reason requests. Only status
     * code 1 is acted on; any other value hides the progress indicator and ends the chain, leaving
     * the lists as they were.
     */
    void getHostelDropdownList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getHostelDropdownList(userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getUserId(), "YOUR_API_TOKEN", new Callback<HostelDropdownListResponse>() {
                    @Override
                    public void success(HostelDropdownListResponse hostelDropdownListResponse, Response response) {
                        methods.isProgressHide();
                        if (hostelDropdownListResponse.StatusCode == 1) {
                            // Organisation loading is started before the lists are filled and runs
                            // alongside the reason request below. Its success path is what leads
                            // to the first list load.
                            getOrganisationList();
                            if (hostelDropdownListResponse.hostelList.size() > 0) {
                                // The hostel lists are rebuilt only when more than one hostel
                                // comes back. With exactly one they are left untouched, which is
                                // empty on the first load, and openSearchDialog then hides the
                                // hostel spinner.
                                if (hostelDropdownListResponse.hostelList.size() > 1) {
                                    hostelList.clear();
                                    hostelIdList.clear();
                                    for (int i = 0; i < hostelDropdownListResponse.hostelList.size(); i++) {
                                        hostelList.add(hostelDropdownListResponse.hostelList.get(i).HostelTitle);
                                        hostelIdList.add(hostelDropdownListResponse.hostelList.get(i).HostelId);
                                    }
                                }
                                // The first hostel becomes the filter either way. Example: hostels
                                // A with id "5" and B with id "7" give hostelList [A, B],
                                // hostelIdList ["5", "7"] and hostelId "5".
                                hostelId = hostelDropdownListResponse.hostelList.get(0).HostelId;
                            }
                            if (hostelDropdownListResponse.roomList.size() > 0) {
                                // Rooms get a leading '-All-' entry with an empty id, so three
                                // rooms become four spinner entries and position 0 stores roomId
                                // "". With only one room, no spinner is shown and roomId keeps its
                                // value.
                                if (hostelDropdownListResponse.roomList.size() > 1) {
                                    roomList.clear();
                                    roomIdList.clear();
                                    roomList.add("-All-");
                                    roomIdList.add("");
                                    for (int i = 0; i < hostelDropdownListResponse.roomList.size(); i++) {
                                        roomList.add(hostelDropdownListResponse.roomList.get(i).RoomTitle);
                                        roomIdList.add(hostelDropdownListResponse.roomList.get(i).RoomId);
                                    }
                                }
                            }
                            // Runs after hostelId is set, because the reason request sends that
                            // id.
                            getHostelGatePassReasonList();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Errors go to the activity's shared handler, and the chain stops here, so
                        // no list is loaded.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // Offline: only a snackbar is shown, and no later step of the chain runs.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Anything thrown while building the request is logged here and not rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Loads gate-pass reasons for the current hostelId, at startup and again whenever the hostel
     * spinner changes. The org group, hostel and user ids are parsed with Long.parseLong, so each
     * must be a numeric string.
     */
    void getHostelGatePassReasonList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getHostelGatePassReason(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(hostelId), Long.parseLong(userBean.getUserId()), new Callback<HostelGatePassReasonResponse>() {
                    @Override
                    public void success(HostelGatePassReasonResponse hostelGatePassReasonResponse, Response response) {
                        methods.isProgressHide();
                        if (hostelGatePassReasonResponse.StatusCode == 1) {
                            if (hostelGatePassReasonResponse.hostelGatePassReasonList.size() > 0) {
                                // Same pattern as rooms: more than one reason gives '-All-' plus
                                // each title, with "" as the '-All-' id. A single reason leaves
                                // both lists as they were.
                                if (hostelGatePassReasonResponse.hostelGatePassReasonList.size() > 1) {
                                    hostelGatePassReasonList.clear();
                                    hostelGatePassReasonIdList.clear();
                                    hostelGatePassReasonList.add("-All-");
                                    hostelGatePassReasonIdList.add("");
                                    for (int i = 0; i < hostelGatePassReasonResponse.hostelGatePassReasonList.size(); i++) {
                                        hostelGatePassReasonList.add(hostelGatePassReasonResponse.hostelGatePassReasonList.get(i).Title);
                                        hostelGatePassReasonIdList.add(hostelGatePassReasonResponse.hostelGatePassReasonList.get(i).Id);
                                    }
                                }
                            }
                        }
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

    /**
     * Fetches organisations, fills the filter dialog's organisation spinner and selects the user's
     * own organisation, which starts the division request. Every id is read from a fresh
     * Common_Methods.getLoginUser call rather than from userBean.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> orgList, Response response) {
                                // Only HTTP 200 fills the spinner. Any other status just hides the
                                // progress indicator below.
                                if (response.getStatus() == 200) {
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();
                                    // A placeholder with id 0 goes at index 0, so list indexes
                                    // match spinner positions. orgNameList is built from this
                                    // combined list.
                                    OrganisationListResponse model = new OrganisationListResponse();
                                    model.sourceId = 0;
                                    model.sourceTitle = "--Select--";
                                    model.sourceTypeId = 0;
                                    model.sourceTypeTitle = "--Select--";
                                    organisationListResponseArrayList.add(model);
                                    organisationListResponseArrayList.addAll(orgList);
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                    }
                                    ArrayAdapter<String> adapter1 = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, orgNameList);
                                    adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    acsOrganization.setAdapter(adapter1);
                                    // The initial position comes from selectedPosition, which is 0
                                    // until the division spinner changes it.
                                    acsOrganization.setSelection(selectedPosition);
                                    // Each selection stores the organisation's id and title and
                                    // fetches its divisions.
                                    acsOrganization.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                            selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                            selectedOrgTitle = organisationListResponseArrayList.get(position).sourceTitle;
                                            getDivList();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });
                                    // The user's org id string is compared with each sourceId
                                    // turned into a string. On a match, that row is selected and
                                    // getDivList is called at once. Example: org id "12" selects
                                    // the row whose sourceId is 12.
                                    Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        if (String.valueOf(organisationListResponseArrayList.get(i).sourceId).equalsIgnoreCase(loginBean.getOrgId())) {
                                            acsOrganization.setSelection(i);
                                            selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                            getDivList();
                                        }
                                    }
                                }
                                // Hides progress after both the 200 and the non-200 paths.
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

    /**
     * Fetches class divisions for selectedOrgId. On status 1 it loads the gate-pass list, which
     * makes it the step that triggers the first load and the reload after each organisation
     * change.
     */
    void getDivList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), selectedOrgId, "YOUR_API_TOKEN", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()), new Callback<GetClassDivisionListResponse>() {
                @Override
                public void success(GetClassDivisionListResponse circularDivisionListResponse, Response response) {
                    methods.isProgressHide();
                    if (circularDivisionListResponse.statusCode == 1) {
                        // The list load starts before the division lists are rebuilt, and it runs
                        // even when no divisions come back.
                        loadHostelGatePassList();
                        // With divisions, the lists are rebuilt with an '-All-' row (id 0) first;
                        // with none, the previous lists stay. Example: divisions X and Y give
                        // divisionIdlist ['-All-', X, Y].
                        if (circularDivisionListResponse.classDivisionList.size() > 0) {
                            divListResponseArrayList.clear();
                            divisionIdlist.clear();
                            GetClassDivisionListResponse.ClassDivisionList model = new GetClassDivisionListResponse.ClassDivisionList();
                            model.sourceId = 0;
                            model.sourceTitle = "-All-";
                            model.sourceTypeId = 0;
                            model.sourceTypeTitle = "-All-";
                            divListResponseArrayList.add(model);
                            for (int i = 0; i < circularDivisionListResponse.classDivisionList.size(); i++) {
                                divListResponseArrayList.add(circularDivisionListResponse.classDivisionList.get(i));
                            }
                            // Titles go into divisionIdlist, the spinner's display list. The id
                            // for a chosen position is read back from divListResponseArrayList.
                            for (int i = 0; i < divListResponseArrayList.size(); i++) {
                                divisionIdlist.add(divListResponseArrayList.get(i).sourceTitle);
                            }
                        }
                    }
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
    }

    /**
     * Rewires the reused filter dialog on each opening. It prefills the dates, shows each hostel,
     * room and reason spinner only when its list has more than one entry, and on Apply copies the
     * dates and reloads. Spinner choices write the filter fields at once, so they stay in effect
     * even if the dialog is cancelled.
     */
    void openSearchDialog() {
        AppCompatTextView actvHostel = filterDialog.findViewById(R.id.actvHostel);
        RelativeLayout rlHostel = filterDialog.findViewById(R.id.rlHostel);
        AppCompatSpinner acsHostel = filterDialog.findViewById(R.id.acsHostel);

        AppCompatTextView actvRoomNumber = filterDialog.findViewById(R.id.actvRoomNumber);
        RelativeLayout rlRoomNumber = filterDialog.findViewById(R.id.rlRoomNumber);
        AppCompatSpinner acsRoomNumber = filterDialog.findViewById(R.id.acsRoomNumber);

        AppCompatTextView actvGatePassReason = filterDialog.findViewById(R.id.actvGatePassReason);
        RelativeLayout rlGatePassReason = filterDialog.findViewById(R.id.rlGatePassReason);
        AppCompatSpinner acsGatePassReason = filterDialog.findViewById(R.id.acsGatePassReason);

        AppCompatSpinner acsEntryModeStatus = filterDialog.findViewById(R.id.acsEntryModeStatus);

        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);

        AppCompatImageView acivScanStudent = filterDialog.findViewById(R.id.acibScanStudent);
        AppCompatImageView acivSearchStudent = filterDialog.findViewById(R.id.acibSearchStudent);

        // TYPE_NULL suppresses the soft keyboard, so the dates are set through the picker instead
        // of typed.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = filterDialog.findViewById(R.id.acbApply);

        // Shows the last applied range, replacing any dates that were picked and then cancelled.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        // A hostel list of size 0 or 1 hides the spinner; with a single hostel, hostelId already
        // holds it.
        if (hostelList.size() > 1) {
            actvHostel.setVisibility(View.VISIBLE);
            rlHostel.setVisibility(View.VISIBLE);
            // A new adapter is set on every opening, so the spinner starts again from its first
            // entry.
            ArrayAdapter<String> hostelAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, hostelList);
            hostelAdapter.setDropDownViewResource(R.layout.spinner_rows);
            acsHostel.setAdapter(hostelAdapter);
            acsHostel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Changing hostel clears the reason filter and fetches reasons for the new
                    // hostel. The reason spinner's adapter is only rebuilt below when the dialog
                    // opens, so new reasons appear on the next opening.
                    hostelId = hostelIdList.get(i);
                    hostelGatePassReasonId = "";
                    // Moves the reason spinner back to '-All-' to match the cleared id.
                    acsGatePassReason.setSelection(0);
                    getHostelGatePassReasonList();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            actvHostel.setVisibility(View.GONE);
            rlHostel.setVisibility(View.GONE);
        }

        if (roomList.size() > 1) {
            actvRoomNumber.setVisibility(View.VISIBLE);
            rlRoomNumber.setVisibility(View.VISIBLE);
            ArrayAdapter<String> roomAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, roomList);
            roomAdapter.setDropDownViewResource(R.layout.spinner_rows);
            acsRoomNumber.setAdapter(roomAdapter);
            acsRoomNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 ('-All-') stores an empty room id.
                    roomId = roomIdList.get(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            actvRoomNumber.setVisibility(View.GONE);
            rlRoomNumber.setVisibility(View.GONE);
        }

        if (hostelGatePassReasonList.size() > 1) {
            actvGatePassReason.setVisibility(View.VISIBLE);
            rlGatePassReason.setVisibility(View.VISIBLE);
            ArrayAdapter<String> reasonAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, hostelGatePassReasonList);
            reasonAdapter.setDropDownViewResource(R.layout.spinner_rows);
            acsGatePassReason.setAdapter(reasonAdapter);
            acsGatePassReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 ('-All-') stores an empty reason id.
                    hostelGatePassReasonId = hostelGatePassReasonIdList.get(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            actvGatePassReason.setVisibility(View.GONE);
            rlGatePassReason.setVisibility(View.GONE);
        }

        // Fixed entries: the position, not the text, decides the id stored below.
        List<String> entryModeStatus = new ArrayList<>();
        entryModeStatus.clear();
        entryModeStatus.add("-All-");
        entryModeStatus.add("In");
        entryModeStatus.add("Out");

        ArrayAdapter<String> entryModeAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, entryModeStatus);
        entryModeAdapter.setDropDownViewResource(R.layout.spinner_rows);
        acsEntryModeStatus.setAdapter(entryModeAdapter);
        acsEntryModeStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Entry mode status ids: 582 = In, 581 = Out, 0 = all
                if (i == 1) {
                    entryModeStatusId = "582";
                } else if (i == 2) {
                    entryModeStatusId = "581";
                } else {
                    entryModeStatusId = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Each date field opens a picker that writes into that field. fromDate and toDate change
        // only on Apply.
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
        // Without camera permission, this only requests it. With it, the scanner is started with
        // request code 101, and onActivityResult handles its result.
        acivScanStudent.setOnClickListener(view ->
                {
                    if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
                    } else {
                        Intent qrIntent = new Intent(mActivity, QRCodeScannerActivity.class);
                        qrIntent.putExtra("isVisitor", true);
                        // startActivityFromFragment sends the result back to this fragment's
                        // onActivityResult.
                        mActivity.startActivityFromFragment(this, qrIntent, 101);
                    }
                }
        );
        acivSearchStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStudentSearchDialogue();
            }
        });
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Apply does nothing while either date is empty. Otherwise isValidFromAndToDates
                // decides, and a failing pair keeps the dialog open and shows a toast.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        filterDialog.dismiss();

                        // The trimmed values become the active range before the reload, which
                        // reads them.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();

                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        loadHostelGatePassList();
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Cancel only closes the dialog; spinner choices already made stay in the filter fields.
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    /**
     * Opens the reused student search dialog, whose class division spinner shows divisionIdlist. A
     * search fills the list below, and tapping a result copies its code into the filter dialog's
     * ID box.
     */
    public void openStudentSearchDialogue() {

        AppCompatEditText acetFirstName = filterDialogForStudent.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = filterDialogForStudent.findViewById(R.id.acetLastName);
        AppCompatEditText acetIdNo = filterDialogForStudent.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsClassDivision = filterDialogForStudent.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = filterDialogForStudent.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = filterDialogForStudent.findViewById(R.id.acbSearch);

        RecyclerView rvStudentSearch = filterDialogForStudent.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = filterDialogForStudent.findViewById(R.id.llNoDataFound);

        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is rebuilt from the current division titles on each opening, so divisions
        // fetched after an organisation change show up the next time.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, divisionIdlist);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(adapter);
        // Restores the last division picked, kept in selectedPosition across openings, while it
        // is still in range for the current division list.
        acsClassDivision.setSelection(selectedPosition < divisionIdlist.size() ? selectedPosition : 0);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The id comes from divListResponseArrayList at the same index; index 0 is the
                // '-All-' row, with id 0.
                divisionId = divListResponseArrayList.get(i).sourceId;
                selectedPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        acbSearch.setOnClickListener(view -> {
            mActivity.hideKeyboard();
            // The error shows only when all three text fields are blank and no divisions are
            // loaded. Once divisions exist, a search with blank fields runs using the selected
            // division.
            if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("")
                    && acetIdNo.getText().toString().equalsIgnoreCase("") && divisionIdlist.size() == 0) {
                methods.showSnackbar(getView(), "Please select atleast one field");
            } else {
                methods.isProgressShow(getContext());
                getStudentcommonSearchlist(acetFirstName.getText().toString(), acetLastName.getText().toString(), acetIdNo.getText().toString(),
                        divisionId, rvStudentSearch, llNoDataFound);
            }
        });

        // Cancel also hides progress, in case a search is still running.
        acbCancel.setOnClickListener(view -> {
            mActivity.hideKeyboard();
            filterDialogForStudent.dismiss();
            methods.isProgressHide();
        });
        filterDialogForStudent.show();
    }

    /**
     * Searches students in selectedOrgId by name, ID number and division, and shows the hits in
     * the given RecyclerView. A status other than 1, or an exception while updating the views,
     * shows the dialog's no-data view. When recyclerView is null, a snackbar is used instead.
     */
    void getStudentcommonSearchlist(String firstName, String lastName, String idNo, long classDivisionId,
                                    RecyclerView recyclerView, LinearLayout llNoDataFound) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentcommonSearchlistV3(0, idNo, classDivisionId,
                    firstName, lastName, String.valueOf(selectedOrgId), 0, "", 1, "YOUR_API_TOKEN",
                    userBean.getOrgGroupBatchId(), new Callback<StudentcommonSearchlistResponse>() {
                        @Override
                        public void success(StudentcommonSearchlistResponse studentcommonSearchlistResponse, Response response) {
                            try {
                                if (studentcommonSearchlistResponse.statusCode == 1) {
                                    if (recyclerView != null) {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        StudentSearchListAdapter studentSearchList = new
                                                StudentSearchListAdapter(studentcommonSearchlistResponse.studentCommonSearchLists);
                                        recyclerView.setAdapter(studentSearchList);
                                        // Progress stays up for one more second after the adapter
                                        // is set, then it is hidden.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                methods.isProgressHide();
                                            }
                                        }, 1000);
                                    } else {
                                        methods.isProgressHide();
                                    }
                                } else {
                                    methods.isProgressHide();
                                    if (recyclerView != null) {
                                        recyclerView.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    } else {
                                        // With no list to update, the server's message is shown as
                                        // a snackbar.
                                        methods.showSnackbar(mActivity.rl_main, studentcommonSearchlistResponse.message);
                                    }
                                }
                            } catch (Exception e) {
                                // An exception in the success path is logged, and the no-data view
                                // (or the snackbar) replaces the list.
                                methods.isProgressHide();
                                e.printStackTrace();
                                if (recyclerView != null) {
                                    recyclerView.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, studentcommonSearchlistResponse.message);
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


    /**
     * Fetches details for the tapped student's code in selectedOrgId. On status 1, it stores the
     * returned StudentId in the studentId field; a failure only hides the progress indicator.
     */
    void getStudentDetails(String studentId) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogstudentdetailget(studentId, selectedOrgId,
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    "YOUR_API_TOKEN", new Callback<VisitorLogStudentDetailResponse>() {
                        @Override
                        public void success(VisitorLogStudentDetailResponse visitorLogStudentDetailResponse, Response response) {
                            methods.isProgressHide();
                            if (visitorLogStudentDetailResponse.statusCode == 1) {
                                // Qualified with the outer class because the parameter of the same
                                // name shadows the field.
                                HostelGatePassFragment.this.studentId = visitorLogStudentDetailResponse.StudentId;
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Requests gate passes for the current filters and puts in a new adapter. An empty list, a
     * status other than 1, or a failure shows the no-data view. It reads acetIdNoStudent, so it
     * needs onActivityCreated to have run. The ID box text stays a filter until that box is
     * cleared.
     */
    public void loadHostelGatePassList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table bean = Common_Methods.getLoginUser(mActivity);
            // Arguments are positional: the leading "0" and the order of the ids must match the
            // API method's parameter order. Both dates are converted by methods.convertDateFormat
            // first.
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getHostelGatePassList("0",
                    bean.getOrgId(), hostelGatePassReasonId, methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate), entryModeStatusId, acetIdNoStudent.getText().toString(), bean.getOrgGroupId(), bean.getOrgGroupBatchId(), roomId, hostelId, bean.getUserId(), new Callback<HostelGatePassListResponse>() {
                        @Override
                        public void success(HostelGatePassListResponse hostelGatePassListResponse, Response response) {
                            if (hostelGatePassListResponse.StatusCode == 1) {
                                if (hostelGatePassListResponse.hostelGatePassGetList.size() > 0) {
                                    rvHostelVisitorGatePass.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    if (hostelGatePassListResponse.hostelGatePassGetList.size() > 0) {
                                        dataAdapter = new DataAdapter(hostelGatePassListResponse.hostelGatePassGetList);
                                        rvHostelVisitorGatePass.setAdapter(dataAdapter);
                                    } else {
                                        rvHostelVisitorGatePass.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvHostelVisitorGatePass.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rvHostelVisitorGatePass.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                            // Progress is hidden after every status code.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rvHostelVisitorGatePass.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Each time the fragment becomes visible again, it restores the title bar and reloads with the
     * current filters, so changes made on other screens show up.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Hostel Gate Pass", 2);
            mActivity.hideTitleBar(false);
            loadHostelGatePassList();
        }
    }

    /**
     * Binds gate-pass rows from the list it was given. Each load creates a new adapter instead of
     * changing this list.
     */
    public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

        List<HostelGatePassListResponse.HostelGatePassGetList> list;

        DataAdapter(List<HostelGatePassListResponse.HostelGatePassGetList> l) {
            list = l;
        }

        /**
         * Single row type; the default is kept.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public DataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DataAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_hostel_gate_pass, parent, false));
        }

        /**
         * Fills a recycled row. The photos are cleared first, and visibility is set in both
         * branches of each check, so values from the previous item do not carry over. Any
         * exception is logged, and the rest of that row stays unbound.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                holder.txtPersonName.setText(list.get(position).StudentName);
                holder.txtVisitorName.setText(list.get(position).VisitorName);
                //imageDecode
                holder.civVisitPhoto.setImageDrawable(null);
                // Clearing both photos before decoding means a row whose item has no photo, or an
                // unreadable one, does not keep the previous image.
                holder.civStudentPhoto.setImageDrawable(null);
                // Photos arrive as Base64 text, and an empty string means none. decodeByteArray
                // returns null for bytes that are not an image, which leaves the cleared
                // placeholder.
                if (!list.get(position).VisitorPhoto.equalsIgnoreCase("")) {
                    byte[] imageByte = Base64.decode(list.get(position).VisitorPhoto, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
                    if (bitmap != null) {
                        holder.civVisitPhoto.setImageBitmap(bitmap);
                    }
                }
                if (!list.get(position).StudentPhoto.equalsIgnoreCase("")) {
                    byte[] imageByte = Base64.decode(list.get(position).StudentPhoto, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
                    if (bitmap != null) {
                        holder.civStudentPhoto.setImageBitmap(bitmap);
                    }
                }
                // The SUId label and value are hidden together when the id is null or empty.
                if (list.get(position).SUId == null || list.get(position).SUId.equalsIgnoreCase("")) {
                    holder.txtSuid.setVisibility(View.GONE);
                    holder.txtSuidLabel.setVisibility(View.GONE);
                } else {
                    holder.txtSuid.setVisibility(View.VISIBLE);
                    holder.txtSuidLabel.setVisibility(View.VISIBLE);
                }
                holder.txtSuid.setText(list.get(position).SUId);
                holder.txtCreatedBy.setText(list.get(position).UserName);
                holder.txtRelationship.setText(list.get(position).Relationship);
                holder.txtId.setText(list.get(position).StudentCode);
                holder.txtClass.setText(list.get(position).ClassDivision);
                holder.txtHostel.setText(list.get(position).HostelName);
                holder.txtRoom.setText(list.get(position).RoomTitle);
                holder.txtGatePassReason.setText(list.get(position).HostelGetPassReason);
                holder.txtEntryModeStatus.setText(list.get(position).EntryModeStatus);


                holder.txtRoom.setText(list.get(position).RoomTitle);

                // Dates and times are reformatted for display by Methods helpers.
                String gatePassDate = methods.convertDateFormat4(list.get(position).GatePassDate);
                String gatePassTime = methods.convertDateToTimeLog(list.get(position).GatePassTime);
                String gatePassInDate = methods.convertDateFormat4(list.get(position).GatePassInDate);
                String gatePassInTime = methods.convertDateToTimeLog(list.get(position).GatePassInTime);

                // 582: the student is already back in, so show the full out-to-in range
                if (list.get(position).EntryModeStatusId.equalsIgnoreCase("582")) {
                    holder.txtIn.setVisibility(View.GONE);
                    holder.txtTime.setText(gatePassDate + " " + gatePassTime + " To "+ gatePassInDate + " " + gatePassInTime);
                } else {
                    // Otherwise only the out date and time are shown, and the In action is
                    // offered.
                    holder.txtIn.setVisibility(View.VISIBLE);
                    holder.txtTime.setText(gatePassDate + " " + gatePassTime);
                }

                // The listener keeps the position from bind time. Confirming calls InTimeInsert
                // with that row's id, and a successful update reloads the whole list.
                holder.txtIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage("Are you sure want to In?").setTitle("In Student")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        InTimeInsert(list.get(position).Id);
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });
                holder.acivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditHostelGatePassFragment fr = new EditHostelGatePassFragment();
                        // Hands the row's data object to the edit screen through that screen's
                        // setArguments overload.
                        fr.setArguments(list.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(fr, 3);
                    }
                });

                holder.acivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        // Not cancelable, so the dialog closes only through Yes or No.
                        builder.setMessage("Are you sure want to delete?").setTitle("Delete Entry").setCancelable(false);
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                deleteHostelGatePass(list.get(position).Id);
                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.show();
                    }
                });

                holder.txtMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // More and Less swap the extra details panel with the More link.
                        holder.llMore.setVisibility(View.VISIBLE);
                        holder.txtMore.setVisibility(View.GONE);
                    }
                });

                holder.txtLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.llMore.setVisibility(View.GONE);
                        holder.txtMore.setVisibility(View.VISIBLE);
                    }
                });

                // The edit and delete icons follow the update and delete flags of the permission
                // row, where 1 means allowed. A null row hides both.
                if (permissionBeanForGatePass != null) {
                    if (permissionBeanForGatePass.getUpdate() == 1) {
                        holder.acivEdit.setVisibility(View.VISIBLE);
                    } else {
                        holder.acivEdit.setVisibility(View.GONE);
                    }
                } else {
                    holder.acivEdit.setVisibility(View.GONE);
                }

                if (permissionBeanForGatePass != null) {
                    if (permissionBeanForGatePass.getDelete() == 1) {
                        holder.acivDelete.setVisibility(View.VISIBLE);
                    } else {
                        holder.acivDelete.setVisibility(View.GONE);
                    }
                } else {
                    holder.acivDelete.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Row count is the size of the list passed to the constructor.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTime)
            AppCompatTextView txtTime;
            @BindView(R.id.acivEdit)
            AppCompatImageView acivEdit;
            @BindView(R.id.acivDelete)
            AppCompatImageView acivDelete;
            @BindView(R.id.txtIn)
            AppCompatTextView txtIn;
            @BindView(R.id.civVisitPhoto)
            CircleImageView civVisitPhoto;
            @BindView(R.id.civStudentPhoto)
            CircleImageView civStudentPhoto;
            @BindView(R.id.txtVisitorName)
            AppCompatTextView txtVisitorName;
            @BindView(R.id.txtPersonName)
            AppCompatTextView txtPersonName;
            @BindView(R.id.txtSuidLabel)
            AppCompatTextView txtSuidLabel;
            @BindView(R.id.txtSuid)
            AppCompatTextView txtSuid;
            @BindView(R.id.txtCreatedBy)
            AppCompatTextView txtCreatedBy;
            @BindView(R.id.txtRelationship)
            AppCompatTextView txtRelationship;
            @BindView(R.id.txtMore)
            AppCompatTextView txtMore;
            @BindView(R.id.llMore)
            LinearLayout llMore;
            @BindView(R.id.txtId)
            AppCompatTextView txtId;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtHostel)
            AppCompatTextView txtHostel;
            @BindView(R.id.txtRoom)
            AppCompatTextView txtRoom;
            @BindView(R.id.txtGatePassReason)
            AppCompatTextView txtGatePassReason;
            @BindView(R.id.txtEntryModeStatus)
            AppCompatTextView txtEntryModeStatus;
            @BindView(R.id.txtLess)
            AppCompatTextView txtLess;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills these fields through
                // HostelGatePassFragment$DataAdapter$ViewHolder_ViewBinding.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Deletes one pass by id and shows the server's message in both cases. Only after OK on a
     * successful delete does it log the action and reload the list.
     */
    public void deleteHostelGatePass(String id) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table bean = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().deleteHostelGatePass(bean.getOrgGroupId(), id, bean.getUserId(), new Callback<DeleteHostelGatePassResponse>() {
                @Override
                public void success(DeleteHostelGatePassResponse deleteHostelGatePassResponse, Response response) {
                    if (deleteHostelGatePassResponse.StatusCode == 1) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(deleteHostelGatePassResponse.Message).setCancelable(false)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Logs the action under the same task id as the permission
                                        // query.
                                        setActivityLog("Delete", "20556");
                                        loadHostelGatePassList();
                                    }
                                })
                                .show();
                    } else {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(deleteHostelGatePassResponse.Message).setCancelable(false)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    // On failure the current list stays visible, unlike a failed load.
                    rvHostelVisitorGatePass.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Marks a pass as back in using the device's current date and time.
     */
    public void InTimeInsert(String id) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table bean = Common_Methods.getLoginUser(mActivity);
            // Both values come from the device clock in the default time zone, formatted as
            // yyyy-MM-dd and HH:mm:ss (e.g. 09:05:30).
            String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().updateHostelGatePassInTime(id, todayDate, time, bean.getOrgGroupBatchId(), new Callback<UpdateHostelGatePassResponse>() {
                @Override
                public void success(UpdateHostelGatePassResponse updateHostelGatePassResponse, Response response) {
                    if (updateHostelGatePassResponse.StatusCode == 1) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(updateHostelGatePassResponse.Message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Logs the in-time update under the same task id, then
                                        // reloads the list.
                                        setActivityLog("In Time Updated", "20556");
                                        loadHostelGatePassList();
                                    }
                                })
                                .show();
                    } else {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(updateHostelGatePassResponse.Message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    rvHostelVisitorGatePass.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Handles the scan started with request code 101: the scanned text goes into the ID box and
     * studentId. Other request codes and non-OK results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing 'qrcodeVisitor' extra shows a generic error.
                if (data.getStringExtra("qrcodeVisitor") != null) {
                    String result = data.getStringExtra("qrcodeVisitor");
                    studentId = result;
                    acetIdNoStudent.setText(result);
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                }
            }
        }
    }

    /**
     * Lists student search hits. Tapping one copies its code into the filter dialog's ID box,
     * fetches its details and closes the search dialog; the filter dialog stays open behind it.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {
        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        /**
         * Replaces the whole list and redraws every row.
         */
        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            StudentcommonSearchlistResponse.StudentCommonSearchList bean = studentCommonSearchLists.get(position);
            holder.actvIdNumber.setText(bean.code);
            holder.actvStudentName.setText(bean.studentName);
            holder.actvClassDivision.setText(bean.classdivision);
            // The click uses the bound item itself, not its position, so it refers to the student
            // shown in this row.
            holder.itemView.setOnClickListener(view -> {
                // Setting the ID box is what changes the next list load; getStudentDetails only
                // updates the studentId field.
                acetIdNoStudent.setText(bean.code);
                getStudentDetails(bean.code);
                filterDialogForStudent.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return studentCommonSearchLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber, actvStudentName, actvClassDivision;

            public ViewHolder(View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
            }
        }
    }
}
