/*
 * Tests five home screens, each opened as a user does: from the drawer, from a tile id, or by
 * pushing a fragment. Each screen's text is then checked against the "screens.json" fixture served
 * by the test server, and often its title bar too. The video and form rows are followed into the
 * activity each tap starts; for forms, a resolver is registered first, because a row without a
 * browser only reports an invalid path. The last test makes both lists' answers carry StatusCode 0
 * to show their empty states, then repeats the visits offline.
 */
package com.obtanor.obtanor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.AboutUsFragment;
import com.obtanor.obtanor.Fragments.DataSearchFragment;
import com.obtanor.obtanor.Fragments.DigitalForm.DigitalFormEmployeeFragment;
import com.obtanor.obtanor.Fragments.Login.MoreStudentInfoDetailFragment;
import com.obtanor.obtanor.Fragments.video.VideoFragmentNew;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.YoutubePlayerActivityNew;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** About Us, Data Search, a student-info section, Videos and Digital Forms, opened as a user does. */
public class HomeScreensTest extends HomeTestBase {

    @Test
    public void aboutUsShowsTheOrgHostsPageAndTheVersion() {
        startHome("screens.json");
        activity.openFromDrawer("About Us");
        AboutUsFragment about = waitForScreen(AboutUsFragment.class);
        idle();

        WebView page = about.getView().findViewById(R.id.webViewContactUs);
        // The page address joins the server url and a backslash path as written, while the server
        // itself serves the same page on the forward-slash path.
        assertEquals(server.url() + "\\ContentTemplates\\Brand\\AboutUs.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(get("/ContentTemplates/Brand/AboutUs.html").contains("About our school"));
        // The version line is one of the screen's texts, written in brackets after "Version:".
        assertTrue(texts(about.getView()).contains("( Version: 5.3.22 )"));
        assertEquals("About Us", activity.getTitleText());
    }

    @Test
    public void dataSearchShowsTheTilesOfTheUsersModulesInTheirOrder() {
        startHome("screens.json");
        activity.openFromDrawer("Data Search");
        DataSearchFragment search = waitForScreen(DataSearchFragment.class);
        idle();

        // the user has modules 20086 and 20561 (in that order), not 20555 nor 20094
        assertEquals(List.of("Circular Search", "Classwork / Homework Search"), texts(search.getView()));
        assertEquals("Data Search", activity.getTitleText());
    }

    @Test
    public void studentInfoSectionShowsHeadersValuesDashesAndPhotos() {
        startHome("screens.json");
        MoreStudentInfoDetailFragment section = new MoreStudentInfoDetailFragment();
        // The first argument becomes the title bar text, as asserted below.
        section.setArguments("Father Details", 3);
        activity.pushFragmentDontIgnoreCurrent(section, 3);
        waitForScreen(MoreStudentInfoDetailFragment.class);
        idle();

        RecyclerView list = section.getView().findViewById(R.id.rv_moreStuDetail);
        // The section has a header row, then name and occupation rows, and the occupation row
        // shows "-" as its value.
        assertEquals(List.of("Father Contact Details", "Name", "Ramesh Rao", "Occupation", "-"), texts(list));
        // The fourth row holds the parent photo, which must be visible and have an image set.
        View photoRow = list.getChildAt(3).findViewById(R.id.llParentPhoto);
        assertEquals(View.VISIBLE, photoRow.getVisibility());
        assertNotNull(((ImageView) photoRow.findViewById(R.id.iv_parentPhoto)).getDrawable());
        assertEquals("Father Details", activity.getTitleText());

        MoreStudentInfoDetailFragment none = new MoreStudentInfoDetailFragment();
        none.setArguments("Sibling Details", 5);
        activity.pushFragmentDontIgnoreCurrent(none, 3);
        // Only the view's creation is awaited; the no-data panel must already be visible once it
        // exists.
        waitUntil(() -> none.getView() != null);
        assertEquals(View.VISIBLE, none.getView().findViewById(R.id.llNoDataFound).getVisibility());
    }

    @Test
    public void videosAreListedAndATapPlaysTheVideo() {
        startHome("screens.json");
        VideoFragmentNew videos = openTile("30228", VideoFragmentNew.class);
        RecyclerView list = videos.getView().findViewById(R.id.rvVideo);
        // The adapter is awaited as well as the child count, since the list gets its adapter only
        // after the answer is handled.
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 2));
        assertEquals(List.of("Annual Day 2026", "Science Fair"), texts(list));
        assertEquals("Videos", activity.getTitleText());

