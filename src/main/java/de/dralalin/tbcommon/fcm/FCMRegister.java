package de.dralalin.tbcommon.fcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;

/**
 * Firebase Cloud Messaging registration
 **/
public class FCMRegister {
    public static final String PROPERTY_REG_ID = "registration_id";

    private static final String PROPERTY_APP_VERSION = "appVersion";

    /**
     * Google projekt number
     */
    private static final String SENDER_ID = "YOUR_SENDER_ID";

    private static final String TAG = "FCM";

    private String oldRegId;
    private final Context context;
    public FCMRegister(Context context) {
        this.context = context;
    }

    /**
     * Gets the current registration ID for application on FCM service, if there is one.
     * <p>
     * If result is empty, the app needs to register.
     *
     * @param tokenChangedListener - receives the current and the previous registration ID
     */
    public void getRegisterId(FcmTokenChangedListener tokenChangedListener) {
        // Read before the Play Services check so both branches can report the previously stored
        // token as the old one.
        oldRegId = getRegistrationId(context);
        if (checkPlayServices()) {
            registerInBackground(tokenChangedListener, oldRegId);
        } else {
            // Without Play Services no new token can be fetched, so the stored id is reported as
            // both new and old, or empty strings when none is stored.
            if (!StringFormatTool.isEmpty(oldRegId)) {
                tokenChangedListener.onFCMTokenChanged(oldRegId, oldRegId);
            } else {
                tokenChangedListener.onFCMTokenChanged("", "");
            }
        }
    }

    /**
     * Checks whether the device has the Google Play Services APK available.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(context);
        // Recoverable and unrecoverable errors both return false; only the unrecoverable case is
        // logged, and no resolution dialog is shown.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                return false;
            } else {
                Log.info(TAG, "This device is not supported by gcm.");
                return false;
            }
        }

        return true;
    }

    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // This is the value stored under PROPERTY_APP_VERSION; comparing it on read
            // invalidates the stored id after every app update.
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    private static SharedPreferences getFCMPreferences(Context context) {
        // The file name is generic, so PROPERTY_REG_ID and PROPERTY_APP_VERSION share it with any
        // other code using the same preferences name.
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /**
     * Requests the current token from Firebase asynchronously and passes it to the listener.
     */
    private void registerInBackground(FcmTokenChangedListener tokenChangedListener, final String oldRegId) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        // On failure the listener is never called, so callers must not wait on it
                        // for completion.
                        if (!task.isSuccessful()) {
                            Log.warn(TAG, "getInstanceId failed", task.getException());
                            return;
                        }
                        String newToken = task.getResult().getToken();
                        if ( tokenChangedListener != null) {
                            // Prefers the fresh token, falls back to the stored one, and reports
                            // empty strings when neither has text, so the listener never receives
                            // null.
                            if (StringFormatTool.hasText(newToken)) {
                                tokenChangedListener.onFCMTokenChanged(newToken, oldRegId);
                            } else if (StringFormatTool.hasText(oldRegId)) {
                                tokenChangedListener.onFCMTokenChanged(oldRegId, oldRegId);
                            } else {
                                tokenChangedListener.onFCMTokenChanged("", "");
                            }
                        }
                    }
                });
    }

    /**
     * Gets the current registration ID for application on FCM service.
     * <p>
     * If result is empty, the registration has failed.
     *
     * @return registration ID, or empty string if there is no existing registration ID.
     */
    public static String getRegistrationId(Context context) {
        final SharedPreferences prefs = getFCMPreferences(context);
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        if (StringFormatTool.isEmpty(registrationId)) {
            Log.info(TAG, "Registration not found.");
            return "";
        }
        // Check if app was updated; if so, it must clear the registration ID
        // since the existing regID is not guaranteed to work with the new
        // app version.
        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            Log.info(TAG, "App version changed.");
            // The stale id is only hidden here, not removed; it stays in preferences until
            // storeRegistrationId overwrites it.
            return "";
        }
        return registrationId;
    }

    /**
     * stores the current registration ID and app versionCode.
     */
    public void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getFCMPreferences(context);
        int appVersion = getAppVersion(context);
        Log.info(TAG, "Saving regId on app version {}", appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        // apply() writes asynchronously; a getRegistrationId call right after still sees the new
        // value through the in-memory SharedPreferences.
        editor.apply();
    }

    /**
     * Listener for the new register token
     */
    public interface FcmTokenChangedListener {
        /**
         * tokenText is the token to use now; oldToken is the previously stored id, equal to
         * tokenText when no new token was obtained, and both are "" when none exists.
         */
        void onFCMTokenChanged(String tokenText, String oldToken);
    }
}
