/*
 * Robolectric tests that go from the Home dashboard into leave approval and into the two employee
 * attendance screens, checking the texts that load from the e360 data file. Leave tests go through
 * openLeave, which opens the single pending leave, and decide, which types a remark, taps approve
 * or reject and waits for the list to show the new status. Attendance tests open one of two tiles
 * with the same name by position and check tabs, the register, the monthly calendar and the yearly
 * summary. tabBars counts visible tab bars, so a doubled or hidden bar makes the check fail.
 */
package com.obtanor.obtanor.e360;

import com.obtanor.obtanor.AppTestBase;
import com.obtanor.obtanor.R;

import static com.obtanor.obtanor.e360.Employee360Test.find;
import static com.obtanor.obtanor.e360.Employee360Test.tap;
import static com.obtanor.obtanor.e360.Employee360Test.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obtanor.obtanor.Fragments.EmployeedropdownlistFragment;
import com.obtanor.obtanor.Fragments.empAttSummary.EmpAttSummaryMainFragment;
import com.obtanor.obtanor.Fragments.empAttSummary.EmployeeAttendanceMainFragment;
import com.obtanor.obtanor.Fragments.empAttSummary.EmployeeAttendanceSummaryFragment;
import com.obtanor.obtanor.Fragments.leaveListing.LeaveListingDetailFragment_Old;
import com.obtanor.obtanor.Fragments.leaveListing.LeaveListingFragment_Old;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;

import java.util.Arrays;

/**
 * Each test calls start itself, directly or through openLeave, before it taps any tile, because
 * openTile reads the dashboard of the activity that start creates.
 */
public class LeaveAndEmployeeAttendanceTest extends AppTestBase {

    /** Taps the Home tile of that name (the first of that name). */
    private void openTile(String name) {
        openTile(name, 0);
    }

