/*
 * Shows one locally stored event schedule entry for the logged-in user and lets them enroll,
 * unenroll or open event attendance. newInstance puts the schedule id in the arguments, onCreate
 * copies it into EventScheduleId, onViewCreated binds the views, and onActivityCreated loads the
 * matching MyEventList row to set up the screen and wire the buttons. Enroll and unenroll send a
 * Retrofit request; a StatusId of "1" shows a dialog whose OK button goes back. The attendance
 * card and the isSubmitEventAttendance flag come from a locally stored permission row, which
 * onHiddenChanged applies again each time the fragment is shown.
 */
package com.obtanor.obtanor.Fragments.MyEvents;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.MyEventList;
import com.obtanor.obtanor.response.MyEventList_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table_Table;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyEventDetailFragment extends BaseFragment {
    /**
     * Argument key: newInstance writes the schedule id under it and onCreate reads it back; it is
     * not final, so reassigning it would change the key both use.
     */
    public static String EventId = "EventId";
    @BindView(R.id.tvEventTitle)
    TextView tvEventTitle;
    @BindView(R.id.tvFromDateTime)
    TextView tvFromDateTime;
    @BindView(R.id.tvToDateTime)
    TextView tvToDateTime;
    @BindView(R.id.tvHoliday)
    TextView tvHoliday;

    @BindView(R.id.tvRemark)
    TextView tvRemark;

    @BindView(R.id.tvEnrollRemark)
    TextView tvEnrollRemark;

    @BindView(R.id.acivUpDown1)
    AppCompatImageView acivUpDown1;
    @BindView(R.id.acivUpDown2)
    AppCompatImageView acivUpDown2;

    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.btnEnroll)
    CardView btnEnroll;
    @BindView(R.id.btnUnEnroll)
    CardView btnUnEnroll;
    @BindView(R.id.cardViewER)
    CardView cardViewER;
    @BindView(R.id.tvEntrollRemark)
    TextView tvEntrollRemark;
    @BindView(R.id.etEER)
    EditText etEER;
    @BindView(R.id.cvEER)
    CardView cvEER;

    @BindView(R.id.cvEventAttendance)
    CardView cvEventAttendance;

    Methods methods;
    /**
     * Stays "" when the fragment has no arguments, and the row query then matches on an empty
     * schedule id.
     */
    String EventScheduleId="";
    /**
     * Read at click time by the attendance card, so updates from onActivityCreated or
     * onHiddenChanged apply to the next click; false unless a permission row has Create == 1.
     */
    boolean isSubmitEventAttendance = false;
    private AppPermission_Table permissionBeanForEventAttendance;
    private Login_Response_Table userBean;
    private long userId = 0;

    public MyEventDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the id through setArguments rather than a field means the framework restores it when
     * it recreates the fragment.
     */
    public static MyEventDetailFragment newInstance(String EventScheduleId) {
        MyEventDetailFragment fragment = new MyEventDetailFragment();
        Bundle args = new Bundle();
        args.putString(EventId, EventScheduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            // The "" default covers a bundle that lacks the key.
            EventScheduleId = getArguments().getString(EventId, "");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_event_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen here, because onActivityCreated, which runs after this, reads every
        // bound view.
        ButterKnife.bind(this, view);
        // Must exist before any button is clicked, since the click handlers use it for the
        // progress indicator and the snackbar.
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        // All six columns must match the login user and schedule id; querySingle returns at most
        // one row.
        MyEventList myEventList = new Select().from(MyEventList.class)
                .where(MyEventList_Table.BatchId.eq(login_response_table.getBatchId()))
                .and(MyEventList_Table.UserSourceId.eq(login_response_table.getUserSourceId()))
                .and(MyEventList_Table.UserSourceTypeId.eq(login_response_table.getUserSourceTypeId()))
                .and(MyEventList_Table.OrgId.eq(login_response_table.getOrgId()))
                .and(MyEventList_Table.UserId.eq(login_response_table.getUserId()))
                .and(MyEventList_Table.EventScheduleId.eq(EventScheduleId)).querySingle();

        // IsEnrollment "true" with EventEnrollmentId "0" means not yet enrolled, so only Enroll
        // shows; with an id such as "57" the enrolled views (cardViewER, tvEntrollRemark,
        // Unenroll) show instead. Any other IsEnrollment hides all of them, and both comparisons
        // ignore case, so "TRUE" counts.
        btnEnroll.setVisibility((myEventList.getIsEnrollment().equalsIgnoreCase("true")
                && myEventList.getEventEnrollmentId().equalsIgnoreCase("0")) ? View.VISIBLE : View.GONE);
        cardViewER.setVisibility((myEventList.getIsEnrollment().equalsIgnoreCase("true")
                && !myEventList.getEventEnrollmentId().equalsIgnoreCase("0")) ? View.VISIBLE : View.GONE);
        tvEntrollRemark.setVisibility((myEventList.getIsEnrollment().equalsIgnoreCase("true")
                && !myEventList.getEventEnrollmentId().equalsIgnoreCase("0")) ? View.VISIBLE : View.GONE);
        // The remark input and its card copy Enroll's visibility, so a remark can only be typed
        // before enrolling.
        etEER.setVisibility(btnEnroll.getVisibility());
        cvEER.setVisibility(btnEnroll.getVisibility());

        btnUnEnroll.setVisibility((myEventList.getIsEnrollment().equalsIgnoreCase("true")
                && !myEventList.getEventEnrollmentId().equalsIgnoreCase("0")) ? View.VISIBLE : View.GONE);

        tvEnrollRemark.setText(myEventList.getEventEnrollmentRemark().isEmpty() ? "" : myEventList.getEventEnrollmentRemark());
        tvRemark.setText(!(myEventList.getRemark().isEmpty()) ? myEventList.getRemark() : "");
        // The bottom bar is hidden only when both buttons are gone, which happens exactly when
        // IsEnrollment is not "true".
        if (btnEnroll.getVisibility() == View.GONE && btnUnEnroll.getVisibility() == View.GONE) {
            llBottom.setVisibility(View.GONE);
        } else
            llBottom.setVisibility(View.VISIBLE);

        if (myEventList.getIsHoliday().equalsIgnoreCase("true")) {
            tvHoliday.setVisibility(View.VISIBLE);
        } else {
            tvHoliday.setVisibility(View.GONE);
        }
        // Titles and dates are trimmed of surrounding whitespace; the dates get "From : " and "To
        // : " prefixes.
        tvEventTitle.setText(myEventList.getTitle().toString().trim());
        tvFromDateTime.setText("From : " + myEventList.getFromDate().toString().trim());
        tvToDateTime.setText("To : " + myEventList.getToDate().toString().trim());

        acivUpDown1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        acivUpDown2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btnEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    methods.isProgressShow(mActivity);
                    // Sends the schedule id, org, the trimmed text from etEER and the user's three
                    // ids; Retrofit 1 calls success or failure on the main thread, so the handlers
                    // may touch views.
                    WebApiClient.getInstance(mActivity).getWebApi_gson().eventEnrollment(EventScheduleId, login_response_table.getOrgId(), etEER.getText().toString().trim(), login_response_table.getUserId(), login_response_table.getUserSourceId(), login_response_table.getUserSourceTypeId(), new Callback<JsonObject>() {
                        @Override
                        public void success(JsonObject jsonObject, Response response) {
                            // The progress indicator is hidden first in both outcomes.
                            methods.isProgressHide();
                            // Only StatusId "1", compared as a string ignoring case, opens the
                            // dialog; a null body or any other status just hides the progress.
                            if (jsonObject!=null&&jsonObject.has("StatusId") && jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                // Not cancelable, so the user must press OK, which closes the
                                // dialog and goes back to the previous screen.
                                builder.setCancelable(false);
                                // The server's StatusText wins when present; otherwise a fixed
                                // message is used.
                                builder.setMessage(jsonObject.has("StatusText") ? jsonObject.get("StatusText").getAsString() : "You are enrolled")
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                mActivity.onBackPressed();
                                            }
                                        }).show();

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // Error handling for the failed request is left to the activity's
                            // errorType.
                            mActivity.errorType(error);
                        }
                    });

                } else {
                    // Offline, no request is sent and only a snackbar appears on the activity's
                    // rl_main.
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }
        });
        btnUnEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    methods.isProgressShow(mActivity);
                    // Unenrolling identifies the enrollment by the cached row's EventEnrollmentId
                    // plus the org, not by the schedule id.
                    WebApiClient.getInstance(mActivity).getWebApi_gson().eventUnEnrollment(myEventList.getEventEnrollmentId(), login_response_table.getOrgId(), new Callback<JsonObject>() {
                        @Override
                        public void success(JsonObject jsonObject, Response response) {
                            methods.isProgressHide();
                            if (jsonObject != null && jsonObject.has("StatusId") && jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                builder.setCancelable(false);
                                builder.setMessage(jsonObject.has("StatusText") ? jsonObject.get("StatusText").getAsString() : "You are unenrolled")
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                mActivity.onBackPressed();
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
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }
        });

    cvEventAttendance.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The attendance screen gets the schedule id and whether it may submit attendance.
            MyEventsAttendanceFragment assignmentListFragment = new MyEventsAttendanceFragment();
            assignmentListFragment.setArguments(EventScheduleId, isSubmitEventAttendance);
            mActivity.pushFragmentDontIgnoreCurrent(assignmentListFragment, 3);
        }
    });

        userBean = Common_Methods.getLoginUser(mActivity);
        // getUserId must hold a numeric string, because Long.parseLong throws
        // NumberFormatException otherwise; the long is needed for the UserId column comparison.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Task 20056 is the event attendance permission
        permissionBeanForEventAttendance = new Select().from(AppPermission_Table.class).
                where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(20056L)).querySingle();

        // Read == 1 shows the attendance card and Create == 1 allows submitting; with no
        // permission row the card is hidden and the flag keeps its false default.
        if (permissionBeanForEventAttendance != null) {
            isSubmitEventAttendance = permissionBeanForEventAttendance.getCreate() == 1 ? true : false;
            if (permissionBeanForEventAttendance.getRead() == 1) {
                cvEventAttendance.setVisibility(View.VISIBLE);
            } else {
                cvEventAttendance.setVisibility(View.GONE);
            }
        } else {
            cvEventAttendance.setVisibility(View.GONE);
        }


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);

            if (permissionBeanForEventAttendance != null) {
                isSubmitEventAttendance = (permissionBeanForEventAttendance.getCreate() == 1) ? true : false;
                if (permissionBeanForEventAttendance.getRead() == 1) {
                    cvEventAttendance.setVisibility(View.VISIBLE);
                } else {
                    cvEventAttendance.setVisibility(View.GONE);
                }
            } else {
                cvEventAttendance.setVisibility(View.GONE);
            }
        }
    }
}
