/*
 * Tests the circular detail screen inside the home activity, which is started from "screens.json"
 * before each test pushes CircularDetailFragment for id "801". The first test follows one circular
 * from its loaded rows through the attachment download and opening, copying, and text-to-speech.
 * The second test checks that speech still happens when the engine is ready before the list's
 * answer arrives. The third test checks the offline path, which ends back on the dashboard.
 * Activity, server and the waiting and reading helpers come from HomeTestBase.
 */
package com.obtanor.obtanor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.Circular.CircularDetailFragment;
import com.obtanor.obtanor.Fragments.DashBoard.DashBoardMainFragment;
import com.obtanor.obtanor.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Circular: read one with its attachments, copy it, listen to it; not saved and offline. */
public class CircularTest extends HomeTestBase {

    @Test
    public void readsACircularWithItsAttachmentsCopiesItAndReadsItAloud() throws Exception {
        // The home activity must be started first, because every later step reaches the screen
        // through activity.
        startHome("screens.json");
        CircularDetailFragment circular = CircularDetailFragment.newInstance("801");
        activity.pushFragmentDontIgnoreCurrent(circular, 3);
        RecyclerView list = waitForScreen(CircularDetailFragment.class).getView().findViewById(R.id.rvCircular);
        // Two rows are expected: the circular's details first and its attachment second, which is
        // the child tapped below to download.
        assertTrue(waitUntil(() -> list.getChildCount() == 2));
        assertEquals(List.of("General", "Winter vacation", "16/12/2026", "Principal",
                "School remains closed from 24 December to 2 January.", "holiday list.pdf"), texts(list));
        assertEquals(Color.parseColor("#80FFEB3B"), ((ColorDrawable) list.findViewById(R.id.rlColor).getBackground()).getColor());
        // Opening the circular must also have sent a view record carrying CircularId 801, which
        // the test reads back through the test server's /test/circularViews path.
        assertTrue(get("/test/circularViews").contains("\"CircularId\":\"801\""));
        assertEquals("Circular", activity.getTitleText());

        // the attachment is saved in Downloads (its address has a space)
        list.getChildAt(1).performClick();
        // The file keeps the attachment's own name, space included, directly under the public
        // Downloads folder.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "holiday list.pdf");
        assertTrue(waitUntil(() -> saved.exists() && saved.length() > 0));
        // The saved bytes must equal the fixture's attachment body exactly, so a truncated or
        // re-encoded download fails here.
        assertEquals("HOLIDAY-LIST", new String(Files.readAllBytes(saved.toPath())));
        // with a viewer, a tap on the saved attachment hands it the file to read through the app's provider
        Uri shared = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", saved);
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "com.example.viewer";
        viewer.activityInfo.name = "Viewer";
        // The viewer is registered only for ACTION_VIEW on this exact Uri, so the next tap can
        // start it only if the app builds the very same intent.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, shared), viewer);
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(shared, opened.getData());
        // The read-grant flag is checked because the viewer lives in another package and can open
        // the content Uri only with it.
        assertTrue((opened.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        list.findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the description is copied to the clipboard; the subject, date and sender are not.
        assertEquals("School remains closed from 24 December to 2 January.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Circular Details Copied !!", ShadowToast.getTextOfLatestToast());

        // The shadow engine is told US English is available before onInit runs, since onInit is
        // where the fragment prepares its speech.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        // onInit is called directly with SUCCESS to play the engine's ready callback.
        circular.onInit(TextToSpeech.SUCCESS);
        // The tts field is private, so reflection is the only way to reach the engine the fragment
        // made.
        java.lang.reflect.Field engine = CircularDetailFragment.class.getDeclaredField("tts");
        engine.setAccessible(true);
        ShadowTextToSpeech speech = shadowOf((TextToSpeech) engine.get(circular));
        // The spoken text is built as "Subject: " + subject + ". Description: " + description,
        // e.g. "Winter vacation" and the closing notice as shown.
        assertEquals("Subject: Winter vacation. Description: School remains closed from 24 December to 2 January.",
                speech.getLastSynthesizeToFileText());
        // Speech is synthesized to a file in the app's cache directory rather than spoken straight
        // away.
        assertEquals(new File(activity.getCacheDir(), "speaking_circular_des.wav"), speech.getLastSynthesizeToFile());
        // Tasks queued on the main looper for the next second run before the play and pause
        // buttons are exercised.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertListens(circular, list.findViewById(R.id.play), list.findViewById(R.id.pause), "player");
    }

    @Test
    public void speaksACircularNotSavedOnceItHasLoaded() {
        // Availability is registered before the screen exists, because here the engine's init
        // fires before any data arrives.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        startHome("screens.json");
        activity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance("801"), 3);
        // The push is run so the fragment exists, but the list's server answer has not been
        // handled yet.
        activity.getSupportFragmentManager().executePendingTransactions(); // the list not answered yet
        CircularDetailFragment circular = (CircularDetailFragment) activity.getCurrentFragment();
        // as on a device, the engine is ready soon after it is made (before the list's answer)
        TextToSpeech engine = ReflectionHelpers.getField(circular, "tts");
        // The engine's own listener is fired, as a device would, rather than calling the
        // fragment's onInit directly.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        RecyclerView list = circular.getView().findViewById(R.id.rvCircular);
        assertTrue(waitUntil(() -> list.getChildCount() == 2));
        // The same text is synthesized once the list arrives, so speech requested before the data
        // loaded is not lost.
        assertEquals("Subject: Winter vacation. Description: School remains closed from 24 December to 2 January.",
                shadowOf(engine).getLastSynthesizeToFileText());
    }

    @Test
    public void aCircularNotSavedCannotBeReadOffline() {
        startHome("screens.json");
        // The connection is cut before the push, so the screen's first fetch already sees no
        // network.
        goOffline();
        activity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance("801"), 3);
        waitForScreen(CircularDetailFragment.class);
        // Idling lets the snackbar and the alert dialog be shown before they are read.
        idle();
        assertEquals("Please check your internet connection", snackbarText());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No data available.", shadowOf(alert).getMessage().toString());
        // The dialog's positive button leaves the circular, and the test waits until the dashboard
        // is the current fragment.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitUntil(() -> activity.getCurrentFragment() instanceof DashBoardMainFragment));
    }
}
