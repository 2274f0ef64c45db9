/*
 * Lists the students of one org group who paid or still owe fees. setArgument stores the selected
 * id, the dashboard row and the direction; load, the FeesListScreen hook, puts the group name and
 * the row's paid or pending total in the header, then asks the dashboard server for the students
 * and maps each to a row. setArgument must run before load, which dereferences row.
 */
package com.obtanor.obtanor.Fragments.attendanceDashboard;

import com.obtanor.obtanor.Fragments.Fees.FeesListScreen;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.FeeTotalPaidDetailResponse;
import com.obtanor.obtanor.response.FeesResponse;

import java.util.ArrayList;
import java.util.List;

/** The students of one org group who paid ("fromPaid") or still owe ("fromPending"), with the amounts. */
public class PaidUnpaidMainListFragment extends FeesListScreen {

    private String selectedId = "", fromWhere = "", hostUrl = "", orgGroupName = "";
    private FeesResponse.FeeConsolidateList row;

    public void setArgument(String selectedId, FeesResponse.FeeConsolidateList row, String fromWhere, String hostUrl, String orgGroupName) {
        this.selectedId = selectedId;
        this.row = row;
        this.fromWhere = fromWhere;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    /**
     * Case-insensitive match on "fromPaid"; any other value, "fromPending" included, takes the
     * pending branch of the title, header, request and row text.
     */
    private boolean paid() {
        return fromWhere.equalsIgnoreCase("fromPaid");
    }

    @Override
    protected String title() {
        return paid() ? "Paid Fees" : "Pending Fees";
    }

    @Override
    protected void load() {
        showHeader(orgGroupName + " : " + (paid() ? row.paidAmount : row.pendingAmount));
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getFeePaidUnpaidDetail(selectedId, row.orgGroupId,
                paid() ? "Paid" : "Pending", "API_KEY_PLACEHOLDER", Common_Methods.getLoginUser(mActivity).getUserId(),
                this.<FeeTotalPaidDetailResponse>rowsOf(answer -> {
                    List<Row> rows = new ArrayList<>();
                    // A StatusCode other than 1, or a null list, leaves the screen with no rows.
                    if (answer.StatusCode == 1 && answer.feeConsolidateList != null) {
                        for (FeeTotalPaidDetailResponse.FeeConsolidateList student : answer.feeConsolidateList) {
                            // The first line reads "Name (Code)"; the third shows only the amount
                            // matching the direction, paid or pending.
                            rows.add(new Row(student.Name + " (" + student.Code + ")", student.ClassDivision + "   " + orDash(student.ParentContactNo),
                                    (paid() ? "Paid : " + student.PaidAmount : "Pending : " + student.PendingAmount), null));
                        }
                    }
                    return rows;
                }));
    }
}
