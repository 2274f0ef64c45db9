/*
 * Robolectric tests for the Fee screen opened from the dashboard: the signed-in student's totals,
 * the menu of fee sub-screens, a school setting that hides the amounts, exemptions, and the
 * offline case. openFee starts the app from a data file and pushes the Fee screen onto the
 * activity, and each test then reads texts and visibilities from its view. schoolCanHideTheAmounts
 * writes a changed copy of fees.json to a temporary file. waitForTotals uses the count of progress
 * dialogs shown to tell when the totals request has finished.
 */
package com.obtanor.obtanor.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.AppTestBase;
import com.obtanor.obtanor.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.obtanor.Fragments.FeeReceiptListFragment;
import com.obtanor.obtanor.Fragments.Fees.ExpenseFragment;
import com.obtanor.obtanor.Fragments.Fees.FeesFragment;
import com.obtanor.obtanor.Fragments.Fees.MainFeesFragment;
import com.obtanor.obtanor.Fragments.documnetupload.DocumentUploadListFragment;
import com.obtanor.obtanor.Fragments.payment.PaymentMainFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.VidyalayaApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.Arrays;
import java.util.List;

/** The Fee tile: the student's own fee totals and the fee menu's sub-screens. */
public class FeeHomeTest extends AppTestBase {

    private MainFeesFragment openFee() {
        return openFee("fees/fees.json");
    }

    private MainFeesFragment openFee(String dataFile) {
        start(dataFile);
        // screenFor builds the screen for this code, and waitForScreen fails unless that screen is
        // the Fee screen.
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("20565"), 3);
        return waitForScreen(MainFeesFragment.class);
    }

    @Test
    public void showsOwnFeeTotals() {
        MainFeesFragment fee = openFee();
        View root = fee.requireView();
        // The test waits on the total first because it appears only once the totals have loaded;
        // 15000 total less 11000 paid gives the 4000 due checked next.
        assertTrue(waitUntil(() -> texts(root).contains("Total Fees : 15000")));
        // only the signed-in student's rows count; the exemption line stays off unless the school shows it
        assertTrue(texts(root).containsAll(Arrays.asList("Paid Fees : 11000", "Due Fees : 4000")));
        assertEquals(View.GONE, root.findViewById(R.id.txtExpenstionFees).getVisibility());
        assertEquals("Fee", activity.getTitleText());
    }

    @Test
    public void opensEachFeeSubScreen() {
        MainFeesFragment fee = openFee();
        RecyclerView menu = fee.requireView().findViewById(R.id.rvMainFeesList);
        // The wait result is not asserted; if no rows appear, the list comparison below fails
        // instead.
        waitUntil(() -> menu.getChildCount() > 0);
        // Fee Details first, then the user's modules in order, then Expense Details from the permission
        assertEquals(Arrays.asList("Fee Details", "Pay Online", "View Receipt", "Fees Invoice", "Refund Details", "Expense Details"), texts(menu));

        // screens and shown are parallel lists: row i should open screens[i] and show shown[i]. A
        // null entry, here Refund Details, is skipped and its screen is never opened.
        List<Class<? extends Fragment>> screens = Arrays.asList(FeesFragment.class, PaymentMainFragment.class, FeeReceiptListFragment.class,
                DocumentUploadListFragment.class, null, ExpenseFragment.class);
        List<String> shown = Arrays.asList("Tuition Fee Term 1", "CCAvenue", "Receipt No. R-101", "Invoice Term 1", null, "Stationery");
        for (int i = 0; i < screens.size(); i++) {
            if (screens.get(i) == null) {
                continue;
            }
            // Rows are clicked by index, so the loop waits for MainFeesFragment to return after
            // each back press before it taps the next row.
            menu.getChildAt(i).performClick();
            Fragment screen = waitForScreen(screens.get(i));
            String text = shown.get(i);
            assertTrue(text, waitUntil(() -> texts(screen.requireView()).contains(text)));
            activity.onBackPressed();
            waitForScreen(MainFeesFragment.class);
        }
    }

    /** Waits until the fee totals have been asked for and answered (two progress dialogs, both closed). */
    private void waitForTotals(int dialogsBefore) {
        // Example: with 3 dialogs shown before, it waits for 5 or more with the latest one closed.
        // The count must be taken before the screen is pushed, or the two dialogs of this load
        // would be missed.
        assertTrue(waitUntil(() -> ShadowDialog.getShownDialogs().size() >= dialogsBefore + 2 && !ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void schoolCanHideTheAmounts() throws IOException {
        // Read by a relative path, so the test expects the working directory to be the module
        // root.
        JsonObject data = JsonParser.parseReader(new FileReader("src/test/resources/fees/fees.json")).getAsJsonObject();
        // Sets ItemValue of the first configurationlist record to TRUE, the setting that hides the
        // amounts; the rest of fees.json stays as it was.
        data.getAsJsonObject("paths").getAsJsonObject("/api/configurationlist").getAsJsonArray("records").get(0).getAsJsonObject().addProperty("ItemValue", "TRUE");
        File hidden = File.createTempFile("fees-hidden", ".json");
        hidden.deleteOnExit();
        Files.write(hidden.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));

        start(hidden.getPath());
        // Counted after start and before the push, so only the dialogs from opening the Fee screen
        // count toward waitForTotals.
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("20565"), 3);
        View root = waitForScreen(MainFeesFragment.class).requireView();
        // The lines could be GONE before the totals load as well, so the test waits for the load
        // to end before it checks them; otherwise GONE could pass before the setting is applied.
        waitForTotals(dialogs);
        for (int line : new int[]{R.id.txtTotalFees, R.id.txtPaidFees, R.id.txtTotalDueFees, R.id.txtExpenstionFees}) {
            assertEquals(View.GONE, root.findViewById(line).getVisibility());
        }
    }

    @Test
    public void exemptionsShowWhenTheSchoolShowsThemAndNothingLoadsOffline() {
        // The flag is a static field that outlives this test, so the finally block resets it even
        // when an assertion fails.
        VidyalayaApplication.IsShowExemptionAmountMobileSide = true;
        try {
            View root = openFee().requireView();
            // exemptions are added back into the total
            assertTrue(waitUntil(() -> texts(root).containsAll(Arrays.asList("Total Fees : 15500", "Exemption Fees : 500"))));
        } finally {
            VidyalayaApplication.IsShowExemptionAmountMobileSide = false;
        }

        // Leaves the Fee screen and cuts the network before opening the screen again.
        activity.onBackPressed();
        idle();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("20565"), 3);
        View offline = waitForScreen(MainFeesFragment.class).requireView();
        assertEquals("Please check your internet connection", snackbarText());
        idle();
        // With no totals loaded, the total line stays GONE.
        assertEquals(View.GONE, offline.findViewById(R.id.txtTotalFees).getVisibility());
    }
}
