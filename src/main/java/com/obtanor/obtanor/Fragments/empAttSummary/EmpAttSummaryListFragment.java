/*
 * Shows a vertical list of month-wise attendance rows, fetched over the network for the signed-in
 * user's batch and academic ids. onViewCreated binds the views, sets up the activity chrome and
 * calls initComponent, which configures the RecyclerView and then starts loadDataFromDb. The
 * request callback either installs a fresh AttendanceListAdapter and shows the list, or hides the
 * list and shows the empty-state layout. The same empty state appears when there is no connection
 * or when starting the request throws.
 */
package com.obtanor.obtanor.Fragments.empAttSummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Adapter.AttendanceListAdapter;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.StudentAttendanceMonth_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmpAttSummaryListFragment extends BaseFragment{

    private RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.rv_attendance)
    RecyclerView rv_attendance;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Bundle keys under which newInstance stores its two strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Methods methods;

    public EmpAttSummaryListFragment() {
        // Required empty public constructor
    }

    /**
     * Packs both strings into the arguments Bundle rather than into fields, so they survive the
     * fragment being recreated by the system.
     */
    public static EmpAttSummaryListFragment newInstance(String param1, String param2) {
        EmpAttSummaryListFragment fragment = new EmpAttSummaryListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emp_att_summary_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before initComponent, because it fills rv_attendance and
        // llNoDataFound, which the later steps dereference.
        ButterKnife.bind(this, view);
        // Both the progress indicator and the offline snackbar go through this helper.
        methods = new Methods(mActivity);

        mActivity.setTitle("Attendance", 2);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        initComponent();
    }

    public void initComponent() {

        rv_attendance.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_attendance.setLayoutManager(layoutManager);

        // Loading starts only after the layout manager is set, so the adapter installed in the
        // callback has a manager to lay out its rows.
        loadDataFromDb();

    }

    public void loadDataFromDb() {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // The progress indicator opened here is closed in both the success callback and
                // the failure callback.
                methods.isProgressShow(mActivity);

                // Both ids come from the stored login user. The matching rows arrive as a list in
                // the callback below.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentsAttendanceMonthWise1(Common_Methods.getLoginUser(mActivity).getBatchId(), Common_Methods.getLoginUser(mActivity).getAcademicId(), new Callback<List<StudentAttendanceMonth_Table>>() {
                    @Override
                    public void success(List<StudentAttendanceMonth_Table> studentAttendanceMonth_tables, Response response) {

                        methods.isProgressHide();
                        rv_attendance.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);

                        // Each successful load builds a new adapter instead of updating an old
                        // one, so the list shows only this response.
                        AttendanceListAdapter attendanceListAdapter = new AttendanceListAdapter(mActivity, studentAttendanceMonth_tables);
                        rv_attendance.setAdapter(attendanceListAdapter);
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        methods.isProgressHide();

                        // Reporting the error is left to the activity; this fragment only switches
                        // to the empty state.
                        mActivity.errorType(error);

                        rv_attendance.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);

                    }
                });

            } else {


                // Offline path: no request is sent. A snackbar appears on the activity's root
                // layout, and the empty state replaces the list.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

                rv_attendance.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            // Any exception while starting the request also falls back to the empty state, so the
            // screen does not keep a stale list.
            ex.printStackTrace();

            rv_attendance.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);

        }

    }

    /**
     * When the fragment becomes visible again after being hidden, the title and title bar are
     * restored. The data is not reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Attendance", 2);
            mActivity.hideTitleBar(false);
        }
    }


}
