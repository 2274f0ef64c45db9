/*
 * Exercises the bus tracking screen of tile 20996. Each test starts on screens.json and may edit
 * the vendor or display-mode records with reserve. It then opens the screen and checks the map
 * marker, the web view or the refusal dialog. The bus is moved by feed, which rewrites the first
 * /vts/live record and restarts the server. feed is followed by run, which advances the main
 * looper's clock so the screen's next poll and its animation happen. The two helpers must be
 * called in that order for a change to show.
 */
package com.obtanor.obtanor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtanor.obtanor.Fragments.DashBoard.DashBoardMainFragment;
import com.obtanor.obtanor.Fragments.VTS.VTSFragment;
import com.obtanor.obtanor.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** Track My Bus: the bus on the map (its trail on and off, its device offline), in a web page, and the refusals. */
public class VtsTest extends HomeTestBase {

    private VTSFragment vts;

    /** Lets the app's clock run on, giving the feed's answers (other threads) time to arrive. */
    private void run(long millis) {
        // Each pass advances the clock by 100 ms, so run(10_000) makes 100 passes. The 2 ms real
        // sleep lets the feed's replies, which arrive on other threads, land between passes.
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                // Restoring the interrupt flag keeps a cancellation visible to the caller instead
                // of swallowing it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Makes the feed give the bus at this place, time and state. */
    private void feed(String status, String time, double latitude) {
        // Only the first record changes. Longitude stays at 73.8567, the value assertAt checks,
        // and the time is appended to a fixed day so only the clock part varies.
        reserve(json -> json.getAsJsonObject("paths").getAsJsonObject("/vts/live").getAsJsonArray("records").set(0, JsonParser.parseString(
                "{\"status\": \"" + status + "\", \"lastUpdate\": \"2026-12-16T" + time + "\", \"speed\": \"40\", \"ignition\": \"true\","
                        + " \"name\": \"Bus 7 - MH12 AB 1234\", \"latitude\": \"" + latitude + "\", \"longitude\": \"73.8567\"}")));
    }

    private String text(int id) {
        return ((TextView) vts.getView().findViewById(id)).getText().toString();
    }

    private static void assertAt(double latitude, LatLng position) {
        // The 1e-6 tolerance absorbs double rounding left by the marker's animated moves.
        assertEquals(latitude, position.latitude, 1e-6);
        assertEquals(73.8567, position.longitude, 1e-6);
    }

    @Test
    public void tracksTheBusOnTheMapWithItsTrailOnAndOffAndItsDeviceOffline() {
        startHome("screens.json");
        vts = openTile("20996", VTSFragment.class);
        // The map and its marker arrive asynchronously, so both a ready map and a first marker are
        // awaited before reading it.
        assertTrue(waitUntil(() -> vts.mMap != null && !vts.mMap.getMarkers().isEmpty()));
        Marker bus = vts.mMap.getMarkers().get(0);
        assertAt(18.5204, bus.getPosition());
        // An online bus uses the moving-bus marker icon.
        assertEquals(R.mipmap.ic_marker_bus_moving, bus.getIcon().getResourceId());
        assertEquals("Bus 7 - MH12 AB 1234", text(R.id.txtBusInfo));
        assertEquals("16-12-2026 06:00:00 PM", text(R.id.txtDateTime));   // 12:30 UTC in India
        // With the default display mode, the map shows and the web view stays hidden.
        assertEquals(View.GONE, vts.getView().findViewById(R.id.webView).getVisibility());
        assertEquals("Track My Bus", activity.getTitleText());

        // trail on: the bus glides to its next place and leaves a line behind
        vts.getView().findViewById(R.id.fabAddOption).performClick();
        assertEquals(View.VISIBLE, vts.getView().findViewById(R.id.llMenuMain).getVisibility());
        vts.getView().findViewById(R.id.pathOrNot).performClick();
        // Toggling the trail stores true in the app's preferences under this key. The default
        // passed is false, so a missing key fails the check.
        assertTrue(activity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).getBoolean("501TrailLinePref", false));
        feed("online", "12:30:10", 18.5304);
        // The first run lets the 10 s poll pick up the new record. The text check confirms it
        // arrived before the second run lets the marker finish its glide.
        run(10_000);   // the next poll
        assertTrue(waitUntil(() -> "16-12-2026 06:00:10 PM".equals(text(R.id.txtDateTime))));
        run(10_000);   // the turn and the 8 s glide
        assertAt(18.5304, bus.getPosition());
        // With the trail on, the move leaves at least one polyline on the map.
        assertFalse(vts.mMap.getPolylines().isEmpty());

        // trail off: the next move takes the line off
        vts.getView().findViewById(R.id.pathOrNot).performClick();
        // Toggling again stores false. The default passed is true, so a missing key still fails
        // the check.
        assertFalse(activity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).getBoolean("501TrailLinePref", true));
        feed("online", "12:30:20", 18.5404);
        run(10_000);
        assertTrue(waitUntil(() -> "16-12-2026 06:00:20 PM".equals(text(R.id.txtDateTime))));
        run(10_000);
        assertAt(18.5404, bus.getPosition());
        // With the trail off, the next move removes every polyline.
        assertTrue(vts.mMap.getPolylines().isEmpty());

