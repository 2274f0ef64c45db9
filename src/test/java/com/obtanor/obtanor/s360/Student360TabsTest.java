/*
 * Each tab of the Student 360 view is opened for the first search match, and its lists are checked
 * against the server data. The checks cover assessment with its two drill-down screens, attendance
 * by type, and the activity, fee, library, alert and performance tabs. openAsha gives the view
 * with its first tab shown, and openTab taps a tab button and waits for its fragment in the view's
 * frame. filled then waits until the tab's request has filled a list before rowTexts reads a row.
 * Some tabs swap their list in place, by spinner, label or channel, and the same list is checked
 * after each swap.
 */
package com.obtanor.obtanor.s360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.student360view.Activity360Fragment;
import com.obtanor.obtanor.Fragments.student360view.Alert360Fragment;
import com.obtanor.obtanor.Fragments.student360view.Assessment360DetailFragment;
import com.obtanor.obtanor.Fragments.student360view.Assessment360ExamDetailFragment;
import com.obtanor.obtanor.Fragments.student360view.Assessment360Fragment;
import com.obtanor.obtanor.Fragments.student360view.Attendance360Fragment;
import com.obtanor.obtanor.Fragments.student360view.Fee360Fragment;
import com.obtanor.obtanor.Fragments.student360view.Library360Fragment;
import com.obtanor.obtanor.Fragments.student360view.Performance360Fragment;
import com.obtanor.obtanor.Fragments.student360view.Student360Fragment;
import com.obtanor.obtanor.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Student360TabsTest extends S360TestBase {

    /** Whether the fee tab's Fees, Receipts and Cancelled labels are bold. */
    static List<Boolean> boldLabels(Fee360Fragment fees) {
        List<Boolean> bold = new ArrayList<>();
        for (int id : new int[] {R.id.actvFeeDetail, R.id.actvReceiptDetail, R.id.actvCancelReceipt}) {
            Typeface typeface = ((TextView) fees.getView().findViewById(id)).getTypeface();
            // A null typeface counts as not bold; otherwise the BOLD bit of its style decides, so
            // a bold-italic label also counts.
            bold.add(typeface != null && (typeface.getStyle() & Typeface.BOLD) != 0);
        }
        return bold;
    }

    @Test
    public void assessmentListsTheExamsAndDrillsIntoSubjectsAndTests() {
        Student360Fragment student = openAsha();
        Assessment360Fragment assessment = openTab(student, R.id.btnAssessment, Assessment360Fragment.class);
        RecyclerView exams = filled(assessment, R.id.rvAssessmentList);
        // Labels and values are separate strings in row order, so the first exam row holds sixteen
        // entries.
        assertEquals(Arrays.asList("Term 1", "Pass", "Year: ", "2025-26", "Total: ", "500", "Obtained: ", "412",
                "Percentage: ", "82.40", "Percentile: ", "91", "Grade: ", "A", "Rank: ", "3"), rowTexts(exams, 0));
        // A missing grade is expected to show as a dash.
        assertEquals("-", texts(row(exams, 1).findViewById(R.id.actvGrade)).get(0));
        assertEquals(View.GONE, row(exams, 2).findViewById(R.id.actvStatus).getVisibility()); // "Absent": no chip
        // For the absent exam the status chip is gone and the blank view takes its place.
        assertEquals(View.VISIBLE, row(exams, 2).findViewById(R.id.actvBlank).getVisibility());

        // Clicking the whole row opens the subject marks, while clicking the exam name further
        // down opens the test-level detail, so one row leads to two screens.
        row(exams, 0).performClick();
        Assessment360DetailFragment subjects = waitForScreen(Assessment360DetailFragment.class);
        RecyclerView marks = filled(subjects, R.id.rvAssessmentDetails);
        assertEquals(Arrays.asList("Maths", "Maximum: ", "100", "Minimum: ", "35", "Obtained: ", "88"), rowTexts(marks, 0));
        // The second subject carries Grace and Remark lines that the first row lacks, so those
        // lines are expected to vary per row.
        assertEquals(Arrays.asList("Science", "Maximum: ", "50", "Minimum: ", "18", "Obtained: ", "40", "Grace: ", "2.00",
                "Remark: ", "Good"), rowTexts(marks, 1));

        // Going back and idling restores the assessment list, so the exams reference still points
        // at a live list for the next click.
        activity.onBackPressed();
        idle();
        row(exams, 0).findViewById(R.id.actvExamName).performClick();
        Assessment360ExamDetailFragment tests = waitForScreen(Assessment360ExamDetailFragment.class);
        assertEquals(Arrays.asList("Maths", "Test: ", "Written", "Obtained: ", "88", "Maximum: ", "100"),
                rowTexts(filled(tests, R.id.rvAssessmentDetails), 0));
    }

    @Test
    public void attendanceShowsMonthsOrSubjectsByType() {
        Student360Fragment student = openAsha();
        Attendance360Fragment attendance = openTab(student, R.id.btnAttendance, Attendance360Fragment.class);
        Spinner types = attendance.getView().findViewById(R.id.acsAttendanceType);
        // Both attendance types must be in the spinner before the month list is read; the first
        // type drives that first list.
        assertTrue(waitUntil(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2));
        RecyclerView months = filled(attendance, R.id.rvAttendanceList);
        // Average presence 90.91 matches 20 present of 22 counted, as a percentage with two
        // decimals.
        assertEquals(Arrays.asList("June, 2025", "Attendance count: ", "22", "Present: ", "20", "Absent: ", "2",
                "Average presence: ", "90.91", "Absent on: ", "12/06/2025"), rowTexts(months, 0));
        // The second month's absent date is expected as a dash.
        assertEquals("-", texts(row(months, 1).findViewById(R.id.actvAbsentDate)).get(0));

        types.setSelection(1); // "Subject", type 5
        // The same RecyclerView is refilled in place, so waiting for a count of one shows the
        // subject answer arrived.
        assertTrue(waitUntil(() -> months.getAdapter().getItemCount() == 1));
        assertEquals(Arrays.asList("Maths", "Present: ", "40", "Absent: ", "2"), rowTexts(months, 0));
    }

    @Test
    public void activityFeeLibraryAlertAndPerformanceTabsShowTheirLists() {
        Student360Fragment student = openAsha();
        Activity360Fragment activities = openTab(student, R.id.btnActivity, Activity360Fragment.class);
        assertEquals(Arrays.asList("Science Fair", "From: ", "01/07/2025", "To: ", "03/07/2025", "Remark: ", "Second prize"),
                rowTexts(filled(activities, R.id.rvActivity), 0));
        // The activity tab also has a behaviour section, whose no-data panel is expected visible
        // alongside the filled activity list.
        assertTrue(waitUntil(() -> visibility(activities, R.id.llNoDataFoundBehaviour) == View.VISIBLE));

        Fee360Fragment fees = openTab(student, R.id.btnFee, Fee360Fragment.class);
        RecyclerView feeRows = filled(fees, R.id.rvFeesDetail);
        // The last label has an empty value, which still counts as its own entry.
        assertEquals(Arrays.asList("Tuition Q1", "Paid", "From: ", "01/04/2025", "To: ", "30/06/2025", "Total: ", "15000",
                "Paid: ", "15000", "Pending: ", "0", "Additional: ", "0", "Exemption: ", "0", "Not applicable: ", ""), rowTexts(feeRows, 0));
        // Tapping a label swaps the shown section and bolds only that label; boldLabels reads them
        // in Fees, Receipts, Cancelled order.
        fees.getView().findViewById(R.id.actvReceiptDetail).performClick();
        assertEquals(Arrays.asList(false, true, false), boldLabels(fees)); // only the tapped label
        assertEquals(View.GONE, visibility(fees, R.id.rlFeesDetail));
        assertEquals(View.VISIBLE, visibility(fees, R.id.rlReceiptDetail));
        assertEquals(Arrays.asList("R-1001", "Date: ", "05/04/2025", "Receipt book: ", "Main", "Pay type: ", "Cheque", "Bank: ", "SBI",
                "Cheque no: ", "123456", "Amount: ", "15000", "Fee: ", "Tuition Q1"), rowTexts(filled(fees, R.id.rvReceiptDetail), 0));
        fees.getView().findViewById(R.id.actvCancelReceipt).performClick();
        assertEquals(Arrays.asList(false, false, true), boldLabels(fees));
        assertEquals(View.VISIBLE, visibility(fees, R.id.rlCancelReceipt));
        // The cancelled section has no rows, so its no-data panel shows.
        assertEquals(View.VISIBLE, visibility(fees, R.id.llNoDataFoundCancel));

        Library360Fragment library = openTab(student, R.id.btnLibrary, Library360Fragment.class);
        assertEquals(Arrays.asList("Wings of Fire", "Library: ", "Main Library", "Code: ", "B-221", "Status: ", "Issued",
                "Issued: ", "01/07/2025", "Due: ", "15/07/2025"), rowTexts(filled(library, R.id.rvLibraryList), 0));

        Alert360Fragment alerts = openTab(student, R.id.btnAlert, Alert360Fragment.class);
        RecyclerView alertRows = filled(alerts, R.id.rvAlertList);
        assertEquals(1, alertRows.getAdapter().getItemCount()); // SMS first
        assertEquals("Absent today", rowTexts(alertRows, 0).get(0));
        // Each channel tap refills the same list, so the email rows are read through the same
        // alertRows reference.
        alerts.getView().findViewById(R.id.llEmail).performClick();
        assertEquals("Fee due", rowTexts(alertRows, 0).get(0));
        alerts.getView().findViewById(R.id.llWhatsApp).performClick();
        // The WhatsApp channel has no alerts, shown by the no-data panel.
        assertEquals(View.VISIBLE, visibility(alerts, R.id.llNoDataFound));

        Performance360Fragment performance = openTab(student, R.id.btnPerformance, Performance360Fragment.class);
        assertEquals(Arrays.asList("Term 1", "Year: ", "2025-26", "Percentage: ", "82.40", "Rank: ", "3", "Result: ", "Pass"),
                rowTexts(filled(performance, R.id.rvPerformance), 0));
    }
}
