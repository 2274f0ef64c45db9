/*
 * Builds a form for a new query and posts it, with the logged-in user's organisation and identity
 * fields, to the query API. onCreateView loads the categories stored for the current user into the
 * spinner and wires the submit button. submit validates the inputs, shows a progress indicator and
 * sends the request. The reply callback hides the indicator and then either broadcasts the reload
 * and leaves the screen, or shows a message. The categories list is shared by the spinner's
 * adapter and submit, so a spinner position is also an index into it.
 */
package com.obtanor.obtanor.Fragments.Query;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.QueryCategoryRespo_Table;
import com.obtanor.obtanor.response.QueryCategoryRespo_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Writes a new query: a category (of those cached by the query list), a title and the text. On
 * success the query list is told to reload ("QueryListFragment_Br_Update") and the screen closes.
 */
public class QueryCreateFragment extends BaseFragment {

    AppCompatSpinner acsCategory;
    EditText edtTitle, edtRemark;
    /**
     * The same list the spinner adapter shows: spinner position i is element i here, which submit
     * relies on when it reads the chosen category id.
     */
    List<QueryCategoryRespo_Table> categories;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query_create, container, false);
        acsCategory = view.findViewById(R.id.acsCategory);
        edtTitle = view.findViewById(R.id.edtTitle);
        edtRemark = view.findViewById(R.id.edtRemark);
        Button btnSubmit = view.findViewById(R.id.btnSubmit);

        setHeader();
        // Only categories stored under the current login's user id are offered. An empty result
        // leaves the spinner empty and makes every submit stop at the first check.
        categories = new Select().from(QueryCategoryRespo_Table.class)
                .where(QueryCategoryRespo_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
        // With a plain row layout, ArrayAdapter shows each category through its toString.
        ArrayAdapter<QueryCategoryRespo_Table> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, categories);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCategory.setAdapter(adapter);
        btnSubmit.setOnClickListener(v -> submit());
        return view;
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.create_query), 2);
    }

    /**
     * Hiding and showing the fragment does not run onCreateView again, so the title and drawer
     * state are restored here each time it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    /**
     * Checks run in the order category, title, text, connection. The first failure shows its
     * snackbar and returns without sending a request.
     */
    void submit() {
        // Both inputs are trimmed, so a field holding only spaces counts as empty.
        String title = edtTitle.getText().toString().trim();
        String remark = edtRemark.getText().toString().trim();
        if (categories.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.select_query_category));
            return;
        }
        if (title.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.enter_query_title));
            return;
        }
        if (remark.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.enter_query_details));
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        JsonObject body = new JsonObject();
        body.addProperty("OrgGroupId", login.getOrgGroupId());
        body.addProperty("OrgId", login.getOrgId());
        body.addProperty("OrgGroupBatchId", login.getOrgGroupBatchId());
        body.addProperty("UserId", login.getUserId());
        body.addProperty("UserSourceId", login.getUserSourceId());
        body.addProperty("UserSourceTypeId", login.getUserSourceTypeId());
        // The empty-list case has already returned, so the selected position points into
        // categories.
        body.addProperty("QueryCategoryId", categories.get(acsCategory.getSelectedItemPosition()).getQueryCategoryId());
        body.addProperty("Title", title);
        body.addProperty("Remark", remark);
        // The indicator is hidden in both callbacks, so each path has to keep its isProgressHide
        // call.
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addQuery(body, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                methods.isProgressHide();
                // Success needs a StatusCode field equal to 1. A missing field or any other value
                // takes the else branch.
                if (jsonObject.has("StatusCode") && jsonObject.get("StatusCode").getAsInt() == 1) {
                    // The broadcast goes out before leaving so the list reloads with the new
                    // query; onBackPressed then closes this form.
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("QueryListFragment_Br_Update"));
                    mActivity.hideKeyboard();
                    mActivity.onBackPressed();
                } else {
                    // Uses the local "not saved" text when the reply has no Message field.
                    methods.showSnackbar(mActivity.rl_main, jsonObject.has("Message") ? jsonObject.get("Message").getAsString() : getString(R.string.query_not_saved));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                // Network and HTTP errors are handed to the activity's errorType.
                mActivity.errorType(error);
            }
        });
    }
}
