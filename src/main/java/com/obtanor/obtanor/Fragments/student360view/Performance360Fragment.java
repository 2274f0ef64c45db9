/*
 * Fetches the exam summary of one student picked in the 360 search and lists one row per exam, or
 * shows a no-data panel when offline, on failure, on a status other than 1 or on an empty list.
 * The student arrives through the constructor and is also serialized into the arguments, so
 * onCreate can rebuild it after recreation. The load starts from onCreateView, so it runs each
 * time the view is built; showing a hidden fragment again only resets the title.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obtanor.obtanor.Fragments.BaseFragment;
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

/**
 * The student's performance tab: the result of each exam the student sat (year, exam, percentage,
 * rank and result), from the same assessment summary the Assessment tab reads.
 */
public class Performance360Fragment extends BaseFragment {

    /**
     * The student whose exams are shown; its organization, batch, student and batch-group ids go
     * into the request.
     */
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;
    RecyclerView rvPerformance;
    LinearLayout llNoDataFound;

    /**
     * The student is also kept as JSON in the arguments, so a fragment the system recreates gets
     * it back in onCreate.
     */
    public Performance360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
        this.studentAutoSearchList = studentAutoSearchList;
        Bundle args = new Bundle();
        args.putString("studentAutoSearchList", new Gson().toJson(studentAutoSearchList));
        setArguments(args);
    }

    /**
     * Used by the system when it recreates this fragment; onCreate reads the student back from
     * the arguments.
     */
    public Performance360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-null when the constructor with the student ran on this instance; after recreation
        // the field is null and the JSON in the arguments is parsed back.
        if (studentAutoSearchList == null) {
            studentAutoSearchList = new Gson().fromJson(getArguments().getString("studentAutoSearchList"), StudentSearchList360Response.StudentAutoSearchList.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_performance_360, container, false);
        rvPerformance = view.findViewById(R.id.rvPerformance);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        rvPerformance.setLayoutManager(new LinearLayoutManager(mActivity));
        mActivity.setTitle("360 View", 2);
        loadPerformance();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("360 View", 2);
        }
    }

    void loadPerformance() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // Offline, the no-data panel replaces the list and no progress is shown, so the screen
            // is not left blank.
            showList(null);
            return;
        }
        // The progress shown here is hidden in both callbacks before the list is updated.
        methods.isProgressShow(mActivity);
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        // The request pairs the student's ids with the signed-in user's organization group and
        // user id.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessmentDetail360(studentAutoSearchList.OrganizationId,
                studentAutoSearchList.BatchId, userBean.getOrgGroupId(), "YOUR_API_KEY", userBean.getUserId(), studentAutoSearchList.StudentId,
                studentAutoSearchList.OrgGroupBatchId, "1", "0", new Callback<AssessmentList360Response>() {
                    @Override
                    public void success(AssessmentList360Response response, Response r) {
                        methods.isProgressHide();
                        // StatusCode 1 marks a usable answer; any other value is treated like no
                        // data.
                        showList(response.StatusCode == 1 ? response.student360AssessmentList : null);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        showList(null);
                    }
                });
    }

    /**
     * Toggles the no-data panel and the list as opposites. Null and an empty list both count as
     * empty; then the old adapter is kept but the list is hidden.
     */
    void showList(List<AssessmentList360Response.Student360AssessmentList> exams) {
        boolean empty = exams == null || exams.isEmpty();
        llNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvPerformance.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            rvPerformance.setAdapter(new PerformanceAdapter(exams));
        }
    }

    /**
     * Binds each exam's name, year, percentage, rank and result to one row of row_performance_360,
     * in the order the server sent them.
     */
    class PerformanceAdapter extends RecyclerView.Adapter<PerformanceAdapter.ViewHolder> {
        final List<AssessmentList360Response.Student360AssessmentList> exams;

        PerformanceAdapter(List<AssessmentList360Response.Student360AssessmentList> exams) {
            this.exams = exams;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the parent for layout params but without attaching; the RecyclerView
            // attaches the row itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_performance_360, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            AssessmentList360Response.Student360AssessmentList exam = exams.get(position);
            holder.actvExamName.setText(exam.ExamName);
            holder.actvYear.setText(exam.Year);
            holder.actvPercentage.setText(exam.Percentage);
            holder.actvRank.setText(exam.Rank);
            holder.actvResult.setText(exam.Result);
        }

        @Override
        public int getItemCount() {
            return exams.size();
        }

        /**
         * Looks up the five text views once per row view, so binding only sets text.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            final AppCompatTextView actvExamName;
            final AppCompatTextView actvYear;
            final AppCompatTextView actvPercentage;
            final AppCompatTextView actvRank;
            final AppCompatTextView actvResult;

            ViewHolder(View itemView) {
                super(itemView);
                actvExamName = itemView.findViewById(R.id.actvExamName);
                actvYear = itemView.findViewById(R.id.actvYear);
                actvPercentage = itemView.findViewById(R.id.actvPercentage);
                actvRank = itemView.findViewById(R.id.actvRank);
                actvResult = itemView.findViewById(R.id.actvResult);
            }
        }
    }
}
