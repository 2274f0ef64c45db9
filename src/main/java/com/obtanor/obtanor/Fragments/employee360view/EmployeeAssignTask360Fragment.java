/*
 * Shows two task lists for one employee chosen from a search: tasks the employee assigned and
 * tasks assigned to the employee. The employee comes in through the constructor and is kept as
 * JSON in the arguments so onCreate can restore it; onCreateView binds the four views, and
 * onViewCreated starts one network request whose callback fills both lists. Each list is a
 * RecyclerView with its own adapter and a no-data panel that replaces it when the list is empty,
 * the request is refused or fails, or there is no connection. Both adapters inflate the same row
 * layout and differ only in which of the assigned-by and assigned-to rows they show and fill.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApi;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Employee360TaskAssignedDetailResponse;
import com.obtanor.obtanor.response.GetEmployeeAutoSearchResponse;
import com.obtanor.obtanor.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses the inherited mActivity and methods fields for the progress dialog, snackbars, error
 * reporting and colour lookups.
 */
public class EmployeeAssignTask360Fragment extends BaseFragment {


    /**
     * Tasks assigned to the employee; visible only when that list came back non-empty.
     */
    @BindView(R.id.rvAssignedTaskToMe)
    RecyclerView rvAssignedTaskToMe;

    @BindView(R.id.rvAssignedTaskByMe)
    RecyclerView rvAssignedTaskByMe;


    /**
     * Shown in place of rvAssignedTaskByMe whenever that list has nothing to show.
     */
    @BindView(R.id.llNoDataFoundByMe)
    LinearLayout llNoDataFoundByMe;

    /**
     * Shown in place of rvAssignedTaskToMe whenever that list has nothing to show.
     */
    @BindView(R.id.llNoDataFoundToMe)
    LinearLayout llNoDataFoundToMe;

    /**
     * Logged-in user; its org group id and user id go with the task request.
     */
    final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

    /**
     * Employee whose tasks are shown; set by the one-argument constructor or rebuilt from the
     * arguments in onCreate.
     */
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;

