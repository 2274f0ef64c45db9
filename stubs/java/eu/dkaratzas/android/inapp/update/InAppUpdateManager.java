// Stand-in for eu.dkaratzas.android.inapp.update (android-inapp-update, not served by any
// registry): Play Store in-app update manager. There is no app store here, so no update is ever
// found and checkForAppUpdate() does nothing. Written from the app's callers.
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

/**
 * Used as {@code InAppUpdateManager.Builder(activity, requestCode).resumeUpdates(true)
 * .mode(Constants.UpdateMode.IMMEDIATE)} — Builder is a static factory and every setter returns the
 * manager itself — followed by {@code checkForAppUpdate()}.
 */
public class InAppUpdateManager {

    private final Activity activity;
    private final int requestCode;
    private boolean resumeUpdates = true;
    private Constants.UpdateMode mode = Constants.UpdateMode.FLEXIBLE;

    private InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /** Creates a manager for the activity; {@code requestCode} would tag the update flow's result. */
    @SuppressWarnings("MethodNameSameAsClassName")
    public static InAppUpdateManager Builder(Activity activity, int requestCode) {
        return new InAppUpdateManager(activity, requestCode);
    }

    /** Whether an interrupted update would be resumed when the app comes back. */
    public InAppUpdateManager resumeUpdates(boolean resumeUpdates) {
        this.resumeUpdates = resumeUpdates;
        return this;
    }

    public InAppUpdateManager mode(Constants.UpdateMode mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Would ask the store for an update. No store is available, so no update is ever reported,
     * no update flow starts and no activity result is produced.
     */
    public void checkForAppUpdate() {
        // Intentionally nothing: no update source.
    }
}
