package com.obtanor.obtanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Get_Host_URL_Response_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.BaseModel;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server: {@link #start(String)} serves a
 * data file, stores the rows a sign-in would have stored (the file's "signIn" object: model class
 * name, relative to the response package, to its records) and opens MainActivity on Home.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    protected StubServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    /** Serves the data file (a path under src/test/resources, or any file) and signs in. */
    protected void serve(String dataFile) {
        File file = new File(dataFile);
        if (!file.exists()) {
            file = new File("src/test/resources/" + dataFile);
        }
        server = StubServer.start(0, file);
        WebApiClient.BASE_URL = server.url();
        WebApiClient.YOUTUBE_URL = server.url();
        signIn(file, server.url());
    }

    /** Serves the data file, signs in and opens MainActivity on Home. */
    protected MainActivity start(String dataFile) {
        serve(dataFile);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Stores the sign-in rows of the data file and the host row of the server's URL. */
    public static void signIn(File dataFile, String hostUrl) {
        JsonObject data;
        try (Reader reader = new FileReader(dataFile)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Gson gson = new Gson();
        JsonObject signIn = data.getAsJsonObject("signIn");
        String orgGroupId = null;
        for (Map.Entry<String, JsonElement> table : signIn.entrySet()) {
            Class<? extends BaseModel> model;
            try {
                model = Class.forName("com.obtanor.obtanor.response." + table.getKey()).asSubclass(BaseModel.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            JsonArray rows = table.getValue().isJsonArray() ? table.getValue().getAsJsonArray() : new JsonArray();
            if (table.getValue().isJsonObject()) {
                rows.add(table.getValue());
            }
            for (JsonElement row : rows) {
                gson.fromJson(row, model).save();
                if (row.getAsJsonObject().has("OrgGroupId") && orgGroupId == null) {
                    orgGroupId = row.getAsJsonObject().get("OrgGroupId").getAsString();
                }
            }
        }
        Get_Host_URL_Response_Table host = new Get_Host_URL_Response_Table();
        host.setOrgGroupId(orgGroupId);
        host.setApihosturl(hostUrl);
        host.setCurrentUser(true);
        host.save();
    }

    /** Runs what the main looper has queued. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (the server answers on other threads). */
    protected static boolean waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * Waits until no request of the app is in flight and the answers have run, also those of
     * requests that answers started (Retrofit names a thread "Retrofit-Idle" between requests).
     */
    protected static void waitForRequests() {
        for (int i = 0; i < 5; i++) {
            waitUntil(AppTestBase::noRequestInFlight);
            idle();
            if (noRequestInFlight()) {
                return;
            }
        }
    }

    private static boolean noRequestInFlight() {
        return Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getName().startsWith("Retrofit-") && !thread.getName().equals("Retrofit-Idle"));
    }

    /** Waits until the screen on top is of the class, and gives it. */
    protected <T extends Fragment> T waitForScreen(Class<T> screen) {
        waitUntil(() -> screen.isInstance(activity.getCurrentFragment()));
        return screen.cast(activity.getCurrentFragment());
    }

    /**
     * Listens to a screen's synthesized text: Play plays it, Pause pauses it, Play resumes the
     * same player, and after the screen paused (its players released), paused or playing, Play
     * shows and plays it again.
     */
    protected void assertListens(Fragment screen, View play, View pause, String playerField) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // as on a device, a player refuses calls its state does not allow (start() once released)
        ShadowMediaPlayer.setCreateListener((created, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        MediaPlayer player = ReflectionHelpers.getField(screen, playerField);
        assertTrue(player.isPlaying());
        pause.performClick();
        assertFalse(player.isPlaying());
        play.performClick();
        assertSame(player, ReflectionHelpers.getField(screen, playerField));
        assertTrue(player.isPlaying());
        assertEquals(View.VISIBLE, pause.getVisibility());
        pause.performClick();
        controller.pause().resume();
        play.performClick();
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(screen, playerField)).isPlaying());
        // left while playing: Play shows in place of Pause, and plays it again
        controller.pause().resume();
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.GONE, pause.getVisibility());
        play.performClick();
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(screen, playerField)).isPlaying());
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The text of the snackbar shown last, or null. */
    protected String snackbarText() {
        View text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    @After
    public void stopApp() {
        // a snackbar still shown times out, so the next test's first one is not queued behind it
        // (the snackbar manager outlives the test, and holds a queued snackbar only weakly)
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (server != null) {
            server.stop();
        }
        FlowManager.destroy();
        Fresco.shutDown();
        VidyalayaApplication.configurationCall = false;
    }
}
