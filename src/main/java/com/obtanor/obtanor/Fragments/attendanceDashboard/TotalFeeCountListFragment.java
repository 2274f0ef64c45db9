/*
 * Lists the students of one org group with total, paid and pending fees. setArgument stores the
 * selected id, the dashboard row and the server address; load puts the row's total in the header
 * and calls the same paid/unpaid endpoint as PaidUnpaidMainListFragment, with "Total" in place of
 * "Paid" or "Pending". setArgument must run before load, which dereferences row.
 */
package com.obtanor.obtanor.Fragments.attendanceDashboard;

import com.obtanor.obtanor.Fragments.Fees.FeesListScreen;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.FeeTotalPaidDetailResponse;
import com.obtanor.obtanor.response.FeesResponse;

import java.util.ArrayList;
import java.util.List;

/** Every student of one org group with the total, paid and pending fees. */
public class TotalFeeCountListFragment extends FeesListScreen {

    private String selectedId = "", hostUrl = "", orgGroupName = "";
    private FeesResponse.FeeConsolidateList row;

    public void setArgument(String selectedId, FeesResponse.FeeConsolidateList row, String hostUrl, String orgGroupName) {
        this.selectedId = selectedId;
        this.row = row;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    @Override
    protected String title() {
        return "Total Fees";
    }

    @Override
    protected void load() {
        showHeader(orgGroupName + " : " + row.totalAmount);
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getFeePaidUnpaidDetail(selectedId, row.orgGroupId,
                "Total", "API_KEY_PLACEHOLDER", Common_Methods.getLoginUser(mActivity).getUserId(),
                this.<FeeTotalPaidDetailResponse>rowsOf(answer -> {
                    List<Row> rows = new ArrayList<>();
                    // A status code other than 1, or a null list, yields no rows.
                    if (answer.StatusCode == 1 && answer.feeConsolidateList != null) {
                        for (FeeTotalPaidDetailResponse.FeeConsolidateList student : answer.feeConsolidateList) {
                            // Rows have no tap action; the third line joins all three amounts, as
                            // "Total : 500   Paid : 300   Pending : 200".
                            rows.add(new Row(student.Name + " (" + student.Code + ")", student.ClassDivision,
                                    "Total : " + student.TotalAmount + "   Paid : " + student.PaidAmount + "   Pending : " + student.PendingAmount, null));
                        }
                    }
                    return rows;
                }));
    }
}
