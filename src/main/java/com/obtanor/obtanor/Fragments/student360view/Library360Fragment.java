/*
 * Loads one student's library records from the web API and shows them as a list, or a no-data
 * panel when the call fails or returns nothing. onCreateView binds the views and starts the
 * request; onViewCreated then takes the activity, sets the title bar and gives the RecyclerView a
 * vertical layout manager. Only the chosen student's StudentId goes into the request; the other
 * ids come from the stored login. The response list is handed to an inner adapter that fills one
 * row per record.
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
import com.obtanor.obtanor.response.LibraryList360Response;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentSearchList360Response;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Library360Fragment extends BaseFragment {

    @BindView(R.id.rvLibraryList)
    RecyclerView rvLibraryList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    Login_Response_Table userBean;
    private List<LibraryList360Response.Student360LibraryList> student360LibraryList;
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;

    /**
     * Keeps the chosen student, whose StudentId is read when loadLibraryDetail builds the request.
     */
    public Library360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
        this.studentAutoSearchList = studentAutoSearchList;
    }

    /**
     * Leaves the student null; loadLibraryDetail then throws inside its try block on reading
     * StudentId, so the no-data panel is shown.
     */
    public Library360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_library_360, container, false);
        ButterKnife.bind(this, v);

        // The request starts here, before onViewCreated sets the layout manager; rows appear only
        // once the success callback sets an adapter.
        loadLibraryDetail();

        return v;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("360 View", 2);
        mActivity.hideTitleBar(false);
        userBean = Common_Methods.getLoginUser(mActivity);

        // RecyclerView lays out nothing without a layout manager; this vertical one stacks the
        // library rows top to bottom.
        rvLibraryList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));


    }

    /**
     * A fragment shown again after being hidden gets this call but no new onViewCreated, so the
     * title and title bar are set again here.
     */
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Check if the frag is visible or not.
        if (!hidden) {
            mActivity.setTitle("360 View", 2);
            mActivity.hideTitleBar(false);
        }
    }

    public void loadLibraryDetail() {
        // Without a connection only a snackbar appears: no progress is shown and the list and
        // no-data panel keep their current visibility.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // The ids sent with the request come from the stored login user, read again here
            // rather than taken from userBean.
            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
            try {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getLibraryDetails360(login_response_table.getOrgId(), login_response_table.getBatchId(),
                                login_response_table.getOrgGroupId(), login_response_table.getUserId(), studentAutoSearchList.StudentId,
                                login_response_table.getOrgGroupBatchId(), "API_SECRET_PLACEHOLDER",
                                new Callback<LibraryList360Response>() {
                                    @Override
                                    public void success(LibraryList360Response libraryListResponse, Response response) {

                                        // A StatusCode other than 1 is treated like no data: the
                                        // progress is hidden and the empty panel is shown.
                                        if (libraryListResponse.StatusCode == 1) {
                                            methods.isProgressHide();
                                            // For example, a response with three records makes the
                                            // list visible with three rows; an empty list shows
                                            // the panel instead.
                                            if (libraryListResponse.student360LibraryList.size() > 0) {
                                                rvLibraryList.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);
                                                // Each successful load sets a new adapter holding
                                                // the response's own list.
                                                rvLibraryList.setAdapter(new LibraryListAdapter(libraryListResponse.student360LibraryList));
                                            } else {
                                                rvLibraryList.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }

                                        } else {
                                            methods.isProgressHide();
                                            rvLibraryList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }

                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // The activity's errorType handles the RetrofitError; the
                                        // screen then falls back to the no-data panel.
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                        rvLibraryList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }

                                });
            } catch (Exception ex) {
                methods.isProgressHide();
                ex.printStackTrace();
                rvLibraryList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);

            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Inner rather than static, so it can use the fragment's mActivity to inflate rows.
     */
    class LibraryListAdapter extends RecyclerView.Adapter<LibraryListAdapter.ViewHolder> {

        List<LibraryList360Response.Student360LibraryList> student360LibraryList;

        public LibraryListAdapter(List<LibraryList360Response.Student360LibraryList> student360LibraryList) {
            this.student360LibraryList = student360LibraryList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing the parent with attachToRoot false gives the row its layout params from the
            // RecyclerView and leaves attaching it to the RecyclerView.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_library_360, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Each of the six record fields is copied as is into its text view, with no formatting
            // of dates or status.
            holder.actvLibraryName.setText(student360LibraryList.get(position).Library);
            holder.actvTitle.setText(student360LibraryList.get(position).BookTitle);
            holder.actvCode.setText(student360LibraryList.get(position).BookCode);
            holder.actvStatus.setText(student360LibraryList.get(position).Status);
            holder.actvLogDate.setText(student360LibraryList.get(position).LogDate);
            holder.actvDueDate.setText(student360LibraryList.get(position).DueDate);

        }

        @Override
        public int getItemCount() {
            // One row per record in the list given to the constructor.
            return student360LibraryList.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvLibraryName)
            AppCompatTextView actvLibraryName;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvCode)
            AppCompatTextView actvCode;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.actvLogDate)
            AppCompatTextView actvLogDate;
            @BindView(R.id.actvDueDate)
            AppCompatTextView actvDueDate;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the six text fields through the generated holder binding, which needs
                // every id to be present in row_library_360.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
