/*
 * Shows one student's results for one exam as a vertical list of subject rows, each with subject,
 * exam name, obtained and maximum marks. The student and the exam come from the constructor, or
 * from JSON in the arguments via onCreate after the system recreates the fragment. onCreateView
 * binds the views and calls loadAssessmentExamDetail, whose outcome shows either the list or the
 * no-data panel. The request and its arguments match those of Assessment360DetailFragment; the two
 * fragments differ only in the row layout and the adapter. onViewCreated and onHiddenChanged keep
 * the activity title on this screen.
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

public class Assessment360ExamDetailFragment extends BaseFragment {
    /**
     * Supplies the organization, batch, student and group-batch ids for the request.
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

    /**
     * Both are also kept as JSON in the arguments, so a fragment the system recreates gets them
     * back in onCreate.
     */
    public Assessment360ExamDetailFragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList, AssessmentList360Response.Student360AssessmentList student360AssessmentList) {
        this.studentAutoSearchList = studentAutoSearchList;
        this.student360AssessmentList = student360AssessmentList;
        Bundle args = new Bundle();
        args.putString("studentAutoSearchList", new Gson().toJson(studentAutoSearchList));
        args.putString("student360AssessmentList", new Gson().toJson(student360AssessmentList));
        setArguments(args);
    }

    /**
     * Used by the system when it recreates this fragment; onCreate reads the student and the exam
     * back from the arguments.
     */
    public Assessment360ExamDetailFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null student means the no-argument constructor ran, so both objects are rebuilt from
        // the JSON stored by the other constructor. The exam object is restored only in this case
        // too, since it is not tested itself.
        if (studentAutoSearchList == null) {
            studentAutoSearchList = new Gson().fromJson(getArguments().getString("studentAutoSearchList"), StudentSearchList360Response.StudentAutoSearchList.class);
            student360AssessmentList = new Gson().fromJson(getArguments().getString("student360AssessmentList"), AssessmentList360Response.Student360AssessmentList.class);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assessment_360_exam_detail, container, false);
        // Binding comes before the request because every outcome of the request sets the
        // visibility of rvAssessmentDetails and llNoDataFound.
        ButterKnife.bind(this, view);
        loadAssessmentExamDetail();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Assessment Exam Detail", 2);
        mActivity.hideTitleBar(false);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Rows are stacked vertically, not reversed.
        rvAssessmentDetails.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the title is set back to "Assessment Exam Detail".
        if (!hidden) {
            mActivity.setTitle("Assessment Exam Detail", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Requests the exam's subject rows and chooses between the list and the empty panel. The ids
     * come from the student and exam fields and from the stored login. The two other arguments are
     * fixed strings.
     */
    public void loadAssessmentExamDetail() {
        // Without a connection, only a snackbar appears: no progress indicator and no request.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
            try {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessmentDetail360(studentAutoSearchList.OrganizationId, studentAutoSearchList.BatchId, login_response_table.getOrgGroupId(), "YOUR_API_PASSCODE", login_response_table.getUserId(), studentAutoSearchList.StudentId, studentAutoSearchList.OrgGroupBatchId, "2", student360AssessmentList.ExamId, new Callback<AssessmentList360Response>() {
                    @Override
                    public void success(AssessmentList360Response response, Response response2) {
                        // StatusCode 1 is the only success. Any other code, such as 0, falls
                        // through to the no-data panel without a message.
                        if (response.StatusCode == 1) {
                            methods.isProgressHide();
                            // A list of size 0 shows the panel, not an empty list. A size of 1 or
                            // more gets a new adapter that replaces any earlier one.
                            if (response.student360AssessmentExamList.size() > 0) {
                                rvAssessmentDetails.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                rvAssessmentDetails.setAdapter(new AssessmentExamListAdapter(response.student360AssessmentExamList));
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
                        // Hides progress, hands the error to the activity's errorType, and then
                        // shows the panel.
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
     * Adapts the response's rows to row_assessment_360_exam_detail and keeps the list reference it
     * is given.
     */
    class AssessmentExamListAdapter extends RecyclerView.Adapter<AssessmentExamListAdapter.ViewHolder> {

        List<AssessmentList360Response.Student360AssessmentExamList> student360AssessmentExamList;

        public AssessmentExamListAdapter(List<AssessmentList360Response.Student360AssessmentExamList> student360AssessmentExamList) {
            this.student360AssessmentExamList = student360AssessmentExamList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With attachToRoot false, the parent supplies the layout params and RecyclerView
            // attaches the row itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessment_360_exam_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Values go to setText as they are, with no String.valueOf and no hidden lines. Each
            // bind sets all four texts, so a recycled holder shows only the current row.
            holder.actvSubject.setText(student360AssessmentExamList.get(position).Subject);
            holder.actvTest.setText(student360AssessmentExamList.get(position).ExamName);
            holder.actvObt.setText(student360AssessmentExamList.get(position).Obtain);
            holder.actvMax.setText(student360AssessmentExamList.get(position).Maximum);
        }

        @Override
        public int getItemCount() {
            // The size of the constructor's list, which is at least 1 when the adapter is built
            // from a successful response.
            return student360AssessmentExamList.size();
        }

        /**
         * Holds the four row views, assigned by id when ButterKnife.bind runs in the constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;
            @BindView(R.id.actvTest)
            AppCompatTextView actvTest;
            @BindView(R.id.actvMax)
            AppCompatTextView actvMax;
            @BindView(R.id.actvObt)
            AppCompatTextView actvObt;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
