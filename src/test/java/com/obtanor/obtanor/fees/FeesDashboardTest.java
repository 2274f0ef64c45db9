/*
 * Robolectric tests for the fee EIS dashboard and the screens it leads to. They cover receipt
 * summaries by date range and batch, collection by pay type down to single receipts, and paid,
 * pending and total fee lists. openDashboard must run first: it starts the app, opens the
 * dashboard and stores the dashboard's view in board, which pick and the tests then read. pick
 * works the date picker that a tapped layout opens and waits for the load it starts, and
 * openedWith waits for a drill-down screen and one of its texts. After back presses, tests keep
 * using view references taken from the dashboard earlier.
 */
package com.obtanor.obtanor.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.AppTestBase;
import com.obtanor.obtanor.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.obtanor.Fragments.attendanceDashboard.FeesCollectionLevelOneFragment;
import com.obtanor.obtanor.Fragments.attendanceDashboard.FeesCollectionSecondListFragment;
import com.obtanor.obtanor.Fragments.attendanceDashboard.FeesEISDashboard;
import com.obtanor.obtanor.Fragments.attendanceDashboard.PaidUnpaidMainListFragment;
import com.obtanor.obtanor.Fragments.attendanceDashboard.ReceiptBookFragment;
import com.obtanor.obtanor.Fragments.attendanceDashboard.TotalFeeCountListFragment;
import com.obtanor.obtanor.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The Main Dashboard tile (fee EIS dashboard): receipts, collection and fee status of the org groups. */
public class FeesDashboardTest extends AppTestBase {

    /**
     * Root view of the dashboard, set by openDashboard and read by pick and the tests.
     */
    private View board;

