/*
 * Shows the logged-in employee's weekly timetable as one tab per working day, backed by a local
 * cache. onCreateView seeds a seven-entry Monday-to-Sunday visibility list and calls
 * getEmployeeTimeTable. When online, that method fetches the timetable, rewrites the user's cached
 * rows and hides the response's week-off days; when offline, it keeps every day visible. Both
 * paths end in setTimeTableList, which rebuilds the per-day lists from the cache, attaches a fresh
 * ViewPagerAdapter and opens today's tab. titleList is the shared state: the adapter's page count,
 * titles and page contents all come from it, so it must be filled before setTimeTableList runs.
 */
package com.obtanor.obtanor.Fragments.emp_timetable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.TeacherProfile;
import com.obtanor.obtanor.response.TeacherProfile_Table;
import com.obtanor.obtanor.response.TimeTableWeekOffModel;
import com.obtanor.obtanor.response.employeetimetable.EmployeeTimeTableResponse;
import com.obtanor.obtanor.response.employeetimetable.EmployeeTimeTable_Table;
import com.obtanor.obtanor.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.obtanor.obtanor.response.studentTimeTable.DayWiseTimeTable;
import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, methods and setTitle are not declared here, so they are inherited from BaseFragment.
 */
public class EmployeeTimeTableFragment extends BaseFragment {

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and stay null before that
     * call.
     */
    @BindView(R.id.vpTimeTable)
    ViewPager vpTimeTable;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.tabs)
    TabLayout tabs;

    /**
     * One lecture list per weekday, each holding one entry per cached row in query order, so index
     * i in every list is the same lecture slot. They are fields so that the adapter's getItem can
     * hand them to pages, and setTimeTableList clears them before refilling.
     */
    ArrayList<DayWiseTimeTable> mondayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> tuesdayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> wednesdayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> thursdayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> fridayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> saturdayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> sundayList = new ArrayList<>();

    /**
     * Tab titles for the visible days only, in Monday-to-Sunday order. The adapter's count, titles
     * and page contents all come from this list. A successful response with lectures fills it, and
     * so does the offline path when it is still empty.
     */
    ArrayList<String> titleList = new ArrayList<>();
    /**
     * Read in onCreateView; its org, batch, group and user ids feed the request, and its user id
     * keys every cache query and delete.
     */
    Login_Response_Table userBean;
    /**
     * Seven entries in fixed order, index 0 for Monday to 6 for Sunday; week-off handling
     * overwrites entries by these indexes, and tab titles are taken in this order.
     */
    ArrayList<TimeTableWeekOffModel> timeTableWeekOffModelArrayList = new ArrayList<>();
    /**
     * The seven visible days must be seeded before getEmployeeTimeTable runs, because the week-off
     * code calls set(index, ...) on this list, which throws unless all seven entries already
     * exist.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_student_time_table, container, false);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Binding has to come before getEmployeeTimeTable, since its callbacks and
        // setTimeTableList all touch the bound views.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_emptimetable);
        final Calendar c = Calendar.getInstance();
        // Calendar numbers DAY_OF_WEEK from 1 for Sunday to 7 for Saturday.
        int day = c.get(Calendar.DAY_OF_WEEK);
        TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
        timeTableWeekOffModel.weekDay="Mon";
        timeTableWeekOffModel.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel2=new TimeTableWeekOffModel();
        timeTableWeekOffModel2.weekDay="Tue";
        timeTableWeekOffModel2.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel3=new TimeTableWeekOffModel();
        timeTableWeekOffModel3.weekDay="Wed";
        timeTableWeekOffModel3.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel4=new TimeTableWeekOffModel();
        timeTableWeekOffModel4.weekDay="Thu";
        timeTableWeekOffModel4.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel5=new TimeTableWeekOffModel();
        timeTableWeekOffModel5.weekDay="Fri";
        timeTableWeekOffModel5.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel6=new TimeTableWeekOffModel();
        timeTableWeekOffModel6.weekDay="Sat";
        timeTableWeekOffModel6.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel7=new TimeTableWeekOffModel();
        timeTableWeekOffModel7.weekDay="Sun";
        timeTableWeekOffModel7.weekVisibleOrNot="true";

        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel2);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel3);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel4);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel5);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel6);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel7);
        getEmployeeTimeTable();
        // Linking the tab strip before any adapter exists works because TabLayout follows adapter
        // changes on the pager. The tabs therefore refill when setTimeTableList sets an adapter
        // later, including after the asynchronous response.
        tabs.setupWithViewPager(vpTimeTable);
        // Subtracting 2 maps Monday (2) to 0 through Saturday (7) to 5, positions in a full
        // Monday-first row. setTimeTableList later picks today's tab by its title, which also
        // accounts for hidden days.
        vpTimeTable.setCurrentItem(day - 2);
        return view;
    }

    /**
     * Online, this fetches the timetable, replaces the user's cached rows and builds the tabs from
     * the response's week-offs. Offline, it builds from the cache only, with a tab for each day
     * still marked visible.
     */
    public void getEmployeeTimeTable() {
        // The offline branch never deletes anything, so the last successful load stays readable.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress indicator shown here is hidden again in both the success and the
            // failure callback.
            methods.isProgressShow(mActivity);


            // The employee id comes from the cached TeacherProfile row of the logged-in user, not
            // from the login record.
            TeacherProfile userProfileData = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            // Every id goes through Long.parseLong, so a non-numeric value throws
            // NumberFormatException before any request is sent. The call returns at once, and the
            // views change later in the callbacks.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeTimeTablev2(Long.parseLong(userProfileData.getEmployeeId()), Long.parseLong(userBean.getOrgId()),
                    Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()),
                    "YOUR_API_PASSWORD", new Callback<EmployeeTimeTableResponse>() {
                        @Override
                        public void success(EmployeeTimeTableResponse employeeTimeTableResponse, Response response) {
                            methods.isProgressHide();
                            // Only statusCode 1 takes the data path. Any other code shows the
                            // no-data panel and leaves the cache untouched.
                            if (employeeTimeTableResponse.statusCode == 1) {
                                if (employeeTimeTableResponse.myTimeTableList.size() > 0) {
                                    // This user's rows are deleted first so the cache holds only
                                    // this response's rows for them; rows of other users are left
                                    // alone.
                                    new Delete().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).query();
                                    for (int i = 0; i < employeeTimeTableResponse.myTimeTableList.size(); i++) {
                                        // Each response entry becomes one row holding its lecture
                                        // number and the text for all seven days, tagged with the
                                        // user id.
                                        EmployeeTimeTable_Table employeeTimeTable_table = new EmployeeTimeTable_Table();
                                        employeeTimeTable_table.setLectureNo(employeeTimeTableResponse.myTimeTableList.get(i).lectureNumber);
                                        employeeTimeTable_table.setMonday(employeeTimeTableResponse.myTimeTableList.get(i).monday);
                                        employeeTimeTable_table.setTuesday(employeeTimeTableResponse.myTimeTableList.get(i).tuesday);
                                        employeeTimeTable_table.setWednesday(employeeTimeTableResponse.myTimeTableList.get(i).wednesday);
                                        employeeTimeTable_table.setThursday(employeeTimeTableResponse.myTimeTableList.get(i).thursday);
                                        employeeTimeTable_table.setFriday(employeeTimeTableResponse.myTimeTableList.get(i).friday);
                                        employeeTimeTable_table.setSaturday(employeeTimeTableResponse.myTimeTableList.get(i).saturday);
                                        employeeTimeTable_table.setSunday(employeeTimeTableResponse.myTimeTableList.get(i).sunday);
                                        employeeTimeTable_table.setUserId(userBean.getUserId());
                                        employeeTimeTable_table.save();
                                    }
                                    // Mark the week-off days as hidden
                                    if (employeeTimeTableResponse.WeekOffs.contains(",")) {
                                        // WeekOffs is a comma-separated list of full English day
                                        // names, matched ignoring case. For example,
                                        // "Saturday,Sunday" splits into two names, entries 5 and 6
                                        // are replaced with hidden ones, and the titles become Mon
                                        // to Fri. Names that match no day are ignored.
                                        String[] weeks=employeeTimeTableResponse.WeekOffs.split(",");
                                        for (int i=0;i<weeks.length;i++) {
                                            if (weeks[i].equalsIgnoreCase("Sunday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay="SUN";
                                                timeTableWeekOffModel.weekVisibleOrNot ="False";
                                                // The replacement keeps its index, so the position
                                                // still means the weekday. Its upper-case name and
                                                // "False" are only ever read with equalsIgnoreCase,
                                                // so case differences from the seeded entries do not
                                                // matter.
                                                timeTableWeekOffModelArrayList.set(6,timeTableWeekOffModel);
                                            }
                                            else if (weeks[i].equalsIgnoreCase("Monday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel .weekDay="MON";
                                                timeTableWeekOffModel .weekVisibleOrNot ="False";
                                                timeTableWeekOffModelArrayList.set(0,timeTableWeekOffModel);
                                            }
                                            else if (weeks[i].equalsIgnoreCase("Tuesday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel .weekDay="TUE";
                                                timeTableWeekOffModel .weekVisibleOrNot ="False";
                                                timeTableWeekOffModelArrayList.set(1,timeTableWeekOffModel);
                                            }
                                            else if (weeks[i].equalsIgnoreCase("Wednesday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel .weekDay="WED";
                                                timeTableWeekOffModel .weekVisibleOrNot ="False";
                                                timeTableWeekOffModelArrayList.set(2,timeTableWeekOffModel);
                                            }
                                            else if (weeks[i].equalsIgnoreCase("Thursday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel .weekDay="THU";
                                                timeTableWeekOffModel .weekVisibleOrNot ="False";
                                                timeTableWeekOffModelArrayList.set(3,timeTableWeekOffModel);
                                            }
                                            else if (weeks[i].equalsIgnoreCase("Friday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel .weekDay="FRI";
                                                timeTableWeekOffModel .weekVisibleOrNot ="False";
                                                timeTableWeekOffModelArrayList.set(4,timeTableWeekOffModel);
                                            }
                                            else if (weeks[i].equalsIgnoreCase("Saturday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel .weekDay="SAT";
                                                timeTableWeekOffModel .weekVisibleOrNot ="False";
                                                timeTableWeekOffModelArrayList.set(5,timeTableWeekOffModel);

                                            }
                                        }

                                    }
                                    else {
                                        // Without a comma, the whole value is compared as one day
                                        // name. A single week-off hides one entry, and a value
                                        // naming no day hides nothing.
                                        if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Sunday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel .weekDay="SUN";
                                            timeTableWeekOffModel .weekVisibleOrNot ="False";
                                            timeTableWeekOffModelArrayList.set(6,timeTableWeekOffModel);
                                        }
                                        else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Monday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel .weekDay="MON";
                                            timeTableWeekOffModel .weekVisibleOrNot ="False";
                                            timeTableWeekOffModelArrayList.set(0,timeTableWeekOffModel);
                                        }
                                        else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Tuesday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel .weekDay="TUE";
                                            timeTableWeekOffModel .weekVisibleOrNot ="False";
                                            timeTableWeekOffModelArrayList.set(1,timeTableWeekOffModel);
                                        }
                                        else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Wednesday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel .weekDay="WED";
                                            timeTableWeekOffModel .weekVisibleOrNot ="False";
                                            timeTableWeekOffModelArrayList.set(2,timeTableWeekOffModel);
                                        }
                                        else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Thursday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel .weekDay="THU";
                                            timeTableWeekOffModel .weekVisibleOrNot ="False";
                                            timeTableWeekOffModelArrayList.set(3,timeTableWeekOffModel);
                                        }
                                        else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Friday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel .weekDay="FRI";
                                            timeTableWeekOffModel .weekVisibleOrNot ="False";
                                            timeTableWeekOffModelArrayList.set(4,timeTableWeekOffModel);
                                        }
                                        else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Saturday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel .weekDay="SAT";
                                            timeTableWeekOffModel .weekVisibleOrNot ="False";
                                            timeTableWeekOffModelArrayList.set(5,timeTableWeekOffModel);
                                        }
                                    }
                                    // Titles are collected in list order, so the tabs always run
                                    // Monday to Sunday whatever order WeekOffs used.
                                    for (int i=0;i<timeTableWeekOffModelArrayList.size();i++){
                                        if (timeTableWeekOffModelArrayList.get(i).weekVisibleOrNot.equalsIgnoreCase("true")){
                                            titleList.add(timeTableWeekOffModelArrayList.get(i).weekDay);
                                        }
                                    }
                                    // The pages are built from the cache just written rather than
                                    // from the response, so online and offline loads share one
                                    // display path.
                                    setTimeTableList();
                                } else {
                                    // An empty list leaves the previous cache in place but still
                                    // shows the no-data panel.
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    tabs.setVisibility(View.GONE);
                                    vpTimeTable.setVisibility(View.GONE);
                                }
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                tabs.setVisibility(View.GONE);
                                vpTimeTable.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure, progress is hidden, the error goes to the activity's
                            // errorType, and the no-data panel is shown; unlike the offline path,
                            // this does not fall back to the cache.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            tabs.setVisibility(View.GONE);
                            vpTimeTable.setVisibility(View.GONE);


                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // Offline, the cache is read and, if no titles exist yet, every day still marked
            // visible gets a tab.
            if (titleList.isEmpty()) {
                for (int i=0;i<timeTableWeekOffModelArrayList.size();i++){
                    if (timeTableWeekOffModelArrayList.get(i).weekVisibleOrNot.equalsIgnoreCase("true")){
                        titleList.add(timeTableWeekOffModelArrayList.get(i).weekDay);
                    }
                }
            }
            // If this user has no cached rows, setTimeTableList shows the no-data panel itself.
            setTimeTableList();
        }
    }

    /**
     * Rebuilds the seven day lists from this user's cached rows, makes the pager visible and opens
     * today's tab; with no rows, only the no-data panel shows. It reads titleList but never
     * changes it, so callers fill the titles first.
     */
    void setTimeTableList() {
        // Clearing is needed because these lists are fields reused on every call; without it, a
        // second call would append each lecture again.
        mondayList.clear();
        tuesdayList.clear();
        wednesdayList.clear();
        thursdayList.clear();
        fridayList.clear();
        saturdayList.clear();
        sundayList.clear();
        List<EmployeeTimeTable_Table> employeeTimeTable = new Select().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).queryList();
        if (employeeTimeTable != null && employeeTimeTable.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);
            // Each row gives every day list one entry with the same lecture number, so a row's
            // Sunday text lands in sundayList even when Sunday is hidden. A hidden day simply gets
            // no tab.
            for (int i = 0; i < employeeTimeTable.size(); i++) {
                DayWiseTimeTable monday = new DayWiseTimeTable();
                monday.lectureNumber = employeeTimeTable.get(i).getLectureNo();
                monday.lactureName = employeeTimeTable.get(i).getMonday();
                mondayList.add(monday);

                DayWiseTimeTable tuesday = new DayWiseTimeTable();
                tuesday.lectureNumber = employeeTimeTable.get(i).getLectureNo();
                tuesday.lactureName = employeeTimeTable.get(i).getTuesday();
                tuesdayList.add(tuesday);

                DayWiseTimeTable wednesday = new DayWiseTimeTable();
                wednesday.lectureNumber = employeeTimeTable.get(i).getLectureNo();
                wednesday.lactureName = employeeTimeTable.get(i).getWednesday();
                wednesdayList.add(wednesday);

                DayWiseTimeTable thursday = new DayWiseTimeTable();
                thursday.lectureNumber = employeeTimeTable.get(i).getLectureNo();
                thursday.lactureName = employeeTimeTable.get(i).getThursday();
                thursdayList.add(thursday);

                DayWiseTimeTable friday = new DayWiseTimeTable();
                friday.lectureNumber = employeeTimeTable.get(i).getLectureNo();
                friday.lactureName = employeeTimeTable.get(i).getFriday();
                fridayList.add(friday);

                DayWiseTimeTable saturday = new DayWiseTimeTable();
                saturday.lectureNumber = employeeTimeTable.get(i).getLectureNo();
                saturday.lactureName = employeeTimeTable.get(i).getSaturday();
                saturdayList.add(saturday);

                DayWiseTimeTable sunday = new DayWiseTimeTable();
                sunday.lectureNumber = employeeTimeTable.get(i).getLectureNo();
                sunday.lactureName = employeeTimeTable.get(i).getSunday();
                sundayList.add(sunday);
            }
            // A new adapter is set on each call, using the child fragment manager because the
            // pages are fragments nested inside this one.
            final ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
            vpTimeTable.setAdapter(adapter);

            final Calendar c = Calendar.getInstance();
            int dayOfTheWeek = c.get(Calendar.DAY_OF_WEEK);
            // Maps DAY_OF_WEEK to the three-letter title form. For example, Wednesday gives 4, so
            // day is "WED", and with titles Mon to Fri it matches index 2.
            String day = dayOfTheWeek==1 ? "SUN" : dayOfTheWeek==2 ? "MON" : dayOfTheWeek== 3 ? "TUE" : dayOfTheWeek==4 ? "WED" : dayOfTheWeek==5 ? "THU" : dayOfTheWeek==6 ? "FRI" : dayOfTheWeek==7 ? "SAT" : "";

            // Titles are compared ignoring case, so a seeded "Wed" matches "WED". If today is a
            // hidden week-off, no title matches and the pager stays where it is; return stops at
            // the first match.
            for(int i=0;i<titleList.size();i++){
                if (titleList.get(i).equalsIgnoreCase(day)){
                    vpTimeTable.setCurrentItem(i);
                    return;
                }
            }

        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }
    }

    /**
     * A fragment switched with hide and show gets no new onCreateView, so the header is set again
     * whenever its visibility changes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_emptimetable);
    }

    /**
     * Pages mirror titleList one to one: the count and titles are read from it, and each page gets
     * the day list whose abbreviation matches its title.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // The title is matched ignoring case against three-letter abbreviations. A title that
            // matches none returns a page with no list set.
            DaysListFragment fragment = new DaysListFragment();
             if (titleList.get(i).equalsIgnoreCase("MON"))
                fragment.setArgument(mondayList);
            else if (titleList.get(i).equalsIgnoreCase("TUE"))
                fragment.setArgument(tuesdayList);
            else if (titleList.get(i).equalsIgnoreCase("WED"))
                fragment.setArgument(wednesdayList);
            else if (titleList.get(i).equalsIgnoreCase("THU"))
                fragment.setArgument(thursdayList);
            else if (titleList.get(i).equalsIgnoreCase("FRI"))
                fragment.setArgument(fridayList);
            else if (titleList.get(i).equalsIgnoreCase("SAT"))
                fragment.setArgument(saturdayList);
            else if (titleList.get(i).equalsIgnoreCase("SUN"))
                fragment.setArgument(sundayList);
            return fragment;
        }

        @Override
        public int getCount() {
            // The count equals the size of titleList, so hidden days produce no page and an empty
            // titleList gives an empty pager.
            return titleList.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

    }
}
