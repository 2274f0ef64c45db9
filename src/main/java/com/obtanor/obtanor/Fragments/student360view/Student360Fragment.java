/*
 * Shows one student's 360 screen: a header with photo, name, codes, contact details and a status
 * badge, a row of section tabs, and a container that holds one section fragment at a time. The
 * student record and permission list come in through the constructor and are also stored as JSON
 * arguments, which onCreate reads only when the fields are empty. onViewCreated uses the first
 * permission entry to hide tabs, fills the header and opens the student-details section. onClick
 * either opens the email or dialer app for the contact fields, or swaps the section fragment and
 * moves the highlight to the tapped tab.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentSearchList360Response;

import java.util.List;

/**
 * Listens to its own clicks. Every tab button and the two contact fields are routed to the single
 * onClick below, which switches on the view id.
 */
public class Student360Fragment extends BaseFragment implements View.OnClickListener{
    /**
     * The searched student. It fills the header, supplies the email address and phone number for
     * the contact intents, and is passed unchanged to every section fragment.
     */
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;
    /**
     * Only index 0 is read. The list must hold at least one entry before onViewCreated runs,
     * because get(0) on an empty list throws IndexOutOfBoundsException.
     */
    List<StudentSearchList360Response.Student360PermissionList> student360PermissionList ;
    /**
     * The ButterKnife-bound views stay null until ButterKnife.bind runs in onCreateView. Code that
     * touches them must therefore run from onViewCreated onward.
     */
    @BindView(R.id.btnStudentDetails)
    AppCompatTextView btnStudentDetails;
    @BindView(R.id.btnAssessment)
    AppCompatTextView btnAssessment;
    @BindView(R.id.btnActivity)
    AppCompatTextView btnActivity;
    @BindView(R.id.btnAttendance)
    AppCompatTextView btnAttendance;
    @BindView(R.id.btnFee)
    AppCompatTextView btnFee;
    @BindView(R.id.btnLibrary)
    AppCompatTextView btnLibrary;
    @BindView(R.id.btnAlert)
    AppCompatTextView btnAlert;
    @BindView(R.id.btnPerformance)
    AppCompatTextView btnPerformance;
    /**
     * The child container. Each section fragment is placed here with replace, so at most one
     * section is attached to it at a time.
     */
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.acivPhoto)
    AppCompatImageView acivPhoto;
    @BindView(R.id.actvName)
    AppCompatTextView actvName;
    @BindView(R.id.actvIdNumber)
    AppCompatTextView actvIdNumber;
    @BindView(R.id.actvRollNumber)
    AppCompatTextView actvRollNumber;

    @BindView(R.id.actvMobileNumber)
    AppCompatTextView actvMobileNumber;
    @BindView(R.id.actvEmailId)
    AppCompatTextView actvEmailId;
    /**
     * Holds the status text. Its colours are chosen in onViewCreated from the status value, and
     * its card is hidden when the value is not one of the three known states.
     */
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @BindView(R.id.cvStatus)
    CardView cvStatus;
    @BindView(R.id.llContact)
    LinearLayout llContact;
    /**
     * Filled in onViewCreated from Common_Methods.getLoginUser. It is not read anywhere else in
     * this class.
     */
    Login_Response_Table userBean;

    /**
     * These flags copy the first permission entry in onViewCreated and only decide tab visibility.
     * Student details and performance have no flag, so those two tabs always stay visible.
     */
    boolean permissionBeanForAssessment = false;
    boolean permissionBeanForAttendance = false;
    boolean permissionBeanForFee = false;
    boolean permissionBeanForActivity = false;
    boolean permissionBeanForLibrary = false;
    boolean permissionBeanForAlert = false;

    /**
     * The student record fills the header and is handed to every tab fragment. Only the first
     * entry of the permission list is ever read. Both are also kept as JSON in the arguments, so
     * a fragment the system recreates gets them back in onCreate.
     */
    public Student360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList, List<StudentSearchList360Response.Student360PermissionList> student360PermissionList) {
        this.studentAutoSearchList = studentAutoSearchList;
        this.student360PermissionList = student360PermissionList;
        Bundle args = new Bundle();
        args.putString("studentAutoSearchList", new Gson().toJson(studentAutoSearchList));
        args.putString("student360PermissionList", new Gson().toJson(student360PermissionList));
        setArguments(args);
    }

    /**
     * Used by the system when it recreates this fragment; onCreate reads the student and the
     * permission list back from the arguments.
     */
    public Student360Fragment() {
    }





    /**
     * Restores the student and the permission list when the fragment was built with the
     * no-argument constructor. This is the case when the system recreates it and only the
     * arguments bundle survives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the argument constructor was used, the fields are already set and the JSON in the
        // arguments is not read at all.
        if (studentAutoSearchList == null) {
            studentAutoSearchList = new Gson().fromJson(getArguments().getString("studentAutoSearchList"), StudentSearchList360Response.StudentAutoSearchList.class);
            // The TypeToken keeps the generic element type. Without it, Gson would not know the
            // list's element class, and the entries would come back as generic maps instead of
            // Student360PermissionList objects.
            student360PermissionList = new Gson().fromJson(getArguments().getString("student360PermissionList"),
                    new TypeToken<List<StudentSearchList360Response.Student360PermissionList>>() { }.getType());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_student_360, container, false);
        // Binds every @BindView field to its view in this layout. onViewCreated relies on these
        // fields, so this call must stay before the view is returned.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity reference is taken from MainActivity's static accessor rather than from
        // getActivity(). The title calls below and onHiddenChanged both go through it.
        mActivity=MainActivity.getInstance();
        mActivity.setTitle("Student Details",2);
        mActivity.hideTitleBar(false);

        // Reads the logged-in user once per view creation and keeps it in userBean.
        userBean = Common_Methods.getLoginUser(mActivity);


        // Tabs are shown only where the first permission entry allows them
        permissionBeanForAssessment = student360PermissionList.get(0).Assessment;
        permissionBeanForAttendance = student360PermissionList.get(0).Attendance;
        permissionBeanForFee = student360PermissionList.get(0).Fee;
        permissionBeanForActivity = student360PermissionList.get(0).Activity;
        permissionBeanForLibrary = student360PermissionList.get(0).Library;
        permissionBeanForAlert = student360PermissionList.get(0).Alert;

        // A tab set to GONE takes no space in the row and cannot receive clicks, so its case in
        // onClick is unreachable for that student.
        if (permissionBeanForAssessment){
            btnAssessment.setVisibility(View.VISIBLE);
        } else {
            btnAssessment.setVisibility(View.GONE);
        }
        if (permissionBeanForAttendance){
            btnAttendance.setVisibility(View.VISIBLE);
        } else {
            btnAttendance.setVisibility(View.GONE);
        }
        if (permissionBeanForFee){
            btnFee.setVisibility(View.VISIBLE);
        } else {
            btnFee.setVisibility(View.GONE);
        }
        if (permissionBeanForActivity){
            btnActivity.setVisibility(View.VISIBLE);
        } else {
            btnActivity.setVisibility(View.GONE);
        }
        if (permissionBeanForLibrary){
            btnLibrary.setVisibility(View.VISIBLE);
        } else {
            btnLibrary.setVisibility(View.GONE);
        }
        if (permissionBeanForAlert){
            btnAlert.setVisibility(View.VISIBLE);
        } else {
            btnAlert.setVisibility(View.GONE);
        }



        // One listener handles all ten views. Adding a new tab means registering it here and
        // adding a matching case in onClick.
        btnStudentDetails.setOnClickListener(this);
        btnAssessment.setOnClickListener(this);
        btnAttendance.setOnClickListener(this);
        btnFee.setOnClickListener(this);
        btnActivity.setOnClickListener(this);
        btnLibrary.setOnClickListener(this);
        btnAlert.setOnClickListener(this);
        btnPerformance.setOnClickListener(this);
        // The phone and email fields are clickable. Tapping them starts the dialer or a mail
        // chooser through onClick.
        actvMobileNumber.setOnClickListener(this);
        actvEmailId.setOnClickListener(this);

        // Header text is copied straight from the student record. A null field shows as empty
        // text.
        actvName.setText(studentAutoSearchList.Name);
        actvStatus.setText(studentAutoSearchList.Status);
        actvIdNumber.setText(studentAutoSearchList.Code);
        actvRollNumber.setText(studentAutoSearchList.RollNo);
        actvMobileNumber.setText(studentAutoSearchList.ContactNo);
        actvEmailId.setText(studentAutoSearchList.Email);

        // StringToBitMap turns the stored photo string into a bitmap. When it returns null, a
        // bundled placeholder drawable is shown instead.
        Bitmap bitmap = common_methods.StringToBitMap(studentAutoSearchList.StudentPhoto);
        if (bitmap != null){
            acivPhoto.setImageBitmap(bitmap);
        } else {
            acivPhoto.setImageResource(R.drawable.ic_created_by);
        }

        // The match ignores case, so "active", "ACTIVE" and "Active" all get the online colours.
        // "InActive" cannot match the first test because its length differs. Any other value, such
        // as "Graduated", hides the whole status card.
        if(studentAutoSearchList.Status.equalsIgnoreCase("Active")) {
            actvStatus.setTextColor(mActivity.getColor(R.color.color_online));
            actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_online_light));
        } else if(studentAutoSearchList.Status.equalsIgnoreCase("InActive")) {
            actvStatus.setTextColor(mActivity.getColor(R.color.color_offline));
            actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_offline_light));
        } else if(studentAutoSearchList.Status.equalsIgnoreCase("Left")) {
            actvStatus.setTextColor(mActivity.getColor(R.color.color_pending));
            actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_pending_light));
        } else {
            cvStatus.setVisibility(View.GONE);
        }

        // Sets the initial tab state to match the details section opened below: student details
        // gets the white underline and every other tab has no background. onClick repeats this
        // exact pattern for whichever tab is tapped.
        btnStudentDetails.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
        btnAssessment.setBackgroundDrawable(null);
        btnAttendance.setBackgroundDrawable(null);
        btnFee.setBackgroundDrawable(null);
        btnActivity.setBackgroundDrawable(null);
        btnLibrary.setBackgroundDrawable(null);
        btnAlert.setBackgroundDrawable(null);
        btnPerformance.setBackgroundDrawable(null);

        // The selected tab is marked by white text and the rest by the not-selected colour.
        // Underline and text colour must always be changed together so the row shows exactly one
        // highlighted tab.
        btnStudentDetails.setTextColor(getResources().getColor(R.color.white));
        btnAssessment.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
        btnAttendance.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
        btnFee.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
        btnActivity.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
        btnLibrary.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
        btnAlert.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
        btnPerformance.setTextColor(getResources().getColor(R.color.color_tab_not_selected));


        // The child fragment manager scopes the section fragments to this fragment. They are
        // removed along with it and do not touch the activity's own fragment stack.
        FragmentManager fragmentManager =  this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any section already in frameLayout before adding the new one. Because
        // onViewCreated runs again whenever the view is recreated, that always resets the screen
        // to the details section.
        fragmentTransaction.replace(R.id.frameLayout, new StudentDetails360Fragment(studentAutoSearchList));
        // commit schedules the transaction rather than running it at once. No addToBackStack call
        // is made, so the back key does not step through previously opened sections.
        fragmentTransaction.commit();

    }
    /**
     * Called when this fragment is hidden or shown by a fragment transaction. The activity's title
     * bar is shared with other screens, so it is set back to this screen's values each time this
     * fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Nothing is done on hide; the next screen is left to set its own title.
        if(!hidden){
            mActivity.setTitle("Student Details",2);
            mActivity.hideTitleBar(false);
        }
    }
    /**
     * Dispatches by the id of the tapped view. Tab cases follow one pattern: clear every
     * underline, underline the tapped tab, set text colours, then replace the child fragment with
     * that section built from the same student record.
     */
    @Override
    public void onClick(View view) {
        // Java gives all switch cases one shared scope, so each case names its manager and
        // transaction variables differently. Reusing a name from another case would not compile.
        switch (view.getId()){
            // ACTION_SENDTO with a mailto URI reaches only apps that handle email. The chooser
            // lets the user pick among them each time instead of using a saved default.
            case R.id.actvEmailId:
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", studentAutoSearchList.Email, null));
                startActivity(Intent.createChooser(intent, "Send email..."));
                break;
            case R.id.actvMobileNumber:
                // ACTION_DIAL only opens the dialer with the number filled in and leaves placing
                // the call to the user, so no call permission is needed here. For example, the
                // number 98765 becomes the URI tel:98765.
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + studentAutoSearchList.ContactNo)));
                break;
            // Returns to the details section. A new StudentDetails360Fragment is created on every
            // tap, including when this tab is already selected, so its state starts fresh.
            case R.id.btnStudentDetails:
                btnStudentDetails.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnAssessment.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnFee.setBackgroundDrawable(null);
                btnActivity.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnAlert.setBackgroundDrawable(null);
                btnPerformance.setBackgroundDrawable(null);

                btnStudentDetails.setTextColor(getResources().getColor(R.color.white));
                btnAssessment.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAttendance.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnFee.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnActivity.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnLibrary.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAlert.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnPerformance.setTextColor(getResources().getColor(R.color.color_tab_not_selected));

                FragmentManager fragmentManager =  this.getChildFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new StudentDetails360Fragment(studentAutoSearchList));
                fragmentTransaction.commit();

            break;

            // This tab is only reachable when the first permission entry allows Assessment;
            // otherwise the button is GONE and receives no clicks.
            case R.id.btnAssessment:
                btnStudentDetails.setBackgroundDrawable(null);
                btnAssessment.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnAttendance.setBackgroundDrawable(null);
                btnFee.setBackgroundDrawable(null);
                btnActivity.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnAlert.setBackgroundDrawable(null);
                btnPerformance.setBackgroundDrawable(null);

                btnStudentDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAssessment.setTextColor(getResources().getColor(R.color.white));
                btnAttendance.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnFee.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnActivity.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnLibrary.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAlert.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnPerformance.setTextColor(getResources().getColor(R.color.color_tab_not_selected));

                // A new Assessment360Fragment replaces whatever section is showing, built from the
                // same student record as the header.
                FragmentManager fragmentManager_AssessmentDetails =  this.getChildFragmentManager();
                FragmentTransaction fragmentTransaction_AssessmentDetails = fragmentManager_AssessmentDetails.beginTransaction();
                fragmentTransaction_AssessmentDetails.replace(R.id.frameLayout, new Assessment360Fragment(studentAutoSearchList));
                fragmentTransaction_AssessmentDetails.commit();

                break;
            // Attendance follows the same steps. It is reachable only when the Attendance
            // permission is true.
            case R.id.btnAttendance:
                btnStudentDetails.setBackgroundDrawable(null);
                btnAssessment.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFee.setBackgroundDrawable(null);
                btnActivity.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnAlert.setBackgroundDrawable(null);
                btnPerformance.setBackgroundDrawable(null);

                btnStudentDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAssessment.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAttendance.setTextColor(getResources().getColor(R.color.white));
                btnFee.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnActivity.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnLibrary.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAlert.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnPerformance.setTextColor(getResources().getColor(R.color.color_tab_not_selected));

                FragmentManager fragmentManager_AttendanceDetails =  this.getChildFragmentManager();
                FragmentTransaction fragmentTransaction_AttendanceDetails = fragmentManager_AttendanceDetails.beginTransaction();
                fragmentTransaction_AttendanceDetails.replace(R.id.frameLayout, new Attendance360Fragment(studentAutoSearchList));
                fragmentTransaction_AttendanceDetails.commit();

                break;
            // The fee section is shown only when the Fee permission flag made the button visible
            // in onViewCreated.
            case R.id.btnFee:
                btnStudentDetails.setBackgroundDrawable(null);
                btnAssessment.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnFee.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnActivity.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnAlert.setBackgroundDrawable(null);
                btnPerformance.setBackgroundDrawable(null);

                btnStudentDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAssessment.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAttendance.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnFee.setTextColor(getResources().getColor(R.color.white));
                btnActivity.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnLibrary.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAlert.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnPerformance.setTextColor(getResources().getColor(R.color.color_tab_not_selected));

                FragmentManager fragmentManager_FeeDetails =  this.getChildFragmentManager();
                FragmentTransaction fragmentTransaction_FeeDetails = fragmentManager_FeeDetails.beginTransaction();
                fragmentTransaction_FeeDetails.replace(R.id.frameLayout, new Fee360Fragment(studentAutoSearchList));
                fragmentTransaction_FeeDetails.commit();
                break;
            // The activity section is shown only when the Activity permission flag made the button
            // visible.
            case R.id.btnActivity:
                btnStudentDetails.setBackgroundDrawable(null);
                btnAssessment.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnFee.setBackgroundDrawable(null);
                btnActivity.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnLibrary.setBackgroundDrawable(null);
                btnAlert.setBackgroundDrawable(null);
                btnPerformance.setBackgroundDrawable(null);

                btnStudentDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAssessment.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAttendance.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnFee.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnActivity.setTextColor(getResources().getColor(R.color.white));
                btnLibrary.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAlert.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnPerformance.setTextColor(getResources().getColor(R.color.color_tab_not_selected));

                FragmentManager fragmentManager_Activity360Details =  this.getChildFragmentManager();
                FragmentTransaction fragmentTransaction_Activity360Details = fragmentManager_Activity360Details.beginTransaction();
                fragmentTransaction_Activity360Details.replace(R.id.frameLayout, new Activity360Fragment(studentAutoSearchList));
                fragmentTransaction_Activity360Details.commit();

                break;
            // Library follows the same highlight-then-replace steps, guarded by the Library
            // permission through its visibility.
            case R.id.btnLibrary:
                btnStudentDetails.setBackgroundDrawable(null);
                btnAssessment.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnFee.setBackgroundDrawable(null);
                btnActivity.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnAlert.setBackgroundDrawable(null);
                btnPerformance.setBackgroundDrawable(null);

                btnStudentDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAssessment.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAttendance.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnFee.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnActivity.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnLibrary.setTextColor(getResources().getColor(R.color.white));
                btnAlert.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnPerformance.setTextColor(getResources().getColor(R.color.color_tab_not_selected));

                FragmentManager fragmentManager_Library360Details =  this.getChildFragmentManager();
                FragmentTransaction fragmentTransaction_Library360Details = fragmentManager_Library360Details.beginTransaction();
                fragmentTransaction_Library360Details.replace(R.id.frameLayout, new Library360Fragment(studentAutoSearchList));
                fragmentTransaction_Library360Details.commit();
                break;
            // The alert section is reachable only when the Alert permission is true.
            case R.id.btnAlert:
                btnStudentDetails.setBackgroundDrawable(null);
                btnAssessment.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnFee.setBackgroundDrawable(null);
                btnActivity.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnAlert.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnPerformance.setBackgroundDrawable(null);

                btnStudentDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAssessment.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAttendance.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnFee.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnActivity.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnLibrary.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAlert.setTextColor(getResources().getColor(R.color.white));
                btnPerformance.setTextColor(getResources().getColor(R.color.color_tab_not_selected));

                FragmentManager fragmentManager_Alert360Details =  this.getChildFragmentManager();
                FragmentTransaction fragmentTransaction_Alert360Details = fragmentManager_Alert360Details.beginTransaction();
                fragmentTransaction_Alert360Details.replace(R.id.frameLayout, new Alert360Fragment(studentAutoSearchList));
                fragmentTransaction_Alert360Details.commit();

                break;
            // Performance has no permission flag, so this tab is always visible and reachable for
            // every student.
            case R.id.btnPerformance:
                btnStudentDetails.setBackgroundDrawable(null);
                btnAssessment.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnFee.setBackgroundDrawable(null);
                btnActivity.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnAlert.setBackgroundDrawable(null);
                btnPerformance.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));

                btnStudentDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAssessment.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAttendance.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnFee.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnActivity.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnLibrary.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAlert.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnPerformance.setTextColor(getResources().getColor(R.color.white));

                FragmentManager fragmentManager_Performance360Details =  this.getChildFragmentManager();
                FragmentTransaction fragmentTransaction_Performance360Details = fragmentManager_Performance360Details.beginTransaction();
                fragmentTransaction_Performance360Details.replace(R.id.frameLayout, new Performance360Fragment(studentAutoSearchList));
                fragmentTransaction_Performance360Details.commit();

                break;

            // Any other clicked view falls through here without changing the tabs or the section.
            default:
                break;
        }
    }
}
