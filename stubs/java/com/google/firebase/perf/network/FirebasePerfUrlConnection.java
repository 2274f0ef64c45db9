// Stand-in for com.google.firebase.perf.network (Firebase Performance, not on this build's class
// path): instrument() hands back the same connection, unmeasured. Written from the app's callers.
package com.google.firebase.perf.network;

/** Call sites cast the result: {@code (HttpURLConnection) instrument(url.openConnection())}. */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns {@code connection} itself. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
