/*
 * Runs the same cycle for each subclass. onViewCreated, and onHiddenChanged when shown again, sets
 * the title and calls reload, which shows the progress dialog and calls the subclass's load only
 * when online. load passes a callback from rowsOf, whose mapper turns the server answer into rows;
 * success goes to show and failure to failed. Each path hides the progress dialog, even when the
 * fragment is no longer added, and touches views only while it is.
 */
package com.obtanor.obtanor.Fragments.Fees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.ConnectionUtil;

import java.util.ArrayList;
import java.util.List;

import java.util.function.Function;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fee area's list screens: a title, an optional header line and a list of rows (a bold title
 * and two lines) loaded from the server when the screen opens and each time it shows again.
 * "No data found" stands in for an empty list; offline, a snackbar says so.
 */
public abstract class FeesListScreen extends BaseFragment {

    /** One row; the tap may be null. */
    public static class Row {
        final String title, line1, line2;
        /**
         * Null means the row gets no click listener.
         */
        final Runnable onTap;

        public Row(String title, String line1, String line2, Runnable onTap) {
            this.title = title;
            this.line1 = line1;
            this.line2 = line2;
            this.onTap = onTap;
        }
    }

    protected TextView txtHeader;
    protected RecyclerView rvItems;
    protected TextView txtNoData;

    protected abstract String title();

    /** Asks the server for the rows; the answer goes to {@link #show} or {@link #failed}. */
    protected abstract void load();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fees_list, container, false);
        txtHeader = view.findViewById(R.id.txtFeesListHeader);
        rvItems = view.findViewById(R.id.rvFeesItems);
        txtNoData = view.findViewById(R.id.txtFeesNoData);
        rvItems.setLayoutManager(new LinearLayoutManager(mActivity));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.setTitle(title(), 2);
        mActivity.hideTitleBar(false);
        reload();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(title(), 2);
            mActivity.hideTitleBar(false);
            reload();
        }
    }

    /**
     * Offline, the rows already on screen stay and only the snackbar appears.
     */
    protected void reload() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            load();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    protected void showHeader(String header) {
        // Null hides the header; any other text, even empty, shows it.
        txtHeader.setVisibility(header == null ? View.GONE : View.VISIBLE);
        txtHeader.setText(header);
    }

    protected void show(List<Row> rows) {
        methods.isProgressHide();
        // The answer can arrive after the fragment has left its activity. The dialog is hidden
        // first so it never stays up, and the views are then left alone.
        if (!isAdded()) {
            return;
        }
        final List<Row> list = rows == null ? new ArrayList<>() : rows;
        txtNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is built on every call, replacing the whole list rather than updating it.
        rvItems.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Row row = list.get(position);
                setLine(holder.itemView.findViewById(R.id.txtFeesItemTitle), row.title);
                setLine(holder.itemView.findViewById(R.id.txtFeesItemLine1), row.line1);
                setLine(holder.itemView.findViewById(R.id.txtFeesItemLine2), row.line2);
                // Setting null for rows without a tap clears a listener that an earlier row left
                // on a recycled view.
                holder.itemView.setOnClickListener(row.onTap == null ? null : v -> row.onTap.run());
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }

    private static void setLine(TextView view, String text) {
        // A null line is hidden, so a row can show one, two or three lines.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        view.setText(text);
    }

    protected void failed(RetrofitError error) {
        methods.isProgressHide();
        mActivity.errorType(error);
        // After a failure the list is emptied and "No data found" shows; show hides the dialog a
        // second time, which is harmless.
        if (isAdded()) {
            show(null);
        }
    }

    /** A callback that shows the rows the function makes of the answer. */
    protected <T> Callback<T> rowsOf(final Function<T, List<Row>> rows) {
        return new Callback<T>() {
            @Override
            public void success(T answer, Response response) {
                // The mapper runs only while the fragment is added, so subclasses may use
                // mActivity inside it.
                if (isAdded()) {
                    show(rows.apply(answer));
                } else {
                    methods.isProgressHide();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                failed(error);
            }
        };
    }

    /** The text, or "-" when it is null or blank. */
    protected static String orDash(String text) {
        // Blank text such as "   " becomes "-". Other text is returned untrimmed, so " 10 " stays
        // " 10 ".
        return text == null || text.trim().isEmpty() ? "-" : text;
    }
}
