/*
 * Drives an event's detail screen through three flows: enrolling with a remark, unenrolling, and
 * marking attendance for students and then employees. Each test first calls openEvent, which
 * starts the app with the events data file, pushes the detail fragment for one schedule id and
 * hands back its laid-out view. Actions are view clicks. Results are checked through the latest
 * dialog's message and the current fragment, polled with ShadowDialogs.until so that asynchronous
 * answers and layout passes land before each assertion. The attendance test also reads back, as a
 * JSON array, what the test server returns at /api/eventattendance.
 */
package com.obtanor.obtanor.leaveatt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.obtanor.obtanor.AppTestBase;
import com.obtanor.obtanor.Fragments.DashBoard.DashBoardMainFragment;
import com.obtanor.obtanor.Fragments.MyEvents.MyEventDetailFragment;
import com.obtanor.obtanor.Fragments.MyEvents.MyEventsAttendanceFragment;
import com.obtanor.obtanor.R;

import org.junit.Test;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.Arrays;

/** An event's detail: enrol, unenrol, and mark its attendance for students or employees. */
public class MyEventTest extends AppTestBase {

    /**
     * Returns the detail's root view only after the main looper has idled, so the texts and button
     * visibilities that callers assert are already bound.
     */
    private View openEvent(String eventScheduleId) {
        start("leaveatt/events.json");
        activity.pushFragmentDontIgnoreCurrent(MyEventDetailFragment.newInstance(eventScheduleId), 3);
        MyEventDetailFragment detail = waitForScreen(MyEventDetailFragment.class);
        idle();
        return detail.getView();
    }

    @Test
    public void enrolsInAnEventWithARemark() {
        View detail = openEvent("301");
        // The enrol button showing and the unenrol button hidden mark schedule 301 as one the user
        // has not enrolled in yet.
        assertTrue(texts(detail).containsAll(Arrays.asList("Annual Day", "From : 20/12/2026 10:00 AM", "Parents are invited")));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnEnroll).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btnUnEnroll).getVisibility());
        ((EditText) detail.findViewById(R.id.etEER)).setText("Coming with my parents");
        detail.findViewById(R.id.btnEnroll).performClick();
        // Enrolling answers with a dialog naming the event, and confirming that dialog leads back
        // to the dashboard.
        assertTrue(ShadowDialogs.until(() -> "You are enrolled for Annual Day".equals(ShadowDialogs.latestMessage())));
        ShadowDialogs.clickPositive();
        assertTrue(ShadowDialogs.until(() -> activity.getCurrentFragment() instanceof DashBoardMainFragment));
    }

    @Test
    public void unenrolsFromAnEvent() {
        View detail = openEvent("302");
        // Schedule 302 is the reverse case: its saved remark is shown, enrol is hidden and unenrol
        // is offered.
        assertTrue(texts(detail).containsAll(Arrays.asList("Sports Meet", "Will bring a guest")));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvHoliday).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btnEnroll).getVisibility());
        detail.findViewById(R.id.btnUnEnroll).performClick();
        assertTrue(ShadowDialogs.until(() -> "You are unenrolled from Sports Meet".equals(ShadowDialogs.latestMessage())));
    }

    @Test
    public void marksTheEventsAttendanceOfStudentsThenEmployees() throws Exception {
        View detail = openEvent("301");
        detail.findViewById(R.id.cvEventAttendance).performClick();
        MyEventsAttendanceFragment screen = waitForScreen(MyEventsAttendanceFragment.class);
        View view = screen.getView();
        RecyclerView students = view.findViewById(R.id.rvStudentList);
        // The student rows fill asynchronously, so the test waits for both rows before reading the
        // first three texts of the first row.
        assertTrue(ShadowDialogs.until(() -> students.getChildCount() == 2));
        assertEquals(Arrays.asList("Asha Rao", "S-501", "1"), texts(students).subList(0, 3));
        CheckBox allStudents = view.findViewById(R.id.chckAllStudent);
        assertFalse(allStudents.isChecked());
        // Ticking the header box ticks every row's box. The idle lets the adapter rebind before
        // each row's box is read.
        allStudents.performClick();
        idle();
        assertTrue(((CheckBox) students.getChildAt(0).findViewById(R.id.chckStudent)).isChecked());
        assertTrue(((CheckBox) students.getChildAt(1).findViewById(R.id.chckStudent)).isChecked());
        view.findViewById(R.id.cvSubmit).performClick();
        assertTrue(ShadowDialogs.until(() -> "Event attendance saved".equals(ShadowDialogs.latestMessage())));
        ShadowDialogs.latest().dismiss();

        // another class, without students: its submit holds none of V - A's rows
        ShadowDialogs.select(view.findViewById(R.id.acsClass), 1);
        // The no-data view becoming visible shows that the second class's empty answer has been
        // applied.
        assertTrue(ShadowDialogs.until(() -> view.findViewById(R.id.llStudentNoDataFound).getVisibility() == View.VISIBLE));
        view.findViewById(R.id.cvSubmit).performClick();
        assertTrue(ShadowDialogs.until(() -> "Event attendance saved".equals(ShadowDialogs.latestMessage())));
        ShadowDialogs.latest().dismiss();
        // Index 1 is the second of the two submits so far. Its empty StudentAttendanceList shows
        // that the first class's ticked rows were not carried into it.
        JsonArray saved = JsonParser.parseReader(new InputStreamReader(new URL(server.url() + "/api/eventattendance").openStream())).getAsJsonArray();
        assertEquals("[]", saved.get(1).getAsJsonObject().get("StudentAttendanceList").toString());

        view.findViewById(R.id.acrbEmployee).performClick();
        RecyclerView employees = view.findViewById(R.id.rvEmployeeList);
        // The tab loads with no department, then the department spinner's first pick loads again:
        // tick only once both answers are in, so that no later answer replaces the rows.
        java.util.function.BooleanSupplier shown = () -> employees.getAdapter() != null && employees.getChildCount() == 1
                && texts(employees).contains("Mr. Nair");
        assertTrue(ShadowDialogs.until(shown));
        // Waiting for the outstanding requests between the two checks lets both loads finish, and
        // the second check then confirms the rows that remain.
        waitForRequests();
        assertTrue(ShadowDialogs.until(shown));
        employees.getChildAt(0).findViewById(R.id.chckPresent).performClick();
        // With a single employee, ticking that row present makes every row present, so the
        // all-present box follows.
        assertTrue(((CheckBox) view.findViewById(R.id.chckAllEmpPresent)).isChecked());
        view.findViewById(R.id.cvSubmit).performClick();
        assertTrue(ShadowDialogs.until(() -> "Event attendance saved".equals(ShadowDialogs.latestMessage())));
        ShadowDialogs.clickPositive();
        // Confirming this dialog returns to the event detail, whereas confirming after enrolment
        // returns to the dashboard.
        assertTrue(ShadowDialogs.until(() -> activity.getCurrentFragment() instanceof MyEventDetailFragment));
    }
}
