/*
 * Shows a student's activity records and behaviour records in two vertical lists, loaded together
 * by one web request. The student comes in through the constructor, and onCreateView binds the
 * views and starts the request straight away. onViewCreated then sets the title and the layout
 * managers. The request callback picks a visibility state for each list, showing either its rows
 * or its "no data" panel. Each list has a small adapter whose holder binds four text views and
 * fills them from one record.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.ActivityList360Response;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentSearchList360Response;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Only the fields below marked with BindView are filled by ButterKnife; mActivity and methods come
 * from BaseFragment.
 */
public class Activity360Fragment extends BaseFragment {
    /**
     * Source of the organization, batch and student ids sent with the request; null when the
     * no-argument constructor was used.
     */
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;
    Login_Response_Table userBean;
    public static String OrgId = "";

    @BindView(R.id.rvActivity)
    RecyclerView rvActivity;
    @BindView(R.id.llNoDataFoundActivity)
    LinearLayout llNoDataFoundActivity;
    @BindView(R.id.rvBehaviour)
    RecyclerView rvBehaviour;
    @BindView(R.id.llNoDataFoundBehaviour)
    LinearLayout llNoDataFoundBehaviour;

    /**
     * The student must be passed here for the request to have ids to send.
     */
    public Activity360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
        this.studentAutoSearchList = studentAutoSearchList;
    }

    /**
     * Used by the system when it recreates this fragment. No student is held then, so
     * loadActivityandBehaviour ends in its catch block and shows both "no data" panels.
     */
    public Activity360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binding must come before the request, because every outcome of the request changes the bound
     * views' visibility.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_360, container, false);
        ButterKnife.bind(this, view);
        // This starts the request before onViewCreated has run; the result callback comes back
        // later and fills the lists.
        loadActivityandBehaviour();
        return view;
    }

    /**
     * Gives both lists a vertical layout so the adapters set by the request callback have
     * something to lay out rows with.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("360 View", 2);
        mActivity.hideTitleBar(false);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvActivity.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvBehaviour.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * When the fragment is shown again after being hidden, the title and title bar are set back,
     * because another screen may have changed them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            mActivity.setTitle("360 View", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * If the device is offline, only a snackbar appears and neither list nor panel changes, so
     * both keep the visibility set in the layout. If online, it shows progress, sends one request,
     * and hides progress on every path that ends the request.
     */
    public void loadActivityandBehaviour() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // This local copy hides the field of the same name, and it supplies the group, group
            // batch and user ids for the request.
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            try {
                // Arguments go in this order: student organization, student batch, user org group,
                // user group batch, user id, student id, then a key string. The callback receives
                // the parsed response.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getActivityandBehaviour(studentAutoSearchList.OrganizationId, studentAutoSearchList.BatchId, userBean.getOrgGroupId(), userBean.getOrgGroupBatchId(), userBean.getUserId(), studentAutoSearchList.StudentId, "API_KEY_PLACEHOLDER",
                        new Callback<ActivityList360Response>() {
                            @Override
                            public void success(ActivityList360Response activityList360Response, Response response) {
                                // A status code of 1 means success; any other code is treated like
                                // an error and shows both "no data" panels.
                                if (activityList360Response.StatusCode == 1) {
                                    methods.isProgressHide();
                                    // The two lists are decided separately. For example, 3
                                    // activities and 0 behaviours shows the activity rows next to
                                    // the behaviour "no data" panel.
                                    if (activityList360Response.student360ActivityList.size() > 0) {
                                        rvActivity.setVisibility(View.VISIBLE);
                                        llNoDataFoundActivity.setVisibility(View.GONE);
                                        // A new adapter is created for each response, so a reload
                                        // replaces the old rows entirely.
                                        rvActivity.setAdapter(new ActivityAdapter(activityList360Response.student360ActivityList));
                                    } else {
                                        rvActivity.setVisibility(View.GONE);
                                        llNoDataFoundActivity.setVisibility(View.VISIBLE);
                                    }
                                    if (activityList360Response.student360BehaviourList.size() > 0) {
                                        rvBehaviour.setVisibility(View.VISIBLE);
                                        llNoDataFoundBehaviour.setVisibility(View.GONE);
                                        rvBehaviour.setAdapter(new BehaviourAdapter(activityList360Response.student360BehaviourList));
                                    } else {
                                        rvBehaviour.setVisibility(View.GONE);
                                        llNoDataFoundBehaviour.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A non-success status gives the same view state as a network
                                    // failure, but without an error report.
                                    methods.isProgressHide();
                                    rvActivity.setVisibility(View.GONE);
                                    llNoDataFoundActivity.setVisibility(View.VISIBLE);
                                    rvBehaviour.setVisibility(View.GONE);
                                    llNoDataFoundBehaviour.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // The host activity turns the Retrofit error into a message for
                                // the user before both lists are hidden.
                                mActivity.errorType(error);
                                rvActivity.setVisibility(View.GONE);
                                llNoDataFoundActivity.setVisibility(View.VISIBLE);
                                rvBehaviour.setVisibility(View.GONE);
                                llNoDataFoundBehaviour.setVisibility(View.VISIBLE);
                            }
                        });
            } catch (Exception e) {
                // Progress was shown before the try block, so it has to be hidden here as well, or
                // the indicator would stay on screen.
                methods.isProgressHide();
                e.printStackTrace();
                rvActivity.setVisibility(View.GONE);
                llNoDataFoundActivity.setVisibility(View.VISIBLE);
                rvBehaviour.setVisibility(View.GONE);
                llNoDataFoundBehaviour.setVisibility(View.VISIBLE);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }

    }

    /**
     * Shows one activity row for each list entry, reading the list it was given directly rather
     * than copying it.
     */
    class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {
        List<ActivityList360Response.Student360ActivityList> student360ActivityList;

        public ActivityAdapter(List<ActivityList360Response.Student360ActivityList> student360ActivityList) {
            this.student360ActivityList = student360ActivityList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false lets the RecyclerView attach the row itself, while the parent still
            // supplies its layout parameters.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_activity_360, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Every row takes FromDate, ToDate, Title and Remark from the record at the same
            // position.
            holder.actvFromDate.setText(student360ActivityList.get(position).FromDate);
            holder.actvToDate.setText(student360ActivityList.get(position).ToDate);
            holder.actvTitle.setText(student360ActivityList.get(position).Title);
            holder.actvRemarks.setText(student360ActivityList.get(position).Remark);
        }

        @Override
        public int getItemCount() {
            return student360ActivityList.size();
        }

        /**
         * ButterKnife fills these fields from the row view once, when the holder is constructed.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows one behaviour row for each list entry, using the row_behaviour_360 layout.
     */
    class BehaviourAdapter extends RecyclerView.Adapter<BehaviourAdapter.ViewHolder> {
        List<ActivityList360Response.Student360BehaviourList> student360BehaviourList;

        public BehaviourAdapter(List<ActivityList360Response.Student360BehaviourList> student360BehaviourList) {
            this.student360BehaviourList = student360BehaviourList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_behaviour_360, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvDetails.setText(student360BehaviourList.get(position).BehaviourDetails);
            // The behaviour date is shown in the view with id actvToDate.
            holder.actvToDate.setText(student360BehaviourList.get(position).BehaviourDate);
            holder.actvType.setText(student360BehaviourList.get(position).BehaviourType);
            holder.actvRemarks.setText(student360BehaviourList.get(position).Remark);
        }

        @Override
        public int getItemCount() {
            return student360BehaviourList.size();
        }

        /**
         * The field names match the ids in the behaviour row layout, and ButterKnife binds them at
         * construction.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvType)
            AppCompatTextView actvType;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvDetails)
            AppCompatTextView actvDetails;
            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
