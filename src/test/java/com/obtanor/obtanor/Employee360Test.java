package com.obtanor.obtanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.employee360view.Employee360Fragment;
import com.obtanor.obtanor.Fragments.employee360view.Employee360SearchFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class Employee360Test extends AppTestBase {

    private Employee360SearchFragment search;

    static <T extends View> T find(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    static void tap(View view) {
        assertTrue(view.performClick());
        idle();
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) find(fragment, id)).getText().toString();
    }

    private void openSearch() {
        start("e360/e360.json");
        activity.openFromDrawer("Employee 360");
        search = waitForScreen(Employee360SearchFragment.class);
        assertEquals("Employee 360 Search", activity.getTitleText());
    }

    private void searchFor(String text) {
        ((EditText) find(search, R.id.edtSearch)).setText(text);
        tap(find(search, R.id.btnSearch));
    }

    private RecyclerView results() {
        return find(search, R.id.rvSearchedEmployees);
    }

    /** Searches "ravi" and opens the first employee's 360 view. */
    private Employee360Fragment openEmployee() {
        openSearch();
        searchFor("ravi");
        assertTrue(waitUntil(() -> results().getChildCount() == 2));
        tap(results().getChildAt(0));
        return waitForScreen(Employee360Fragment.class);
    }

    @Test
    public void searchByTextListsTheEmployeesFound() {
        openSearch();
        searchFor("ravi");
        assertTrue(waitUntil(() -> results().getChildCount() == 2));
        assertTrue(texts(results().getChildAt(0)).containsAll(java.util.Arrays.asList("Ravi Kumar", "Active", "EMP001", "Science", "Obtanor School")));
        assertTrue(texts(results().getChildAt(1)).containsAll(java.util.Arrays.asList("Ravi Shah", "Left", "EMP002", "Maths")));
        TextView status = results().getChildAt(1).findViewById(R.id.actvStatus);
        assertEquals(activity.getColor(R.color.color_offline), status.getCurrentTextColor());
        assertEquals(View.GONE, find(search, R.id.llSearch).getVisibility());
        assertEquals(View.GONE, find(search, R.id.llScan).getVisibility());
    }

    @Test
    public void searchRefusesAnEmptyTextAndShowsNoDataWhenNothingMatches() {
        openSearch();
        searchFor("");
        assertEquals("Please type something for search...", snackbarText());
        assertNull(results().getAdapter());

        searchFor("nobody");
        assertTrue(waitUntil(() -> find(search, R.id.llNoDataFound).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, results().getVisibility());
        assertEquals(View.VISIBLE, find(search, R.id.llSearch).getVisibility());
    }

    @Test
    public void scanningAQrCodeSearchesItsText() {
        openSearch();
        // without the camera permission the tap only asks for it
        tap(find(search, R.id.btnScan));
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(find(search, R.id.btnScan));
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QRCodeScannerActivity.class.getName(), scan.getComponent().getClassName());
        assertTrue(scan.getBooleanExtra("isVisitor", false));

        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qrcodeVisitor", "EMP001"));
        assertTrue(waitUntil(() -> results().getChildCount() == 1));
        assertTrue(texts(results().getChildAt(0)).contains("Ravi Kumar"));
    }
}
