/*
 * Lets a user find employees by typed text or by a scanned QR code, then lists the matches so one
 * can be opened. Typed text and a scanned id both go through loadSearchList, which calls the web
 * API and switches the screen between the search controls and the result list. The nested adapter
 * turns each returned record into a row with a coloured status label, a photo and text. Tapping a
 * row opens an Employee360Fragment for that record, together with the permission object from the
 * same response. Views are bound in onCreateView, before onViewCreated wires the listeners that
 * use them.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.QRCodeScannerActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.GetEmployeeAutoSearchResponse;
import com.obtanor.obtanor.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Employee360SearchFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.edtSearch)
    AppCompatEditText edtSearch;
    @BindView(R.id.actvOr)
    AppCompatTextView actvOr;
    @BindView(R.id.llScan)
    LinearLayout llScan;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.btnScan)
    AppCompatButton btnScan;
    @BindView(R.id.btnSearch)
    AppCompatButton btnSearch;
    @BindView(R.id.rvSearchedEmployees)
    RecyclerView rvSearchedEmployees;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Logged-in user, loaded once the view exists.
     */
    Login_Response_Table userBean;
    /**
     * Request code sent with the camera permission request from the Scan button.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;
    /**
     * Holds the last id returned by the scanner. It is empty until a scan completes, and it is
     * null if the result has no qrcodeVisitor extra.
     */
    String employeeId = "";
    /**
     * Helper built on the host activity and handed to each adapter, so rows can turn photo strings
     * into bitmaps.
     */
    Common_Methods common_methods;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity comes from MainActivity's static accessor, not from getActivity(). The
        // later uses of mActivity in this class, including onActivityCreated and onClick, rely on
        // it being set here.
        mActivity = MainActivity.getInstance();          //  Initialise Activity
        common_methods = new Common_Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);   //  Get UserBean
        // Results are laid out as a vertical list that is not reversed.
        rvSearchedEmployees.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Both buttons go to onClick, which tells them apart by view id.
        btnScan.setOnClickListener(Employee360SearchFragment.this);
        btnSearch.setOnClickListener(Employee360SearchFragment.this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the fragment manager adds the
        // returned view to the container itself.
        View rootView = inflater.inflate(R.layout.fragment_employee360_search, container, false);
        // Binding here fills the @BindView fields through Employee360SearchFragment_ViewBinding,
        // so they are ready when onViewCreated runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btnScan:
                // Without camera permission, this tap only asks for it and does not open the
                // scanner.
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
                } else {
                    Intent intent = new Intent(mActivity, QRCodeScannerActivity.class);
                    // The scanner starts with isVisitor set to true, and its result comes back
                    // through onActivityResult under request code 101.
                    intent.putExtra("isVisitor", true);
                    // Starting the activity on behalf of this fragment sends the result to this
                    // fragment's onActivityResult.
                    mActivity.startActivityFromFragment(this, intent, 101);
                }
                break;
            case R.id.btnSearch:
                // An empty field shows a message and sends no request. Text made only of spaces is
                // not empty and is sent unchanged.
                if(edtSearch.getText().toString().isEmpty()){
                    methods.showSnackbar(mActivity.rl_main, "Please type something for search...");
                }else {
                    loadSearchList(edtSearch.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title and bar are reset only when the fragment is shown again after being hidden,
        // and hiding changes nothing here.
        if (!hidden) {
            mActivity.setTitle("Employee 360 Search", 2);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the same title as onHiddenChanged for the first display, because onHiddenChanged is
        // not called when the fragment first appears.
        mActivity.setTitle("Employee 360 Search", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed scan from the request above (code 101 with RESULT_OK) starts a search.
        // For example, a returned qrcodeVisitor of "E17" becomes loadSearchList("E17"). Any other
        // result, or an OK result without that extra, only shows the search and scan controls
        // again.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            employeeId = data.getStringExtra("qrcodeVisitor");
            if(employeeId != null){
              loadSearchList(employeeId);
            }else {
                llSearch.setVisibility(View.VISIBLE);
                actvOr.setVisibility(View.VISIBLE);
                llScan.setVisibility(View.VISIBLE);
            }
        }else {
            llSearch.setVisibility(View.VISIBLE);
            actvOr.setVisibility(View.VISIBLE);
            llScan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs one search and leaves the screen in one of two states. With matches, the list is shown
     * and the search row, the "or" label and the scan row are hidden. With no matches, a status
     * other than 1, a request failure, a thrown exception or no connection, the list is hidden,
     * the no-data panel is shown and the search controls come back.
     */
    public void loadSearchList(String searchText) {
        // Hides the keyboard first, whatever the outcome of the search.
        hideKeyboard();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // Progress is shown before the asynchronous call, then hidden in each callback branch
            // and in the catch block.
            methods.isProgressShow(mActivity);
            Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
            try {
                // The request carries the search text plus the user's org id, org group id and
                // user id. Retrofit runs the callback later on the main thread, after this method
                // has returned, which is why the callback can change views directly.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getemployeeautosearch(searchText, loginResponseTable.getOrgId(),loginResponseTable.getOrgGroupId(), "API_SECRET_PLACEHOLDER", loginResponseTable.getUserId(),
                        new Callback<GetEmployeeAutoSearchResponse>() {
                            @Override
                            public void success(GetEmployeeAutoSearchResponse getEmployeeAutoSearchResponse, Response response) {
                                // Only StatusCode 1 counts as success, and any other code gets the
                                // same no-data layout as a failed request.
                                if (getEmployeeAutoSearchResponse.StatusCode == 1) {
                                    methods.isProgressHide();
                                    // An empty list under a success status still counts as no
                                    // data.
                                    if (getEmployeeAutoSearchResponse.employeeAutoSearchList.size() > 0) {
                                        rvSearchedEmployees.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // A new adapter is built for each search, so the previous
                                        // result list is replaced entirely.
                                        SearchedEmployeeAdapter searchedEmployeeAdapter = new SearchedEmployeeAdapter(mActivity, getEmployeeAutoSearchResponse.employeeAutoSearchList, getEmployeeAutoSearchResponse.employee360Permission,common_methods);
                                        // Stable ids stay off, which is the default, so items are
                                        // tracked only by position.
                                        searchedEmployeeAdapter.setHasStableIds(false);
                                        rvSearchedEmployees.setAdapter(searchedEmployeeAdapter);
                                        llSearch.setVisibility(View.GONE);
                                        actvOr.setVisibility(View.GONE);
                                        llScan.setVisibility(View.GONE);
                                    } else {
                                        rvSearchedEmployees.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        llSearch.setVisibility(View.VISIBLE);
                                        actvOr.setVisibility(View.VISIBLE);
                                        llScan.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    methods.isProgressHide();
                                    rvSearchedEmployees.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    llSearch.setVisibility(View.VISIBLE);
                                    actvOr.setVisibility(View.VISIBLE);
                                    llScan.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                // The host activity reports the error first, and this method then
                                // only restores the empty-state layout.
                                mActivity.errorType(retrofitError);
                                methods.isProgressHide();
                                rvSearchedEmployees.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                                llSearch.setVisibility(View.VISIBLE);
                                actvOr.setVisibility(View.VISIBLE);
                                llScan.setVisibility(View.VISIBLE);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                methods.isProgressHide();
                rvSearchedEmployees.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.VISIBLE);
                actvOr.setVisibility(View.VISIBLE);
                llScan.setVisibility(View.VISIBLE);
            }
        } else {
            // Without a connection, no request is made and no progress indicator is shown.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rvSearchedEmployees.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.VISIBLE);
            actvOr.setVisibility(View.VISIBLE);
            llScan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the records of one search response. It keeps the list passed in and a permission
     * object that all rows share.
     */
    public static class SearchedEmployeeAdapter extends RecyclerView.Adapter<SearchedEmployeeAdapter.ViewHolder> {

        MainActivity mActivity;
        private List<GetEmployeeAutoSearchResponse.EmployeeAutoSearchList> employeeSearchList;
        /**
         * The same object serves every row and is handed unchanged to each detail fragment that is
         * opened.
         */
        private GetEmployeeAutoSearchResponse.Employee360Permission employee360Permission;
        Common_Methods common_methods;

        public SearchedEmployeeAdapter(MainActivity mActivity,
                                       List<GetEmployeeAutoSearchResponse.EmployeeAutoSearchList> employeeSearchList,
                                       GetEmployeeAutoSearchResponse.Employee360Permission employee360Permission,
                                       Common_Methods common_methods) {
            this.mActivity = mActivity;
            this.employeeSearchList = employeeSearchList;
            this.employee360Permission = employee360Permission;
            this.common_methods = common_methods;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_searched_employee_360_view, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Every field is set on each bind, because a recycled holder still carries the
            // previous row's text, colours and visibility.
            GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeSearch = employeeSearchList.get(position);
            holder.actvStatus.setText(employeeSearch.Status);
            // Reset visibility, the holder may have been recycled from a row with an unknown status
            holder.cvStatus.setVisibility(View.VISIBLE);
            // Status matching ignores case, so "ACTIVE" and "active" both get the active colours.
            // Each of the five known statuses has its own text and background colour pair, and any
            // other value hides the status card.
            if(employeeSearch.Status.equalsIgnoreCase("Active")){
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_online));
                holder.actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_online_light));
            }else if(employeeSearch.Status.equalsIgnoreCase("Left")){
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_offline));
                holder.actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_offline_light));
            }else if(employeeSearch.Status.equalsIgnoreCase("Suspended")){
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_study_material));
                holder.actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_study_material_light));
            }else if(employeeSearch.Status.equalsIgnoreCase("Unknown")){
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_pending));
                holder.actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_pending_light));
            }else if(employeeSearch.Status.equalsIgnoreCase("Retired")){
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_assignment));
                holder.actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_assignment_light));
            }else {
                holder.cvStatus.setVisibility(View.GONE);
            }

            // When the photo string gives a null bitmap, a default drawable is used instead, so a
            // recycled row never keeps another employee's photo.
            Bitmap studentHeaderImage = common_methods.StringToBitMap(employeeSearchList.get(position).EmployeePhoto);

            if (studentHeaderImage != null) {
                holder.acivPhoto.setImageBitmap(studentHeaderImage);
            } else {
                holder.acivPhoto.setImageResource(R.drawable.ic_created_by);
            }

            // The listener captures the position at bind time and looks the record up again when
            // tapped. It then builds an Employee360Fragment from that record and the shared
            // permission object and passes it to the activity with the value 3.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Employee360Fragment employee360Fragment = new Employee360Fragment(employeeSearchList.get(position), employee360Permission);
                    mActivity.pushFragmentDontIgnoreCurrent(employee360Fragment, 3);
                }
            });
            // The name is written in both branches, so text left in a recycled row is always
            // overwritten.
            if(!employeeSearch.Name.isEmpty()) {
                holder.actvName.setText(employeeSearch.Name);
            } else {
                holder.actvName.setText("");
            }

            // The department name fills the view bound as actvClassDivision.
            if(!employeeSearch.DepartmentName.isEmpty()) {
                holder.actvClassDivision.setText(employeeSearch.DepartmentName);
            } else {
                holder.actvClassDivision.setText("");
            }

            if(!employeeSearch.Code.isEmpty()) {
                holder.actvCode.setText(employeeSearch.Code);
            } else {
                holder.actvCode.setText("");
            }

            if(!employeeSearch.Organization.isEmpty()) {
                holder.actvOrgName.setText(employeeSearch.Organization);
            } else {
                holder.actvOrgName.setText("");
            }
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list given to the constructor. The adapter holds
            // that list itself, so any change to it must be reported to the adapter.
            return employeeSearchList.size();
        }

        /**
         * Holder for one row, whose constructor binds the eight views through
         * Employee360SearchFragment$SearchedEmployeeAdapter$ViewHolder_ViewBinding.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.acivPhoto)
            AppCompatImageView acivPhoto;
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.cvStatus)
            CardView cvStatus;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.actvCode)
            AppCompatTextView actvCode;
            @BindView(R.id.actvClassDivision)
            AppCompatTextView actvClassDivision;
            @BindView(R.id.actvRollNumber)
            AppCompatTextView actvRollNumber;
            @BindView(R.id.actvOrgName)
            AppCompatTextView actvOrgName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binding in the constructor means each holder looks up its views once, when the
                // row is inflated, and not on every bind.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
