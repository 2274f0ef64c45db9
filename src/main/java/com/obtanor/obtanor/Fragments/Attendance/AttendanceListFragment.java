/*
 * Shows the signed-in user's attendance month by month in a vertical list, used as the Yearly tab.
 * After the view is created it binds the list and the no-data layout, sets the host activity's
 * title and drawer state, then sets up the RecyclerView and requests data. The request asks the
 * web API, keyed by the login user's batch and academic ids, for a list of month rows. A success
 * installs a new AttendanceListAdapter over them, while a failure, a missing connection or a
 * thrown exception hides the list and shows the no-data layout.
 */
package com.obtanor.obtanor.Fragments.Attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Adapter.AttendanceListAdapter;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.StudentAttendanceMonth_Table;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AttendanceListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AttendanceListFragment extends BaseFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rv_attendance)
    RecyclerView rv_attendance;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    private RecyclerView.LayoutManager layoutManager;

    public AttendanceListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AttendanceListFragment.
     */
    public static AttendanceListFragment newInstance(String param1, String param2) {
        // Puts both strings into the arguments bundle under param1 and param2 so they survive the
        // fragment being recreated by the system.
        AttendanceListFragment fragment = new AttendanceListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponent, since that method and the load it starts read
        // rv_attendance and llNoDataFound.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Attendance", 2);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        initComponent();
    }

    /**
     * This method is used to initialize all the components used in this fragment.
     */
    public void initComponent() {

        // The list's own size does not depend on its items, so RecyclerView can skip relaying out
        // its parent when the adapter content changes.
        rv_attendance.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_attendance.setLayoutManager(layoutManager);

        loadDataFromDb();
    }

    /**
     * Shows a progress indicator before the request and hides it in both callbacks; whichever way
     * the load ends, the list and the no-data panel are switched together so only one of them is
     * visible.
     */
    public void loadDataFromDb() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentsAttendanceMonthWise1(Common_Methods.getLoginUser(mActivity).getBatchId(), Common_Methods.getLoginUser(mActivity).getAcademicId(), new retrofit.Callback<List<StudentAttendanceMonth_Table>>() {
                    @Override
                    public void success(List<StudentAttendanceMonth_Table> studentAttendanceMonth_tables, Response response) {
                        // A fresh adapter is created per load, so the list reflects only the
                        // latest response; an empty result still leaves the list visible, just
                        // with no rows.
                        methods.isProgressHide();
                        rv_attendance.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                        AttendanceListAdapter adapter = new AttendanceListAdapter(mActivity, studentAttendanceMonth_tables);
                        rv_attendance.setAdapter(adapter);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // The error goes to the activity for handling before the list is swapped
                        // for the no-data panel.
                        mActivity.errorType(error);
                        rv_attendance.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);

                    }
                });
            } else {
                // Without a connection no request is made; the user gets a snackbar on the
                // activity's main layout, and the no-data panel is shown.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                rv_attendance.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // Any exception while building or sending the request lands here and falls back to the
            // no-data panel.
            ex.printStackTrace();
            rv_attendance.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, onViewCreated does not run again,
        // so the title and title-bar state it set are restored here.
        if (!hidden) {
            mActivity.setTitle("Attendance", 2);
            mActivity.hideTitleBar(false);
        }

    }

}
