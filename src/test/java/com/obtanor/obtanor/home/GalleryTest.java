/*
 * Tests the gallery reached through home tile "20183": the album grid, an album's photos and
 * full-screen pager, "Download all" into a Downloads folder named after the album, the remark
 * dialog after returning to an album, the permission request, and offline albums. openSportsDay is
 * the shared path into the first album, and read lets waitUntil poll files that may not be written
 * yet. Downloads are checked only after both storage permissions are granted, because without them
 * the tap only asks for permission.
 */
package com.obtanor.obtanor.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.Gallery.FragmentGallery;
import com.obtanor.obtanor.Fragments.Gallery.FragmentGalleryDetail;
import com.obtanor.obtanor.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Gallery: the albums, an album's photos full screen, and saving them. */
public class GalleryTest extends HomeTestBase {

    /**
     * The grid must show two albums, each as its title followed by a number; Sports Day's 2
     * matches the two photos its detail shows.
     */
    private FragmentGalleryDetail openSportsDay() {
        FragmentGallery gallery = openTile("20183", FragmentGallery.class);
        RecyclerView albums = gallery.getView().findViewById(R.id.rv_gallery_grid);
        assertTrue(waitUntil(() -> albums.getChildCount() == 2));
        assertEquals(List.of("Sports Day", "2", "Art Week", "0"), texts(albums));
        albums.getChildAt(0).performClick();
        return waitForScreen(FragmentGalleryDetail.class);
    }

    /**
     * A missing or unreadable file gives null instead of an exception, so a polling condition
     * simply stays false until the file is written.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    @Test
    public void listsAlbumsShowsAnAlbumsPhotosFullScreenAndSavesThem() {
        startHome("screens.json");
        FragmentGalleryDetail album = openSportsDay();
        RecyclerView photos = album.getView().findViewById(R.id.rlGalleryDetail);
        assertTrue(waitUntil(() -> photos.getChildCount() == 2));
        // The album screen shows its title, its remark and the "Download all" control, in that
        // order.
        assertEquals(List.of("Sports Day", "Held on 5 December", "Download all"), texts(album.getView()));
        assertEquals("Gallery", activity.getTitleText());

        // Tapping the second photo opens the activity's full-screen pager at index 1, holding both
        // of the album's photos.
        photos.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, activity.view_pager_full_screen.getVisibility());
        assertEquals(1, activity.view_pager_full_screen.getCurrentItem());
        assertEquals(2, activity.view_pager_full_screen.getAdapter().getCount());
        activity.tv_close.performClick();
        assertEquals(View.GONE, activity.view_pager_full_screen.getVisibility());

        // Both storage permissions are granted before the tap; without them the same tap requests
        // them instead, as the last test shows.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        album.getView().findViewById(R.id.llDownloadImages).performClick();
        // Three seconds of main-looper time let the download work that was posted there run.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        // The photos go into a subfolder of Downloads named after the album's title, each file
        // under its PhotoName.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Sports Day");
        assertTrue(waitUntil(() -> "RACE-PHOTO".equals(read(new File(folder, "race.jpg"))) && "PRIZE-PHOTO".equals(read(new File(folder, "prize.jpg")))));
    }

    @Test
    public void savingAnAlbumSkipsAPhotoWithoutPath() {
        startHome("screens.json");
        // A third record with an empty PhotoByte is appended to the gallery detail answer; it
        // carries the same GalleryId as the fixture's photos, so it joins Sports Day.
        reserve(json -> json.getAsJsonObject("paths").getAsJsonObject("/api/getGalleryDetailListV3").getAsJsonArray("records").add(
                com.google.gson.JsonParser.parseString("{\"GalleryId\": \"301\", \"PhotoName\": \"lost.jpg\", \"PhotoByte\": \"\"}")));
        FragmentGalleryDetail album = openSportsDay();
        RecyclerView photos = album.getView().findViewById(R.id.rlGalleryDetail);
        // The photo without a path still gets its own row, making three.
        assertTrue(waitUntil(() -> photos.getChildCount() == 3));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        album.getView().findViewById(R.id.llDownloadImages).performClick();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Sports Day");
        // Both real photos are still saved, so the empty record is skipped rather than stopping
        // the whole download.
        assertTrue(waitUntil(() -> "RACE-PHOTO".equals(read(new File(folder, "race.jpg"))) && "PRIZE-PHOTO".equals(read(new File(folder, "prize.jpg")))));
    }

    @Test
    public void backOnAnAlbumTheTitleBarsDetailButtonShowsItsRemark() {
        startHome("screens.json");
        openSportsDay();
        // A second gallery screen is opened on top of the album, so Back must return to the album
        // rather than start it afresh.
        openTile("20183", FragmentGallery.class);   // a screen over the album
        activity.onBackPressed();
        waitForScreen(FragmentGalleryDetail.class);
        // After coming back to the album, the title bar's detail button is shown and opens the
        // album's remark in a dialog.
        assertEquals(View.VISIBLE, activity.ib_detail.getVisibility());
        activity.ib_detail.performClick();
        AlertDialog remark = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Held on 5 December", ((TextView) remark.findViewById(android.R.id.message)).getText().toString());
        remark.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(remark.isShowing());
    }

    @Test
    public void offlineTheSavedAlbumsShowAndSavingWithoutStorageRightAsksForIt() {
        startHome("screens.json");
        FragmentGalleryDetail album = openSportsDay();
        RecyclerView photos = album.getView().findViewById(R.id.rlGalleryDetail);
        assertTrue(waitUntil(() -> photos.getChildCount() == 2));

        // No permission was granted here, so the tap asks for write and then read storage access,
        // in that order.
        album.getView().findViewById(R.id.llDownloadImages).performClick();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        photos.getChildAt(0).performClick();   // a photo full screen, then back to the albums
        activity.onBackPressed();
        FragmentGallery gallery = waitForScreen(FragmentGallery.class);
        // One Back both closes the full-screen pager and its close button and leaves the album for
        // the album grid.
        assertEquals(View.GONE, activity.view_pager_full_screen.getVisibility());
        assertEquals(View.GONE, activity.tv_close.getVisibility());
        goOffline();
        activity.onBackPressed();
        idle();
        // After going offline the gallery is left and reopened, so its albums must come from what
        // was stored earlier.
        gallery = openTile("20183", FragmentGallery.class);
        idle();
        assertEquals("Please check your internet connection", snackbarText());
        // The offline grid shows the same titles and counts as the online one, alongside the
        // connection snackbar.
        assertEquals(List.of("Sports Day", "2", "Art Week", "0"), texts(gallery.getView().findViewById(R.id.rv_gallery_grid)));
    }
}
