/*
 * Checks and requests Android runtime permissions, with the set of mandatory permissions supplied
 * by a subclass through getMandatoryPermissions. The missing set is recomputed on every call, so
 * requestMandatoryPermissions asks only for what is not yet granted. The results arrive in the
 * activity's permission callback under MANDATORY_PERMISSIONS_REQUEST and can be passed to
 * shouldOpenSettings. The overlay permission is handled separately because it is granted in system
 * settings rather than through a dialog: a main-thread poll watches it and reports the outcome to
 * a listener.
 */
package de.evlavo.cdand.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks and requests; the subclass names the mandatory permissions.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public abstract class AbstractPermissionUtils {

    /**
     * Request code of {@link #requestMandatoryPermissions(Activity)}.
     */
    public static final int MANDATORY_PERMISSIONS_REQUEST = 111;

    /**
     * The overlay permission is polled this often and this long after the settings were left.
     */
    private static final long OBSERVE_INTERVAL_MS = 500;
    private static final long OBSERVE_DURATION_MS = 60_000;

    /**
     * Told whether the overlay permission was granted once its watch ends.
     */
    public interface ISystemAlertWindowPermissionListener {
        void onSystemAlertWindowPermissionStateChanged(boolean permissionGranted);
    }

    /**
     * Iterated directly by getMissingMandatoryPermissions, so it must not return null. Its order
     * is the order in which permissions are requested.
     */
    protected abstract String[] getMandatoryPermissions();

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isSystemAlertWindowPermissionGranted(Context context) {
        // Below API 23 (M) the overlay permission is granted at install time, so it counts as
        // granted without asking Settings.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * Keeps the subclass's order and returns an empty array, never null, when everything is
     * granted.
     */
    public String[] getMissingMandatoryPermissions(Context context) {
        final List<String> missing = new ArrayList<>();
        for (String permission : getMandatoryPermissions()) {
            if (!isPermissionGranted(context, permission)) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    public boolean isAnyMandatoryPermissionMissing(Context context) {
        return getMissingMandatoryPermissions(context).length > 0;
    }

    public void requestMandatoryPermissions(Activity activity) {
        // Only the permissions still missing are requested, so granted ones never show a dialog
        // again.
        request(activity, getMissingMandatoryPermissions(activity), MANDATORY_PERMISSIONS_REQUEST);
    }

    /**
     * Protected so that a subclass can route the framework request differently.
     */
    protected void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * True when a permission was denied and the system will not ask again ("don't ask again"),
     * so only the app settings can grant it.
     */
    public boolean shouldOpenSettings(String[] permissions, int[] grantResults, Activity activity) {
        // Walks both arrays in step up to the shorter length. Example: permissions {A, B} with
        // results {GRANTED, DENIED} and no rationale for B gives true. A denied permission whose
        // rationale would still be shown can be asked for again, so it does not count.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * On Android 8.0/8.1 {@link Settings#canDrawOverlays(Context)} may report the overlay
     * permission late, right after the user granted it.
     */
    public boolean isVersionAffectedBySystemAlertWindowBug() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
    }

    /**
     * Polls the overlay permission until it is granted or the watch times out, then tells the
     * listener (if any).
     */
    protected void startTimerToObserveSystemAlertWindowPermissionState(final Context context,
            final ISystemAlertWindowPermissionListener listener) {
        // The application context is held instead of the given one, so the pending runnables do
        // not keep an activity alive for the length of the watch.
        final Context appContext = context.getApplicationContext();
        // Posted to the main looper, so the listener is called on the main thread no matter which
        // thread started the watch.
        final Handler handler = new Handler(Looper.getMainLooper());
        // Wall-clock deadline. With 60 000 ms in 500 ms steps, the permission is checked at most
        // about 120 times.
        final long end = System.currentTimeMillis() + OBSERVE_DURATION_MS;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final boolean granted = isSystemAlertWindowPermissionGranted(appContext);
                // Stops at the first grant or once the deadline has passed; on timeout the
                // listener receives the result of this last check. Otherwise the runnable reposts
                // itself, so only one check is pending at a time.
                if (granted || System.currentTimeMillis() >= end) {
                    if (listener != null) {
                        listener.onSystemAlertWindowPermissionStateChanged(granted);
                    }
                } else {
                    handler.postDelayed(this, OBSERVE_INTERVAL_MS);
                }
            }
        }, OBSERVE_INTERVAL_MS);
    }
}
