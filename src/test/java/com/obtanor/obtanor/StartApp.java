/*
 * Both WebApiClient URLs point at the local server before the activity is built, so every request
 * reaches it; the test then waits for configuration and the dashboard list before printing the
 * tabs, tiles and drawer items.
 */
package com.obtanor.obtanor;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obtanor.obtanor.api.WebApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import stubserver.StubServer;

/**
 * The README's start (not part of the test run): serves stubs/server/sample.json on the port of
 * the setting "obtanor.port" (8080 when unset), signs in as the sample user, opens MainActivity
 * under Robolectric and prints what Home shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        File data = new File("stubs/server/sample.json");
        // Integer.getInteger reads a system property, not an environment variable.
        server = StubServer.start(Integer.getInteger("obtanor.port", 8080), data);
        WebApiClient.BASE_URL = server.url();
        WebApiClient.YOUTUBE_URL = server.url();
        // Signs in before the activity is built, so it opens on Home instead of the sign-in flow.
        signIn(data, server.url());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitUntil(() -> VidyalayaApplication.configurationCall);
        waitUntil(() -> activity.findViewById(R.id.rvDashboard) != null);

        System.out.println("Stand-in server: " + server.url());
        System.out.println("Title: " + activity.getTitleText());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Marks the selected tab with "(open)".
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab: " + tabs.getTabAt(i).getText() + (tabs.getSelectedTabPosition() == i ? " (open)" : ""));
        }
        RecyclerView tiles = activity.findViewById(R.id.rvDashboard);
        tiles.measure(0, 0);
        // Laid out 4000 tall so every tile is bound before its text is read.
        tiles.layout(0, 0, 1080, 4000);
        System.out.println("Dashboard tiles: " + texts(tiles));
        ListView drawer = activity.findViewById(R.id.lv_drawer);
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            // A comma goes before every item but the first.
            items.append(i == 0 ? "" : ", ").append(drawer.getAdapter().getItem(i));
        }
        System.out.println("Drawer: " + items);
    }
}
