/*
 * Displays the ClassworkViewList entries returned for one classwork id. The fragment is created
 * through newInstance with that id and reads it back in onCreate. Once its view exists, it binds
 * its views and requests the list from the web API, passing the logged-in user's academic, group
 * and user ids. A response with statusCode 1 becomes a TaskDashboardAdapter whose rows show name,
 * code and a converted date; any other status, or a network failure, shows the no-data layout
 * instead. The adapter keeps its list in the fragment's studentLists field rather than in a field
 * of its own.
 */
package com.obtanor.obtanor.Fragments.homework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.ClassWorkStatusResponse;
import com.obtanor.obtanor.response.HomeworkStatusListResponse;
import com.obtanor.obtanor.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewHomeworkStatusFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    private RecyclerView.LayoutManager layoutManager;
    private TaskDashboardAdapter taskDashboardAdapter;
    public List<ClassWorkStatusResponse.ClassworkViewList> studentLists;

    ArrayList<HomeworkStatusListResponse.HWStatusList> hwStatusLists = new ArrayList<>();

    Login_Response_Table lr;

    /**
     * Empty until onCreate reads the argument. It stays empty if the fragment was built without
     * arguments, and becomes null if arguments exist but lack this key.
     */
    private String ClassworkId="";

    /**
     * Stores the id under the same key that onCreate reads, so the two strings must stay in step.
     */
    public static ViewHomeworkStatusFragment newInstance(String Id) {
        ViewHomeworkStatusFragment fragment = new ViewHomeworkStatusFragment();
        Bundle args = new Bundle();
        args.putString("ClassworkId", Id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ClassworkId = getArguments().getString("ClassworkId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_homework_status, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before initComponent, which uses rvScrollable directly and
        // llNoDataFound through the request callbacks.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    public void initComponent() {
        mActivity.setTitle("Create Homework", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // The login user has to be loaded before the request, because its ids are the call's
        // parameters.
        lr = Common_Methods.getLoginUser(mActivity);
        getHomeworkStatusList();
    }


    private void getHomeworkStatusList() {
        // Without a connection only a snackbar appears, and the list and no-data views keep the
        // visibility the layout gave them.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().ClassworkViewGet(lr.getAcademicId(), ClassworkId,
                    lr.getOrgGroupId(), lr.getUserId(), new Callback<ClassWorkStatusResponse>() {
                @Override
                public void success(ClassWorkStatusResponse LvResponse, Response response) {
                    methods.isProgressHide();
                    // Only statusCode 1 counts as data: the list is then shown and the empty-state
                    // layout hidden. Every other code shows the empty state instead.
                    if (LvResponse.statusCode == 1) {
                        taskDashboardAdapter = new TaskDashboardAdapter(LvResponse.ClassworkViewList);
                        rvScrollable.setAdapter(taskDashboardAdapter);
                        rvScrollable.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                    } else {
                        rvScrollable.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    rvScrollable.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {


        /**
         * Writes the list into the enclosing fragment's studentLists, which onBindViewHolder and
         * getItemCount then read. Building a new adapter therefore replaces the list that any
         * earlier adapter also reads.
         */
        public TaskDashboardAdapter(List<ClassWorkStatusResponse.ClassworkViewList> laLvStatusHw) {
            studentLists = laLvStatusHw;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TaskDashboardAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_status_classwork, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TaskDashboardAdapter.ViewHolder holder, int position) {
            // ViewByDateTime passes through convertBatchDate before it is shown; name and code are
            // shown as received.
            holder.txtDateTime.setText(methods.convertBatchDate(studentLists.get(position).ViewByDateTime));
            holder.txtName.setText(studentLists.get(position).Name);
            holder.txtCode.setText(studentLists.get(position).Code);
        }


        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;
            @BindView(R.id.txtDateTime)
            AppCompatTextView txtDateTime;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
