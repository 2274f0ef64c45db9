/*
 * Requests the user's fee rows by batch, an empty string, org group and user source id. Each fee
 * becomes a row with its amounts on the first line and its period and status on the second, and
 * rows have no tap action.
 */
package com.obtanor.obtanor.Fragments.Fees;

import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Fees;
import com.obtanor.obtanor.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

/** Fee Details: the signed-in student's fee rows, each with its amount, paid and due parts. */
public class FeesFragment extends FeesListScreen {

    public static FeesFragment newInstance() {
        return new FeesFragment();
    }

    @Override
    protected String title() {
        return "Fee Details";
    }

    @Override
    protected void load() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getMyfee(user.getBatchId(), "", user.getOrgGroupId(), user.getUserSourceId(),
                this.<List<Fees>>rowsOf(fees -> {
                    List<Row> rows = new ArrayList<>();
                    // A null answer is treated as an empty list, so it ends as "No data found"
                    // instead of failing in the loop.
                    for (Fees fee : fees == null ? new ArrayList<Fees>() : fees) {
                        rows.add(new Row(fee.getFeeName(),
                                "Amount : " + fee.getAmount() + "   Paid : " + fee.getPaidAmount() + "   Due : " + fee.getPendingAmount(),
                                orDash(fee.getStartDate()) + " to " + orDash(fee.getEndDate()) + "   " + orDash(fee.getStatus()), null));
                    }
                    return rows;
                }));
    }
}
