/*
 * Robolectric tests for View Receipt: the receipt list reached from the Fee menu, the detail
 * fields of one receipt, and downloading its PDF through the shadowed DownloadManager. openReceipt
 * walks from start to a loaded detail view, and each test reads fields from that view or taps the
 * activity's PDF button. lastRequest finds the newest download request by id. The main looper's
 * clock is moved on in 2 s steps so the app's download status checks run.
 */
package com.obtanor.obtanor.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.AppTestBase;
import com.obtanor.obtanor.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.obtanor.Fragments.FeeReceiptDetailFragment;
import com.obtanor.obtanor.Fragments.FeeReceiptListFragment;
import com.obtanor.obtanor.Fragments.Fees.MainFeesFragment;
import com.obtanor.obtanor.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;

/** View Receipt: the student's receipts, one receipt's details and its PDF. */
public class FeeReceiptTest extends AppTestBase {

    /** Opens the Fee tile, View Receipt, and the receipt at the position. */
    private View openReceipt(int position) {
        start("fees/fees.json");
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("20565"), 3);
        RecyclerView menu = waitForScreen(MainFeesFragment.class).requireView().findViewById(R.id.rvMainFeesList);
        // Waits for at least three rows so that index 2, View Receipt after Fee Details and Pay
        // Online, exists; the wait itself is not asserted.
        waitUntil(() -> menu.getChildCount() > 2);
        menu.getChildAt(2).performClick();
        RecyclerView receipts = waitForScreen(FeeReceiptListFragment.class).requireView().findViewById(R.id.rvFeesItems);
        // The data file holds two receipts: position 0 is the cheque receipt R-101 and position 1
        // is the cash receipt.
        assertTrue(waitUntil(() -> receipts.getChildCount() == 2));
        receipts.getChildAt(position).performClick();
        View detail = waitForScreen(FeeReceiptDetailFragment.class).requireView();
        // The student's name shows that the detail has loaded, so callers can read fields at once.
        assertTrue(waitUntil(() -> texts(detail).contains("Asha Verma")));
        return detail;
    }

    private static String text(View root, int id) {
        // Returns the first text found under the view with this id.
        return texts(root.findViewById(id)).get(0);
    }

    private static DownloadManager.Request lastRequest(ShadowDownloadManager downloads) {
        // Scans ids downward from 1000, so it returns the request with the highest id in 0 to
        // 1000, or null when none has been enqueued.
        for (long id = 1000; id >= 0; id--) {
            if (downloads.getRequest(id) != null) {
                return downloads.getRequest(id);
            }
        }
        return null;
    }

    @Test
    public void showsAReceipt() {
        View detail = openReceipt(0);
        assertEquals("Fee Receipt Detail", activity.getTitleText());
        assertEquals("R-101", text(detail, R.id.actvReceiptNo));
        assertEquals("8000", text(detail, R.id.actvReceiptAmount));
        assertEquals("State Bank", text(detail, R.id.actvBankName));
        assertEquals("445566", text(detail, R.id.actvCheckNumber));
        assertEquals("08/04/2026", text(detail, R.id.actvCheckDate));
    }

    @Test
    public void downloadsAndOpensTheReceiptPdf() {
        openReceipt(0);
        // The PDF button is a field of the activity, not of the detail fragment, and it is visible
        // once a receipt is open.
        assertEquals(View.VISIBLE, activity.ib_download_pdf.getVisibility());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));

        // a download still running after 2 s is checked again; one that then fails asks the user to try again
        activity.ib_download_pdf.performClick();
        assertTrue(waitUntil(() -> downloads.getRequestCount() == 1));
        ShadowDownloadManager.ShadowRequest first = Shadow.extract(lastRequest(downloads));
        // A running download gives no toast and opens no viewer after one 2 s check.
        first.setStatus(DownloadManager.STATUS_RUNNING);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowToast.getTextOfLatestToast());
        first.setStatus(DownloadManager.STATUS_FAILED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The second tap enqueues a fresh request instead of reusing the failed one, so the count
        // becomes 2.
        activity.ib_download_pdf.performClick();
        assertTrue(waitUntil(() -> downloads.getRequestCount() == 2));
        DownloadManager.Request request = lastRequest(downloads);
        ShadowDownloadManager.ShadowRequest shadowRequest = Shadow.extract(request);
        // The URL is the local server's Reports path with the receipt number R-101 in the file
        // name.
        assertEquals("http://127.0.0.1:8080/Reports/FeeReceipt_R-101.pdf", shadowRequest.getUri().toString());
        assertEquals("application/pdf", shadowRequest.getMimeType().toString());
        // Marking the request successful lets the next 2 s check open the file through a chooser.
        shadowRequest.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent open = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // the viewer gets the downloaded copy, which it may read
        Uri copy = ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getUriForDownloadedFile(shadowRequest.getId());
        assertEquals("content", copy.getScheme());
        assertEquals(copy, open.getData());
        assertEquals("application/pdf", open.getType());
        // The read grant is tested by masking, since other flags may be set as well.
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // once downloaded, a tap opens it again without a new download
        activity.ib_download_pdf.performClick();
        idle();
        Intent again = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(copy, again.getData());
        assertTrue((again.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The count is still two because the third tap reused the downloaded copy.
        assertEquals(2, downloads.getRequestCount());
    }

    @Test
    public void receiptWithoutBankOrChequeShowsDashesAndRefusedPdfShowsMessage() {
        View detail = openReceipt(1);
        assertEquals("Cash", text(detail, R.id.actvPayType));
        // Each missing bank and cheque field on the cash receipt shows a dash.
        assertEquals("-", text(detail, R.id.actvBankName));
        assertEquals("-", text(detail, R.id.actvCheckNumber));
        assertEquals("-", text(detail, R.id.actvCheckDate));

        activity.ib_download_pdf.performClick();
        assertTrue(waitUntil(() -> "The receipt PDF is not ready yet".equals(snackbarText())));
        // The refusal comes before any download is enqueued, so the manager holds no request.
        assertEquals(0, shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }
}
