/*
 * Tests of the Employee 360 screens: a search screen opened from the drawer lists employees
 * matched by typed text or a scanned QR code, and tapping a result opens a 360 view whose tab
 * buttons swap child fragments inside R.id.frameLayout. find, tap and text read and press views of
 * a given fragment; tap also idles so the click's work runs. tab returns whichever child fragment
 * the frame holds, clicking first unless given 0. The field search is set only by openSearch, and
 * every search helper reads it, so openSearch must run before them.
 */
package com.obtanor.obtanor.e360;

import com.obtanor.obtanor.AppTestBase;
import com.obtanor.obtanor.QRCodeScannerActivity;
import com.obtanor.obtanor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.employee360view.Employee360Fragment;
import com.obtanor.obtanor.Fragments.employee360view.Employee360SearchFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class Employee360Test extends AppTestBase {

    /**
     * Set by openSearch; the helpers that read it fail until then.
     */
    private Employee360SearchFragment search;

    static <T extends View> T find(Fragment fragment, int id) {
        // requireView throws when the fragment has no view yet, which makes a missing screen fail
        // loudly.
        return fragment.requireView().findViewById(id);
    }

    static void tap(View view) {
        // performClick returns false when the view has no click listener, so a dead button fails
        // here.
        assertTrue(view.performClick());
        idle();
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) find(fragment, id)).getText().toString();
    }

    private void openSearch() {
        // Loads the served data, signs in and opens the search screen from the drawer by its
        // label.
        start("e360/e360.json");
        activity.openFromDrawer("Employee 360");
        search = waitForScreen(Employee360SearchFragment.class);
        assertEquals("Employee 360 Search", activity.getTitleText());
    }

    private void searchFor(String text) {
        ((EditText) find(search, R.id.edtSearch)).setText(text);
        tap(find(search, R.id.btnSearch));
    }

    private RecyclerView results() {
        return find(search, R.id.rvSearchedEmployees);
    }

    /** Searches "ravi" and opens the first employee's 360 view. */
    private Employee360Fragment openEmployee() {
        openSearch();
        searchFor("ravi");
        // The served data has two matches for this text; the count is polled because rows arrive
        // asynchronously.
        assertTrue(waitUntil(() -> results().getChildCount() == 2));
        tap(results().getChildAt(0));
        return waitForScreen(Employee360Fragment.class);
    }

    @Test
    public void searchByTextListsTheEmployeesFound() {
        openSearch();
        searchFor("ravi");
        assertTrue(waitUntil(() -> results().getChildCount() == 2));
        assertTrue(texts(results().getChildAt(0)).containsAll(java.util.Arrays.asList("Ravi Kumar", "Active", "EMP001", "Science", "Obtanor School")));
        assertTrue(texts(results().getChildAt(1)).containsAll(java.util.Arrays.asList("Ravi Shah", "Left", "EMP002", "Maths")));
        TextView status = results().getChildAt(1).findViewById(R.id.actvStatus);
        // An employee who has left has the status drawn in the offline colour.
        assertEquals(activity.getColor(R.color.color_offline), status.getCurrentTextColor());
        // Once results show, the search and scan hint layouts are hidden.
        assertEquals(View.GONE, find(search, R.id.llSearch).getVisibility());
        assertEquals(View.GONE, find(search, R.id.llScan).getVisibility());
    }

    @Test
    public void searchRefusesAnEmptyTextAndShowsNoDataWhenNothingMatches() {
        openSearch();
        searchFor("");
        assertEquals("Please type something for search...", snackbarText());
        // An empty text is refused before any request, so the list never gets an adapter.
        assertNull(results().getAdapter());

        searchFor("nobody");
        // A text with no match shows the no-data layout and hides the list.
        assertTrue(waitUntil(() -> find(search, R.id.llNoDataFound).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, results().getVisibility());
        assertEquals(View.VISIBLE, find(search, R.id.llSearch).getVisibility());
    }

    @Test
    public void scanningAQrCodeSearchesItsText() {
        openSearch();
        // without the camera permission the tap only asks for it
        tap(find(search, R.id.btnScan));
        // Without the permission the first tap only requests it; Robolectric records that request
        // as a started activity with the permission action.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // Once granted, a second tap starts the QR scanner with isVisitor set to true.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(find(search, R.id.btnScan));
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QRCodeScannerActivity.class.getName(), scan.getComponent().getClassName());
        assertTrue(scan.getBooleanExtra("isVisitor", false));

        // Returning RESULT_OK with the scanned text under "qrcodeVisitor" makes the screen search
        // that text, which matches a single employee.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qrcodeVisitor", "EMP001"));
        assertTrue(waitUntil(() -> results().getChildCount() == 1));
        assertTrue(texts(results().getChildAt(0)).contains("Ravi Kumar"));
    }

    private Fragment tab(Employee360Fragment employee, int tabId) {
        // 0 skips the click and returns the tab the view opened on.
        if (tabId != 0) {
            tap(find(employee, tabId));
        }
        // The frame holds only the current tab's fragment, so this is the tab just opened.
        return employee.getChildFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return find(fragment, id);
    }

    @Test
    public void openingAnEmployeeShowsTheHeaderAndTheTabsTheUserMayOpen() {
        Employee360Fragment employee = openEmployee();
        assertEquals("Ravi Kumar", text(employee, R.id.actvName));
        assertEquals("9800000001", text(employee, R.id.actvMobileNumber));
        assertEquals("Active", text(employee, R.id.actvStatus));
        // The Conduct Entry tab is shown and the Bank Details tab hidden for this user.
        assertEquals(View.VISIBLE, find(employee, R.id.btnConductEntry).getVisibility());
        assertEquals(View.GONE, find(employee, R.id.btnBankDetails).getVisibility());

        Fragment attendance = tab(employee, R.id.btnAttendance);
        assertEquals("EmployeeAttendance360Fragment", attendance.getClass().getSimpleName());
        // The selected tab button gets white text while the others take the not-selected colour.
        assertEquals(activity.getColor(R.color.white), ((TextView) find(employee, R.id.btnAttendance)).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.color_tab_not_selected), ((TextView) find(employee, R.id.btnEmployeeDetails)).getCurrentTextColor());
    }

    @Test
    public void theViewStillShowsTheEmployeeAfterTheActivityIsRecreated() {
        openEmployee();
        // recreate destroys and rebuilds the activity, so activity is refreshed from the
        // controller before use.
        controller.recreate();
        activity = controller.get();
        idle();
        Employee360Fragment employee = waitForScreen(Employee360Fragment.class);
        assertEquals("Ravi Kumar", text(employee, R.id.actvName));
    }

    @Test
    public void theFullRecordOpensSectionBySectionAndSwitchesTheAddressType() {
        Employee360Fragment employee = openEmployee();
        // Tab 0 is the employee details tab the view opens on.
        Fragment details = tab(employee, 0);
        assertTrue(waitUntil(() -> "Ravi Kumar".equals(text(details, R.id.actvEmployeeName))));
        assertEquals("Teacher", text(details, R.id.actvDesignation));
        assertEquals("12 Lake Road", text(details, R.id.actvAddress));
        // This employee has no previous employment, so its no-data layout shows and the inner list
        // is hidden.
        assertEquals(View.VISIBLE, find(details, R.id.llNoDataFoundPreviousEmployement).getVisibility());
        assertEquals(View.GONE, find(details, R.id.llPEDInside).getVisibility());

        // Opening the job section collapses the employee detail section, so only one section is
        // open at a time.
        tap(find(details, R.id.cvJobInfo));
        assertEquals(View.VISIBLE, find(details, R.id.llJobInfo).getVisibility());
        assertEquals(View.GONE, find(details, R.id.llEmployeeDetail).getVisibility());

        // Each address type button replaces the shown address and city; the selected one gets
        // white text.
        tap(find(details, R.id.actvEmergency));
        assertEquals("4 Hill View", text(details, R.id.actvAddress));
        assertEquals("Nashik", text(details, R.id.actvCity));
        tap(find(details, R.id.actvPermanent));
        assertEquals("7 Old Town", text(details, R.id.actvAddress));
        assertEquals(activity.getColor(R.color.white), ((TextView) find(details, R.id.actvPermanent)).getCurrentTextColor());
    }

    @Test
    public void anEmployeeWithoutARecordShowsTheServerMessage() {
        openSearch();
        searchFor("ravi");
        assertTrue(waitUntil(() -> results().getChildCount() == 2));
        // The second result has no record, so the details tab shows the server's message and hides
        // the main layout.
        tap(results().getChildAt(1));
        Fragment details = tab(waitForScreen(Employee360Fragment.class), 0);
        assertTrue(waitUntil(() -> "Employee record is not available".equals(snackbarText())));
        assertEquals(View.VISIBLE, find(details, R.id.llNoDataFound).getVisibility());
        assertEquals(View.GONE, find(details, R.id.llMain).getVisibility());
    }

    @Test
    public void attendanceShowsTheLeavesAndMonthsOfThePickedBatch() {
        Fragment attendance = tab(openEmployee(), R.id.btnAttendance);
        // The leave and monthly attendance lists are for the batch picked first; selecting index 1
        // switches to a batch with neither.
        assertTrue(waitUntil(() -> list(attendance, R.id.rvLeaveDetails).getChildCount() == 1));
        assertTrue(texts(list(attendance, R.id.rvLeaveDetails)).containsAll(java.util.Arrays.asList("Casual:", "Family function", "Approved")));
        assertTrue(waitUntil(() -> list(attendance, R.id.rvAttendanceDetails).getChildCount() == 1));
        assertTrue(texts(list(attendance, R.id.rvAttendanceDetails)).containsAll(java.util.Arrays.asList("November", "22", "24")));

        ((androidx.appcompat.widget.AppCompatSpinner) find(attendance, R.id.spnBatch)).setSelection(1);
        // Both no-data layouts must show together after the batch change.
        assertTrue(waitUntil(() -> find(attendance, R.id.llNoDataFoundLeave).getVisibility() == View.VISIBLE
                && find(attendance, R.id.llNoDataFoundAttendance).getVisibility() == View.VISIBLE));
    }

    @Test
    public void payrollListsTheYearsMonthsAndOpensAMonthsEarningsAndDeductions() {
        Fragment payroll = tab(openEmployee(), R.id.btnPayroll);
        assertTrue(waitUntil(() -> list(payroll, R.id.rvPayrollYear).getChildCount() == 1));
        // The year list shows one month with its amounts; tapping it opens that month's detail
        // screen.
        assertTrue(texts(list(payroll, R.id.rvPayrollYear)).containsAll(java.util.Arrays.asList("April, 2026", "45000", "5000")));

        tap(list(payroll, R.id.rvPayrollYear).getChildAt(0));
        Fragment month = waitForScreen(com.obtanor.obtanor.Fragments.employee360view.PayrollDetail360Fragment.class);
        assertEquals("April, 2026", text(month, R.id.actvTitle));
        assertTrue(waitUntil(() -> list(month, R.id.rvEarning).getChildCount() == 2));
        assertTrue(texts(list(month, R.id.rvEarning)).containsAll(java.util.Arrays.asList("Basic", "30000", "HRA")));
        // The Deduction button shows the deduction list and hides the earning list.
        tap(find(month, R.id.actvDeduction));
        assertEquals(View.VISIBLE, find(month, R.id.llDeduction).getVisibility());
        assertEquals(View.GONE, find(month, R.id.llEarning).getVisibility());
        assertTrue(texts(list(month, R.id.rvDeduction)).containsAll(java.util.Arrays.asList("Provident fund", "5000")));
    }

    @Test
    public void tasksShowThoseAssignedToAndByTheEmployee() {
        Fragment tasks = tab(openEmployee(), R.id.btnAssignedTask);
        assertTrue(waitUntil(() -> list(tasks, R.id.rvAssignedTaskToMe).getChildCount() == 1));
        View toMe = list(tasks, R.id.rvAssignedTaskToMe).getChildAt(0);
        assertTrue(texts(toMe).containsAll(java.util.Arrays.asList("T-1", "Principal", "Lab report", "Pending")));
        TextView pending = toMe.findViewById(R.id.actvStatus);
        // A pending task is drawn in the pending colour on a light pending background, read as a
        // ColorDrawable.
        assertEquals(activity.getColor(R.color.color_pending), pending.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.color_pending_light), ((android.graphics.drawable.ColorDrawable) pending.getBackground()).getColor());
        View byMe = list(tasks, R.id.rvAssignedTaskByMe).getChildAt(0);
        assertTrue(texts(byMe).containsAll(java.util.Arrays.asList("T-2", "Lab assistant", "Completed")));
    }

    @Test
    public void conductEntriesFollowThePickedBatch() {
        Fragment conduct = tab(openEmployee(), R.id.btnConductEntry);
        assertTrue(waitUntil(() -> list(conduct, R.id.rvConductEntry).getChildCount() == 1));
        assertTrue(texts(list(conduct, R.id.rvConductEntry)).containsAll(java.util.Arrays.asList("Science fair", "Appreciation", "Positive", "Well organised")));
        ((androidx.appcompat.widget.AppCompatSpinner) find(conduct, R.id.spnConductEntry)).setSelection(1);
        // Switching the batch to index 1 leaves no conduct entries.
        assertTrue(waitUntil(() -> find(conduct, R.id.llNoDataFound).getVisibility() == View.VISIBLE));
    }

    @Test
    public void appraisalGroupsTheKpaRatingsByAppraisalType() {
        Fragment appraisal = tab(openEmployee(), R.id.btnAppraisal);
        assertTrue(waitUntil(() -> list(appraisal, R.id.rvKpa).getChildCount() == 1));
        assertTrue(texts(list(appraisal, R.id.rvKpa)).containsAll(java.util.Arrays.asList("Annual 2026", "Results of the class", "4", "3")));
        // No competence ratings are served, so that section shows its no-data layout.
        assertEquals(View.VISIBLE, find(appraisal, R.id.llNoDataFoundCompetence).getVisibility());
    }

    @Test
    public void bankDetailsShowTheAccountOfTheEmployee() {
        // the tab is hidden by this user's permission flags; its screen is what a tap opens
        Fragment bank = tab(openEmployee(), R.id.btnBankDetails);
        // The bank tab opens on a tap even while hidden, and its fields fill once the request
        // returns.
        assertTrue(waitUntil(() -> "State Bank".equals(text(bank, R.id.actvBankName))));
        assertEquals("Camp", text(bank, R.id.actvBranch));
        assertEquals("SBIN0000001", text(bank, R.id.actvIfscNo));
        assertEquals("123456789", text(bank, R.id.actvAccountNo));
    }

    @Test
    public void searchOfflineOrWithTheServerDownShowsWhyAndNoData() {
        openSearch();
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline check.
        android.net.NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network makes the app treat the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        searchFor("ravi");
        // Offline, the search is refused with a snackbar and the no-data layout shown.
        assertEquals("Please check your internet connection", snackbarText());
        assertEquals(View.VISIBLE, find(search, R.id.llNoDataFound).getVisibility());

        shadowOf(manager).setActiveNetworkInfo(network);
        // Restores the network, then waits so no request still in flight meets the stopped server.
        waitForRequests(); // no earlier request meets the stopped server
        // With the server stopped, the next search request fails to connect.
        server.stop();
        // Hidden by hand so the assertion below shows the failure made it visible again.
        find(search, R.id.llNoDataFound).setVisibility(View.GONE);
        searchFor("ravi");
        assertTrue(waitUntil(() -> "Unable to reach the server. Please try again".equals(snackbarText())));
        assertEquals(View.VISIBLE, find(search, R.id.llNoDataFound).getVisibility());
        assertEquals(View.GONE, results().getVisibility());
    }
}
