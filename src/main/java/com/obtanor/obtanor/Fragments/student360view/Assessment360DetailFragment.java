/*
 * Shows the subject-wise results of one exam for one student in a vertical list. The student and
 * the exam come from the constructor, or from JSON in the arguments when the fragment is
 * recreated. onCreateView binds the views and starts a request for the exam's subject rows. The
 * request's outcome decides between the list and the no-data panel. AssessmentDetailAdapter fills
 * each row with maximum, minimum, obtained, grace marks and remarks, and hides the grace and
 * remark lines when they carry nothing. onViewCreated and onHiddenChanged keep the activity title
 * set to this screen.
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

import com.google.gson.Gson;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.AssessmentList360Response;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentSearchList360Response;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Assessment360DetailFragment extends BaseFragment {
    /**
     * The student whose organization, batch, student and group-batch ids go into the request. It
     * is set either by the constructor or by onCreate from the arguments.
     */
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;
    /**
     * Only its ExamId is read by the request.
     */
    AssessmentList360Response.Student360AssessmentList student360AssessmentList;

    @BindView(R.id.rvAssessmentDetails)
    RecyclerView rvAssessmentDetails;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    Login_Response_Table userBean;

    public Assessment360DetailFragment() {
    }

    /**
     * Both are also kept as JSON in the arguments, so a fragment the system recreates gets them
     * back in onCreate.
     */
    public Assessment360DetailFragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList, AssessmentList360Response.Student360AssessmentList student360AssessmentList) {
        this.studentAutoSearchList = studentAutoSearchList;
        this.student360AssessmentList = student360AssessmentList;
        Bundle args = new Bundle();
        args.putString("studentAutoSearchList", new Gson().toJson(studentAutoSearchList));
        args.putString("student360AssessmentList", new Gson().toJson(student360AssessmentList));
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null student means the no-argument constructor was used, as when the system recreates
        // the fragment. Both objects are then rebuilt from the JSON the other constructor put in
        // the arguments. The exam object is also restored only in this case, because only the
        // student is tested.
        if (studentAutoSearchList == null) {
            studentAutoSearchList = new Gson().fromJson(getArguments().getString("studentAutoSearchList"), StudentSearchList360Response.StudentAutoSearchList.class);
            student360AssessmentList = new Gson().fromJson(getArguments().getString("student360AssessmentList"), AssessmentList360Response.Student360AssessmentList.class);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before getAssessmentDetails runs, because its callbacks and its catch
        // block set the visibility of rvAssessmentDetails and llNoDataFound.
        View view = inflater.inflate(R.layout.fragment_assessment_360_detail, container, false);
        ButterKnife.bind(this, view);
        getAssessmentDetails();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the title and the title-bar state on the activity returned by
        // MainActivity.getInstance. onHiddenChanged repeats these same two calls.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Assessment Detail", 2);
        mActivity.hideTitleBar(false);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Rows are stacked vertically from top to bottom, not reversed.
        rvAssessmentDetails.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the title is set back to "Assessment Detail".
        if (!hidden) {
            mActivity.setTitle("Assessment Detail", 2);
            mActivity.hideTitleBar(false);
        }
    }


    /**
     * Fetches the subject rows for the chosen student and exam, then shows either the list or
     * llNoDataFound. The ids come from the two fields and from the stored login (group and user
     * id). The two remaining arguments are fixed strings.
     */
    void getAssessmentDetails() {
        // When offline, only a snackbar is shown. No progress indicator appears, no request is
        // sent, and the list and the empty panel keep their current visibility.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // The progress indicator shown here is hidden again on every later path: both success
            // branches, failure and the catch block.
            methods.isProgressShow(mActivity);
            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
            try {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessmentDetail360(studentAutoSearchList.OrganizationId, studentAutoSearchList.BatchId, login_response_table.getOrgGroupId(), "YOUR_API_PASSCODE", login_response_table.getUserId(), studentAutoSearchList.StudentId, studentAutoSearchList.OrgGroupBatchId, "2", student360AssessmentList.ExamId, new Callback<AssessmentList360Response>() {
                    @Override
                    public void success(AssessmentList360Response response, Response response2) {
                        // Only StatusCode 1 counts as success. Any other code, such as 0, shows
                        // the same no-data panel as an empty list, with no message.
                        if (response.StatusCode == 1) {
                            methods.isProgressHide();
                            // A list of size 0 shows the panel rather than an empty RecyclerView.
                            // When StatusCode is 1, this list must be non-null.
                            if (response.student360AssessmentExamList.size() > 0) {
                                rvAssessmentDetails.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // Each successful response gets a new adapter over its list, which
                                // replaces any earlier one.
                                rvAssessmentDetails.setAdapter(new AssessmentDetailAdapter(response.student360AssessmentExamList));
                            } else {
                                rvAssessmentDetails.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            methods.isProgressHide();
                            rvAssessmentDetails.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The error is handed to the activity's errorType, and then the no-data
                        // panel is shown.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rvAssessmentDetails.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } catch (Exception e) {
                methods.isProgressHide();
                e.printStackTrace();
                rvAssessmentDetails.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Binds one row per item of the list it is given. It keeps that list by reference and never
     * changes it.
     */
    class AssessmentDetailAdapter extends RecyclerView.Adapter<AssessmentDetailAdapter.ViewHolder> {

        List<AssessmentList360Response.Student360AssessmentExamList> student360AssessmentExamList;

        public AssessmentDetailAdapter(List<AssessmentList360Response.Student360AssessmentExamList> student360AssessmentExamList) {
            this.student360AssessmentExamList = student360AssessmentExamList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false gives the row the parent's layout params while
            // leaving it to RecyclerView to attach the row.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessment_360_details, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Every text is set on each bind, so a recycled holder never keeps values from an
            // earlier row.
            holder.actvSubjectName.setText(student360AssessmentExamList.get(position).Subject);
            holder.actvMaximum.setText(String.valueOf(student360AssessmentExamList.get(position).Maximum));
            holder.actvMinimum.setText(String.valueOf(student360AssessmentExamList.get(position).Minimum));
            holder.actvObtained.setText(String.valueOf(student360AssessmentExamList.get(position).Obtain));
            holder.actvGraceMarks.setText(String.valueOf(student360AssessmentExamList.get(position).GraceMark));
            holder.actvRemarks.setText(String.valueOf(student360AssessmentExamList.get(position).Remark));

            // The grace line is hidden only for the exact text "0.00". A value written "0" or
            // "0.0" still shows it, and so does "2.50". GraceMark must not be null, since the
            // method is called on it.
            if (student360AssessmentExamList.get(position).GraceMark.equalsIgnoreCase("0.00")) {
                holder.llGrace.setVisibility(View.GONE);
            } else {
                holder.llGrace.setVisibility(View.VISIBLE);
            }

            // Remarks are hidden only when Remark is the empty string; a remark made of spaces
            // still shows. Both branches set the visibility because a recycled holder may still
            // carry another row's state.
            if (student360AssessmentExamList.get(position).Remark.equalsIgnoreCase("")) {
                holder.llRemarks.setVisibility(View.GONE);
            } else {
                holder.llRemarks.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public int getItemCount() {
            // Equals the size of the list given to the constructor. A successful response builds
            // this adapter only from a list of size 1 or more.
            return student360AssessmentExamList.size();
        }

        /**
         * Holds the row's views, which ButterKnife assigns by id in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvSubjectName)
            AppCompatTextView actvSubjectName;
            @BindView(R.id.actvMaximum)
            AppCompatTextView actvMaximum;
            @BindView(R.id.actvMinimum)
            AppCompatTextView actvMinimum;
            @BindView(R.id.actvObtained)
            AppCompatTextView actvObtained;
            @BindView(R.id.actvGraceMarks)
            AppCompatTextView actvGraceMarks;
            @BindView(R.id.llGrace)
            LinearLayout llGrace;
            @BindView(R.id.llRemarks)
            LinearLayout llRemarks;
            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
