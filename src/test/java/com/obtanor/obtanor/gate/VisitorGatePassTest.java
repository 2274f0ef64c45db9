/*
 * Drives the visitor gate pass screens: listing entries that are in or out, marking an entry out,
 * deleting, adding a visitor or parent entry, the OTP flow, editing and the label language.
 * openList starts the app with a data file, opens the tile and applies a wide date range. openAdd
 * waits for the list's two entries, then opens the add form once its organisation spinner is at
 * position 1. Save taps go through tapForSnackbar, so each validation message is awaited after the
 * previous snackbar times out. A save that succeeds ends with an alert and a return to the list,
 * which rows reads again.
 */
package com.obtanor.obtanor.gate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.AddVisitorGatePassFragment;
import com.obtanor.obtanor.Fragments.EditVisitorGatePassFragment;
import com.obtanor.obtanor.Fragments.VisitorGetPassFragment;
import com.obtanor.obtanor.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VisitorGatePassTest extends GateTestBase {

    /**
     * Set by openList and read again after a form closes.
     */
    private VisitorGetPassFragment screen;
    private RecyclerView list;

    /**
     * The OTP tests pass a data file under which the add form shows its OTP fields.
     */
    private void openList(String data) {
        start(data);
        openTile("20284");
        screen = waitForScreen(VisitorGetPassFragment.class);
        list = screen.getView().findViewById(R.id.rv_visitor_getpass);
        applyDates(screen.getView(), list, "01/12/2026", "31/12/2099");
    }

    private View openAdd() {
        // Waits for the list's two entries first, so that a later count of three means exactly one
        // entry was added.
        rows(list, 2);
        click(screen.getView().findViewById(R.id.ivAdd));
        AddVisitorGatePassFragment form = waitForScreen(AddVisitorGatePassFragment.class);
        Spinner orgs = form.getView().findViewById(R.id.sp_org);
        // The organisation spinner must reach position 1 before the form is used.
        waitUntil(() -> orgs.getSelectedItemPosition() == 1);
        return form.getView();
    }

    private void save(View form, String message) {
        tapForSnackbar(form.findViewById(R.id.cvSave), message);
    }

    @Test
    public void listsEntriesInAndOutForTheDates() {
        openList("gate/visitor.json");
        assertEquals("Visitor Gate Pass", activity.getTitleText());
        List<List<String>> in = rows(list, 2);
        // The pending visitor comes first, then the approved parent entry.
        assertTrue(in.get(0).containsAll(List.of("Pending", "Suresh Kumar", "Visitor", "Neha Joshi", "16/12/2026 10:15 AM", "Out")));
        assertTrue(in.get(1).containsAll(List.of("Approved", "Mahesh Patel", "Parents", "Asha Patel")));

        // Switching to Out reloads the list with the one entry that has left, shown with both
        // times.
        click(screen.getView().findViewById(R.id.radioOut));
        waitUntil(() -> rows(list, 1).get(0).contains("Ramesh Courier"));
        assertTrue(rows(list, 1).get(0).contains("15/12/2026 09:00 AM To 09:20 AM"));

        click(screen.getView().findViewById(R.id.cvFilter));
        Dialog filter = dialogWith(R.id.acetFromDate);
        type(filter.findViewById(R.id.acetFromDate), "20/12/2026");
        type(filter.findViewById(R.id.acetToDate), "15/12/2026");
        click(filter.findViewById(R.id.acbApply));
        assertEquals("Invalid From Date", toast());
        // Only the from date changes; the to date stays 15/12/2026, which the header then shows.
        type(filter.findViewById(R.id.acetFromDate), "01/12/2026");
        click(filter.findViewById(R.id.acbApply));
        assertFalse(filter.isShowing());
        assertEquals("01/12/2026-15/12/2026", text(screen.getView().findViewById(R.id.txtFromDateToDate)));
        assertTrue(rows(list, 1).get(0).contains("Ramesh Courier"));
        // the entries still in came on the 16th, after the range
        waitForRequests();
        click(screen.getView().findViewById(R.id.radioIn));
        // waitUntil returns false on timeout and does not fail, so its result is asserted.
        assertTrue(waitUntil(() -> screen.getView().findViewById(R.id.llNoDataFound).getVisibility() == View.VISIBLE));
    }

    /**
     * Marking the first entry out moves it from the In list to the Out list, where its Out action
     * is hidden.
     */
    @Test
    public void marksAVisitorOutAndDeletesAnEntry() {
        openList("gate/visitor.json");
        click(rowViews(list, 2).get(0).findViewById(R.id.txtOut));
        press(alert("Are you sure want to out?"), DialogInterface.BUTTON_POSITIVE);
        press(alert("Out time updated"), DialogInterface.BUTTON_POSITIVE);
        // One entry is left in, and the next poll sees the reload.
        waitUntil(() -> rows(list, 1).get(0).contains("Mahesh Patel"));
        click(screen.getView().findViewById(R.id.radioOut));
        // The Out list now holds two entries, with the visitor just marked out first.
        waitUntil(() -> rows(list, 2).get(0).contains("Suresh Kumar"));
        assertEquals(View.GONE, rowViews(list, 2).get(0).findViewById(R.id.txtOut).getVisibility());

        // Deleting the second Out row leaves the visitor just marked out.
        click(rowViews(list, 2).get(1).findViewById(R.id.txtDelete));
        press(alert("Are you sure want to delete?"), DialogInterface.BUTTON_POSITIVE);
        press(alert("Visitor entry deleted"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(rows(list, 1).get(0).contains("Suresh Kumar"));
    }

    /**
     * Goes through the visitor form's checks one at a time, then sets the employee first by scan
     * and then by search.
     */
    @Test
    public void recordsAVisitorMeetingAnEmployee() {
        openList("gate/visitor.json");
        View form = openAdd();
        // Without the OTP setting, the generate OTP card is hidden.
        assertEquals(View.GONE, form.findViewById(R.id.cvGenerateOtp).getVisibility());
        Spinner orgs = form.findViewById(R.id.sp_org);
        // Position 0 holds no organisation, so both save and the id search ask for one.
        orgs.setSelection(0);
        idle();
        save(form, "Please Select Organization");
        tapForSnackbar(form.findViewById(R.id.acibSearchId), "Please Select Organization");
        orgs.setSelection(1);
        idle();
        save(form, "Please Enter Visitor Name");
        type(form.findViewById(R.id.acetVisitorName), "Anil Mehta");
        save(form, "Please Enter Number of Visitor");
        type(form.findViewById(R.id.acetNoOfVisitor), "3");
        save(form, "Please Select Whom to Visit");

        // the employee by QR code, then by search
        scan(form.findViewById(R.id.acibScanId), "qrcodeVisitor", "E01");
        // The scan fills the name of the person to meet once the employee lookup answers.
        waitUntil(() -> "Neha Joshi".equals(text(form.findViewById(R.id.edtMeetToOther))));
        assertEquals("E01", text(form.findViewById(R.id.acetIdNo)));
        click(form.findViewById(R.id.acibSearchId));
        Dialog search = dialogWith(R.id.acsStatus);
        // The search dialog opens with the current name filled in; clearing it lists two
        // employees.
        assertEquals("Neha Joshi", text(search.findViewById(R.id.acetFirstName)));
        type(search.findViewById(R.id.acetFirstName), "");
        click(search.findViewById(R.id.acbSearch));
        RecyclerView found = search.findViewById(R.id.rvStudentSearch);
        // Row 1 holds the id, name and department.
        assertEquals(List.of("E02", "Vikram Rao", "Accounts"), rows(found, 2).get(1));
        click(rowViews(found, 2).get(1));
        assertEquals("E02", text(form.findViewById(R.id.acetIdNo)));
        assertEquals("Vikram Rao", text(form.findViewById(R.id.edtMeetToOther)));
        // The contact number check comes only after the employee is set.
        save(form, "Please Enter Contact Number");
        type(form.findViewById(R.id.edtContactNumber), "9811111111");
        type(form.findViewById(R.id.edtVisitPurpose), "Parent meeting");
        click(form.findViewById(R.id.cvSave));
        press(alert("Visitor entry saved"), DialogInterface.BUTTON_POSITIVE);

        waitForScreen(VisitorGetPassFragment.class);
        // The new entry is the third row in the In view, with status Pending.
        List<String> created = rows(list, 3).get(2);
        assertTrue(created.containsAll(List.of("Pending", "Anil Mehta", "Visitor", "E02")));
    }

    /**
     * Parent mode swaps the visitor fields for the student and parent ones.
     */
    @Test
    public void recordsAParentVisit() {
        openList("gate/visitor.json");
        View form = openAdd();
        click(form.findViewById(R.id.acrbParents));
        assertEquals(View.VISIBLE, form.findViewById(R.id.llParent).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.llVisitor).getVisibility());
        save(form, "Please Enter Visitor Name");

        // the student by QR code, then by search
        scan(form.findViewById(R.id.acibScanIdParent), "qrcodeParent", "S001");
        // The scanned student's name is filled once the lookup answers.
        waitUntil(() -> "Asha Patel".equals(text(form.findViewById(R.id.edtNameParent))));
        assertEquals("S001", text(form.findViewById(R.id.acetIdNoParent)));
        click(form.findViewById(R.id.acibSearchIdParent));
        Dialog search = dialogWith(R.id.acsClassDivision);
        assertEquals("Asha Patel", text(search.findViewById(R.id.acetFirstName)));
        click(search.findViewById(R.id.acbSearch));
        // Row 1 of the search is another student, who replaces the scanned one along with their
        // class.
        click(rowViews(search.findViewById(R.id.rvStudentSearch), 2).get(1));
        assertEquals("S002", text(form.findViewById(R.id.acetIdNoParent)));
        assertEquals("Ravi Shah", text(form.findViewById(R.id.edtNameParent)));
        assertEquals("6-B", text(form.findViewById(R.id.edtClassParent)));
        // The mother card is clicked again on each poll, because the parents may not have loaded
        // at the first click.
        waitUntil(() -> {
            click(form.findViewById(R.id.llMother));
            return "Meena Shah".equals(text(form.findViewById(R.id.acetVisitorNameParent)));
        });
        assertEquals("9000000012", text(form.findViewById(R.id.edtContactNumberParent)));
        save(form, "Please Enter Number of Visitor");
        type(form.findViewById(R.id.acetNoOfVisitorParent), "1");
        click(form.findViewById(R.id.cvSave));
        press(alert("Visitor entry saved"), DialogInterface.BUTTON_POSITIVE);

        waitForScreen(VisitorGetPassFragment.class);
        assertTrue(rows(list, 3).get(2).containsAll(List.of("Meena Shah", "Visitor", "Ravi Shah")));
    }

    /**
     * With OTP on, saving before an OTP exists reports it expired. Generating needs a contact
     * number; once it succeeds the card hides, the parent option is disabled, and save asks for
     * the typed OTP.
     */
    @Test
    public void asksForAnOtpWhereTheSettingSaysSo() {
        openList("gate/visitor_otp.json");
        View form = openAdd();
        assertEquals(View.VISIBLE, form.findViewById(R.id.llVisitorOtp).getVisibility());
        type(form.findViewById(R.id.acetVisitorName), "Anil Mehta");
        type(form.findViewById(R.id.acetNoOfVisitor), "1");
        type(form.findViewById(R.id.edtMeetToOther), "Principal");
        save(form, "Otp expired, please generate new Otp");
        tapForSnackbar(form.findViewById(R.id.cvGenerateOtp), "Contact number field is empty");
        type(form.findViewById(R.id.edtContactNumber), "9811111111");
        // Lets the earlier snackbar time out before the click, because this click's snackbar is
        // only awaited after the card hides.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        click(form.findViewById(R.id.cvGenerateOtp));
        assertTrue(waitUntil(() -> form.findViewById(R.id.cvGenerateOtp).getVisibility() == View.GONE));
        assertSnackbar("You can generate new OTP after 15 minutes");
        // While an OTP is pending, switching to the parent form is disabled.
        assertFalse(form.findViewById(R.id.acrbParents).isEnabled());
        save(form, "Please Enter Otp");
        type(form.findViewById(R.id.edtVisitorOtp), "4321");
        click(form.findViewById(R.id.cvSave));
        press(alert("Visitor entry saved"), DialogInterface.BUTTON_POSITIVE);
        waitForScreen(VisitorGetPassFragment.class);
        assertTrue(rows(list, 3).get(2).containsAll(List.of("Anil Mehta", "Principal")));
    }

    /**
     * Fills every parent field and expects the same OTP message as the visitor form.
     */
    @Test
    public void asksForAParentsOtpWithTheParentForm() {
        openList("gate/visitor_otp.json");
        View form = openAdd();
        click(form.findViewById(R.id.acrbParents));
        type(form.findViewById(R.id.acetVisitorNameParent), "Meena Shah");
        type(form.findViewById(R.id.acetNoOfVisitorParent), "2");
        type(form.findViewById(R.id.edtVisitPurposeParent), "Fee query");
        type(form.findViewById(R.id.edtNameParent), "Ravi Shah");
        type(form.findViewById(R.id.edtRemarkParent), "With her son");
        type(form.findViewById(R.id.edtContactNumberParent), "9000000012");
        // the stand-in grants this OTP only for these details
        tapForSnackbar(form.findViewById(R.id.cvGenerateOtp), "You can generate new OTP after 15 minutes");
    }

    /**
     * Saves an entry with a scanned employee and no search, then edits the Out entry to add an
     * employee id.
     */
    @Test
    public void savesAScannedEmployeeByCode() {
        openList("gate/visitor.json");
        View form = openAdd();
        type(form.findViewById(R.id.acetVisitorName), "Anil Mehta");
        type(form.findViewById(R.id.acetNoOfVisitor), "3");
        scan(form.findViewById(R.id.acibScanId), "qrcodeVisitor", "E01");
        waitUntil(() -> "Neha Joshi".equals(text(form.findViewById(R.id.edtMeetToOther))));
        type(form.findViewById(R.id.edtContactNumber), "9811111111");
        type(form.findViewById(R.id.edtVisitPurpose), "Parent meeting");
        click(form.findViewById(R.id.cvSave));
        press(alert("Visitor entry saved"), DialogInterface.BUTTON_POSITIVE);
        waitForScreen(VisitorGetPassFragment.class);
        assertTrue(rows(list, 3).get(2).containsAll(List.of("Anil Mehta", "E01")));

        // edited: an employee scanned for an entry that had none
        click(screen.getView().findViewById(R.id.radioOut));
        waitUntil(() -> rows(list, 1).get(0).contains("Ramesh Courier"));
        click(rowViews(list, 1).get(0).findViewById(R.id.txtEdit));
        View edit = waitForScreen(EditVisitorGatePassFragment.class).getView();
        // Lets the edit form's own loads answer before the scan.
        waitForRequests();
        scan(edit.findViewById(R.id.acibScanId), "qrcodeVisitor", "E01");
        assertTrue(waitUntil(() -> "E01".equals(text(edit.findViewById(R.id.acetIdNo)))));
        // The scan's lookup must not end in the generic error snackbar.
        assertFalse("Something went wrong".equals(snackbarText()));
        click(edit.findViewById(R.id.cvSave));
        press(alert("Visitor entry saved"), DialogInterface.BUTTON_POSITIVE);
        waitForScreen(VisitorGetPassFragment.class);
        // The edited Out entry now shows the employee id.
        assertTrue(waitUntil(() -> rows(list, 1).get(0).containsAll(List.of("Ramesh Courier", "E01"))));
    }

    /**
     * Edits the approved parent entry: the visitor name is emptied, refused at save, and filled
     * again from the mother card.
     */
    @Test
    public void editsAParentVisitKeepingItsVisitor() {
        openList("gate/visitor.json");
        click(rowViews(list, 2).get(1).findViewById(R.id.txtEdit));
        EditVisitorGatePassFragment screenEdit = waitForScreen(EditVisitorGatePassFragment.class);
        View form = screenEdit.getView();
        assertEquals(View.VISIBLE, form.findViewById(R.id.llParent).getVisibility());
        // The visitor option is disabled on an entry that is a parent visit.
        assertFalse(form.findViewById(R.id.acrbVisitor).isEnabled());
        assertEquals("Asha Patel", text(form.findViewById(R.id.edtNameParent)));
        // the student's parents arrive; the entry's visitor stays and is matched to the father
        waitUntil(() -> form.findViewById(R.id.llFather).getBackground() != null);
        assertEquals("Mahesh Patel", text(form.findViewById(R.id.acetVisitorNameParent)));
        assertEquals("9000000001", text(form.findViewById(R.id.edtContactNumberParent)));
        type(form.findViewById(R.id.acetVisitorNameParent), "");
        tapForSnackbar(form.findViewById(R.id.cvSave), "Please Enter Visitor Name");
        // The mother card fills the name again, so the save goes through.
        click(form.findViewById(R.id.llMother));
        click(form.findViewById(R.id.cvSave));
        press(alert("Visitor entry saved"), DialogInterface.BUTTON_POSITIVE);

        waitForScreen(VisitorGetPassFragment.class);
        waitUntil(() -> rows(list, 2).get(1).contains("Rita Patel"));
        // The edited entry keeps its place as row 1.
        assertTrue(rows(list, 2).get(1).containsAll(List.of("Rita Patel", "Parents", "Asha Patel")));
    }

    /**
     * The language dialog relabels the form in Gujarati, then back in English.
     */
    @Test
    public void switchesTheLabelLanguage() {
        openList("gate/visitor.json");
        View form = openAdd();
        click(form.findViewById(R.id.acivChangeLanguage));
        Dialog languages = dialogWith(R.id.rgSelectLanguage);
        click(languages.findViewById(R.id.rbtnGujarati));
        click(languages.findViewById(R.id.actvChangeLanguage));
        assertFalse(languages.isShowing());
        // The label and the parent option's text both change.
        assertEquals("મુલાકાતી નામ", text(form.findViewById(R.id.actvVisitorName)));
        assertEquals("માતા - પિતા", text(form.findViewById(R.id.acrbParents)));
        click(form.findViewById(R.id.acivChangeLanguage));
        languages = dialogWith(R.id.rgSelectLanguage);
        click(languages.findViewById(R.id.rbtnEnglish));
        click(languages.findViewById(R.id.actvChangeLanguage));
        assertEquals("Visitor Name", text(form.findViewById(R.id.actvVisitorName)));
    }
}
