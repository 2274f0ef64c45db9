/*
 * Shows one month of the logged-in employee's attendance as a seven-column calendar grid, with
 * present and absent totals and percentages. On view creation it loads the user's active batch
 * from the local database and pins a shared calendar to the first of the current month. The next
 * and previous buttons move that calendar by one month. Each move goes through loadCalendar, which
 * works out the leading blank cells and day labels and then requests that month from the web API.
 * The success callback stamps each record with the requested month and year, rebuilds the grid
 * adapter and calls setCalendarData, which groups records by status into day sets and passes their
 * counts to setPresentAbsent.
 */
package com.obtanor.obtanor.Fragments.empAttSummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Adapter.EmployeeAttendanceSummaryAdapter;
import com.obtanor.obtanor.Fragments.Attendance.AttendanceListFragment;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Batch_List_Response;
import com.obtanor.obtanor.response.Batch_List_Response_Table;
import com.obtanor.obtanor.response.EmployeeAttendanceSummaryListResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The onClick override reacts only to the calendar_date_display id, which opens the attendance
 * list; the month buttons use their own anonymous listeners.
 */
public class EmployeeAttendanceSummaryFragment extends BaseFragment implements View.OnClickListener {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Argument key that keeps the dashboard flag, so the flag survives when the system recreates
     * the fragment through the no-argument constructor.
     */
    private static final String ARG_FROM_DASHBOARD = "isFromDashboard";

