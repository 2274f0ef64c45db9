package com.obtanor.obtanor.gate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.hostelgatepass.HostelGatePassFragment;
import com.obtanor.obtanor.R;

import org.junit.Test;

import java.util.List;

public class HostelGatePassTest extends GateTestBase {

    private HostelGatePassFragment screen;
    private RecyclerView list;

    private void openList() {
        start("gate/hostel.json");
        openTile("20556");
        screen = waitForScreen(HostelGatePassFragment.class);
        list = screen.getView().findViewById(R.id.rvHostelVisitorGatePass);
    }

    @Test
    public void listsTheHostelsPassesAndFiltersThem() {
        openList();
        assertEquals("Hostel Gate Pass", activity.getTitleText());
        List<List<String>> rows = rows(list, 2);
        assertTrue(rows.get(0).contains("15/12/2026 10:00 AM"));
        assertTrue(rows.get(0).containsAll(List.of("Mahesh Patel", "Asha Patel", "Father", "Warden One")));
        assertTrue(rows.get(1).contains("Dentist") || rows.get(1).contains("Arun Shah"));

        // another hostel
        click(screen.getView().findViewById(R.id.cvFilter));
        Dialog filter = dialogWith(R.id.acsEntryModeStatus);
        Spinner hostels = filter.findViewById(R.id.acsHostel);
        assertEquals(View.VISIBLE, filter.findViewById(R.id.rlHostel).getVisibility());
        assertEquals(View.VISIBLE, filter.findViewById(R.id.rlRoomNumber).getVisibility());
        hostels.setSelection(1);
        idle();
        click(filter.findViewById(R.id.acbApply));
        rows = rows(list, 1);
        assertTrue(rows.get(0).containsAll(List.of("Nisha Rao", "14/12/2026 08:30 AM To 14/12/2026 07:15 PM")));

        // a from date after the to date is refused and the dialog stays
        click(screen.getView().findViewById(R.id.cvFilter));
        type(filter.findViewById(R.id.acetFromDate), "20/12/2026");
        type(filter.findViewById(R.id.acetToDate), "10/12/2026");
        click(filter.findViewById(R.id.acbApply));
        assertEquals("Invalid From Date", toast());
        assertTrue(filter.isShowing());

        // a student by QR code, then by search
        View idField = filter.findViewById(R.id.acetIdNoStudent);
        scan(filter.findViewById(R.id.acibScanStudent), "qrcodeVisitor", "S002");
        assertEquals("S002", text(idField));
        click(filter.findViewById(R.id.acibSearchStudent));
        Dialog search = dialogWith(R.id.acsClassDivision);
        type(search.findViewById(R.id.acetIdNo), "S001");
        click(search.findViewById(R.id.acbSearch));
        RecyclerView found = search.findViewById(R.id.rvStudentSearch);
        assertEquals(List.of("S001", "Asha Patel", "5-A"), rows(found, 1).get(0));
        click(rowViews(found, 1).get(0));
        assertEquals("S001", text(idField));
        assertTrue(!search.isShowing());
    }
}
