/*
 * Covers the student's own leaves screen: listing and opening a leave, requesting one, deleting
 * one, attaching and removing a photo, and the messages shown when the server refuses.
 * openMyLeaves starts with a data file, opens the screen for id 30282 and applies a December 2026
 * range through the static filter helper, which StudentLeaveListTest uses as well. Each test then
 * acts on the first list row, or on the request form opened from the add button. It checks dialog
 * messages, toasts and the intents the activity started. The last test passes a different data
 * file and expects refusals where the others expect success.
 */
package com.obtanor.obtanor.leaveatt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.AppTestBase;
import com.obtanor.obtanor.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.obtanor.Fragments.myLeaves.LeaveRequestFrangment;
import com.obtanor.obtanor.Fragments.myLeaves.StudentLeaveDetailFragment;
import com.obtanor.obtanor.Fragments.myLeaves.StudentLeaveFragment;
import com.obtanor.obtanor.R;

import org.junit.Test;


/** The student's own leaves: list, open one, request one, delete one. */
public class StudentLeaveTest extends AppTestBase {

    private StudentLeaveFragment openMyLeaves() {
        // The default data file for every test except the refusal test, which passes its own.
        return openMyLeaves("leaveatt/leaves.json");
    }

    /** Opens My Leaves on December 2026 (it opens on the month up to today, which moves with the clock). */
    private StudentLeaveFragment openMyLeaves(String data) {
        start(data);
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("30282"), 3);
        StudentLeaveFragment screen = waitForScreen(StudentLeaveFragment.class);
        // Waiting before and after applying the filter lets the opening load and then the filtered
        // load each finish in turn.
        waitForRequests();
        filter(screen, "01/12/2026", "31/12/2026").findViewById(R.id.acbApplyCriteria).performClick();
        waitForRequests();
        RecyclerView list = screen.getView().findViewById(R.id.rvLeaveList);
        // Returns only once the filtered list has an adapter and at least one row laid out, so
        // callers can use getChildAt(0).
        assertTrue(ShadowDialogs.until(() -> list.getAdapter() != null && list.getChildCount() > 0));
        return screen;
    }

    /** Opens the screen's filter with the dates (dd/MM/yyyy) typed in, and gives it. */
    static Dialog filter(StudentLeaveFragment screen, String from, String to) {
        screen.getView().findViewById(R.id.cvFilter).performClick();
        // The dialog is taken as the latest right after the click, so the click must have shown it
        // before this line.
        Dialog filter = ShadowDialogs.latest();
        ((EditText) filter.findViewById(R.id.acetFromDate)).setText(from);
        ((EditText) filter.findViewById(R.id.acetToDate)).setText(to);
        return filter;
    }

    @Test
    public void listsMyLeavesAndOpensOne() {
        StudentLeaveFragment screen = openMyLeaves();
        RecyclerView list = screen.getView().findViewById(R.id.rvLeaveList);
        // One December leave is listed, and its from and to dates are shown as yyyy-MM-dd even
        // though the filter takes dd/MM/yyyy.
        assertEquals("Student Leave", activity.getTitleText());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("Fever", "2026-12-01", "2026-12-02")));

        // Clicking the row's container opens the detail fragment, which shows the same reason.
        list.getChildAt(0).findViewById(R.id.llLeaveList).performClick();
        StudentLeaveDetailFragment detail = waitForScreen(StudentLeaveDetailFragment.class);
        idle();
        assertTrue(texts(detail.getView()).contains("Fever"));
    }

    @Test
    public void requestsALeaveThatThenShowsInTheList() {
        StudentLeaveFragment myLeaves = openMyLeaves();
        myLeaves.getView().findViewById(R.id.fabAddRequest).performClick();
        LeaveRequestFrangment request = waitForScreen(LeaveRequestFrangment.class);
        idle();
        EditText reason = request.getView().findViewById(R.id.txtLeaveRequest);
        // a leave late in the applied month: back on the list, it shows the range applied, not the
        // month up to today
        ((EditText) request.getView().findViewById(R.id.etFromDate)).setText("28/12/2026");
        ((EditText) request.getView().findViewById(R.id.etToDate)).setText("28/12/2026");

        request.getView().findViewById(R.id.btnSubmit).performClick();
        // Submitting with an empty reason stops at validation and sets this error on the reason
        // field.
        assertEquals("Please enter leave reason.", String.valueOf(reason.getError()));

        reason.setText("Family function");
        request.getView().findViewById(R.id.btnSubmit).performClick();
        // Waits for the success dialog. Confirming it returns to the leave list.
        assertTrue(ShadowDialogs.until(() -> ShadowDialogs.latestMessage() != null && ShadowDialogs.latestMessage().equals("Created Successfully")));
        ShadowDialogs.clickPositive();

        StudentLeaveFragment back = waitForScreen(StudentLeaveFragment.class);
        RecyclerView list = back.getView().findViewById(R.id.rvLeaveList);
        // The new 28 December leave must appear with its reason and date in the reloaded list.
        assertTrue(ShadowDialogs.until(() -> texts(list).containsAll(java.util.Arrays.asList("Family function", "2026-12-28"))));
    }

    @Test
    public void deletesALeaveAfterConfirmation() {
        StudentLeaveFragment screen = openMyLeaves();
        RecyclerView list = screen.getView().findViewById(R.id.rvLeaveList);
        // Delete first asks for confirmation. After yes, the row leaves the adapter and a toast
        // reports success.
        list.getChildAt(0).findViewById(R.id.img_delete).performClick();
        assertEquals("Are you sure you want to delete?", ShadowDialogs.latestMessage());
        ShadowDialogs.clickPositive();
        assertTrue(ShadowDialogs.until(() -> list.getAdapter().getItemCount() == 0));
        assertEquals("Leave deleted successfully....", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void attachesAPhotoAndDeletesTheAttachment() throws Exception {
        openMyLeaves().getView().findViewById(R.id.fabAddRequest).performClick();
        LeaveRequestFrangment request = waitForScreen(LeaveRequestFrangment.class);
        idle();
        // The attachment view shows a chooser titled Add Attachments. The negative button is what
        // starts the pick intent that is checked below.
        request.getView().findViewById(R.id.llAttachment).performClick();
        assertEquals("Add Attachments", ShadowDialogs.latestMessage());
        ShadowDialogs.click(android.content.DialogInterface.BUTTON_NEGATIVE);

        // Writes a three-byte file named certificate.jpg to the cache and returns its file URI as
        // the pick intent's result.
        java.io.File photo = new java.io.File(activity.getCacheDir(), "certificate.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        android.content.Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(photo)));

        RecyclerView attachments = request.getView().findViewById(R.id.rvAttachment);
        assertTrue(ShadowDialogs.until(() -> attachments.getAdapter() != null && attachments.getChildCount() == 1));
        // The attachment row shows only the file name, not the path.
        assertEquals(java.util.Collections.singletonList("certificate.jpg"), texts(attachments));
        // Opening the attachment starts a view intent typed image/jpeg, whose path lies under
        // CustomFolder with an STU-LEAVE- prefix rather than the picked cache path.
        attachments.getChildAt(0).findViewById(R.id.llAttachment).performClick();
        android.content.Intent view = shadow.getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
        assertTrue(view.getData().getPath().contains("/CustomFolder/STU-LEAVE-"));

        // Remove also asks for confirmation. After yes, the list empties and its view is hidden.
        attachments.getChildAt(0).findViewById(R.id.remove).performClick();
        assertEquals(activity.getString(R.string.alert_deleteAttachmentMsg), ShadowDialogs.latestMessage());
        ShadowDialogs.clickPositive();
        assertTrue(ShadowDialogs.until(() -> attachments.getAdapter().getItemCount() == 0 && attachments.getVisibility() == View.GONE));
    }

    @Test
    public void tellsWhyTheServerRefusedARequestAnUploadOrADelete() throws Exception {
        // With this data file the delete, the request and the picked photo are each refused.
        StudentLeaveFragment myLeaves = openMyLeaves("leaveatt/leaves-refused.json");
        RecyclerView list = myLeaves.getView().findViewById(R.id.rvLeaveList);
        // A refused delete shows a toast, and the row stays in the list.
        list.getChildAt(0).findViewById(R.id.img_delete).performClick();
        ShadowDialogs.clickPositive();
        assertTrue(ShadowDialogs.until(() -> "Something went wromg....".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertEquals(1, list.getAdapter().getItemCount());

        myLeaves.getView().findViewById(R.id.fabAddRequest).performClick();
        LeaveRequestFrangment request = waitForScreen(LeaveRequestFrangment.class);
        idle();
        EditText reason = request.getView().findViewById(R.id.txtLeaveRequest);
        reason.setText("Trip");
        request.getView().findViewById(R.id.btnSubmit).performClick();
        // The reasons Trip and Other draw different refusals: first an already-on-leave message,
        // then a generic one.
        assertTrue(ShadowDialogs.until(() -> "Student Already On Leave".equals(ShadowDialogs.latestMessage())));
        ShadowDialogs.clickPositive();
        reason.setText("Other");
        request.getView().findViewById(R.id.btnSubmit).performClick();
        assertTrue(ShadowDialogs.until(() -> "Something went wrong. Please try again...".equals(ShadowDialogs.latestMessage())));
        ShadowDialogs.clickPositive();
        // After each refusal is confirmed, the form stays open so the user can submit again.
        assertTrue(activity.getCurrentFragment() instanceof LeaveRequestFrangment);

        request.getView().findViewById(R.id.llAttachment).performClick();
        ShadowDialogs.click(android.content.DialogInterface.BUTTON_NEGATIVE);
        java.io.File photo = new java.io.File(activity.getCacheDir(), "certificate.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        // The picked photo is answered with the duplicate-attachment alert, and the attachment
        // list stays hidden because nothing was added.
        assertTrue(ShadowDialogs.until(() -> activity.getString(R.string.alert_duplicateAttachment).equals(ShadowDialogs.latestMessage())));
        assertEquals(View.GONE, request.getView().findViewById(R.id.rvAttachment).getVisibility());
    }
}
