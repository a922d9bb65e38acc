/*
 * Turns on CleverDialerSdk onboarding and applies a fixed SDK configuration. Both steps are
 * skipped on a tablet without a SIM slot unless the caller allows phoneless tablets. init works
 * out from the default shared preferences whether usage counts as accepted, reading and deleting
 * pref_cd_enabled along the way. configure builds a Config in which notification support depends
 * on the runtime notification permission.
 */
package de.dralalin.android.utils.thirdparty

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.preference.PreferenceManager
import androidx.core.app.ActivityCompat
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.logdebug
import de.evlavo.cdand.sdk.CleverDialerSdk
import de.evlavo.cdand.sdk.Config
import de.evlavo.cdand.sdk.model.onboarding.Frequency

object CleverDialerInitializer {
    /**
     * A null context returns at once without logging.
     */
    fun init(context: Context?, isCleverDialerOnPhonelessTablet: Boolean) {
        context ?: return
        // Example: a tablet with no SIM slot and a false flag is skipped; a phone, a tablet with a
        // slot, or a true flag goes ahead.
        if (!(DeviceInfo.isTablet(context) && !DeviceInfo.hasSimSlot(context)) || isCleverDialerOnPhonelessTablet) {
            logdebug { "CleverDialer init" }
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            // pref_cd_enabled is read and then removed, so it affects only this call; on later
            // calls it counts as false.
            val previousEnabled = if (prefs.contains("pref_cd_enabled")) {
                prefs.getBoolean("pref_cd_enabled", false).also {
                    prefs.edit().remove("pref_cd_enabled").apply()
                }
            } else {
                false
            }
            // isFullyEnabled is true if either key held true; a missing key counts as false.
            val isFullyEnabled = if (prefs.contains("cd_sdk_usageAccepted")) {
                previousEnabled || prefs.getBoolean("cd_sdk_usageAccepted", false)
            } else {
                previousEnabled
            }
            CleverDialerSdk.enableOnboardingProcess(
                context,
                isFullyEnabled,
                Frequency(
                    7,
                    3,
                    90
                )
            )
        } else {
            logdebug { "CleverDialer init skipped, no sim" }
        }
    }

    fun configure(context: Context, isCleverDialerOnPhonelessTablet: Boolean) {
        // Uses the same device check as init, so for a given device and flag both steps run or
        // both are skipped.
        if (!(DeviceInfo.isTablet(context) && !DeviceInfo.hasSimSlot(context)) || isCleverDialerOnPhonelessTablet) {
            logdebug { "CleverDialer config" }
            // Below Android 13 notifications need no runtime permission, so support is on. From
            // Android 13 on, it follows whether POST_NOTIFICATIONS is granted at the time of this
            // call.
            CleverDialerSdk.configure(
                context,
                Config.Builder()
                    .supportCallerId(true)
                    .supportSpamProtection(true)
                    .supportAlternativeSuggestions(
                        true,
                        Config.Alternatives.Params().apply {
                            includeMoreButton(false)
                            restrictToUnsuccessfulCalls(true)
                        }
                    )
                    .supportAddressBookAccess(true)
                    .supportNotifications(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
                    .supportBookingLinks(false)
                    .supportProfileButton(true)
                    .supportRateButton(true)
                    .supportOnlineBookingCallInterceptor(false)
                    .supportProfileSharing(false)
                    .writeLogs(false)
                    .build()
            )
        } else {
            logdebug { "CleverDialer config skipped, no sim" }
        }
    }
}
