/*
 * Shows a list of month records, one row each, with text built from the record's fields exactly as
 * they arrive; no count or percentage is computed here, and a null list shows no rows.
 */
package com.obtanor.obtanor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.response.StudentAttendanceMonth_Table;

import java.util.List;

/**
 * One row per month of month-wise attendance: the month, then present / total days and the
 * percentage present.
 */
public class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.ViewHolder> {

    private final MainActivity mActivity;
    private final List<StudentAttendanceMonth_Table> list;

    public AttendanceListAdapter(MainActivity mActivity, List<StudentAttendanceMonth_Table> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attendance_month, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The fields are joined as given: PresentCount "18" and TotalCount "22" give "18 / 22",
        // and PresentPercentage "81.82" gives "81.82%".
        StudentAttendanceMonth_Table month = list.get(position);
        holder.tvMonth.setText(month.MonthName + " " + month.Year);
        holder.tvPresent.setText(month.PresentCount + " / " + month.TotalCount);
        holder.tvPercentage.setText(month.PresentPercentage + "%");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data has arrived.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the three text views, found once per inflated row, so binding does not search the
     * layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvMonth;
        final TextView tvPresent;
        final TextView tvPercentage;

        ViewHolder(View itemView) {
            super(itemView);
            tvMonth = itemView.findViewById(R.id.tvMonth);
            tvPresent = itemView.findViewById(R.id.tvPresent);
            tvPercentage = itemView.findViewById(R.id.tvPercentage);
        }
    }
}
