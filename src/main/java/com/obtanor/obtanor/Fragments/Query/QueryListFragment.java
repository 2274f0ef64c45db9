/*
 * Shows the logged-in user's queries in a list that a category spinner filters. On view creation
 * it reads a permission row to decide whether the add button appears, then fetches queries from
 * the server, replaces the user's cached rows in the local database, and continues into a category
 * fetch that refreshes that cache too. Both fetches fall back to the cached tables when offline,
 * and categories also fall back on failure. The spinner is built from cached categories plus a
 * leading "All" entry, and each selection re-reads cached queries into the list. A local broadcast
 * registered in onCreate and removed in onDestroy triggers a refresh that skips the category
 * fetch.
 */
package com.obtanor.obtanor.Fragments.Query;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Adapter.QueryListAdapter;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApi;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.QueryCategoryRespo_Table;
import com.obtanor.obtanor.response.QueryCategoryRespo_Table_Table;
import com.obtanor.obtanor.response.QueryListResponse_Table;
import com.obtanor.obtanor.response.QueryListResponse_Table_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table_Table;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These view fields are assigned when ButterKnife.bind runs in onCreateView, so they are null
     * before that call and usable from onViewCreated on.
     */
    @BindView(R.id.rv_query)
    RecyclerView rv_query;
    @BindView(R.id.acsQuery)
    AppCompatSpinner acsQuery;
    @BindView(R.id.fbtn_create_gallery)
    FloatingActionButton fb_create_query;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Default label; setQueryCategory overwrites it with the select_query string resource each
     * time the spinner is rebuilt.
     */
    String select_query_id = "Select Query Type";

    /**
     * Permission row for this screen's task, loaded in onViewCreated; null when the user has no
     * such row, which keeps the add button hidden.
     */
    AppPermission_Table permissionBeanForQuery;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with UnReg_Loc_BroadCast in onDestroy, which is passed the same receiver field,
        // so registration spans the fragment's whole life rather than only its view.
        methods.Reg_Loc_BroadCast(QueryListFragment_Br_Update,mActivity,"QueryListFragment_Br_Update");


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_query, container, false);
        // Fills the annotated fields from rootView; without this call every later access to
        // rv_query, acsQuery or the other views fails.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        // initcomponent starts the list fetch; its result arrives through callbacks, so the
        // permission lookup below runs before the list and spinner are filled.
        initcomponent();

        // parseLong throws NumberFormatException if the stored user id is not numeric, and nothing
        // in this method catches it.
        long userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // querySingle returns the first row matching this user and task id, or null when none
        // exists, so at most one permission row is used.
        permissionBeanForQuery = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(20089L)).querySingle();

        // The add button shows only when a row exists and its create value equals 1; any other
        // value, or no row at all, hides it.
        if (permissionBeanForQuery != null) {
            if (permissionBeanForQuery.getCreate() == 1) {
                mActivity.ib_add.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_add.setVisibility(View.GONE);

            }
        } else {
            mActivity.ib_add.setVisibility(View.GONE);

        }
        // Opens the same create screen as the floating button handled in onClick.
        mActivity.ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.pushFragmentDontIgnoreCurrent(new QueryCreateFragment(), 3);

            }
        });

    }

    public void setHeader() {

        mActivity.drawerdisable(true);
        // The create flag is true only when the permission row exists and its create value is 1;
        // it is read from the field at call time, so it reflects whatever row has been loaded by
        // then.
        mActivity.setTitle("Query", 2, false, permissionBeanForQuery != null && permissionBeanForQuery.getCreate() == 1, false, false, false, false, false, "");
    }

    public void initcomponent() {

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // measuring itself again on updates.
        rv_query.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_query.setLayoutManager(layoutManager);
        fb_create_query.setOnClickListener(this);
        // Passing true makes a successful list fetch continue into get_Query_Category, so both
        // caches are refreshed on first display.
        get_Query_list(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getUserId(), true);

    }

    /**
     * Returns nothing: results are written to the local table and then reach the spinner either
     * through the category fetch (flag true) or through the cached categories (flag false).
     * mContext serves only the connectivity check and the client; everything else uses mActivity.
     */
    public void get_Query_list(final Context mContext, String orgGroupBatchId, String userId, final boolean isToCallCategoryApi) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                final Login_Response_Table loginUser = common_methods.getLoginUser(mActivity);
                // Hidden again in both the success and failure callbacks; the offline branch never
                // shows it here.
                methods.isProgressShow(getActivity());
                WebApi webApi = WebApiClient.getInstance(mContext).getWebApi_gson_With_Header();
                Callback<List<QueryListResponse_Table>> callback = new Callback<List<QueryListResponse_Table>>() {
                    @Override
                    public void success(List<QueryListResponse_Table> queryListResponse_tables, Response response) {

                        // True when cached rows exist for this user and batch; the delete below
                        // then removes rows by user id alone, across every batch.
                        boolean isTable_isEmpty = new Select().from(QueryListResponse_Table.class)
                                .where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                                .and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                                .queryList().size() > 0;
                        if (isTable_isEmpty) {
                            Delete.table(QueryListResponse_Table.class, QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()));
                        }


                        // Rows are stored only for status 200; since the old cache was already
                        // deleted above, any other success status leaves no cached queries for
                        // this user.
                        if (response.getStatus() == 200) {
                            String loginUserId = common_methods.getLoginUser(mActivity).getUserId();
                            // Each server item is copied into a fresh row tagged with the login
                            // user id and the login user's batch id, the two columns setAdapter
                            // filters on.
                            for (int i = 0; i < queryListResponse_tables.size(); i++) {
                                QueryListResponse_Table questions = new QueryListResponse_Table();
                                questions.setLogin_UserId(loginUserId);
                                questions.setStatusId(queryListResponse_tables.get(i).getStatusId());
                                questions.setQueryCategoryId(queryListResponse_tables.get(i).getQueryCategoryId());
                                questions.setCreatedDateTime(queryListResponse_tables.get(i).getCreatedDateTime());
                                questions.setQueryId(queryListResponse_tables.get(i).getQueryId());
                                questions.setStatusMaster(queryListResponse_tables.get(i).getStatusMaster());
                                questions.setRemark(queryListResponse_tables.get(i).getRemark());
                                questions.setTitle(queryListResponse_tables.get(i).getTitle());
                                questions.setQueryCategoryMaster(queryListResponse_tables.get(i).getQueryCategoryMaster());
                                questions.setIsUserView(queryListResponse_tables.get(i).getIsUserView());
                                questions.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                questions.setQueryNumber(queryListResponse_tables.get(i).getQueryNumber());
                                questions.save();
                            }
                        }
                        methods.isProgressHide();
                        // With the flag false, as on the broadcast path, categories come from the
                        // cached table and the spinner is rebuilt without a network call.
                        if (isToCallCategoryApi)
                            get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
                        else
                            setCategoryDataFromTable();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();

                    }
                };

                webApi.getQueryListV3(orgGroupBatchId, userId, loginUser.getUserSourceId(), loginUser.getUserSourceTypeId(), "YOUR_API_KEY", callback);
            } else {
                // Offline, the list fetch is skipped; get_Query_Category repeats the connectivity
                // check and falls through to the cached categories.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
            }
        } catch (Exception e) {
            // Exceptions thrown while building or starting the call are printed and dropped; the
            // callbacks run later, outside this try.
            e.printStackTrace();
        }
    }


    /**
     * Mirrors get_Query_list: on success the user's cached categories are replaced. The success,
     * failure and offline paths each end in setCategoryDataFromTable, so the spinner is rebuilt
     * from the table whichever way the fetch goes.
     */
    public void get_Query_Category(String orgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Sends 2003 when the user's own source type is 2003, compared ignoring case, and
                // 95 for any other value.
                String sourceTypeId = "2003";
                if (!common_methods.getLoginUser(mActivity).getUserSourceTypeId().equalsIgnoreCase("2003"))
                    sourceTypeId = "95";

                WebApi webApi = WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header();
                Callback<List<QueryCategoryRespo_Table>> callback = new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> queryCategoryResponses, Response response) {

                        // Category rows are scoped by login user id only, unlike query rows, which
                        // also carry a batch id.
                        boolean isTable_isEmpty = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList().size() > 0;
                        if (isTable_isEmpty)
                            Delete.table(QueryCategoryRespo_Table.class, QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()));


                        // Only id and title come from each server item; the login user id tags the
                        // row so setCategoryDataFromTable can find it.
                        String loginUserId = common_methods.getLoginUser(mActivity).getUserId();
                        for (int i = 0; i < queryCategoryResponses.size(); i++) {

                            QueryCategoryRespo_Table categoryResponse = new QueryCategoryRespo_Table();
                            categoryResponse.setQueryCategoryId(queryCategoryResponses.get(i).getQueryCategoryId());
                            categoryResponse.setTitle(queryCategoryResponses.get(i).getTitle());
                            categoryResponse.setLogin_UserId(loginUserId);
                            categoryResponse.save();
                        }
                        // Reads back from the table instead of using the response list, so the
                        // spinner shows exactly the rows just saved.
                        setCategoryDataFromTable();
                        methods.isProgressHide();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        setCategoryDataFromTable();
                    }
                };
                Login_Response_Table loginUser = common_methods.getLoginUser(mActivity);
                webApi.getQueryCategoryv3(orgId, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), loginUser.getUserSourceId(), sourceTypeId, "YOUR_API_KEY", callback);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCategoryDataFromTable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * With no cached categories the list is empty and the spinner still gets the single All entry.
     */
    public void setCategoryDataFromTable() {
        List<QueryCategoryRespo_Table> queryCategoryList = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
        setQueryCategory(queryCategoryList);
    }


    private void setQueryCategory(final List<QueryCategoryRespo_Table> arrayList_query_cat_name) {
        try {
            select_query_id = getString(R.string.select_query);
            final List<QueryCategoryRespo_Table> arrayList_query_cat_name_new = new ArrayList<>();

            // "All" entry shown first in the spinner
            QueryCategoryRespo_Table plzsel = new QueryCategoryRespo_Table();
            plzsel.setLogin_UserId(common_methods.getLoginUser(mActivity).getUserId());
            // "0" is the id setAdapter treats as no category filter; this row lives only in memory
            // and is never saved.
            plzsel.setQueryCategoryId("0");
            plzsel.setTitle("All");
            arrayList_query_cat_name_new.add(plzsel);

            // Server categories keep table order after All, so spinner position pos maps to index
            // pos of this list.
            for (int i = 0; i < arrayList_query_cat_name.size(); i++) {
                arrayList_query_cat_name_new.add(arrayList_query_cat_name.get(i));
            }

            mActivity.hideKeyboard();
            {
                // Always true because the All entry was added above, so the adapter is set even
                // when no categories are cached.
                if (arrayList_query_cat_name_new.size() > 0) {
                    // ArrayAdapter labels each row with its object's toString().
                    final ArrayAdapter dataAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, arrayList_query_cat_name_new);
                    dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                    acsQuery.setAdapter(dataAdapter);
                    // Selection returns to All every time categories are rebuilt, including after
                    // a broadcast refresh.
                    acsQuery.setSelection(0);

                    acsQuery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                            // Each pick passes that category's id to setAdapter, which re-queries
                            // the cached list instead of filtering the current one.
                            setAdapter(arrayList_query_cat_name_new.get(pos).getQueryCategoryId());
                        }

                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AlReportList holds a category id, with "0" meaning no category filter; rows are limited to
     * the login user and batch in both branches.
     */
    public void setAdapter(String AlReportList) {
        List<QueryListResponse_Table> queryListNewResponse;
        // "0" is the "All" category
        if (AlReportList.equals("0"))
            queryListNewResponse = new Select().from(QueryListResponse_Table.class)
                    .where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                    .and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                    .queryList();
        else
            queryListNewResponse = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.QueryCategoryId.eq(AlReportList)).and(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                    .and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                    .queryList();

        // newest query first
        Collections.sort(queryListNewResponse, new Comparator<QueryListResponse_Table>() {

            @Override
            public int compare(QueryListResponse_Table queryListResponse_table, QueryListResponse_Table t1) {
                // Operands are compared in reverse (t1 against the first argument), so larger
                // query ids come first: ids 5 and 12 end up ordered 12, then 5.
                return Long.valueOf(t1.getQueryId()).compareTo(Long.valueOf(queryListResponse_table.getQueryId()));
            }
        });
        // A new adapter replaces the old one on every selection rather than updating it in place.
        QueryListAdapter menuFeesAdapter = new QueryListAdapter(mActivity, queryListNewResponse);
        rv_query.setAdapter(menuFeesAdapter);
        // The empty view depends only on the filtered rows, so a category with no queries shows it
        // even when others have data.
        if (queryListNewResponse.size() == 0) {
            llNoDataFound.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.GONE);
        }
    }




    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Redraws the header each time the fragment becomes visible again, using the permission
        // row as loaded by then.
        if (!hidden) {
            setHeader();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fbtn_create_gallery:
                mActivity.pushFragmentDontIgnoreCurrent(new QueryCreateFragment(), 3);
                break;
        }
    }


    /**
     * Passes false so the refresh reuses cached categories instead of fetching them again.
     */
    BroadcastReceiver QueryListFragment_Br_Update = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            get_Query_list(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getUserId(),false);

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onCreate, so later broadcasts no longer call
        // get_Query_list on this fragment.
        methods.UnReg_Loc_BroadCast(QueryListFragment_Br_Update,mActivity);

    }


}
