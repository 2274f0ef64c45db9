package com.obtanor.obtanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.viewpager.widget.ViewPager;

import com.obtanor.obtanor.Fragments.DashBoard.DashBoardMainFragment;
import com.obtanor.obtanor.response.Get_Host_URL_Response_Table;
import com.obtanor.obtanor.response.Get_Host_URL_Response_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends AppTestBase {

    @Test
    public void configurationSetsTheOrgSettingsAndStoresTheNewHost() {
        start("home/home.json");
        assertTrue(waitUntil(() -> VidyalayaApplication.configurationCall));
        assertTrue(VidyalayaApplication.IsShowExemptionAmountMobileSide);
        assertEquals(2.5, VidyalayaApplication.IsCircularAttachmentSizeValidation, 0);
        assertEquals(30, VidyalayaApplication.IsOnlineFeePayTransactionDelayTime);
        assertEquals("Zoom", VidyalayaApplication.ONLINEMEETINGPRODIVER);
        assertFalse("another org group's setting", VidyalayaApplication.IsFreeApp);
        assertEquals("Home", activity.getTitleText());
        ViewPager pager = DashBoardMainFragment.viewPager;
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // Security.IsHostURLChangeRequired: getLatestOrgId stores the org group's host without its
        // trailing slash, as the current one
        assertTrue(waitUntil(() -> "http://127.0.0.1:9/erp".equals(new Select().from(Get_Host_URL_Response_Table.class)
                .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq("7")).querySingle().getApihosturl())));
        assertTrue(new Select().from(Get_Host_URL_Response_Table.class)
                .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq("7")).querySingle().isCurrentUser());
    }

    @Test
    public void offlineHomeAsksForAConnection() {
        serve("home/home.json");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        controller = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        assertEquals("Please check your internet connection", snackbarText());
        assertFalse(VidyalayaApplication.configurationCall);
        assertNull(DashBoardMainFragment.viewPager.getAdapter());
    }
}
