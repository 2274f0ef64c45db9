/*
 * Builds a three-column grid of search tiles for the logged-in user. Four candidate tiles, each an
 * item id paired with an icon, are matched against the dashboard rows stored locally for the
 * current user id, and only the matching tiles are handed to DataSearchAdapter. The title bar and
 * drawer are set up the same way on creation and whenever the fragment's hidden state changes.
 */
package com.obtanor.obtanor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Adapter.DataSearchAdapter;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.response.DashBoardResponse_Table;
import com.obtanor.obtanor.response.DashBoardResponse_Table_Table;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.MarketingDashboardModel;
import com.google.android.gms.common.api.GoogleApiClient;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

public class DataSearchFragment extends BaseFragment {

    MainActivity mainActivity;
    @BindView(R.id.rvMarketingDashboard)
    RecyclerView rvMarketingDashboard;
    private GoogleApiClient mGoogleApiClient;
    private GridLayoutManager layoutManager;
    Login_Response_Table userBean;
    DataSearchAdapter marketingAdapter;
    List<MarketingDashboardModel> marketingDashboards=new ArrayList<>();
    List<MarketingDashboardModel> marketingDashboardDisplay=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_dashboard, container, false);
        // The keep-screen-on flag goes on the host activity's window, so it applies to the whole
        // activity, not just this view.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Binding must come before rvMarketingDashboard is used below, because that field is
        // filled in by the binding.
        ButterKnife.bind(this, view);
        mainActivity = MainActivity.getInstance();
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Data Search", 2, false, false, false, false, false);

        userBean = Common_Methods.getLoginUser(mActivity);

        rvMarketingDashboard.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rvMarketingDashboard.setLayoutManager(layoutManager);
        // Reads the stored dashboard rows whose Current_UserId equals the logged-in user's id; the
        // login user is fetched again here rather than reusing userBean.
        List<DashBoardResponse_Table> dashBoardResponse_tables =
                new Select().from(DashBoardResponse_Table.class).
                        where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
        // Candidate tiles in a fixed order; their item ids are compared as strings with the ids of
        // the stored rows.
        marketingDashboards.add(0,new MarketingDashboardModel("20561", R.drawable.ic_cwhw_search));
        marketingDashboards.add(1,new MarketingDashboardModel("20555", R.drawable.ic_lesson_search));
        marketingDashboards.add(2,new MarketingDashboardModel("20094", R.drawable.ic_assignment_search));
        marketingDashboards.add(3,new MarketingDashboardModel("20086", R.drawable.ic_circular_search));


        marketingDashboardDisplay.clear();

        // Display order follows the stored rows, not the candidates: rows with ids 20094 then
        // 20561 show the ic_assignment_search tile before the ic_cwhw_search one. A row id with no
        // candidate adds nothing, and a repeated row id adds the same tile twice.
        for (int i = 0; i < dashBoardResponse_tables.size(); i++) {
            for (int j = 0; j < marketingDashboards.size(); j++) {
                if (dashBoardResponse_tables.get(i).getId().equals(marketingDashboards.get(j).getItem_id())) {
                    marketingDashboardDisplay.add(marketingDashboards.get(j));
                }
            }
        }

        marketingAdapter = new DataSearchAdapter(mActivity, userBean, marketingDashboardDisplay);
        rvMarketingDashboard.setAdapter(marketingAdapter);

        return view;
    }

    /**
     * Repeats the title bar and drawer setup on every visibility change, in either direction, so
     * the header matches this screen when it is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Data Search", 2, false, false, false, false, false);

    }
}
