// Stand-in for pl.tajchert.nammu (not served by any registry): the callback that
// Nammu.askForPermission reports to. Written from the app's callers.
package pl.tajchert.nammu;

/** Told once whether the permission asked for with {@link Nammu#askForPermission} was given. */
public interface PermissionCallback {
    void permissionGranted();

    void permissionRefused();
}
