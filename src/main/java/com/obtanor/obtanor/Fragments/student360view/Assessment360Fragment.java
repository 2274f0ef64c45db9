/*
 * Shows one student's assessment results as a scrolling list. The student picked elsewhere arrives
 * through the constructor. onCreateView binds the views and starts loadAssessmentDetail, which
 * asks the web API for that student's assessments. A status code of 1 with a non-empty list
 * installs an AssessmentListAdapter, and every other outcome shows the no-data layout instead.
 * Tapping a row opens a detail fragment for that assessment, while tapping the exam name opens an
 * exam detail fragment; both receive the same student.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.obtanor.obtanor.response.AssessmentList360Response;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentSearchList360Response;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Assessment360Fragment extends
	BaseFragment {

	@BindView(R.id.rvAssessmentList)
	RecyclerView rvAssessmentList;
	@BindView(R.id.llNoDataFound)
	LinearLayout llNoDataFound;
	/**
	 * Filled from the stored login in onViewCreated. loadAssessmentDetail reads its own local copy
	 * instead of this field.
	 */
	Login_Response_Table userBean;

	/**
	 * The selected student. Its organization, batch, student and group-batch ids form the request,
	 * and the object is passed on to both detail fragments.
	 */
	StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;

	public Assessment360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
		this.studentAutoSearchList = studentAutoSearchList;
	}

	/**
	 * Used by the system when it recreates this fragment. No student is held then, so
	 * loadAssessmentDetail ends in its catch block and shows the "no data" view.
	 */
	public Assessment360Fragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_assessment_360, container, false);
		ButterKnife.bind(this, view);
		loadAssessmentDetail();
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mActivity = MainActivity.getInstance();
		// The title and title bar are set here and again in onHiddenChanged, because a fragment
		// that is shown again after being hidden does not pass through onViewCreated.
		mActivity.setTitle("360 View", 2);
		mActivity.hideTitleBar(false);
		userBean = Common_Methods.getLoginUser(mActivity);
		rvAssessmentList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			mActivity.setTitle("360 View", 2);
			mActivity.hideTitleBar(false);
		}
	}

	public void loadAssessmentDetail() {
		// Without a connection only a snackbar appears; the list and the no-data view keep
		// whatever visibility they already had.
		if (ConnectionUtil.isInternetAvailable(getActivity())) {
			// The progress indicator shown here is hidden on every later path: success with any
			// status, failure, and the catch block.
			methods.isProgressShow(mActivity);
			Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
			try {
				// Arguments in order: organization id, batch id, the user's org group id, the key
				// string, user id, student id, org group batch id, then the fixed values "1" and
				// "0".
				WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessmentDetail360(studentAutoSearchList.OrganizationId, studentAutoSearchList.BatchId, userBean.getOrgGroupId(), "YOUR_API_KEY", userBean.getUserId(), studentAutoSearchList.StudentId, studentAutoSearchList.OrgGroupBatchId, "1", "0", new Callback<AssessmentList360Response>() {
					@Override
					public void success(AssessmentList360Response assessmentList360Response, Response response) {
						// Only StatusCode 1 is read as a usable result; any other code is handled
						// the same as an empty list.
						if (assessmentList360Response.StatusCode == 1) {
							methods.isProgressHide();
							if (assessmentList360Response.student360AssessmentList.size() > 0) {
								rvAssessmentList.setVisibility(View.VISIBLE);
								llNoDataFound.setVisibility(View.GONE);
								// A fresh adapter is built for each response and wraps the
								// response's list directly.
								rvAssessmentList.setAdapter(new AssessmentListAdapter(assessmentList360Response.student360AssessmentList));
							} else {
								rvAssessmentList.setVisibility(View.GONE);
								llNoDataFound.setVisibility(View.VISIBLE);
							}
						} else {
							methods.isProgressHide();
							rvAssessmentList.setVisibility(View.GONE);
							llNoDataFound.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void failure(RetrofitError error) {
						methods.isProgressHide();
						// The error is handed to the activity before the no-data view replaces the
						// list.
						mActivity.errorType(error);
						rvAssessmentList.setVisibility(View.GONE);
						llNoDataFound.setVisibility(View.VISIBLE);
					}
				});
			} catch (Exception e) {
				methods.isProgressHide();
				e.printStackTrace();
				rvAssessmentList.setVisibility(View.GONE);
				llNoDataFound.setVisibility(View.VISIBLE);
			}
		} else {
			methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
		}
	}

	/**
	 * Renders one row per assessment from the list it was constructed with; getItemCount is that
	 * list's size.
	 */
	class AssessmentListAdapter extends RecyclerView.Adapter<AssessmentListAdapter.ViewHolder> {

		List<AssessmentList360Response.Student360AssessmentList> student360AssessmentList;

		public AssessmentListAdapter(List<AssessmentList360Response.Student360AssessmentList> student360AssessmentList) {
			this.student360AssessmentList = student360AssessmentList;
		}

		@Override
		public AssessmentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessment_360, parent, false));
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {
			holder.actvExamName.setText(student360AssessmentList.get(position).ExamName);
			// An empty grade is shown as "-" so the column never appears blank.
			if (student360AssessmentList.get(position).Grade.isEmpty()) {
				holder.actvGrade.setText("-");
			} else {
				holder.actvGrade.setText(student360AssessmentList.get(position).Grade);
			}
			holder.actvObtained.setText(student360AssessmentList.get(position).TotalObtain);
			holder.actvPercentage.setText(student360AssessmentList.get(position).Percentage);
			holder.actvPercentile.setText(student360AssessmentList.get(position).Percentile);
			holder.actvRank.setText(student360AssessmentList.get(position).Rank);
			holder.actvYear.setText(student360AssessmentList.get(position).Year);
			holder.actvStatus.setText(student360AssessmentList.get(position).Result);
			holder.actvTotal.setText(student360AssessmentList.get(position).TotalMarks);
			// The click handlers capture the position at bind time and use it to pick the
			// assessment that is passed to the next fragment.
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Assessment360DetailFragment assessment360SubjectFragment = new Assessment360DetailFragment(studentAutoSearchList, student360AssessmentList.get(position));
					mActivity.pushFragmentDontIgnoreCurrent(assessment360SubjectFragment, 3);
				}
			});
			holder.actvExamName.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Assessment360ExamDetailFragment assessment360ExamDetailFragment = new Assessment360ExamDetailFragment(studentAutoSearchList, student360AssessmentList.get(position));
					mActivity.pushFragmentDontIgnoreCurrent(assessment360ExamDetailFragment, 3);
				}
			});

			// The status is made visible and the blank placeholder hidden on every bind. A
			// recycled row whose status was hidden for an earlier item therefore starts from the
			// visible state again.
			if (holder.actvStatus != null) {
				holder.actvStatus.setVisibility(View.VISIBLE);
				holder.actvBlank.setVisibility(View.GONE);

			} else {
				holder.actvStatus.setVisibility(View.GONE);
				holder.actvBlank.setVisibility(View.VISIBLE);
			}
			// Matching ignores case, so "PASS" takes the first colour pair. A result that is
			// neither "pass" nor "fail", such as "Absent", hides the status and shows the blank
			// placeholder instead.
			if (student360AssessmentList.get(position).Result.equalsIgnoreCase("Pass")) {
				holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_online));
				holder.actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_online_light));
			} else if (student360AssessmentList.get(position).Result.equalsIgnoreCase("Fail")) {
				holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_offline));
				holder.actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_offline_light));
			} else {
				holder.actvStatus.setVisibility(View.GONE);
				holder.actvBlank.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public int getItemCount() {
			return student360AssessmentList.size();
		}

		/**
		 * Holds the ten text views of one row; ButterKnife fills them from the row view in the
		 * constructor.
		 */
		public class ViewHolder
				extends
				RecyclerView.ViewHolder {
			@BindView(R.id.actvStatus)
			AppCompatTextView actvStatus;
			@BindView(R.id.actvBlank)
			AppCompatTextView actvBlank;
			@BindView(R.id.actvYear)
			AppCompatTextView actvYear;
			@BindView(R.id.actvExamName)
			AppCompatTextView actvExamName;
			@BindView(R.id.actvTotal)
			AppCompatTextView actvTotal;
			@BindView(R.id.actvObtained)
			AppCompatTextView actvObtained;
			@BindView(R.id.actvPercentage)
			AppCompatTextView actvPercentage;
			@BindView(R.id.actvPercentile)
			AppCompatTextView actvPercentile;
			@BindView(R.id.actvGrade)
			AppCompatTextView actvGrade;
			@BindView(R.id.actvRank)
			AppCompatTextView actvRank;

			public ViewHolder(View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);
			}
		}
	}
}
