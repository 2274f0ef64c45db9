/*
 * Fetches one employee's full record from a web API and shows it in six collapsible sections, one
 * open at a time. The selected search item reaches the fragment through the constructor, or
 * through the JSON copy in the arguments when the system recreates the fragment. onCreateView
 * inflates the layout and binds the views. onViewCreated then loads the logged-in user, wires
 * every tappable view to the single onClick, and starts the request. The callback fills the text
 * views and keeps the returned record, which the address tabs later read to switch between
 * present, emergency and permanent addresses.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Employee360FullDetailResponse;
import com.obtanor.obtanor.response.GetEmployeeAutoSearchResponse;
import com.obtanor.obtanor.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A single onClick serves all nine tappable views: the six section headers and the three address
 * tabs. It tells them apart by view id.
 */
public class EmployeeDetails360Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * Supplies EmployeeId and OrganizationId to the request. It must be non-null by the time
     * onViewCreated runs, which the constructor or onCreate ensures.
     */
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;
    /**
     * Each section is built from three kinds of bound views: a CardView header that takes taps, a
     * LinearLayout body that is shown or hidden, and a down arrow paired with an up arrow further
     * below.
     */
    @BindView(R.id.cvEmployeeDetails)
    CardView cvEmployeeDetails;
    @BindView(R.id.llEmployeeDetail)
    LinearLayout llEmployeeDetail;
    @BindView(R.id.acivEmployeeDetailDownArrow)
    AppCompatImageView acivEmployeeDetailDownArrow;
    @BindView(R.id.cvCommunication)
    CardView cvCommunication;
    @BindView(R.id.llCommunication)
    LinearLayout llCommunication;
    @BindView(R.id.acivCommunicationDownArrow)
    AppCompatImageView acivCommunicationDownArrow;
    @BindView(R.id.cvJobInfo)
    CardView cvJobInfo;
    @BindView(R.id.llJobInfo)
    LinearLayout llJobInfo;
    @BindView(R.id.acivJobInfoDownArrow)
    AppCompatImageView acivJobInfoDownArrow;
    @BindView(R.id.cvOtherDetails)
    CardView cvOtherDetails;
    @BindView(R.id.llOtherDetails)
    LinearLayout llOtherDetails;
    @BindView(R.id.acivODDownArrow)
    AppCompatImageView acivODDownArrow;
    @BindView(R.id.cvPED)
    CardView cvPED;
    @BindView(R.id.llPED)
    LinearLayout llPED;
    @BindView(R.id.acivPEDDownArrow)
    AppCompatImageView acivPEDDownArrow;
    @BindView(R.id.cvEmployeeAddress)
    CardView cvEmployeeAddress;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.acivAddressDownArrow)
    AppCompatImageView acivAddressDownArrow;
    /**
     * Up arrows are the partners of the down arrows above. After any header tap, only the tapped
     * section shows its up arrow, and every other section shows its down arrow. Before the first
     * tap, the state comes from the layout.
     */
    @BindView(R.id.acivEmployeeDetailUpArrow)
    AppCompatImageView acivEmployeeDetailUpArrow;
    @BindView(R.id.acivCommunicationUpArrow)
    AppCompatImageView acivCommunicationUpArrow;
    @BindView(R.id.acivJobInfoUpArrow)
    AppCompatImageView acivJobInfoUpArrow;
    @BindView(R.id.acivODUpArrow)
    AppCompatImageView acivODUpArrow;
    @BindView(R.id.acivPEDUpArrow)
    AppCompatImageView acivPEDUpArrow;
    @BindView(R.id.acivAddressUpArrow)
    AppCompatImageView acivAddressUpArrow;
    /**
     * These text views are filled only by the success callback. Several of them are rewritten
     * later by the address tabs.
     */
    @BindView(R.id.actvEmployeeName)
    AppCompatTextView actvEmployeeName;
    @BindView(R.id.actvEmployeeCode)
    AppCompatTextView actvEmployeeCode;
    @BindView(R.id.actvUidNo)
    AppCompatTextView actvUidNo;
    @BindView(R.id.actvContactNo)
    AppCompatTextView actvContactNo;
    @BindView(R.id.actvCompanyNo)
    AppCompatTextView actvCompanyNo;
    @BindView(R.id.actvCompanyEmail)
    AppCompatTextView actvCompanyEmail;
    @BindView(R.id.actvEmployeeEmail)
    AppCompatTextView actvEmployeeEmail;
    @BindView(R.id.actvDesignation)
    AppCompatTextView actvDesignation;
    @BindView(R.id.actvDepartment)
    AppCompatTextView actvDepartment;
    @BindView(R.id.actvJIQualification)
    AppCompatTextView actvJIQualification;
    @BindView(R.id.actvJoiningDate)
    AppCompatTextView actvJoiningDate;
    @BindView(R.id.actvEmployeeGrade)
    AppCompatTextView actvEmployeeGrade;
    @BindView(R.id.actvEmployeeGroup)
    AppCompatTextView actvEmployeeGroup;
    @BindView(R.id.actvBirthDate)
    AppCompatTextView actvBirthDate;
    @BindView(R.id.actvGender)
    AppCompatTextView actvGender;
    @BindView(R.id.actvBloodGroup)
    AppCompatTextView actvBloodGroup;
    @BindView(R.id.actvCasteCategory)
    AppCompatTextView actvCasteCategory;
    @BindView(R.id.actvReligion)
    AppCompatTextView actvReligion;
    @BindView(R.id.actvFamilyCaste)
    AppCompatTextView actvFamilyCaste;
    @BindView(R.id.actvIdentiMark)
    AppCompatTextView actvIdentiMark;
    @BindView(R.id.actvAadharNo)
    AppCompatTextView actvAadharNo;
    @BindView(R.id.actvUIDNo)
    AppCompatTextView actvUIDNo;
    @BindView(R.id.actvAddress)
    AppCompatTextView actvAddress;
    @BindView(R.id.actvCity)
    AppCompatTextView actvCity;
    @BindView(R.id.actvState)
    AppCompatTextView actvState;
    @BindView(R.id.actvPinCode)
    AppCompatTextView actvPinCode;
    @BindView(R.id.actvDuration)
    AppCompatTextView actvDuration;
    @BindView(R.id.actvJobDesc)
    AppCompatTextView actvJobDesc;
    @BindView(R.id.actvLastSalary)
    AppCompatTextView actvLastSalary;
    @BindView(R.id.actvLeaveReason)
    AppCompatTextView actvLeaveReason;
    @BindView(R.id.actvCompanyName)
    AppCompatTextView actvCompanyName;
    @BindView(R.id.actvODQualification)
    AppCompatTextView actvODQualification;
    @BindView(R.id.actvPEDDesignation)
    AppCompatTextView actvPEDDesignation;
    /**
     * These three views act as tabs for the address section. They take clicks as well as
     * displaying text.
     */
    @BindView(R.id.actvPresent)
    AppCompatTextView actvPresent;
    @BindView(R.id.actvEmergency)
    AppCompatTextView actvEmergency;
    @BindView(R.id.actvPermanent)
    AppCompatTextView actvPermanent;
    /**
     * Each outcome of the request makes exactly one of llMain and llNoDataFound visible: success
     * shows llMain, and a non-1 status, a network failure or no connection show llNoDataFound.
     */
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.actvAddressContactNo)
    AppCompatTextView actvAddressContactNo;
    /**
     * Works like llMain and llNoDataFound, but inside the previous-employment section. It is shown
     * when the returned list is empty and llPEDInside is hidden.
     */
    @BindView(R.id.llNoDataFoundPreviousEmployement)
    LinearLayout llNoDataFoundPreviousEmployement;
    @BindView(R.id.llPEDInside)
    LinearLayout llPEDInside;
    /**
     * Set only when a response comes back with StatusCode 1. The address tab taps read from it and
     * do nothing while it is still null.
     */
    Employee360FullDetailResponse.EmployeeDetails employeeDetails;
    /**
     * Read from stored login data in onViewCreated. It supplies the org group id and user id for
     * the request, so it must be set before getEmployeeMoreDetail runs.
     */
    Login_Response_Table userBean;

    /**
     * The selected search item comes in through the constructor and is kept for the request made
     * in onViewCreated. It is also kept as JSON in the arguments, so a fragment the system
     * recreates gets it back in onCreate.
     */
    public EmployeeDetails360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList) {
        this.employeeAutoSearchList = employeeAutoSearchList;
        // The item is stored as a JSON string, so the Bundle needs only a String. The item's class
        // does not have to be Parcelable or Serializable.
        Bundle args = new Bundle();
        args.putString("employeeAutoSearchList", new Gson().toJson(employeeAutoSearchList));
        setArguments(args);
    }

    /**
     * Used by the system when it recreates this fragment; onCreate reads the employee back from
     * the arguments.
     */
    public EmployeeDetails360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is null only when the no-arg constructor was used. A fragment built with the
        // other constructor already holds the item, so the JSON is not parsed again.
        if (employeeAutoSearchList == null) {
            employeeAutoSearchList = new Gson().fromJson(getArguments().getString("employeeAutoSearchList"), GetEmployeeAutoSearchResponse.EmployeeAutoSearchList.class);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_employee_details360, container, false);
        // Fills every @BindView field from the inflated view. This must happen before
        // onViewCreated touches any of them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity is taken from the MainActivity singleton. Everything below uses it as the
        // context for the title, the connection check, the progress indicator, snackbars and
        // colours.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("360 View", 2);
        mActivity.hideTitleBar(false);
        // Loaded before getEmployeeMoreDetail, whose request reads the org group id and user id
        // from it.
        userBean = Common_Methods.getLoginUser(mActivity);
        // All these listeners point at this fragment's onClick, which dispatches on the view id.
        cvEmployeeDetails.setOnClickListener(this);
        cvCommunication.setOnClickListener(this);
        cvJobInfo.setOnClickListener(this);
        cvOtherDetails.setOnClickListener(this);
        cvPED.setOnClickListener(this);
        cvEmployeeAddress.setOnClickListener(this);
        actvPresent.setOnClickListener(this);
        actvEmergency.setOnClickListener(this);
        actvPermanent.setOnClickListener(this);
        // Called last so that the bound views, listeners and userBean are all ready when the
        // callback fires.
        getEmployeeMoreDetail();
    }

    /**
     * Without a connection, shows a snackbar and the no-data layout and sends no request. In that
     * case employeeDetails stays null and the address tabs do nothing. With a connection, shows
     * progress and issues an asynchronous Retrofit 1 call. On Android its callback runs on the
     * main thread, so the views can be updated directly inside it.
     */
    private void getEmployeeMoreDetail() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The employee and organization ids come from the search item; the org group id and
            // user id come from the logged-in user, so both objects must be in place before this
            // call.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployee360fullDetails(employeeAutoSearchList.EmployeeId, employeeAutoSearchList.OrganizationId, userBean.getOrgGroupId(), "YOUR_API_AUTH_TOKEN", userBean.getUserId(), new Callback<Employee360FullDetailResponse>() {
                @Override
                public void success(Employee360FullDetailResponse response, Response response2) {
                    // Progress is hidden before the status is inspected, so it disappears whatever
                    // the status.
                    methods.isProgressHide();
                    // Only StatusCode 1 counts as success. Any other value shows the server's
                    // Message in a snackbar and swaps to the no-data layout.
                    if (response.StatusCode == 1) {
                        llMain.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                        // Kept for the address tabs, which rewrite the address fields from this
                        // record without another request.
                        employeeDetails = response.employeeDetailsList;
                        actvEmployeeName.setText(response.employeeDetailsList.EmployeeName);
                        actvEmployeeCode.setText(response.employeeDetailsList.Code);
                        // UIDNumber is shown twice, here and again in the section below.
                        // Qualification is likewise shown in both the job section and the section
                        // that follows it.
                        actvUidNo.setText(response.employeeDetailsList.UIDNumber);
                        actvContactNo.setText(response.employeeDetailsList.MobileNumber);
                        actvCompanyNo.setText(response.employeeDetailsList.PhoneNoCompany);
                        actvCompanyEmail.setText(response.employeeDetailsList.CompanyEmail);
                        actvEmployeeEmail.setText(response.employeeDetailsList.PersonalEmail);

                        //Job Information
                        actvDesignation.setText(response.employeeDetailsList.EmployeeDesignation);
                        actvDepartment.setText(response.employeeDetailsList.OrganizationDepartment);
                        actvJIQualification.setText(response.employeeDetailsList.Qualification);
                        actvJoiningDate.setText(response.employeeDetailsList.DateOfJoining);
                        actvEmployeeGrade.setText(response.employeeDetailsList.EmployeeGrade);
                        actvEmployeeGroup.setText(response.employeeDetailsList.EmployeeGroup);

                        //OtherDetails
                        actvBirthDate.setText(response.employeeDetailsList.DateOfBirth);
                        actvGender.setText(response.employeeDetailsList.Gender);
                        actvBloodGroup.setText(response.employeeDetailsList.BloodGroup);
                        actvODQualification.setText(response.employeeDetailsList.Qualification);
                        actvCasteCategory.setText(response.employeeDetailsList.CasteCategory);
                        actvReligion.setText(response.employeeDetailsList.Religion);
                        actvFamilyCaste.setText(response.employeeDetailsList.FamilyCast);
                        actvIdentiMark.setText(response.employeeDetailsList.IdentificationMark1);
                        actvAadharNo.setText(response.employeeDetailsList.AdhaarNumber);
                        actvUIDNo.setText(response.employeeDetailsList.UIDNumber);

                        //Address
                        actvAddress.setText(response.employeeDetailsList.PresentAddress);
                        actvCity.setText(response.employeeDetailsList.PresentCity);
                        actvState.setText(response.employeeDetailsList.PresentState);
                        actvPinCode.setText(response.employeeDetailsList.PresentZipCode);
                        actvAddressContactNo.setText(response.employeeDetailsList.PresentContactNo);

                        //Previous Employement Details
                        if (response.employeeDetailsList.PreviousEmploymentDetails.size() > 0) {
                            llNoDataFoundPreviousEmployement.setVisibility(View.GONE);
                            llPEDInside.setVisibility(View.VISIBLE);
                            actvPEDDesignation.setText(response.employeeDetailsList.PreviousEmploymentDetails.get(0).PrevDesignation);
                            actvJobDesc.setText(response.employeeDetailsList.PreviousEmploymentDetails.get(0).JobDescription);
                            actvDuration.setText(response.employeeDetailsList.PreviousEmploymentDetails.get(0).Duration);
                            actvLastSalary.setText(response.employeeDetailsList.PreviousEmploymentDetails.get(0).LastSalary);
                            actvLeaveReason.setText(response.employeeDetailsList.PreviousEmploymentDetails.get(0).ReasonForLeaving);
                            actvCompanyName.setText(response.employeeDetailsList.PreviousEmploymentDetails.get(0).PrevCompanyName);
                        } else {
                            llNoDataFoundPreviousEmployement.setVisibility(View.VISIBLE);
                            llPEDInside.setVisibility(View.GONE);
                        }
                    } else {
                        // The message comes from the server response, and the main layout is
                        // hidden so that stale or empty fields are not shown.
                        methods.showSnackbar(mActivity.rl_main, response.Message);
                        llMain.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // The activity receives the error before the progress indicator is hidden. The
                    // fragment then shows its no-data layout whatever kind of error occurred.
                    mActivity.errorType(error);
                    methods.isProgressHide();
                    llMain.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // No request is made here, so neither callback runs. The no-data layout is set up
            // directly instead.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            llMain.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);

        }
    }


    @Override
    public void onClick(View v) {
        // Header cases set every body and arrow explicitly rather than toggling. Tapping the
        // section that is already open therefore leaves it open. For example, two taps on
        // cvJobInfo both end with only llJobInfo visible and only its up arrow showing.
        switch (v.getId()) {
            // Opens the employee details body and closes the other five. Its down arrow is hidden
            // and its up arrow shown, while every other section gets the reverse.
            case R.id.cvEmployeeDetails:
                llEmployeeDetail.setVisibility(View.VISIBLE);
                llCommunication.setVisibility(View.GONE);
                llJobInfo.setVisibility(View.GONE);
                llOtherDetails.setVisibility(View.GONE);
                llPED.setVisibility(View.GONE);
                llAddress.setVisibility(View.GONE);
                acivEmployeeDetailDownArrow.setVisibility(View.GONE);
                acivCommunicationDownArrow.setVisibility(View.VISIBLE);
                acivJobInfoDownArrow.setVisibility(View.VISIBLE);
                acivODDownArrow.setVisibility(View.VISIBLE);
                acivPEDDownArrow.setVisibility(View.VISIBLE);
                acivAddressDownArrow.setVisibility(View.VISIBLE);
                acivEmployeeDetailUpArrow.setVisibility(View.VISIBLE);
                acivCommunicationUpArrow.setVisibility(View.GONE);
                acivJobInfoUpArrow.setVisibility(View.GONE);
                acivODUpArrow.setVisibility(View.GONE);
                acivPEDUpArrow.setVisibility(View.GONE);
                acivAddressUpArrow.setVisibility(View.GONE);
                break;
            // The same pattern as above, with llCommunication as the open body.
            case R.id.cvCommunication:
                llEmployeeDetail.setVisibility(View.GONE);
                llCommunication.setVisibility(View.VISIBLE);
                llJobInfo.setVisibility(View.GONE);
                llOtherDetails.setVisibility(View.GONE);
                llPED.setVisibility(View.GONE);
                llAddress.setVisibility(View.GONE);
                acivEmployeeDetailDownArrow.setVisibility(View.VISIBLE);
                acivCommunicationDownArrow.setVisibility(View.GONE);
                acivJobInfoDownArrow.setVisibility(View.VISIBLE);
                acivODDownArrow.setVisibility(View.VISIBLE);
                acivPEDDownArrow.setVisibility(View.VISIBLE);
                acivAddressDownArrow.setVisibility(View.VISIBLE);
                acivEmployeeDetailUpArrow.setVisibility(View.GONE);
                acivCommunicationUpArrow.setVisibility(View.VISIBLE);
                acivJobInfoUpArrow.setVisibility(View.GONE);
                acivODUpArrow.setVisibility(View.GONE);
                acivPEDUpArrow.setVisibility(View.GONE);
                acivAddressUpArrow.setVisibility(View.GONE);
                break;
            // The same pattern, with llJobInfo open and only its up arrow visible.
            case R.id.cvJobInfo:
                llEmployeeDetail.setVisibility(View.GONE);
                llCommunication.setVisibility(View.GONE);
                llJobInfo.setVisibility(View.VISIBLE);
                llOtherDetails.setVisibility(View.GONE);
                llPED.setVisibility(View.GONE);
                llAddress.setVisibility(View.GONE);
                acivEmployeeDetailDownArrow.setVisibility(View.VISIBLE);
                acivCommunicationDownArrow.setVisibility(View.VISIBLE);
                acivJobInfoDownArrow.setVisibility(View.GONE);
                acivODDownArrow.setVisibility(View.VISIBLE);
                acivPEDDownArrow.setVisibility(View.VISIBLE);
                acivAddressDownArrow.setVisibility(View.VISIBLE);
                acivEmployeeDetailUpArrow.setVisibility(View.GONE);
                acivCommunicationUpArrow.setVisibility(View.GONE);
                acivJobInfoUpArrow.setVisibility(View.VISIBLE);
                acivODUpArrow.setVisibility(View.GONE);
                acivPEDUpArrow.setVisibility(View.GONE);
                acivAddressUpArrow.setVisibility(View.GONE);
                break;
            // The same pattern, with llOtherDetails open and the OD arrows swapped.
            case R.id.cvOtherDetails:
                llEmployeeDetail.setVisibility(View.GONE);
                llCommunication.setVisibility(View.GONE);
                llJobInfo.setVisibility(View.GONE);
                llOtherDetails.setVisibility(View.VISIBLE);
                llPED.setVisibility(View.GONE);
                llAddress.setVisibility(View.GONE);
                acivEmployeeDetailDownArrow.setVisibility(View.VISIBLE);
                acivCommunicationDownArrow.setVisibility(View.VISIBLE);
                acivJobInfoDownArrow.setVisibility(View.VISIBLE);
                acivODDownArrow.setVisibility(View.GONE);
                acivPEDDownArrow.setVisibility(View.VISIBLE);
                acivAddressDownArrow.setVisibility(View.VISIBLE);
                acivEmployeeDetailUpArrow.setVisibility(View.GONE);
                acivCommunicationUpArrow.setVisibility(View.GONE);
                acivJobInfoUpArrow.setVisibility(View.GONE);
                acivODUpArrow.setVisibility(View.VISIBLE);
                acivPEDUpArrow.setVisibility(View.GONE);
                acivAddressUpArrow.setVisibility(View.GONE);
                break;
            // The same pattern, with llPED open. Its contents were already decided by the
            // callback: either the first previous-job fields or the inner no-data layout.
            case R.id.cvPED:
                llEmployeeDetail.setVisibility(View.GONE);
                llCommunication.setVisibility(View.GONE);
                llJobInfo.setVisibility(View.GONE);
                llOtherDetails.setVisibility(View.GONE);
                llPED.setVisibility(View.VISIBLE);
                llAddress.setVisibility(View.GONE);
                acivEmployeeDetailDownArrow.setVisibility(View.VISIBLE);
                acivCommunicationDownArrow.setVisibility(View.VISIBLE);
                acivJobInfoDownArrow.setVisibility(View.VISIBLE);
                acivODDownArrow.setVisibility(View.VISIBLE);
                acivPEDDownArrow.setVisibility(View.GONE);
                acivAddressDownArrow.setVisibility(View.VISIBLE);
                acivEmployeeDetailUpArrow.setVisibility(View.GONE);
                acivCommunicationUpArrow.setVisibility(View.GONE);
                acivJobInfoUpArrow.setVisibility(View.GONE);
                acivODUpArrow.setVisibility(View.GONE);
                acivPEDUpArrow.setVisibility(View.VISIBLE);
                acivAddressUpArrow.setVisibility(View.GONE);
                break;
            // The same pattern, with llAddress open. The address shown inside depends on the most
            // recent tab tap, not on this header.
            case R.id.cvEmployeeAddress:
                llEmployeeDetail.setVisibility(View.GONE);
                llCommunication.setVisibility(View.GONE);
                llJobInfo.setVisibility(View.GONE);
                llOtherDetails.setVisibility(View.GONE);
                llPED.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
                acivEmployeeDetailDownArrow.setVisibility(View.VISIBLE);
                acivCommunicationDownArrow.setVisibility(View.VISIBLE);
                acivJobInfoDownArrow.setVisibility(View.VISIBLE);
                acivODDownArrow.setVisibility(View.VISIBLE);
                acivPEDDownArrow.setVisibility(View.VISIBLE);
                acivAddressDownArrow.setVisibility(View.GONE);
                acivEmployeeDetailUpArrow.setVisibility(View.GONE);
                acivCommunicationUpArrow.setVisibility(View.GONE);
                acivJobInfoUpArrow.setVisibility(View.GONE);
                acivODUpArrow.setVisibility(View.GONE);
                acivPEDUpArrow.setVisibility(View.GONE);
                acivAddressUpArrow.setVisibility(View.VISIBLE);
                break;

            // Ignored until a successful response has set employeeDetails. The tapped tab gets
            // white text on the gradient drawable, and the other two get black text on a white
            // background, so exactly one tab looks selected.
            case R.id.actvPresent:
                if (employeeDetails == null) break;
                actvPresent.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                actvEmergency.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextBlack));
                actvPermanent.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextBlack));
                actvPresent.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                actvEmergency.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                actvPermanent.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                // Copies the present address fields from the stored record. This restores what the
                // success callback first displayed.
                actvAddress.setText(employeeDetails.PresentAddress);
                actvCity.setText(employeeDetails.PresentCity);
                actvState.setText(employeeDetails.PresentState);
                actvPinCode.setText(employeeDetails.PresentZipCode);
                actvAddressContactNo.setText(employeeDetails.PresentContactNo);
                break;
            // The same guard and highlight as the present tab, moved onto the emergency tab.
            case R.id.actvEmergency:
                if (employeeDetails == null) break;
                actvPresent.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextBlack));
                actvEmergency.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                actvPermanent.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextBlack));
                actvPresent.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                actvEmergency.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                actvPermanent.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                // The emergency address fields replace whatever address was showing in the same
                // five views.
                actvAddress.setText(employeeDetails.EmergencyAddress);
                actvCity.setText(employeeDetails.EmergencyCity);
                actvState.setText(employeeDetails.EmergencyState);
                actvPinCode.setText(employeeDetails.EmergencyZipCode);
                actvAddressContactNo.setText(employeeDetails.EmergencyContactNo);
                break;
            // The same guard and highlight, moved onto the permanent tab.
            case R.id.actvPermanent:
                if (employeeDetails == null) break;
                actvPresent.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextBlack));
                actvEmergency.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextBlack));
                actvPermanent.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                actvPresent.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                actvEmergency.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                actvPermanent.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                // The permanent address fields fill the same five views. Only the most recently
                // tapped tab's data is ever on screen.
                actvAddress.setText(employeeDetails.PermanentAddress);
                actvCity.setText(employeeDetails.PermanentCity);
                actvState.setText(employeeDetails.PermanentState);
                actvPinCode.setText(employeeDetails.PermanentZipCode);
                actvAddressContactNo.setText(employeeDetails.PermanentContactNo);
                break;
        }
    }
}
