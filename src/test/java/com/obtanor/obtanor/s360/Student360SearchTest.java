/*
 * Student 360 search is checked by typed text and by QR scan. The tests cover what a result row
 * shows, which controls hide while results are listed, the empty and no-match answers, the
 * camera-permission request before a scan, and row binding when one holder is reused. They run the
 * real search fragment against the data of S360TestBase, reach results through search and
 * searchAndList, and open a student by clicking a row and waiting for Student360Fragment.
 */
package com.obtanor.obtanor.s360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.student360view.Student360Fragment;
import com.obtanor.obtanor.Fragments.student360view.Student360SearchFragment;
import com.obtanor.obtanor.QRCodeScannerActivity;
import com.obtanor.obtanor.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

public class Student360SearchTest extends S360TestBase {

    @Test
    public void searchByTextListsTheStudentsAndOpensOne() {
        Student360SearchFragment screen = openSearch();
        assertEquals("Student 360 Search", activity.getTitleText());
        RecyclerView list = searchAndList(screen, "Asha");
        // Labels and values are separate strings in the order the row's text views are read, so
        // the first row holds ten entries.
        assertEquals(Arrays.asList("Asha Rao", "Active", "Code: ", "STU501", "Class: ", "VII-A", "Roll No: ", "12",
                "Organization: ", "Green Valley School"), rowTexts(list, 0));
        // While results show, the search and scan controls and the empty panel are all expected
        // hidden.
        assertEquals(View.GONE, visibility(screen, R.id.llSearch));
        assertEquals(View.GONE, visibility(screen, R.id.llScan));
        assertEquals(View.GONE, visibility(screen, R.id.llNoDataFound));

        row(list, 0).performClick();
        Student360Fragment student = waitForScreen(Student360Fragment.class);
        assertEquals("Asha Rao", texts(student.getView().findViewById(R.id.actvName)).get(0));
    }

    @Test
    public void searchRefusesEmptyTextAndShowsNoDataForNoMatchOrAFailedStatus() {
        Student360SearchFragment screen = openSearch();
        // An empty query only gets a snackbar, read after idle lets it post.
        search(screen, "");
        idle();
        assertEquals("Please type something for search...", snackbarText());

        // Each of the two queries is expected to end on the no-data panel, with the list hidden
        // and both controls back.
        for (String text : new String[]{"Nobody", "Locked"}) {
            search(screen, text);
            assertTrue(text, waitUntil(() -> visibility(screen, R.id.llNoDataFound) == View.VISIBLE));
            assertEquals(View.GONE, visibility(screen, R.id.rvSearchedStudent));
            assertEquals(View.VISIBLE, visibility(screen, R.id.llSearch));
            assertEquals(View.VISIBLE, visibility(screen, R.id.llScan));
            // Hiding the panel by hand before the next query makes the wait on its visibility
            // prove that the second query showed it again, not the first.
            screen.getView().findViewById(R.id.llNoDataFound).setVisibility(View.GONE);
        }
    }

    @Test
    public void scanSearchesTheScannedCodeAndACancelBringsTheControlsBack() {
        Student360SearchFragment screen = openSearch();
        ShadowActivity shadow = shadowOf(activity);

        // without the camera permission the tap only asks for it
        screen.getView().findViewById(R.id.btnScan).performClick();
        // Robolectric records the permission request as an activity started for result; the
        // assertNull below shows the tap launched nothing else, so no scanner opened.
        Intent asked = shadow.getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertEquals(Manifest.permission.CAMERA, asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        assertNull(shadow.getNextStartedActivityForResult());

        // Once the camera permission is granted, the same tap is expected to start
        // QRCodeScannerActivity with isVisitor set.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.getView().findViewById(R.id.btnScan).performClick();
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals(QRCodeScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertTrue(scan.intent.getBooleanExtra("isVisitor", false));
        // Returning the scanned code under qrcodeVisitor is expected to run the same search as
        // typing it, listing the matching student.
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("qrcodeVisitor", "STU501"));
        RecyclerView list = screen.getView().findViewById(R.id.rvSearchedStudent);
        assertTrue(waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null));
        assertEquals("Asha Rao", rowTexts(list, 0).get(0));
        assertEquals(View.GONE, visibility(screen, R.id.llScan));

        // A cancelled scan returns no data; the controls hidden by the earlier results are
        // expected to come back.
        screen.getView().findViewById(R.id.btnScan).performClick();
        scan = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(View.VISIBLE, visibility(screen, R.id.llSearch));
        assertEquals(View.VISIBLE, visibility(screen, R.id.llScan));
    }

    @Test
    public void aRecycledRowShowsItsOwnStatusAndId() {
        Student360SearchFragment screen = openSearch();
        RecyclerView list = searchAndList(screen, "Rao");
        // One holder is created and bound by hand, first at position 0 and then at 1, to check
        // that binding resets the status chip instead of keeping the earlier row's state.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0); // "Transferred": no status chip
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.cvStatus).getVisibility());
        adapter.bindViewHolder(holder, 1); // "Active"
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.cvStatus).getVisibility());
        assertEquals("Asha Rao", texts(holder.itemView).get(0));
        // Stable ids must differ between rows 0 and 2, so the adapter's ids tell rows apart.
        assertTrue(adapter.hasStableIds());
        assertNotEquals(adapter.getItemId(0), adapter.getItemId(2));

        // Opening row 2 afterwards checks that the click opens the student of that row.
        row(list, 2).performClick();
        Student360Fragment student = waitForScreen(Student360Fragment.class);
        assertEquals("Dev Rao", texts(student.getView().findViewById(R.id.actvName)).get(0));
    }
}
