/*
 * Lets the user find a student by typed text or by a scanned QR value, lists the matches, and
 * opens a detail fragment for the tapped row. Both inputs end in loadSearchList, which sends one
 * remote search with the logged-in user's org group id and user id. A non-empty successful result
 * shows the list and hides the search and scan controls; an empty list, a status other than 1, a
 * network failure, a thrown exception or no connection instead shows the no-data panel and shows
 * those controls again. The nested adapter renders each result and hands the tapped entry plus the
 * permission list from the same response to Student360Fragment. onViewCreated must run before any
 * click, since it sets mActivity, common_methods and the layout manager.
 */
package com.obtanor.obtanor.Fragments.student360view;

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
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentSearchList360Response;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Student360SearchFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code for the camera permission prompt raised from btnScan.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;
    @BindView(R.id.rvSearchedStudent)
    RecyclerView rvSearchedStudent;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    Common_Methods common_methods;
    Login_Response_Table userBean;
    /**
     * Last value read back from the scanner in onActivityResult; it can become null when the
     * result lacks the expected extra.
     */
    String studentId = "";
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.edtSearch)
    AppCompatEditText edtSearch;
    @BindView(R.id.btnSearch)
    AppCompatButton btnSearch;
    @BindView(R.id.actvOr)
    AppCompatTextView actvOr;
    @BindView(R.id.llScan)
    LinearLayout llScan;
    @BindView(R.id.btnScan)
    AppCompatButton btnScan;

    SearchedStudentAdapter searchedStudentAdapter;

    public static String OrgId = "";
    public Student360SearchFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_student_360_search, container, false);

        // Binding happens before the view is returned, because onViewCreated and the click
        // handlers use the bound fields straight away.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity is first set here; onActivityCreated, which the framework calls after
        // onViewCreated, depends on it.
        mActivity = MainActivity.getInstance();
        common_methods = new Common_Methods(mActivity);

        // loadSearchList reads the login user again for each search rather than using this field.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Vertical, not reversed: results appear top to bottom in response order.
        rvSearchedStudent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        btnScan.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding does nothing; each time the fragment is shown again, the same title and title bar
        // state as onActivityCreated are reapplied.
        if (!hidden) {
            mActivity.setTitle("Student 360 Search", 2);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onHiddenChanged does not fire for the first display, so the title is also set here.
        mActivity.setTitle("Student 360 Search", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnScan:
                mActivity.hideKeyboard();
                // Without camera permission this click only raises the permission prompt and does
                // not start the scanner; with permission, QRCodeScannerActivity starts under
                // request code 101.
                if (ContextCompat.checkSelfPermission(mActivity,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA},
                            ZXING_CAMERA_PERMISSION);
                } else {
                    Intent qrcode = new Intent(mActivity, QRCodeScannerActivity.class);
                    // The scanner's answer is read back from the "qrcodeVisitor" extra in
                    // onActivityResult.
                    qrcode.putExtra("isVisitor", true);
                    // Starting through the fragment sends the result to this fragment's
                    // onActivityResult with requestCode 101.
                    mActivity.startActivityFromFragment(Student360SearchFragment.this,qrcode, 101);
                }

                break;

            case R.id.btnSearch:
                mActivity.hideKeyboard();

                // Only a truly empty field is rejected; whitespace such as "  " is not empty and
                // is sent as a search.
                if (edtSearch.getText().toString().isEmpty()) {
                    methods.showSnackbar(mActivity.rl_main, "Please type something for search...");
                } else {
                    loadSearchList(edtSearch.getText().toString());
                }
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 101 with RESULT_OK counts as a scan; a cancelled scan or any other request
        // falls to the else branch, which shows the search and scan controls again without
        // touching the list or the no-data panel.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // The scanned value is used as search text as-is, so a scan and a typed search hit the
            // same remote query.
            studentId = data.getStringExtra("qrcodeVisitor");
            if (studentId != null){
                loadSearchList(studentId);

            } else {
                llSearch.setVisibility(View.VISIBLE);
                actvOr.setVisibility(View.VISIBLE);
                llScan.setVisibility(View.VISIBLE);
            }

        } else {
            llSearch.setVisibility(View.VISIBLE);
            actvOr.setVisibility(View.VISIBLE);
            llScan.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Shows progress, then runs one asynchronous search; each path after the progress call hides
     * it and sets the list, no-data panel and input controls for its outcome.
     */
    public void loadSearchList(String searchText) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

            try {
                // Besides searchText, only the login user's org group id and user id change
                // between calls; the other arguments are fixed.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentAutoSearchList(searchText, "0",
                        loginUser.getOrgGroupId(), "REMOTE_URL_PASSWORD", loginUser.getUserId(),
                        new Callback<StudentSearchList360Response>() {
                            @Override
                            public void success(StudentSearchList360Response studentSearchListResponse, Response response) {
                                // StatusCode 1 is the only success value; any other is handled
                                // exactly like an empty result.
                                if (studentSearchListResponse.StatusCode == 1) {

                                    if (studentSearchListResponse.studentAutoSearchList.size() > 0) {
                                        rvSearchedStudent.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);

                                        // A fresh adapter is built for each successful search from
                                        // both lists in the same response, so the permissions
                                        // handed on always belong to the results on screen.
                                        searchedStudentAdapter = new SearchedStudentAdapter(
                                                mActivity, studentSearchListResponse.studentAutoSearchList,
                                                studentSearchListResponse.student360PermissionList,
                                                common_methods);
                                        // Stable ids come from getItemId returning the position,
                                        // which holds because the adapter's list is never changed
                                        // after it is created.
                                        searchedStudentAdapter.setHasStableIds(true);
                                        rvSearchedStudent.setAdapter(searchedStudentAdapter);

                                        methods.isProgressHide();

                                        // Once results show, only the list remains; within this
                                        // class the input rows come back only through
                                        // onActivityResult or the non-result branches of this
                                        // method.
                                        llSearch.setVisibility(View.GONE);
                                        actvOr.setVisibility(View.GONE);
                                        llScan.setVisibility(View.GONE);

                                    } else {
                                        methods.isProgressHide();
                                        rvSearchedStudent.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);

                                        llSearch.setVisibility(View.VISIBLE);
                                        actvOr.setVisibility(View.VISIBLE);
                                        llScan.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    methods.isProgressHide();
                                    rvSearchedStudent.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);

                                    llSearch.setVisibility(View.VISIBLE);
                                    actvOr.setVisibility(View.VISIBLE);
                                    llScan.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The error goes to the activity's handler before the screen is
                                // reset to the no-data state.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                rvSearchedStudent.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);

                                llSearch.setVisibility(View.VISIBLE);
                                actvOr.setVisibility(View.VISIBLE);
                                llScan.setVisibility(View.VISIBLE);
                            }
                        });
            } catch (Exception e) {
                // Catches what is thrown while the call is set up, such as a null loginUser at its
                // getter calls; exceptions inside the callbacks occur later and are not caught
                // here.
                e.printStackTrace();
                methods.isProgressHide();
                rvSearchedStudent.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);

                llSearch.setVisibility(View.VISIBLE);
                actvOr.setVisibility(View.VISIBLE);
                llScan.setVisibility(View.VISIBLE);
            }
        } else {
            // No progress indicator was shown on this path, so none is hidden; the user gets a
            // snackbar and the no-data panel.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rvSearchedStudent.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);

            llSearch.setVisibility(View.VISIBLE);
            actvOr.setVisibility(View.VISIBLE);
            llScan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static, so it holds no reference to the fragment; everything it needs, including the
     * MainActivity used for inflation, colours and navigation, comes in through the constructor.
     */
    public static class SearchedStudentAdapter extends RecyclerView.Adapter<SearchedStudentAdapter.ViewHolder> {
        MainActivity mActivity;
        List<StudentSearchList360Response.StudentAutoSearchList> studentAutoSearchList;
        List<StudentSearchList360Response.Student360PermissionList> student360PermissionList;
        Common_Methods common_methods;

        public SearchedStudentAdapter(MainActivity mActivity, List<StudentSearchList360Response.StudentAutoSearchList> studentAutoSearchList,
                                      List<StudentSearchList360Response.Student360PermissionList> student360PermissionList,
                                      Common_Methods common_methods) {
            this.mActivity = mActivity;
            this.studentAutoSearchList = studentAutoSearchList;
            this.student360PermissionList = student360PermissionList;
            this.common_methods = common_methods;
        }

        /**
         * An inner class of the adapter, so each holder keeps a reference to its adapter; its
         * fields are filled by ButterKnife.bind in the constructor.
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
            @BindView(R.id.actvIdNumber)
            AppCompatTextView actvIdNumber;
            @BindView(R.id.actvClassDivision)
            AppCompatTextView actvClassDivision;
            @BindView(R.id.actvRollNumber)
            AppCompatTextView actvRollNumber;
            @BindView(R.id.actvOrgName)
            AppCompatTextView actvOrgName;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public SearchedStudentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false so the RecyclerView attaches the row itself while the row
            // still gets layout params from parent.
            View rootView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_searched_student_360_view, parent, false);

            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(SearchedStudentAdapter.ViewHolder holder, int position) {
            // An exception while filling a row, such as a null Status reaching equalsIgnoreCase,
            // is only printed; the row keeps whatever was set before it, and the click listener
            // below is still attached because it sits outside the try.
            try {
                holder.actvName.setText(studentAutoSearchList.get(position).Name);

                holder.actvStatus.setText(studentAutoSearchList.get(position).Status);
                holder.actvIdNumber.setText(studentAutoSearchList.get(position).Code);
                holder.actvClassDivision.setText(studentAutoSearchList.get(position).ClassDivision);
                holder.actvRollNumber.setText(studentAutoSearchList.get(position).RollNo);
                holder.actvOrgName.setText(studentAutoSearchList.get(position).Organization);

                // When StudentPhoto cannot be turned into a bitmap, the row shows the
                // ic_created_by drawable instead.
                Bitmap bitmap = common_methods.StringToBitMap(studentAutoSearchList.get(position).StudentPhoto);
                if (bitmap != null) {
                    holder.acivPhoto.setImageBitmap(bitmap);
                } else {
                    holder.acivPhoto.setImageResource(R.drawable.ic_created_by);
                }

                // The status card is made visible first because a recycled holder may still have
                // it GONE from an earlier row with an unknown status.
                holder.cvStatus.setVisibility(View.VISIBLE);
                // Matching ignores case, so "active" and "ACTIVE" both get the online colours; any
                // value other than the three listed hides the card.
                if (studentAutoSearchList.get(position).Status.equalsIgnoreCase("Active")) {
                    holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_online));
                    holder.actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_online_light));
                } else if (studentAutoSearchList.get(position).Status.equalsIgnoreCase("InActive")) {
                    holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_offline));
                    holder.actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_offline_light));
                } else if (studentAutoSearchList.get(position).Status.equalsIgnoreCase("Left")) {
                    holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_pending));
                    holder.actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_pending_light));
                } else {
                    holder.cvStatus.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            // The listener captures the bind-time position; with a list that never changes, that
            // index still points to the same student when clicked.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail fragment gets the tapped entry and the whole permission list from
                    // the same response.
                    Student360Fragment student360Fragment = new Student360Fragment(
                    studentAutoSearchList.get(position),
                    student360PermissionList);
                    mActivity.pushFragmentDontIgnoreCurrent(student360Fragment, 3);
                }
            });
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the stable id; it stays unique only while the list is not
            // reordered or edited.
            return position;
        }

        @Override
        public int getItemCount() {
            // Only a non-empty list reaches an adapter, because loadSearchList checks size()
            // before building one.
            return studentAutoSearchList.size();
        }
    }
}
