/*
 * Fills a 7-column grid with a month's days. The first blankSpace positions stay empty, and each
 * later position shows a label from dayLabels and a background chosen by scanning every attendance
 * row. The cell count stops at the smaller of maxMonthDay and the number of labels.
 */
package com.obtanor.obtanor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.response.EmployeeAttendanceSummaryListResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The month as a 7-column calendar: blankSpace empty cells (the weekdays before the 1st, Sunday
 * first), then one cell per day, coloured by that day's presence: present, absent, late arrival or
 * early departure; the month's holidays have a colour of their own.
 */
public class EmployeeAttendanceSummaryAdapter extends RecyclerView.Adapter<EmployeeAttendanceSummaryAdapter.ViewHolder> {

    private final MainActivity mActivity;
    private final ArrayList<String> dayLabels;
    private final int blankSpace;
    private final int maxMonthDay;
    private final List<EmployeeAttendanceSummaryListResponse.EmployeeAttendanceList> attendanceList;

    public EmployeeAttendanceSummaryAdapter(MainActivity mActivity, ArrayList<String> dayLabels, int blankSpace, int maxMonthDay,
                                            List<EmployeeAttendanceSummaryListResponse.EmployeeAttendanceList> attendanceList) {
        this.mActivity = mActivity;
        this.dayLabels = dayLabels;
        this.blankSpace = blankSpace;
        this.maxMonthDay = maxMonthDay;
        this.attendanceList = attendanceList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_attendance_summary_day, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Recycled cells may still carry a day's text and colour, so blank cells reset both;
        // colour 0 is transparent.
        if (position < blankSpace) {
            holder.tvDay.setText("");
            holder.tvDay.setBackgroundColor(0);
            return;
        }
        // Labels start after the blanks: with blankSpace 3, position 5 shows dayLabels[2].
        String day = dayLabels.get(position - blankSpace);
        holder.tvDay.setText(day);
        int colour = 0;
        // Every row is checked, and later rows overwrite earlier ones. Within one row, a presence
        // code wins over the holiday colour. A day marked "P" therefore keeps the present colour
        // only if no later row lists it as a holiday.
        for (EmployeeAttendanceSummaryListResponse.EmployeeAttendanceList row : attendanceList) {
            // Holidays is split on commas, and each piece is compared exactly, untrimmed, with the
            // shown label.
            if (row.Holidays != null && Arrays.asList(row.Holidays.split(",")).contains(day)) {
                colour = R.color.color_study_material_light;
            }
            // Codes are matched ignoring case. A null code, or any code other than P, A, LA or ED,
            // leaves the colour as it was.
            if (day.equals(row.DayNo) && row.Presence != null) {
                if (row.Presence.equalsIgnoreCase("P")) {
                    colour = R.color.color_online_light;
                } else if (row.Presence.equalsIgnoreCase("A")) {
                    colour = R.color.color_offline_light;
                } else if (row.Presence.equalsIgnoreCase("LA") || row.Presence.equalsIgnoreCase("ED")) {
                    colour = R.color.color_pending_light;
                }
            }
        }
        // A colour of 0 means nothing matched and gives a transparent background; otherwise the
        // colour resource is resolved to a colour value.
        holder.tvDay.setBackgroundColor(colour == 0 ? 0 : ContextCompat.getColor(mActivity, colour));
    }

    @Override
    public int getItemCount() {
        // With blankSpace 3, maxMonthDay 30 and 31 labels, the grid has 3 + 30 = 33 cells.
        return blankSpace + Math.min(maxMonthDay, dayLabels.size());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDay;

        ViewHolder(View itemView) {
            super(itemView);
            tvDay = itemView.findViewById(R.id.tvDay);
        }
    }
}
