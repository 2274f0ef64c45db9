/*
 * Shows one employee's profile header above a row of tabs, and each tab swaps in a child fragment
 * for that employee. The employee record and a set of permission flags come in through the
 * constructor, or are read back from JSON in onCreate when the system has recreated the fragment.
 * onViewCreated hides every tab whose flag is false, fills in the header, colors the status chip
 * and opens the details tab. onClick handles taps on the tabs: it underlines the tapped tab in
 * white, greys the other six and replaces the child fragment. Child fragments go through
 * getChildFragmentManager, so they are tied to this fragment's lifecycle.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.response.GetEmployeeAutoSearchResponse;
import com.obtanor.obtanor.response.Login_Response_Table;

/**
 * One listener serves all seven tab views, and onClick tells them apart by view id.
 */
public class Employee360Fragment extends BaseFragment implements View.OnClickListener
{
    @BindView(R.id.acivPhoto)
    AppCompatImageView acivPhoto;

    @BindView(R.id.actvName)
    AppCompatTextView actvName;

    /**
     * The card that wraps the status text is hidden when the status matches none of the five
     * values checked in onViewCreated.
     */
    @BindView(R.id.cvStatus)
    CardView cvStatus;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;

    @BindView(R.id.actvCode)
    AppCompatTextView actvCode;

    @BindView(R.id.actvMobileNumber)
    AppCompatTextView actvMobileNumber;

    /**
     * Unlike the other six tabs, this one has no permission flag, so it is never hidden and acts
     * as the default tab.
     */
    @BindView(R.id.btnEmployeeDetails)
    AppCompatTextView btnEmployeeDetails;

    @BindView(R.id.btnAttendance)
    AppCompatTextView btnAttendance;

    @BindView(R.id.btnPayroll)
    AppCompatTextView btnPayroll;

    @BindView(R.id.btnAssignedTask)
    AppCompatTextView btnAssignedTask;

    @BindView(R.id.btnConductEntry)
    AppCompatTextView btnConductEntry;

    @BindView(R.id.btnAppraisal)
    AppCompatTextView btnAppraisal;

    @BindView(R.id.btnBankDetails)
    AppCompatTextView btnBankDetails;

    @BindView(R.id.actvEmailId)
    AppCompatTextView actvEmailId;

    /**
     * Holds the current tab's child fragment; each transaction only refers to it by id.
     */
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Filled in onViewCreated from the logged-in user stored by Common_Methods.
     */
    Login_Response_Table userBean;

    /**
     * Set by the constructor or restored in onCreate, and handed unchanged to every child fragment
     * this class creates.
     */
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;
    GetEmployeeAutoSearchResponse.Employee360Permission employee360Permission;

    /**
     * Each flag starts false and is overwritten in onViewCreated with the matching value from
     * employee360Permission; a false value hides the matching tab.
     */
    Boolean permissionBeanForAttendance = false;
    Boolean permissionBeanForPayroll = false;
    Boolean permissionBeanForTasks = false;
    Boolean permissionBeanForConductEntry = false;
    Boolean permissionBeanForAppraisal = false;
    Boolean permissionBeanForBankDetails = false;

