package com.obtanor.obtanor.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.obtanor.obtanor.AppTestBase;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.api.WebApiClient;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StubServer;

/**
 * Starts the app on a data file of src/test/resources/home whose "$HOST" stands for the stand-in's
 * own URL (photo, feed and file addresses the server hands out).
 */
public abstract class HomeTestBase extends AppTestBase {

    /** The served data file, with "$HOST" filled in. */
    protected File data;
    protected int port;

    protected MainActivity startHome(String dataFile) {
        try {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            String host = "http://127.0.0.1:" + port;
            String text = new String(Files.readAllBytes(new File("src/test/resources/home/" + dataFile).toPath()), StandardCharsets.UTF_8);
            data = File.createTempFile("home", ".json");
            data.deleteOnExit();
            Files.write(data.toPath(), text.replace("$HOST", host).getBytes(StandardCharsets.UTF_8));
            server = StubServer.start(port, data);
            WebApiClient.BASE_URL = server.url();
            WebApiClient.YOUTUBE_URL = server.url();
            signIn(data, server.url());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Serves the data file again, changed by the editor, on the same address. */
    protected void reserve(java.util.function.Consumer<com.google.gson.JsonObject> editor) {
        try {
            com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(
                    new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            editor.accept(json);
            Files.write(data.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.stop();
        server = StubServer.start(port, data);
    }

    /** Opens a Home tile's screen as a tap on the tile does. */
    protected <T extends BaseFragment> T openTile(String tileId, Class<T> screen) {
        activity.pushFragmentDontIgnoreCurrent(com.obtanor.obtanor.Fragments.DashBoard.DashBoardFragment.screenFor(tileId), 3);
        return waitForScreen(screen);
    }

    /** Takes the device off the network. */
    protected void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** GETs a path of the stand-in (e.g. a "/test/..." list the app's requests wrote to). */
    protected String get(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
