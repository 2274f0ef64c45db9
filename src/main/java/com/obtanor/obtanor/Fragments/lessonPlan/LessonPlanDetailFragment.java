/*
 * Shows a filtered list of lesson plans for the logged-in user's academic year, batch, division
 * and group. On creation it reads the user's stored profile, sets today as both ends of the date
 * range and loads the subject list. Only after that request succeeds does it fetch the lesson
 * plans, so the first fetch uses the first subject's id. The filter dialog edits the shared fields
 * fromDate, toDate, subjectId, subjectName and isSelectedStatus, and Apply reloads the list from
 * them. LessonPlanAdapter renders each plan and opens a detail fragment for a tapped row.
 */
package com.obtanor.obtanor.Fragments.lessonPlan;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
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
import com.obtanor.obtanor.response.UserProfileResponse_Table;
import com.obtanor.obtanor.response.UserProfileResponse_Table_Table;
import com.obtanor.obtanor.response.lessonPlan.GetLessonPlanListResponse;
import com.obtanor.obtanor.response.lessonPlan.GetSubjectListResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LessonPlanDetailFragment extends BaseFragment {
    @BindView(R.id.rvDetail)
    RecyclerView rvDetail;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    /**
     * Range ends in the format shown in the dialog's date fields; getLessonPlan passes them
     * through convertDateFormat before sending.
     */
    String fromDate = "", toDate = "";
    /**
     * Parallel lists filled from the subject response: index i of subjectList holds the name whose
     * id, kept as text, sits at index i of subjectIdList. The dialog's subject spinner relies on
     * both having the same order and length.
     */
    ArrayList<String> subjectList = new ArrayList<>();
    ArrayList<String> subjectIdList = new ArrayList<>();
    UserProfileResponse_Table userProfileResponse_table;
    /**
     * Subject used by the next lesson plan request and handed on to the detail screen. It is set
     * to the first subject when subjects load and overwritten by the dialog's subject spinner.
     */
    String subjectName;
    long subjectId;
    /**
     * Status filter sent to the server: 0 for All, 1 for Completed and 2 for Not Completed,
     * matching the order of the status spinner entries. It starts at 0.
     */
    int isSelectedStatus;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_plan_detail, container, false);
        ButterKnife.bind(this, view);
        setTitle("Lesson Plan");
        // The profile row supplies the division id for getLessonPlan, so it is read once here from
        // the local DBFlow table by the logged-in user's id.
        userProfileResponse_table = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        rvDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        // Both ends default to getCurrentDate, so the initial range is a single day and the label
        // shows the same date twice.
        toDate = getCurrentDate();
        fromDate = getCurrentDate();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        setRecyclerItemDecorater(rvDetail);
        // Starts the load chain: getSubjectListing calls getLessonPlan from its success callback,
        // so no lesson plan request is made before the subject response reports success.
        getSubjectListing();
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });

        return view;
    }

    /**
     * Builds a new filter dialog on every tap, prefilled from the current filter fields. The
     * spinners write subjectId, subjectName and isSelectedStatus as soon as a choice is made, so
     * Cancel only closes the dialog and leaves those choices in place for the next request. The
     * dates are copied into fromDate and toDate only on a valid Apply.
     */
    void openSearchDialog() {

        Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside touches do not close it; only Cancel or a
        // successful Apply does.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_student_lesson_plan);
        // Full height and content width, with a transparent window background instead of the
        // default dialog frame.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        LinearLayout llSubject = filterDialog.findViewById(R.id.llSubject);
        AppCompatSpinner acsLeaveType = filterDialog.findViewById(R.id.acsCircularTypeListId);
        AppCompatSpinner acsSubject = filterDialog.findViewById(R.id.acsSubject);

        ArrayList<String> strResonList = new ArrayList<>();
        strResonList.clear();
        strResonList.add("All");
        strResonList.add("Completed");
        strResonList.add("Not Completed");
        ArrayAdapter<String> adapterReason = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, strResonList);
        adapterReason.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLeaveType.setAdapter(adapterReason);
        // Restores the last chosen status; the indices line up with isSelectedStatus because the
        // three entries are added in that same order.
        acsLeaveType.setSelection(isSelectedStatus);
        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    isSelectedStatus = 0;
                } else if (i == 1) {
                    isSelectedStatus = 1;
                } else {
                    isSelectedStatus = 2;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, subjectList);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsSubject.setAdapter(adapter);
        // subjectId is a long while the list holds strings, so it is converted before the lookup.
        // For example, ids ["12", "15"] with subjectId 15 give index 1. When there is no match,
        // for instance because the subject list is still empty, the spinner stays at its first
        // entry.
        int subjectIndex = subjectIdList.indexOf(String.valueOf(subjectId));
        if (subjectIndex >= 0) {
            acsSubject.setSelection(subjectIndex);
        }
        acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Both values come from the same index of the parallel lists. Parsing back is
                // lossless because the ids were stored with String.valueOf of a long.
                subjectName = subjectList.get(i);
                subjectId = Long.parseLong(subjectIdList.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // TYPE_NULL stops the fields from taking typed text, so a tap hands each field to
        // openDatePicker instead.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = filterDialog.findViewById(R.id.acbApply);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both date fields must be non-empty, and isValidFromAndToDates must then accept
                // the pair. Only then are the dates trimmed, stored, shown in the label and used
                // to reload the list.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        getLessonPlan();

                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });

        filterDialog.show();
    }


    /**
     * Requests lesson plans for the current filter and replaces the list. Ids stored as strings on
     * the login user and profile are parsed to long. A parse failure or a null profile throws
     * before the request is queued and lands in the catch block. The try covers only building and
     * queuing the call, because the callbacks run later.
     */
    void getLessonPlan() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // Each path after this hides the progress indicator again: success, failure and the
            // catch block all call isProgressHide.
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getLessonPlanListv3(
                                Long.parseLong(user.getAcademicId()),
                                Long.parseLong(user.getBatchId()),
                                Long.parseLong(userProfileResponse_table.getDivisionId()),
                                Long.parseLong(user.getOrgGroupId()),
                                subjectId,
                                methods.convertDateFormat(fromDate),
                                methods.convertDateFormat(toDate),
                                isSelectedStatus,
                                "YOUR_API_KEY",
                                Long.parseLong(user.getUserId()),
                                new Callback<GetLessonPlanListResponse>() {
                                    @Override
                                    public void success(GetLessonPlanListResponse getLessonPlanListResponseHolder, Response response) {
                                        methods.isProgressHide();
                                        // A statusCode of 1 marks success; any other value hides
                                        // the list and shows the server's message in an alert.
                                        if (getLessonPlanListResponseHolder.statusCode == 1) {
                                            // A successful but empty result shows the no-data
                                            // panel instead of an empty list.
                                            if (getLessonPlanListResponseHolder.lessonPlanList.size() > 0) {
                                                setRecyclerViewVisibility(true);
                                                //set adapter
                                                LessonPlanAdapter lessonPlanAdapter = new LessonPlanAdapter(getLessonPlanListResponseHolder.lessonPlanList);
                                                // A fresh adapter is attached for each response, so
                                                // rows from an earlier filter never mix with new
                                                // ones.
                                                rvDetail.setAdapter(lessonPlanAdapter);
                                            } else {
                                                setRecyclerViewVisibility(false);
                                            }
                                        } else {
                                            setRecyclerViewVisibility(false);
                                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                    .setMessage(getLessonPlanListResponseHolder.message)
                                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    }).show();
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        // Reporting of transport or HTTP failures is left to the
                                        // host activity's errorType.
                                        mActivity.errorType(error);
                                    }
                                });
            } catch (Exception e) {
                e.printStackTrace();
                methods.isProgressHide();
            }
        } else {
            // Offline, no request is made and the list currently shown stays as it is.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the subjects for the user's academic year and group into the parallel lists. Then,
     * whenever the response status is 1, it chains into getLessonPlan.
     */
    void getSubjectListing() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getSubjectList(
                                Long.parseLong(user.getAcademicId()),
                                Long.parseLong(user.getOrgGroupId()),
                                "YOUR_API_KEY",
                                Long.parseLong(user.getUserId()),
                                new Callback<GetSubjectListResponse>() {
                                    @Override
                                    public void success(GetSubjectListResponse getSubjectListResponseHolder, Response response) {
                                        // Progress is hidden here and shown again by getLessonPlan
                                        // for the chained request.
                                        methods.isProgressHide();
                                        if (getSubjectListResponseHolder.statusCode == 1) {
                                            if (getSubjectListResponseHolder.lessonPlanSubjectList.size() > 0) {
                                                // Shows the list area already; the lesson plan
                                                // response that follows decides the final
                                                // visibility.
                                                setRecyclerViewVisibility(true);
                                                // Clearing first keeps the lists from filling with
                                                // duplicates if this runs again.
                                                subjectList.clear();
                                                subjectIdList.clear();
                                                for (int i = 0; i < getSubjectListResponseHolder.lessonPlanSubjectList.size(); i++) {
                                                    subjectList.add(getSubjectListResponseHolder.lessonPlanSubjectList.get(i).subjectName);
                                                    subjectIdList.add(String.valueOf(getSubjectListResponseHolder.lessonPlanSubjectList.get(i).subjectId));
                                                    // Reassigned on every pass but always to element 0,
                                                    // so the result is the first subject's id and name.
                                                    subjectId = getSubjectListResponseHolder.lessonPlanSubjectList.get(0).subjectId;
                                                    subjectName = getSubjectListResponseHolder.lessonPlanSubjectList.get(0).subjectName;
                                                }
                                            } else {
                                                // With no subjects, the lists and subjectId keep
                                                // their earlier values, 0 on a first load, and
                                                // getLessonPlan below still runs with that id.
                                                methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                                                setRecyclerViewVisibility(false);
                                            }
                                            getLessonPlan();
                                        } else {
                                            setRecyclerViewVisibility(false);
                                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                    .setMessage(getSubjectListResponseHolder.message)
                                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    }).show();
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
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
     * Keeps the list and the no-data panel mutually exclusive: exactly one of them is visible
     * after each call.
     */
    void setRecyclerViewVisibility(boolean isData) {
        if (isData) {
            rvDetail.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rvDetail.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders one row per lesson plan. It keeps a reference to the list it was given, not a copy,
     * and getItemCount reports that list's size.
     */
    class LessonPlanAdapter extends RecyclerView.Adapter<LessonPlanAdapter.ViewHolder> {
        List<GetLessonPlanListResponse.LessonPlanList> lessonPlanList;

        public LessonPlanAdapter(List<GetLessonPlanListResponse.LessonPlanList> lessonPlanList) {
            this.lessonPlanList = lessonPlanList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lesson_plan_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each label is wrapped in a font tag and passed through Html.fromHtml, so the label
            // is coloured differently from the value that follows it.
            holder.actvTopicName.setText(Html.fromHtml("<font color=#666666>Topic: </font>" + lessonPlanList.get(position).topicName));
            holder.actvObjective.setText(Html.fromHtml("<font color=#666666>Objectives: </font>" + lessonPlanList.get(position).objective));
            // A null or empty question shows "-" rather than a bare label.
            if (lessonPlanList.get(position).assessmentQuestion == null || lessonPlanList.get(position).assessmentQuestion.equalsIgnoreCase("")) {
                holder.actvAssesmentQuestion.setText(Html.fromHtml("<font color=#666666>Question: </font>" + "-"));
            } else {
                holder.actvAssesmentQuestion.setText(Html.fromHtml("<font color=#666666>Question: </font>" + lessonPlanList.get(position).assessmentQuestion));
            }
            // The date cell shows the plan's start and end values as received, joined by " - ".
            holder.actvDate.setText(lessonPlanList.get(position).startDate + " - " + lessonPlanList.get(position).endDate);
            holder.actvIsCompleted.setText(lessonPlanList.get(position).status);

            // The status text is matched case-insensitively against "completed" to pick the
            // colours. Both branches set the text and background colours, so a recycled holder
            // never keeps the previous row's colours.
            if (lessonPlanList.get(position).status.equalsIgnoreCase("completed")) {
                holder.actvIsCompleted.setTextColor(getResources().getColor(R.color.color_online));
                holder.actvIsCompleted.setBackgroundColor(getResources().getColor(R.color.color_online_light));
            } else {
                holder.actvIsCompleted.setTextColor(getResources().getColor(R.color.color_offline));
                holder.actvIsCompleted.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
            }

            // Each bind replaces the listener, so a recycled row opens the plan it currently
            // shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // subjectName defaults to the first subject and follows the subject spinner in the filter dialog.
                    LessonPlanDetailSecondaryFragment lessonPlanDetailSecondaryFragment = new LessonPlanDetailSecondaryFragment(lessonPlanList.get(position), subjectName);
                    mActivity.pushFragmentDontIgnoreCurrent(lessonPlanDetailSecondaryFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lessonPlanList.size();
        }

        /**
         * Holds the five text views of one lesson plan row; ButterKnife.bind in the constructor
         * fills them through the matching ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTopicName)
            AppCompatTextView actvTopicName;
            @BindView(R.id.actvObjective)
            AppCompatTextView actvObjective;
            @BindView(R.id.actvAssesmentQuestion)
            AppCompatTextView actvAssesmentQuestion;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvIsCompleted)
            AppCompatTextView actvIsCompleted;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Restores the title each time the fragment is shown again after being hidden, because
     * onCreateView sets it only once.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle("Lesson Plan");
        }
    }
}
