/*
 * Lists the subjects that have lesson plans for the logged-in user. onCreateView sets up the list
 * and calls getSubjectListing. When a connection is available, getSubjectListing shows a progress
 * indicator and requests the subjects using the academic, organization group and user ids stored
 * with the login. The callback hides the progress and shows either the list, the no-data layout,
 * or an alert with the server message; transport failures go to the activity's error handler.
 * Tapping a subject pushes a LessonPlanDetailFragment.
 */
package com.obtanor.obtanor.Fragments.lessonPlan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.lessonPlan.GetSubjectListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LessonPlanListingFragment extends BaseFragment {

    @BindView(R.id.rvLessionPlanList)
    RecyclerView rvLessionPlanList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_plan_listing, container, false);
        ButterKnife.bind(this, view);

        // The title is set here and again in onHiddenChanged, since other screens shown over this
        // one set their own titles.
        setTitle(R.string.header_lessonPlan);
        rvLessionPlanList.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvLessionPlanList);
        // The request is made each time the view is created, so the list is reloaded whenever this
        // view is rebuilt.
        getSubjectListing();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible matters; the title is restored when the screen on top is
        // removed and this one shows again.
        if (!hidden) {
            setTitle(R.string.header_lessonPlan);
        }
    }

    void getSubjectListing() {
        // With no connection, no request is made and only a snackbar appears; the list and no-data
        // views keep whatever state they had.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                // The stored ids are strings, and Long.parseLong throws NumberFormatException for
                // non-numeric values. The catch below then hides the progress indicator so it does
                // not stay on screen.
                Login_Response_Table response_user = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSubjectList(Long.parseLong(response_user.getAcademicId()), Long.parseLong(response_user.getOrgGroupId()), "YOUR_API_KEY", Long.parseLong(response_user.getUserId()), new Callback<GetSubjectListResponse>() {
                    @Override
                    public void success(GetSubjectListResponse getSubjectListResponse, Response response) {
                        methods.isProgressHide();
                        // A statusCode of 1 counts as success; any other code shows the server
                        // message in a dialog over the no-data layout. For example, code 1 with an
                        // empty list shows the no-data layout and no dialog.
                        if (getSubjectListResponse.statusCode == 1) {

                            // The list must be non-null whenever statusCode is 1, because size()
                            // is called on it directly.
                            if(getSubjectListResponse.lessonPlanSubjectList.size()>0){
                                setRecyclerViewVisibility(true);
                                // Each successful load replaces the adapter with a new one built
                                // over the returned list.
                                rvLessionPlanList.setAdapter(new SubjectAdapter(getSubjectListResponse.lessonPlanSubjectList));
                            } else {
                                setRecyclerViewVisibility(false);
                            }
                        } else {
                            setRecyclerViewVisibility(false);
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(getSubjectListResponse.message)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // The activity decides how each RetrofitError is reported; only the
                        // progress indicator is handled here.
                        mActivity.errorType(error);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                methods.isProgressHide();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Keeps exactly one of the two views visible: either the list or the no-data layout.
     */
    void setRecyclerViewVisibility(boolean isVisible) {
        if (isVisible) {
            rvLessionPlanList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rvLessionPlanList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner class, so it uses the fragment's mActivity to inflate rows and push the next screen.
     */
    class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {

        List<GetSubjectListResponse.LessonPlanSubjectList> lessonPlanSubjectList;

        public SubjectAdapter(List<GetSubjectListResponse.LessonPlanSubjectList> response){
            this.lessonPlanSubjectList=response;
        }

        @NonNull
        @Override
        public SubjectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            return new SubjectAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_subject_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SubjectAdapter.ViewHolder holder, int i) {
            holder.actvSubject.setText(lessonPlanSubjectList.get(i).subjectName);
            // A new listener is set on every bind and replaces the one a recycled holder had from
            // an earlier position.
            holder.actvSubject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessonPlanDetailFragment lessonPlanDetailFragment=new LessonPlanDetailFragment();
                    mActivity.pushFragmentDontIgnoreCurrent(lessonPlanDetailFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list passed to the constructor.
            return lessonPlanSubjectList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;

            public ViewHolder(View itemView) {
                super(itemView);
                // The row's views are bound once, when the holder is created, and are reused as
                // the holder is recycled.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
