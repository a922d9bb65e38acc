/*
 * Supplies the mandatory runtime permissions to the base permission helper and requests the
 * contacts permission with its own request code. It also passes a stored listener to the base
 * class's system alert window observer. subscribeIfRelevant must run before
 * startTimerToObserveSystemAlertWindowPermissionState, or the observer gets whatever listener was
 * stored earlier, which is null at first.
 */
package de.evlavo.cdand.sdk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import de.evlavo.cdand.util.AbstractPermissionUtils;

import org.androidannotations.annotations.EBean;

@EBean
public class PermissionUtils extends AbstractPermissionUtils {

    /**
     * Request codes that tell apart which permission request a result belongs to.
     */
    public static final int READ_CONTACTS_PERMISSION_REQUEST = 234;
    public static final int SYSTEM_ALERT_WINDOW_PERMISSION_REQUEST = 345;
    private ISystemAlertWindowPermissionListener listener;

    /**
     * @return An array of {@link String}s representing all the permissions we must get
     * from the user.
     */
    @Override
    protected String[] getMandatoryPermissions() {
        String[] mandatoryPermissions;

        // From API 28 (P), READ_CALL_LOG is added, so the list has three permissions there and two
        // on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mandatoryPermissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.PROCESS_OUTGOING_CALLS,
                    Manifest.permission.READ_CALL_LOG
            };
        } else {
            mandatoryPermissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.PROCESS_OUTGOING_CALLS
            };
        }

        return mandatoryPermissions;
    }

    public void requestContactsPermission(final Activity activity) {
        super.request(activity,
                new String[]{Manifest.permission.READ_CONTACTS},
                READ_CONTACTS_PERMISSION_REQUEST);
    }

    public void startTimerToObserveSystemAlertWindowPermissionState(final Context aContext) {
        super.startTimerToObserveSystemAlertWindowPermissionState(aContext, listener);
    }

    public void subscribeIfRelevant(final ISystemAlertWindowPermissionListener listener) {
        // is only relevant for versions affected by the system alert window bug
        if (isVersionAffectedBySystemAlertWindowBug()) {
            // On unaffected versions the listener is not stored, so a later timer start passes the
            // earlier value.
            this.listener = listener;
        }
    }
}
