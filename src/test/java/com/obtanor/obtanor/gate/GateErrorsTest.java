/*
 * Checks the visitor and hostel gate lists for a user without the add right, on a server that
 * answers 404: a snackbar reports the error, the visitor list shows its empty view, and neither
 * screen shows its add button.
 */
package com.obtanor.obtanor.gate;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.obtanor.obtanor.Fragments.VisitorGetPassFragment;
import com.obtanor.obtanor.Fragments.hostelgatepass.HostelGatePassFragment;
import com.obtanor.obtanor.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class GateErrorsTest extends GateTestBase {

    /** A user without the gate rights, on a server that lacks the gate paths. */
    @Test
    public void listsShowTheFailureAndNoAddWithoutTheRight() {
        start("gate/student.json");
        openTile("20284");
        View visitors = waitForScreen(VisitorGetPassFragment.class).getView();
        assertSnackbar("Server error 404. Please try again");
        assertEquals(View.VISIBLE, visitors.findViewById(R.id.llNoDataFound).getVisibility());
        assertEquals(View.GONE, visitors.findViewById(R.id.rv_visitor_getpass).getVisibility());
        assertEquals(View.GONE, visitors.findViewById(R.id.ivAdd).getVisibility());

        // Lets the first snackbar time out before the next screen opens, so that the second
        // snackbar is not queued behind it.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        openTile("20556");
        View passes = waitForScreen(HostelGatePassFragment.class).getView();
        assertEquals(View.GONE, passes.findViewById(R.id.ivAdd).getVisibility());
        assertSnackbar("Server error 404. Please try again");
    }
}
