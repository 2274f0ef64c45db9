/*
 * Lays out search tiles from a list of dashboard entries. Each tile takes its image straight from
 * the entry and its title from the entry's module id through nameOf.
 */
package com.obtanor.obtanor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.MarketingDashboardModel;

import java.util.List;

/**
 * The tiles of the Data Search screen: each shows its icon and the name of the search it stands
 * for (by module id).
 */
public class DataSearchAdapter extends RecyclerView.Adapter<DataSearchAdapter.ViewHolder> {

    private final MainActivity mActivity;
    private final Login_Response_Table userBean;
    private final List<MarketingDashboardModel> list;

    public DataSearchAdapter(MainActivity mActivity, Login_Response_Table userBean, List<MarketingDashboardModel> list) {
        this.mActivity = mActivity;
        this.userBean = userBean;
        this.list = list;
    }

    /** The name of a search tile, from its module id. */
    static int nameOf(String itemId) {
        // The id must not be null, because a switch on a null String throws NullPointerException.
        // Any id other than the three listed gets the circular title: "20094" shows the assignment
        // title, and "99999" shows the circular title.
        switch (itemId) {
            case "20561":
                return R.string.data_search_homework;
            case "20555":
                return R.string.data_search_lesson_plan;
            case "20094":
                return R.string.data_search_assignment;
            default:
                return R.string.data_search_circular;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_data_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getDrawable supplies a drawable resource id for setImageResource. nameOf returns a
        // string resource id, which goes to the setText(int) overload.
        holder.ivSearch.setImageResource(list.get(position).getDrawable());
        holder.tvSearchName.setText(nameOf(list.get(position).getItem_id()));
    }

    @Override
    public int getItemCount() {
        // The list must not be null; no null check is made here.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivSearch;
        final TextView tvSearchName;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views are found once per inflated tile and reused on every bind.
            ivSearch = itemView.findViewById(R.id.ivSearch);
            tvSearchName = itemView.findViewById(R.id.tvSearchName);
        }
    }
}