    /**
     * Both arguments are dereferenced in onViewCreated without checks, so neither may be null.
     * Every tab's child fragment is built from the same employeeAutoSearchList. Both are also
     * kept as JSON in the arguments, so a fragment the system recreates gets them back in
     * onCreate.
     */
    public Employee360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList,
                               GetEmployeeAutoSearchResponse.Employee360Permission employee360Permission)
    {
        this.employeeAutoSearchList = employeeAutoSearchList;
        this.employee360Permission = employee360Permission;
        Bundle args = new Bundle();
        args.putString("employeeAutoSearchList", new Gson().toJson(employeeAutoSearchList));
        args.putString("employee360Permission", new Gson().toJson(employee360Permission));
        setArguments(args);
    }

    /**
     * Used by the system when it recreates this fragment; onCreate reads the employee and the
     * permissions back from the arguments.
     */
    public Employee360Fragment()
    {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A null field means the no-argument constructor was used, which is the case when the
        // system recreates the fragment. The fields are then rebuilt from the arguments, and an
        // instance built with arguments keeps its objects.
        if (employeeAutoSearchList == null)
        {
            // The keys and classes here must match the ones the constructor used when it
            // serialized the two objects, or Gson gets a null string and both fields stay null.
            employeeAutoSearchList = new Gson().fromJson(getArguments().getString("employeeAutoSearchList"), GetEmployeeAutoSearchResponse.EmployeeAutoSearchList.class);
            employee360Permission = new Gson().fromJson(getArguments().getString("employee360Permission"), GetEmployeeAutoSearchResponse.Employee360Permission.class);
        }
    }

    /**
     * The layout is inflated with attachToRoot false because the fragment manager attaches the
     * returned view. Binding must happen here, before onViewCreated reads the bound fields.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_employee360_details, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The host activity instance is fetched again on each view creation, then used to set the
        // title, show the title bar and load the logged-in user.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Employee Details", 2);
        mActivity.hideTitleBar(false);
        userBean = Common_Methods.getLoginUser(mActivity);

        // The flags are copied from the permission object on every view creation, so a recreated
        // view gets the same tab set.
        permissionBeanForAttendance = employee360Permission.Attendance;
        permissionBeanForPayroll = employee360Permission.Payroll;
        permissionBeanForTasks = employee360Permission.Tasks;
        permissionBeanForConductEntry = employee360Permission.ConductEntry;
        permissionBeanForAppraisal = employee360Permission.Appraisal;
        permissionBeanForBankDetails = employee360Permission.BankDetails;

        // GONE rather than INVISIBLE, so hidden tabs take no space in the tab row.
        if (permissionBeanForAttendance)
            btnAttendance.setVisibility(View.VISIBLE);
        else
            btnAttendance.setVisibility(View.GONE);

        if (permissionBeanForPayroll)
            btnPayroll.setVisibility(View.VISIBLE);
        else
            btnPayroll.setVisibility(View.GONE);

        if (permissionBeanForTasks)
            btnAssignedTask.setVisibility(View.VISIBLE);
        else
            btnAssignedTask.setVisibility(View.GONE);

        if (permissionBeanForConductEntry)
            btnConductEntry.setVisibility(View.VISIBLE);
        else
            btnConductEntry.setVisibility(View.GONE);

        if (permissionBeanForAppraisal)
            btnAppraisal.setVisibility(View.VISIBLE);
        else
            btnAppraisal.setVisibility(View.GONE);

        if (permissionBeanForBankDetails)
            btnBankDetails.setVisibility(View.VISIBLE);
        else
            btnBankDetails.setVisibility(View.GONE);

        // Listeners are set on hidden tabs too, but a GONE view receives no touches, so those
        // listeners never fire from a user tap.
        btnEmployeeDetails.setOnClickListener(this);
        btnAttendance.setOnClickListener(this);
        btnPayroll.setOnClickListener(this);
        btnAssignedTask.setOnClickListener(this);
        btnConductEntry.setOnClickListener(this);
        btnAppraisal.setOnClickListener(this);
        btnBankDetails.setOnClickListener(this);

        // The photo string is turned into a bitmap by the base class helper; a null result falls
        // back to the placeholder icon.
        Bitmap bitmap = common_methods.StringToBitMap(employeeAutoSearchList.EmployeePhoto);

        if (bitmap != null)
            acivPhoto.setImageBitmap(bitmap);
        else
            acivPhoto.setImageResource(R.drawable.ic_created_by);

        // This styling matches the btnEmployeeDetails case in onClick, so the two must be changed
        // together. It runs each time the view is recreated, so the details tab is selected again
        // even if another tab was open before.
        btnEmployeeDetails.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white, null));
        btnAttendance.setBackgroundDrawable(null);
        btnPayroll.setBackgroundDrawable(null);
        btnAssignedTask.setBackgroundDrawable(null);
        btnConductEntry.setBackgroundDrawable(null);
        btnAppraisal.setBackgroundDrawable(null);
        btnBankDetails.setBackgroundDrawable(null);

        btnEmployeeDetails.setTextColor(getResources().getColor(R.color.white, null));
        btnAttendance.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
        btnPayroll.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
        btnAssignedTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
        btnConductEntry.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
        btnAppraisal.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
        btnBankDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));

        // replace removes any child already in the frame, so recreating the view never stacks two
        // children.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.frameLayout, new EmployeeDetails360Fragment(employeeAutoSearchList));
        ft.commit();

        actvName.setText(employeeAutoSearchList.Name);
        actvCode.setText(employeeAutoSearchList.Code);
        actvMobileNumber.setText(employeeAutoSearchList.ContactNo);
        actvEmailId.setText(employeeAutoSearchList.Email);
        actvStatus.setText(employeeAutoSearchList.Status);

        // The match ignores case, so "ACTIVE" and "active" both get the online colors. Any other
        // value, such as "Probation", hides the whole status card instead of showing uncolored
        // text.
        if(employeeAutoSearchList.Status.equalsIgnoreCase("Active"))
        {
            actvStatus.setTextColor(mActivity.getColor(R.color.color_online));
            actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_online_light));
        }
        else if(employeeAutoSearchList.Status.equalsIgnoreCase("Left"))
        {
            actvStatus.setTextColor(mActivity.getColor(R.color.color_offline));
            actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_offline_light));
        }
        else if(employeeAutoSearchList.Status.equalsIgnoreCase("Suspended"))
        {
            actvStatus.setTextColor(mActivity.getColor(R.color.color_study_material));
            actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_study_material_light));
        }
        else if(employeeAutoSearchList.Status.equalsIgnoreCase("Unknown"))
        {
            actvStatus.setTextColor(mActivity.getColor(R.color.color_pending));
            actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_pending_light));
        }
        else if(employeeAutoSearchList.Status.equalsIgnoreCase("Retired"))
        {
            actvStatus.setTextColor(mActivity.getColor(R.color.color_assignment));
            actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_assignment_light));
        }
        else
            cvStatus.setVisibility(View.GONE);
    }

    /**
     * Every case does the same three steps: underline and whiten the tapped tab, clear and grey
     * the other six, and replace the child fragment. Tapping the tab that is already selected
     * still builds a new child, so that tab reloads. An id that matches no case changes nothing.
     */
    @Override
    public void onClick(View v)
    {
        // One transaction variable is shared by all cases, and each case begins its own
        // transaction on it.
        FragmentTransaction ft;
        switch (v.getId())
        {
            // The details tab. Its styling matches the initial state set in onViewCreated.
            case R.id.btnEmployeeDetails:

                btnEmployeeDetails.setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.bottom_line_white, null));
                btnAttendance.setBackgroundDrawable(null);
                btnPayroll.setBackgroundDrawable(null);
                btnAssignedTask.setBackgroundDrawable(null);
                btnConductEntry.setBackgroundDrawable(null);
                btnAppraisal.setBackgroundDrawable(null);
                btnBankDetails.setBackgroundDrawable(null);

                btnEmployeeDetails.setTextColor(getResources().getColor(R.color.white, null));
                btnAttendance.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnPayroll.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAssignedTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnConductEntry.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAppraisal.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnBankDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));

                // A new child instance is created on every tap, so a tab's state is not kept
                // across tab switches. commit schedules the transaction on the main thread and
                // throws if the host's state has already been saved.
                ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new EmployeeDetails360Fragment(employeeAutoSearchList));
                ft.commit();

                break;

            // The attendance tab. It can only be tapped when the Attendance permission made it
            // visible.
            case R.id.btnAttendance:

                btnEmployeeDetails.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.bottom_line_white, null));
                btnPayroll.setBackgroundDrawable(null);
                btnAssignedTask.setBackgroundDrawable(null);
                btnConductEntry.setBackgroundDrawable(null);
                btnAppraisal.setBackgroundDrawable(null);
                btnBankDetails.setBackgroundDrawable(null);

                btnEmployeeDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAttendance.setTextColor(getResources().getColor(R.color.white, null));
                btnPayroll.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAssignedTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnConductEntry.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAppraisal.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnBankDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));


                ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new EmployeeAttendance360Fragment(employeeAutoSearchList));
                ft.commit();

                break;

            // The payroll tab, shown only when the Payroll permission is true.
            case R.id.btnPayroll:

                btnEmployeeDetails.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnPayroll.setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.bottom_line_white, null));
                btnAssignedTask.setBackgroundDrawable(null);
                btnConductEntry.setBackgroundDrawable(null);
                btnAppraisal.setBackgroundDrawable(null);
                btnBankDetails.setBackgroundDrawable(null);

                btnEmployeeDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAttendance.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnPayroll.setTextColor(getResources().getColor(R.color.white, null));
                btnAssignedTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnConductEntry.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAppraisal.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnBankDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));

                ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new EmployeePayroll360Fragment(employeeAutoSearchList));
                ft.commit();

                break;

            // The assigned-task tab, shown only when the Tasks permission is true.
            case R.id.btnAssignedTask:

                btnEmployeeDetails.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnPayroll.setBackgroundDrawable(null);
                btnAssignedTask.setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.bottom_line_white, null));
                btnConductEntry.setBackgroundDrawable(null);
                btnAppraisal.setBackgroundDrawable(null);
                btnBankDetails.setBackgroundDrawable(null);

                btnEmployeeDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAttendance.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnPayroll.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAssignedTask.setTextColor(getResources().getColor(R.color.white, null));
                btnConductEntry.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAppraisal.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnBankDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));

                ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new EmployeeAssignTask360Fragment(employeeAutoSearchList));
                ft.commit();
                break;


            // The conduct-entry tab, shown only when the ConductEntry permission is true.
            case R.id.btnConductEntry:

                btnEmployeeDetails.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnPayroll.setBackgroundDrawable(null);
                btnAssignedTask.setBackgroundDrawable(null);
                btnConductEntry.setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.bottom_line_white, null));
                btnAppraisal.setBackgroundDrawable(null);
                btnBankDetails.setBackgroundDrawable(null);

                btnEmployeeDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAttendance.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnPayroll.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAssignedTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnConductEntry.setTextColor(getResources().getColor(R.color.white, null));
                btnAppraisal.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnBankDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));

                ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new EmployeeConductEntry360Fragment(employeeAutoSearchList));
                ft.commit();
                break;


            // The appraisal tab, shown only when the Appraisal permission is true.
            case R.id.btnAppraisal:

                btnEmployeeDetails.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnPayroll.setBackgroundDrawable(null);
                btnAssignedTask.setBackgroundDrawable(null);
                btnConductEntry.setBackgroundDrawable(null);
                btnAppraisal.setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.bottom_line_white, null));
                btnBankDetails.setBackgroundDrawable(null);

                btnEmployeeDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAttendance.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnPayroll.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAssignedTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnConductEntry.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAppraisal.setTextColor(getResources().getColor(R.color.white, null));
                btnBankDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));

                ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new EmployeeAppraisal360Fragment(employeeAutoSearchList));
                ft.commit();

                break;

            // The bank-details tab, shown only when the BankDetails permission is true. Adding a
            // new tab means adding its style lines to every case here and in onViewCreated.
            case R.id.btnBankDetails:

                btnEmployeeDetails.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnPayroll.setBackgroundDrawable(null);
                btnAssignedTask.setBackgroundDrawable(null);
                btnConductEntry.setBackgroundDrawable(null);
                btnAppraisal.setBackgroundDrawable(null);
                btnBankDetails.setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.bottom_line_white, null));

                btnEmployeeDetails.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAttendance.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnPayroll.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAssignedTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnConductEntry.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnAppraisal.setTextColor(getResources().getColor(R.color.color_tab_not_selected, null));
                btnBankDetails.setTextColor(getResources().getColor(R.color.white, null));

                ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new EmployeeBankDetails360Fragment(employeeAutoSearchList));
                ft.commit();
                break;
        }
    }
}