    private View openDashboard() {
        start("fees/fees.json");
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("30236"), 3);
        board = waitForScreen(FeesEISDashboard.class).requireView();
        Spinner batches = board.findViewById(R.id.spnnr_attndnce_list_grp);
        // Waits until the batch spinner holds both batches, which shows the dashboard's first load
        // has answered.
        assertTrue(waitUntil(() -> batches.getAdapter() != null && batches.getAdapter().getCount() == 2));
        return board;
    }

    /** Picks a date (month 1-12) in the picker the layout opens, and lets the load it starts answer. */
    private void pick(int layoutId, int year, int month, int day) {
        board.findViewById(layoutId).performClick();
        // The picker is taken as the latest dialog, so it must be the one that the layout's click
        // just opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based, so April passed as 4 becomes 3.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Each confirmed date starts a load; waiting here keeps the next pick or assertion from
        // reading old data.
        waitForRequests();
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private <T extends Fragment> View openedWith(Class<T> screen, String text) {
        View view = waitForScreen(screen).requireView();
        assertTrue(text, waitUntil(() -> texts(view).contains(text)));
        return view;
    }

    @Test
    public void choosesBatchAndSeesReceiptSummaryForADateRange() {
        openDashboard();
        Spinner batches = board.findViewById(R.id.spnnr_attndnce_list_grp);
        assertEquals("Obtanor Group 2026-27", batches.getSelectedItem());
        assertTrue(shown(board.findViewById(R.id.txtReceipt)) && shown(board.findViewById(R.id.txtCollection)) && shown(board.findViewById(R.id.txtStatus)));
        // today has no receipts
        assertTrue(waitUntil(() -> shown(board.findViewById(R.id.no_data_found_receipt))));

        // The from date is picked before the to date, giving the range 01/04/2026 to 30/04/2026.
        pick(R.id.receiptFromLayout, 2026, 4, 1);
        pick(R.id.receiptToLayout, 2026, 4, 30);
        RecyclerView receipts = board.findViewById(R.id.rvReceiptList);
        assertTrue(waitUntil(() -> receipts.getChildCount() == 2 && shown(board.findViewById(R.id.llMainReceiptdetails))));
        assertEquals("01/04/2026", texts(board.findViewById(R.id.txtfeesFromDateReceipt)).get(0));
        // Each row reads org name, receipt count and two amounts in scaled form, such as 12.50 L
        // and 15.00 K.
        assertEquals(Arrays.asList("Obtanor Junior", "42", "12.50 L", "15.00 K"), texts(receipts.getChildAt(0)));
        assertEquals(Arrays.asList("Obtanor Senior", "17", "86.00 K", "0"), texts(receipts.getChildAt(1)));
        // a range ending before the Senior's receipts (20/04) leaves them out
        pick(R.id.receiptToLayout, 2026, 4, 15);
        assertTrue(waitUntil(() -> receipts.getChildCount() == 1 && shown(board.findViewById(R.id.llMainReceiptdetails))));
        assertEquals("Obtanor Junior", texts(receipts.getChildAt(0)).get(0));

        // Tapping the count on the remaining Junior row opens that org's receipt books.
        receipts.getChildAt(0).findViewById(R.id.txtReceiptCount).performClick();
        View books = openedWith(ReceiptBookFragment.class, "Tuition Book");
        assertTrue(texts(books).containsAll(Arrays.asList("Receipts : 30", "Transport Book", "Receipts : 12")));
        assertEquals("Receipt Book", activity.getTitleText());
        activity.onBackPressed();
        waitForScreen(FeesEISDashboard.class);
        // The back press restores the dashboard title as well as the screen.
        assertEquals("EIS Dashboard", activity.getTitleText());

        // the other batch has no receipts in that range
        batches.setSelection(1);
        assertTrue(waitUntil(() -> shown(board.findViewById(R.id.no_data_found_receipt))));
    }

    @Test
    public void collectionByPayTypeDrillsToOneOrgAndItsReceipts() {
        openDashboard();
        // Switches the dashboard to its collection section first, so the picks set the collection
        // dates.
        board.findViewById(R.id.txtCollection).performClick();
        pick(R.id.feesCollectionFromLayout, 2026, 4, 1);
        pick(R.id.feesCollectionToLayout, 2026, 4, 30);
        RecyclerView names = board.findViewById(R.id.rvNonScrollableStaff);
        RecyclerView amounts = board.findViewById(R.id.rvScrollableStaff);
        // Names and amounts sit in two lists side by side with one row per org, so both must reach
        // two rows.
        assertTrue(waitUntil(() -> names.getChildCount() == 2 && amounts.getChildCount() == 2));
        assertTrue(texts(names).containsAll(Arrays.asList("Obtanor Junior", "Obtanor Senior")));
        // Junior's Total of 1250000 is the sum of the other three figures: 250000 + 400000 +
        // 600000.
        assertTrue(texts(amounts.getChildAt(0)).containsAll(Arrays.asList("Total", "UPI", "1250000", "250000", "400000", "600000")));

        amounts.getChildAt(0).findViewById(R.id.txtTotal).performClick();
        View levelOne = openedWith(FeesCollectionLevelOneFragment.class, "Tuition Book");
        assertEquals("Obtanor Junior", texts(levelOne.findViewById(R.id.txtHeader)).get(0));
        RecyclerView grid = levelOne.findViewById(R.id.rvScrollable);
        assertTrue(waitUntil(() -> grid.getChildCount() == 2));
        // only the school's pay types get a column
        assertEquals(Arrays.asList("Total", "Cash", "Cheque", "UPI", "1000000", "200000", "300000", "500000"), texts(grid.getChildAt(0)));

        // In the first book row, 200000 + 300000 + 500000 make the 1000000 Total; tapping that
        // Total lists the book's receipts.
        grid.getChildAt(0).findViewById(R.id.txtTotal).performClick();
        View receipts = openedWith(FeesCollectionSecondListFragment.class, "Asha Verma");
        assertTrue(texts(receipts).containsAll(Arrays.asList("Obtanor Junior : Tuition Book", "Receipt No. R-101   10/04/2026", "Amount : 8000")));

        // the same org by another report type
        activity.onBackPressed();
        waitForScreen(FeesCollectionLevelOneFragment.class);
        ((Spinner) levelOne.findViewById(R.id.spnnr_type)).setSelection(1);
        RecyclerView names1 = levelOne.findViewById(R.id.rvNonScrollable);
        assertTrue(waitUntil(() -> texts(names1).equals(Arrays.asList("User", "Cashier One"))));
    }

    @Test
    public void feeStatusOpensPaidPendingAndTotalLists() {
        openDashboard();
        board.findViewById(R.id.txtStatus).performClick();
        RecyclerView status = board.findViewById(R.id.rvFeesList);
        assertTrue(waitUntil(() -> status.getChildCount() == 2));
        // 9.00 L paid plus 3.50 L pending make the 12.50 L total.
        assertEquals(Arrays.asList("Obtanor Junior", "9.00 L", "3.50 L", "12.50 L"), texts(status.getChildAt(0)));

        // Each amount cell of the row opens its own list: paid and pending open the same screen
        // with different students, and total opens the fee count list.
        status.getChildAt(0).findViewById(R.id.txtPaidAmount).performClick();
        assertTrue(texts(openedWith(PaidUnpaidMainListFragment.class, "Asha Verma (S501)")).contains("Paid : 8000"));
        activity.onBackPressed();
        // The dashboard must be back before the next cell of the same row is tapped.
        waitForScreen(FeesEISDashboard.class);
        status.getChildAt(0).findViewById(R.id.txtPendingAmount).performClick();
        assertTrue(texts(openedWith(PaidUnpaidMainListFragment.class, "Ravi Kumar (S502)")).contains("Pending : 12000"));
        activity.onBackPressed();
        waitForScreen(FeesEISDashboard.class);
        status.getChildAt(0).findViewById(R.id.txtTotalAmount).performClick();
        openedWith(TotalFeeCountListFragment.class, "Asha Verma (S501)");
        activity.onBackPressed();
        waitForScreen(FeesEISDashboard.class);
    }

    @Test
    public void detailsNotAddingUpToTheTappedAmount() {
        openDashboard();
        board.findViewById(R.id.txtStatus).performClick();
        RecyclerView status = board.findViewById(R.id.rvFeesList);
        assertTrue(waitUntil(() -> status.getChildCount() == 2));

        // paid details of 3.90 L against 4.00 L: no list, the dashboard reloads
        status.getChildAt(1).findViewById(R.id.txtPaidAmount).performClick();
        // Passes once the progress dialog of the paid-details load has closed; idle then lets the
        // reload run.
        assertTrue(waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        idle();
        assertTrue(activity.getCurrentFragment() instanceof FeesEISDashboard);

        // fee heads totalling 12.50 L against 5.00 L: a warning, then the list all the same
        status.getChildAt(1).findViewById(R.id.txtTotalAmount).performClick();
        assertTrue(waitUntil(() -> "Amount not matched".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(activity.getCurrentFragment() instanceof FeesEISDashboard);
        // Moves the main looper's clock on by 500 ms so the list, which opens after the warning,
        // can appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        openedWith(TotalFeeCountListFragment.class, "Meera Shah (S601)");
    }

    @Test
    public void offlineDashboardAsksForAConnection() {
        start("fees/fees.json");
        // The network is cut before the push, so the dashboard's first load finds no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("30236"), 3);
        View offline = waitForScreen(FeesEISDashboard.class).requireView();
        assertEquals("Please check your internet connection", snackbarText());
        idle();
        // With no batch list loaded, the spinner never gets an adapter.
        assertNull(((Spinner) offline.findViewById(R.id.spnnr_attndnce_list_grp)).getAdapter());
    }
}
