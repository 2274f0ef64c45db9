/*
 * Shows one day of an employee's timetable. setArgument hands over the day's lectures,
 * onCreateView shows a no-data panel or attaches TimeTableAdaptor, and the adapter reads the same
 * list by position to fill each card, marking breaks and cleaning the lecture text. setArgument
 * must run before the view is created.
 */
package com.obtanor.obtanor.Fragments.emp_timetable;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.response.studentTimeTable.DayWiseTimeTable;

import java.util.ArrayList;

/**
 * One day of an employee's timetable (a page of the timetable pager): the day's lectures, each
 * with its number and text. A lecture whose text names a break is marked as a break.
 */
public class DaysListFragment extends BaseFragment {

    /**
     * Shared by the fragment and its adapter; setArgument stores the caller's list itself.
     */
    ArrayList<DayWiseTimeTable> timeTableList;

    public void setArgument(ArrayList<DayWiseTimeTable> timeTableList) {
        this.timeTableList = timeTableList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_days_list, container, false);
        RecyclerView rv_timetable1 = rootView.findViewById(R.id.rv_timetable1);
        LinearLayout llNoDataFound = rootView.findViewById(R.id.llNoDataFound);
        rv_timetable1.setLayoutManager(new LinearLayoutManager(mActivity));
        // A null or empty list leaves the recycler without an adapter, which keeps the adapter's
        // size() call away from a null list.
        boolean empty = timeTableList == null || timeTableList.isEmpty();
        llNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            rv_timetable1.setAdapter(new TimeTableAdaptor());
        }
        return rootView;
    }

    class TimeTableAdaptor extends RecyclerView.Adapter<TimeTableAdaptor.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_time_table, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            DayWiseTimeTable lecture = timeTableList.get(position);
            holder.actvexamName.setText(lecture.lectureNumber);
            // Trimmed first, so a trailing separator followed by spaces still counts as the end;
            // null becomes empty.
            String text = lecture.lactureName == null ? "" : lecture.lactureName.trim();
            // Case-insensitive test, so "Lunch BREAK" marks a break too.
            boolean isBreak = text.toLowerCase().contains("break");
            holder.cvBreak.setVisibility(isBreak ? View.VISIBLE : View.GONE);
            if (isBreak) {
                // Only the exact "| Break" is removed: "Lunch | Break" becomes "Lunch ", while
                // "Maths |" in the other branch becomes "Maths ".
                text = text.replace("| Break", "");
            } else if (text.endsWith("|")) {
                // the server ends a lecture's text with a separator
                text = text.substring(0, text.length() - 1);
            }
            // Parsed as HTML, so markup in the server text renders rather than showing as tags.
            holder.actvLectSchedule.setText(Html.fromHtml(text));
        }

        @Override
        public int getItemCount() {
            return timeTableList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Looked up once per holder, so binding a recycled row does no view search.
             */
            final CardView cvBreak;
            final AppCompatTextView actvexamName;
            final AppCompatTextView actvLectSchedule;

            ViewHolder(View itemView) {
                super(itemView);
                cvBreak = itemView.findViewById(R.id.cvBreak);
                actvexamName = itemView.findViewById(R.id.actvexamName);
                actvLectSchedule = itemView.findViewById(R.id.actvLectSchedule);
            }
        }
    }
}
