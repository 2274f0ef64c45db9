/*
 * Shows the logged-in employee's digital forms as a list and opens a chosen form in an external
 * viewer. onViewCreated binds views, sets the host activity's title bar and a vertical layout
 * manager, then calls getDigitalFormList. That request uses the cached login's organisation, batch
 * and user ids. Its asynchronous reply either installs a DigitalFormListAdapter or switches to the
 * no-data panel through setRecyclerViewVisibility. A row click builds a web page URL from the form
 * id and the same login values and hands it to the system with ACTION_VIEW.
 */
package com.obtanor.obtanor.Fragments.DigitalForm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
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
import com.obtanor.obtanor.response.DigitalFormEmployeeListResponse;
import com.obtanor.obtanor.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DigitalFormEmployeeFragment extends BaseFragment {

    @BindView(R.id.rv_DigitalFormList)
    RecyclerView rv_DigitalFormList;
    /**
     * Created in onViewCreated. getDigitalFormList and the row click listener both use it for
     * progress and snackbars, so neither may run earlier.
     */
    Methods methods;
    /**
     * Read once when the fragment object is constructed and reused for every request parameter and
     * URL query value below.
     */
    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because the calls below and the later callbacks dereference
        // rv_DigitalFormList and llNoDataFound.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Digital Form", 2);
        mActivity.hideTitleBar(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_DigitalFormList.setLayoutManager(layoutManager);

        getDigitalFormList();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_digital_form_main, container, false);
        return view;
    }

    void getDigitalFormList() {
        // Without a connection only a snackbar is shown. The progress indicator never starts, and
        // the list or empty panel keeps its current visibility.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {


                // Retrofit's Callback form returns at once and later delivers either success or
                // failure. Every branch hides the progress indicator.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeDigitalFormList(login.getOrgGroupId(), login.getOrgId(), login.getOrgGroupBatchId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<DigitalFormEmployeeListResponse>() {
                    @Override
                    public void success(DigitalFormEmployeeListResponse or, Response response) {

                        // Only StatusCode 1 counts as success, and any other code ends on the
                        // no-data panel, as an empty list does. For example, StatusCode 1 with
                        // three forms shows three rows, while StatusCode 0 shows the panel
                        // whatever the list holds.
                        if (or.StatusCode == 1) {
                            methods.isProgressHide();

                            if (or.employeeDigitalFormList.size() > 0) {

                                setRecyclerViewVisibility(true);
                                rv_DigitalFormList.setAdapter(new DigitalFormListAdapter(or.employeeDigitalFormList));
                            } else {
                                setRecyclerViewVisibility(false);
                            }

                        } else {
                            methods.isProgressHide();
                            setRecyclerViewVisibility(false);
                        }


                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        setRecyclerViewVisibility(false);
                    }
                });
            } catch (Exception e) {
                // Reached when building or issuing the request throws synchronously. The screen
                // ends in the same state as after a failed request.
                e.printStackTrace();
                methods.isProgressHide();
                setRecyclerViewVisibility(false);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    // set Recycle view Visibility if data there or not

    private void setRecyclerViewVisibility(boolean isVisible) {
        if (isVisible) {
            rv_DigitalFormList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rv_DigitalFormList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    class DigitalFormListAdapter extends RecyclerView.Adapter<DigitalFormListAdapter.ViewHolder> {

        /**
         * Keeps the caller's list itself, not a copy. getItemCount and onBindViewHolder read it
         * directly.
         */
        List<DigitalFormEmployeeListResponse.EmployeeDigitalFormList> digitalFormList;

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.formTitle)
            PoppinsRegAppCompatTextView formTitle;
            @BindView(R.id.formCode)
            PoppinsRegAppCompatTextView formCode;
            @BindView(R.id.formCreatedBy)
            PoppinsRegAppCompatTextView formCreatedBy;
            @BindView(R.id.formDate)
            PoppinsRegAppCompatTextView formDate;
            @BindView(R.id.llEmployee)
            LinearLayout llEmployee;


            // FOR employee

            @BindView(R.id.NoOfTotal)
            PoppinsRegAppCompatTextView NoOfTotal;
            @BindView(R.id.NoOfPending)
            PoppinsRegAppCompatTextView NoOfPending;
            @BindView(R.id.NoOfSubmission)
            PoppinsRegAppCompatTextView NoOfSubmission;

            //  for Student
            @BindView(R.id.llStudent)
            LinearLayout llStudent;

            @BindView(R.id.submitStatus)
            PoppinsRegAppCompatTextView submitStatus;

            @BindView(R.id.ivDetails)
            AppCompatImageView ivDetails;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


        public DigitalFormListAdapter(List<DigitalFormEmployeeListResponse.EmployeeDigitalFormList> digitalFormList) {
            this.digitalFormList = digitalFormList;
        }

        @Override
        public DigitalFormListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DigitalFormListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_digital_form_list, parent, false));
        }

        @Override
        public void onBindViewHolder(DigitalFormListAdapter.ViewHolder dholder, int position) {


            // Captured as a final local so this row's click listener keeps the id of the form
            // bound at this position.
            final String digitalFormId = digitalFormList.get(position).DigitalFormId;

            String Title = digitalFormList.get(position).Title;
            String CreatedBy = digitalFormList.get(position).CreatedBy;
            String CreatedDate = digitalFormList.get(position).CreatedDate;


            dholder.formTitle.setText(Title);
            dholder.formCode.setText(digitalFormList.get(position).Code);
            dholder.formCreatedBy.setText(CreatedBy);
            dholder.formDate.setText(CreatedDate);

            // The employee count section is hidden on every bind, and nothing in this adapter
            // shows it again.
            dholder.llEmployee.setVisibility(View.GONE);

            dholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The query carries the form id, the login's source id as EmployeeId, then the
                    // user, group, org and batch ids and a fixed ScreenId. For example, form 7
                    // gives host +
                    // "/Pages/Hrm/Employee/MMyDigitalForm.aspx?DigitalFormId=7&EmployeeId=..."
                    // with the rest appended in that order.
                    String DigitalFormUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Pages/Hrm/Employee/MMyDigitalForm.aspx?DigitalFormId=" + digitalFormId + "&EmployeeId=" + login.getUserSourceId() + "&UserId=" + login.getUserId() + "&OrgGroupId=" + login.getOrgGroupId() + "&OrgId=" + login.getOrgId() + "&BatchId=" + login.getBatchId() + "&ScreenId=" + "31005";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(DigitalFormUrl));
                    // resolveActivity returns null when no installed app handles the URI, so a
                    // snackbar is shown instead of starting an activity that cannot be found.
                    if (i.resolveActivity(mActivity.getPackageManager()) != null)
                        mActivity.startActivity(i);
                    else
                        methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
                }
            });
        }

        @Override
        public int getItemCount() {
            return digitalFormList.size();
        }


    }

}
