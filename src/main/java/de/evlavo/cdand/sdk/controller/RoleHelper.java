package de.evlavo.cdand.sdk.controller;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class RoleHelper {

    private RoleHelper() {
    }

    /**
     * Returns true if the call screening role is available but not held by this app, so this
     * app should request itself as call screening service
     *
     * @param context used for system service
     * @return whether the call screening role is available and not held by this app
     */
    public static boolean shouldRequestRoleCallScreening(Context context) {
        // RoleManager and ROLE_SERVICE exist only from API 29. Below that this returns false
        // before touching them, so older devices never reach the lookup below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false;

        final RoleManager roleManager = (RoleManager) context.getSystemService(Context.ROLE_SERVICE);
        // Both checks are needed. On a device where the role does not exist, requesting it is
        // pointless, and an app that already holds the role needs no prompt.
        return roleManager.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING)
                && !roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING);
    }

    /**
     * Opens an activity that asks the user to set the app as call screening service
     * @param activity used to start for result and system service
     * @param requestCode used as request code for startActivityForResult
     */
    public static void requestRoleCallScreening(Activity activity, int requestCode) {
        // There is no API-level guard here, so callers must first check
        // shouldRequestRoleCallScreening or be on API 29+. Otherwise RoleManager is unavailable.
        final RoleManager manager = (RoleManager) activity.getSystemService(Context.ROLE_SERVICE);
        Intent intent = manager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING);
        // The user's answer arrives in the activity's onActivityResult under requestCode, so that
        // code must not collide with the activity's other requests.
        activity.startActivityForResult(intent, requestCode);
    }
}
