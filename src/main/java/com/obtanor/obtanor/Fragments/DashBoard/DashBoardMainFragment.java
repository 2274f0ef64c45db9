/*
 * Shows the home screen as two swipeable tabs, and on first display in a process it fetches the
 * organisation's configuration list before building them. onViewCreated either calls
 * getConfigrationList or, when the static configurationCall flag is already set, builds the tabs
 * right away. The success callback copies each recognised key into static fields of
 * VidyalayaApplication, and may refresh the stored host URL through getLatestOrgId, mark the
 * window secure or start an immediate in-app update before it builds the tabs. The pager position
 * is kept in VidyalayaApplication.viewpagerposition so onHiddenChanged can restore it, and
 * onActivityResult reopens a cancelled update.
 */
package com.obtanor.obtanor.Fragments.DashBoard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.Fragments.NotificationFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.VidyalayaApplication;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.CheckVersion;
import com.obtanor.obtanor.response.Get_Host_URL_Response_Table;
import com.obtanor.obtanor.response.Get_Host_URL_Response_Table_Table;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.myLeave.ConfigrationList;
import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;

import eu.dkaratzas.android.inapp.update.Constants;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DashBoardMainFragment extends BaseFragment {


    private static final String TAG = "TAG";
    @BindView(R.id.tabs)
    TabLayout tabs;
    /**
     * Public and static, so it holds the pager of the most recently created instance; ButterKnife
     * cannot bind static fields, so onViewCreated looks it up by id instead.
     */
    public static ViewPager viewPager;
    /**
     * Replaced with a new adapter each time the tabs are rebuilt: after the configuration call, on
     * the cached path and in onHiddenChanged.
     */
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Helper for the progress dialog, snackbars and alert dialogs; created in onCreateView, so
     * getConfigrationList and getLatestOrgId need the view to exist first.
     */
    Methods methods;
    /**
     * Tapping this image toggles actvHideShow between visible and gone.
     */
    @BindView(R.id.acivClickable)
    AppCompatImageView acivClickable;
    /**
     * Gets its click action only when the configuration list has an Erp.MarketingLink entry with a
     * value.
     */
    @BindView(R.id.actvHideShow)
    AppCompatTextView actvHideShow;
    /**
     * Shown or hidden by the Erp.IsMarketingVideo entry; left as the layout defines it when that
     * key is absent.
     */
    @BindView(R.id.llHideShow)
    LinearLayout llHideShow;
    /**
     * Captured in onCreateView and reused by onHiddenChanged, which runs without a new view being
     * inflated.
     */
    FragmentManager childFragMang;
    /**
     * Passed to InAppUpdateManager and matched in onActivityResult to spot the result of the
     * update flow.
     */
    private static final int REQ_CODE_VERSION_UPDATE = 530;
    /**
     * Stays null until a Security.ForceUpdateAndroidVersion entry asks for a newer version than
     * the built-in one.
     */
    private InAppUpdateManager inAppUpdateManager;
    /**
     * Read by getLatestOrgId for the org group id used in the host-URL request and in the database
     * queries.
     */
    private Login_Response_Table userBean;


    /**
     * Supplies the two tabs: position 0 is a new DashBoardFragment titled Dashboard and position 1
     * a new NotificationFragment titled TimeLine. Being a FragmentStatePagerAdapter, it lets pages
     * be destroyed and later rebuilt through getItem, which returns a fresh instance on each call.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are indexed by the same positions getItem uses; a position other than 0 or 1
            // gets a null title.
            final String[] POSITION = {"Dashboard", "TimeLine"};
            if (position == 0) {
                return POSITION[position];
            } else if (position == 1) {
                return POSITION[position];
            }
            return null;
        }

        @Override
        public int getCount() {
            // Must agree with getPageTitle and getItem, which handle positions 0 and 1 only.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is created on every call; nothing is kept between calls.
            final Fragment[] FRAGMENTS = new Fragment[3];
            if (position == 0) {
                FRAGMENTS[0] = new DashBoardFragment();
                return FRAGMENTS[0];
            } else if (position == 1) {
                FRAGMENTS[1] = new NotificationFragment();
                return FRAGMENTS[1];
            }
            // Any other position throws a NullPointerException, because requireNonNull is given
            // null; getCount keeps the pager within positions 0 and 1.
            return Objects.requireNonNull(null);
        }
    }

    /**
     * Android recreates fragments through the no-argument constructor, so it must stay public and
     * take no arguments.
     */
    public DashBoardMainFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_dash_board_main, container, false);
        childFragMang = getChildFragmentManager();
        // Binding must follow inflation; every @BindView field is read from this view.
        ButterKnife.bind(this, view);
        // Built with mActivity as it stands at this point; onViewCreated reassigns mActivity
        // afterwards but keeps this helper.
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Later calls such as setTitle, errorType and the rl_main snackbar target go to the
        // instance returned by MainActivity.getInstance.
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);
        viewPager = view.findViewById(R.id.viewPager);
        // Sets the title shown in the activity for this screen.
        mActivity.setTitle("Home", 1, false);
        // Call the API
        if (!VidyalayaApplication.configurationCall) {
            getConfigrationList();
        } else {
            // Call the Fragment
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(viewPagerAdapter);
            // Opens on position 1, the TimeLine tab.
            viewPager.setCurrentItem(1);
            // Called after setAdapter so the tabs take their labels from getPageTitle.
            tabs.setupWithViewPager(viewPager);
        }
        //--- TO clickable or not ---//
        acivClickable.setOnClickListener(view1 -> {
            if (actvHideShow.getVisibility() == View.GONE) {
                actvHideShow.setVisibility(View.VISIBLE);
            } else {
                actvHideShow.setVisibility(View.GONE);
            }
        });

        // Only onPageScrolled does work; the other two callbacks are empty.
        final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

            public void onPageScrolled(int position, float offset, int positionOffsetPixels) {

                // Records the index of the leftmost visible page while scrolling; once a swipe
                // settles on TimeLine this becomes 1, which onHiddenChanged later restores.
                VidyalayaApplication.viewpagerposition = position;
            }

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageSelected(int position) {

            }
        };

        // setOnPageChangeListener keeps a single listener, so setting it again replaces the
        // previous one.
        viewPager.setOnPageChangeListener(onPageChangeListener);
    }

    //---- Set All the Configration Param ----//
    private void getConfigrationList() {
        // When offline only a snackbar appears: no request is made, configurationCall stays false
        // and the pager gets no adapter from this call.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            final Login_Response_Table loginUserBean = Common_Methods.getLoginUser(mActivity);
            methods.isProgressShow(mActivity);
            // The org group id and org id are parsed with Long.parseLong before the request is
            // sent, so a non-numeric id throws NumberFormatException here rather than reaching the
            // callbacks.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong(loginUserBean.getOrgGroupId()),
                    Long.parseLong(loginUserBean.getOrgId()),
                    "YOUR_API_SECRET",
                    loginUserBean.getUserId(), new Callback<ConfigrationList>() {
                        @Override
                        public void success(ConfigrationList data, Response response) {
                            // Success and failure both hide the progress dialog opened just before
                            // the request.
                            methods.isProgressHide();
                            // Only status 1 sets configurationCall and applies the entries; any
                            // other status skips them but still builds the tabs below.
                            if (data.statusCode == 1) {
                                VidyalayaApplication.configurationCall = true;
                                // Entries are matched by ItemKey ignoring case, and a null
                                // ItemValue leaves the current static value alone. If a key
                                // appears twice, the later entry wins, since each match overwrites
                                // the field.
                                if (data.myTimeTableList.size() > 0) {
                                    for (int i = 0; i < data.myTimeTableList.size(); i++) {
                                        // String-valued keys like this one are copied as they are,
                                        // with no parsing.
                                        if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.AndroidStudentIntegrationType")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.AndroidStudentIntegrationType = data.myTimeTableList.get(i).ItemValue;
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.AndroidTeacherIntegrationType")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.AndroidTeacherIntegrationType = data.myTimeTableList.get(i).ItemValue;
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.MeetingProvider")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.ONLINEMEETINGPRODIVER = data.myTimeTableList.get(i).ItemValue;
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Common.IsScreenCaptureAndRecording")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                // Boolean.parseBoolean yields true only for "true"
                                                // in any case, so "1", "yes" or an empty value all
                                                // become false.
                                                VidyalayaApplication.IsScreenCaptureAndRecording = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.IsAllowMultipleLoginForStudent")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.IsMutlipleLogin = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Attendance.IsAttendanceRemarkRequire")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.IsAttendanceRemarkRequire = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Security.IsHostURLChangeRequired")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                // Read after the loop ends, so where this entry sits
                                                // in the list does not matter.
                                                VidyalayaApplication.IsHostURLChangeRequired = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Attendance.IsLeaveAppliedShow")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.IsLeaveAppliedShow = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsOnlineFeePayOrderwise")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.IsOnlineFeePayOrderwise = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("sCommon.IsOptimizeAppImageUpload")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.IsOptimizeAppImageUpload = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("eExam.IsAnswerAutoSave")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.IsAnswerAutoSave = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.IsStudentSubmitAssignment")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.ISONLINESUBMITASSIGNMENT = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Security.IsActiveReview")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.ISACTIVEREVIEW = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsShowExemptionAmountMobileSide")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.IsShowExemptionAmountMobileSide = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Security.IsFreeApp")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.IsFreeApp = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.IsStopPendingFeeOnlineLearning")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.IsStopPendingFeeOnlineLearning = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.IsOptimizeStudentAssignmentImageUpload")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.IsOptimizeStudentAssignmentImageUpload = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsOnlineFeeAmountEdit")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.IsOnlineFeeAmountEdit = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsOnlineFeePayTransactionDelayTime")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                // Integer.parseInt accepts whole numbers only; a
                                                // value such as "2.5" throws NumberFormatException
                                                // inside the success callback.
                                                VidyalayaApplication.IsOnlineFeePayTransactionDelayTime = Integer.parseInt(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("eExam.IsExamServerless")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.IsExamServerless = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.IsZoomRecording")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.IsZoomRecording = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Academic.IsClassworkHomeworkBasedOnApproval")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.listingconfigrationClassworkQueue = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Academic.IsShowHomeworkStatus")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.configrationCheck = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsVideoPlaylist")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.IsVideoPlaylist = data.myTimeTableList.get(i).ItemValue;
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsAssignmentDocumentUploadRequired")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.IsAssignmentDocumentUploadRequired = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Academic.IsClassworkHomeworkSubmitAssignment")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.IsClassworkHomeworkSubmitAssignment = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Erp.IsMarketingVideo")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                // This entry changes the view directly instead of
                                                // storing a static flag, so its effect is limited to
                                                // this fragment's current view.
                                                if (Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue)) {
                                                    llHideShow.setVisibility(View.VISIBLE);
                                                } else {
                                                    llHideShow.setVisibility(View.GONE);
                                                }
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Erp.MarketingLink")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                // The link is captured for the listener; tapping the
                                                // label opens it with ACTION_VIEW and then hides the
                                                // label.
                                                final String openLink = data.myTimeTableList.get(i).ItemValue;
                                                actvHideShow.setOnClickListener(view -> {
                                                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(openLink)));
                                                    actvHideShow.setVisibility(View.GONE);
                                                });
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Biometric.InOutUsingImageCapture")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.InOutUsingImageCapture = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Biometric.ManualPunchLocation")) {
                                            if (data.myTimeTableList.get(i).ItemValue != null) {
                                                VidyalayaApplication.ManualPunchLocationWithAddress = data.myTimeTableList.get(i).ItemValue;
                                            }
                                        } else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Alert.AdPolicy")) {
                                            if(data.myTimeTableList.get(i).ItemValue!=null) {
                                                VidyalayaApplication.AlertAdPolicy = data.myTimeTableList.get(i).ItemValue;
                                            }
                                        }else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("FrontOffice.IsVisitorGatePassApprovalBased")) {
                                            if(data.myTimeTableList.get(i).ItemValue!=null) {
                                                VidyalayaApplication.IsVisitorGatePassApprovalBased = Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        }else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsOnlinePaymentKitUat")) {
                                            final String fee = data.myTimeTableList.get(i).ItemValue;
                                        }else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("FrontOffice.IsOTPBaseVisitorLog")) {
                                            if(data.myTimeTableList.get(i).ItemValue!=null) {
                                                VidyalayaApplication.IsVisitorLogOTPBase= Boolean.parseBoolean(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        }else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Security.ForceUpdateAndroidVersion")) {
                                            if(data.myTimeTableList.get(i).ItemValue!=null){
                                                // The built-in version and the server value are both
                                                // turned into integers by removing their dots, and
                                                // the update starts only when the server number is
                                                // larger. For example, a server value of "5.3.23"
                                                // gives 5323, which beats 5322, so the update flow
                                                // begins. An empty server value gives 0 and starts
                                                // nothing. Segments are not compared one by one,
                                                // only the joined digits.
                                                String fp="5.3.22";
                                                String vc = data.myTimeTableList.get(i).ItemValue.replace(".","");
                                                int versionCheck = vc.equalsIgnoreCase("") ? 0 : Integer.parseInt(vc);
                                                int CHINT=Integer.parseInt(fp.replace(".",""));
                                                if(CHINT<versionCheck){
                                                    // IMMEDIATE mode shows a blocking update screen, and
                                                    // resumeUpdates resumes that flow when the user
                                                    // returns to the app; the cancel result comes back
                                                    // through onActivityResult with
                                                    // REQ_CODE_VERSION_UPDATE.
                                                    inAppUpdateManager = InAppUpdateManager.Builder(mActivity, REQ_CODE_VERSION_UPDATE)
                                                            .resumeUpdates(true) // Resume flow to update if user leave app
                                                            .mode(Constants.UpdateMode.IMMEDIATE);
                                                    // Start update
                                                    inAppUpdateManager.checkForAppUpdate();
                                                }
                                            }
                                        }else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.OnlineLearningAttachmentSizeValidation")) {
                                            if(data.myTimeTableList.get(i).ItemValue!=null) {
                                                // Double.parseDouble accepts decimal values; this
                                                // size limit and the similar ones below throw
                                                // NumberFormatException on text that is not a
                                                // number.
                                                VidyalayaApplication.IsOnlineLearingSizeValidation= Double.parseDouble(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        }else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Employee.EmployeeLeaveAttachmentSizeValidation")) {
                                            if(data.myTimeTableList.get(i).ItemValue!=null) {
                                                VidyalayaApplication.IsEmployeeLeaveAttachmentSizeValidation= Double.parseDouble(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        }else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.MyLeaveRequestAttachmentSizeValidation")) {
                                            if(data.myTimeTableList.get(i).ItemValue!=null) {
                                                VidyalayaApplication.IsLeaveRequestAttachmentSizeValidation= Double.parseDouble(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        }else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.CircularAttachmentSizeValidation")) {
                                            if(data.myTimeTableList.get(i).ItemValue!=null) {
                                                VidyalayaApplication.IsCircularAttachmentSizeValidation= Double.parseDouble(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        }else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.AssignmentAttachmentSizeValidation")) {
                                            if(data.myTimeTableList.get(i).ItemValue!=null) {
                                                VidyalayaApplication.IsAssignmentAttachmentSizeValidation= Double.parseDouble(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        }else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.AssignTaskAttachmentSizeValidation")) {
                                            if(data.myTimeTableList.get(i).ItemValue!=null) {
                                                VidyalayaApplication.IsAssignedTaskAttachmentSizeValidation= Double.parseDouble(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        }else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.QueryAttachmentSizeValidation")) {
                                            if(data.myTimeTableList.get(i).ItemValue!=null) {
                                                VidyalayaApplication.IsQueryAttachmentSizeValidation= Double.parseDouble(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        }else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.BehaviourAttachmentSizeValidation")) {
                                            if(data.myTimeTableList.get(i).ItemValue!=null) {
                                                VidyalayaApplication.IsBehaviorAttachmentSizeValidation= Double.parseDouble(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        }else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Academic.ClassworkAttachmentSizeValidation")) {
                                            if(data.myTimeTableList.get(i).ItemValue!=null) {
                                                VidyalayaApplication.IsClassworkAttachmentSizeValidation= Double.parseDouble(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        }else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Employee.EmployeeAttachmentSizeValidation")) {
                                            if(data.myTimeTableList.get(i).ItemValue!=null) {
                                                VidyalayaApplication.IsEmployeeAttachmentSizeValidation= Double.parseDouble(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        }else if (data.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Student.StudentAttachmentSizeValidation")) {
                                            if(data.myTimeTableList.get(i).ItemValue!=null) {
                                                VidyalayaApplication.IsStudentAttachmentSizeValidation= Double.parseDouble(data.myTimeTableList.get(i).ItemValue);
                                            }
                                        }
                                    }
                                    // Both checks use the values left after the whole list has
                                    // been read, so each depends only on whether its key appeared
                                    // with a value in the response.
                                    if (VidyalayaApplication.IsHostURLChangeRequired) {
                                        getLatestOrgId();
                                    }
                                    if (VidyalayaApplication.IsScreenCaptureAndRecording) {
                                        // FLAG_SECURE blocks screenshots and screen recording of
                                        // the activity window; nothing here clears it again.
                                        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                                    }
                                }
                            }
                            // Runs for every successful HTTP response, including a status other
                            // than 1 or an empty list, so the tabs appear either way.
                            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
                            viewPager.setAdapter(viewPagerAdapter);
                            viewPager.setCurrentItem(1);
                            tabs.setupWithViewPager(viewPager);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the tabs are not built and configurationCall stays false;
                            // errorType in the activity handles the error.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Same offline message as in getLatestOrgId and get_Check_Version.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Asks the server for the host URL of the user's org group and stores it as the current entry
     * in the local Get_Host_URL_Response_Table. If the stored host URL for the current user
     * differs from the new one, MainActivity is restarted and this activity finished. It is called
     * only after the configuration list sets IsHostURLChangeRequired.
     */
    void getLatestOrgId() {
        // The try covers building and sending the request only; the callback bodies run later,
        // outside this block.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Uses getInstance1 and sends the org group id as a string, unlike the
                // configuration call, which parses it to a long.
                WebApiClient.getInstance1(mActivity).getWebApi_gson().get_Host_URL(userBean.getOrgGroupId(), new Callback<Get_Host_URL_Response_Table>() {
                    @Override
                    public void success(Get_Host_URL_Response_Table get_host_url_response, Response response) {

                        // Only HTTP 200 is handled as a reply; any other status reaches the else
                        // branch below.
                        int code = response.getStatus();
                        if (code == 200) {
                            // A returned id of "12" gives 12 and continues; an empty string gives
                            // 0 and shows the invalid-registration snackbar instead.
                            long Org_Grp_Id = get_host_url_response.getOrgGroupId().length() > 0 ? Integer.parseInt(get_host_url_response.getOrgGroupId()) : 0;
                            if (Org_Grp_Id != 0) {
                                String Get_Url = "";

                                if (get_host_url_response.getApihosturl() != null) {
                                    // A URL ending in '/' loses that final character before it is
                                    // stored; if no URL is returned, Get_Url stays an empty
                                    // string.
                                    if (get_host_url_response.getApihosturl().endsWith("/")) {
                                        char c = '/';
                                        Get_Url = common_methods.lastCharacterRemoveMethod(get_host_url_response.getApihosturl(), c);
                                    } else {
                                        Get_Url = get_host_url_response.getApihosturl();
                                    }
                                }
                                // Looks up one stored row for the user's org group; querySingle
                                // returns null when none exists.
                                Get_Host_URL_Response_Table get_host_url_responseTable = new Select().from(Get_Host_URL_Response_Table.class).where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(userBean.getOrgGroupId())).querySingle();

                                // An existing row is updated in place; otherwise a new row is
                                // saved. Both ways the row holds the trimmed URL and is marked as
                                // the current user.
                                if (get_host_url_responseTable != null) {
                                    get_host_url_responseTable.setApihosturl(Get_Url);
                                    get_host_url_responseTable.setCurrentUser(true);
                                    get_host_url_responseTable.update();
                                } else {
                                    Get_Host_URL_Response_Table get_host_url_response_table1 = new Get_Host_URL_Response_Table();
                                    get_host_url_response_table1.setOrgGroupId(get_host_url_response.getOrgGroupId());
                                    get_host_url_response_table1.setApihosturl(Get_Url);
                                    get_host_url_response_table1.setCurrentUser(true);
                                    get_host_url_response_table1.save();
                                }

                                //-----Update Not equal Org Group id ------//
                                new Update<>(Get_Host_URL_Response_Table.class).set(Get_Host_URL_Response_Table_Table.IsCurrentUser.eq(false))
                                        .where(Get_Host_URL_Response_Table_Table.IsCurrentUser.is(true))
                                        .and(Get_Host_URL_Response_Table_Table.OrgGroupId.isNot(userBean.getOrgGroupId()))
                                        .query();
                                //-----Update Not equal Org Group id ------//
                                if (!Get_Url.equalsIgnoreCase(Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)))) {
                                    // Relaunches MainActivity with the new host and closes the
                                    // present activity.
                                    mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                                    mActivity.finish();
                                }
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Please enter a valid registration number");
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity's errorType handles the failure; no progress dialog was
                        // opened for this request.
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Catches only exceptions raised while the request is being set up.
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    //----- Check the Update Version Call ----//
    public void get_Check_Version(String Android_VersionName, final Context mContext) {
        // Sends 1, the org group id and the given version name to the version-check endpoint.
        // ISVERSIONCHECK becomes true for any non-null reply, whether or not an update is needed.
        // The dialog appears only when isUpdate equals "true" ignoring case.
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                // The connectivity test and client use mContext, while the org group id is taken
                // from the login user of mActivity.
                WebApiClient.getInstance(mContext).getWebApi_gson().get_Check_Version(1, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Android_VersionName, new Callback<CheckVersion>() {
                    @Override
                    public void success(CheckVersion checkVersion, Response response) {
                        if (checkVersion != null) {
                            try {
                                VidyalayaApplication.ISVERSIONCHECK = true;
                                if (checkVersion.getIsUpdate() != null && checkVersion.getIsUpdate().equalsIgnoreCase("true")) {
                                    // getString throws when the fragment is not attached to an
                                    // activity; the surrounding try catches and logs that.
                                    methods.showAlertDialogGeneralRedirect(getActivity(), getString(R.string.app_name), getString(R.string.ok), getString(R.string.cancel), getString(R.string.latest_version_msg));

                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mActivity is refreshed before setTitle because onHiddenChanged can run without
        // onViewCreated running first.
        mActivity = MainActivity.getInstance();
        if (!hidden) {
            mActivity.setTitle("Home", 1, false);
            DashBoardFragment.isHidden = true;
            viewPagerAdapter = new ViewPagerAdapter(childFragMang);
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.setCurrentItem(VidyalayaApplication.viewpagerposition);
            tabs.setupWithViewPager(viewPager);
        }
    }

    //---- Activity Result ----//
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Retry the immediate update when the user cancelled it
        if (requestCode == REQ_CODE_VERSION_UPDATE) {
            // In IMMEDIATE mode a cancel starts the update check again, so the update prompt keeps
            // returning until the update is accepted; inAppUpdateManager was set by the builder
            // that started this flow.
            if (resultCode == Activity.RESULT_CANCELED) {
                inAppUpdateManager.checkForAppUpdate();
            }

        }
        // Called after the update handling, so results with other request codes still reach the
        // base fragment.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
