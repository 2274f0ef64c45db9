/*
 * Exercises the staff leave listing and the student's own leave filter. openListing starts the app
 * with the leaves data, stores a December 2026 range in the preferences the listing reads, pushes
 * the dashboard screen for id 30974 and waits for rows. It also sets the list field that the
 * listing tests and shownAfterScrolling read. The 1600dp-high configuration gives room for more
 * rows to be laid out as children at once. Filtering and approval go through the filter dialog,
 * spinners picked with ShadowDialogs.select and row buttons, and outcomes are checked through the
 * adapter count, row texts and toasts.
 */
package com.obtanor.obtanor.leaveatt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.AppTestBase;
import com.obtanor.obtanor.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.obtanor.Fragments.myLeaves.StudentLeaveFragment;
import com.obtanor.obtanor.Fragments.myLeaves.StudentLeaveListFragment;
import com.obtanor.obtanor.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Staff listing of students' leaves: by organisation, filtered, approved and rejected; and the student's own filter. */
@Config(qualifiers = "h1600dp")
public class StudentLeaveListTest extends AppTestBase {

    /**
     * Set by openListing, so any test that reads it must call openListing first.
     */
    private RecyclerView list;

    private StudentLeaveListFragment openListing() {
        start("leaveatt/leaves.json");
        // the range the listing stored on an earlier visit (else it stores the month of today)
        activity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit()
                .putString("FromDate", "2026-12-01").putString("ToDate", "2026-12-31").commit();
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("30974"), 3);
        StudentLeaveListFragment screen = waitForScreen(StudentLeaveListFragment.class);
        list = screen.getView().findViewById(R.id.rvLeaveList);
        // The adapter is attached only after the listing's answer arrives, so the wait needs both
        // an adapter and at least one laid-out row.
        assertTrue(ShadowDialogs.until(() -> list.getAdapter() != null && list.getChildCount() > 0));
        return screen;
    }

    /**
     * Only laid-out children have texts. The method scrolls the row into view and runs 100 ms of
     * looper time before reading.
     */
    private List<String> shownAfterScrolling(int position) {
        list.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return texts(list);
    }

    @Test
    public void listsLeavesOfAllOrganisationsThenOfOne() {
        StudentLeaveListFragment screen = openListing();
        assertEquals("Leave Listing", activity.getTitleText());
        List<String> shown = texts(list);
        assertTrue(shown.containsAll(Arrays.asList("Asha Rao", "Pending", "Ravi Kumar", "Mrs. Iyer", "Approved")));
        // getItemCount counts all four leaves whether laid out or not, while texts reads only
        // children, so the last leaf is checked after scrolling to position 3.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(shownAfterScrolling(3).contains("Kiran Shah"));

        Spinner org = screen.getView().findViewById(R.id.sp_org);
        // Index 0 of the organisation spinner is All. Picking index 2 narrows the list to that
        // organisation's single leave.
        assertEquals("All", org.getSelectedItem());
        ShadowDialogs.select(org, 2);
        assertTrue(ShadowDialogs.until(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(texts(list).contains("Meena Das"));
    }

    @Test
    public void filtersByStatusAndLeaveType() {
        openListing();
        activity.rl_Filter.performClick();
        // The filter opens from the activity's rl_Filter view. The dialog is ready once the latest
        // dialog contains the status spinner.
        assertTrue(ShadowDialogs.until(() -> ShadowDialogs.latest() != null && ShadowDialogs.latest().findViewById(R.id.acsStatus) != null));
        Dialog filter = ShadowDialogs.latest();
        ((android.widget.EditText) filter.findViewById(R.id.acetFromDate)).setText("01/12/2026");
        ((android.widget.EditText) filter.findViewById(R.id.acetToDate)).setText("31/12/2026");
        // The December range, status index 1 and leave type index 2 together match only one leave.
        ShadowDialogs.select(filter.findViewById(R.id.acsStatus), 1);
        ShadowDialogs.select(filter.findViewById(R.id.acsLeaveType), 2);
        filter.findViewById(R.id.acbApplyCriteria).performClick();
        assertTrue(ShadowDialogs.until(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(texts(list).contains("Kiran Shah"));
    }

    @Test
    public void approvesOrRejectsWithTheServersMessage() {
        openListing();
        // The first row is pending and offers approve. The toast that follows carries the text of
        // the server's answer.
        View asha = list.getChildAt(0);
        assertEquals(View.VISIBLE, asha.findViewById(R.id.actvApprove).getVisibility());
        asha.findViewById(R.id.actvApprove).performClick();
        assertTrue(ShadowDialogs.until(() -> "Leave status updated".equals(ShadowToast.getTextOfLatestToast())));

        // The second row hides approve, yet reject is still clickable, and the server's refusal
        // comes back as the toast text.
        View ravi = list.getChildAt(1);
        assertEquals(View.GONE, ravi.findViewById(R.id.actvApprove).getVisibility());
        ravi.findViewById(R.id.actvReject).performClick();
        assertTrue(ShadowDialogs.until(() -> "This leave is already closed".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void filtersMyLeavesByDateStatusAndType() {
        // This test does not use openListing. It opens the student screen for id 30282, so the
        // list field stays unset here.
        start("leaveatt/leaves.json");
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("30282"), 3);
        StudentLeaveFragment screen = waitForScreen(StudentLeaveFragment.class);
        RecyclerView mine = screen.getView().findViewById(R.id.rvLeaveList);
        // Lets the screen's opening requests finish before the filter is applied.
        waitForRequests();

        // October 2025's leaves, of every status and type
        StudentLeaveTest.filter(screen, "01/10/2025", "31/10/2025").findViewById(R.id.acbApplyCriteria).performClick();
        assertTrue(ShadowDialogs.until(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1 && texts(mine).contains("October trip")));
        // The header shows the applied range as from-to in dd/MM/yyyy.
        assertEquals("01/10/2025-31/10/2025", ((android.widget.TextView) screen.getView().findViewById(R.id.txtFromDateToDate)).getText().toString());

        Dialog filter = StudentLeaveTest.filter(screen, "01/11/2026", "31/12/2026");
        // the leave types come with a request of their own
        assertTrue(ShadowDialogs.until(() -> ((Spinner) filter.findViewById(R.id.acsLeaveType)).getCount() > 2));
        ShadowDialogs.select(filter.findViewById(R.id.acsStatus), 1);
        ShadowDialogs.select(filter.findViewById(R.id.acsLeaveType), 2);
        // Once the types have loaded, index 2 of the leave-type spinner is Casual Leave.
        assertEquals("Casual Leave", ((Spinner) filter.findViewById(R.id.acsLeaveType)).getSelectedItem());
        filter.findViewById(R.id.acbApplyCriteria).performClick();
        assertTrue(ShadowDialogs.until(() -> texts(mine).contains("Cousin's wedding")));
        assertEquals(1, mine.getAdapter().getItemCount());
    }
}
