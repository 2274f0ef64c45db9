/*
 * Shows the attendance follow-up screen for one division, attendance type and date, and posts
 * per-student remarks back to the server. onCreate reads the date, type, class, division and
 * display name from the arguments. onViewCreated fills the header from them, then
 * loadAttendanceFollowup fetches the students for the selected date and present/absent flag into
 * attendanceFollowupList. The inner adapter renders that same list and writes each edited remark
 * back into its item, so updateRegister, fired by the submit card, collects the remarks from it.
 * The filter dialog changes selectedDate and isPresentSatus and triggers another load.
 */
package com.obtanor.obtanor.Fragments.Attendance;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.Utils.widgets.PoppinsBoldAppCompatEditText;
import com.obtanor.obtanor.Utils.widgets.PoppinsRegAppCompatTextView;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.AttendanceFollowupListResponse;
import com.obtanor.obtanor.response.AttendanceTypeList;
import com.obtanor.obtanor.response.AttendanceTypeList_Table;
import com.obtanor.obtanor.response.CreateAttendanceFollowupResponse;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity comes from BaseFragment and is used as the host MainActivity for the title, the filter
 * button, dialogs, snackbars and error reporting.
 */
public class AttendanceFollowupFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so the value read by the most recent onCreate is shared by every instance; it
     * becomes the orgId segment of the student photo path in the adapter.
     */
    public static String OrgId = "";
    @BindView(R.id.rv_circular)
    RecyclerView rvAttendance;
    private RecyclerView.LayoutManager layoutManager;
    public String saveBatchId = "";
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.tvTotalStudent)
    PoppinsRegAppCompatTextView tvTotalStudent;
    /**
     * sdf2 parses the yyyy-MM-dd AttendanceDate argument, and sdf1 formats the result as
     * dd/MM/yyyy for the header and selectedDate.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.tvAttType)
    TextView tvAttType;
    @BindView(R.id.cvSubmit)
    CardView cvSubmit;
    Methods methods;
    AttendanceFollowupAdapter attendanceFollowupAdapter;
    /**
     * Shared by the fragment and the adapter: the adapter reads rows from it and stores remark
     * edits into its items, and updateRegister reads those remarks back. It is only cleared and
     * refilled, never replaced, so the adapter always sees the current contents.
     */
    List<AttendanceFollowupListResponse.AttendanceFollowupList> attendanceFollowupList = new ArrayList<>();
    String AttendanceDate = "";
    String AttendanceTypeId = "";
    String BatchId = "0";
    String UserId = "";
    String Presence = "";
    String ClassId = "";
    String SubjectId = "";
    String DivisionId = "";
    String OrgGroupId = "";
    String classDivisionName = "";
    String RepeatCount = "";
    String SubjectBatchId = "";
    /**
     * Filter date in dd/MM/yyyy display form, passed through methods.convertDateFormat before
     * every request; it stays empty if AttendanceDate fails to parse.
     */
    private String selectedDate = "";
    /**
     * Starts false, the same value Apply sets for Absent, so the first request sends false before
     * any filter has been applied.
     */
    private boolean isPresentSatus = false;

    public AttendanceFollowupFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches no arguments; unless the caller supplies a Bundle, onCreate skips reading and every
     * filter keeps its default.
     */
    public static AttendanceFollowupFragment newInstance() {
        AttendanceFollowupFragment fragment = new AttendanceFollowupFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key falls back to an empty string, so a missing argument becomes an empty filter
        // value rather than null.
        if (getArguments() != null) {
            AttendanceDate = getArguments().getString("AttendanceDate", "");
            AttendanceTypeId = getArguments().getString("AttendanceTypeId", "");
            ClassId = getArguments().getString("ClassId", "");
            DivisionId = getArguments().getString("DivisionId", "");
            SubjectBatchId = getArguments().getString("SubjectBatchId", "");
            SubjectId = getArguments().getString("SubjectId", "");
            RepeatCount = getArguments().getString("RepeatCount", "");
            OrgId = getArguments().getString("OrgId", "");
            // The class name is read under the key classDivistionName, spelled exactly as here, so
            // the caller must use that same key.
            classDivisionName = getArguments().getString("classDivistionName", "");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_attendance_followup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to run before any @BindView field below is touched, and the generated
        // binding throws if a required view is missing from the layout.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.setTitle("Attendance Followup", 2, true, false, false, false, false, false, false, "");
        rvAttendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAttendance.setLayoutManager(layoutManager);
        setRecyclerItemDecorater(rvAttendance);
        // The host's filter button is pointed at this fragment's dialog each time the view is
        // created, replacing any listener set earlier.
        mActivity.ib_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });
        // BatchId, UserId and OrgGroupId are filled here, but loadAttendanceFollowup and
        // updateRegister read the logged-in user again for their request values.
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        BatchId = loginUser.getOrgGroupBatchId();
        UserId = loginUser.getUserId();
        OrgGroupId = loginUser.getOrgGroupId();
        try {
            // Converts the argument date for display and copies the shown text into selectedDate.
            // If parsing throws, tvDate keeps its layout text, selectedDate stays empty and the
            // load below still runs.
            tvDate.setText(sdf1.format(sdf2.parse(AttendanceDate)));
            selectedDate = tvDate.getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvClass.setText(classDivisionName);
        // Looks up the attendance type by id in the local DBFlow table; if no row matches,
        // tvAttType keeps its layout text.
        AttendanceTypeList list = new Select().from(AttendanceTypeList.class).
                where(AttendanceTypeList_Table.AttendanceTypeId.eq(AttendanceTypeId)).querySingle();
        if (list != null) {
            tvAttType.setText(list.getAttendanceType());
        }

        loadAttendanceFollowup();
    }

    /**
     * Builds a new filter dialog on each call. Back presses and outside touches cannot cancel it,
     * so only Cancel or Apply closes it, and Cancel changes nothing.
     */
    void openSearchDialog() {
        Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_attendance_followup);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetDate = filterDialog.findViewById(R.id.acetDate);
        // TYPE_NULL keeps the soft keyboard away, so the date is set only through the picker
        // opened on click.
        acetDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = filterDialog.findViewById(R.id.acbApply);
        acetDate.setText(selectedDate);
        AppCompatSpinner acsStatus = filterDialog.findViewById(R.id.acsStatus);
        // Index 0 must stay Present and index 1 Absent to match the setSelection calls below.
        ArrayList itemCatArry = new ArrayList<String>();
        itemCatArry.add("Present");
        itemCatArry.add("Absent");
        ArrayAdapter adapter = new ArrayAdapter(mActivity,
                R.layout.row_paytype_spinner, itemCatArry);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(adapter);
        // Preselects from the header text: any status other than Present, compared
        // case-insensitively, preselects Absent, and so does an empty one.
        if (tvStatus.getText().toString().equalsIgnoreCase("Present")) {
            acsStatus.setSelection(0);
        } else {
            acsStatus.setSelection(1);
        }
        acetDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetDate);
            }
        });
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
                // The chosen date and status are copied into the header and fields before the
                // reload so that the request uses them. isPresentSatus is derived from the spinner
                // text, so renaming the items would change the flag sent.
                selectedDate = acetDate.getText().toString().trim();
                tvDate.setText(selectedDate);
                tvStatus.setText(acsStatus.getSelectedItem().toString());
                isPresentSatus = acsStatus.getSelectedItem().toString().equalsIgnoreCase("Present");
                if (tvStatus.getText().toString().equalsIgnoreCase("Present")) {
                    tvStatus.setTextColor(mActivity.getColor(R.color.present_colour));
                } else {
                    tvStatus.setTextColor(mActivity.getColor(R.color.absent_colour));
                }
                loadAttendanceFollowup();
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });

        filterDialog.show();
    }

    /**
     * Shows progress and asks the server for the list matching DivisionId, the user's org, group
     * and batch, the status flag, the converted selectedDate, the attendance type and the user id.
     * Every path that reaches the server or throws hides progress again. Without a connection only
     * a snackbar appears, and the current list and views stay as they are.
     */
    public void loadAttendanceFollowup() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table LoginUsr = Common_Methods.getLoginUser(mActivity);
            try {
                // The call is asynchronous, so this try covers only errors thrown while building
                // or sending the request; success and failure run later on their own.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getAttendanceFollowupList(DivisionId, LoginUsr.getOrgId(),
                                LoginUsr.getOrgGroupId(), LoginUsr.getBatchId(),
                                isPresentSatus, methods.convertDateFormat(selectedDate), AttendanceTypeId, LoginUsr.getUserId(),
                                "YOUR_TOKEN_KEY", new Callback<AttendanceFollowupListResponse>() {
                                    @Override
                                    public void success(AttendanceFollowupListResponse attendanceFollowupListResponse, Response response) {
                                        // StatusCode 1 is the only success value; any other code
                                        // is shown the same way as an empty list.
                                        if (attendanceFollowupListResponse.StatusCode == 1) {
                                            // On an empty list, a non-1 status or a failure,
                                            // attendanceFollowupList is cleared, so earlier rows
                                            // and their remarks are not posted by updateRegister.
                                            if (attendanceFollowupListResponse.attendanceFollowupList.size() > 0) {
                                                tvTotalStudent.setText(String.valueOf(attendanceFollowupListResponse.attendanceFollowupList.size()));
                                                rvAttendance.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);
                                                attendanceFollowupList.clear();
                                                attendanceFollowupList.addAll(attendanceFollowupListResponse.attendanceFollowupList);
                                                // A new adapter is made on every non-empty load. It
                                                // reads the shared list, which has already been
                                                // refilled above, so no separate data handoff is
                                                // needed.
                                                attendanceFollowupAdapter = new AttendanceFollowupAdapter(mActivity, OrgId);
                                                attendanceFollowupAdapter.setHasStableIds(false);
                                                rvAttendance.setAdapter(attendanceFollowupAdapter);
                                                methods.isProgressHide();
                                            } else {
                                                methods.isProgressHide();
                                                clearFollowupList();
                                                rvAttendance.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            methods.isProgressHide();
                                            clearFollowupList();
                                            rvAttendance.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Hides progress and hands the Retrofit error to the host
                                        // for display, then empties the list as the other no-data
                                        // branches do.
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                        clearFollowupList();
                                        rvAttendance.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                });
            } catch (Exception e) {
                methods.isProgressHide();
                e.printStackTrace();
                clearFollowupList();
                rvAttendance.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


    }

    /**
     * Empties the shared list in place and notifies the adapter so the old rows disappear. Before
     * the first non-empty load there is no adapter, so only the list is cleared.
     */
    private void clearFollowupList() {
        attendanceFollowupList.clear();
        if (attendanceFollowupAdapter != null) {
            attendanceFollowupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called from the submit card through the generated binding. Posts one JSON body holding the
     * attendance type, the converted selectedDate, the status flag, the user id and the token,
     * plus an AttendanceFollowupList array of AcademicId and Remark pairs taken from the shared
     * list.
     */
    @OnClick(R.id.cvSubmit)
    void updateRegister() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);

            JsonObject followupObject = new JsonObject();
            followupObject.addProperty("AttendanceTypeId", AttendanceTypeId);
            followupObject.addProperty("FollowupDate", methods.convertDateFormat(selectedDate));
            followupObject.addProperty("PresentStatus", isPresentSatus);
            followupObject.addProperty("UserId", loginResponseTable.getUserId());
            followupObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < attendanceFollowupList.size(); i++) {
                // Rows with an empty remark are left out: with three students and remarks only on
                // the first and third, the array holds two entries. A list with no remarks still
                // posts, with an empty array.
                if (!attendanceFollowupList.get(i).Remark.isEmpty()) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("AcademicId", attendanceFollowupList.get(i).AcademicId);
                    jsonObject.addProperty("Remark", attendanceFollowupList.get(i).Remark);
                    jsonArray.add(jsonObject);
                }
            }
            followupObject.add("AttendanceFollowupList", jsonArray);
            WebApiClient.getInstance(mActivity).getWebApi_Header()
                    .createAttendanceFollowup(followupObject, new Callback<CreateAttendanceFollowupResponse>() {
                        @Override
                        public void success(CreateAttendanceFollowupResponse createAttendanceFollowupResponse, Response response) {
                            methods.isProgressHide();
                            try {
                                // The server's message is shown whatever the status code. Only
                                // when Ok is pressed and StatusCode is 1 is the save logged and
                                // the fragment popped, so on any other code the user stays on the
                                // screen with the remarks intact.
                                android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialog.setCancelable(false);
                                alertDialog.setMessage(createAttendanceFollowupResponse.Message).
                                        setPositiveButton("Ok", (dialog, which) -> {
                                            dialog.dismiss();
                                            if (createAttendanceFollowupResponse.StatusCode == 1) {
                                                setActivityLog("Save", "30994");
                                                mActivity.getSupportFragmentManager().popBackStack();
                                            }
                                        }).show();

                            } catch (Exception e) {
                                // Progress is already hidden by this point, so an exception while
                                // building the dialog is only printed and the screen stays as it
                                // is.
                                e.printStackTrace();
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
     * Restores the title when the fragment is shown again, because the host owns the title and it
     * may have changed while this fragment was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Attendance Followup", 2, true, false, false, false, false, false, false, "");
        }
    }


    /**
     * Inner (non-static) class, so it reads the fragment's attendanceFollowupList directly, and
     * its own mActivity field shadows the fragment's. Each row shows one student's details, a
     * photo and an editable remark.
     */
    public class AttendanceFollowupAdapter extends RecyclerView.Adapter<AttendanceFollowupAdapter.ViewHolder> {
        MainActivity mActivity;
        public boolean isGrid = false;
        private String orgId;

        public AttendanceFollowupAdapter(MainActivity mActivity, String orgId) {
            this.mActivity = mActivity;
            this.orgId = orgId;
        }

        /**
         * Falls back to the default, so every row uses the single row_attendance_followup layout.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view;
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_attendance_followup, viewGroup, false);
            ViewHolder vwHolder = new ViewHolder(view);
            return vwHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                holder.tvName.setText(attendanceFollowupList.get(position).Name);
                holder.tvRollNo.setText(attendanceFollowupList.get(position).RollNo);
                holder.tvIdNo.setText(attendanceFollowupList.get(position).Code);
                holder.tvContactNumber.setText(attendanceFollowupList.get(position).ParentContactNo);
                // A recycled row still carries the watcher of its previous position
                if (holder.remarkWatcher != null) {
                    holder.edtRemark.removeTextChangedListener(holder.remarkWatcher);
                }
                // The old watcher is removed before setText; otherwise the new text would be
                // written into the Remark of the position that watcher was bound to.
                holder.edtRemark.setText(attendanceFollowupList.get(position).Remark);
                // The photo path is the org group's host URL plus
                // /Content/<orgId>/StudentPhotos/<AcademicId>.jpg; for orgId 12 and AcademicId 345
                // it ends in /Content/12/StudentPhotos/345.jpg.
                String imageUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Content/" + orgId + "/StudentPhotos/" + attendanceFollowupList.get(position).AcademicId + ".jpg";
                // Disk and memory caches are both skipped, so each bind downloads the photo again
                // and a replaced photo shows at once. The default user icon stands in while
                // loading and on error.
                Glide.with(mActivity)
                        .load(imageUrl)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.icon_user_default)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .error(R.drawable.icon_user_default)
                        )
                        .into(holder.acivUser);
                // Stored on the holder so the next bind of this view can detach it. It captures
                // this position and, after each edit, copies the field's full text into that
                // item's Remark.
                holder.remarkWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        attendanceFollowupList.get(position).Remark = holder.edtRemark.getText().toString();
                    }
                };
                // Added only after setText, so filling the field with the stored remark does not
                // fire it.
                holder.edtRemark.addTextChangedListener(holder.remarkWatcher);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so clearing the list and notifying the adapter leaves no
            // rows.
            return attendanceFollowupList.size();
        }

        /**
         * Its views are assigned by the generated ViewHolder_ViewBinding when the constructor
         * calls ButterKnife.bind. remarkWatcher is not bound and starts as null, which
         * onBindViewHolder checks for on the first bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvName)
            TextView tvName;
            @BindView(R.id.tvRollNo)
            TextView tvRollNo;
            @BindView(R.id.acivUser)
            CircleImageView acivUser;
            @BindView(R.id.tvIdNo)
            AppCompatTextView tvIdNo;
            @BindView(R.id.tvContactNumber)
            AppCompatTextView tvContactNumber;
            @BindView(R.id.edtRemark)
            PoppinsBoldAppCompatEditText edtRemark;
            TextWatcher remarkWatcher;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }
    }
}
