/*
 * Drives a fee dashboard with three tabs: receipts, fee collection split by payment type, and fee
 * status. Each tab is filled from a remote API into RecyclerViews. Loading starts from an
 * organisation-group list that is fetched on creation and on refresh. Selecting a spinner entry
 * sets selectedId, checks per-task read permissions held in the local DBFlow table, and starts the
 * receipt fetch. When VidyalayaApplication.isDynamicUrl is set and mapping entries exist, each
 * fetch is sent to every mapped host and appends to a shared per-tab list. Only the last host's
 * callback deduplicates, sorts and binds the merged rows. Tapping a row cell either checks totals
 * or opens a drill-down fragment on that row's host.
 */
package com.obtanor.obtanor.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.VidyalayaApplication;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.FeesCollectionResponseForDashboard;
import com.obtanor.obtanor.response.FeesResponse;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.OrgGroupBatchListResponse;
import com.obtanor.obtanor.response.TotalFeesResponse;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Also acts as the click listener for the three tab labels. onClick switches the visible panel,
 * recolours the labels and starts that tab's fetch.
 */
public class FeesEISDashboard extends BaseFragment implements View.OnClickListener {


    /**
     * Lists organisation-group titles. Its selection listener is attached only after the list
     * arrives, and that listener is what starts the first data load for the screen.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.rvFeesList)
    RecyclerView rvFeesList;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;
    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;
    @BindView(R.id.receiptFromLayout)
    LinearLayout receiptFromLayout;
    @BindView(R.id.receiptToLayout)
    LinearLayout receiptToLayout;
    @BindView(R.id.txtCollection)
    AppCompatTextView txtCollection;
    @BindView(R.id.txtReceipt)
    AppCompatTextView txtReceipt;
    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;
    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;
    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;
    @BindView(R.id.txtfeesCollectionFromDate)
    AppCompatTextView txtfeesCollectionFromDate;
    @BindView(R.id.txtfeesCollectionToDate)
    AppCompatTextView txtfeesCollectionToDate;
    @BindView(R.id.feesCollectionFromLayout)
    LinearLayout feesCollectionFromLayout;
    @BindView(R.id.feesCollectionToLayout)
    LinearLayout feesCollectionToLayout;
    @BindView(R.id.rvFeesStatusList)
    RecyclerView rvFeesStatusList;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;
    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.no_data_found_staff)
    LinearLayout no_data_found_staff;
    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;
    @BindView(R.id.no_data_found_receipt)
    LinearLayout no_data_found_receipt;
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;
    @BindView(R.id.pdFeesStatus)
    ProgressBar pdFeesStatus;
    @BindView(R.id.cvStatusDetail)
    CardView cvStatusDetail;
    @BindView(R.id.no_data_found_fees_status)
    LinearLayout no_data_found_fees_status;

    /**
     * Rebuilt on every organisation-group response rather than updated in place. It wraps
     * spnnerList, so the spinner shows whatever that list holds.
     */
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Id of the chosen spinner entry. It is sent as the first argument of every dashboard request
     * and handed to every drill-down fragment. It holds "0" until the selection listener first
     * runs.
     */
    String selectedId = "0";
    /**
     * spnnerList and idList are filled from the same response in the same loop, so they stay
     * parallel. The spinner position picked by the user indexes idList directly to give
     * selectedId.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Each adapter is replaced by a new instance on every fetch instead of having its data
     * changed, so no notify calls are needed anywhere in this class.
     */
    private FeesAdapter feesAdapter;
    private ReceiptAdapter receiptAdapter;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    private FeesStatusDetailsAdapter feesStatusDetailsAdapter;


    private Login_Response_Table userBean;
    private boolean isFromSpinner = false;

    private RecyclerView.LayoutManager layoutManagerForFees, layoutManagerForReceipt, layoutManagerforStaff, layoutManagerforStaff1, layoutManagerForFeeStatusDetails;

    private String fromDateForFeesCollection, toDateForFeesCollection, serverDateForFeesCollection, serverToDateForFeesCollection;

    /**
     * Receipt range as displayed and as converted for the server. They are rewritten on each
     * receipt fetch. ReceiptAdapter clicks read serverDate and serverToDate, so a drill-down uses
     * the range of the last receipt fetch that got past the date conversion.
     */
    private String fromDate = "", toDate = "", serverDate = "", serverToDate = "";

    /**
     * Set only by the refresh button and by a total mismatch in getPaidUnPaidList. Nothing in this
     * class sets it back to false, so once true every later spinner selection takes the forced
     * branch, which sends offFlag "1" and rewrites the stamp.
     */
    private boolean fromRefresh = false;

    /**
     * Stamped once in onCreateView in the "dd/MM/yyyy HH:mm" pattern. The selection listeners
     * parse it back with the same pattern and compare its date part with today's, to decide
     * whether a selection should force fresh data.
     */
    private String strLastUpdatedTime = "";
    /**
     * Filled by the selection listeners each time an entry is chosen. The status tab reads them
     * again in its single-host branch to choose between offFlag "1" and "0".
     */
    private String lastDate;
    private String currentDate;

    /**
     * One accumulator per tab: fee status, receipts and collection. Every host's callback appends
     * to its list, and the last host's callback merges it. Each list must be cleared before a new
     * fan-out, or rows from the previous fetch would be merged with the new ones.
     */
    private ArrayList<FeesResponse.FeeConsolidateList> feesDynamicArrayList = new ArrayList<>();
    private ArrayList<FeesResponse.FeeConsolidateList> feesDynamicArrayListForReceipt = new ArrayList<>();
    private ArrayList<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> feesDynamicArrayListForCollection = new ArrayList<>();


    SharedPreferences.Editor preferences;
    SharedPreferences pref;
    /**
     * Looked up once in onCreateView. A null bean means no permission row exists for that task.
     * Every check in this class treats null the same as a read flag other than 1 and hides the
     * matching tab or panel.
     */
    AppPermission_Table permissionBeanForReciept, permissionBeanForFee, permissionBeanForFeeCollection, permissionBeanForFeeStatusDetails;
    /**
     * Parsed from the login user's id string because the DBFlow permission query compares UserId
     * as a long. A non-numeric id makes Long.parseLong throw NumberFormatException from
     * onCreateView.
     */
    private long userId;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind fills every @BindView field from this inflated layout. It must run
        // before any of those fields is touched below, or they would still be null.
        View transparentView = inflater.inflate(R.layout.fragment_fees_eis, container, false);
        ButterKnife.bind(this, transparentView);

        // Kept for the user source id and source type id that every getfeestatusorg call sends,
        // and for the user id sent with the batch-list request.
        userBean = Common_Methods.getLoginUser(mActivity);


        txtReceipt.setOnClickListener(this);
        txtCollection.setOnClickListener(this);
        txtStatus.setOnClickListener(this);


