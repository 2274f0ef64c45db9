/*
 * Timetables are checked for an employee and for the admin screen. The checks cover which weekdays
 * become pager pages, what lecture and break rows show, what is stored for offline use, and how
 * the admin screen switches between class divisions and employees. Screens are pushed through
 * DashBoardFragment.screenFor with a fixed code. The helpers here read the pager titles, move to a
 * day and pull its lecture list from the page fragment.
 */
package com.obtanor.obtanor.s360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtanor.obtanor.Fragments.AdminTimeTable;
import com.obtanor.obtanor.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.obtanor.Fragments.emp_timetable.EmployeeTimeTableFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.response.employeetimetable.EmployeeTimeTable_Table;
import com.obtanor.obtanor.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimeTableTest extends S360TestBase {

    /** The pager's tab titles. */
    static List<String> titles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        // Titles come from the adapter, so pages not yet created are included.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        return titles;
    }

    /** Shows the day's page and gives its lecture list. */
    static RecyclerView day(ViewPager pager, String title) {
        // indexOf gives -1 for a missing title, so the title passed must be one the pager has.
        pager.setCurrentItem(titles(pager).indexOf(title));
        idle();
        // After idle, instantiateItem on the state pager adapter returns the page already made for
        // the current position, so its view can be read.
        Fragment page = (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
        return page.getView().findViewById(R.id.rv_timetable1);
    }

    static ViewPager filledPager(Fragment screen, int count) {
        ViewPager pager = screen.getView().findViewById(R.id.vpTimeTable);
        // Waiting on an exact count, not just an adapter, tells one answer from the next when the
        // pager is refilled with a different week.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == count);
        return pager;
    }

    @Test
    public void employeeTimetableShowsTheWeekWithoutItsWeekOff() {
        start(DATA);
        // The waits below show that code 20916 leads to the employee timetable, while 30642 leads
        // to the admin one in the later tests.
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("20916"), 3);
        EmployeeTimeTableFragment screen = waitForScreen(EmployeeTimeTableFragment.class);
        // Six pages online: the week-off day gets no page.
        ViewPager pager = filledPager(screen, 6);
        assertEquals(Arrays.asList("Mon", "Tue", "Wed", "Thu", "Fri", "Sat"), titles(pager));
        // Two lecture rows are stored under userId 9001 while online.
        assertEquals(2, new Select().from(EmployeeTimeTable_Table.class)
                .where(EmployeeTimeTable_Table_Table.UserId.eq("9001")).queryList().size());
        RecyclerView monday = day(pager, "Mon");
        assertEquals(Arrays.asList("1", "Maths | VII-A"), rowTexts(monday, 0));
        // The second Monday row is a break card, and its texts are the row number plus a break
        // label split over two views.
        assertEquals(View.VISIBLE, row(monday, 1).findViewById(R.id.cvBreak).getVisibility());
        assertEquals(Arrays.asList("2", "Lunch ", "Break"), rowTexts(monday, 1));
        assertEquals("My Time Table", activity.getTitleText());

        // offline, opened again, it shows the stored week (every day, the week-offs not stored)
        activity.onBackPressed();
        idle();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("20916"), 3);
        EmployeeTimeTableFragment offline = waitForScreen(EmployeeTimeTableFragment.class);
        pager = filledPager(offline, 7);
        assertEquals(Arrays.asList("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"), titles(pager));
        // The Monday lecture still shows, so the stored rows feed the offline pages.
        assertEquals(Arrays.asList("1", "Maths | VII-A"), rowTexts(day(pager, "Mon"), 0));
    }

    @Test
    public void adminTimetableShowsEachClassDivisionsOwnWeekAndNoDataForAnEmptyOne() {
        start(DATA);
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("30642"), 3);
        AdminTimeTable screen = waitForScreen(AdminTimeTable.class);
        assertEquals("Time Table", activity.getTitleText());
        ViewPager pager = filledPager(screen, 6);
        assertEquals(Arrays.asList("Mon", "Tue", "Wed", "Thu", "Fri", "Sat"), titles(pager));
        RecyclerView monday = day(pager, "Mon");
        assertEquals(Arrays.asList("1", "Maths (R. Mehta)"), rowTexts(monday, 0));
        assertEquals(View.VISIBLE, row(monday, 1).findViewById(R.id.cvBreak).getVisibility());
        assertEquals(Arrays.asList("3", "-"), rowTexts(monday, 2)); // a one-letter lecture

        Spinner divisions = screen.getView().findViewById(R.id.spnnerClassDivision);
        waitForRequests(); // no earlier division's answer may come after the next one's
        divisions.setSelection(2); // VII-C: Friday and Sunday off
        // Waiting on five pages and then on all requests ensures the titles read belong to this
        // division's answer.
        filledPager(screen, 5);
        waitForRequests();
        assertEquals(Arrays.asList("Mon", "Tue", "Wed", "Thu", "Sat"), titles(pager));
        // Returning to the first division gives six pages again, so the week-offs of the earlier
        // selection are not carried over.
        divisions.setSelection(0); // VII-A again: only its own Sunday is off
        filledPager(screen, 6);
        waitForRequests();
        assertEquals(Arrays.asList("Mon", "Tue", "Wed", "Thu", "Fri", "Sat"), titles(pager));

        divisions.setSelection(1); // VII-B: no lectures
        // A division with no lectures shows the no-data panel and hides both the tab strip and the
        // pager, rather than showing an empty pager.
        assertTrue(waitUntil(() -> visibility(screen, R.id.llNoDataFound) == View.VISIBLE));
        assertEquals(View.GONE, visibility(screen, R.id.tabs));
        assertEquals(View.GONE, visibility(screen, R.id.vpTimeTable));
    }

    @Test
    public void adminTimetableShowsAnEmployeesWeek() {
        start(DATA);
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("30642"), 3);
        AdminTimeTable screen = waitForScreen(AdminTimeTable.class);
        // Waiting for the first class week before switching keeps that answer from landing after
        // the employee one.
        filledPager(screen, 6);
        // The employee radio swaps the class-division selector for the department one.
        screen.getView().findViewById(R.id.radioEmployee).performClick();
        assertEquals(View.VISIBLE, visibility(screen, R.id.rlDepartment));
        assertEquals(View.GONE, visibility(screen, R.id.rlClassDivision));
        Spinner employees = screen.getView().findViewById(R.id.spnnerDeptList);
        // A single employee loads, and that employee's week is shown without choosing anything
        // from the spinner.
        assertTrue(waitUntil(() -> employees.getAdapter() != null && employees.getAdapter().getCount() == 1));
        assertEquals("S. Iyer", employees.getAdapter().getItem(0));
        ViewPager pager = filledPager(screen, 5);
        assertEquals(Arrays.asList("Mon", "Tue", "Wed", "Thu", "Fri"), titles(pager));
        assertEquals(Arrays.asList("1", "English | VIII-A"), rowTexts(day(pager, "Mon"), 0));
        assertEquals("Time Table", activity.getTitleText()); // the day pages keep the screen's title
    }
}
