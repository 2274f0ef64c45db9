/*
 * Lists the fee invoices uploaded for the signed-in student and opens one on tap. load, the
 * FeesListScreen hook, requests the list from the default server with the user's org group, batch
 * and source ids, reads the reply as raw JSON and turns each invoice into a row whose tap action
 * views its document URL.
 */
package com.obtanor.obtanor.Fragments.documnetupload;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obtanor.obtanor.Fragments.Fees.FeesListScreen;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Fees Invoice: the invoice documents uploaded for the student ("FeeInvoiceList": Title,
 * InvoiceDate, DocumentUrl); a tap opens the document.
 */
public class DocumentUploadListFragment extends FeesListScreen {

    @Override
    protected String title() {
        return "Fees Invoice";
    }

    @Override
    protected void load() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getFeeInvoiceList(user.getOrgGroupId(), user.getBatchId(), user.getUserSourceId(),
                this.<JsonObject>rowsOf(answer -> {
                    List<Row> rows = new ArrayList<>();
                    // A missing key or a non-array value gives no rows instead of an exception.
                    if (answer.has("FeeInvoiceList") && answer.get("FeeInvoiceList").isJsonArray()) {
                        for (JsonElement element : answer.getAsJsonArray("FeeInvoiceList")) {
                            final JsonObject invoice = element.getAsJsonObject();
                            final String url = text(invoice, "DocumentUrl");
                            // Without a DocumentUrl the row gets no tap action.
                            rows.add(new Row(text(invoice, "Title"), text(invoice, "InvoiceDate"), null, url == null ? null : () -> {
                                try {
                                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                } catch (ActivityNotFoundException e) {
                                    // Thrown when no installed app handles a view intent for this
                                    // URI; a snackbar is shown in place of a crash.
                                    methods.showSnackbar(mActivity.rl_main, "No application found to open this file");
                                }
                            }));
                        }
                    }
                    return rows;
                }));
    }

    /**
     * Returns null when the key is absent or JSON null, so callers can test for a missing value;
     * Gson's getAsString throws on an array or object value.
     */
    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
