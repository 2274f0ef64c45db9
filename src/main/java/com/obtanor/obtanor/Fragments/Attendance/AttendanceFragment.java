/*
 * Shows one month's attendance for the signed-in student, with counts taken from a list of month
 * records fetched once from the server. The calendar field month always points at the 1st of the
 * shown month. The arrows move it and call showMonth, which rebuilds the calendar grid and looks
 * the month up in the fetched list. Until a fetch succeeds, or if it fails, the list is empty and
 * every month shows the no-data view.
 */
package com.obtanor.obtanor.Fragments.Attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentAttendanceMonth_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The "Monthly" page of Attendance: the signed-in student's attendance of one month (present,
 * absent, holidays, late arrivals, early departures and percentages) with the month's calendar;
 * the arrows move a month back or forward. The months come from the month-wise attendance.
 */
public class AttendanceFragment extends BaseFragment {

    @BindView(R.id.actvPresent)
    AppCompatTextView actvPresent;
    @BindView(R.id.actvAbsent)
    AppCompatTextView actvAbsent;
    @BindView(R.id.actvHoliday)
    AppCompatTextView actvHoliday;
    @BindView(R.id.actvPresentPercentage)
    AppCompatTextView actvPresentPercentage;
    @BindView(R.id.actvAbsentPercentage)
    AppCompatTextView actvAbsentPercentage;
    @BindView(R.id.actvPresentCount)
    AppCompatTextView actvPresentCount;
    @BindView(R.id.actvTotalCount)
    AppCompatTextView actvTotalCount;
    @BindView(R.id.cvEarlyDeaprture)
    CardView cvEarlyDeparture;
    @BindView(R.id.cvLateArrival)
    CardView cvLateArrival;
    @BindView(R.id.cvPresent)
    CardView cvPresent;
    @BindView(R.id.cvAbsent)
    CardView cvAbsent;
    @BindView(R.id.cvPresentPercentage)
    CardView cvPresentPercentage;
    @BindView(R.id.cvHoliday)
    CardView cvHoliday;
    @BindView(R.id.actvEarlyDeparture)
    AppCompatTextView actvEarlyDeparture;
    @BindView(R.id.actvLateArrival)
    AppCompatTextView actvLateArrival;
    @BindView(R.id.rvCalendarMonthView)
    RecyclerView rvCalendarMonthView;
    @BindView(R.id.btnNext)
    AppCompatImageView btnNext;
    @BindView(R.id.btnPrevious)
    AppCompatImageView btnPrevious;
    @BindView(R.id.tvMonthAndYear)
    AppCompatTextView tvMonthAndYear;
    @BindView(R.id.llShowData)
    LinearLayout llShowData;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Kept on day 1 so that DAY_OF_WEEK gives the weekday of the 1st and the arrows step whole
     * months.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Replaced by each successful fetch and never set to null.
     */
    private List<StudentAttendanceMonth_Table> months = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Without this, the calendar offset would follow today's weekday instead of the weekday of
        // the 1st.
        month.set(Calendar.DAY_OF_MONTH, 1);
        // Seven columns, one per weekday, Sunday first.
        rvCalendarMonthView.setLayoutManager(new GridLayoutManager(mActivity, 7));
        btnPrevious.setOnClickListener(v -> {
            month.add(Calendar.MONTH, -1);
            showMonth();
        });
        btnNext.setOnClickListener(v -> {
            month.add(Calendar.MONTH, 1);
            showMonth();
        });
        // showMonth runs before the fetch, so the month title and grid appear at once, with the
        // no-data view showing until records arrive.
        showMonth();
        loadMonths();
    }

    private void loadMonths() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // When offline, only a snackbar is shown and no request is made; the page keeps its
        // no-data view.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentsAttendanceMonthWise1(login.getBatchId(), login.getAcademicId(), new Callback<List<StudentAttendanceMonth_Table>>() {
            @Override
            public void success(List<StudentAttendanceMonth_Table> list, Response response) {
                methods.isProgressHide();
                // A null body is treated as no months; the current month is then shown again
                // against the new list.
                months = list == null ? new ArrayList<>() : list;
                showMonth();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                // On failure, the progress is hidden and MainActivity reports the error; the month
                // list stays as it was.
                mActivity.errorType(error);
            }
        });
    }

    /** Shows the month's counts (or the no-data view when the month has none) and its calendar. */
    private void showMonth() {
        tvMonthAndYear.setText(new SimpleDateFormat("MMMM yyyy", Locale.US).format(month.getTime()));
        // A new DayAdapter is built each time, because it reads the offset and the day count from
        // month only when it is constructed.
        rvCalendarMonthView.setAdapter(new DayAdapter());
        StudentAttendanceMonth_Table shown = null;
        for (StudentAttendanceMonth_Table m : months) {
            // Month is compared as the unpadded text of the 1-based month, so for March only "3"
            // matches, not "03". If several records match, the last one wins.
            if (String.valueOf(month.get(Calendar.MONTH) + 1).equals(m.Month) && String.valueOf(month.get(Calendar.YEAR)).equals(m.Year)) {
                shown = m;
            }
        }
        llShowData.setVisibility(shown == null ? View.GONE : View.VISIBLE);
        llNoDataFound.setVisibility(shown == null ? View.VISIBLE : View.GONE);
        if (shown == null) {
            return;
        }
        // number turns a missing or non-numeric count into 0.
        int total = number(shown.TotalCount);
        int present = number(shown.PresentCount);
        int absent = number(shown.AbsentCount);
        actvPresent.setText(String.valueOf(present));
        actvAbsent.setText(String.valueOf(absent));
        actvHoliday.setText(String.valueOf(number(shown.HolidayCount)));
        actvLateArrival.setText(String.valueOf(number(shown.LateArrivalCount)));
        actvEarlyDeparture.setText(String.valueOf(number(shown.EarlyDepartureCount)));
        actvPresentCount.setText(String.valueOf(present));
        actvTotalCount.setText(String.valueOf(total));
        // Percentages are shown with two decimals, and a total of 0 shows 0.00% instead of
        // dividing by zero. For example, 18 present out of a total of 22 gives 81.82%.
        actvPresentPercentage.setText(String.format("%.2f", total == 0 ? 0 : present * 100.0 / total) + "%");
        actvAbsentPercentage.setText(String.format("%.2f", total == 0 ? 0 : absent * 100.0 / total) + "%");
    }

    private static int number(String text) {
        try {
            // Bad text throws NumberFormatException and null text throws NullPointerException;
            // both are RuntimeExceptions and give 0.
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The month's calendar: blanks before the first weekday, then the day numbers. */
    private class DayAdapter extends RecyclerView.Adapter<DayAdapter.ViewHolder> {
        private final int offset;
        private final int days;

        DayAdapter() {
            // DAY_OF_WEEK runs from Sunday (1) to Saturday (7), so subtracting SUNDAY gives 0 to 6
            // leading blanks. A 31-day month whose 1st is a Wednesday gets 3 blanks and 34 cells.
            offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_calendar_day, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The cell at position offset shows day 1, so with offset 3, position 5 shows "3".
            holder.tvDay.setText(position < offset ? "" : String.valueOf(position - offset + 1));
        }

        @Override
        public int getItemCount() {
            return offset + days;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvDay;

            ViewHolder(View itemView) {
                super(itemView);
                tvDay = itemView.findViewById(R.id.tvDay);
            }
        }
    }
}
