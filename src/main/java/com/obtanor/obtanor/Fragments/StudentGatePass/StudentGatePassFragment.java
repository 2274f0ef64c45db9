/*
 * Shows the logged-in user's hostel gate passes for a chosen hostel and date range. On start the
 * range defaults to the last seven days, and the hostel dropdown is fetched first; its success
 * fills two parallel name and id lists, picks the first hostel and only then loads the pass list.
 * The filter dialog edits the shared fromDate, toDate and hostelId fields, and Apply reloads the
 * list. loadStudentGatePassList reads those fields, and it runs again whenever the fragment is
 * shown. DataAdapter draws one row per returned pass, with a More/Less toggle for extra details.
 */
package com.obtanor.obtanor.Fragments.StudentGatePass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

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
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.Utils.widgets.PoppinsRegAppCompatTextView;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.HostelGatePassListResponse;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentHostelDropDownListResponse;
import com.obtanor.obtanor.response.UserProfileResponse_Table;
import com.obtanor.obtanor.response.UserProfileResponse_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentGatePassFragment extends BaseFragment {


    /**
     * Replaced by a fresh adapter on every successful non-empty load; it is never updated in
     * place.
     */
    DataAdapter dataAdapter;
    Methods methods;
    @BindView(R.id.rvHostelVisitorGatePass)
    RecyclerView rvHostelVisitorGatePass;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtFromDateToDate)
    PoppinsRegAppCompatTextView txtFromDateToDate;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    /**
     * Kept in the on-screen format; each request passes it through methods.convertDateFormat
     * first.
     */
    String fromDate = "";
    String toDate = "";
    String studentId = "";
    /**
     * Stays null until the hostel dropdown loads with at least one entry; it is sent as the hostel
     * filter of every gate-pass request.
     */
    String hostelId;
    /**
     * Parallel to hostelIdList: index i of one names the hostel whose id is at index i of the
     * other, so a spinner position maps straight to an id.
     */
    List<String> hostelList = new ArrayList<>();
    List<String> hostelIdList = new ArrayList<>();
    /**
     * Receives the scanned code text in onActivityResult.
     */
    AppCompatEditText acetIdNoStudent;
    /**
     * Set in onActivityCreated; loadStudentGatePassList declares a local userBean of a different
     * type that hides this field inside that method.
     */
    private Login_Response_Table userBean;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_student_gate_pass, container, false);
        // Fills the @BindView fields from the inflated layout; everything later that touches those
        // views depends on this running first.
        ButterKnife.bind(this, rootView);
        // Created here because the progress, snackbar and date-format helpers on it are used by
        // every later network callback.
        methods = new Methods(mActivity);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets up the host activity's chrome for this screen; onHiddenChanged reapplies the title
        // and title bar when the fragment reappears.
        mActivity.drawerdisable(true);
        mActivity.setTitle("My Gate Pass", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rvHostelVisitorGatePass.setHasFixedSize(true);
        rvHostelVisitorGatePass.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        userBean = Common_Methods.getLoginUser(mActivity);
        // Default range ends at the current date and starts seven days earlier; the label shows it
        // as "from-to".
        toDate = getCurrentDate();
        fromDate = getDateBefore7Days();
        txtFromDateToDate.setText(fromDate + "-" + toDate);

        // The list is not loaded directly here because it needs hostelId, which the dropdown
        // callback sets before it calls loadStudentGatePassList.
        getStudentHostelDropdownList();

        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });


    }

    /**
     * Builds a fresh filter dialog on every tap, prefilled with the current range and the loaded
     * hostel names.
     */
    void openSearchDialog() {
        Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through Cancel or an Apply that passes
        // validation.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_student_gate_pass);
        // Wraps its content in width and fills the window in height; the transparent background
        // lets the layout's own shape show.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        final AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        acetFromDate.setInputType(InputType.TYPE_NULL); // disable soft input
        acetToDate.setInputType(InputType.TYPE_NULL); // disable soft input
        AppCompatSpinner acsHostelTitle = filterDialog.findViewById(R.id.acsHostel);
        AppCompatButton cancelButton = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton applyButton = filterDialog.findViewById(R.id.acbApply);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        // Create an ArrayAdapter using the hostel list and a custom spinner layout
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, hostelList);
        // The same row layout serves the closed spinner and its drop-down entries.
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
// Apply the adapter to the spinner
        acsHostelTitle.setAdapter(adapter);


        // A selection writes straight into the shared hostelId, including the spinner's initial
        // position 0, and Cancel does not restore the earlier value.
        acsHostelTitle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {

                hostelId = hostelIdList.get(position);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Soft input is off for both date fields, so dates are chosen through openDatePicker
        // instead of being typed.
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);

            }
        });

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both date fields must hold text; otherwise a toast is shown and the dialog stays
                // open.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    // When isValidFromAndToDates rejects the pair, only a toast appears; the
                    // dialog and the stored range stay unchanged.
                    if (!isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    } else {
                        // On success the trimmed dates become the shared range, the header label
                        // is updated, and the list reloads with the current hostelId.
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        loadStudentGatePassList();
                    }
                } else {

                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();

                }

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    /**
     * Fetches the hostels available to the user's organisation group; this is the only step that
     * fills hostelList and hostelIdList.
     */
    void getStudentHostelDropdownList() {
        try {

            // With no connection it shows a snackbar and sends no request, so the lists stay empty
            // and no gate passes are loaded.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is hidden again in success, failure and the catch block,
                // so each path ends it.
                methods.isProgressShow(mActivity);

                final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getHostelDropDownList(loginUser.getOrgGroupId(), loginUser.getUserId(), "API_PASSWORD_PLACEHOLDER", new Callback<StudentHostelDropDownListResponse>() {
                    @Override
                    public void success(StudentHostelDropDownListResponse resp, Response response) {

                        methods.isProgressHide();


                        // Lists are filled only for StatusCode 1 with at least one hostel.
                        // Example: hostels A (id x) and B (id y) give hostelList [A, B] and
                        // hostelIdList [x, y], and hostelId is set to x. Any other response loads
                        // nothing.
                        if (resp.StatusCode == 1 && resp.HostelDropDownList.size() > 0) {
                            for (int i = 0; i < resp.HostelDropDownList.size(); i++) {
                                hostelList.add(resp.HostelDropDownList.get(i).HostelTitle);
                                hostelIdList.add(resp.HostelDropDownList.get(i).HostelId);
                            }
                            // The first hostel is the default filter until the user picks another
                            // in the dialog.
                            hostelId = hostelIdList.get(0);
                            loadStudentGatePassList();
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
            // Any exception while building or sending the request is logged and the spinner is
            // dismissed.
            e.printStackTrace();
            methods.isProgressHide();
        }
    }


    /**
     * Requests gate passes for the current fromDate, toDate and hostelId, then swaps the list area
     * between the recycler and the empty-state view.
     */
    public void loadStudentGatePassList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            // Reads the stored profile row of the logged-in user from the local database; its code
            // is sent as one of the request arguments.
            UserProfileResponse_Table userBean = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);


            // Dates go out in the form produced by convertDateFormat. The user id is passed twice,
            // and several other arguments are fixed at "0".
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getHostelGatePassList(loginUser.getUserId(), loginUser.getOrgId(), "0", methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate), "0", userBean.getCode(),
                    loginUser.getOrgGroupId(), loginUser.getOrgGroupBatchId(), "0", hostelId, loginUser.getUserId(), new Callback<HostelGatePassListResponse>() {
                        @Override
                        public void success(HostelGatePassListResponse resp, Response response) {
                            // Only StatusCode 1 with a non-empty list shows the recycler with a
                            // new adapter; a different status or an empty list shows the no-data
                            // view.
                            if (resp.StatusCode == 1) {
                                if (resp.hostelGatePassGetList.size() > 0) {
                                    rvHostelVisitorGatePass.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    if (resp.hostelGatePassGetList.size() > 0) {
                                        dataAdapter = new DataAdapter(resp.hostelGatePassGetList);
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
                            // Progress is hidden only after the views are switched.
                            methods.isProgressHide();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // On failure the activity reports the error, and the no-data view
                            // replaces any previously shown list.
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
     * Each time the fragment becomes visible again it restores the title bar and reloads with the
     * current filter values.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("My Gate Pass", 2);
            mActivity.hideTitleBar(false);
            loadStudentGatePassList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 101 with RESULT_OK is handled; other results are ignored.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {

                // A present qrcodeVisitor extra is stored in studentId and shown in the ID field;
                // without it the user sees a snackbar.
                if (data.getStringExtra("qrcodeVisitor") != null) {
                    studentId = data.getStringExtra("qrcodeVisitor");
                    acetIdNoStudent.setText(studentId);
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                }
            }
        }
    }


    /**
     * Renders the pass list received from the latest response; it keeps that list reference and
     * never changes it.
     */
    public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

        List<HostelGatePassListResponse.HostelGatePassGetList> list;

        DataAdapter(List<HostelGatePassListResponse.HostelGatePassGetList> list) {
            this.list = list;
        }

        @Override
        public DataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent for layout parameters but not attached, as RecyclerView
            // requires.
            return new DataAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_student_gate_pass, parent, false));

        }


        @Override
        public int getItemViewType(int position) {
            // Every row uses one view type, so onCreateViewHolder ignores viewType.
            return super.getItemViewType(position);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final DataAdapter.ViewHolder holder, final int position) {
            try {


                // Every field comes from list.get(position), which is re-read for each value.
                holder.txtPersonName.setText(list.get(position).StudentName);
                holder.txtVisitorName.setText(list.get(position).VisitorName);
                // Photos are Base64-encoded images. An empty or undecodable photo leaves the image
                // view empty, and a null photo string throws into the catch below.
                holder.civVisitPhoto.setImageDrawable(null);
                holder.civStudentPhoto.setImageDrawable(null);
                if (!list.get(position).VisitorPhoto.equalsIgnoreCase("")) {
                    byte[] decodedString = Base64.decode(list.get(position).VisitorPhoto, Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    if (decodedByte != null) {
                        holder.civVisitPhoto.setImageBitmap(decodedByte);
                    }
                }
                if (!list.get(position).StudentPhoto.equalsIgnoreCase("")) {
                    byte[] decodedString = Base64.decode(list.get(position).StudentPhoto, Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    if (decodedByte != null) {
                        holder.civStudentPhoto.setImageBitmap(decodedByte);
                    }
                }

                // Recycled rows can carry the previous visibility, so the SUId label and value are
                // hidden when SUId is null or empty and shown otherwise.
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
                // Out and in dates and times are formatted by the Methods helpers before they are
                // combined into txtTime.
                String fromDate = methods.convertDateFormat4(list.get(position).GatePassDate);
                String fromTime = methods.convertDateToTimeLog(list.get(position).GatePassTime);
                String toDate = methods.convertDateFormat4(list.get(position).GatePassInDate);
                String toTime = methods.convertDateToTimeLog(list.get(position).GatePassInTime);

                // For EntryModeStatusId "582" (compared case-insensitively) the time shows both
                // pairs, as "D1 T1 To D2 T2". Any other status shows only the first date and time.
                if (list.get(position).EntryModeStatusId.equalsIgnoreCase("582")) {
                    holder.txtTime.setText(fromDate + " " + fromTime + " To " + toDate + " " + toTime);
                } else {
                    holder.txtTime.setText(fromDate + " " + fromTime);
                }


                // More reveals the llMore details and hides itself; Less does the reverse. The
                // listeners are set again on each bind, so they act on the current holder.
                holder.txtMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
            } catch (Exception e) {
                // An exception anywhere above is logged, and the row keeps whatever was set before
                // it.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the whole response list, so every returned pass gets a row.
            return list.size();
        }

        /**
         * Holds the views of one row; its fields are filled by the ViewBinding class through
         * ButterKnife.bind in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.civVisitPhoto)
            CircleImageView civVisitPhoto;
            @BindView(R.id.txtTime)
            AppCompatTextView txtTime;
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
                // Each id named by @BindView must be present in row_student_gate_pass, or binding
                // fails when the holder is created.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
