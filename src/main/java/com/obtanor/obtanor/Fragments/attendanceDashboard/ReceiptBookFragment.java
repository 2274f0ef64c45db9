/*
 * Shows one org group's receipts in a date range, split by receipt book. setArgument stores the
 * range, the selected id, the dashboard row and a mode; the mode picks both the label from what()
 * and the value read from each book, so receipt count, receipt amount and cancelled amount share
 * one request. setArgument must run before load, which reads row.orgGroupId.
 */
package com.obtanor.obtanor.Fragments.attendanceDashboard;

import com.obtanor.obtanor.Fragments.Fees.FeesListScreen;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.FeesResponse;
import com.obtanor.obtanor.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * One org group's receipts of a date range per receipt book, from the fee dashboard's receipt
 * summary: the receipt count, the amount or the cancelled amount, as the tapped cell was.
 */
public class ReceiptBookFragment extends FeesListScreen {

    private String fromDate = "", toDate = "", selectedId = "", mode = "", hostUrl = "", orgGroupName = "";
    private FeesResponse.FeeConsolidateList row;

    public void setArgument(String fromDate, String toDate, String selectedId, FeesResponse.FeeConsolidateList row, String mode,
                            String hostUrl, String orgGroupName) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.selectedId = selectedId;
        this.row = row;
        this.mode = mode;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    @Override
    protected String title() {
        return "Receipt Book";
    }

    /**
     * Maps mode case-insensitively to a label; any mode other than receiptCount or receiptAmount,
     * an empty one included, falls through to Cancelled Amount.
     */
    private String what() {
        if (mode.equalsIgnoreCase("receiptCount")) {
            return "Receipts";
        }
        return mode.equalsIgnoreCase("receiptAmount") ? "Receipt Amount" : "Cancelled Amount";
    }

    @Override
    protected void load() {
        showHeader(orgGroupName + " : " + what() + "\n" + fromDate + " to " + toDate);
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Asks the dashboard server for the figures grouped "ReceiptBookWise", passing the
        // signed-in user's source id and source type id.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "180", fromDate, toDate,
                "ReceiptBookWise", "API_KEY_PLACEHOLDER", row.orgGroupId, "0", "0", "0", "0", "0", "0", user.getUserSourceId(), user.getUserSourceTypeId(), "0",
                this.<FeesResponse>rowsOf(answer -> {
                    List<Row> rows = new ArrayList<>();
                    if (answer.statusCode == 1 && answer.feeConsolidateLists != null) {
                        for (FeesResponse.FeeConsolidateList book : answer.feeConsolidateLists) {
                            String value;
                            // Same tests in the same order as what(), so label and value agree:
                            // mode "receiptCount" with a book's receiptCount "12" gives "Receipts
                            // : 12"; the amounts go through String.valueOf first.
                            if (mode.equalsIgnoreCase("receiptCount")) {
                                value = book.receiptCount;
                            } else if (mode.equalsIgnoreCase("receiptAmount")) {
                                value = String.valueOf(book.receiptAmount);
                            } else {
                                value = String.valueOf(book.cancelAmount);
                            }
                            rows.add(new Row(book.receiptBookName, what() + " : " + value, null, null));
                        }
                    }
                    return rows;
                }));
    }
}
