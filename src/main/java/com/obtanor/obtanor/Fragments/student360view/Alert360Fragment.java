/*
 * Shows the alerts sent to one student, split into four tabs by delivery mode: SMS, email,
 * WhatsApp and notification. When the view is created, one request fetches all of the student's
 * alerts and sorts them into four list fields, and the SMS list is shown first. Tapping a tab
 * recolours the four headers and attaches a new AlertListAdapter over that tab's list, so
 * switching tabs never refetches. An empty list, a rejected or failed request, or an exception
 * shows the no-data layout in place of the RecyclerView. The inner adapter writes each alert's
 * source event, event name, subject, message and creation date into one row.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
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
import com.obtanor.obtanor.response.AlertList360Response;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentSearchList360Response;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Alert360Fragment extends BaseFragment implements View.OnClickListener {
    public static String OrgId = "";
    /**
     * Logged-in user, read in onViewCreated. loadAlertDetail reads its own local copy instead,
     * because it runs before onViewCreated.
     */
    Login_Response_Table userBean;
    /**
     * Each of the four tabs has a layout, an icon and a label. onClick recolours all twelve at
     * once, so exactly one tab looks selected after any click.
     */
    @BindView(R.id.llSms)
    LinearLayout llSms;
    @BindView(R.id.acivSms)
    AppCompatImageView acivSms;
    @BindView(R.id.actvSms)
    AppCompatTextView actvSms;
    @BindView(R.id.llEmail)
    LinearLayout llEmail;
    @BindView(R.id.acivEmail)
    AppCompatImageView acivEmail;
    @BindView(R.id.actvEmail)
    AppCompatTextView actvEmail;
    @BindView(R.id.llWhatsApp)
    LinearLayout llWhatsApp;
    @BindView(R.id.acivWhatsApp)
    AppCompatImageView acivWhatsApp;
    @BindView(R.id.actvWhatsApp)
    AppCompatTextView actvWhatsApp;
    @BindView(R.id.llNotification)
    LinearLayout llNotification;
    @BindView(R.id.acivNotification)
    AppCompatImageView acivNotification;
    @BindView(R.id.actvNotification)
    AppCompatTextView actvNotification;
    /**
     * rvAlertList and llNoDataFound are used as a pair. Every path here that changes visibility
     * shows one and sets the other GONE.
     */
    @BindView(R.id.rvAlertList)
    RecyclerView rvAlertList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * These four lists are filled only by loadAlertDetail and read by onClick. They outlive tab
     * switches, and the adapters keep references to these same list objects.
     */
    List<AlertList360Response.Student360AlertList> alertListForSms = new ArrayList<>();
    List<AlertList360Response.Student360AlertList> alertListForEmail = new ArrayList<>();
    List<AlertList360Response.Student360AlertList> alertListForWhatsApp = new ArrayList<>();
    List<AlertList360Response.Student360AlertList> alertListForNotification = new ArrayList<>();
    /**
     * The student whose alerts are shown. Its OrganizationId, BatchId, StudentId and
     * OrgGroupBatchId go into the request. Only the one-argument constructor sets it.
     */
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;

    /**
     * Leaves studentAutoSearchList null. loadAlertDetail reads its fields inside the try, so the
     * resulting exception is caught there and the no-data layout is shown.
     */
    public Alert360Fragment() {
    }

    public Alert360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
        this.studentAutoSearchList = studentAutoSearchList;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_alert_360, container, false);
        // Binding has to happen before loadAlertDetail, because both the callback and the catch
        // block touch rvAlertList and llNoDataFound.
        ButterKnife.bind(this, view);
        // Starts the request while the view is being built. The result is handled later in the
        // Retrofit callback, unless building the request throws, in which case the catch block
        // runs right away.
        loadAlertDetail();

        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity comes from the activity's static instance and is used for the title,
        // resources, tinting and error reporting.
        mActivity = MainActivity.getInstance();

        mActivity.setTitle("360 View", 2);
        mActivity.hideTitleBar(false);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Vertical, non-reversed list. Without a layout manager the RecyclerView would show no
        // rows.
        rvAlertList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // All four tabs go to this fragment's onClick, which tells them apart by view id.
        llSms.setOnClickListener(this);
        llEmail.setOnClickListener(this);
        llWhatsApp.setOnClickListener(this);
        llNotification.setOnClickListener(this);

    }

    /**
     * A fragment shown again after being hidden does not rerun onViewCreated. The title and title
     * bar are therefore restored here whenever hidden turns false.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("360 View", 2);
            mActivity.hideTitleBar(false);
        }
    }


    @Override
    public void onClick(View view) {
        // Every case follows one pattern. The chosen tab gets a colorPrimary background with a
        // white label and icon, and the other three get a white background with gray label and
        // icon. SRC_IN tints only the icon's opaque pixels, so its shape stays the same.
        switch (view.getId()) {
            case R.id.llSms:
                actvSms.setTextColor(getResources().getColor(R.color.white));
                actvEmail.setTextColor(getResources().getColor(R.color.gray));
                actvWhatsApp.setTextColor(getResources().getColor(R.color.gray));
                actvNotification.setTextColor(getResources().getColor(R.color.gray));
                llSms.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                llEmail.setBackgroundColor(getResources().getColor(R.color.white));
                llWhatsApp.setBackgroundColor(getResources().getColor(R.color.white));
                llNotification.setBackgroundColor(getResources().getColor(R.color.white));
                acivSms.setColorFilter(ContextCompat.getColor(mActivity, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                acivEmail.setColorFilter(ContextCompat.getColor(mActivity, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                acivWhatsApp.setColorFilter(ContextCompat.getColor(mActivity, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                acivNotification.setColorFilter(ContextCompat.getColor(mActivity, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                // A new adapter is built over the shared list on each click. When the list is
                // empty, only visibility changes, and whatever adapter was attached before stays
                // attached but hidden.
                if (alertListForSms.size() > 0) {
                    rvAlertList.setAdapter(new AlertListAdapter(alertListForSms));
                    rvAlertList.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                } else {
                    rvAlertList.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }

                break;
            // Email tab: shows the list filled from AlertModeId "1".
            case R.id.llEmail:
                actvSms.setTextColor(getResources().getColor(R.color.gray));
                actvEmail.setTextColor(getResources().getColor(R.color.white));
                actvWhatsApp.setTextColor(getResources().getColor(R.color.gray));
                actvNotification.setTextColor(getResources().getColor(R.color.gray));
                llSms.setBackgroundColor(getResources().getColor(R.color.white));
                llEmail.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                llWhatsApp.setBackgroundColor(getResources().getColor(R.color.white));
                llNotification.setBackgroundColor(getResources().getColor(R.color.white));
                acivSms.setColorFilter(ContextCompat.getColor(mActivity, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                acivEmail.setColorFilter(ContextCompat.getColor(mActivity, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                acivWhatsApp.setColorFilter(ContextCompat.getColor(mActivity, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                acivNotification.setColorFilter(ContextCompat.getColor(mActivity, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                if (alertListForEmail.size() > 0) {
                    rvAlertList.setAdapter(new AlertListAdapter(alertListForEmail));
                    rvAlertList.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                } else {
                    rvAlertList.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }

                break;

            // WhatsApp tab: shows the list filled from AlertModeId "4".
            case R.id.llWhatsApp:
                actvSms.setTextColor(getResources().getColor(R.color.gray));
                actvEmail.setTextColor(getResources().getColor(R.color.gray));
                actvWhatsApp.setTextColor(getResources().getColor(R.color.white));
                actvNotification.setTextColor(getResources().getColor(R.color.gray));
                llSms.setBackgroundColor(getResources().getColor(R.color.white));
                llEmail.setBackgroundColor(getResources().getColor(R.color.white));
                llWhatsApp.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                llNotification.setBackgroundColor(getResources().getColor(R.color.white));
                acivSms.setColorFilter(ContextCompat.getColor(mActivity, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                acivEmail.setColorFilter(ContextCompat.getColor(mActivity, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                acivWhatsApp.setColorFilter(ContextCompat.getColor(mActivity, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                acivNotification.setColorFilter(ContextCompat.getColor(mActivity, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                if (alertListForWhatsApp.size() > 0) {
                    rvAlertList.setAdapter(new AlertListAdapter(alertListForWhatsApp));
                    rvAlertList.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                } else {
                    rvAlertList.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }

                break;
            // Notification tab: shows the list filled from AlertModeId "3".
            case R.id.llNotification:
                actvSms.setTextColor(getResources().getColor(R.color.gray));
                actvEmail.setTextColor(getResources().getColor(R.color.gray));
                actvWhatsApp.setTextColor(getResources().getColor(R.color.gray));
                actvNotification.setTextColor(getResources().getColor(R.color.white));
                llSms.setBackgroundColor(getResources().getColor(R.color.white));
                llEmail.setBackgroundColor(getResources().getColor(R.color.white));
                llWhatsApp.setBackgroundColor(getResources().getColor(R.color.white));
                llNotification.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                acivSms.setColorFilter(ContextCompat.getColor(mActivity, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                acivEmail.setColorFilter(ContextCompat.getColor(mActivity, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                acivWhatsApp.setColorFilter(ContextCompat.getColor(mActivity, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                acivNotification.setColorFilter(ContextCompat.getColor(mActivity, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                if (alertListForNotification.size() > 0) {
                    rvAlertList.setAdapter(new AlertListAdapter(alertListForNotification));
                    rvAlertList.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                } else {
                    rvAlertList.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }

                break;


        }
    }

    /**
     * Fetches every alert for the student in one call and spreads the results over the four tab
     * lists. Offline, it only shows a snackbar and leaves the lists and visibility as they were.
     * Online, it shows a progress indicator, and the success, status-not-1, failure and exception
     * paths each hide it again.
     */
    public void loadAlertDetail() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Local copy read here because the userBean field is only set later, in onViewCreated.
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            try {
                // The arguments are passed by position: organization id, batch id, org group id,
                // user id, student id, org group batch id, a key string, then the callback. Their
                // order must match the API method's parameters.
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getAlertDetails360(studentAutoSearchList.OrganizationId, studentAutoSearchList.BatchId,
                                userBean.getOrgGroupId(), userBean.getUserId(),
                                studentAutoSearchList.StudentId, studentAutoSearchList.OrgGroupBatchId, "API_KEY_PLACEHOLDER",

                                new retrofit.Callback<AlertList360Response>() {
                                    @Override
                                    public void success(AlertList360Response alertBean, Response response) {
                                        // Only StatusCode 1 counts as success. Any other value
                                        // hides progress and shows the no-data layout without
                                        // clearing the lists, so they keep whatever they held
                                        // before.
                                        if (alertBean.StatusCode == 1) {

                                            methods.isProgressHide();
                                            // Clearing first makes a reload replace the alerts
                                            // instead of appending to them. Any adapter already
                                            // attached sees the cleared list, because it holds the
                                            // same object.
                                            alertListForSms.clear();
                                            alertListForEmail.clear();
                                            alertListForWhatsApp.clear();
                                            alertListForNotification.clear();
                                            // Example: modes "2","1","2","5" give SMS two alerts,
                                            // email one, and WhatsApp and notification none; "5"
                                            // matches no branch and is dropped.
                                            if (alertBean.student360AlertList.size() > 0) {
                                                // Sort alerts by mode: 1 email, 2 SMS, 3 notification, 4 WhatsApp
                                                for (int i = 0; i < alertBean.student360AlertList.size(); i++) {
                                                    // An AlertModeId outside "1" to "4" matches none of
                                                    // the branches, so that alert appears in no tab.
                                                    if (alertBean.student360AlertList.get(i).AlertModeId.equalsIgnoreCase("1")) {
                                                        alertListForEmail.add(alertBean.student360AlertList.get(i));
                                                    } else if (alertBean.student360AlertList.get(i).AlertModeId.equalsIgnoreCase("2")) {
                                                        alertListForSms.add(alertBean.student360AlertList.get(i));
                                                    } else if (alertBean.student360AlertList.get(i).AlertModeId.equalsIgnoreCase("3")) {
                                                        alertListForNotification.add(alertBean.student360AlertList.get(i));
                                                    } else if (alertBean.student360AlertList.get(i).AlertModeId.equalsIgnoreCase("4")) {
                                                        alertListForWhatsApp.add(alertBean.student360AlertList.get(i));
                                                    }
                                                }
                                                // After a load the SMS list is shown first. The tab
                                                // colours are not touched here, so they stay as the
                                                // layout or the last click left them.
                                                if (alertListForSms.size() > 0) {
                                                    rvAlertList.setAdapter(new AlertListAdapter(alertListForSms));
                                                    rvAlertList.setVisibility(View.VISIBLE);
                                                    llNoDataFound.setVisibility(View.GONE);
                                                } else {
                                                    rvAlertList.setVisibility(View.GONE);
                                                    llNoDataFound.setVisibility(View.VISIBLE);
                                                }

                                            } else {
                                                // The server returned no alerts at all, so every tab
                                                // list stays empty and the no-data layout is shown.
                                                rvAlertList.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }

                                        } else {
                                            methods.isProgressHide();
                                            rvAlertList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }

                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Network or HTTP failure: progress is hidden, the
                                        // activity reports the RetrofitError, and the no-data
                                        // layout is shown. The four lists are left untouched.
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                        rvAlertList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                });
            } catch (Exception e) {
                // An exception while building or sending the request, such as a null
                // studentAutoSearchList, is handled like a failure but only has its stack trace
                // printed.
                methods.isProgressHide();
                e.printStackTrace();
                rvAlertList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } else {
            // No progress was shown on this path, so there is nothing to hide, and the list views
            // keep their current visibility.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    class AlertListAdapter extends RecyclerView.Adapter<AlertListAdapter.ViewHolder> {
        /**
         * Keeps a reference to the list it was given. Rows reflect that fragment list as it is at
         * bind time.
         */
        private List<AlertList360Response.Student360AlertList> student360AlertList;

        public AlertListAdapter(List<AlertList360Response.Student360AlertList> student360AlertList) {
            this.student360AlertList = student360AlertList;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the parent for layout params but attachToRoot false, because
            // RecyclerView attaches item views itself.
            return new ViewHolder(LayoutInflater.from(mActivity).
                    inflate(R.layout.row_alert_360, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each row shows five fields of one alert, indexed by the adapter position that
            // RecyclerView passes in, which always lies in 0 to getItemCount() - 1.
            holder.actvSourceEvent.setText(student360AlertList.get(position).SourceEvent);
            holder.actvEventName.setText(student360AlertList.get(position).EventName);
            holder.actvAlertSubject.setText(student360AlertList.get(position).AlertSubject);
            holder.actvAlertMessage.setText(student360AlertList.get(position).AlertMessage);
            holder.actvDate.setText(student360AlertList.get(position).CreatedDate);
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the held list, so that list must not be null.
            return student360AlertList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSourceEvent)
            AppCompatTextView actvSourceEvent;
            @BindView(R.id.actvEventName)
            AppCompatTextView actvEventName;
            @BindView(R.id.actvAlertSubject)
            AppCompatTextView actvAlertSubject;
            @BindView(R.id.actvAlertMessage)
            AppCompatTextView actvAlertMessage;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            /**
             * Binding runs once per holder, filling the five text-view fields from this row's
             * views. RecyclerView then reuses the holder across many onBindViewHolder calls.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
