/*
 * Requests the fee receipts for the signed-in user's academic id with the "FeeReceipt" type and
 * turns each into a row through rowsOf, which FeesListScreen then lists. A row reads, for example,
 * "Receipt No. 12" over the receipt book title, then the date and amount. A tap opens
 * FeeReceiptDetailFragment for that receipt id.
 */
package com.obtanor.obtanor.Fragments;

import com.obtanor.obtanor.Fragments.Fees.FeesListScreen;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.FeeReceiptDetailResponse;

import java.util.ArrayList;
import java.util.List;

/** View Receipt: the student's fee receipts; a tap opens the receipt. */
public class FeeReceiptListFragment extends FeesListScreen {

    @Override
    protected String title() {
        return "View Receipt";
    }

    @Override
    protected void load() {
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeReceiptList(Common_Methods.getLoginUser(mActivity).getAcademicId(), "FeeReceipt",
                this.<FeeReceiptDetailResponse>rowsOf(answer -> {
                    List<Row> rows = new ArrayList<>();
                    // A status other than 1 or a missing list yields no rows, which the base class
                    // shows as "No data found".
                    if (answer.StatusCode == 1 && answer.mobileFeeReceiptList != null) {
                        // receipt is final, so each row's tap keeps its own receipt id.
                        for (final FeeReceiptDetailResponse.MobileFeeReceiptList receipt : answer.mobileFeeReceiptList) {
                            rows.add(new Row("Receipt No. " + receipt.ReceiptNumber, receipt.ReceiptBookTitle,
                                    "Date : " + receipt.ReceiptDate + "   Amount : " + receipt.ReceiptAmount, () -> {
                                FeeReceiptDetailFragment detail = new FeeReceiptDetailFragment();
                                detail.setArguments(receipt.ReceiptId);
                                mActivity.pushFragmentDontIgnoreCurrent(detail, 3);
                            }));
                        }
                    }
                    return rows;
                }));
    }
}
