/*
 * Requests the expense account for the user's org group, batch and user source ids. When the
 * answer's status is 1, it writes the four totals into the header and one row per expense, with no
 * tap action. Missing totals and dates print as "-" through orDash, so a null opening balance
 * reads "Opening Balance : -".
 */
package com.obtanor.obtanor.Fragments.Fees;

import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.FeeExpenseListResponse;
import com.obtanor.obtanor.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

/** Expense Details: the balances of the student's expense account and the expenses drawn from it. */
public class ExpenseFragment extends FeesListScreen {

    public static ExpenseFragment newInstance() {
        return new ExpenseFragment();
    }

    @Override
    protected String title() {
        return "Expense Details";
    }

    @Override
    protected void load() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getFeeExpenseList(user.getOrgGroupId(), user.getBatchId(), user.getUserSourceId(),
                this.<FeeExpenseListResponse>rowsOf(answer -> {
                    List<Row> rows = new ArrayList<>();
                    // With any other status no rows are made and the header is not touched, so it
                    // keeps whatever state it had before.
                    if (answer.StatusCode == 1) {
                        showHeader("Opening Balance : " + orDash(answer.OpeningBalance) + "   Paid : " + orDash(answer.PaidAmount)
                                + "\nExpense : " + orDash(answer.TotalExpenseAmount) + "   Closing Balance : " + orDash(answer.ClosingBalance));
                        if (answer.feeExpenseList != null) {
                            for (FeeExpenseListResponse.FeeExpenseList expense : answer.feeExpenseList) {
                                // A null ExpenseRemarks becomes a null third line, which the base
                                // class hides.
                                rows.add(new Row(expense.FeeExpenseType, "Amount : " + expense.ExpenseAmount + "   Date : " + orDash(expense.ExpenseDate),
                                        expense.ExpenseRemarks, null));
                            }
                        }
                    }
                    return rows;
                }));
    }
}
