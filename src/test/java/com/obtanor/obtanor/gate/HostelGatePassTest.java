/*
 * Drives the hostel gate pass screens against gate/hostel.json: listing and filtering passes,
 * marking one in, deleting one, creating a pass through the add form and editing one. openList
 * starts the app, opens the tile and keeps the screen and its list in fields. It then applies a
 * wide date range, because the screen opens on days around today while the data's passes are dated
 * December 2026. Each test calls openList first. Later steps read the list again through rows or
 * rowViews, which bind every row afresh from the adapter.
 */
package com.obtanor.obtanor.gate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.hostelgatepass.AddHostelGatePassFragment;
import com.obtanor.obtanor.Fragments.hostelgatepass.EditHostelGatePassFragment;
import com.obtanor.obtanor.Fragments.hostelgatepass.HostelGatePassFragment;
import com.obtanor.obtanor.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HostelGatePassTest extends GateTestBase {

    /**
     * Set by openList and read again after a form closes and the list screen returns.
     */
    private HostelGatePassFragment screen;
    private RecyclerView list;

    private void openList() {
        start("gate/hostel.json");
        openTile("20556");
        screen = waitForScreen(HostelGatePassFragment.class);
        list = screen.getView().findViewById(R.id.rvHostelVisitorGatePass);
        // The range 01/12/2026 to 31/12/2099 takes in every pass the tests then expect to see.
        applyDates(screen.getView(), list, "01/12/2026", "31/12/2099");
    }

    @Test
    public void listsTheHostelsPassesAndFiltersThem() {
        openList();
        assertEquals("Hostel Gate Pass", activity.getTitleText());
        // Two passes fall in the range, and row 0 is the one of the 15th.
        List<List<String>> rows = rows(list, 2);
        assertTrue(rows.get(0).contains("15/12/2026 10:00 AM"));
        assertTrue(rows.get(0).containsAll(List.of("Mahesh Patel", "Asha Patel", "Father", "Warden One")));
        assertTrue(rows.get(1).containsAll(List.of("Arun Shah", "SU-2", "Uncle")));
        // from the 14th: the pass of the 13th is left out
        applyDates(screen.getView(), list, "14/12/2026", "31/12/2099");
        // Only one row remains under the narrower range.
        rows = rows(list, 1);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("Mahesh Patel"));

        // another hostel
        click(screen.getView().findViewById(R.id.cvFilter));
        // Found by a view that only the hostel filter has, so an older dialog is not picked up.
        Dialog filter = dialogWith(R.id.acsEntryModeStatus);
        Spinner hostels = filter.findViewById(R.id.acsHostel);
        assertEquals(View.VISIBLE, filter.findViewById(R.id.rlHostel).getVisibility());
        assertEquals(View.VISIBLE, filter.findViewById(R.id.rlRoomNumber).getVisibility());
        // Position 1 picks the second hostel, and idle lets the selection listener run before
        // Apply is pressed.
        hostels.setSelection(1);
        idle();
        click(filter.findViewById(R.id.acbApply));
        // The list reloads when the request returns, so the test waits for the other hostel's pass
        // to appear.
        waitUntil(() -> rows(list, 1).get(0).contains("Nisha Rao"));
        rows = rows(list, 1);
        // A pass that has come back shows both times joined by To.
        assertTrue(rows.get(0).containsAll(List.of("Nisha Rao", "14/12/2026 08:30 AM To 14/12/2026 07:15 PM")));

        // a from date after the to date is refused and the dialog stays
        click(screen.getView().findViewById(R.id.cvFilter));
        // Reuses the dialog found earlier, so the test relies on the filter card showing that same
        // dialog again.
        type(filter.findViewById(R.id.acetFromDate), "20/12/2026");
        type(filter.findViewById(R.id.acetToDate), "10/12/2026");
        click(filter.findViewById(R.id.acbApply));
        // From the 20th to the 10th is refused with a toast.
        assertEquals("Invalid From Date", toast());
        assertTrue(filter.isShowing());

        // a student by QR code, then by search
        View idField = filter.findViewById(R.id.acetIdNoStudent);
        // The scanner's result arrives under the qrcodeVisitor key and fills the student id field.
        scan(filter.findViewById(R.id.acibScanStudent), "qrcodeVisitor", "S002");
        assertEquals("S002", text(idField));
        click(filter.findViewById(R.id.acibSearchStudent));
        // The student search dialog is told apart by its class-division spinner.
        Dialog search = dialogWith(R.id.acsClassDivision);
        type(search.findViewById(R.id.acetFirstName), "a");
        click(search.findViewById(R.id.acbSearch));
        RecyclerView found = search.findViewById(R.id.rvStudentSearch);
        // The name "a" matches two students, and each row lists id, name and class-division.
        assertEquals(List.of("S001", "Asha Patel", "5-A"), rows(found, 2).get(0));
        // The row is a fresh holder bound by the list's own adapter, so its click listener is the
        // one that adapter sets.
        click(rowViews(found, 2).get(0));
        assertEquals("S001", text(idField));
        assertTrue(!search.isShowing());
    }

    /**
     * Marks the first pass in through two alerts, then cancels deleting the second pass once and
     * confirms it the second time.
     */
    @Test
    public void marksAPassInAndDeletesAnother() {
        openList();
        List<View> rows = rowViews(list, 2);
        // The In action is visible before marking and gone after.
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.txtIn).getVisibility());
        click(rows.get(0).findViewById(R.id.txtIn));
        press(alert("Are you sure want to In?"), DialogInterface.BUTTON_POSITIVE);
        press(alert("In time updated"), DialogInterface.BUTTON_POSITIVE);
        // Once the pass is marked in, the time text gains a To part; rows are bound again on each
        // poll to see the reload.
        waitUntil(() -> text(rowViews(list, 2).get(0).findViewById(R.id.txtTime)).contains(" To "));
        View passedIn = rowViews(list, 2).get(0);
        assertEquals(View.GONE, passedIn.findViewById(R.id.txtIn).getVisibility());
        // The in time carries today's date, so the expected text is built from the clock in
        // dd/MM/yyyy form.
        assertTrue(text(passedIn.findViewById(R.id.txtTime)).startsWith("15/12/2026 10:00 AM To " + new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date())));

        click(rowViews(list, 2).get(1).findViewById(R.id.acivDelete));
        press(alert("Are you sure want to delete?"), DialogInterface.BUTTON_NEGATIVE);
        // Pressing the negative button must leave both passes in place.
        assertEquals(2, list.getAdapter().getItemCount());
        click(rowViews(list, 2).get(1).findViewById(R.id.acivDelete));
        press(alert("Are you sure want to delete?"), DialogInterface.BUTTON_POSITIVE);
        press(alert("Gate pass deleted"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(rows(list, 1).get(0).contains("Mahesh Patel"));
    }

    /**
     * Month is zero-based as in DatePickerDialog, so 1 is February and 3 is April.
     */
    private static void pickDate(View field, int year, int month, int day) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Each save first waits out the previous snackbar, so that successive validation messages are
     * each seen.
     */
    private void save(AddHostelGatePassFragment form, String message) {
        tapForSnackbar(form.getView().findViewById(R.id.actvSave), message);
    }

    /**
     * Walks the add form's checks in the order the form applies them, filling one field each time
     * until the save goes through.
     */
    @Test
    public void createsAPassOnlyWhenItsFieldsAreRight() {
        openList();
        // Waits for the two passes first, so that a later count of three means exactly one pass
        // was added.
        rows(list, 2);
        click(screen.getView().findViewById(R.id.ivAdd));
        AddHostelGatePassFragment form = waitForScreen(AddHostelGatePassFragment.class);
        View v = form.getView();
        Spinner reasons = v.findViewById(R.id.acsGatePassReason);
        // Waits until the three reasons have loaded into the spinner.
        waitUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, v.findViewById(R.id.rlHostel).getVisibility());
        save(form, "Please enter id number");

        // the student by QR code: the first hit of a search by that id, then the parents
        scan(v.findViewById(R.id.acibScanStudent), "qrcodeVisitor", "S001");
        // The visitor name is filled from the student's father once the lookups answer.
        waitUntil(() -> "Mahesh Patel".equals(text(v.findViewById(R.id.acetVisitorName))));
        assertEquals("Asha Patel", text(v.findViewById(R.id.actvStudentName)));
        assertEquals("Father", ((Spinner) v.findViewById(R.id.acsRelationship)).getSelectedItem());
        ((Spinner) v.findViewById(R.id.acsRelationship)).setSelection(0);
        idle();
        save(form, "Please select relationship");
        // Choosing the mother card fills her name and mobile number.
        click(v.findViewById(R.id.llMother));
        assertEquals("Rita Patel", text(v.findViewById(R.id.acetVisitorName)));
        type(v.findViewById(R.id.acetVisitorName), "");
        save(form, "Please enter visitor name");
        type(v.findViewById(R.id.acetVisitorName), "Rita Patel");
        assertEquals("9000000002", text(v.findViewById(R.id.acetVisitorMobile)));
        type(v.findViewById(R.id.acetVisitorMobile), "");
        save(form, "Please enter visitor number");
        type(v.findViewById(R.id.acetVisitorMobile), "9000000002");
        save(form, "Please select gate pass reason");
        reasons.setSelection(2);
        idle();
        save(form, "Please enter remark");
        type(v.findViewById(R.id.acetRemark), "Family function");

        // the pickers write dd/MM/yyyy and hh:mm a
        ((TextView) v.findViewById(R.id.actvOutDate)).setText("02/04/2027");
        ((TextView) v.findViewById(R.id.actvVisitDate)).setText("01/04/2027");
        save(form, "Please select valid dates");
        ((TextView) v.findViewById(R.id.actvOutDate)).setText("01/04/2027");
        ((TextView) v.findViewById(R.id.actvOutTime)).setText("10:00 AM");
        ((TextView) v.findViewById(R.id.actvVisitTime)).setText("09:30 AM");
        // On the same date, coming back at 09:30 AM after going out at 10:00 AM fails the time
        // check.
        save(form, "Please select valid times");
        // the visit date can't be picked before the out date
        ((TextView) v.findViewById(R.id.actvOutDate)).setText("12/03/2027");
        // 20 February 2027 lies before the 12 March out date, so the pick is refused with a toast.
        pickDate(v.findViewById(R.id.rlVisitDate), 2027, 1, 20);
        assertEquals("Cannot select past time", toast());
        // 1 April 2027 is after the out date and is written as 01/04/2027.
        pickDate(v.findViewById(R.id.rlVisitDate), 2027, 3, 1);
        assertEquals("01/04/2027", text(v.findViewById(R.id.actvVisitDate)));
        // With every check passing, the save shows an alert and not a snackbar.
        click(v.findViewById(R.id.actvSave));
        press(alert("Gate pass saved"), DialogInterface.BUTTON_POSITIVE);

        waitForScreen(HostelGatePassFragment.class);
        // The new pass is the third row, shown with the out date and out time.
        List<String> created = rows(list, 3).get(2);
        assertTrue(created.containsAll(List.of("Rita Patel", "Mother", "12/03/2027 10:00 AM", "Warden One")));
    }

    /**
     * Edits a pass of the second hostel, so the form must load that pass's hostel and its reasons,
     * not the defaults.
     */
    @Test
    public void editsAPassOfAnotherHostel() {
        openList();
        rows(list, 2);
        click(screen.getView().findViewById(R.id.cvFilter));
        Dialog filter = dialogWith(R.id.acsEntryModeStatus);
        ((Spinner) filter.findViewById(R.id.acsHostel)).setSelection(1);
        idle();
        click(filter.findViewById(R.id.acbApply));
        // Only one row shows for that hostel, and its edit action opens the form for that pass.
        click(rowViews(list, 1).get(0).findViewById(R.id.acivEdit));
        EditHostelGatePassFragment form = waitForScreen(EditHostelGatePassFragment.class);
        View v = form.getView();
        // the pass's own hostel, its reasons and its relation come back
        Spinner reasons = v.findViewById(R.id.acsGatePassReason);
        // Reason 2 is selected only after the reasons load, so the wait covers both the count and
        // the selection.
        waitUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 3 && reasons.getSelectedItemPosition() == 2);
        assertEquals("Outing", reasons.getSelectedItem());
        assertEquals("Girls Hostel", ((Spinner) v.findViewById(R.id.acsHostel)).getSelectedItem());
        assertEquals("S003", text(v.findViewById(R.id.acetIdNoStudent)));
        // The relationship Other comes with its free-text relation, here Aunt.
        assertEquals("Other", ((Spinner) v.findViewById(R.id.acsRelationship)).getSelectedItem());
        assertEquals("Aunt", text(v.findViewById(R.id.acetRelation)));
        assertEquals("14/12/2026", text(v.findViewById(R.id.actvOutDate)));
        assertEquals("08:30 AM", text(v.findViewById(R.id.actvOutTime)));
        assertEquals("07:15 PM", text(v.findViewById(R.id.actvVisitTime)));
        // each division answer asks for the reasons again: let those answers come before leaving
        waitForRequests();
        type(v.findViewById(R.id.acetVisitorName), "Latha K Rao");
        // same day, back at 07:15 PM after leaving at 08:30 AM
        click(v.findViewById(R.id.actvSave));
        press(alert("Gate pass saved"), DialogInterface.BUTTON_POSITIVE);

        waitForScreen(HostelGatePassFragment.class);
        // The list reloads after the screen returns, and the edited name shows once it does.
        waitUntil(() -> rows(list, 1).get(0).contains("Latha K Rao"));
        assertTrue(rows(list, 1).get(0).containsAll(List.of("Latha K Rao", "Aunt", "Nisha Rao")));
    }
}
