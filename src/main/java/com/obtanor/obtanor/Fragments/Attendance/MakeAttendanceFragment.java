/*
 * Fills a student list from the server and posts back each student's present mark. onCreateView
 * copies the arguments into fields, sets up the list and starts loadStudents, which fills the
 * shared students list that StudentAdapter draws. Checkbox changes are written straight into those
 * same student objects. saveAttendance sends them with the same identifying values used for the
 * fetch, so the fields must be set before either call runs. On StatusCode 1 it also stores a local
 * record and leaves the screen once Ok is pressed.
 */
package com.obtanor.obtanor.Fragments.Attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.AttendanceRepeatCountList;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.attandence.CreateAttendanceResponse;
import com.obtanor.obtanor.response.attandence.MakeAttendanceListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Takes one class division's attendance for the date and attendance type that the take-attendance
 * list passes (arguments "AttendanceDate" yyyy-MM-dd, "AttendanceTypeId", "ClassId",
 * "DivisionId", "SubjectBatchId", "SubjectId", "RepeatCount", "OrgId", "classDivistionName"):
 * the students with a present box each, and Submit. A saved attendance is recorded locally as an
 * AttendanceRepeatCountList row.
 */
public class MakeAttendanceFragment extends BaseFragment {

    /**
     * These eight values are kept as the strings the bundle holds and go unchanged into both the
     * student request and the save body, so both calls name the same attendance.
     */
    private String attendanceDate, attendanceTypeId, classId, divisionId, subjectBatchId, subjectId, repeatCount, orgId;
    private Login_Response_Table login;
    private RecyclerView rvStudents;
    private LinearLayout llNoDataFound;
    private CardView cvSubmit;
    /**
     * Shared by the adapter and saveAttendance, and filled only in loadStudents; being final, the
     * adapter always reads this one list even after reloads.
     */
    private final List<MakeAttendanceListResponse.StudentAttendanceList> students = new ArrayList<>();