    /** Taps the nth Home tile of that name. */
    private void openTile(String name, int nth) {
        // Waits until the dashboard list exists and has at least one laid-out tile; without this
        // wait the loop could scan an empty list and throw.
        assertTrue(waitUntil(() -> activity.findViewById(R.id.rvDashboard) != null
                && ((RecyclerView) activity.findViewById(R.id.rvDashboard)).getChildCount() > 0));
        RecyclerView tiles = activity.findViewById(R.id.rvDashboard);
        // Only tiles the RecyclerView has laid out are children, so a tile scrolled out of view is
        // not found. The && skips the decrement on tiles whose texts lack the name, so nth counts
        // only matching tiles: with nth 1, the first match turns it to 0 and the second match is
        // tapped.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (texts(tiles.getChildAt(i)).contains(name) && nth-- == 0) {
                tap(tiles.getChildAt(i));
                return;
            }
        }
        // Thrown when fewer than nth + 1 tiles carry the name.
        throw new AssertionError("no tile " + name);
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return find(fragment, id);
    }

    /** The tab bars shown under the view. */
    private static int tabBars(View view) {
        // An invisible or gone view hides its whole subtree, so nothing under it is counted.
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        int bars = view instanceof TabLayout ? 1 : 0;
        // Recurses into every child of a ViewGroup; a TabLayout is itself a ViewGroup, so bars
        // nested inside it are counted too.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            bars += tabBars(((ViewGroup) view).getChildAt(i));
        }
        return bars;
    }

    private LeaveListingDetailFragment_Old openLeave() {
        // The data file must list exactly one leave: the wait needs a single row and the row texts
        // are compared in full, with 14/12 to 15/12 matching the two days in Sick, 2.
        start("e360/e360.json");
        openTile("Leave Listing");
        LeaveListingFragment_Old leaves = waitForScreen(LeaveListingFragment_Old.class);
        assertEquals("Leave Listing", activity.getTitleText());
        assertTrue(waitUntil(() -> list(leaves, R.id.rvLeaveList).getChildCount() == 1));
        assertEquals(Arrays.asList("Ravi Shah (EMP002)", "Pending", "Sick, 2", "14/12/2026 - 15/12/2026"), texts(list(leaves, R.id.rvLeaveList)));
        tap(list(leaves, R.id.rvLeaveList).getChildAt(0));
        return waitForScreen(LeaveListingDetailFragment_Old.class);
    }

    private void decide(LeaveListingDetailFragment_Old leave, String remark, int button, String status) {
        ((EditText) find(leave, R.id.edt_remark_value)).setText(remark);
        tap(find(leave, button));
        // A saved decision goes back to the list, and the wait passes once some row text equals
        // the status, such as Approved or Rejected.
        LeaveListingFragment_Old leaves = waitForScreen(LeaveListingFragment_Old.class);
        assertTrue(waitUntil(() -> texts(list(leaves, R.id.rvLeaveList)).contains(status)));
    }

    @Test
    public void aLeaveOpensFromTheListAndIsApprovedWithARemark() {
        LeaveListingDetailFragment_Old leave = openLeave();
        assertEquals("EMP002", text(leave, R.id.edt_id_no));
        assertEquals("Ravi Shah", text(leave, R.id.edt_name));
        assertEquals("Sick", text(leave, R.id.btnLeaveType));
        assertEquals("14/12/2026", text(leave, R.id.btnFromDate));
        assertEquals("2", text(leave, R.id.btn_no_of_leave));
        decide(leave, "Get well soon", R.id.btn_approved, "Approved");
    }

    @Test
    public void anEmptyRemarkIsRefusedAndARejectionIsSaved() {
        LeaveListingDetailFragment_Old leave = openLeave();
        tap(find(leave, R.id.btn_rejected));
        // Both buttons are tried with no remark, and each one shows the same snackbar.
        assertEquals("Please enter a remark", snackbarText());
        tap(find(leave, R.id.btn_approved));
        assertEquals("Please enter a remark", snackbarText());
        // The screen is still the detail fragment, so decide can type into the same view.
        assertEquals(leave, activity.getCurrentFragment());
        decide(leave, "Exams that week", R.id.btn_rejected, "Rejected");
    }

    private EmployeeAttendanceMainFragment openEmployeeAttendance() {
        // Two Home tiles share this name; index 1 opens this register screen, and index 0 opens
        // the monthly and yearly summary tested last.
        openTile("Employee Attendance", 1);
        return waitForScreen(EmployeeAttendanceMainFragment.class);
    }

    @Test
    public void employeeAttendanceShowsTodaysRegisterAndTheSummaryTab() {
        start("e360/e360.json");
        EmployeeAttendanceMainFragment main = openEmployeeAttendance();
        TabLayout tabs = find(main, R.id.tbEmployeeAttendanceSummary);
        assertEquals(2, tabs.getTabCount());
        assertEquals("View", tabs.getTabAt(0).getText().toString());
        assertEquals("Summary", tabs.getTabAt(1).getText().toString());
        // Exactly one visible tab bar under the screen, so the tabs are not drawn twice.
        assertEquals(1, tabBars(main.getView()));
        ViewPager pager = find(main, R.id.vpEmployeeAttendanceSummary);
        // instantiateItem returns the page 0 fragment, so the test reaches the register without
        // swiping.
        Fragment register = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        assertTrue(waitUntil(() -> list(register, R.id.rvEmployeeRegister).getChildCount() == 1));
        assertTrue(texts(list(register, R.id.rvEmployeeRegister)).containsAll(Arrays.asList("Ravi Kumar", "EMP001", "Present")));
    }

    @Test
    public void withoutTheSummaryRightOnlyTheRegisterIsShown() {
        start("e360/e360.json");
        // Removes the first stored app permission row after start and before the tile is tapped,
        // so the screen opens from the changed table without the summary right.
        new Select().from(AppPermission_Table.class).querySingle().delete();
        EmployeeAttendanceMainFragment main = openEmployeeAttendance();
        assertEquals(0, tabBars(main.getView()));
        assertEquals(View.GONE, find(main, R.id.vpEmployeeAttendanceSummary).getVisibility());
        assertTrue(waitUntil(() -> main.getChildFragmentManager().findFragmentById(R.id.frameLayout) instanceof EmployeedropdownlistFragment));
    }

    @Test
    public void theMonthlyCalendarCountsPresentAndAbsentDaysAndMovesByMonth() {
        start("e360/e360.json");
        EmployeeAttendanceMainFragment main = openEmployeeAttendance();
        ViewPager pager = find(main, R.id.vpEmployeeAttendanceSummary);
        // Moves to page 1, the Summary tab, and idles so its fragment exists before it is fetched.
        pager.setCurrentItem(1);
        idle();
        EmployeeAttendanceSummaryFragment summary = (EmployeeAttendanceSummaryFragment) pager.getAdapter().instantiateItem(pager, 1);
        // Two present days and one absent day give 2 / 3 = 66.67% and 1 / 3 = 33.33%, rounded to
        // two places.
        assertTrue(waitUntil(() -> "2".equals(text(summary, R.id.actvPresent))));
        assertEquals("1", text(summary, R.id.actvAbsent));
        assertEquals("66.67%", text(summary, R.id.actvPresentPercentage));
        assertEquals("33.33%", text(summary, R.id.actvAbsentPercentage));
        java.util.Calendar month = java.util.Calendar.getInstance();
        RecyclerView calendar = list(summary, R.id.rvCalendarMonthView);
        // This is the weekday index of the 1st of the month, with Sunday as 0, and it may come out
        // negative. Example: on Sunday the 3rd, 1 - 1 - 2 = -2, and (-2 + 7) % 7 = 5, a Friday.
        // The calendar then holds 5 blank cells plus one cell per day.
        int blank = month.get(java.util.Calendar.DAY_OF_WEEK) - 1 - (month.get(java.util.Calendar.DAY_OF_MONTH) - 1) % 7;
        assertEquals((blank + 7) % 7 + month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH), calendar.getAdapter().getItemCount());

        String shown = text(summary, R.id.tvMonthAndYear);
        tap(find(summary, R.id.btnNext));
        month.add(java.util.Calendar.MONTH, 1);
        // The header must show the next month in the default locale's MMMM, yyyy form right after
        // Next is tapped.
        assertEquals(new java.text.SimpleDateFormat("MMMM, yyyy").format(month.getTime()), text(summary, R.id.tvMonthAndYear));
        assertTrue(waitUntil(() -> find(summary, R.id.btnNext).isEnabled()));
        tap(find(summary, R.id.btnPrevious));
        assertEquals(shown, text(summary, R.id.tvMonthAndYear));

        // a month that fails to load (offline) leaves both months reachable
        assertTrue(waitUntil(() -> find(summary, R.id.btnPrevious).isEnabled()));
        // Clearing the active network makes the app see no connection, so the next month's load
        // fails.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(find(summary, R.id.btnNext));
        assertEquals("Please check your internet connection", snackbarText());
        assertTrue("Next enabled after the failed load", find(summary, R.id.btnNext).isEnabled());
        assertTrue("Previous enabled after the failed load", find(summary, R.id.btnPrevious).isEnabled());
    }

    @Test
    public void theMonthlyCalendarStillShowsAfterTheActivityIsRecreated() {
        start("e360/e360.json");
        EmployeeAttendanceMainFragment shown = openEmployeeAttendance();
        ((ViewPager) find(shown, R.id.vpEmployeeAttendanceSummary)).setCurrentItem(1);
        idle();
        // recreate builds a new activity instance, so the field is reassigned; the old reference
        // would point at the destroyed activity.
        controller.recreate();
        activity = controller.get();
        idle();
        EmployeeAttendanceMainFragment main = waitForScreen(EmployeeAttendanceMainFragment.class);
        ViewPager pager = find(main, R.id.vpEmployeeAttendanceSummary);
        EmployeeAttendanceSummaryFragment summary = (EmployeeAttendanceSummaryFragment) pager.getAdapter().instantiateItem(pager, 1);
        // The summary page restored under the new activity must load its counts again.
        assertTrue(waitUntil(() -> "2".equals(text(summary, R.id.actvPresent))));
    }

    @Test
    public void employeeAttendanceSummaryHasAMonthlyAndAYearlyTab() {
        start("e360/e360.json");
        openTile("Employee Attendance", 0);
        EmpAttSummaryMainFragment main = waitForScreen(EmpAttSummaryMainFragment.class);
        TabLayout tabs = find(main, R.id.tabs);
        assertEquals("Monthly", tabs.getTabAt(0).getText().toString());
        assertEquals("Yearly", tabs.getTabAt(1).getText().toString());
        assertEquals(1, tabBars(main.getView()));
        ViewPager pager = find(main, R.id.viewPager);
        tap(tabs.getTabAt(1).view);
        Fragment yearly = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        assertTrue(waitUntil(() -> list(yearly, R.id.rv_attendance).getChildCount() == 1));
        // 18 of 20 days gives the 90% shown for June 2026.
        assertTrue(texts(list(yearly, R.id.rv_attendance)).containsAll(Arrays.asList("June 2026", "18 / 20", "90%")));
    }
}
