/*
 * Checks the attendance screens against the leaveatt data files: the monthly and yearly pages of
 * tile 20241, and taking attendance and following it up from tile 20075. Most tests call start,
 * push the tile's screen, and wait with ShadowDialogs.until for lists to fill. openTakeAttendance
 * and openFollowUp hold the shared steps that reach the class list and VI - B's follow-up. Results
 * are read from views, dialog messages and the snackbar, and for follow-ups from the server's
 * record of posted data. The permission test calls serve instead of start and builds the activity
 * itself, after changing the database.
 */
package com.obtanor.obtanor.leaveatt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.AppTestBase;
import com.obtanor.obtanor.Fragments.Attendance.AttendanceFollowupFragment;
import com.obtanor.obtanor.Fragments.Attendance.AttendanceFragment;
import com.obtanor.obtanor.Fragments.Attendance.AttendanceListFragment;
import com.obtanor.obtanor.Fragments.Attendance.AttendanceMainFragment;
import com.obtanor.obtanor.Fragments.Attendance.CreateAttendanceFragment_New;
import com.obtanor.obtanor.Fragments.Attendance.MakeAttendanceFragment;
import com.obtanor.obtanor.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.response.TeacherProfile;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Monthly and yearly attendance; taking a class's attendance and its follow-up. */
public class AttendanceTest extends AppTestBase {

    /**
     * Reads a view's text and throws ClassCastException if the id is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsMonthlyAndYearlyAttendance() {
        start("leaveatt/attendance.json");
        // The 3 is the same second argument that openTile passes for Home tiles.
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("20241"), 3);
        AttendanceMainFragment main = waitForScreen(AttendanceMainFragment.class);
        // The main screen holds two child pages, monthly and yearly. Their order is not relied on,
        // so the loop below picks each one by type.
        assertTrue(ShadowDialogs.until(() -> main.getChildFragmentManager().getFragments().size() == 2));
        AttendanceFragment monthly = null;
        AttendanceListFragment yearly = null;
        for (Fragment page : main.getChildFragmentManager().getFragments()) {
            if (page instanceof AttendanceFragment) monthly = (AttendanceFragment) page;
            if (page instanceof AttendanceListFragment) yearly = (AttendanceListFragment) page;
        }
        View month = monthly.getView();
        RecyclerView months = yearly.getView().findViewById(R.id.rv_attendance);
        assertTrue(ShadowDialogs.until(() -> months.getAdapter() != null && months.getChildCount() == 2));
        // Each month row reads month, present over total, and percentage: 18 of 20 is 90%, and 21
        // of 24 is 87.5%.
        assertEquals(Arrays.asList("June 2025", "18 / 20", "90%", "July 2025", "21 / 24", "87.5%"), texts(months));

        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, with July at 6, so this gives the number of months from
        // the current one back to July 2025. In March 2026 it is 12 + 2 - 6 = 8 clicks. A negative
        // count makes no clicks.
        int back = (now.get(Calendar.YEAR) - 2025) * 12 + now.get(Calendar.MONTH) - Calendar.JULY;
        for (int i = 0; i < back; i++) {
            month.findViewById(R.id.btnPrevious).performClick();
        }
        assertEquals("July 2025", text(month, R.id.tvMonthAndYear));
        // the monthly page loads its months with a request of its own
        assertTrue(waitUntil(() -> month.findViewById(R.id.llShowData).getVisibility() == View.VISIBLE));
        // The values are present, absent, holiday, late arrival, early departure, the two
        // percentages, then present and total. 21 present of 24 gives 87.50%, and the 3 absent
        // give 12.50%.
        assertEquals(Arrays.asList("21", "3", "2", "3", "2", "87.50%", "12.50%", "21", "24"), Arrays.asList(text(month, R.id.actvPresent),
                text(month, R.id.actvAbsent), text(month, R.id.actvHoliday), text(month, R.id.actvLateArrival), text(month, R.id.actvEarlyDeparture),
                text(month, R.id.actvPresentPercentage), text(month, R.id.actvAbsentPercentage), text(month, R.id.actvPresentCount), text(month, R.id.actvTotalCount)));

        month.findViewById(R.id.btnNext).performClick();
        assertEquals("August 2025", text(month, R.id.tvMonthAndYear));
        // A month with no data hides the data panel and shows the no-data panel.
        assertEquals(View.GONE, month.findViewById(R.id.llShowData).getVisibility());
        assertEquals(View.VISIBLE, month.findViewById(R.id.llNoDataFound).getVisibility());
    }

    private RecyclerView openTakeAttendance() {
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("20075"), 3);
        CreateAttendanceFragment_New screen = waitForScreen(CreateAttendanceFragment_New.class);
        RecyclerView classes = screen.getView().findViewById(R.id.rvAttendance);
        // Both the adapter and the two class rows must exist before any row is read.
        assertTrue(ShadowDialogs.until(() -> classes.getAdapter() != null && classes.getChildCount() == 2));
        return classes;
    }

    @Test
    public void takesAClassesAttendanceForTheSavedDefaultType() {
        start("leaveatt/attendance.json");
        RecyclerView classes = openTakeAttendance();
        View screen = activity.getCurrentFragment().getView();
        // "First Period" is the default type although it is not the spinner's first item.
        assertEquals("First Period", text(screen, R.id.btnAttType));
        assertEquals("First Period", ((Spinner) screen.findViewById(R.id.acsAttendanceType)).getSelectedItem());
        List<String> rows = texts(classes);
        // A class row shows its name and its state: Create for a class not yet taken, Created plus
        // Follow Up for one already taken. The class named Roll Call Hall must be left out.
        assertTrue(rows.containsAll(Arrays.asList("V - A", "Create", "VI - B", "Created", "Follow Up")));
        assertFalse(rows.contains("Roll Call Hall"));

        // Row 0 is V - A, which still needs attendance, so the tap opens the form.
        classes.getChildAt(0).findViewById(R.id.cvMain).performClick();
        MakeAttendanceFragment take = waitForScreen(MakeAttendanceFragment.class);
        RecyclerView students = take.getView().findViewById(R.id.rvStudents);
        assertTrue(ShadowDialogs.until(() -> students.getChildCount() == 2));
        assertTrue(texts(take.getView()).containsAll(Arrays.asList("V - A", "Asha Rao", "Ravi Kumar")));
        // Tapping the second student's present checkbox changes that student's mark before the
        // submit.
        students.getChildAt(1).findViewById(R.id.chckPresent).performClick();
        take.getView().findViewById(R.id.cvSubmit).performClick();
        assertTrue(ShadowDialogs.until(() -> "Attendance saved".equals(ShadowDialogs.latestMessage())));
        // The confirmation must be dismissed before the screen is pushed again.
        ShadowDialogs.clickPositive();

        RecyclerView again = openTakeAttendance();
        // Reopened, no class still needs attendance, so Create no longer shows.
        assertFalse(texts(again).contains("Create"));
    }

    /** Opens VI - B's follow-up and waits for its absent student. */
    private AttendanceFollowupFragment openFollowUp() {
        start("leaveatt/attendance.json");
        RecyclerView classes = openTakeAttendance();
        // Row 1 is VI - B, whose Follow Up link opens the follow-up screen. Its one listed student
        // is the absent one.
        classes.getChildAt(1).findViewById(R.id.actvFollowUp).performClick();
        AttendanceFollowupFragment followup = waitForScreen(AttendanceFollowupFragment.class);
        RecyclerView students = followup.getView().findViewById(R.id.rv_circular);
        assertTrue(ShadowDialogs.until(() -> students.getChildCount() == 1));
        return followup;
    }