        // Both range texts are set before any fetch runs. Each fetch parses these texts at call
        // time, and each date picker opens on the date currently shown in its text.
        txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());

        txtfeesCollectionFromDate.setText(getCurrentDateForDashboardDisplay());
        txtfeesCollectionToDate.setText(getCurrentDateForDashboardDisplay());


        // Both fields open the same "VidyalayaPref" file: one for reading, one as an editor for
        // writing.
        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();


        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // Each query returns the single AppPermission row for this user and one fixed task id.
        // querySingle yields null when no row matches. The four results gate the receipt, status
        // and collection tabs and the status detail card.
        permissionBeanForReciept = SQLite.select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30502L)).querySingle();
        permissionBeanForFee = SQLite.select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30501L)).querySingle();
        permissionBeanForFeeCollection = SQLite.select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30621L)).querySingle();
        permissionBeanForFeeStatusDetails = SQLite.select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30501L)).querySingle();


        // The same title, title-bar and drawer calls are repeated in onHiddenChanged, so the
        // screen looks the same when it is first shown and when it comes back to the front.
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Each RecyclerView gets its own LinearLayoutManager, because a RecyclerView layout
        // manager can be attached to only one RecyclerView at a time.
        layoutManagerForFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesList.setLayoutManager(layoutManagerForFees);
        layoutManagerForReceipt = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvReceiptList.setLayoutManager(layoutManagerForReceipt);
        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);
        layoutManagerForFeeStatusDetails = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesStatusList.setLayoutManager(layoutManagerForFeeStatusDetails);


        // The stamp is written both to the label and to strLastUpdatedTime in the same pattern
        // that the selection listeners later use to parse it. Changing one pattern without the
        // other sends those listeners into their ParseException path.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String CurrentDate = sdf.format(new Date());
        txtLastUpdatedDate.setText(CurrentDate);
        strLastUpdatedTime = CurrentDate;


        // The mapping-aware loader is used only when the dynamic flag is set and the mapping list
        // is non-null and non-empty. Every other case uses the single-host loader. Both loaders
        // build the spinner, whose selection starts the fetches.
        if (VidyalayaApplication.isDynamicUrl) {
            if ((VidyalayaApplication.orgGroupMappingGetLists != null) && (VidyalayaApplication.orgGroupMappingGetLists.size() > 0))
                getCommonOrgGroupListForDashboard();
            else
                getCommonOrgGroupList();
        } else {
            getCommonOrgGroupList();
        }


        // fromRefresh is set before reloading, so the selection that follows the reload takes the
        // forced branch: offFlag "1" and a fresh "last updated" text.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromRefresh = true;
                if (VidyalayaApplication.isDynamicUrl) {
                    if ((VidyalayaApplication.orgGroupMappingGetLists != null) && (VidyalayaApplication.orgGroupMappingGetLists.size() > 0))
                        getCommonOrgGroupListForDashboard();
                    else
                        getCommonOrgGroupList();
                } else
                    getCommonOrgGroupList();
            }
        });

        receiptFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the date in the text. If parsing fails, the stack trace is
                // printed and the calendar keeps Calendar.getInstance()'s current time. An empty
                // text goes to the else branch, which sets the same current time explicitly.
                Calendar newCalendar = Calendar.getInstance();
                if (txtfeesFromDateReceipt.getText().toString().length() > 0) {

                    try {
                        newCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesFromDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    newCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                // On a pick, the receipt panel is hidden until a fetch callback shows it again.
                // The new date is written to the text before the fetch, because the fetch reads
                // its range from the texts and not from this calendar.
                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        // Calendar.set with year, month and day leaves the current time-of-day
                        // fields in place. Only the date part survives the formatting on the next
                        // line.
                        newDate.set(year, monthOfYear, dayOfMonth);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesFromDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));
                        // The receipt accumulator is cleared before the fan-out because every
                        // host's callback appends to it. The single-host branch does not read it,
                        // so clearing it there has no effect.
                        feesDynamicArrayListForReceipt.clear();
                        if (VidyalayaApplication.isDynamicUrl) {
                            // Fan-out pattern used throughout this class. Indices 0 to n-2 are
                            // requested at once, and the last index is posted 10 seconds later.
                            // The merge and the binding happen only in the last index's callback,
                            // so the delay gives earlier hosts time to append. Example: with three
                            // mappings, hosts 0 and 1 are called now and host 2 after 10 s. A
                            // response from an earlier host that arrives after host 2's merge is
                            // appended but is not shown until the next fetch.
                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == (VidyalayaApplication.orgGroupMappingGetLists.size() - 1)) {
                                    final int finalI = i;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getReceiptListForDynamic(false, "1", VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    }, 10000);

                                } else {
                                    getReceiptListForDynamic(false, "1", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }

                            }
                        } else {
                            // Without host mapping, one request to the default host fills the list
                            // directly, with no merge step.
                            getReceiptList(false, "1");
                        }
                    }
                };
                DatePickerDialog mDatePicker = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, mDateSetListener, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                mDatePicker.show();
            }
        });

        // Mirrors the From picker for the end of the range. Here the accumulator is cleared only
        // inside the dynamic branch.
        receiptToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar newCalendar = Calendar.getInstance();
                if (txtfeesToDateReceipt.getText().toString().length() > 0) {

                    try {
                        // The same fallback as the From picker: if parsing fails, the calendar
                        // stays on the current time.
                        newCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesToDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    newCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                // Writes the picked end date and re-fetches. The start date is re-read from its
                // own text, so both ends of the range come from what the screen shows.
                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesToDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));
                        if (VidyalayaApplication.isDynamicUrl) {
                            feesDynamicArrayListForReceipt.clear();
                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == (VidyalayaApplication.orgGroupMappingGetLists.size() - 1)) {
                                    final int finalI = i;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getReceiptListForDynamic(false, "1", VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    }, 10000);

                                } else {
                                    getReceiptListForDynamic(false, "1", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }

                            }
                        } else {
                            getReceiptList(false, "1");
                        }
                    }
                };
                DatePickerDialog mDatePicker = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, mDateSetListener, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                mDatePicker.show();
            }
        });


        // The collection range pickers work like the receipt ones but hide llStaffAttendancboard
        // and clear the collection accumulator. They choose the fan-out by isDynamicUrl, whereas
        // the collection tab click chooses it by whether the mapping list has entries.
        feesCollectionFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar newCalendar = Calendar.getInstance();
                if (txtfeesCollectionFromDate.getText().toString().length() > 0) {

                    try {
                        newCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionFromDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    newCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                // Picking a date always re-fetches with offFlag "1", on the mapped hosts and on
                // the single host alike.
                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        // The text must be updated first, because both collection fetch methods
                        // convert the range from these texts when they run.
                        txtfeesCollectionFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));
                        if (VidyalayaApplication.isDynamicUrl) {
                            feesDynamicArrayListForCollection.clear();
                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == (VidyalayaApplication.orgGroupMappingGetLists.size() - 1)) {
                                    final int finalI = i;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "1", VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    }, 10000);

                                } else {
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "1", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }
                            }

                        } else {
                            getTakeStaffAttendaceDashboardOrgGroupWise(false, "1");
                        }
                    }
                };
                DatePickerDialog mDatePicker = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, mDateSetListener, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                mDatePicker.show();
            }
        });


        // The end-date counterpart of the collection From picker: the same calendar fallback,
        // panel hiding, accumulator clearing and fan-out.
        feesCollectionToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar newCalendar = Calendar.getInstance();
                if (txtfeesCollectionToDate.getText().toString().length() > 0) {

                    try {
                        newCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionToDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    newCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        // The new end date is written before the fetch, so the request and the
                        // later Total-cell drill-down both see it.
                        txtfeesCollectionToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));
                        if (VidyalayaApplication.isDynamicUrl) {
                            feesDynamicArrayListForCollection.clear();
                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == (VidyalayaApplication.orgGroupMappingGetLists.size() - 1)) {
                                    final int finalI = i;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "1", VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    }, 10000);

                                } else {
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "1", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }
                            }


                        } else {
                            getTakeStaffAttendaceDashboardOrgGroupWise(false, "1");
                        }
                    }
                };
                DatePickerDialog mDatePicker = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, mDateSetListener, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                mDatePicker.show();
            }
        });


        return transparentView;
    }


    /**
     * Fetches receipt totals from one mapped host. position and size place the host within the
     * fan-out. Non-last positions only append to feesDynamicArrayListForReceipt. The last position
     * appends, deduplicates, sorts and binds. An unparseable range text throws inside the try,
     * which prints the exception and shows the empty view.
     */
    private void getReceiptListForDynamic(boolean fromSwipe, String offFlag, String hostUrl, int position, int size, String orgGroupId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every host's call shows the progress bar, but only the last position's callback
                // or catch hides it. With several hosts, the bar stays up until the last host
                // answers or fails.
                pdReceipt.setVisibility(View.VISIBLE);
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();
                // The displayed texts are parsed with one shared formatter and re-formatted with
                // another for the server. A ParseException here skips the request and lands in the
                // outer catch.
                serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));
                // Sends the mapping's orgGroupId and an empty second argument, where the
                // single-host version sends "0" and "180". The literal "ReceiptOrganization" and
                // offFlag are passed through to getfeestatusorg unchanged.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "", serverDate, serverToDate, "ReceiptOrganization", "API_KEY_PLACEHOLDER", orgGroupId, "0", "0", "0", "0", "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), offFlag, new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse attendanceResponse, Response response) {

                        // A statusCode of 1 is the only success case handled. Any other value
                        // shows the empty view, even if earlier hosts had already put rows into
                        // the accumulator.
                        if (attendanceResponse.statusCode == 1) {

                            if (attendanceResponse.feeConsolidateLists.size() > 0) {
                                llMainReceiptdetails.setVisibility(View.VISIBLE);
                                no_data_found_receipt.setVisibility(View.GONE);

                                // Only the last host's callback builds the visible list, which is
                                // why the last request is the delayed one.
                                if (position == (size - 1)) {
                                    feesDynamicArrayListForReceipt.addAll(attendanceResponse.feeConsolidateLists);
                                    List<FeesResponse.FeeConsolidateList> feeConsolidateLists = new ArrayList<>();
                                    boolean check = false;

                                    // keep one entry per org group
                                    for (FeesResponse.FeeConsolidateList value : feesDynamicArrayListForReceipt) {
                                        // The first entry wins for each orgGroupName. An entry
                                        // that equals one already kept is also dropped. Example:
                                        // with entries A (group X), B (group Y) and C (group X)
                                        // accumulated in that order, only A and B are kept.
                                        check = false;
                                        for (FeesResponse.FeeConsolidateList c : feeConsolidateLists) {
                                            if (c.orgGroupName.equals(value.orgGroupName) || c.equals(value)) {
                                                check = true;
                                                break;
                                            }
                                        }
                                        if (!check) feeConsolidateLists.add(value);
                                    }

                                    // The ids are compared as strings, ignoring case, so ordering
                                    // is lexicographic and not numeric. Example: "10" sorts before
                                    // "9" because '1' comes before '9'.
                                    Collections.sort(feeConsolidateLists, new Comparator<FeesResponse.FeeConsolidateList>() {
                                        @Override
                                        public int compare(FeesResponse.FeeConsolidateList lhs, FeesResponse.FeeConsolidateList rhs) {
                                            return lhs.orgGroupId.compareToIgnoreCase(rhs.orgGroupId);
                                        }
                                    });

                                    // The adapter gets the merged list, not the accumulator, so
                                    // duplicates from hosts that report the same group appear only
                                    // once.
                                    receiptAdapter = new ReceiptAdapter((feeConsolidateLists));
                                    rvReceiptList.setAdapter(receiptAdapter);
                                } else {
                                    // Earlier hosts only contribute rows here. Nothing is
                                    // displayed until the last host's callback merges them.
                                    feesDynamicArrayListForReceipt.addAll(attendanceResponse.feeConsolidateLists);

                                }


                                if (position == (size - 1)) pdReceipt.setVisibility(View.GONE);

                            } else {
                                // An empty answer from the last host still displays what earlier
                                // hosts added. Example: host 0 returned three groups and the last
                                // host none, so the panel shows those three after the merge.
                                if (position == (size - 1)) {
                                    pdReceipt.setVisibility(View.GONE);
                                    List<FeesResponse.FeeConsolidateList> feeConsolidateLists = new ArrayList<>();
                                    boolean check = false;
                                    // keep one entry per org group
                                    for (FeesResponse.FeeConsolidateList value : feesDynamicArrayListForReceipt) {
                                        check = false;
                                        for (FeesResponse.FeeConsolidateList c : feeConsolidateLists) {
                                            if (c.orgGroupName.equals(value.orgGroupName) || c.equals(value)) {
                                                check = true;
                                                break;
                                            }
                                        }
                                        if (!check) feeConsolidateLists.add(value);
                                    }
                                    if (feeConsolidateLists.size() > 0) {
                                        llMainReceiptdetails.setVisibility(View.VISIBLE);
                                        no_data_found_receipt.setVisibility(View.GONE);
                                        Collections.sort(feeConsolidateLists, new Comparator<FeesResponse.FeeConsolidateList>() {
                                            @Override
                                            public int compare(FeesResponse.FeeConsolidateList lhs, FeesResponse.FeeConsolidateList rhs) {
                                                return lhs.orgGroupId.compareToIgnoreCase(rhs.orgGroupId);
                                            }
                                        });

                                        receiptAdapter = new ReceiptAdapter((feeConsolidateLists));
                                        rvReceiptList.setAdapter(receiptAdapter);
                                    } else {
                                        // The empty view appears only when no host contributed any
                                        // row.
                                        llMainReceiptdetails.setVisibility(View.GONE);
                                        no_data_found_receipt.setVisibility(View.VISIBLE);
                                    }

                                }
                            }

                        } else {
                            // Any host answering with a non-1 status hides the panel. It can be
                            // shown again only if the last host's callback arrives afterwards with
                            // rows to merge.
                            if (position == (size - 1)) pdReceipt.setVisibility(View.GONE);
                            llMainReceiptdetails.setVisibility(View.GONE);
                            no_data_found_receipt.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // mActivity.errorType reports the Retrofit error. Only the last position
                        // also hides the progress bar, so an early host's failure leaves the bar
                        // up until the last host finishes.
                        mActivity.errorType(error);
                        if (position == (size - 1)) pdReceipt.setVisibility(View.GONE);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        no_data_found_receipt.setVisibility(View.VISIBLE);

                    }
                });
            } else {
                // Without a connection no request is sent and the progress bar is left in its
                // earlier state. Only a snackbar informs the user.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (position == (size - 1)) pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Single-host receipt fetch. It posts selectedId and the converted range to the default host
     * and binds the response rows as they come, with no deduplication or sorting. Every failure
     * path, including a date ParseException, ends with the progress bar hidden and the empty view
     * shown.
     */
    private void getReceiptList(boolean fromSwipe, String offFlag) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdReceipt.setVisibility(View.VISIBLE);
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();
                serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));
                // Unlike the dynamic version it sends "180" as the second argument and "0" as
                // orgGroupId, and it uses the default client instance instead of a host-specific
                // one.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "180", serverDate, serverToDate, "ReceiptOrganization", "API_KEY_PLACEHOLDER", "0", "0", "0", "0", "0", "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), offFlag, new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse attendanceResponse, Response response) {

                        if ((attendanceResponse.statusCode == 1)) {
                            if (attendanceResponse.feeConsolidateLists.size() > 0) {
                                llMainReceiptdetails.setVisibility(View.VISIBLE);
                                no_data_found_receipt.setVisibility(View.GONE);
                                // Rows are shown in response order, because only the multi-host
                                // path sorts by orgGroupId.
                                receiptAdapter = new ReceiptAdapter((attendanceResponse.feeConsolidateLists));
                                rvReceiptList.setAdapter(receiptAdapter);
                                pdReceipt.setVisibility(View.GONE);
                            } else {
                                pdReceipt.setVisibility(View.GONE);
                                llMainReceiptdetails.setVisibility(View.GONE);
                                no_data_found_receipt.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdReceipt.setVisibility(View.GONE);
                            llMainReceiptdetails.setVisibility(View.GONE);
                            no_data_found_receipt.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdReceipt.setVisibility(View.GONE);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        no_data_found_receipt.setVisibility(View.VISIBLE);

                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Single-host loader for the spinner. The selection listener it attaches always makes the
     * receipt tab active, updates the tabs by permission and fetches receipts. The status and
     * collection tabs are only made visible here; their data loads when the user taps them.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse attendanceResponse, Response response) {
                    // Both lists are cleared before the status check. On a non-1 status they stay
                    // empty and no new adapter or listener is set.
                    idList.clear();
                    spnnerList.clear();
                    if (attendanceResponse.statusCode == 1) {
                        for (int i = 0; i < attendanceResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(attendanceResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(attendanceResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                        // Only the label is updated here. strLastUpdatedTime keeps the value from
                        // onCreateView, so the "new day" test compares against the time the
                        // fragment was created.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        String CurrentDate = sdf.format(new Date());
                        txtLastUpdatedDate.setText(CurrentDate);

                        // setSelection(0) makes the first entry current before the listener
                        // exists. The spinner still reports its selected entry to the listener
                        // when it lays out, and that call runs the first fetch.
                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);

                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");


                                try {
                                    // Keeps only the date part of the stamp and of now, so two
                                    // times on the same day compare equal. If the stamp fails to
                                    // parse, lastDate keeps its previous value and the stack trace
                                    // is printed.
                                    lastDate = sdfDate.format(sdf.parse(strLastUpdatedTime));
                                    currentDate = sdfDate.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }


                                // The active tab gets the gradient background and white text. The
                                // other two get a white background and primary-colour text. The
                                // receipt panel is the only one left visible.
                                txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                txtReceipt.setTextColor(getResources().getColor(R.color.white));
                                txtCollection.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                                txtStatus.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                llReceiptdetails.setVisibility(View.VISIBLE);
                                llMainStaffAttendance.setVisibility(View.GONE);
                                llFeeStatus.setVisibility(View.GONE);
                                // Forced path: a refresh was requested, or the day has changed
                                // since the stamp. The label gets a new time and receipts are
                                // fetched with offFlag "1" instead of "0".
                                if (fromRefresh || !currentDate.equalsIgnoreCase(lastDate)) {
                                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String CurrentDate = sdf1.format(new Date());
                                    txtLastUpdatedDate.setText(CurrentDate);


                                    // selectedId must be set before getReceiptList runs, because
                                    // that request reads the field and not a parameter.
                                    selectedId = idList.get(position);
                                    // The status tab is shown only when the permission row's read
                                    // flag is 1. No fee data is fetched at this point.
                                    if (permissionBeanForFee != null) {
                                        if (permissionBeanForFee.getRead() == 1) txtStatus.setVisibility(View.VISIBLE);
                                        else txtStatus.setVisibility(View.GONE);
                                    } else txtStatus.setVisibility(View.GONE);
                                    // Receipts are fetched only with receipt read permission.
                                    // Otherwise the tab is hidden, while its panel stays visible
                                    // from the styling above.
                                    if (permissionBeanForReciept != null) {
                                        if (permissionBeanForReciept.getRead() == 1) {
                                            getReceiptList(false, "1");
                                            txtReceipt.setVisibility(View.VISIBLE);
                                        } else txtReceipt.setVisibility(View.GONE);
                                    } else txtReceipt.setVisibility(View.GONE);
                                    if (permissionBeanForFeeCollection != null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            txtCollection.setVisibility(View.VISIBLE);
                                        } else txtCollection.setVisibility(View.GONE);
                                    } else txtCollection.setVisibility(View.GONE);
                                } else {
                                    // The same steps as the forced path, but the label keeps its
                                    // old time and receipts are requested with offFlag "0".
                                    selectedId = idList.get(position);
                                    if (permissionBeanForFee != null) {
                                        if (permissionBeanForFee.getRead() == 1) txtStatus.setVisibility(View.VISIBLE);
                                        else txtStatus.setVisibility(View.GONE);
                                    } else txtStatus.setVisibility(View.GONE);
                                    if (permissionBeanForReciept != null) {
                                        if (permissionBeanForReciept.getRead() == 1) {
                                            getReceiptList(false, "0");
                                            txtReceipt.setVisibility(View.VISIBLE);
                                        } else txtReceipt.setVisibility(View.GONE);
                                    } else txtReceipt.setVisibility(View.GONE);
                                    if (permissionBeanForFeeCollection != null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            txtCollection.setVisibility(View.VISIBLE);
                                        } else txtCollection.setVisibility(View.GONE);
                                    } else txtCollection.setVisibility(View.GONE);
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }


                }

                @Override
                public void failure(RetrofitError error) {
                    // Hides the shared progress indicator that methods manages, then lets the
                    // activity report the Retrofit error. The spinner keeps whatever adapter it
                    // had before.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }


    /**
     * Multi-host loader for the spinner; callers reach it only when the mapping list is non-null
     * and non-empty. On selection it sends the receipt fetch to every mapping. It then makes the
     * first permitted tab active, in the order receipt, collection, status. Collection and fee
     * data are fetched only when that tab is the one made active.
     */
    private void getCommonOrgGroupListForDashboard() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse attendanceResponse, Response response) {
                    // As in the single-host loader, the lists are cleared before the status check,
                    // so a failed status leaves both empty.
                    idList.clear();
                    spnnerList.clear();
                    if (attendanceResponse.statusCode == 1) {
                        for (int i = 0; i < attendanceResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(attendanceResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(attendanceResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        String CurrentDate = sdf.format(new Date());
                        txtLastUpdatedDate.setText(CurrentDate);

                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");


                                try {
                                    lastDate = sdfDate.format(sdf.parse(strLastUpdatedTime));
                                    currentDate = sdfDate.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // As in the single-host loader, a refresh or a day change forces
                                // offFlag "1" for the receipt fan-out. Otherwise the receipt
                                // fetches below send "0".
                                if (fromRefresh || !currentDate.equalsIgnoreCase(lastDate)) {
                                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String CurrentDate = sdf1.format(new Date());
                                    txtLastUpdatedDate.setText(CurrentDate);


                                    selectedId = idList.get(position);
                                    if (permissionBeanForFee != null) {
                                        if (permissionBeanForFee.getRead() == 1) {
                                            // Only the accumulator is cleared here. Fee status
                                            // data is fetched further down, and only if the status
                                            // tab ends up active.
                                            feesDynamicArrayList.clear();
                                            txtStatus.setVisibility(View.VISIBLE);
                                        } else txtStatus.setVisibility(View.GONE);
                                    } else txtStatus.setVisibility(View.GONE);
                                    if (permissionBeanForReciept != null) {
                                        if (permissionBeanForReciept.getRead() == 1) {
                                            // The receipt accumulator is cleared once, before any
                                            // host call, so the merge in the last host's callback
                                            // sees only this round's rows.
                                            feesDynamicArrayListForReceipt.clear();
                                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                                if (i == (VidyalayaApplication.orgGroupMappingGetLists.size() - 1)) {
                                                    final int finalI = i;
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            getReceiptListForDynamic(false, "1", VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                        }
                                                    }, 10000);

                                                } else {
                                                    getReceiptListForDynamic(false, "1", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                }

                                            }

                                            txtReceipt.setVisibility(View.VISIBLE);
                                        } else txtReceipt.setVisibility(View.GONE);
                                    } else txtReceipt.setVisibility(View.GONE);
                                    if (permissionBeanForFeeCollection != null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            // In the forced branch the collection accumulator is
                                            // cleared but llStaffAttendancboard is not shown. The
                                            // tab-selection code below shows it if collection
                                            // becomes the active tab.
                                            feesDynamicArrayListForCollection.clear();
                                            txtCollection.setVisibility(View.VISIBLE);
                                        } else txtCollection.setVisibility(View.GONE);
                                    } else txtCollection.setVisibility(View.GONE);

                                } else {
                                    selectedId = idList.get(position);
                                    if (permissionBeanForFee != null) {
                                        if (permissionBeanForFee.getRead() == 1) {
                                            feesDynamicArrayList.clear();
                                            txtStatus.setVisibility(View.VISIBLE);
                                        } else txtStatus.setVisibility(View.GONE);
                                    } else txtStatus.setVisibility(View.GONE);
                                    if (permissionBeanForReciept != null) {
                                        if (permissionBeanForReciept.getRead() == 1) {
                                            feesDynamicArrayListForReceipt.clear();
                                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                                if (i == (VidyalayaApplication.orgGroupMappingGetLists.size() - 1)) {
                                                    final int finalI = i;
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            getReceiptListForDynamic(false, "0", VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                        }
                                                    }, 10000);

                                                } else {
                                                    // Non-forced receipt fan-out: the same delayed-last
                                                    // pattern, with offFlag "0" sent to every host.
                                                    getReceiptListForDynamic(false, "0", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                }

                                            }

                                            txtReceipt.setVisibility(View.VISIBLE);
                                        } else txtReceipt.setVisibility(View.GONE);
                                    } else txtReceipt.setVisibility(View.GONE);
                                    if (permissionBeanForFeeCollection != null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            // In the non-forced branch, collection permission also
                                            // makes the collection board visible right away.
                                            llStaffAttendancboard.setVisibility(View.VISIBLE);
                                            feesDynamicArrayListForCollection.clear();
                                            txtCollection.setVisibility(View.VISIBLE);
                                        } else txtCollection.setVisibility(View.GONE);
                                    } else txtCollection.setVisibility(View.GONE);
                                }


                                // Tab visibility was set just above, so this picks the first
                                // permitted tab. Example: with no receipt permission but
                                // collection read equal to 1, the collection tab becomes active
                                // and its data is fetched across all mappings with offFlag "0".
                                if (txtReceipt.getVisibility() == View.VISIBLE) {
                                    txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                    txtReceipt.setTextColor(getResources().getColor(R.color.white));
                                    txtCollection.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                                    txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    txtStatus.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                                    txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    llReceiptdetails.setVisibility(View.VISIBLE);
                                    llMainStaffAttendance.setVisibility(View.GONE);
                                    llFeeStatus.setVisibility(View.GONE);
                                } else if (txtCollection.getVisibility() == View.VISIBLE) {
                                    txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                                    txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    txtCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                    txtCollection.setTextColor(getResources().getColor(R.color.white));
                                    txtStatus.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                                    txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    llReceiptdetails.setVisibility(View.GONE);
                                    llMainStaffAttendance.setVisibility(View.VISIBLE);
                                    llFeeStatus.setVisibility(View.GONE);
                                    // The collection fetch sends offFlag "0" to mapped hosts even
                                    // when the receipt fan-out above was forced. The single-host
                                    // fallback sends "1".
                                    if (permissionBeanForFeeCollection != null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            llStaffAttendancboard.setVisibility(View.VISIBLE);
                                            feesDynamicArrayListForCollection.clear();
                                            if (VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                                                for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                                    if (i == (VidyalayaApplication.orgGroupMappingGetLists.size() - 1)) {
                                                        final int finalI = i;
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "0", VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                            }
                                                        }, 10000);

                                                    } else {
                                                        getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "0", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                    }
                                                }
                                            } else {
                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "1");
                                            }
                                        } else llMainStaffAttendance.setVisibility(View.GONE);
                                    } else llMainStaffAttendance.setVisibility(View.GONE);
                                } else {
                                    txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                                    txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    txtCollection.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                                    txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    txtStatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                    txtStatus.setTextColor(getResources().getColor(R.color.white));
                                    llReceiptdetails.setVisibility(View.GONE);
                                    llMainStaffAttendance.setVisibility(View.GONE);
                                    llFeeStatus.setVisibility(View.VISIBLE);
                                    if (permissionBeanForFee != null) {
                                        if (permissionBeanForFee.getRead() == 1) {
                                            feesDynamicArrayList.clear();
                                            if (VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                                                for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                                    if (i == (VidyalayaApplication.orgGroupMappingGetLists.size() - 1)) {
                                                        final int finalI = i;
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                getFeesListForDynamic("0", VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                            }
                                                        }, 10000);

                                                    } else {
                                                        getFeesListForDynamic("0", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                    }
                                                }
                                            } else {
                                                // Only the single-host fee fetch varies offFlag with
                                                // the refresh or day test. The mapped fan-out above
                                                // always sends "0".
                                                if (fromRefresh || !currentDate.equalsIgnoreCase(lastDate)) {
                                                    getFeesList("1");
                                                } else {
                                                    getFeesList("0");
                                                }
                                            }

                                            llFeeStatus.setVisibility(View.VISIBLE);
                                        } else llFeeStatus.setVisibility(View.GONE);
                                    } else llFeeStatus.setVisibility(View.GONE);
                                }


                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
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
     * Single-host fee status fetch with an empty date range. The same response list backs both
     * FeesAdapter and FeesStatusDetailsAdapter, so the summary list and the status detail list
     * show the same rows.
     */
    private void getFeesList(String offFlag) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                // The literal "FeeStatusOrganization" and "0" as orgGroupId are passed through.
                // Only offFlag changes between callers.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", "", "", "FeeStatusOrganization", "API_KEY_PLACEHOLDER", "0", "0", "0", "0", "0", "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), offFlag, new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse attendanceResponse, Response response) {

                        if ((attendanceResponse.statusCode == 1)) {
                            if (attendanceResponse.feeConsolidateLists.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                feesAdapter = new FeesAdapter((attendanceResponse.feeConsolidateLists));
                                rvFeesList.setAdapter(feesAdapter);
                                // Both adapters wrap the same list object. Neither adapter changes
                                // the list, so sharing it keeps the two views in step.
                                feesStatusDetailsAdapter = new FeesStatusDetailsAdapter((attendanceResponse.feeConsolidateLists));
                                rvFeesStatusList.setAdapter(feesStatusDetailsAdapter);
                                pdFees.setVisibility(View.GONE);
                            } else {
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdFees.setVisibility(View.GONE);
                            llMainFees.setVisibility(View.GONE);
                            no_data_found_fees.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        // methods.isProgressHide is also called here, although this method shows
                        // only pdFees, not the shared indicator.
                        methods.isProgressHide();
                        pdFees.setVisibility(View.GONE);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Opens TotalFeeCountListFragment for a fee row after a check. It sums the server's receipt
     * collection amounts for the group and compares the sum with the row's totalAmount. A mismatch
     * only adds a toast and a 500 ms delay. Every path except a missing connection ends in
     * navigation.
     */
    void getFeesTotalCount(String selectedId, String Url, String orgGroupId, String orgGroupName, FeesResponse.FeeConsolidateList admissionCountInquiryList) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // This local variable shadows the field with a freshly read login user. Its user
                // id is sent with the request.
                Login_Response_Table userBean = common_methods.getLoginUser(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, Url).getWebApi_gson_With_Header().getFeeTotalList(selectedId, "180", "API_KEY_PLACEHOLDER", orgGroupId, userBean.getUserId(), "1", new Callback<TotalFeesResponse>() {
                    @Override
                    public void success(TotalFeesResponse studentEISResponse, Response response) {
                        methods.isProgressHide();
                        // An empty API list skips the check and navigates straight away.
                        if (studentEISResponse.feeConsolidateAPIList.size() > 0) {
                            long totalAmount = 0;
                            // Only the first element of feeConsolidateAPIList is summed, over all
                            // its fee heads and their receipt collections. Each amount is cast to
                            // long before it is added, so any fractional part is dropped per
                            // entry. Example: 100.75 and 200.5 add up to 300.
                            for (int i = 0; i < studentEISResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.size(); i++) {
                                for (int j = 0; j < studentEISResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(i).receiptCollectionLists.size(); j++) {
                                    totalAmount = totalAmount + (long) studentEISResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(i).receiptCollectionLists.get(j).TotalAmount;
                                }
                            }
                            // Example: a row total of 300 and a summed 300 navigate at once. A
                            // summed 299 shows the toast first.
                            if (totalAmount == (admissionCountInquiryList.totalAmount)) {
                                TotalFeeCountListFragment paidUnpaidMainListFragment = new TotalFeeCountListFragment();
                                paidUnpaidMainListFragment.setArgument(selectedId, admissionCountInquiryList, Url, orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);

                            } else {
                                // On a mismatch the short toast is shown, then cancelled after 500
                                // ms when the same fragment is pushed, so the user still reaches
                                // the list.
                                Toast toast = Toast.makeText(mActivity.getApplicationContext(), "Amount not matched", Toast.LENGTH_SHORT);
                                toast.show();
                                new Handler().postDelayed(() -> {
                                    toast.cancel();
                                    TotalFeeCountListFragment paidUnpaidMainListFragment = new TotalFeeCountListFragment();
                                    paidUnpaidMainListFragment.setArgument(selectedId, admissionCountInquiryList, Url, orgGroupName);
                                    mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);
                                }, 500);

                            }


                        } else {
                            TotalFeeCountListFragment paidUnpaidMainListFragment = new TotalFeeCountListFragment();
                            paidUnpaidMainListFragment.setArgument(selectedId, admissionCountInquiryList, Url, orgGroupName);
                            mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);
                        }


                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed request still opens the list, using the row data already held
                        // in the adapter.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        TotalFeeCountListFragment paidUnpaidMainListFragment = new TotalFeeCountListFragment();
                        paidUnpaidMainListFragment.setArgument(selectedId, admissionCountInquiryList, Url, orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception thrown before the callback, for example while creating the client, also
            // ends in navigation after the shared progress indicator is hidden.
            e.printStackTrace();
            methods.isProgressHide();
            TotalFeeCountListFragment paidUnpaidMainListFragment = new TotalFeeCountListFragment();
            paidUnpaidMainListFragment.setArgument(selectedId, admissionCountInquiryList, Url, orgGroupName);
            mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);
        }

    }

    /**
     * Drill-down for paid or pending amounts. Callers pass NavigationPath "1" with fromWhere
     * "fromPaid" and "2" with "fromPending", plus the tapped amount. The method sums the matching
     * field over the returned class-wise rows. Only an exact match opens
     * PaidUnpaidMainListFragment. A mismatch reloads the dashboard instead, with no navigation.
     */
    void getPaidUnPaidList(String NavigationPath, String Url, String selectedId, String orgGroupId, String fromWhere, long servertotalAmount, String orgGroupName, FeesResponse.FeeConsolidateList admissionCountInquiryList) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table userBean = common_methods.getLoginUser(mActivity);
                // Sent to the row's host, with the row's orgGroupId and NavigationPath in the
                // positions the API expects. The offFlag position is always "1".
                WebApiClient.getInstanceForDashboard(mActivity, Url).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", "", "", "FeeStatusPaid&UnpaidDetilsClassWise", "API_KEY_PLACEHOLDER", orgGroupId, "0", "0", "0", "0", NavigationPath, "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), "1", new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse studentEISResponse, Response response) {
                        methods.isProgressHide();
                        if (studentEISResponse.statusCode == 1) {
                            long totalAmount = 0;
                            if (studentEISResponse.feeConsolidateLists.size() > 0) {
                                for (int i = 0; i < studentEISResponse.feeConsolidateLists.size(); i++) {
                                    // fromWhere picks which field is summed. Example: for
                                    // "fromPaid" with rows paid 700 and 800, the sum is 1500. A
                                    // tapped paid amount of 1500 opens the list, and 1400 triggers
                                    // the reload.
                                    totalAmount = totalAmount + (fromWhere.equalsIgnoreCase("fromPaid") ? studentEISResponse.feeConsolidateLists.get(i).paidAmount : studentEISResponse.feeConsolidateLists.get(i).pendingAmount);

                                }
                                if (servertotalAmount == totalAmount) {
                                    PaidUnpaidMainListFragment paidUnpaidMainListFragment = new PaidUnpaidMainListFragment();
                                    paidUnpaidMainListFragment.setArgument(selectedId, admissionCountInquiryList, fromWhere, Url, orgGroupName);
                                    mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);

                                } else {
                                    // A mismatch sets fromRefresh and re-runs the spinner loader,
                                    // so the next selection forces offFlag "1" and refetches the
                                    // dashboard totals. The user has to tap again to drill down.
                                    fromRefresh = true;
                                    if (VidyalayaApplication.isDynamicUrl) {
                                        if ((VidyalayaApplication.orgGroupMappingGetLists != null) && (VidyalayaApplication.orgGroupMappingGetLists.size() > 0))
                                            getCommonOrgGroupListForDashboard();
                                        else
                                            getCommonOrgGroupList();
                                    } else {
                                        getCommonOrgGroupList();
                                    }
                                }


                            } else {
                                // An empty detail list navigates without any check.
                                PaidUnpaidMainListFragment paidUnpaidMainListFragment = new PaidUnpaidMainListFragment();
                                paidUnpaidMainListFragment.setArgument(selectedId, admissionCountInquiryList, fromWhere, Url, orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);
                            }


                        } else {
                            // A non-1 status also navigates. The check applies only when the call
                            // succeeds and returns rows.
                            PaidUnpaidMainListFragment paidUnpaidMainListFragment = new PaidUnpaidMainListFragment();
                            paidUnpaidMainListFragment.setArgument(selectedId, admissionCountInquiryList, fromWhere, Url, orgGroupName);
                            mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        PaidUnpaidMainListFragment paidUnpaidMainListFragment = new PaidUnpaidMainListFragment();
                        paidUnpaidMainListFragment.setArgument(selectedId, admissionCountInquiryList, fromWhere, Url, orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            PaidUnpaidMainListFragment paidUnpaidMainListFragment = new PaidUnpaidMainListFragment();
            paidUnpaidMainListFragment.setArgument(selectedId, admissionCountInquiryList, fromWhere, Url, orgGroupName);
            mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);
        }

    }


    /**
     * Fee status fetch for one mapped host. It follows the receipt fan-out pattern: non-last
     * positions append, and the last position deduplicates by orgGroupName, sorts by orgGroupId
     * and binds. The result backs both fee adapters.
     */
    private void getFeesListForDynamic(String offFlag, String hostUrl, int position, int size, String orgGroupId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Only position 0 shows the progress bar, and only the last position hides it.
                if (position == 0)
                    pdFees.setVisibility(View.VISIBLE);
                // The same request as getFeesList, sent to hostUrl and carrying this mapping's
                // orgGroupId in place of "0".
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", "", "", "FeeStatusOrganization", "API_KEY_PLACEHOLDER", orgGroupId, "0", "0", "0", "0", "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), offFlag, new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse attendanceResponse, Response response) {

                        if ((attendanceResponse.statusCode == 1)) {
                            if (attendanceResponse.feeConsolidateLists.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                if (position == (size - 1)) {
                                    feesDynamicArrayList.addAll(attendanceResponse.feeConsolidateLists);
                                    boolean check = false;
                                    List<FeesResponse.FeeConsolidateList> feeConsolidateLists = new ArrayList<>();
                                    // keep one entry per org group
                                    for (FeesResponse.FeeConsolidateList value : feesDynamicArrayList) {
                                        // As in the receipt merge, the first row seen for each
                                        // orgGroupName is kept, and rows equal to a kept one are
                                        // skipped.
                                        check = false;
                                        for (FeesResponse.FeeConsolidateList c : feeConsolidateLists) {
                                            if (c.orgGroupName.equals(value.orgGroupName) || c.equals(value)) {
                                                check = true;
                                                break;
                                            }
                                        }
                                        if (!check) feeConsolidateLists.add(value);
                                    }
                                    // Sorted as case-insensitive strings, so group ids order
                                    // lexicographically across hosts.
                                    Collections.sort(feeConsolidateLists, new Comparator<FeesResponse.FeeConsolidateList>() {
                                        @Override
                                        public int compare(FeesResponse.FeeConsolidateList lhs, FeesResponse.FeeConsolidateList rhs) {
                                            return lhs.orgGroupId.compareToIgnoreCase(rhs.orgGroupId);
                                        }
                                    });
                                    feesAdapter = new FeesAdapter((feeConsolidateLists));
                                    rvFeesList.setAdapter(feesAdapter);
                                    // Both fee adapters share the merged list, as in the
                                    // single-host version.
                                    feesStatusDetailsAdapter = new FeesStatusDetailsAdapter((feeConsolidateLists));
                                    rvFeesStatusList.setAdapter(feesStatusDetailsAdapter);
                                } else {
                                    feesDynamicArrayList.addAll(attendanceResponse.feeConsolidateLists);
                                }


                                if (position == (size - 1)) pdFees.setVisibility(View.GONE);
                            } else {
                                // An empty last response still shows the rows accumulated from
                                // earlier hosts. The empty view appears only if none were
                                // collected.
                                if (position == (size - 1)) {
                                    pdFees.setVisibility(View.GONE);
                                    List<FeesResponse.FeeConsolidateList> feeConsolidateLists = new ArrayList<>();
                                    boolean check = false;
                                    // keep one entry per org group
                                    for (FeesResponse.FeeConsolidateList value : feesDynamicArrayList) {
                                        check = false;
                                        for (FeesResponse.FeeConsolidateList c : feeConsolidateLists) {
                                            if (c.orgGroupName.equals(value.orgGroupName) || c.equals(value)) {
                                                check = true;
                                                break;
                                            }
                                        }
                                        if (!check) feeConsolidateLists.add(value);
                                    }
                                    if (feeConsolidateLists.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        Collections.sort(feeConsolidateLists, new Comparator<FeesResponse.FeeConsolidateList>() {
                                            @Override
                                            public int compare(FeesResponse.FeeConsolidateList lhs, FeesResponse.FeeConsolidateList rhs) {
                                                return lhs.orgGroupId.compareToIgnoreCase(rhs.orgGroupId);
                                            }
                                        });
                                        feesAdapter = new FeesAdapter((feeConsolidateLists));
                                        rvFeesList.setAdapter(feesAdapter);
                                        feesStatusDetailsAdapter = new FeesStatusDetailsAdapter((feeConsolidateLists));
                                        rvFeesStatusList.setAdapter(feesStatusDetailsAdapter);
                                    } else {
                                        llMainFees.setVisibility(View.GONE);
                                        no_data_found_fees.setVisibility(View.VISIBLE);
                                    }

                                }
                            }

                        } else {
                            // A non-1 status from any host hides the fee panel. Only the last
                            // position hides the progress bar.
                            if (position == (size - 1)) pdFees.setVisibility(View.GONE);
                            llMainFees.setVisibility(View.GONE);
                            no_data_found_fees.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        // Also hides the shared progress indicator, as the single-host failure
                        // path does.
                        methods.isProgressHide();
                        if (position == (size - 1)) pdFees.setVisibility(View.GONE);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            if (position == (size - 1)) pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The title, title bar and drawer state are re-applied whenever this fragment comes back to
     * the front; a hide leaves them to the screen opened over it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);
            mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        }

    }

    @Override
    public void onClick(View v) {
        // Each case restyles the three labels so that only the tapped one has the gradient, shows
        // that tab's panel and refetches its data.
        switch (v.getId()) {
            case R.id.txtReceipt:


                txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                txtReceipt.setTextColor(getResources().getColor(R.color.white));
                txtCollection.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtStatus.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                llReceiptdetails.setVisibility(View.VISIBLE);
                llMainStaffAttendance.setVisibility(View.GONE);
                llFeeStatus.setVisibility(View.GONE);


                // The receipt tab always sends offFlag "1". It chooses the fan-out by isDynamicUrl
                // and does not check whether the mapping list is empty.
                if (VidyalayaApplication.isDynamicUrl) {
                    feesDynamicArrayListForReceipt.clear();
                    for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                        if (i == (VidyalayaApplication.orgGroupMappingGetLists.size() - 1)) {
                            final int finalI = i;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getReceiptListForDynamic(false, "1", VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                }
                            }, 10000);

                        } else {
                            getReceiptListForDynamic(false, "1", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                        }

                    }
                } else {
                    getReceiptList(false, "1");
                }
                break;
            case R.id.txtCollection:
                txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                txtCollection.setTextColor(getResources().getColor(R.color.white));
                txtStatus.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                llReceiptdetails.setVisibility(View.GONE);
                llMainStaffAttendance.setVisibility(View.VISIBLE);
                llFeeStatus.setVisibility(View.GONE);

                // Without collection read permission the collection panel is hidden right after
                // being shown, so the screen shows no tab body.
                if (permissionBeanForFeeCollection != null) {
                    if (permissionBeanForFeeCollection.getRead() == 1) {
                        llStaffAttendancboard.setVisibility(View.VISIBLE);
                        feesDynamicArrayListForCollection.clear();
                        // This picks the per-host fan-out by whether the mapping list has entries,
                        // not by isDynamicUrl. A missing or empty list falls back to the single-host call
                        // with offFlag "1".
                        if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == (VidyalayaApplication.orgGroupMappingGetLists.size() - 1)) {
                                    final int finalI = i;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "0", VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    }, 10000);

                                } else {
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "0", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }
                            }
                        } else {
                            getTakeStaffAttendaceDashboardOrgGroupWise(false, "1");
                        }
                    } else llMainStaffAttendance.setVisibility(View.GONE);
                } else llMainStaffAttendance.setVisibility(View.GONE);
                break;
            case R.id.txtStatus:
                txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtCollection.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtStatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                txtStatus.setTextColor(getResources().getColor(R.color.white));
                llReceiptdetails.setVisibility(View.GONE);
                llMainStaffAttendance.setVisibility(View.GONE);
                llFeeStatus.setVisibility(View.VISIBLE);

                // The status tab needs fee read permission to fetch. With mappings it sends "0" to
                // every host. Without mappings it chooses "1" or "0" by the refresh or day test,
                // using the lastDate and currentDate left by the last selection.
                if (permissionBeanForFee != null) {
                    if (permissionBeanForFee.getRead() == 1) {
                        feesDynamicArrayList.clear();
                        if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == (VidyalayaApplication.orgGroupMappingGetLists.size() - 1)) {
                                    final int finalI = i;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getFeesListForDynamic("0", VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    }, 10000);

                                } else {
                                    getFeesListForDynamic("0", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }
                            }
                        } else {
                            // These values come from the most recent spinner selection, so the
                            // choice made here matches the one the selection listener made.
                            if (fromRefresh || !currentDate.equalsIgnoreCase(lastDate)) {
                                getFeesList("1");
                            } else {
                                getFeesList("0");
                            }
                        }

                        llFeeStatus.setVisibility(View.VISIBLE);
                        // cvStatusDetail ends hidden on all three paths. Only with read equal to 1
                        // is the status list made visible and its progress bar and empty view
                        // hidden.
                        if (permissionBeanForFeeStatusDetails != null) {
                            if (permissionBeanForFeeStatusDetails.getRead() == 1) {
                                cvStatusDetail.setVisibility(View.GONE);
                                pdFeesStatus.setVisibility(View.GONE);
                                rvFeesStatusList.setVisibility(View.VISIBLE);
                                no_data_found_fees_status.setVisibility(View.GONE);
                            } else cvStatusDetail.setVisibility(View.GONE);
                        } else cvStatusDetail.setVisibility(View.GONE);
                    } else llFeeStatus.setVisibility(View.GONE);
                } else llFeeStatus.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Single-host fee collection fetch. It converts the collection range from the picker texts,
     * calls getFeeCollectionForDashboardv3 and binds both collection adapters to the same list.
     * Every failure path hides the board and shows the collection empty view.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(boolean fromSwipe, String offFlag) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                // Kept in fields, because a tap on a Total cell later passes these server-format
                // dates to the drill-down.
                serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeCollectionForDashboardv3(selectedId, "1", serverDateForFeesCollection, serverToDateForFeesCollection, "API_KEY_PLACEHOLDER", userBean.getUserId(), "0", "0", "0", "0", new Callback<FeesCollectionResponseForDashboard>() {
                    @Override
                    public void success(FeesCollectionResponseForDashboard attendanceResponse, Response response) {

                        if (attendanceResponse.statusCode == 1) {
                            if (attendanceResponse.FeeCollectionPayTypeList.size() > 0) {
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                // Splits on commas together with any spaces around them, then
                                // removes any inner spaces. Example: "Cash , Credit Card" becomes
                                // "Cash" and "Credit Card", then "Cash" and "CreditCard". The
                                // result is passed as the header list to the scrollable adapter.
                                List<String> items = Arrays.asList((attendanceResponse.ApplicablePayType).split("\\s*,\\s*"));
                                List<String> collectionGroupHeader = new ArrayList<>();
                                for (int i = 0; i < items.size(); i++) {
                                    collectionGroupHeader.add(items.get(i).replace(" ", ""));
                                }
                                // The two adapters split each row across two RecyclerViews, one
                                // for the organisation name and one for the amounts. Both wrap the
                                // same list, so row i refers to the same organisation in each.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(((attendanceResponse.FeeCollectionPayTypeList)));
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(((attendanceResponse.FeeCollectionPayTypeList)), collectionGroupHeader);
                                rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                pdStaffAtten.setVisibility(View.GONE);
                            } else {
                                pdStaffAtten.setVisibility(View.GONE);
                                llStaffAttendancboard.setVisibility(View.GONE);
                                no_data_found_staff.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdStaffAtten.setVisibility(View.GONE);
                            llStaffAttendancboard.setVisibility(View.GONE);
                            no_data_found_staff.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdStaffAtten.setVisibility(View.GONE);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        no_data_found_staff.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fee collection fetch for one mapped host. It appends to feesDynamicArrayListForCollection,
     * and the last host's callback deduplicates by CommonOrgName, sorts by CommonOrgId and binds
     * both collection adapters. Progress and empty-view handling match the receipt fan-out.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(boolean fromSwipe, String offFlag, String hostUrl, int position, int size, String orgGroupId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                // The same request as the single-host version, with this mapping's orgGroupId in
                // the position where the single-host call sends "0".
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getFeeCollectionForDashboardv3(selectedId, "1", serverDateForFeesCollection, serverToDateForFeesCollection, "API_KEY_PLACEHOLDER", userBean.getUserId(), orgGroupId, "0", "0", "0", new Callback<FeesCollectionResponseForDashboard>() {
                    @Override
                    public void success(FeesCollectionResponseForDashboard attendanceResponse, Response response) {

                        if (attendanceResponse.statusCode == 1) {
                            if (attendanceResponse.FeeCollectionPayTypeList.size() > 0) {
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                if (position == (size - 1)) {
                                    feesDynamicArrayListForCollection.addAll((attendanceResponse.FeeCollectionPayTypeList));
                                    boolean check = false;
                                    List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> feesCollectionLists = new ArrayList<>();

                                    // keep one entry per org
                                    for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList value : feesDynamicArrayListForCollection) {
                                        // The first row seen for each CommonOrgName is kept, and
                                        // rows equal to a kept one are skipped, matching the
                                        // merges of the other tabs.
                                        check = false;
                                        for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList c : feesCollectionLists) {
                                            if (c.CommonOrgName.equals(value.CommonOrgName) || c.equals(value)) {
                                                check = true;
                                                break;
                                            }
                                        }
                                        if (!check) feesCollectionLists.add(value);
                                    }

                                    Collections.sort(feesCollectionLists, new Comparator<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList>() {
                                        @Override
                                        public int compare(FeesCollectionResponseForDashboard.FeeCollectionPayTypeList lhs, FeesCollectionResponseForDashboard.FeeCollectionPayTypeList rhs) {
                                            // CommonOrgId values are compared as strings, ignoring
                                            // case, so "10" sorts before "9".
                                            return lhs.CommonOrgId.compareToIgnoreCase(rhs.CommonOrgId);
                                        }
                                    });

                                    // Header labels come only from the last host's response, so a
                                    // pay type listed by another host but not by the last one gets
                                    // no header.
                                    List<String> items = Arrays.asList((attendanceResponse.ApplicablePayType).split("\\s*,\\s*"));
                                    List<String> collectionGroupHeader = new ArrayList<>();
                                    for (int i = 0; i < items.size(); i++) {
                                        collectionGroupHeader.add(items.get(i).replace(" ", ""));
                                    }
                                    staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter((feesCollectionLists));
                                    staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1((feesCollectionLists), collectionGroupHeader);
                                    rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                    rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                } else {
                                    // Earlier hosts only append. They do not touch the adapters or
                                    // the header list.
                                    feesDynamicArrayListForCollection.addAll((attendanceResponse.FeeCollectionPayTypeList));
                                }


                                if (position == (size - 1)) pdStaffAtten.setVisibility(View.GONE);
                            } else {
                                // An empty last response still binds whatever earlier hosts
                                // gathered. The header labels then come from this empty response's
                                // ApplicablePayType.
                                if (position == (size - 1)) {
                                    pdStaffAtten.setVisibility(View.GONE);
                                    boolean check = false;
                                    List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> feesCollectionLists = new ArrayList<>();

                                    // keep one entry per org
                                    for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList value : feesDynamicArrayListForCollection) {
                                        check = false;
                                        for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList c : feesCollectionLists) {
                                            if (c.CommonOrgName.equals(value.CommonOrgName) || c.equals(value)) {
                                                check = true;
                                                break;
                                            }
                                        }
                                        if (!check) feesCollectionLists.add(value);
                                    }
                                    if (feesCollectionLists.size() > 0) {
                                        llStaffAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found_staff.setVisibility(View.GONE);
                                        Collections.sort(feesCollectionLists, new Comparator<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList>() {
                                            @Override
                                            public int compare(FeesCollectionResponseForDashboard.FeeCollectionPayTypeList lhs, FeesCollectionResponseForDashboard.FeeCollectionPayTypeList rhs) {
                                                return lhs.CommonOrgId.compareToIgnoreCase(rhs.CommonOrgId);
                                            }
                                        });

                                        List<String> items = Arrays.asList((attendanceResponse.ApplicablePayType).split("\\s*,\\s*"));
                                        List<String> collectionGroupHeader = new ArrayList<>();
                                        for (int i = 0; i < items.size(); i++) {
                                            collectionGroupHeader.add(items.get(i).replace(" ", ""));
                                        }
                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter((feesCollectionLists));
                                        staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1((feesCollectionLists), collectionGroupHeader);
                                        rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                        rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                    } else {
                                        llStaffAttendancboard.setVisibility(View.GONE);
                                        no_data_found_staff.setVisibility(View.VISIBLE);
                                    }

                                }
                            }

                        } else {
                            // A non-1 status from any host hides the board. Only the last position
                            // also hides the progress bar.
                            if (position == (size - 1)) pdStaffAtten.setVisibility(View.GONE);
                            llStaffAttendancboard.setVisibility(View.GONE);
                            no_data_found_staff.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        if (position == (size - 1)) pdStaffAtten.setVisibility(View.GONE);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        no_data_found_staff.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (position == (size - 1)) pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }


    /**
     * One row per organisation group with receipt count, receipt amount and cancelled amount. Each
     * of the three cells opens ReceiptBookFragment on the row's host with its own mode string and
     * the server range of the last receipt fetch.
     */
    class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> studentLists;

        public ReceiptAdapter(List<FeesResponse.FeeConsolidateList> apiResponseList) {
            this.studentLists = apiResponseList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The row object and position are captured by the click listeners below, and each
            // listener reads the row again from studentLists at click time.
            FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgName.setText(admissionCountInquiryList.orgGroupName);
            holder.txtReceiptCount.setText(admissionCountInquiryList.receiptCount);
            holder.txtReceiptAmount.setText(numDifferentiation(admissionCountInquiryList.receiptAmount));
            holder.txtCancelReceipt.setText(numDifferentiation(admissionCountInquiryList.cancelAmount));

            // With dynamic URLs, the host is the first mapping whose MapOrgGroupId equals the
            // row's orgGroupId, ignoring case. If none matches, the tap does nothing. Otherwise
            // the host comes from the login user's organisation group.
            holder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if ((VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId).equalsIgnoreCase(studentLists.get(position).orgGroupId)) {

                                ReceiptBookFragment paidUnpaidMainListFragment = new ReceiptBookFragment();
                                paidUnpaidMainListFragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptCount", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        ReceiptBookFragment paidUnpaidMainListFragment = new ReceiptBookFragment();
                        paidUnpaidMainListFragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptCount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);
                    }


                }
            });

            // The same host lookup as the count cell, with mode "receiptAmount".
            holder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if ((VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId).equalsIgnoreCase(studentLists.get(position).orgGroupId)) {

                                ReceiptBookFragment paidUnpaidMainListFragment = new ReceiptBookFragment();
                                paidUnpaidMainListFragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptAmount", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        ReceiptBookFragment paidUnpaidMainListFragment = new ReceiptBookFragment();
                        paidUnpaidMainListFragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptAmount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);
                    }


                }
            });

            // The same host lookup again, with mode "cancelreceipt".
            holder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if ((VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId).equalsIgnoreCase(studentLists.get(position).orgGroupId)) {

                                ReceiptBookFragment paidUnpaidMainListFragment = new ReceiptBookFragment();
                                paidUnpaidMainListFragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "cancelreceipt", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        ReceiptBookFragment paidUnpaidMainListFragment = new ReceiptBookFragment();
                        paidUnpaidMainListFragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "cancelreceipt", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);
                    }


                }
            });


        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtReceiptCount)
            AppCompatTextView txtReceiptCount;
            @BindView(R.id.txtReceiptAmount)
            AppCompatTextView txtReceiptAmount;
            @BindView(R.id.txtCancelReceipt)
            AppCompatTextView txtCancelReceipt;

            /**
             * Binds the four row text views from the inflated row_receipt_list view.
             */
            public ViewHolder(View view) {

                super(view);
                ButterKnife.bind(this, view);

            }

        }
    }

    /**
     * Fee summary row: group name with paid, pending and total amounts. Paid and pending taps go
     * through getPaidUnPaidList with paths "1" and "2". A total tap goes through
     * getFeesTotalCount. Each tap resolves the row's host the same way ReceiptAdapter does.
     */
    class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> studentLists;

        public FeesAdapter(List<FeesResponse.FeeConsolidateList> apiResponseList) {
            this.studentLists = apiResponseList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgName.setText(admissionCountInquiryList.orgGroupName);
            holder.txtPaidAmount.setText(numDifferentiation(admissionCountInquiryList.paidAmount));
            holder.txtPendingAmount.setText(numDifferentiation(admissionCountInquiryList.pendingAmount));
            holder.txtTotalAmount.setText(numDifferentiation(admissionCountInquiryList.totalAmount));

            // The paid amount passed here is what getPaidUnPaidList compares with its summed
            // detail rows before it opens the list.
            holder.txtPaidAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if ((VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId).equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                getPaidUnPaidList("1", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, selectedId, studentLists.get(position).orgGroupId, "fromPaid", admissionCountInquiryList.paidAmount, studentLists.get(position).orgGroupName, studentLists.get(position));
                                break;
                            }
                        }
                    } else {
                        getPaidUnPaidList("1", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), selectedId, studentLists.get(position).orgGroupId, "fromPaid", admissionCountInquiryList.paidAmount, studentLists.get(position).orgGroupName, studentLists.get(position));
                    }


                }
            });
            // Pending taps send path "2" and "fromPending", so getPaidUnPaidList sums
            // pendingAmount instead of paidAmount.
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if ((VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId).equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                getPaidUnPaidList("2", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, selectedId, studentLists.get(position).orgGroupId, "fromPending", admissionCountInquiryList.pendingAmount, studentLists.get(position).orgGroupName, studentLists.get(position));
                                break;
                            }
                        }
                    } else {
                        getPaidUnPaidList("2", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), selectedId, studentLists.get(position).orgGroupId, "fromPending", admissionCountInquiryList.pendingAmount, studentLists.get(position).orgGroupName, studentLists.get(position));
                    }


                }
            });
            // With no mapping matching the row's orgGroupId, the total tap does nothing in dynamic
            // mode.
            holder.txtTotalAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if ((VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId).equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                getFeesTotalCount(selectedId, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, studentLists.get(position).orgGroupId, studentLists.get(position).orgGroupName, studentLists.get(position));
                                break;
                            }
                        }
                    } else {
                        getFeesTotalCount(selectedId, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), studentLists.get(position).orgGroupId, studentLists.get(position).orgGroupName, studentLists.get(position));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            public ViewHolder(View view) {

                super(view);
                ButterKnife.bind(this, view);

            }

        }
    }


    /**
     * Fixed column of the collection table, showing only each organisation's name. It must be
     * given the same list as StaffAttendanceGroupWiseAdapter1 so that its rows line up with the
     * amount rows.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Only the first row shows the column header. Both branches set visibility because
            // holders are recycled: a holder reused from position 0 would otherwise keep its
            // header.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            holder.txtBottom.setVisibility(View.GONE);
            FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);


        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtBottom)
            AppCompatTextView txtBottom;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Amount columns of the collection table, one text per payment type as the strings arrive in
     * the response. It also keeps the header list built from ApplicablePayType.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;
        List<String> collectionGroupHeader;

        public StaffAttendanceGroupWiseAdapter1(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises, List<String> collectionGroupHeader) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
            this.collectionGroupHeader = collectionGroupHeader;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection_new_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Header on the first row only, set in both branches because holders are recycled. The
            // bottom row is always hidden.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            holder.llBottom.setVisibility(View.GONE);
            FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotal.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtByBank.setText(takeStudentAttendaceDashboardOrgGroupWise.ByBank);
            holder.txtCash.setText(takeStudentAttendaceDashboardOrgGroupWise.Cash);
            holder.txtChque.setText(takeStudentAttendaceDashboardOrgGroupWise.Cheque);
            holder.txtCreditCard.setText(takeStudentAttendaceDashboardOrgGroupWise.CreditCard);
            holder.txtDD.setText(takeStudentAttendaceDashboardOrgGroupWise.DD);
            holder.txtNetBanking.setText(takeStudentAttendaceDashboardOrgGroupWise.Netbanking);
            holder.txtPaymentGateway.setText(takeStudentAttendaceDashboardOrgGroupWise.PaymentGateway);
            holder.txtDebitCard.setText(takeStudentAttendaceDashboardOrgGroupWise.DebitCard);
            holder.txtEcs.setText(takeStudentAttendaceDashboardOrgGroupWise.ECS);
            holder.txtNeft.setText(takeStudentAttendaceDashboardOrgGroupWise.NEFT);
            holder.txtUpi.setText(takeStudentAttendaceDashboardOrgGroupWise.UPI);

            // A tap on the Total cell opens FeesCollectionLevelOneFragment for this organisation
            // on its host.
            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The range is re-read from the picker texts at tap time. If parsing fails,
                    // the previous server-format values in the fields are sent instead.
                    fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                    toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                    try {
                        serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                        serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            // The host is found by matching MapOrgGroupId against the row's
                            // CommonOrgId, ignoring case. If none matches, the tap does nothing.
                            if ((VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId).equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).CommonOrgId)) {

                                FeesCollectionLevelOneFragment paidUnpaidMainListFragment = new FeesCollectionLevelOneFragment();
                                paidUnpaidMainListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise.CommonOrgId, serverDateForFeesCollection, serverToDateForFeesCollection, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
                                mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        FeesCollectionLevelOneFragment paidUnpaidMainListFragment = new FeesCollectionLevelOneFragment();
                        paidUnpaidMainListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise.CommonOrgId, serverDateForFeesCollection, serverToDateForFeesCollection, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
                        mActivity.pushFragmentDontIgnoreCurrent((BaseFragment) paidUnpaidMainListFragment, 3);
                    }

                }
            });


        }


        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.txtByBank)
            AppCompatTextView txtByBank;
            @BindView(R.id.txtDD)
            AppCompatTextView txtDD;
            @BindView(R.id.txtChque)
            AppCompatTextView txtChque;
            @BindView(R.id.txtCreditCard)
            AppCompatTextView txtCreditCard;
            @BindView(R.id.txtDebitCard)
            AppCompatTextView txtDebitCard;
            @BindView(R.id.txtCash)
            AppCompatTextView txtCash;
            @BindView(R.id.txtNetBanking)
            AppCompatTextView txtNetBanking;
            @BindView(R.id.txtPaymentGateway)
            AppCompatTextView txtPaymentGateway;
            @BindView(R.id.txtEcs)
            AppCompatTextView txtEcs;
            @BindView(R.id.txtNeft)
            AppCompatTextView txtNeft;
            @BindView(R.id.txtUpi)
            AppCompatTextView txtUpi;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.llBottom)
            LinearLayout llBottom;


            /**
             * Binds all payment-type texts and both header and footer layouts from
             * row_fees_collection_new_dynamic.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Fee status detail row. It takes the same list as FeesAdapter and uses
     * row_fees_status_detail_list. txtExamption, txtNA and txtAdditional show paid, pending and
     * total amounts and trigger the same paid, pending and total actions as FeesAdapter.
     */
    class FeesStatusDetailsAdapter extends RecyclerView.Adapter<FeesStatusDetailsAdapter.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> studentLists;

        public FeesStatusDetailsAdapter(List<FeesResponse.FeeConsolidateList> apiResponseList) {
            this.studentLists = apiResponseList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_status_detail_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgName.setText(admissionCountInquiryList.orgGroupName);
            // txtExamption is filled from paidAmount, txtNA from pendingAmount and txtAdditional
            // from totalAmount, so each cell's tap checks the same amount it displays.
            holder.txtExamption.setText(numDifferentiation(admissionCountInquiryList.paidAmount));
            holder.txtNA.setText(numDifferentiation(admissionCountInquiryList.pendingAmount));
            holder.txtAdditional.setText(numDifferentiation(admissionCountInquiryList.totalAmount));
            // The same paid drill-down as FeesAdapter: path "1" with "fromPaid" on the row's host.
            holder.txtExamption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if ((VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId).equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                getPaidUnPaidList("1", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, selectedId, studentLists.get(position).orgGroupId, "fromPaid", admissionCountInquiryList.paidAmount, studentLists.get(position).orgGroupName, studentLists.get(position));
                                break;
                            }
                        }
                    } else {
                        getPaidUnPaidList("1", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), selectedId, studentLists.get(position).orgGroupId, "fromPaid", admissionCountInquiryList.paidAmount, studentLists.get(position).orgGroupName, studentLists.get(position));
                    }


                }
            });
            // The pending drill-down: path "2" with "fromPending", which sums pendingAmount in the
            // check.
            holder.txtNA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if ((VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId).equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                getPaidUnPaidList("2", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, selectedId, studentLists.get(position).orgGroupId, "fromPending", admissionCountInquiryList.pendingAmount, studentLists.get(position).orgGroupName, studentLists.get(position));
                                break;
                            }
                        }
                    } else {
                        getPaidUnPaidList("2", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), selectedId, studentLists.get(position).orgGroupId, "fromPending", admissionCountInquiryList.pendingAmount, studentLists.get(position).orgGroupName, studentLists.get(position));
                    }


                }
            });
            // The total check via getFeesTotalCount, which opens the list even when the amounts
            // differ.
            holder.txtAdditional.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if ((VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId).equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                getFeesTotalCount(selectedId, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, studentLists.get(position).orgGroupId, studentLists.get(position).orgGroupName, studentLists.get(position));
                                break;
                            }
                        }
                    } else {
                        getFeesTotalCount(selectedId, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), studentLists.get(position).orgGroupId, studentLists.get(position).orgGroupName, studentLists.get(position));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtExamption)
            AppCompatTextView txtExamption;
            @BindView(R.id.txtNA)
            AppCompatTextView txtNA;
            @BindView(R.id.txtAdditional)
            AppCompatTextView txtAdditional;

            public ViewHolder(View view) {

                super(view);
                ButterKnife.bind(this, view);

            }

        }
    }
}