    public static MakeAttendanceFragment newInstance() {
        return new MakeAttendanceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_make_attendance, container, false);
        // newInstance sets no arguments, so the caller must attach a bundle with these keys before
        // the fragment is shown; args is read without a null check.
        Bundle args = getArguments();
        attendanceDate = args.getString("AttendanceDate");
        attendanceTypeId = args.getString("AttendanceTypeId");
        classId = args.getString("ClassId");
        divisionId = args.getString("DivisionId");
        subjectBatchId = args.getString("SubjectBatchId");
        subjectId = args.getString("SubjectId");
        repeatCount = args.getString("RepeatCount");
        orgId = args.getString("OrgId");
        // The logged-in user supplies OrgGroupId, BatchId and UserId to both the fetch and the
        // save.
        login = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("Take Attendance", 2);
        ((TextView) view.findViewById(R.id.tvClass)).setText(args.getString("classDivistionName"));
        ((TextView) view.findViewById(R.id.tvDate)).setText(methods.convertDateFormat4(attendanceDate));
        rvStudents = view.findViewById(R.id.rvStudents);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        cvSubmit = view.findViewById(R.id.cvSubmit);
        rvStudents.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is attached before loadStudents so that the success callback's
        // getAdapter().notifyDataSetChanged() has an adapter to call.
        rvStudents.setAdapter(new StudentAdapter());
        cvSubmit.setOnClickListener(v -> saveAttendance());
        loadStudents();
        return view;
    }

    private void loadStudents() {
        // Offline, no request is made and students stays empty, so Submit would post an empty
        // AttendanceList.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentListForAttendance(attendanceDate, attendanceTypeId, classId, divisionId,
                subjectBatchId, subjectId, repeatCount, orgId, login.getOrgGroupId(), login.getBatchId(), login.getUserId(), new Callback<MakeAttendanceListResponse>() {
                    @Override
                    public void success(MakeAttendanceListResponse reply, Response response) {
                        methods.isProgressHide();
                        // Cleared first so a repeated load does not duplicate rows. Any reply
                        // other than StatusCode 1 with a list leaves it empty; for example
                        // StatusCode 0 hides the list and Submit and shows the no-data view.
                        students.clear();
                        if (reply.StatusCode == 1 && reply.studentAttendanceList != null) {
                            students.addAll(reply.studentAttendanceList);
                        }
                        rvStudents.getAdapter().notifyDataSetChanged();
                        // Submit is shown only while there are students to mark, and the no-data
                        // view only when there are none.
                        rvStudents.setVisibility(students.isEmpty() ? View.GONE : View.VISIBLE);
                        cvSubmit.setVisibility(students.isEmpty() ? View.GONE : View.VISIBLE);
                        llNoDataFound.setVisibility(students.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // A failed fetch leaves the list and views as they were.
                        mActivity.errorType(error);
                    }
                });
    }

    private void saveAttendance() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("AttendanceDate", attendanceDate);
        body.addProperty("AttendanceTypeId", attendanceTypeId);
        body.addProperty("ClassId", classId);
        body.addProperty("DivisionId", divisionId);
        body.addProperty("SubjectBatchId", subjectBatchId);
        body.addProperty("SubjectId", subjectId);
        body.addProperty("RepeatCount", repeatCount);
        body.addProperty("OrgId", orgId);
        body.addProperty("OrgGroupId", login.getOrgGroupId());
        body.addProperty("BatchId", login.getBatchId());
        body.addProperty("UserId", login.getUserId());
        JsonArray list = new JsonArray();
        // One row per student in list order; IsPresent is whatever the checkbox last set, or the
        // server's value for a student never touched.
        for (MakeAttendanceListResponse.StudentAttendanceList student : students) {
            JsonObject row = new JsonObject();
            row.addProperty("AcademicId", student.AcademicId);
            row.addProperty("IsPresent", student.IsPresent);
            list.add(row);
        }
        body.add("AttendanceList", list);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_Header().createAttendance(body, new Callback<CreateAttendanceResponse>() {
            @Override
            public void success(CreateAttendanceResponse reply, Response response) {
                methods.isProgressHide();
                // Only a StatusCode of 1 records the attendance locally. The row keys it by repeat
                // number, date, batch, class, division, subject batch and subject; it holds
                // neither the attendance type nor OrgId.
                if (reply.StatusCode == 1) {
                    AttendanceRepeatCountList taken = new AttendanceRepeatCountList();
                    taken.setNo(repeatCount);
                    taken.setAttendanceDate(attendanceDate);
                    taken.setBatchId(login.getBatchId());
                    taken.setClassId(classId);
                    taken.setDivisionId(divisionId);
                    taken.setSubjectBatchId(subjectBatchId);
                    taken.setSubjectId(subjectId);
                    taken.save();
                }
                // The server's message is shown whether or not the save worked, and the dialog
                // cannot be cancelled, so the user must press Ok.
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setCancelable(false)
                        .setMessage(reply.Message)
                        .setPositiveButton("Ok", (dialog, which) -> {
                            dialog.dismiss();
                            // Only a successful save closes the screen; otherwise it stays open
                            // with the marks intact so Submit can be pressed again.
                            if (reply.StatusCode == 1) {
                                mActivity.getSupportFragmentManager().popBackStack();
                            }
                        }).show();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    private class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_make_attendance, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MakeAttendanceListResponse.StudentAttendanceList student = students.get(position);
            holder.tvName.setText(student.Name);
            holder.tvRollNo.setText(student.RollNo);
            // The old listener is removed before setChecked; otherwise a recycled holder's
            // listener would write this student's state into the student it showed before.
            holder.chckPresent.setOnCheckedChangeListener(null);
            holder.chckPresent.setChecked(student.IsPresent);
            // The lambda captures this position's student object, so a toggle changes the same
            // object that saveAttendance later reads.
            holder.chckPresent.setOnCheckedChangeListener((button, checked) -> student.IsPresent = checked);
        }

        @Override
        public int getItemCount() {
            // Reads the shared list, so the count follows each reload once notifyDataSetChanged is
            // called.
            return students.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvName;
            final TextView tvRollNo;
            final AppCompatCheckBox chckPresent;

            ViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvName);
                tvRollNo = itemView.findViewById(R.id.tvRollNo);
                chckPresent = itemView.findViewById(R.id.chckPresent);
            }
        }
    }
}