    @Test
    public void followsUpAbsentAndPresentStudentsWithRemarks() {
        AttendanceFollowupFragment followup = openFollowUp();
        RecyclerView students = followup.getView().findViewById(R.id.rv_circular);
        assertTrue(texts(followup.getView()).containsAll(Arrays.asList("VI - B", "First Period", "Kiran Shah", "98450 00004")));
        assertEquals("Absent", text(followup.getView(), R.id.tvStatus));

        activity.ib_filter.performClick();
        android.app.Dialog filter = ShadowDialogs.latest();
        // Status index 0 widens the filter, so present students such as Meena Das show too.
        ShadowDialogs.select(filter.findViewById(R.id.acsStatus), 0);
        filter.findViewById(R.id.acbApply).performClick();
        assertTrue(ShadowDialogs.until(() -> texts(students).contains("Meena Das")));

        ((TextView) students.getChildAt(0).findViewById(R.id.edtRemark)).setText("Came late, parents informed");
        // The remark typed into the first row is sent with this save.
        followup.getView().findViewById(R.id.cvSubmit).performClick();
        assertTrue(ShadowDialogs.until(() -> "Follow-up saved".equals(ShadowDialogs.latestMessage())));
        ShadowDialogs.clickPositive();
        // After the confirmation, the follow-up screen closes.
        assertTrue(ShadowDialogs.until(() -> !(activity.getCurrentFragment() instanceof AttendanceFollowupFragment)));
    }

