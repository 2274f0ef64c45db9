/*
 * Binds fee menu entries to rows that show their icon and title. On a tap, the entry's id goes
 * through screenFor to a fresh screen, which MainActivity pushes on top of the current one. An id
 * with no case in screenFor yields null, and the tap is ignored.
 */
package com.obtanor.obtanor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.Fragments.FeeReceiptListFragment;
import com.obtanor.obtanor.Fragments.Fees.ExpenseFragment;
import com.obtanor.obtanor.Fragments.Fees.FeesFragment;
import com.obtanor.obtanor.Fragments.documnetupload.DocumentUploadListFragment;
import com.obtanor.obtanor.Fragments.payment.PaymentMainFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.response.FeesDashboardModel;

import java.util.List;

/**
 * The fee menu: one row per entry, with its icon and title; a tap opens the entry's screen, the
 * same screens as MainFeesFragment's cards. Entries without a screen in the app do nothing.
 */
public class FeesDashBoardAdapter extends RecyclerView.Adapter<FeesDashBoardAdapter.ViewHolder> {

    private final MainActivity mActivity;
    private final List<FeesDashboardModel> items;

    public FeesDashBoardAdapter(MainActivity mActivity, List<FeesDashboardModel> items) {
        this.mActivity = mActivity;
        this.items = items;
    }

    /** The screen of a menu entry, or null. */
    static BaseFragment screenFor(String itemId) {
        // Each call builds a new screen instance, so every tap opens a fresh one. The id must not
        // be null, because a switch on a null String throws NullPointerException.
        switch (itemId) {
            case "31002":
                return FeesFragment.newInstance();
            case "20717":
                return new PaymentMainFragment();
            case "30568":
                return new FeeReceiptListFragment();
            case "30536":
                return ExpenseFragment.newInstance();
            case "30818":
                return new DocumentUploadListFragment();
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_dashboard, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FeesDashboardModel item = items.get(position);
        holder.ivIcon.setImageResource(item.drawableRes);
        holder.tvTitle.setText(item.title);
        // The screen is built only when the row is tapped, not when it is bound, so rows that are
        // never tapped create no fragments.
        holder.itemView.setOnClickListener(v -> {
            BaseFragment screen = screenFor(item.getItem_id());
            if (screen != null) {
                mActivity.pushFragmentDontIgnoreCurrent(screen, 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null; no null check is made here.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views are found once per inflated row and reused on every bind.
            ivIcon = itemView.findViewById(R.id.ivFeeMenuIcon);
            tvTitle = itemView.findViewById(R.id.tvFeeMenuTitle);
        }
    }
}
