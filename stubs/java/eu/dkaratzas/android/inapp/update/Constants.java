// Stand-in for eu.dkaratzas.android.inapp.update (android-inapp-update, not served by any
// registry): the update mode constants. Written from the app's callers.
package eu.dkaratzas.android.inapp.update;

public final class Constants {

    private Constants() {
    }

    /** How an available update would be offered. */
    public enum UpdateMode {
        FLEXIBLE,
        IMMEDIATE
    }
}
