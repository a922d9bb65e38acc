/*
 * Shows a settings screen of notification switches and, when the screen's view is torn down, sends
 * the chosen switches to the server as one bitmask attribute. The fragment inflates the switches
 * from an XML resource, and the preference library stores each toggle. `onViewCreated` builds the
 * `NotificationPrefs` key holder and broadcasts that the screen is displayed. `onDestroyView` uses
 * that holder to read the five stored flags, pack them into the mask and post it asynchronously,
 * then broadcasts that the screen closed. The upload depends on `onViewCreated` having run with a
 * context first.
 */
package de.cyrilin.localtops.moduleNotificationPrefs

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.AttributesRequestBodyOld
import de.cyrilin.localtops.tools.LtCall

class NotificationPrefsFragment : PreferenceFragmentCompat() {

    companion object {
        /**
         * Both actions go out through `LocalBroadcastManager`, so only receivers registered with
         * that local manager in this process see them.
         */
        const val BROADCAST_NOTIF_PREFS_DISPLAYED = "lt_notification_preferences_displayed"
        const val BROADCAST_NOTIF_PREFS_CLOSED = "lt_notification_preferences_closed"
    }

    /**
     * Resolves the five preference keys from string resources once, so the same keys are used when
     * the flags are read back.
     */
    class NotificationPrefs(context: Context) {
        val favKey: String = context.getString(R.string.pref_notif_fav_key)
        val fuelKey: String = context.getString(R.string.pref_notif_fuel_key)
        val movieKey: String = context.getString(R.string.pref_notif_movie_key)
        val fupKey: String = context.getString(R.string.pref_notif_fup_key)
        val recommendKey: String =
            context.getString(R.string.pref_notif_recommend_key)

        /**
         * A key that was never written, or a null preferences object, counts as enabled, so a user
         * who never touched a switch is reported with all five flags on.
         */
        fun updateNotificationAttributes(context: Context) {
            val sharedPref: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)
            setNotificationCenterAttributes(
                favNotifications = sharedPref?.getBoolean(favKey, true) ?: true,
                fuelNotifications = sharedPref?.getBoolean(fuelKey, true) ?: true,
                moviesNotifications = sharedPref?.getBoolean(movieKey, true) ?: true,
                followupNotifications = sharedPref?.getBoolean(fupKey, true) ?: true,
                recommendNotifications = sharedPref?.getBoolean(recommendKey, true) ?: true
            )
        }

        /**
         * Sends the notification center attribute: the upper bits of a 16 bit mask are always set,
         * the lowest five bits carry one flag per notification kind.
         */
        private fun setNotificationCenterAttributes(
            favNotifications: Boolean,
            fuelNotifications: Boolean,
            moviesNotifications: Boolean,
            followupNotifications: Boolean,
            recommendNotifications: Boolean
        ) {
            val base: Int = 0xFFE0 /* 16 bit */
            // With all five flags on the mask is 0xFFE0 or 31 = 0xFFFF. With only movies off it is
            // 0xFFFB.
            val notificationCenter: Int = base or
                    (if (favNotifications) 1 else 0) or
                    (if (fuelNotifications) 2 else 0) or
                    (if (moviesNotifications) 4 else 0) or
                    (if (followupNotifications) 8 else 0) or
                    (if (recommendNotifications) 16 else 0)
            // Only `notificationCenter` is set on the request body.
            val body = AttributesRequestBodyOld.Modifiable().also {
                it.notificationCenter = notificationCenter
            }
            // The call returns at once. Its model, HTTP status or exception is only logged, and
            // the stored switches stay as they are whatever the outcome.
            LtApiAsync().clientsAttributesPostAsync(
                body,
                LtCall.inAnyCaseNullable { info ->
                    Log.debug(
                        "LocalTopsClient",
                        "clientsAttributesPostAsync: {} {} {}",
                        info.model, info.httpStatus, info.exception
                    )
                }
            )
        }
    }



    /**
     * Stays null until `onViewCreated` runs with a context. While null, `onDestroyView` sends
     * nothing.
     */
    private var notificationPrefs: NotificationPrefs? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // `setPreferencesFromResource` builds the switches from the XML resource, and toggling
        // them persists the values for later reads.
        setPreferencesFromResource(R.xml.notification_preferences, rootKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context attached, neither the holder is created nor the broadcast sent.
        context?.let { ctx ->
            notificationPrefs = NotificationPrefs(ctx)
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(
                Intent(BROADCAST_NOTIF_PREFS_DISPLAYED)
            )
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, so the mask is posted each time the screen's view goes
        // away, not only once.
        context?.let { ctx ->
            notificationPrefs?.updateNotificationAttributes(ctx)
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(
                Intent(BROADCAST_NOTIF_PREFS_CLOSED)
            )
        }
    }
}
