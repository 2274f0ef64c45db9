// Stand-in for pl.tajchert.nammu (not served by any registry): runtime-permission helper with the
// members the app calls (checkPermission, shouldShowRequestPermissionRationale, askForPermission)
// plus init and onRequestPermissionsResult. Written from the app's callers.
package pl.tajchert.nammu;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Permission checks and requests.
 *
 * <p>{@link #init(Context)} keeps the application context used by {@link #checkPermission}. The app
 * never calls init, so when it is missing the context is taken from the activity handed to
 * {@link #askForPermission} / {@link #shouldShowRequestPermissionRationale}, or else from the
 * running application (ActivityThread.currentApplication()).
 *
 * <p>How results come back from {@link #askForPermission}:
 * <ul>
 *   <li>Permission already granted: {@code permissionGranted()} at once, nothing is asked.</li>
 *   <li>Activity is an androidx {@code ComponentActivity} (AppCompatActivity, FragmentActivity):
 *       the request goes through the activity's ActivityResultRegistry (which itself uses
 *       ActivityCompat.requestPermissions), so the answer arrives without any forwarding — as
 *       long as the activity's own onRequestPermissionsResult override, if any, calls super.</li>
 *   <li>Any other Activity: ActivityCompat.requestPermissions with a Nammu request code; the
 *       activity must forward its result:
 *       <pre>
 *   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
 *       super.onRequestPermissionsResult(requestCode, permissions, grantResults);
 *       Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults);
 *   }</pre>
 *       Forwarding is harmless in the first case too (unknown request codes are ignored).</li>
 * </ul>
 */
public final class Nammu {

    /** Request codes used by the ActivityCompat path; they stay within the low 16 bits. */
    private static final int REQUEST_CODE_BASE = 0x4E00;

    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private static final Map<Integer, PermissionCallback> PENDING = new HashMap<>();

    private static Context context;

    private Nammu() {
    }

    /** Keeps the application context used by {@link #checkPermission(String)}. */
    public static void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    /** True when the permission is granted to this app. */
    public static boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(requireContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        if (context == null) {
            init(activity);
        }
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Asks for one permission and reports to the callback once (see the class comment for how the
     * answer arrives).
     */
    public static void askForPermission(Activity activity, String permission, PermissionCallback callback) {
        if (context == null) {
            init(activity);
        }
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            if (callback != null) {
                callback.permissionGranted();
            }
            return;
        }
        int seq = SEQUENCE.getAndIncrement();
        if (activity instanceof ComponentActivity) {
            final AtomicReference<ActivityResultLauncher<String>> launcher = new AtomicReference<>();
            launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                    "pl.tajchert.nammu.request#" + seq,
                    new ActivityResultContracts.RequestPermission(),
                    granted -> {
                        ActivityResultLauncher<String> self = launcher.get();
                        if (self != null) {
                            self.unregister();
                        }
                        if (callback == null) {
                            return;
                        }
                        if (Boolean.TRUE.equals(granted)) {
                            callback.permissionGranted();
                        } else {
                            callback.permissionRefused();
                        }
                    }));
            launcher.get().launch(permission);
            return;
        }
        int requestCode = REQUEST_CODE_BASE + (seq & 0xFF);
        synchronized (PENDING) {
            PENDING.put(requestCode, callback);
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * To be called from the activity's onRequestPermissionsResult. Calls permissionGranted() when
     * every asked permission was granted, permissionRefused() otherwise (also for an empty result,
     * i.e. an interrupted request). Request codes Nammu did not issue are ignored.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback;
        synchronized (PENDING) {
            callback = PENDING.remove(requestCode);
        }
        if (callback == null) {
            return;
        }
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            callback.permissionGranted();
        } else {
            callback.permissionRefused();
        }
    }

    private static Context requireContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    context = (Context) app;
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // fall through to the error below
            }
        }
        if (context == null) {
            throw new IllegalStateException("Nammu.init(Context) was not called");
        }
        return context;
    }
}
