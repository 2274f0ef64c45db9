/*
 * Shows one list of timetable entries in a RecyclerView. The caller passes the list with
 * setArgument before the view is created, and onCreateView attaches the adapter only if a list was
 * given. Each row shows the lecture id and the lecture name as HTML. A break card is shown when
 * the name mentions "break"; otherwise trailing "|" separators are trimmed.
 */
package com.obtanor.obtanor.Fragments.stu_timetable;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.studentTimeTable.StudentTimeTable;

import java.util.ArrayList;

/**
 * This is the fragment in which all the stutimetable records of a student are displayed
 */

public class DaysListFragment extends BaseFragment {
    String tempMonday;
    int position;
    ArrayList<StudentTimeTable> timeTableList;
    Login_Response_Table userBean;

    @BindView(R.id.rv_timetable1)
    RecyclerView rv_timetable1;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Must be called before onCreateView; the adapter reads this field on every bind and for its
     * item count.
     */
    public void setArgument(ArrayList<StudentTimeTable> timeTableList){
        this.timeTableList = timeTableList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_days_list, container, false);
        butterknife.ButterKnife.bind(this,rootView);
        rv_timetable1.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_timetable1.setHasFixedSize(true);
        // Without a list no adapter is set, so the RecyclerView stays empty; llNoDataFound is not
        // changed here.
        if(timeTableList != null){
            TimeTableAdaptor rcv_timetable1Adaptor = new TimeTableAdaptor();
            rv_timetable1.setAdapter(rcv_timetable1Adaptor);
        }
        setTitle(R.string.header_stutimetable);
        userBean = Common_Methods.getLoginUser(mActivity);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

   @Override
    public void onHiddenChanged(boolean hidden) {
          super.onHiddenChanged(hidden);
          // The title is set again on each hidden-state change, so it is reapplied when the
          // fragment becomes visible.
          setTitle(R.string.header_stutimetable);
    }

    class TimeTableAdaptor extends RecyclerView.Adapter<TimeTableAdaptor.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_time_table, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Any exception during binding is printed, and that row keeps whatever its views last
            // held.
            try {
                // Appending "" turns the id into text, so the string overload of setText is used
                // whatever type the id has.
                holder.actvexamName.setText(timeTableList.get(position).getLectId() + "");
                String text = timeTableList.get(position).getLectName();
                if (text == null) {
                    text = "";
                }
                // The match ignores case, e.g. "Lunch Break" shows the break card; only the exact
                // "| Break" is then removed, so "Maths | Break" becomes "Maths ".
                if(text.toLowerCase().contains("break")){
                    holder.cvBreak.setVisibility(View.VISIBLE);

                    String newText = text.replace("| Break","");

                    holder.actvLectSchedule.setText(Html.fromHtml(newText));
                }else {
                    holder.cvBreak.setVisibility(View.GONE);

                    // if there is "|" character at last then remove it
                    String newText;
                    // Removes a "|" in the last or second-to-last place: "Maths|" and "Maths| "
                    // both become "Maths". Any other text is only trimmed.
                    if(text!= null && text.length() > 0 && text.charAt(text.length() - 1) == '|'){
                        newText = text.substring(0, text.length() -1);
                    } else if(text!= null && text.length() > 1 && text.charAt(text.length() - 2) == '|'){
                        newText = text.substring(0, text.length() -2);
                    } else {
                        newText = text.trim();
                    }
                    holder.actvLectSchedule.setText(Html.fromHtml(newText));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Follows the list's current size; the adapter exists only when timeTableList is
            // non-null.
            return timeTableList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvBreak)
            CardView cvBreak;

            @BindView(R.id.actvexamName)
            AppCompatTextView actvexamName;

            @BindView(R.id.actvLectSchedule)
            AppCompatTextView actvLectSchedule;

            @BindView(R.id.llTeacher)
            LinearLayout llTeacher;

            @BindView(R.id.actvLectTeacherName)
            AppCompatTextView actvLectTeacherName;

            /**
             * ButterKnife fills the fields from the row view through the generated ViewHolder
             * binding.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
