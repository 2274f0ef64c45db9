/*
 * Tests of the home screen after start-up: a configuration call sets static flags on
 * VidyalayaApplication and stores a host row in a DBFlow table, and the dashboard's ViewPager
 * shows tiles for the signed-in user's modules. waitForPage finds a page inside
 * DashBoardMainFragment's child fragment manager, because pager pages are never the activity's
 * current fragment. The offline test builds the activity itself after clearing the active network,
 * to check that neither the configuration call nor the pager adapter happens.
 */
package com.obtanor.obtanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtanor.obtanor.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.obtanor.Fragments.DashBoard.DashBoardMainFragment;
import com.obtanor.obtanor.Fragments.Fees.MainFeesFragment;
import com.obtanor.obtanor.response.Get_Host_URL_Response_Table;
import com.obtanor.obtanor.response.Get_Host_URL_Response_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class HomeTest extends AppTestBase {

    @Test
    public void configurationSetsTheOrgSettingsAndStoresTheNewHost() {
        start("home/home.json");
        // The static configurationCall flag turns true once configuration has been applied, so the
        // settings below can be read.
        assertTrue(waitUntil(() -> VidyalayaApplication.configurationCall));
        assertTrue(VidyalayaApplication.IsShowExemptionAmountMobileSide);
        // A delta of 0 demands the exact size limit.
        assertEquals(2.5, VidyalayaApplication.IsCircularAttachmentSizeValidation, 0);
        assertEquals(30, VidyalayaApplication.IsOnlineFeePayTransactionDelayTime);
        assertEquals("Zoom", VidyalayaApplication.ONLINEMEETINGPRODIVER);
        assertFalse("another org group's setting", VidyalayaApplication.IsFreeApp);
        assertEquals("Home", activity.getTitleText());
        ViewPager pager = DashBoardMainFragment.viewPager;
        // Two pages, with the second (index 1) open at start.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // Security.IsHostURLChangeRequired: getLatestOrgId stores the org group's host without its
        // trailing slash, as the current one
        assertTrue(waitUntil(() -> "http://127.0.0.1:9/erp".equals(new Select().from(Get_Host_URL_Response_Table.class)
                .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq("7")).querySingle().getApihosturl())));
        // The same row is also marked as the current user's host.
        assertTrue(new Select().from(Get_Host_URL_Response_Table.class)
                .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq("7")).querySingle().isCurrentUser());
    }

    @Test
    public void homeShowsTheUsersTilesAndATileOpensItsScreen() {
        start("home/home.json");
        DashBoardFragment dashboard = waitForPage(DashBoardFragment.class);
        RecyclerView tiles = dashboard.getView().findViewById(R.id.rvDashboard);
        // The tiles are laid out so their rows are bound before being read.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 2000);
        // his modules that have a screen, each once, in the catalogue's order: not Calendar (no
        // screen here), not another user's Admin Time Table
        assertEquals(Arrays.asList("Employee Attendance", "Fee", "Time Table (Employee)"), texts(tiles));

        // Child 1 is the Fee tile in the order asserted above; back then returns to the home
        // screen with its title.
        tiles.getChildAt(1).performClick();
        waitForScreen(MainFeesFragment.class);
        activity.onBackPressed();
        assertTrue(waitUntil(() -> activity.getCurrentFragment() instanceof DashBoardMainFragment));
        assertEquals("Home", activity.getTitleText());
    }

    private <T extends Fragment> T waitForPage(Class<T> page) {
        // viewPager is a static field, null until home is built, so both it and its adapter must
        // exist first.
        waitUntil(() -> DashBoardMainFragment.viewPager != null && DashBoardMainFragment.viewPager.getAdapter() != null);
        DashBoardMainFragment home = (DashBoardMainFragment) activity.getCurrentFragment();
        // Pages are added to the child manager asynchronously, so the wanted class is polled for.
        waitUntil(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(page::isInstance));
        // If no page of the class appeared, get() throws here, since the result of waitUntil is
        // ignored.
        return page.cast(home.getChildFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get());
    }

    @Test
    public void offlineHomeAsksForAConnection() {
        // Only serves the data; the activity is built below after the network is cleared.
        serve("home/home.json");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app treats the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        controller = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        assertEquals("Please check your internet connection", snackbarText());
        assertFalse(VidyalayaApplication.configurationCall);
        // Offline, the pager is never given an adapter.
        assertNull(DashBoardMainFragment.viewPager.getAdapter());
    }
}