    /**
     * The chosen employee supplies the EmployeeId and OrganizationId for the request, so it must
     * be non-null before onViewCreated runs. It is also kept as JSON in the arguments, so a
     * fragment the system recreates gets it back in onCreate.
     */
    public EmployeeAssignTask360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList) {
        this.employeeAutoSearchList = employeeAutoSearchList;
        Bundle args = new Bundle();
        args.putString("employeeAutoSearchList", new Gson().toJson(employeeAutoSearchList));
        setArguments(args);


    }

    /**
     * Used by the system when it recreates this fragment; onCreate reads the employee back from
     * the arguments.
     */
    public EmployeeAssignTask360Fragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the no-argument constructor leaves this null, so the employee is read back from the
        // JSON stored under the key employeeAutoSearchList.
        if (employeeAutoSearchList == null) {
            employeeAutoSearchList = new Gson().fromJson(getArguments().getString("employeeAutoSearchList"), GetEmployeeAutoSearchResponse.EmployeeAutoSearchList.class);
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_employee_assign_task360, container, false);
        // Binding here fills the four view fields before onViewCreated and the request callback
        // use them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Restricted to API 23 and up because the adapters reached from here call
     * Context.getColor(int), which that level added.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity is set to the running MainActivity before the request, since the request, its
        // callbacks and both adapters all go through it.
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        // Loads both lists once each time the view is created.
        getEmployeeAssignTask();


    }


    /**
     * Fetches both task lists in one call and decides, for each list, whether its RecyclerView or
     * its no-data panel is visible. On every path each list ends up in exactly one of those two
     * states, and a progress dialog shown here is hidden in both callbacks.
     */
    private void getEmployeeAssignTask() {
        // Without a connection no request is made: a snackbar explains why and both lists fall
        // back to their no-data panels.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApi webApi = WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header();
            // Sends the chosen employee's id and organization plus the logged-in user's org group
            // id and user id; the Retrofit 1 callback is delivered on the main thread, so it can
            // change views directly.
            webApi.getEmployee360taskassigneddetail(employeeAutoSearchList.EmployeeId, employeeAutoSearchList.OrganizationId, this.userBean.getOrgGroupId(), "YOUR_SECRET_KEY", this.userBean.getUserId(), new Callback<Employee360TaskAssignedDetailResponse>() {
                @Override
                public void success(Employee360TaskAssignedDetailResponse response, Response response2) {

                    methods.isProgressHide();
                    // A StatusCode of 1 means both lists are present; any other code shows the
                    // server's Message and hides both lists.
                    if (response.StatusCode == 1) {

                        // Each list is judged on its own: for example, 0 by-me tasks and 3 to-me
                        // tasks give the by-me no-data panel next to a three-row to-me list.
                        if (response.taskAssignedByMeDetailList.isEmpty()) {
                            rvAssignedTaskByMe.setVisibility(View.GONE);
                            llNoDataFoundByMe.setVisibility(View.VISIBLE);
                        } else {
                            rvAssignedTaskByMe.setVisibility(View.VISIBLE);
                            llNoDataFoundByMe.setVisibility(View.GONE);
                            // A new layout manager and adapter replace any earlier ones each time
                            // a successful response arrives.
                            setTaskByMeAdapter(response.taskAssignedByMeDetailList);
                        }

                        if (response.taskAssignedToMeDetailList.isEmpty()) {
                            rvAssignedTaskToMe.setVisibility(View.GONE);
                            llNoDataFoundToMe.setVisibility(View.VISIBLE);
                        } else {
                            rvAssignedTaskToMe.setVisibility(View.VISIBLE);
                            llNoDataFoundToMe.setVisibility(View.GONE);
                            setTaskToMeAdapter(response.taskAssignedToMeDetailList);
                        }


                    } else {
                        // rl_main of the activity is the anchor view for the snackbar.
                        methods.showSnackbar(mActivity.rl_main, response.Message);
                        rvAssignedTaskToMe.setVisibility(View.GONE);
                        rvAssignedTaskByMe.setVisibility(View.GONE);
                        llNoDataFoundByMe.setVisibility(View.VISIBLE);
                        llNoDataFoundToMe.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void failure(RetrofitError error) {

                    // The activity reports the Retrofit error, then both lists show their no-data
                    // panels, the same state as a refused request.
                    mActivity.errorType(error);
                    methods.isProgressHide();
                    rvAssignedTaskToMe.setVisibility(View.GONE);
                    rvAssignedTaskByMe.setVisibility(View.GONE);
                    llNoDataFoundByMe.setVisibility(View.VISIBLE);
                    llNoDataFoundToMe.setVisibility(View.VISIBLE);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rvAssignedTaskToMe.setVisibility(View.GONE);
            rvAssignedTaskByMe.setVisibility(View.GONE);
            llNoDataFoundByMe.setVisibility(View.VISIBLE);
            llNoDataFoundToMe.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Attaches a vertical list of TaskToMeAdapter rows; reached only with a non-empty list.
     */
    private void setTaskToMeAdapter(List<Employee360TaskAssignedDetailResponse.TaskAssignedToMeDetail> taskAssignedToMeDetailList) {

        rvAssignedTaskToMe.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        TaskToMeAdapter taskToMeAdapter = new TaskToMeAdapter(mActivity, taskAssignedToMeDetailList);
        rvAssignedTaskToMe.setAdapter(taskToMeAdapter);
    }

    /**
     * Attaches a vertical list of TaskByMeAdapter rows; reached only with a non-empty list.
     */
    private void setTaskByMeAdapter(List<Employee360TaskAssignedDetailResponse.TaskAssignedByMeDetail> taskAssignedByMeDetailList) {

        rvAssignedTaskByMe.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        TaskByMeAdapter taskByMeAdapter = new TaskByMeAdapter(mActivity, taskAssignedByMeDetailList);
        rvAssignedTaskByMe.setAdapter(taskByMeAdapter);
    }

    /**
     * Adapter for tasks assigned to the employee: each row shows who assigned the task and hides
     * the assigned-to row. It reads the list it was given on every bind and count.
     */
    class TaskToMeAdapter extends RecyclerView.Adapter<TaskToMeAdapter.ViewHolder> {
        Context context;
        List<Employee360TaskAssignedDetailResponse.TaskAssignedToMeDetail> taskAssignedToMeDetailList;

        public TaskToMeAdapter(Context context, List<Employee360TaskAssignedDetailResponse.TaskAssignedToMeDetail> taskAssignedToMeDetailList) {

            this.context = context;
            this.taskAssignedToMeDetailList = taskAssignedToMeDetailList;

        }

        @NonNull
        @Override
        public TaskToMeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_assigned_task_360, parent, false));
        }

        /**
         * Both visibility rows, every shown text and the status colours are set on each bind, so
         * nothing carries over from the row a recycled holder showed before.
         */
        @Override
        public void onBindViewHolder(TaskToMeAdapter.ViewHolder holder, int position) {
            Employee360TaskAssignedDetailResponse.TaskAssignedToMeDetail assignedToMeDetail = taskAssignedToMeDetailList.get(position);
            holder.llAssignedBy.setVisibility(View.VISIBLE);
            holder.llAssignedTo.setVisibility(View.GONE);
            holder.actvCode.setText(assignedToMeDetail.Code);
            holder.actvAssignedBy.setText(assignedToMeDetail.AssignedBy);
            holder.actvFromDate.setText(assignedToMeDetail.StartDate);
            holder.actvToDate.setText(assignedToMeDetail.DueDate);
            holder.actvRemark.setText(assignedToMeDetail.Remark);
            holder.actvStatus.setText(assignedToMeDetail.Status);
            // Status is matched ignoring case: "completed" and "Completed" both get present_colour
            // on color_online_light, "PENDING" gets the pending pair, and any other value gets the
            // assignment pair.
            if(assignedToMeDetail.Status.equalsIgnoreCase("Completed")){
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.present_colour));
                holder.actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_online_light));
            }
            else if(assignedToMeDetail.Status.equalsIgnoreCase("Pending")){
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_pending));
                holder.actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_pending_light));
            }
            else{
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_assignment));
                holder.actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_assignment_light));
            }

        }

        /**
         * One row per task; an empty list never reaches this adapter because the no-data panel is
         * shown instead.
         */
        @Override
        public int getItemCount() {
            return taskAssignedToMeDetailList.size();
        }


        /**
         * Holds one row's views; ButterKnife.bind in the constructor fills them through this
         * holder's binding class.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            @BindView(R.id.actvCode)
            AppCompatTextView actvCode;

            @BindView(R.id.actvAssignedBy)
            AppCompatTextView actvAssignedBy;

            @BindView(R.id.actvAssignedTo)
            AppCompatTextView actvAssignedTo;

            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;

            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvRemark)
            AppCompatTextView actvRemark;

            @BindView(R.id.actvAssignedByText)
            AppCompatTextView actvAssignedByText;

            @BindView(R.id.llAssignedBy)
            LinearLayout llAssignedBy;

            @BindView(R.id.llAssignedTo)
            LinearLayout llAssignedTo;


            public ViewHolder(View view) {
                super(view);
                //binding the view object with this class
                ButterKnife.bind(this, view);


            }
        }

    }


    /**
     * Adapter for tasks the employee assigned, mirroring TaskToMeAdapter except that rows name the
     * assignee instead of the assigner.
     */
    class TaskByMeAdapter extends RecyclerView.Adapter<TaskByMeAdapter.ViewHolder> {
        Context context;
        List<Employee360TaskAssignedDetailResponse.TaskAssignedByMeDetail> taskAssignedByMeDetailList;

        public TaskByMeAdapter(Context context, List<Employee360TaskAssignedDetailResponse.TaskAssignedByMeDetail> taskAssignedByMeDetailList) {

            this.context = context;
            this.taskAssignedByMeDetailList = taskAssignedByMeDetailList;

        }

        @NonNull
        @Override
        public TaskByMeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_assigned_task_360, parent, false));
        }

        /**
         * Shows and fills the assigned-to row and hides the assigned-by row, the reverse of the
         * to-me list.
         */
        @Override
        public void onBindViewHolder(TaskByMeAdapter.ViewHolder holder, int position) {
            Employee360TaskAssignedDetailResponse.TaskAssignedByMeDetail assignedByMeDetail = taskAssignedByMeDetailList.get(position);
            holder.llAssignedBy.setVisibility(View.GONE);
            holder.llAssignedTo.setVisibility(View.VISIBLE);
            holder.actvCode.setText(assignedByMeDetail.Code);
            holder.actvAssignedTo.setText(assignedByMeDetail.AssignedTo);
            holder.actvFromDate.setText(assignedByMeDetail.StartDate);
            holder.actvToDate.setText(assignedByMeDetail.DueDate);
            holder.actvRemark.setText(assignedByMeDetail.Remark);
            holder.actvStatus.setText(assignedByMeDetail.Status);

            // Same three-way colour choice as the to-me list; both must change together for the
            // two lists to stay matched.
            if(assignedByMeDetail.Status.equalsIgnoreCase("Completed")){
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.present_colour));
                holder.actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_online_light));
            }
            else if(assignedByMeDetail.Status.equalsIgnoreCase("Pending")){
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_pending));
                holder.actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_pending_light));
            }
            else{
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_assignment));
                holder.actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_assignment_light));
            }

        }

        /**
         * Row count follows the list passed to the constructor.
         */
        @Override
        public int getItemCount() {
            return taskAssignedByMeDetailList.size();
        }


        /**
         * Same fields as the to-me holder because both lists inflate row_assigned_task_360; its
         * own binding class fills them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            @BindView(R.id.actvCode)
            AppCompatTextView actvCode;

            @BindView(R.id.actvAssignedBy)
            AppCompatTextView actvAssignedBy;

            @BindView(R.id.actvAssignedTo)
            AppCompatTextView actvAssignedTo;

            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;

            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvRemark)
            AppCompatTextView actvRemark;

            @BindView(R.id.actvAssignedByText)
            AppCompatTextView actvAssignedByText;

            @BindView(R.id.llAssignedBy)
            LinearLayout llAssignedBy;

            @BindView(R.id.llAssignedTo)
            LinearLayout llAssignedTo;


            public ViewHolder(View view) {
                super(view);
                //binding the view object with this class
                ButterKnife.bind(this, view);


            }
        }

    }


}
