/*
 * Lists the receipts behind one row of the fee collection dashboard. setArgument stores the
 * filters, and load, the FeesListScreen hook this class overrides, sets the header and asks the
 * dashboard server at hostUrl for the receipts, mapping each one to a row. setArgument has to run
 * first, since load reads only the stored fields.
 */
package com.obtanor.obtanor.Fragments.attendanceDashboard;

import com.obtanor.obtanor.Fragments.Fees.FeesListScreen;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.FeesCollectionResponseForDashboard;

import java.util.ArrayList;
import java.util.List;

/**
 * The receipts behind one row of an org's fee collection (one receipt book, user, organization,
 * fee head or fee master; type "21".."25"): payer, receipt number and date, amount.
 */
public class FeesCollectionSecondListFragment extends FeesListScreen {

    private String orgGroupId = "", orgId = "", detailId = "", fromDate = "", toDate = "", type = "", hostUrl = "", orgGroupName = "", title = "";

    public void setArgument(String orgGroupId, String orgId, String receiptBookId, String userId, String commonOrgId, String feeHeadId,
                            String feeMasterId, String fromDate, String toDate, String type, String hostUrl, String orgGroupName, String title) {
        this.orgGroupId = orgGroupId;
        this.orgId = orgId;
        // Folds five ids into one detailId: null or empty ones are skipped and a later non-empty
        // one overwrites an earlier one, so receiptBookId "4" with feeHeadId "9" sends "9"; if all
        // five are blank, detailId keeps its earlier value.
        for (String id : new String[]{receiptBookId, userId, commonOrgId, feeHeadId, feeMasterId}) {
            if (id != null && !id.isEmpty()) {
                detailId = id;
            }
        }
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.type = type;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.title = title;
    }

    @Override
    protected String title() {
        return "Fees Collection";
    }

    @Override
    protected void load() {
        showHeader(orgGroupName + " : " + title);
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getFeeCollectionForDashboardv3(orgGroupId, type, fromDate, toDate,
                "API_PASSWORD_PLACEHOLDER", Common_Methods.getLoginUser(mActivity).getUserId(), orgId, detailId, "0", "0",
                this.<FeesCollectionResponseForDashboard>rowsOf(answer -> {
                    List<Row> rows = new ArrayList<>();
                    // A status code other than 1, or a missing list, gives an empty row list.
                    if (answer.statusCode == 1 && answer.FeeCollectionPayTypeList != null) {
                        for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList receipt : answer.FeeCollectionPayTypeList) {
                            // The null last argument leaves the row without a tap action;
                            // DocumentUploadListFragment passes its open action in that place.
                            rows.add(new Row(receipt.Name, "Receipt No. " + receipt.ReceiptNumber + "   " + orDash(receipt.ReceiptDate),
                                    "Amount : " + receipt.Amount, null));
                        }
                    }
                    return rows;
                }));
    }
}
