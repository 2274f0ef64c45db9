/*
 * Failure paths of Student 360 are checked here: a search with no network, a student the server
 * has no profile for, a tab whose request cannot reach the server, and attendance types that come
 * back empty. Each test first opens screens through the shared steps of S360TestBase. It then cuts
 * the network, stops the server or starts from altered data before the step under test, and reads
 * the snackbar text and view visibility that result.
 */
package com.obtanor.obtanor.s360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.student360view.Attendance360Fragment;
import com.obtanor.obtanor.Fragments.student360view.Library360Fragment;
import com.obtanor.obtanor.Fragments.student360view.Student360Fragment;
import com.obtanor.obtanor.Fragments.student360view.Student360SearchFragment;
import com.obtanor.obtanor.Fragments.student360view.StudentDetails360Fragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileListTable;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileListTable_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Student360ErrorsTest extends S360TestBase {

    @Test
    public void offlineSearchAsksForAConnection() {
        Student360SearchFragment screen = openSearch();
        // Clearing the active network only after the search screen is open lets that screen load
        // normally, so only the search itself sees the device as offline.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        search(screen, "Asha");
        idle();
        assertEquals("Please check your internet connection", snackbarText());
        // With no connection, the empty-state panel and the search controls are both expected
        // visible, so the screen stays ready for another try.
        assertEquals(View.VISIBLE, visibility(screen, R.id.llNoDataFound));
        assertEquals(View.VISIBLE, visibility(screen, R.id.llSearch));
    }

    @Test
    public void aStudentWithoutProfileClearsTheStoredSectionsAndHidesThem() {
        Student360SearchFragment screen = openSearch();
        RecyclerView list = searchAndList(screen, "Rao");
        row(list, 1).performClick(); // Asha Rao: two sections stored
        StudentDetails360Fragment details = tab(waitForScreen(Student360Fragment.class), StudentDetails360Fragment.class);
        // Waiting for the sections list to fill makes sure the first student's sections were
        // fetched and stored before going back.
        filled(details, R.id.rvMoreInfo);
        activity.onBackPressed();
        idle();
        row(list, 2).performClick(); // Dev Rao: the server has no profile for him
        StudentDetails360Fragment none = tab(waitForScreen(Student360Fragment.class), StudentDetails360Fragment.class);
        // The sections stored under userId 9001 by the first visit must be gone after opening a
        // student without a profile; polling with waitUntil gives the delete time to run.
        assertTrue(waitUntil(() -> new Select().from(StudentMoreProfileListTable.class)
                .where(StudentMoreProfileListTable_Table.userId.eq("9001")).queryList().isEmpty()));
        assertTrue(waitUntil(() -> visibility(none, R.id.rvMoreInfo) == View.GONE));
    }

    @Test
    public void aTabWhoseRequestFailsReportsItAndShowsNoData() {
        Student360Fragment student = openAsha();
        waitForRequests(); // the details tab's own request ends before the server does
        // Stopping the server only once the details tab is idle makes the library tab's request
        // the one that fails.
        server.stop();
        Library360Fragment library = openTab(student, R.id.btnLibrary, Library360Fragment.class);
        assertTrue(waitUntil(() -> visibility(library, R.id.llNoDataFound) == View.VISIBLE));
        assertEquals("Unable to reach the server. Please try again", snackbarText());
    }

    @Test
    public void anOrganisationWithoutAttendanceTypesGetsAMessage() throws IOException {
        // The shared data file is copied to a temporary file with its attendance-type path renamed
        // out of the way and an empty records list inserted under that path at the start of paths,
        // so only that one answer changes.
        String data = new String(Files.readAllBytes(new File("src/test/resources/" + DATA).toPath()), StandardCharsets.UTF_8);
        File noTypes = File.createTempFile("s360-no-types", ".json");
        noTypes.deleteOnExit();
        Files.write(noTypes.toPath(), data.replace("\"/api/attendanceTypeList\"", "\"/api/attendanceTypeList-unused\"")
                .replace("\"paths\": {", "\"paths\": {\"/api/attendanceTypeList\": {\"records\": []},").getBytes(StandardCharsets.UTF_8));
        // start takes this file path in place of DATA, so openSearch cannot be used and its drawer
        // steps are repeated here.
        start(noTypes.getPath());
        activity.openFromDrawer("Student 360");
        Student360SearchFragment screen = waitForScreen(Student360SearchFragment.class);
        row(searchAndList(screen, "Asha"), 0).performClick();
        Student360Fragment student = waitForScreen(Student360Fragment.class);
        Attendance360Fragment attendance = openTab(student, R.id.btnAttendance, Attendance360Fragment.class);
        assertTrue(waitUntil(() -> "Something went wrong".equals(snackbarText())));
        // With no types, the spinner is expected to get no adapter at all, not an empty one.
        assertEquals(null, ((android.widget.Spinner) attendance.getView().findViewById(R.id.acsAttendanceType)).getAdapter());
    }
}
