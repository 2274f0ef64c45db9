package com.obtanor.obtanor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.stu_timetable.DaysListFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.TimeTableWeekOffModel;
import com.obtanor.obtanor.response.circular_new.GetClassDivisionListResponse;
import com.obtanor.obtanor.response.circular_new.GetEmployeeListResponsev2;
import com.obtanor.obtanor.response.employeetimetable.EmployeeTimeTableResponse;
import com.obtanor.obtanor.response.studentTimeTable.DayWiseTimeTable;
import com.obtanor.obtanor.response.studentTimeTable.StudentTimeTable;
import com.obtanor.obtanor.response.studentTimeTable.StudentTimeTableDivisionWiseResponse;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Admin view of a weekly time table for either a class division or an employee, chosen with the
 * radio group and a spinner. Each day that is not a week-off gets one pager tab. Day codes link
 * the tabs, the week-off slots and the day lists.
 */
public class AdminTimeTable extends BaseFragment
{
    MainActivity mActivity;

    @BindView(R.id.rlDepartment)
    RelativeLayout rlDepartment;
    @BindView(R.id.rlClassDivision)
    RelativeLayout rlClassDivision;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioEmployee)
    RadioButton radioEmployee;
    @BindView(R.id.radioStudent)
    RadioButton radioStudent;
    @BindView(R.id.spnnerDeptList)
    AppCompatSpinner spnnerDeptList;
    @BindView(R.id.spnnerClassDivision)
    AppCompatSpinner spnnerClassDivision;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vpTimeTable)
    ViewPager vpTimeTable;

    String sourceType = "Student";
    String stringDay = "";

    Login_Response_Table userBean;

    // student lecture list...!!!
    ArrayList<StudentTimeTable> mondayList = new ArrayList<>();
    ArrayList<StudentTimeTable> tuesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> wednesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> thursdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> fridayList = new ArrayList<>();
    ArrayList<StudentTimeTable> saturdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> sundayList = new ArrayList<>();

    // Employee lecture
    ArrayList<DayWiseTimeTable> mondayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> tuesdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> wednesdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> thursdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> fridayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> saturdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> sundayListEmp = new ArrayList<>();

    // title list...!!!
    ArrayList<String> classList = new ArrayList<>();
    ArrayList<String> deptList = new ArrayList<>();
    ArrayList<String> titleListForStudent = new ArrayList<>();
    ArrayList<String> titleListForEmployee = new ArrayList<>();


    /**
     * Seven slots per list, Mon at 0 through Sun at 6, filled in onViewCreated. Each slot says
     * whether that day gets a tab.
     */
    ArrayList<TimeTableWeekOffModel> timeTableWeekOffModelArrayListForStudent = new ArrayList<>();
    ArrayList<TimeTableWeekOffModel> timeTableWeekOffModelArrayListForEmployee = new ArrayList<>();
    /** The seven visible slots as built; each answer starts from them before its week-offs. */
    ArrayList<TimeTableWeekOffModel> weekDays = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.admin_time_table, container, false);
        // Binding must happen here, before onViewCreated reads the @BindView fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // mActivity comes from MainActivity's static instance, not from getActivity(). The request
        // callbacks and onActivityCreated use this field.
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);

        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);

        tabs.setupWithViewPager(vpTimeTable);

        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. stringDay is matched
        // ignoring case against the tab titles to open today's tab.
        if (day == 1)
        {
            stringDay = "Sun";
        }
        else if (day == 2)
        {
            stringDay = "Mon";
        }
        else if (day == 3)
        {
            stringDay = "Tue";
        }
        else if (day == 4)
        {
            stringDay = "Wed";
        }
        else if (day == 5)
        {
            stringDay = "Thu";
        }
        else if (day == 6)
        {
            stringDay = "Fri";
        }
        else if (day == 7)
        {
            stringDay = "Sat";
        }

        // On a first view titleListForStudent is still empty and the pager has no adapter, so this
        // selects nothing. Today's tab is picked again once the time table loads.
        for (int i = 0; i < titleListForStudent.size(); i++)
        {
            if (titleListForStudent.get(i).equalsIgnoreCase(stringDay))
            {
                vpTimeTable.setCurrentItem(i);
                break;
            }
        }

        TimeTableWeekOffModel timeTableWeekOffModelMonday = new TimeTableWeekOffModel();
        timeTableWeekOffModelMonday.weekDay = "Mon";
        timeTableWeekOffModelMonday.weekVisibleOrNot = "true";

        TimeTableWeekOffModel timeTableWeekOffModelTuesday = new TimeTableWeekOffModel();
        timeTableWeekOffModelTuesday.weekDay = "Tue";
        timeTableWeekOffModelTuesday.weekVisibleOrNot = "true";

        TimeTableWeekOffModel timeTableWeekOffModelWednesday = new TimeTableWeekOffModel();
        timeTableWeekOffModelWednesday.weekDay = "Wed";
        timeTableWeekOffModelWednesday.weekVisibleOrNot = "true";

        TimeTableWeekOffModel timeTableWeekOffModelThursday = new TimeTableWeekOffModel();
        timeTableWeekOffModelThursday.weekDay = "Thu";
        timeTableWeekOffModelThursday.weekVisibleOrNot = "true";

        TimeTableWeekOffModel timeTableWeekOffModelFriday = new TimeTableWeekOffModel();
        timeTableWeekOffModelFriday.weekDay = "Fri";
        timeTableWeekOffModelFriday.weekVisibleOrNot = "true";

        TimeTableWeekOffModel timeTableWeekOffModelSaturday = new TimeTableWeekOffModel();
        timeTableWeekOffModelSaturday.weekDay = "Sat";
        timeTableWeekOffModelSaturday.weekVisibleOrNot = "true";

        TimeTableWeekOffModel timeTableWeekOffModelSunday = new TimeTableWeekOffModel();
        timeTableWeekOffModelSunday.weekDay = "Sun";
        timeTableWeekOffModelSunday.weekVisibleOrNot = "true";

        // Each list needs exactly seven entries in Mon-to-Sun order, since the week-off code
        // writes by fixed index 0 to 6.
        timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModelMonday);
        timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModelTuesday);
        timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModelWednesday);
        timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModelThursday);
        timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModelFriday);
        timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModelSaturday);
        timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModelSunday);
        weekDays.addAll(timeTableWeekOffModelArrayListForStudent);

        // Both lists start with the same seven objects. Week-offs replace entries with new objects
        // instead of editing these, so hiding a day in one list leaves the other list unchanged.
        timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModelMonday);
        timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModelTuesday);
        timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModelWednesday);
        timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModelThursday);
        timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModelFriday);
        timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModelSaturday);
        timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModelSunday);

        // Student is the starting mode, so the division list loads right away. The radio group
        // then switches between getDivList and getEmployeelist.
        getDivList();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {

                if (checkedId == R.id.radioStudent)
                {
                    // Only the active mode's selector is shown.
                    rlDepartment.setVisibility(View.GONE);
                    rlClassDivision.setVisibility(View.VISIBLE);
                    spnnerClassDivision.setFocusableInTouchMode(true);
                    getDivList();
                    sourceType = "Student";

                    // getDivList only starts a request, so this loop sees the titles from the
                    // previous load. setTimeTableList selects today's tab again when the new data
                    // arrives.
                    for (int i = 0; i < titleListForStudent.size(); i++)
                    {
                        if (titleListForStudent.get(i).equalsIgnoreCase(stringDay))
                        {
                            vpTimeTable.setCurrentItem(i);
                            break;
                        }
                    }
                }
                else if (checkedId == R.id.radioEmployee)
                {
                    rlDepartment.setVisibility(View.VISIBLE);
                    rlClassDivision.setVisibility(View.GONE);
                    spnnerClassDivision.setFocusableInTouchMode(false);
                    sourceType = "Employee";
                    getEmployeelist();

                    // getEmployeelist only starts a request, so this loop sees the employee titles
                    // from the previous load. setTimeTableListForEmployee selects today's tab
                    // again when the new data arrives.
                    for (int i = 0; i < titleListForEmployee.size(); i++)
                    {
                        if (titleListForEmployee.get(i).equalsIgnoreCase(stringDay))
                        {
                            vpTimeTable.setCurrentItem(i);
                            break;
                        }
                    }
                }
            }
        });

    }

    void getEmployeelist()
    {
        // Long.parseLong on the login ids can throw NumberFormatException. It is caught and
        // printed here, and no request is sent.
        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                Login_Response_Table orgData = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getEmployeeListv2("1", Long.parseLong(orgData.getOrgGroupId()), Long.parseLong(orgData.getOrgId()), 0L, "API_SECRET_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new Callback<GetEmployeeListResponsev2>()
                        {
                            @Override
                            public void success(GetEmployeeListResponsev2 getEmployeeListResponsev2, Response response)
                            {
                                // Only a status of 1 with a non-null list refreshes the spinner.
                                // Otherwise the earlier entries and adapter stay in place. The
                                // progress indicator is hidden on every success path.
                                if (getEmployeeListResponsev2.statusCode == 1 && getEmployeeListResponsev2.employeeLists != null)
                                {
                                    deptList.clear();
                                    if (getEmployeeListResponsev2.employeeLists.size() > 0)
                                    {
                                        for (int i = 0; i < getEmployeeListResponsev2.employeeLists.size(); i++)
                                        {
                                            deptList.add(getEmployeeListResponsev2.employeeLists.get(i).sourceTitle);
                                        }

                                        ArrayAdapter sclassadapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, deptList);
                                        sclassadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spnnerDeptList.setAdapter(sclassadapter);

                                        // Setting the adapter gives the spinner an initial
                                        // selection at position 0, which fires onItemSelected, so
                                        // the first employee's time table loads without a tap.
                                        // Positions line up with employeeLists because deptList is
                                        // filled in the same order.
                                        spnnerDeptList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
                                        {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                                            {
                                                sourceType = "Employee";
                                                getEmployeeTimeTable(String.valueOf(getEmployeeListResponsev2.employeeLists.get(position).sourceId));
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent)
                                            {

                                            }
                                        });
                                    }
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error)
                            {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    // get div list data... !!!
    public void getDivList()
    {
        // There is no try block here. A non-numeric org group, org, user or source id from the
        // login record throws NumberFormatException out to the caller.
        if (ConnectionUtil.isInternetAvailable(mActivity))
        {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getDivisionList(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), "API_SECRET_PLACEHOLDER",
                            Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getUserSourceId()),
                            new Callback<GetClassDivisionListResponse>()
                    {
                        @Override
                        public void success(GetClassDivisionListResponse listResponseList, Response response)
                        {
                            // A status other than 1, or an empty division list, shows the no-data
                            // view in place of the tabs and pager. The spinner keeps whatever
                            // adapter it had.
                            if (listResponseList.statusCode == 1)
                            {
                                if (listResponseList.classDivisionList.size() > 0)
                                {
                                    classList.clear();
                                    for (int i = 0; i < listResponseList.classDivisionList.size(); i++)
                                    {
                                        classList.add(listResponseList.classDivisionList.get(i).sourceTitle);
                                    }

                                    ArrayAdapter sclassadapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, classList);
                                    sclassadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spnnerClassDivision.setAdapter(sclassadapter);

                                    // Setting the adapter selects position 0 and fires this
                                    // listener, so the first division's time table loads without a
                                    // tap. Positions line up with classDivisionList because
                                    // classList is filled in the same order.
                                    spnnerClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
                                    {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                                        {
                                            sourceType = "Student";
                                            getStudentTimeTableData(listResponseList.classDivisionList.get(position).sourceId);
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent)
                                        {

                                        }
                                    });
                                }
                                else
                                {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    tabs.setVisibility(View.GONE);
                                    vpTimeTable.setVisibility(View.GONE);
                                }

                            }
                            else
                            {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                tabs.setVisibility(View.GONE);
                                vpTimeTable.setVisibility(View.GONE);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error)
                        {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        }
        else
        {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);

        // Restores the toolbar title and title bar when this fragment is shown again after being
        // hidden.
        if (!hidden)
        {
            mActivity.setTitle("Time Table", 2);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // onViewCreated runs before onActivityCreated in the fragment lifecycle, so mActivity is
        // already set here.
        mActivity.setTitle("Time Table", 2);
        mActivity.hideTitleBar(false);
    }

    // get time for student wise...!!!
    public void getStudentTimeTableData(final long sourceId)
    {
        if (ConnectionUtil.isInternetAvailable(mActivity))
        {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMyTimeTableStudentWisev2(sourceId,
                    Long.parseLong(userBean.getOrgId()),
                    Long.parseLong(userBean.getBatchId()),
                    Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getUserId()), "API_SECRET_PLACEHOLDER", new Callback<StudentTimeTableDivisionWiseResponse>()
                    {
                        @Override
                        public void success(StudentTimeTableDivisionWiseResponse timeTableDivisionWiseResponse, Response response)
                        {
                            methods.isProgressHide();
                            // Data is shown only for status 1 with a non-empty list; a null
                            // MyTimeTableStudentWiseList throws here. A failed request only hides
                            // progress and reports the error, leaving the views as they were.
                            if (timeTableDivisionWiseResponse.statusCode == 1 && timeTableDivisionWiseResponse.MyTimeTableStudentWiseList.size() > 0)
                            {
                                // The tabs become visible in setTimeTableList, not here.
                                vpTimeTable.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                titleListForStudent.clear();
                                Collections.copy(timeTableWeekOffModelArrayListForStudent, weekDays);

                                // contains("") is true for every non-null string, so this split
                                // path handles both a single day and a comma list such as
                                // "Saturday,Sunday". A null Weekoffs throws NullPointerException
                                // here.
                                if(timeTableDivisionWiseResponse.Weekoffs.contains(""))
                                {
                                    // Items are matched whole and ignoring case, so
                                    // "saturday,SUNDAY" hides Sat and Sun. " Sunday" with a
                                    // leading space, or an unknown word, matches no day and
                                    // changes nothing.
                                    String [] value = timeTableDivisionWiseResponse.Weekoffs.split(",");

                                    for (int j=0;j<value.length;j++)
                                    {
                                        if (value[j].equalsIgnoreCase("Sunday"))
                                        {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            // This uppercase code never becomes a tab title
                                            // because the entry is hidden. Code that reads weekDay
                                            // compares ignoring case, so "SUN" and "Sun" are
                                            // treated alike.
                                            timeTableWeekOffModel.weekDay = "SUN";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            // Slots follow the Mon-to-Sun order built in
                                            // onViewCreated: Monday is 0, Saturday is 5 and Sunday
                                            // is 6. A week-off swaps in a new hidden entry.
                                            // Each answer first puts the visible slots back, so
                                            // only its own week-offs hide days.
                                            timeTableWeekOffModelArrayListForStudent.set(6, timeTableWeekOffModel);
                                        }
                                        else if(value[j].equalsIgnoreCase("Monday"))
                                        {

                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "MON";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForStudent.set(0, timeTableWeekOffModel);
                                        }
                                        else if(value[j].equalsIgnoreCase("Tuesday"))
                                        {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "TUE";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForStudent.set(1, timeTableWeekOffModel);
                                        }
                                        else if(value[j].equalsIgnoreCase("Wednesday"))
                                        {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "WED";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForStudent.set(2, timeTableWeekOffModel);
                                        }
                                        else if(value[j].equalsIgnoreCase("Thursday"))
                                        {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "THU";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForStudent.set(3, timeTableWeekOffModel);
                                        }
                                        else if(value[j].equalsIgnoreCase("Friday"))
                                        {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "FRI";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForStudent.set(4, timeTableWeekOffModel);
                                        }
                                        else if(value[j].equalsIgnoreCase("Saturday"))
                                        {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "SAT";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForStudent.set(5, timeTableWeekOffModel);
                                        }
                                    }
                                }
                                else
                                {
                                    if (timeTableDivisionWiseResponse.Weekoffs.equalsIgnoreCase("Sunday"))
                                    {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "SUN";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForStudent.set(6, timeTableWeekOffModel);
                                    }
                                    else if(timeTableDivisionWiseResponse.Weekoffs.equalsIgnoreCase("Monday"))
                                    {

                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "MON";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForStudent.set(0, timeTableWeekOffModel);
                                    }
                                    else if(timeTableDivisionWiseResponse.Weekoffs.equalsIgnoreCase("Tuesday"))
                                    {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "TUE";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForStudent.set(1, timeTableWeekOffModel);
                                    }
                                    else if(timeTableDivisionWiseResponse.Weekoffs.equalsIgnoreCase("Wednesday"))
                                    {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "WED";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForStudent.set(2, timeTableWeekOffModel);
                                    }
                                    else if(timeTableDivisionWiseResponse.Weekoffs.equalsIgnoreCase("Thursday"))
                                    {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "THU";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForStudent.set(3, timeTableWeekOffModel);
                                    }
                                    else if(timeTableDivisionWiseResponse.Weekoffs.equalsIgnoreCase("Friday"))
                                    {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "FRI";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForStudent.set(4, timeTableWeekOffModel);
                                    }
                                    else if(timeTableDivisionWiseResponse.Weekoffs.equalsIgnoreCase("Saturday"))
                                    {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "SAT";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForStudent.set(5, timeTableWeekOffModel);
                                    }
                                }


                                // Titles are rebuilt from the seven slots in order, keeping only
                                // the visible ones. With Sunday off, the tabs are Mon to Sat: six
                                // titles at positions 0 to 5. This must run before
                                // setTimeTableList, because its adapter reads titleListForStudent
                                // for the page count, titles and pages.
                                for (int i =0;i<timeTableWeekOffModelArrayListForStudent.size();i++)
                                {
                                    if (timeTableWeekOffModelArrayListForStudent.get(i).weekVisibleOrNot.equalsIgnoreCase("true"))
                                    {
                                        titleListForStudent.add(timeTableWeekOffModelArrayListForStudent.get(i).weekDay);
                                    }
                                }

                                setTimeTableList(timeTableDivisionWiseResponse.MyTimeTableStudentWiseList);
                            }
                            else
                            {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                tabs.setVisibility(View.GONE);
                                vpTimeTable.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error)
                        {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        }
        else
        {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Splits each response row into one lecture per day. For example, 3 rows give 3 entries in
     * each of the seven day lists, all in row order with the row's lectureNumber. Days with no tab
     * still get their list filled. A null or empty list shows the no-data view and keeps the
     * previous day lists.
     */
    void setTimeTableList(List<StudentTimeTableDivisionWiseResponse.MyTimeTableStudentWiseList> getResponseTable)
    {
        if (getResponseTable != null && getResponseTable.size() > 0)
        {
            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);

            // Cleared first so that a newly selected division does not append to the previous one.
            mondayList.clear();
            tuesdayList.clear();
            wednesdayList.clear();
            thursdayList.clear();
            fridayList.clear();
            saturdayList.clear();
            sundayList.clear();
            for (int i = 0; i < getResponseTable.size(); i++)
            {
                StudentTimeTable studentTimeTable = new StudentTimeTable();
                studentTimeTable.setLectId(getResponseTable.get(i).lectureNumber);
                studentTimeTable.setLectName(getResponseTable.get(i).monday);
                mondayList.add(studentTimeTable);

                StudentTimeTable studentTimeTable1 = new StudentTimeTable();
                studentTimeTable1.setLectId(getResponseTable.get(i).lectureNumber);
                studentTimeTable1.setLectName(getResponseTable.get(i).tuesday);
                tuesdayList.add(studentTimeTable1);

                StudentTimeTable studentTimeTable2 = new StudentTimeTable();
                studentTimeTable2.setLectId(getResponseTable.get(i).lectureNumber);
                studentTimeTable2.setLectName(getResponseTable.get(i).wednesday);
                wednesdayList.add(studentTimeTable2);

                StudentTimeTable studentTimeTable3 = new StudentTimeTable();
                studentTimeTable3.setLectId(getResponseTable.get(i).lectureNumber);
                studentTimeTable3.setLectName(getResponseTable.get(i).thursday);
                thursdayList.add(studentTimeTable3);

                StudentTimeTable studentTimeTable4 = new StudentTimeTable();
                studentTimeTable4.setLectId(getResponseTable.get(i).lectureNumber);
                studentTimeTable4.setLectName(getResponseTable.get(i).friday);
                fridayList.add(studentTimeTable4);

                StudentTimeTable studentTimeTable5 = new StudentTimeTable();
                studentTimeTable5.setLectId(getResponseTable.get(i).lectureNumber);
                studentTimeTable5.setLectName(getResponseTable.get(i).saturday);
                saturdayList.add(studentTimeTable5);

                StudentTimeTable studentTimeTable6 = new StudentTimeTable();
                studentTimeTable6.setLectId(getResponseTable.get(i).lectureNumber);
                studentTimeTable6.setLectName(getResponseTable.get(i).sunday);
                sundayList.add(studentTimeTable6);
            }

            // A new adapter on every load makes the pager rebuild its pages from the refilled
            // lists and the current titles.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

            vpTimeTable.setAdapter(adapter);

            for (int i = 0; i < titleListForStudent.size(); i++)
            {
                if (titleListForStudent.get(i).equalsIgnoreCase(stringDay))
                {
                    vpTimeTable.setCurrentItem(i);
                    break;
                }
            }
        }
        else
        {
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }
    }

    // ViewPager ADAPTER
    class ViewPagerAdapter extends FragmentStatePagerAdapter
    {

        public ViewPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        /**
         * Maps a tab title back to its day list. Titles come from the week-off slots, so they are
         * compared ignoring case. A title that matches no day leaves the fragment without an
         * argument. getCount and getPageTitle also read titleListForStudent, so position always
         * lies within it.
         */
        @Override
        public Fragment getItem(int position)
        {
            DaysListFragment daysListFragment = new DaysListFragment();
            if (titleListForStudent.get(position).equalsIgnoreCase("MON"))
            {
                daysListFragment.setArgument(mondayList);
            }
            else if (titleListForStudent.get(position).equalsIgnoreCase("TUE"))
            {
                daysListFragment.setArgument(tuesdayList);
            }
            else if (titleListForStudent.get(position).equalsIgnoreCase("WED"))
            {
                daysListFragment.setArgument(wednesdayList);
            }
            else if (titleListForStudent.get(position).equalsIgnoreCase("THU"))
            {
                daysListFragment.setArgument(thursdayList);
            }
            else if (titleListForStudent.get(position).equalsIgnoreCase("FRI"))
            {
                daysListFragment.setArgument(fridayList);
            }
            else if (titleListForStudent.get(position).equalsIgnoreCase("SAT"))
            {
                daysListFragment.setArgument(saturdayList);
            }
            else if (titleListForStudent.get(position).equalsIgnoreCase("SUN"))
            {
                daysListFragment.setArgument(sundayList);
            }

            return daysListFragment;
        }

        @Override
        public int getCount()
        {
            return titleListForStudent.size();
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return titleListForStudent.get(position);
        }
    }

    // get Employee Time table
    public void getEmployeeTimeTable(final String sourceId)
    {
        // sourceId is the spinner entry's numeric id turned into a String and parsed back here.
        // Unlike the student path, a failed request also shows the no-data view.
        if (ConnectionUtil.isInternetAvailable(mActivity))
        {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeTimeTablev2(Long.parseLong(sourceId),
                    Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getUserId()), "API_SECRET_PLACEHOLDER", new Callback<EmployeeTimeTableResponse>()
                    {
                        @Override
                        public void success(EmployeeTimeTableResponse employeeTimeTableResponse, Response response)
                        {
                            // Progress is hidden before the status check so that both outcomes
                            // clear it.
                            methods.isProgressHide();
                            if (employeeTimeTableResponse.statusCode == 1 && employeeTimeTableResponse.myTimeTableList.size() > 0)
                            {

                                titleListForEmployee.clear();
                                Collections.copy(timeTableWeekOffModelArrayListForEmployee, weekDays);

                                // contains("") is true for every non-null string, so WeekOffs
                                // always goes through the comma split. Items must match a full day
                                // name ignoring case, and a null WeekOffs throws here.
                                if(employeeTimeTableResponse.WeekOffs.contains(""))
                                {
                                    String [] value = employeeTimeTableResponse.WeekOffs.split(",");

                                    for (int j=0;j<value.length;j++)
                                    {
                                        if (value[j].equalsIgnoreCase("Sunday"))
                                        {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "SUN";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            // Same fixed slots as the student list: Monday 0 to
                                            // Sunday 6. Only the employee list changes, so student
                                            // tabs are unaffected.
                                            timeTableWeekOffModelArrayListForEmployee.set(6, timeTableWeekOffModel);
                                        }
                                        else if(value[j].equalsIgnoreCase("Monday"))
                                        {

                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "MON";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForEmployee.set(0, timeTableWeekOffModel);
                                        }
                                        else if(value[j].equalsIgnoreCase("Tuesday"))
                                        {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "TUE";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForEmployee.set(1, timeTableWeekOffModel);
                                        }
                                        else if(value[j].equalsIgnoreCase("Wednesday"))
                                        {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "WED";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForEmployee.set(2, timeTableWeekOffModel);
                                        }
                                        else if(value[j].equalsIgnoreCase("Thursday"))
                                        {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "THU";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForEmployee.set(3, timeTableWeekOffModel);
                                        }
                                        else if(value[j].equalsIgnoreCase("Friday"))
                                        {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "FRI";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForEmployee.set(4, timeTableWeekOffModel);
                                        }
                                        else if(value[j].equalsIgnoreCase("Saturday"))
                                        {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "SAT";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForEmployee.set(5, timeTableWeekOffModel);
                                        }
                                    }
                                }
                                else
                                {
                                    if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Sunday"))
                                    {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "SUN";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForEmployee.set(6, timeTableWeekOffModel);
                                    }
                                    else if(employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Monday"))
                                    {

                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "MON";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForEmployee.set(0, timeTableWeekOffModel);
                                    }
                                    else if(employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Tuesday"))
                                    {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "TUE";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForEmployee.set(1, timeTableWeekOffModel);
                                    }
                                    else if(employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Wednesday"))
                                    {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "WED";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForEmployee.set(2, timeTableWeekOffModel);
                                    }
                                    else if(employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Thursday"))
                                    {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "THU";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForEmployee.set(3, timeTableWeekOffModel);
                                    }
                                    else if(employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Friday"))
                                    {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "FRI";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForEmployee.set(4, timeTableWeekOffModel);
                                    }
                                    else if(employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Saturday"))
                                    {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "SAT";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForEmployee.set(5, timeTableWeekOffModel);
                                    }
                                }


                                // Employee titles must be rebuilt before
                                // setTimeTableListForEmployee, because its adapter reads
                                // titleListForEmployee for the page count, titles and pages.
                                for (int i =0;i<timeTableWeekOffModelArrayListForEmployee.size();i++)
                                {
                                    if (timeTableWeekOffModelArrayListForEmployee.get(i).weekVisibleOrNot.equalsIgnoreCase("true"))
                                    {
                                        titleListForEmployee.add(timeTableWeekOffModelArrayListForEmployee.get(i).weekDay);
                                    }
                                }

                                setTimeTableListForEmployee(employeeTimeTableResponse.myTimeTableList);
                            }
                            else
                            {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                tabs.setVisibility(View.GONE);
                                vpTimeTable.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error)
                        {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            tabs.setVisibility(View.GONE);
                            vpTimeTable.setVisibility(View.GONE);
                        }
                    });
        }
        else
        {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    // set time table data for employee
    void setTimeTableListForEmployee(List<EmployeeTimeTableResponse.MyTimeTableList> list)
    {
        // The day lists are cleared before the null check, so a null or empty list leaves them
        // empty while the no-data view shows. Each row then adds one entry per day, as in
        // setTimeTableList.
        mondayListEmp.clear();
        tuesdayListEmp.clear();
        wednesdayListEmp.clear();
        thursdayListEmp.clear();
        fridayListEmp.clear();
        saturdayListEmp.clear();
        sundayListEmp.clear();

        if (list != null && list.size() > 0)
        {
            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);

            for (int i = 0; i < list.size(); i++)
            {
                DayWiseTimeTable dayWiseTimeTable = new DayWiseTimeTable();
                dayWiseTimeTable.lectureNumber = list.get(i).lectureNumber;
                dayWiseTimeTable.lactureName = list.get(i).monday;
                mondayListEmp.add(dayWiseTimeTable);

                DayWiseTimeTable dayWiseTimeTable1 = new DayWiseTimeTable();
                dayWiseTimeTable1.lectureNumber = list.get(i).lectureNumber;
                dayWiseTimeTable1.lactureName = list.get(i).tuesday;
                tuesdayListEmp.add(dayWiseTimeTable1);

                DayWiseTimeTable dayWiseTimeTable2 = new DayWiseTimeTable();
                dayWiseTimeTable2.lectureNumber = list.get(i).lectureNumber;
                dayWiseTimeTable2.lactureName = list.get(i).wednesday;
                wednesdayListEmp.add(dayWiseTimeTable2);

                DayWiseTimeTable dayWiseTimeTable3 = new DayWiseTimeTable();
                dayWiseTimeTable3.lectureNumber = list.get(i).lectureNumber;
                dayWiseTimeTable3.lactureName = list.get(i).thursday;
                thursdayListEmp.add(dayWiseTimeTable3);

                DayWiseTimeTable dayWiseTimeTable4 = new DayWiseTimeTable();
                dayWiseTimeTable4.lectureNumber = list.get(i).lectureNumber;
                dayWiseTimeTable4.lactureName = list.get(i).friday;
                fridayListEmp.add(dayWiseTimeTable4);

                DayWiseTimeTable dayWiseTimeTable5 = new DayWiseTimeTable();
                dayWiseTimeTable5.lectureNumber = list.get(i).lectureNumber;
                dayWiseTimeTable5.lactureName = list.get(i).saturday;
                saturdayListEmp.add(dayWiseTimeTable5);

                DayWiseTimeTable dayWiseTimeTable6 = new DayWiseTimeTable();
                dayWiseTimeTable6.lectureNumber = list.get(i).lectureNumber;
                dayWiseTimeTable6.lactureName = list.get(i).sunday;
                sundayListEmp.add(dayWiseTimeTable6);
            }


            ViewPagerAdapterForEmp viewPagerAdapter = new ViewPagerAdapterForEmp(getChildFragmentManager());

            vpTimeTable.setAdapter(viewPagerAdapter);

            for (int i = 0; i < titleListForEmployee.size(); i++)
            {
                if (titleListForEmployee.get(i).equalsIgnoreCase(stringDay))
                {
                    vpTimeTable.setCurrentItem(i);
                    break;
                }
            }

        }
        else
        {
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }

    }


    // ViewPagerAdapterForEmp for employee..!!!
    class ViewPagerAdapterForEmp extends FragmentStatePagerAdapter
    {

        public ViewPagerAdapterForEmp(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int position)
        {
            com.obtanor.obtanor.Fragments.emp_timetable.DaysListFragment daysListFragment =
                    new com.obtanor.obtanor.Fragments.emp_timetable.DaysListFragment();
            // Same title-to-list mapping as the student adapter, but reading titleListForEmployee
            // and the employee day lists.
            if (titleListForEmployee.get(position).equalsIgnoreCase("MON"))
            {
                daysListFragment.setArgument(mondayListEmp);
            }
            else if (titleListForEmployee.get(position).equalsIgnoreCase("TUE"))
            {
                daysListFragment.setArgument(tuesdayListEmp);
            }
            else if (titleListForEmployee.get(position).equalsIgnoreCase("WED"))
            {
                daysListFragment.setArgument(wednesdayListEmp);
            }
            else if (titleListForEmployee.get(position).equalsIgnoreCase("THU"))
            {
                daysListFragment.setArgument(thursdayListEmp);
            }
            else if (titleListForEmployee.get(position).equalsIgnoreCase("FRI"))
            {
                daysListFragment.setArgument(fridayListEmp);
            }
            else if (titleListForEmployee.get(position).equalsIgnoreCase("SAT"))
            {
                daysListFragment.setArgument(saturdayListEmp);
            }
            else if (titleListForEmployee.get(position).equalsIgnoreCase("SUN"))
            {
                daysListFragment.setArgument(sundayListEmp);
            }

            return daysListFragment;
        }

        @Override
        public int getCount()
        {
            return titleListForEmployee.size();
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return titleListForEmployee.get(position);
        }
    }
}
