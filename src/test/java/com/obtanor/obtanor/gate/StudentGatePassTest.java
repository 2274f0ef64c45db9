/*
 * Checks the student's own gate pass list from gate/student.json. The list opens empty on the last
 * week, and the filter refuses an empty or reversed range. The November range then shows one pass
 * for each hostel, and the second hostel's pass came back the same day.
 */
package com.obtanor.obtanor.gate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.StudentGatePass.StudentGatePassFragment;
import com.obtanor.obtanor.R;

import org.junit.Test;

import java.util.List;

public class StudentGatePassTest extends GateTestBase {

    @Test
    public void listsMyPassesAndFiltersThemByHostelAndDates() {
        start("gate/student.json");
        openTile("31015");
        StudentGatePassFragment screen = waitForScreen(StudentGatePassFragment.class);
        assertEquals("My Gate Pass", activity.getTitleText());
        RecyclerView list = screen.getView().findViewById(R.id.rvHostelVisitorGatePass);
        // it opens on the last week's passes: the passes are of November 2026
        waitForRequests();
        // Nothing falls in the opening range, so the empty view shows.
        assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.llNoDataFound).getVisibility());

        click(screen.getView().findViewById(R.id.cvFilter));
        Dialog filter = dialogWith(R.id.acsHostel);
        // With the to date cleared and no name given, Apply is refused with a toast.
        type(filter.findViewById(R.id.acetToDate), "");
        click(filter.findViewById(R.id.acbApply));
        assertEquals("Either Name OR From Date and To Date should not be empty", toast());
        type(filter.findViewById(R.id.acetFromDate), "20/11/2026");
        type(filter.findViewById(R.id.acetToDate), "10/11/2026");
        click(filter.findViewById(R.id.acbApply));
        assertEquals("Invalid From Date", toast());
        type(filter.findViewById(R.id.acetFromDate), "01/11/2026");
        type(filter.findViewById(R.id.acetToDate), "30/11/2026");
        click(filter.findViewById(R.id.acbApply));
        // The first hostel holds one pass in November.
        assertTrue(rows(list, 1).get(0).containsAll(List.of("15/11/2026 10:00 AM", "Mahesh Patel", "Asha Patel", "Father")));

        click(screen.getView().findViewById(R.id.cvFilter));
        filter = dialogWith(R.id.acsHostel);
        ((Spinner) filter.findViewById(R.id.acsHostel)).setSelection(1);
        click(filter.findViewById(R.id.acbApply));
        waitUntil(() -> rows(list, 1).get(0).contains("Rita Patel"));
        assertTrue(rows(list, 1).get(0).containsAll(List.of("10/11/2026 11:00 AM To 10/11/2026 04:30 PM", "Rita Patel", "Mother")));
        assertEquals("01/11/2026-30/11/2026", text(screen.getView().findViewById(R.id.txtFromDateToDate)));
    }
}
