/*
 * Robolectric tests of the task screen, opened from the dashboard tile "20172" or built for
 * editing an existing task. openMyTask waits until the organisations are loaded, and
 * selectOrganisation picks the second entry and waits for its divisions; the searches, the QR
 * scans and the saves all depend on that order. Clicks that can raise a snackbar go through tap(),
 * which first runs four seconds of main-looper time so that a snackbar still shown has timed out.
 * assertSavedAndClosed confirms the success alert and checks that the screen has been popped.
 */
package com.obtanor.obtanor.Fragments.assignTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.AcademicTestBase;
import com.obtanor.obtanor.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.obtanor.QRCodeScannerActivity;
import com.obtanor.obtanor.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CreateTaskTest extends AcademicTestBase {

    /**
     * Formats a date counted from today as dd/MM/yyyy with Locale.US, so the digits do not depend
     * on the default locale; Calendar.add rolls the month over, so 31/01 plus 1 gives 01/02.
     */
    private static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(c.getTime());
    }

    /** Opens My Task from its tile and waits for the organisations. */
    private CreateTaskFragment openMyTask() {
        startSignedIn();
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("20172"), 3);
        CreateTaskFragment task = waitForScreen(CreateTaskFragment.class);
        // The adapter is set only once the organisations have answered, and it must then hold
        // three entries.
        assertTrue(waitUntil(() -> task.sp_org.getAdapter() != null && task.sp_org.getAdapter().getCount() == 3));
        return task;
    }

    private void selectOrganisation(CreateTaskFragment task) {
        // Selecting position 1 starts the division request, and the wait holds until three
        // division ids have arrived.
        task.sp_org.setSelection(1);
        assertTrue(waitUntil(() -> task.divisionIdlist.size() == 3));
    }

    private void save(CreateTaskFragment task) {
        tap(task.getView().findViewById(R.id.acbSaveCst));
    }

    /** Taps after the snackbar shown before has timed out: one queued behind it is held only weakly. */
    private static void tap(View view) {
        // A snackbar queued behind one still shown is held only weakly, so it could be lost; four
        // seconds lets the shown one time out first.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        view.performClick();
        idle();
    }

    private void assertSavedAndClosed() {
        // The success alert's positive button is what closes the screen, so the alert is tapped
        // before the wait for a different fragment on top.
        assertTrue(waitUntil(() -> "Task saved successfully".equals(alertMessage())));
        tapAlert(POSITIVE);
        assertTrue(waitUntil(() -> !(activity.getCurrentFragment() instanceof CreateTaskFragment)));
    }

    private void uploadPickedImage(CreateTaskFragment task, String name) {
        task.llAttachment.performClick();
        tapAlert(NEGATIVE); // "Photos"
        tapAlert(POSITIVE); // "Gallery"
        // A 1024-byte file is under the size limit, so it uploads and its name appears as a row.
        answerStartedActivity(pickedFile(name, 1024));
        assertTrue(waitUntil(() -> rowTexts(task.rvAttachment).contains(name)));
    }

    @Test
    public void createsATaskForAStudentFoundBySearchWithAnAttachment() {
        grantStorage();
        CreateTaskFragment task = openMyTask();
        // The start date starts out as today's date.
        assertEquals(day(0), task.acetStartDate.getText().toString());
        selectOrganisation(task);
        task.acetDueDate.setText(day(3));

        task.acibSearchId.performClick();
        Dialog search = latestDialog();
        search.findViewById(R.id.acbSearch).performClick();
        RecyclerView found = search.findViewById(R.id.rvStudentSearch);
        assertTrue(waitUntil(() -> rowTexts(found).contains("Ravi Kumar")));
        // The search with no field filled lists the students; tapping row 1 copies that student's
        // ID and name into the form.
        row(found, 1).performClick();
        assertEquals("S1002", task.acetIdNo.getText().toString());
        assertEquals("Ravi Kumar", task.acetName.getText().toString());
        task.acetRemark.setText("Bring the signed consent form");

        uploadPickedImage(task, "consent.jpg");
        // The started-activity queue is cleared so that the next intent read is the one the
        // attachment tap starts, not the earlier gallery pick.
        shadowOf(activity).clearNextStartedActivities();
        row(task.rvAttachment, 0).findViewById(R.id.llAttachment).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer intent's MIME type is image/jpeg, which matches the .jpg file that was
        // uploaded.
        assertEquals("image/jpeg", view.getType());

        save(task);
        assertSavedAndClosed();
    }

    @Test
    public void assignsOneTaskToSeveralEmployees() {
        CreateTaskFragment task = openMyTask();
        selectOrganisation(task);
        task.acetDueDate.setText(day(1));
        // Picking employee together with several ids shows the multiple-id row for employees and
        // hides the single-id row.
        task.acrbEmployee.setChecked(true);
        task.cbIdMultiple.setChecked(true);
        assertEquals(View.VISIBLE, task.llMultipleIdTeacher.getVisibility());
        assertEquals(View.GONE, task.llSingleId.getVisibility());

        task.getView().findViewById(R.id.acibScanStudentIdTeacher).performClick();
        Dialog search = latestDialog();
        search.findViewById(R.id.acbSearch).performClick();
        RecyclerView found = search.findViewById(R.id.rvStudentSearch);
        assertTrue(waitUntil(() -> rowTexts(found).contains("Arjun Shah")));
        ((CheckBox) row(found, 0).findViewById(R.id.checkbox)).setChecked(true);
        ((CheckBox) row(found, 1).findViewById(R.id.checkbox)).setChecked(true);
        search.findViewById(R.id.acbOk).performClick();
        String codes = task.acetCodeNoMultiple.getText().toString();
        // The checked codes are joined with a comma in an order that is not fixed, so both orders
        // pass.
        assertTrue(codes, codes.equals("E201,E202") || codes.equals("E202,E201"));

        // reopened, the dialog shows both checked; unchecking one drops its code
        task.getView().findViewById(R.id.acibScanStudentIdTeacher).performClick();
        Dialog again = latestDialog();
        again.findViewById(R.id.acbSearch).performClick();
        RecyclerView foundAgain = again.findViewById(R.id.rvStudentSearch);
        assertTrue(waitUntil(() -> rowTexts(foundAgain).contains("Arjun Shah")));
        CheckBox first = row(foundAgain, 0).findViewById(R.id.checkbox);
        assertTrue(first.isChecked());
        first.setChecked(false);
        again.findViewById(R.id.acbOk).performClick();
        assertEquals("E202", task.acetCodeNoMultiple.getText().toString());

        save(task); // a remark is not needed for several assignees
        assertSavedAndClosed();
    }

    @Test
    public void findsAStudentAndAnEmployeeByQr() {
        grantStorage();
        CreateTaskFragment task = openMyTask();
        selectOrganisation(task);

        // The student scan starts the QR scanner with isVisitor false and reads its answer from
        // the "qrcodeParent" extra; the employee scan below passes true and reads "qrcodeVisitor".
        task.acivScanQrStudent.performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QRCodeScannerActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(false, scan.getBooleanExtra("isVisitor", true));
        shadowOf(activity).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra("qrcodeParent", "S1001"));
        assertTrue(waitUntil(() -> "Asha Patel".equals(task.acetName.getText().toString())));
        assertEquals("S1001", task.acetIdNo.getText().toString());
        // No snackbar means the scanned code was found and nothing was refused.
        assertTrue(lastSnackbar() == null);

        task.acrbEmployee.setChecked(true);
        task.acivScanQrEmployee.performClick();
        scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(true, scan.getBooleanExtra("isVisitor", false));
        shadowOf(activity).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra("qrcodeVisitor", "E201"));
        assertTrue(waitUntil(() -> "Kavita Menon".equals(task.acetName.getText().toString())));
        assertEquals("E201", task.acetIdNo.getText().toString());
        assertTrue(lastSnackbar() == null);
    }

    private CreateTaskFragment openTaskToEdit() {
        CreateTaskFragment task = new CreateTaskFragment();
        // Arguments of an existing task with a start date five days back and a due date two days
        // ahead, opened for editing.
        task.setArguments("11", true, "Kavita Menon", "E201", "E201", 95L, 5L, day(-5), day(2),
                "Collect the lab reports", false, false);
        activity.pushFragmentDontIgnoreCurrent(task, 3);
        return waitForScreen(CreateTaskFragment.class);
    }

    @Test
    public void editsATaskAndRemovesItsAttachment() {
        startSignedIn();
        CreateTaskFragment task = openTaskToEdit();
        assertTrue(waitUntil(() -> rowTexts(task.rvAttachment).contains("task_brief.pdf")));
        // The saved organisation is selected once the organisations have loaded.
        assertTrue(waitUntil(() -> task.sp_org.getSelectedItemPosition() == 1));
        assertTrue(task.acrbEmployee.isChecked());
        assertEquals("E201", task.acetIdNo.getText().toString());
        assertEquals("Kavita Menon", task.acetName.getText().toString());
        assertEquals("Collect the lab reports", task.acetRemark.getText().toString());
        // Editing shows the complete/close row and hides the several-ids option.
        assertEquals(View.VISIBLE, task.llCompClose.getVisibility());
        assertEquals(View.GONE, task.cbIdMultiple.getVisibility());

        // Removing asks for confirmation, and only the positive button deletes the attachment.
        row(task.rvAttachment, 0).findViewById(R.id.remove).performClick();
        assertEquals("Do you want to delete this attachment?", alertMessage());
        tapAlert(POSITIVE);
        assertTrue(waitUntil(() -> task.rvAttachment.getAdapter().getItemCount() == 0));

        task.accbIsCompleted.setChecked(true);
        save(task); // started days ago and still saved: edit mode skips the date checks
        assertSavedAndClosed();

        // the server no longer lists the deleted attachment
        CreateTaskFragment reopened = openTaskToEdit();
        // The attachment request must answer before the list can be seen as hidden.
        waitForRequests();
        assertEquals(View.GONE, reopened.rvAttachment.getVisibility());
    }

    @Test
    public void refusesEachMissingOrWrongInputWithItsMessage() {
        CreateTaskFragment task = openMyTask();
        // Each save shows the message of the first check that fails, so the inputs are filled in
        // one at a time in the order the checks run.
        save(task);
        assertEquals("Please Select Orgnization", lastSnackbar());
        tap(task.acibSearchId);
        assertEquals("Please Select Organization", lastSnackbar());
        tap(task.acivScanQrStudent);
        assertEquals("Please Select Organization", lastSnackbar());

        selectOrganisation(task);
        task.acetStartDate.setText(day(-1));
        save(task);
        assertEquals("Start date should not be before today", lastSnackbar());
        task.acetStartDate.setText(day(0));
        // With the start date at today and no due date set yet, the due-date check is the one that
        // fails.
        save(task);
        assertEquals("Due date should not be before start date", lastSnackbar());
        task.acetDueDate.setText(day(-1));
        save(task);
        assertEquals("Due date should not be before start date", lastSnackbar());
        // A due date equal to the start date passes, so the next check, the ID and name, is the
        // one that fails.
        task.acetDueDate.setText(day(0));
        save(task);
        assertEquals("Please select ID No and Name", lastSnackbar());
        task.acetIdNo.setText("S1001");
        task.acetName.setText("Asha Patel");
        save(task);
        assertEquals("Please enter remark", lastSnackbar());

        task.cbIdMultiple.setChecked(true);
        // With several ids checked, the student id list is required in place of the single ID and
        // remark.
        save(task);
        assertEquals("Please Enter Student Id No", lastSnackbar());
        task.getView().findViewById(R.id.acibScanStudentId).performClick();
        Dialog search = latestDialog();
        tap(search.findViewById(R.id.acbSearch));
        // A search with every field empty is refused before any request is made.
        assertEquals("Please select atleast one field", lastSnackbar());
        search.findViewById(R.id.acbCancel).performClick();
        task.acrbEmployee.setChecked(true);
        save(task);
        // Switching to employees changes the required field to the employee codes.
        assertEquals("Please Enter Student Code", lastSnackbar());
    }
}