    @Test
    public void aFollowUpDateWithoutStudentsPostsNoRemarksOfTheDateShownBefore() throws Exception {
        AttendanceFollowupFragment followup = openFollowUp();
        // The remark typed next belongs to the date shown first and must not travel with the later
        // save.
        RecyclerView students = followup.getView().findViewById(R.id.rv_circular);
        ((TextView) students.getChildAt(0).findViewById(R.id.edtRemark)).setText("Came late, parents informed");

        // the data holds no follow-ups before 2025
        activity.ib_filter.performClick();
        android.app.Dialog filter = ShadowDialogs.latest();
        filter.findViewById(R.id.acetDate).performClick();
        ((android.app.DatePickerDialog) ShadowDialogs.latest()).updateDate(2024, Calendar.DECEMBER, 31);
        // The chosen date is confirmed through the date dialog's positive button before the filter
        // is applied.
        ShadowDialogs.clickPositive();
        filter.findViewById(R.id.acbApply).performClick();
        assertTrue(ShadowDialogs.until(() -> followup.getView().findViewById(R.id.llNoDataFound).getVisibility() == View.VISIBLE));
        // Saving with no students listed still reports success.
        followup.getView().findViewById(R.id.cvSubmit).performClick();
        assertTrue(ShadowDialogs.until(() -> "Follow-up saved".equals(ShadowDialogs.latestMessage())));
        // The server's stored follow-up posts are read back here. They must carry the chosen date
        // and none of the earlier row's remark.
        String posted = new String(new java.net.URL(server.url() + "/api/attendancefollowups").openStream().readAllBytes(), "UTF-8");
        assertTrue(posted.contains("\"FollowupDate\":\"2024-12-31\""));
        assertFalse("an old row's remark was posted: " + posted, posted.contains("Came late"));
    }

    @Test
    public void refusesWithoutTheRightAndHidesProgressWithoutATeacherProfile() {
        serve("leaveatt/attendance.json");
        // Removing the permission row for task 20075 before the activity is built means the
        // activity starts without that right.
        new Delete().from(AppPermission_Table.class).where(AppPermission_Table_Table.TaskId.eq(20075L)).query();
        controller = org.robolectric.Robolectric.buildActivity(com.obtanor.obtanor.MainActivity.class).setup();
        activity = controller.get();
        RecyclerView classes = openTakeAttendance();
        // The class list still opens, but tapping a class shows the no-permission message.
        classes.getChildAt(0).findViewById(R.id.cvMain).performClick();
        idle();
        assertEquals(activity.getString(R.string.no_permission), ShadowDialogs.latestMessage());
        ShadowDialogs.clickPositive();

        // With every teacher profile gone, moving to the next date must leave the progress dialog
        // closed.
        new Delete().from(TeacherProfile.class).query();
        View screen = activity.getCurrentFragment().getView();
        screen.findViewById(R.id.ibNext).performClick();
        idle();
        // The newest dialog must no longer be showing.
        assertFalse(ShadowDialogs.latest().isShowing());
    }

    @Test
    public void showsTheCachedClassesOfADateWhenOffline() {
        start("leaveatt/attendance.json");
        openTakeAttendance();
        View screen = activity.getCurrentFragment().getView();
        // Clearing the active network makes the app see no connection.
        org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // A new date, opened offline, shows the no-data panel and the connection message.
        screen.findViewById(R.id.ibNext).performClick();
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llNoDataFound).getVisibility());
        assertEquals("Please check your internet connection", snackbarText());
        // Going back to the date loaded while online shows its classes again.
        screen.findViewById(R.id.ibPrevious).performClick();
        idle();
        RecyclerView classes = screen.findViewById(R.id.rvAttendance);
        assertTrue(ShadowDialogs.until(() -> classes.getVisibility() == View.VISIBLE && texts(classes).contains("V - A")));
    }

    @Test
    public void asksForAnAttendanceTypeBeforeTakingAttendance() {
        // This data file has no attendance types, so none is selected.
        start("leaveatt/attendance-notypes.json");
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("20075"), 3);
        CreateAttendanceFragment_New screen = waitForScreen(CreateAttendanceFragment_New.class);
        idle();
        // Moving to the next date brings up a date with one class.
        screen.getView().findViewById(R.id.ibNext).performClick();
        RecyclerView classes = screen.getView().findViewById(R.id.rvAttendance);
        assertTrue(ShadowDialogs.until(() -> classes.getChildCount() == 1));
        classes.getChildAt(0).findViewById(R.id.cvMain).performClick();
        idle();
        // Without a type, tapping a class asks for one instead of opening the form.
        assertEquals("Please select Attendance Type.", ShadowDialogs.latestMessage());
    }
}
