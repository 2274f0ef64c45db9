/*
 * Shows each query in a list as one row of six text fields, taken straight from the record.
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
import com.obtanor.obtanor.response.QueryListResponse_Table;

import java.util.List;

/**
 * The user's queries: number, title, category, status, date and text of each.
 */
public class QueryListAdapter extends RecyclerView.Adapter<QueryListAdapter.ViewHolder> {

    private final MainActivity mActivity;
    private final List<QueryListResponse_Table> list;

    public QueryListAdapter(MainActivity mActivity, List<QueryListResponse_Table> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_query_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QueryListResponse_Table query = list.get(position);
        holder.tvQueryNumber.setText(text(query.getQueryNumber()));
        holder.tvQueryTitle.setText(text(query.getTitle()));
        holder.tvQueryCategory.setText(text(query.getQueryCategoryMaster()));
        holder.tvQueryStatus.setText(text(query.getStatusMaster()));
        // The creation time is shown exactly as the record stores it, with no parsing or
        // formatting.
        holder.tvQueryDate.setText(text(query.getCreatedDateTime()));
        holder.tvQueryRemark.setText(text(query.getRemark()));
    }

    /**
     * Maps null to an empty string; every other value, blank ones included, passes through
     * unchanged.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public int getItemCount() {
        // The list must not be null; unlike AttendanceListAdapter, this adapter makes no null
        // check.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * One holder per row keeps the six views found once, so binding does not search the layout
         * each time.
         */
        final TextView tvQueryNumber, tvQueryTitle, tvQueryCategory, tvQueryStatus, tvQueryDate, tvQueryRemark;

        ViewHolder(View itemView) {
            super(itemView);
            tvQueryNumber = itemView.findViewById(R.id.tvQueryNumber);
            tvQueryTitle = itemView.findViewById(R.id.tvQueryTitle);
            tvQueryCategory = itemView.findViewById(R.id.tvQueryCategory);
            tvQueryStatus = itemView.findViewById(R.id.tvQueryStatus);
            tvQueryDate = itemView.findViewById(R.id.tvQueryDate);
            tvQueryRemark = itemView.findViewById(R.id.tvQueryRemark);
        }
    }
}
