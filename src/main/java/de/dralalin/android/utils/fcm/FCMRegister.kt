package de.dralalin.android.utils.fcm

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager

import androidx.core.content.pm.PackageInfoCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool

/**
 * Registration für Firebase Cloud Messaging (FCM). <br></br>
 */
class FCMRegister(private val context: Context) {

    /**
     * Gets called with the FCM token, or with the exception if no token could be obtained.
     */
    fun interface TokenListener {
        fun onFCMTokenOrException(newId: String?, exception: Exception?)
    }

    /**
     * Holt die FCM-Registrierungs-ID über einen Registrierungs-Versuch.
     *
     * @param tokenListener will be called with the token or with the error.
     */
    fun getRegisterId(tokenListener: TokenListener) {
        // Without Play Services there is no token, so the listener is called at once with null and
        // an exception; it is called exactly once on every path.
        if (checkPlayServices()) {
            registerInBackground(tokenListener)
        } else {
            tokenListener.onFCMTokenOrException(null, RuntimeException("no GCM for firebase"))
        }
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS; user-resolvable and unsupported results both
     * return false, only the unsupported case is logged.
     */
    private fun checkPlayServices(): Boolean {
        val resultCode = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context)

        if (resultCode != ConnectionResult.SUCCESS) {
            return if (GoogleApiAvailabilityLight.getInstance().isUserResolvableError(resultCode)) {
                false
            } else {
                Log.info(TAG, "This device is not supported by gcm.") //$NON-NLS-1$
                //this device is not supported by gcm
                false
            }
        }

        return true
    }

    private fun registerInBackground(tokenListener: TokenListener) {
        try {
            // initializeApp may return null, and any exception it throws is caught below; both
            // paths report null plus an exception to the listener.
            val firebaseApp: FirebaseApp? = FirebaseApp.initializeApp(context)
            if (firebaseApp != null) {
                // The listener runs asynchronously once the token task completes, so getRegisterId
                // returns before any token is delivered.
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        val token: String? = if (task.isSuccessful) {
                            task.result
                        } else {
                            Log.warn(TAG, "FirebaseInstanceId. getInstanceId failed", task.exception)
                            null
                        }

                        // A successful task with a blank or null token is treated as a failure; in
                        // that case task.exception may be null, so the listener can receive null
                        // for both arguments.
                        if (StringFormatTool.hasText(token)) {
                            //wir haben ein Token, alle gut!
                            tokenListener.onFCMTokenOrException(token, null)
                        } else {
                            //irgend etwas hat nicht geklappt oder wir erhielten ein ungültiges Token
                            tokenListener.onFCMTokenOrException(null, task.exception)
                        }
                    }

            } else {
                //initialization failed
                tokenListener.onFCMTokenOrException(null, RuntimeException("firebase app failed to initialize"))
            }
        } catch (ex: Exception) {
            // Catching here keeps initialization errors from escaping getRegisterId; the listener
            // still gets the cause.
            Log.error(TAG, "FirebaseApp initialization failed", ex) //$NON-NLS-1$
            tokenListener.onFCMTokenOrException(null, ex)
        }
    }

    companion object {

        /**
         * Weitere Shared_Preferences.
         */
        const val PREFS = "preferences" //$NON-NLS-1$
        private const val SENDER_ID = "YOUR_FCM_SENDER_ID" //$NON-NLS-1$
        private const val TAG = "FCM" //$NON-NLS-1$
        private const val PROPERTY_APP_VERSION = "appVersion" //$NON-NLS-1$

        /**
         * LocalTopsInit reads the stored token under this key from the PREFS file.
         */
        const val PROPERTY_REG_ID = "registration_id" //$NON-NLS-1$

        /**
         * @return Application's version code from the `PackageManager`.
         */
        private fun getAppVersion(context: Context): Int {
            try {
                val packageInfo = context.packageManager
                        .getPackageInfo(context.packageName, 0)

                // The long version code is truncated to Int; values above Int.MAX_VALUE would
                // wrap.
                return PackageInfoCompat.getLongVersionCode(packageInfo).toInt()

            } catch (e: PackageManager.NameNotFoundException) {
                // package should exist...
                throw RuntimeException("Could not get package name: $e") //$NON-NLS-1$
            }

        }

        /**
         * @return Application's `SharedPreferences`.
         */
        private fun getFCMPreferences(cxt: Context): SharedPreferences {
            // Uses the same PREFS file that LocalTopsInit reads the registration id from.
            return cxt.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        }
    }
}