        // Only the card inside the row is tapped, and the tap must start the player activity with
        // the video's id as the "VideoId" extra.
        list.getChildAt(0).findViewById(R.id.cvVideo).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayerActivityNew.class.getName(), started.getComponent().getClassName());
        assertEquals("vid001", started.getStringExtra("VideoId"));

        // The player is built from the exact intent the tap started, so it sees the same extras.
        YoutubePlayerActivityNew player = Robolectric.buildActivity(YoutubePlayerActivityNew.class, started).setup().get();
        WebView playerPage = player.findViewById(R.id.wvPlayer);
        // The embed address is built from the server url, the id and autoplay=1, so the test
        // server stands behind the player page.
        assertEquals(server.url() + "/embed/vid001?autoplay=1", shadowOf(playerPage).getLastLoadedUrl());
        assertTrue(get("/embed/vid001").contains("player"));
    }

    @Test
    public void digitalFormsAreListedAndATapOpensTheFormPage() {
        startHome("screens.json");
        DigitalFormEmployeeFragment forms = openTile("31005", DigitalFormEmployeeFragment.class);
        RecyclerView list = forms.getView().findViewById(R.id.rv_DigitalFormList);
        assertTrue(waitUntil(() -> list.getChildCount() == 1));
        // A form row shows its name, code, office and date.
        assertEquals(List.of("Staff feedback", "DF-71", "HR Office", "01/12/2026"), texts(list));

        // no browser: the row says so
        list.getChildAt(0).performClick();
        idle();
        // With nothing to handle the address, the tap shows a snackbar instead of starting an
        // activity.
        assertEquals("Path is not valid !!", snackbarText());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // The address carries the form, employee, user, org group, org and batch ids, and ScreenId
        // equals the tile id opened above.
        String expected = server.url() + "/Pages/Hrm/Employee/MMyDigitalForm.aspx?DigitalFormId=71&EmployeeId=701&UserId=501"
                + "&OrgGroupId=10&OrgId=11&BatchId=21&ScreenId=31005";
        // The browser is registered for this exact Uri, so any difference in one parameter leaves
        // the tap without a handler and the check below fails.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(expected)), browser);
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected, opened.getDataString());
    }

    @Test
    public void videosAndFormsShowNoDataWhenRefusedAndSayWhenOffline() {
        startHome("screens.json");
        reserve(json -> {
            // StatusCode 0 in both answers makes each screen treat its list as refused.
            json.getAsJsonObject("paths").getAsJsonObject("/api/getYoutubeVideo").getAsJsonObject("answer").addProperty("StatusCode", 0);
            json.getAsJsonObject("paths").getAsJsonObject("/api/getEmployeeDigitalFormList").getAsJsonObject("answer").addProperty("StatusCode", 0);
        });
        VideoFragmentNew videos = openTile("17", VideoFragmentNew.class);
        // On a refused answer the no-data panel shows and the video list is hidden.
        assertTrue(waitUntil(() -> videos.getView().findViewById(R.id.llNoDataFound).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, videos.getView().findViewById(R.id.rvVideo).getVisibility());
        activity.onBackPressed();
        DigitalFormEmployeeFragment forms = openTile("31005", DigitalFormEmployeeFragment.class);
        assertTrue(waitUntil(() -> forms.getView().findViewById(R.id.llNoDataFound).getVisibility() == View.VISIBLE));
        activity.onBackPressed();

        // Offline, each screen is opened in turn and shows the connection snackbar, with Back and
        // an idle between them so each snackbar belongs to its own screen.
        goOffline();
        openTile("17", VideoFragmentNew.class);
        idle();
        assertEquals("Please check your internet connection", snackbarText());
        activity.onBackPressed();
        idle();
        openTile("31005", DigitalFormEmployeeFragment.class);
        idle();
        assertEquals("Please check your internet connection", snackbarText());
    }
}