    @BindView(R.id.actvPresent)
    AppCompatTextView actvPresent;
    @BindView(R.id.actvPresentCount)
    AppCompatTextView actvPresentCount;
    @BindView(R.id.cvPresent)
    CardView cvPresent;
    @BindView(R.id.actvPresentPercentage)
    AppCompatTextView actvPresentPercentage;
    @BindView(R.id.cvPresentPercentage)
    CardView cvPresentPercentage;
    @BindView(R.id.actvTotalCount)
    AppCompatTextView actvTotalCount;
    @BindView(R.id.btnNext)
    AppCompatImageView btnNext;
    @BindView(R.id.btnPrevious)
    AppCompatImageView btnPrevious;
    @BindView(R.id.tvMonthAndYear)
    AppCompatTextView tvMonthAndYear;
    @BindView(R.id.actvAbsent)
    AppCompatTextView actvAbsent;
    @BindView(R.id.actvAbsentPercentage)
    AppCompatTextView actvAbsentPercentage;
    @BindView(R.id.cvAbsent)
    CardView cvAbsent;
    @BindView(R.id.rvCalendarMonthView)
    RecyclerView rvCalendarMonthView;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llShowData)
    LinearLayout llShowData;

    /**
     * Active batch of the logged-in user, read once per view creation. It is null when no row
     * matches, and getValidYear then falls into its catch block.
     */
    Batch_List_Response batchBean;


    Methods methods;
    /**
     * Days of the displayed month grouped by attendance status. Calendar equality compares the
     * time in milliseconds, so two records with the same DayNo and status parse to equal entries
     * and count once.
     */
    HashSet<Calendar> hashDate_absent = new HashSet<>(), hashDate_present = new HashSet<>()
            , hashDate_LA = new HashSet<>(), hashDate_ED = new HashSet<>(), hashDate_HOLIDAY = new HashSet<>();

    /**
     * Day labels "1" to the month's last day, handed to the grid adapter; for a 30-day month it
     * holds 30 strings.
     */
    ArrayList<String> noDaysInMonth = new ArrayList<>();
    List<EmployeeAttendanceSummaryListResponse.EmployeeAttendanceList> employeeAttendanceList = new ArrayList<>();

    /**
     * The status counts are reset and recomputed by setModelCalenderList; maxMonthDayForRview
     * holds the displayed month's length for the adapter.
     */
    int absent_days = 0, present_days = 0, la_days = 0, ed_days = 0, maxMonthDayForRview = 0;
    /**
     * Empty cells before day 1 in a Sunday-first week, passed to the adapter together with the day
     * labels.
     */
    private int blankSpace=0;


    /**
     * Chooses between the two titles in setHeader.
     */
    boolean isFromDashboard;


    private String mParam1;
    private String mParam2;

    private MainActivity mainActivity;

    public EmployeeAttendanceSummaryFragment() {
    }

    /**
     * Stores the flag both in the field and in the argument bundle, so onCreate can restore it
     * after recreation.
     */
    public EmployeeAttendanceSummaryFragment(boolean isFromDashboard) {
        this.isFromDashboard = isFromDashboard;
        Bundle args = new Bundle();
        args.putBoolean(ARG_FROM_DASHBOARD, isFromDashboard);
        setArguments(args);
    }

    /**
     * Replaces the bundle set by the constructor, so the dashboard key is absent and onCreate
     * falls back to the field value, false.
     */
    public static EmployeeAttendanceSummaryFragment newInstance(String param1, String param2) {
        EmployeeAttendanceSummaryFragment fragment = new EmployeeAttendanceSummaryFragment(false);
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // The field doubles as the default, so a bundle without the key keeps the value set by
            // the constructor.
            isFromDashboard = getArguments().getBoolean(ARG_FROM_DASHBOARD, isFromDashboard);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_emp_attendance_summary,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        // The first row for this user with active set to true; querySingle returns null when there
        // is none.
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(
                Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true)).querySingle();
        // Month label format, shared by both button handlers.
        final SimpleDateFormat format = new SimpleDateFormat("MMMM, yyyy");
        final Calendar calendar = Calendar.getInstance();

        mainActivity = MainActivity.getInstance();

        tvMonthAndYear.setText(format.format(calendar.getTime()));

        // Pinning the day to 1 here means every later add(MONTH, ±1) in the handlers also lands on
        // day 1, so calendar.getTime() there is always the first of the month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDayOfMonth = calendar.getTime();

        // Short weekday name of the first day, for example "Wed", which loadCalendar turns into 3
        // leading blank cells.
        String firstDateOfMonth = new SimpleDateFormat("EEE").format(firstDayOfMonth);

        // Date.getMonth is zero-based (January is 0), which is why loadCalendar adds 1 before
        // sending it.
        int currentMonthOfYear = firstDayOfMonth.getMonth();
        // Length of the displayed month, for example 29 for February in a leap year.
        int lastDayOfTheMonth = calendar.getActualMaximum(Calendar.DATE);
        loadCalendar(firstDateOfMonth, lastDayOfTheMonth, currentMonthOfYear, firstDayOfMonth);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons stay disabled until a response re-enables them, so a second
                // click cannot start an overlapping request.
                btnNext.setEnabled(false);
                btnPrevious.setEnabled(false);
                // Mutates the calendar shared with the previous button, so both buttons step from
                // the same month.
                calendar.add(Calendar.MONTH, 1);
                tvMonthAndYear.setText(format.format(calendar.getTime()));
                Date firstDayOfTheMonth = calendar.getTime();
                int currentMonth = firstDayOfTheMonth.getMonth();
                String firstDateOfMonthNext = "";
                String pattern = "EEE"; //get short date
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                firstDateOfMonthNext = simpleDateFormat.format(firstDayOfTheMonth);
                int lastDayOfTheMonth = calendar.getActualMaximum(Calendar.DATE);
                loadCalendar(firstDateOfMonthNext, lastDayOfTheMonth, currentMonth, firstDayOfTheMonth);

            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnPrevious.setEnabled(false);
                btnNext.setEnabled(false);
                String firstDateOfMonthNext = "";
                calendar.add(Calendar.MONTH, -1);
                Date firstDayOfTheMonth = calendar.getTime();
                int currentMonth = firstDayOfTheMonth.getMonth();
                tvMonthAndYear.setText(format.format(calendar.getTime()));


                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and getShortWeekdays is
                // indexed by those same constants, so this yields the same kind of short name as
                // the "EEE" format above.
                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                DateFormatSymbols dfs = new DateFormatSymbols();
                String[] weekdays = dfs.getShortWeekdays();
                firstDateOfMonthNext = weekdays[dayOfWeek];

                noDaysInMonth.clear();
                int lastDayOfTheMonth = calendar.getActualMaximum(Calendar.DATE);
                loadCalendar(firstDateOfMonthNext, lastDayOfTheMonth, currentMonth, firstDayOfTheMonth);

            }
        });

        setHeader();
    }

    /**
     * Sets up the grid geometry for a month, then fetches its data; the grid itself is only
     * rebuilt in the request's success callback, from the fields set here.
     */
    void loadCalendar(String startingDay, int maxNoOfDays, int currentMonth, Date date) {

        // number of empty grid cells before the first day of the month (week starts on Sunday)
        switch (startingDay) {
            // A string that matches none of these cases leaves blankSpace at the value from the
            // previously shown month.
            case "Mon":
                blankSpace = 1;
                break;
            case "Tue":
                blankSpace = 2;
                break;
            case "Wed":
                blankSpace = 3;
                break;
            case "Thu":
                blankSpace = 4;
                break;
            case "Fri":
                blankSpace = 5;
                break;
            case "Sat":
                blankSpace = 6;
                break;
            case "Sun":
                blankSpace = 0;
                break;
        }


        // Must be refilled before the request, because the success callback hands this same list
        // to the new adapter.
        noDaysInMonth.clear();
        for (int i = 1; i <= maxNoOfDays; i++) {
            noDaysInMonth.add(String.valueOf(i));
        }
        maxMonthDayForRview = maxNoOfDays;

        // The month goes out one-based as a plain number, for example "3" rather than "03".
        // getValidYear also toggles the data and no-data layouts before the request starts, and
        // its -1 error result would be sent as the year "-1".
        getEmployeeAttendanceSummary(Common_Methods.getLoginUser(mActivity).getBatchId(), ""
                        + (currentMonth + 1),
                "" + getValidYear(date, batchBean), "" + Common_Methods.getLoginUser(mActivity).getUserSourceId());
    }

    /**
     * Sets the activity title from the dashboard flag and disables the navigation drawer while
     * this screen is shown.
     */
    public void setHeader() {
        if (isFromDashboard) {
            mActivity.setTitle("Emp. Attendance Summary", 2);
        } else
            mActivity.setTitle("Employee Attendance", 2);

        mActivity.drawerdisable(true);
    }


    /**
     * If getValidMonth returns -1, no request is made; the current month and year are passed to
     * setCalendarData with whatever records are already held.
     */
    public void initComponent() {
        Date mdate = new Date(System.currentTimeMillis());
        int month = getValidMonth(mdate, batchBean);

        if (month != -1) {
            getEmployeeAttendanceSummary(Common_Methods.getLoginUser(mActivity).getBatchId(), "" + (month + 1),
                    "" + getValidYear(mdate, batchBean), "" + Common_Methods.getLoginUser(mActivity).getUserSourceId());
        } else {
            // Converts the zero-based month and the offset-from-1900 year of Date into one-based
            // calendar values.
            month = mdate.getMonth() + 1;
            int year = mdate.getYear() + 1900;
            setCalendarData("" + month, "" + year);
            getCircleVisible();
        }

    }


    /**
     * Shows the no-data layout when no records are held; otherwise it summarises records whose
     * stamped month and year equal the arguments.
     */
    public void setCalendarData(String pgmonth, String pgyear) {

        if (employeeAttendanceList.size() > 0) {
            llShowData.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);

            for (int i = 0; i < employeeAttendanceList.size(); i++) {
                EmployeeAttendanceSummaryListResponse.EmployeeAttendanceList employeeAttendanceListBean = employeeAttendanceList.get(i);
                // Runs once per matching record. Every pass recomputes the same totals from the
                // whole list, so the display ends up the same as after a single pass.
                if (employeeAttendanceListBean.ForMonth.equalsIgnoreCase(pgmonth) && employeeAttendanceListBean.ForYear.equalsIgnoreCase(pgyear)) {
                    int month = Integer.parseInt(pgmonth) - 1;
                    int year = Integer.parseInt(pgyear);

                    // Only the month and year parts of this date string are read back by
                    // setModelCalenderList, apart from the final parse of the full string.
                    setModelCalenderList("" + Common_Methods.getCurrentDay(month, year) + "/" + pgmonth + "/" + pgyear, 1, (employeeAttendanceListBean != null) ? employeeAttendanceListBean.WeekOffs : "0", (employeeAttendanceListBean != null) ? employeeAttendanceListBean.Holidays : "0");

                }
            }
        } else {
            llShowData.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does work only when pintFlage is 1. Any exception, such as a non-numeric month, is printed
     * and leaves the totals as they were.
     */
    public void setModelCalenderList(String pstrSelectedDate, final int pintFlage, String pgstrWeekOff, String pgstrHolidays) {
        try {
            String pstrUserId = Common_Methods.getLoginUser(mActivity).getUserId();
            if (pintFlage == 1) {

                // Index 1 is the month and index 2 the year of the "day/month/year" string built
                // in setCalendarData.
                String pgMonth = pstrSelectedDate.split("/")[1];
                String pgYear = pstrSelectedDate.split("/")[2];


                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Calendar start = Calendar.getInstance();
                start.set(Calendar.MONTH, Integer.parseInt(pgMonth) - 1);
                start.set(Calendar.YEAR, Integer.parseInt(pgYear));
                start.set(Calendar.DAY_OF_MONTH, 1);

                List<String> list = new ArrayList<>();
                // Steps day by day from the 1st and stops once the calendar rolls into the next
                // month.
                while (start.get(Calendar.MONTH) + 1 == Integer.parseInt(pgMonth)) {
                    String str = sdf.format(start.getTime());
                    list.add(str);
                    start.add(Calendar.DATE, 1);
                }

                int intWeekOffCount = 0;
                absent_days = 0;
                la_days = 0;
                present_days = 0;
                ed_days = 0;
                // Counts the entries of the holiday string, for example 3 for "4,11,18".
                intWeekOffCount = getHolidaysCount(pgstrHolidays);

                hashDate_absent.clear();
                // Each call scans the whole record list for one status code; the set size gives
                // the day count for that status.
                hashDate_absent = getDaysWhichIwant(sdf, pstrUserId, pgMonth, pgYear, "A");
                absent_days = hashDate_absent.size();

                hashDate_present.clear();
                hashDate_present = getDaysWhichIwant(sdf, pstrUserId, pgMonth, pgYear, "P");
                present_days = hashDate_present.size();

                hashDate_LA.clear();
                hashDate_LA = getDaysWhichIwant(sdf, pstrUserId, pgMonth, pgYear, "LA");
                la_days = hashDate_LA.size();

                hashDate_ED.clear();
                hashDate_ED = getDaysWhichIwant(sdf, pstrUserId, pgMonth, pgYear, "ED");
                ed_days = hashDate_ED.size();
                // Holiday day numbers become Calendars of the same month in hashDate_HOLIDAY.
                List<Integer> holidaysList = getHolidays(pgstrHolidays);

                hashDate_HOLIDAY = getHolidaysHashset(sdf, holidaysList, pgMonth, pgYear);

                // Only the present and absent counts affect the percentages shown.
                setPresentAbsent(absent_days, present_days, la_days, ed_days, intWeekOffCount);

                Calendar cal = Calendar.getInstance();
                cal.setTime(sdf.parse(pstrSelectedDate));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a comma-separated day list into integers. Null, empty or "0" gives an empty list, and
     * entries that fail to parse are skipped, so "3,x,12" gives [3, 12].
     */
    public List<Integer> getHolidays(String pgstrHolidays) {
        List<Integer> intHolidaysList = new ArrayList<>();
        try {
            String[] strarrHolidayOff = null;
            if (pgstrHolidays != null && !pgstrHolidays.equalsIgnoreCase("") && !pgstrHolidays.equalsIgnoreCase("0")) {
                if (pgstrHolidays != null && !pgstrHolidays.equalsIgnoreCase(""))
                    if (pgstrHolidays.contains(","))
                        strarrHolidayOff = pgstrHolidays.split(",");
                    else
                        strarrHolidayOff = new String[]{pgstrHolidays};

                for (String holidaysList : strarrHolidayOff) {
                    try {
                        intHolidaysList.add(Integer.parseInt(holidaysList));
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return intHolidaysList;
    }

    /**
     * Builds one Calendar per holiday day of the given month and year, parsed with the caller's
     * "dd/MM/yyyy" format.
     */
    public HashSet<Calendar> getHolidaysHashset(SimpleDateFormat sdf, List<Integer> intHolidaysList, String pgMonth, String pgYear) {
        HashSet<Calendar> holidays = new HashSet<>();
        for (int i = 0; i < intHolidaysList.size(); i++) {
            Calendar cal1 = Calendar.getInstance();
            Date date = null;
            try {
                date = sdf.parse(intHolidaysList.get(i) + "/" + pgMonth + "/" + pgYear);
                cal1.setTime(Objects.requireNonNull(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A Calendar is added even when parsing fails; it then holds the time at which it was
            // created.
            holidays.add(cal1);
        }
        return holidays;
    }

    /**
     * Collects the days whose Presence equals paStatus, ignoring case, for the given stamped month
     * and year; records with an empty DayNo are skipped.
     */
    public HashSet<Calendar> getDaysWhichIwant(SimpleDateFormat sdf, String pstrUserId, String pgMonth, String pgYear, String paStatus) {
        HashSet<Calendar> status = new HashSet<>();
        for (int i = 0; i < employeeAttendanceList.size(); i++) {
            EmployeeAttendanceSummaryListResponse.EmployeeAttendanceList employeeAttendanceListBean = employeeAttendanceList.get(i);
            if (employeeAttendanceListBean.ForMonth.equalsIgnoreCase(pgMonth) &&
                    employeeAttendanceListBean.ForYear.equalsIgnoreCase(pgYear) &&
                    employeeAttendanceListBean.Presence.equalsIgnoreCase(paStatus) &&
                    !employeeAttendanceListBean.DayNo.isEmpty()
            ) {
                Calendar params = Calendar.getInstance();
                try {
                    // The parse yields midnight of that day, so equal days produce equal Calendars
                    // and collapse into one set entry. A failed parse still adds a Calendar
                    // holding the current time.
                    params.setTime(sdf.parse(employeeAttendanceListBean.DayNo + "/" + pgMonth + "/" + pgYear));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                status.add(params);
            }

        }
        return status;
    }

    /**
     * "0", null and empty all give 0; otherwise it counts the comma-separated parts. String.split
     * drops trailing empty parts, so "4,11," counts 2.
     */
    public int getHolidaysCount(String pgstrHolidays) {
        String[] holidays = null;
        if (pgstrHolidays != null && pgstrHolidays.equals("0"))
            return 0;
        else if (pgstrHolidays != null && !pgstrHolidays.equalsIgnoreCase(""))
            if (pgstrHolidays.contains(","))
                holidays = pgstrHolidays.split(",");
            else
                holidays = new String[]{pgstrHolidays};
        return holidays == null ? 0 : holidays.length;
    }

    /**
     * Makes the present, absent and percentage cards visible.
     */
    public void getCircleVisible() {

        cvPresent.setVisibility(View.VISIBLE);
        cvAbsent.setVisibility(View.VISIBLE);
        cvPresentPercentage.setVisibility(View.VISIBLE);

    }


    /**
     * Fetches one month of records asynchronously. Every outcome (success, failure, offline or a
     * thrown exception) re-enables both month buttons, which the handlers disabled.
     */
    public void getEmployeeAttendanceSummary(String pgstrBatchId, final String gstrForMonth, final String gstrForYear, String pgtrUserSourceId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden in both callbacks.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getEmployeeAttendance(pgstrBatchId, gstrForMonth, gstrForYear, pgtrUserSourceId, new Callback<EmployeeAttendanceSummaryListResponse>() {
                            @Override
                            public void success(EmployeeAttendanceSummaryListResponse employeeAttendanceListResponse, Response response) {
                                btnPrevious.setEnabled(true);
                                btnNext.setEnabled(true);
                                methods.isProgressHide();
                                // Cleared before the status check, so a non-success or empty
                                // response leaves no stale records from the previous month.
                                employeeAttendanceList.clear();
                                if (employeeAttendanceListResponse.statusCode == 1) {
                                    if (employeeAttendanceListResponse.employeeAttendanceList.size() > 0) {
                                        llShowData.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        for (int i = 0; i < employeeAttendanceListResponse.employeeAttendanceList.size(); i++) {
                                            // Stamping each record with the requested month and
                                            // year is what lets the month and year filters in
                                            // setCalendarData and getDaysWhichIwant match them.
                                            employeeAttendanceListResponse.employeeAttendanceList.get(i).ForMonth = gstrForMonth;
                                            employeeAttendanceListResponse.employeeAttendanceList.get(i).ForYear = gstrForYear;
                                        }
                                        employeeAttendanceList.addAll(employeeAttendanceListResponse.employeeAttendanceList);

                                        // Seven columns give one row per week, with blankSpace
                                        // empty cells before day 1.
                                        rvCalendarMonthView.setLayoutManager(new GridLayoutManager(mainActivity, 7));
                                        EmployeeAttendanceSummaryAdapter myAdapter = new EmployeeAttendanceSummaryAdapter(mainActivity, noDaysInMonth, blankSpace,
                                                maxMonthDayForRview, employeeAttendanceList);
                                        rvCalendarMonthView.setAdapter(myAdapter);

                                    } else {
                                        llShowData.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llShowData.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }

                                // Called for every success outcome; with an empty list it only
                                // shows the no-data layout.
                                setCalendarData(gstrForMonth, gstrForYear);
                            }


                            @Override
                            public void failure(RetrofitError error) {
                                btnPrevious.setEnabled(true);
                                btnNext.setEnabled(true);
                                methods.isProgressHide();
                                employeeAttendanceList.clear();
                                mActivity.errorType(error);
                                llShowData.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            }
            else {
                // No request is made when offline, so the buttons are re-enabled here directly.
                btnPrevious.setEnabled(true);
                btnNext.setEnabled(true);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                llShowData.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Covers exceptions thrown while starting the request; the layouts stay as they were.
            e.printStackTrace();
            btnPrevious.setEnabled(true);
            btnNext.setEnabled(true);
        }
    }

    /**
     * Shows the present and absent counts and their shares of present plus absent days; the other
     * three parameters are not used in the calculation.
     */
    public void setPresentAbsent(int intAbsent, int intPresent, int pad, int ENT, int pgintHolidays) {
        String presentCount = Integer.toString(intPresent) == null ? "0" : Integer.toString(intPresent);
        actvPresent.setText(presentCount);
        actvAbsent.setText("" + intAbsent);
        double percentage = 0, apercentage = 0;

        // For example, 18 present and 2 absent give 18 / 20 * 100 = 90 percent present and 10
        // percent absent. When both are 0, both percentages are 0 rather than a division by zero.
        percentage = (intPresent + intAbsent) > 0 ? (((double) intPresent) / (double) (intAbsent + intPresent)) * 100 : 0;
        apercentage = (intPresent + intAbsent) > 0 ? (((double) intAbsent) / (double) (intPresent + intAbsent)) * 100 : 0;


        // Formatted to two decimals, so 90 appears as "90.00%".
        actvPresentPercentage.setText(String.format("%.2f", percentage) + "%");
        actvAbsentPercentage.setText(String.format("%.2f", apercentage) + "%");

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the calendar_date_display id is handled; it pushes an attendance list fragment on
        // top without dropping this one.
        switch (v.getId()) {

            case R.id.calendar_date_display:
                mActivity.pushFragmentDontIgnoreCurrent(new AttendanceListFragment(), 3);
                break;
        }
    }

    /**
     * Returns the year of the given date when it lies strictly inside the batch's from and to
     * dates, and otherwise the batch start year, toggling the data layouts to match. Any
     * exception, including a null batch, gives -1.
     */
    @Override
    public int getValidYear(Date date, Batch_List_Response batchBean) {
        try {

            Calendar batch_from_calendar = Calendar.getInstance();
            Calendar batch_to_calendar = Calendar.getInstance();
            Calendar current_date_calendar = Calendar.getInstance();
            current_date_calendar.add(Calendar.MONTH, 1);
            // The batch dates are split at "T" and only the date part before it is parsed.
            String from_date = batchBean.getFromDate().split("T")[0];
            String to_date = batchBean.getToDate().split("T")[0];

            Date batch_from_date1 = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(from_date);
            Date batch_to_date1 = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(to_date);
            batch_from_calendar.setTime(batch_from_date1);
            batch_to_calendar.setTime(batch_to_date1);
            current_date_calendar.setTime(date);

            // Both comparisons are strict, so a date exactly equal to the batch's from date or to
            // date counts as outside.
            if (batch_from_calendar.before(current_date_calendar) && batch_to_calendar.after(current_date_calendar)) {
                llShowData.setVisibility(View.VISIBLE);
                llNoDataFound.setVisibility(View.GONE);
                return current_date_calendar.get(Calendar.YEAR);
            } else {
                // INVISIBLE keeps the data layout's space, unlike the GONE used elsewhere in this
                // fragment.
                llShowData.setVisibility(View.INVISIBLE);
                llNoDataFound.setVisibility(View.VISIBLE);
                return batch_from_calendar.get(Calendar.YEAR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

}