        // the bus's device goes offline
        assertEquals(View.GONE, vts.getView().findViewById(R.id.actvDeviceOffline).getVisibility());
        feed("offline", "12:30:30", 18.5404);
        run(10_000);
        // An offline status shows the device-offline label, which stayed hidden while the bus was
        // online.
        assertTrue(waitUntil(() -> vts.getView().findViewById(R.id.actvDeviceOffline).getVisibility() == View.VISIBLE));
    }

    @Test
    public void showsTheVendorsPageInWebMode() {
        startHome("screens.json");
        // Switching the display mode to Web before opening makes the screen load a page instead of
        // the map.
        reserve(json -> json.getAsJsonObject("paths").getAsJsonObject("/api/getTrackMyBus").getAsJsonArray("records").get(0)
                .getAsJsonObject().addProperty("VTSDisplayMode", "Web"));
        vts = openTile("20996", VTSFragment.class);
        WebView page = vts.getView().findViewById(R.id.webView);
        assertTrue(waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null));
        // The page is the feed's address with an Authorization value in the URL fragment, matched
        // exactly. The map panel is hidden.
        assertEquals(server.url() + "/vts/live#Authorization=Basic YnVzOjc=", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, vts.getView().findViewById(R.id.llMap).getVisibility());
    }

    @Test
    public void theVendorSahajTracksTheBusOnTheMapWithTheServersSettingsEvenInWebMode() {
        startHome("screens.json");
        reserve(json -> {
            // Vendor SAHAJ together with Web mode still yields the map with a marker and a hidden
            // web view.
            json.getAsJsonObject("paths").getAsJsonObject("/api/getVTSVender").getAsJsonArray("records").get(0)
                    .getAsJsonObject().addProperty("VTSVendorName", "SAHAJ");
            json.getAsJsonObject("paths").getAsJsonObject("/api/getTrackMyBus").getAsJsonArray("records").get(0)
                    .getAsJsonObject().addProperty("VTSDisplayMode", "Web");
        });
        vts = openTile("20996", VTSFragment.class);
        assertTrue(waitUntil(() -> vts.mMap != null && !vts.mMap.getMarkers().isEmpty()));
        assertAt(18.5204, vts.mMap.getMarkers().get(0).getPosition());
        assertEquals(View.GONE, vts.getView().findViewById(R.id.webView).getVisibility());
    }

    @Test
    public void aRefusedVendorLeavesTheScreenAndOfflineSaysSo() {
        startHome("screens.json");
        // A StatusCode of 0 in the vendor answer makes the screen refuse to load.
        reserve(json -> json.getAsJsonObject("paths").getAsJsonObject("/api/getVTSVender").getAsJsonObject("answer")
                .addProperty("StatusCode", 0));
        vts = openTile("20996", VTSFragment.class);
        // the alert comes after the progress dialog (an AlertDialog too) of the vendor request
        String message = "Problem loading VTS. Please try later or contect to your Administrator";
        assertTrue(waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()))));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the alert returns to the dashboard's main screen.
        assertTrue(waitUntil(() -> activity.getCurrentFragment() instanceof DashBoardMainFragment));

        goOffline();
        // Offline, opening the tile again shows the connection message instead of loading.
        openTile("20996", VTSFragment.class);
        idle();
        assertEquals("Please check your internet connection", snackbarText());
    }
}
