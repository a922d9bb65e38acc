/*
 * Sets up the localtops client once per server configuration and registers the device's FCM token
 * with it. initOrReuse returns the stored instance or builds a new one. Construction reads the
 * tracking consent, configures LocalTopsConfig, then asks FCMRegister for a token. When the server
 * accepts the token, registrations and fuel types are loaded and, if sendAttributes is set, device
 * attributes are posted.
 */
package de.dralalin.android.utils.localtops

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.utils.fcm.FCMRegister
import de.dralalin.android.utils.localtops.LtLog.Companion.logOnly
import de.dralalin.android.utils.localtops.LtLog.Companion.ltSuccessOrLog
import de.dralalin.android.utils.tools.DEBUG
import de.dralalin.android.utils.tools.KeyValueStorage
import de.dralalin.android.utils.tools.WARN
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.loginfo
import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.AttributesRequestBodyNew
import de.cyrilin.localtops.client.model.DevicePosition
import de.cyrilin.localtops.earlydetection.LtedBase
import de.cyrilin.localtops.tools.FuelTypesTool
import de.cyrilin.localtops.tools.LocalTopsConfig
import de.cyrilin.localtops.tools.LocalTopsConfig.LocaltopsServerConfiguration
import de.cyrilin.localtops.tools.LocalTopsStorage
import de.cyrilin.localtops.tools.LtCall
import de.evlavo.cdand.sdk.CleverDialerSdk

class LocalTopsInit private constructor(
    context: Context,
    val configuredFor: LocaltopsServerConfiguration,
    tokenProcessor: (String) -> String,
    val sendAttributes: Boolean,
    val lastLocation: LatLon?,
) {
    val TAG = "LocalTopsInit"

     /**
      * Uses the same key and default as the init block; property initializers declared above an
      * init block run before it, so this value is ready when the attributes are built.
      */
     val isTrackingAllowed = KeyValueStorage.getBoolean("localtops_tracking_allowed", context,true)

    companion object {
        // Holds the last built instance; it is read and replaced only under the companion's lock.
        private var done: LocalTopsInit? = null

        fun initOrReuse(
            context: Context,
            config: LocaltopsServerConfiguration,
            tokenProcessor: (String) -> String,
            sendAttributes: Boolean,
            lastLocation: LatLon?,
        ): LocalTopsInit {

            logdebug { "LocalTopsInit.initOrReuse ${config.localtopsBaseUrl}" }
            synchronized(this) {
                //Init nur einmal ausführen, außer wenn der Server anders konfiguriert wurde
                val prev = done
                // Only the base URL, traffic log level and client customizations decide reuse; a
                // reused instance keeps the context, token processor, sendAttributes and
                // lastLocation it was built with.
                if (prev != null &&
                    prev.configuredFor.localtopsBaseUrl == config.localtopsBaseUrl &&
                    prev.configuredFor.logLevelForTraffic() == config.logLevelForTraffic() &&
                    prev.configuredFor.okClientCustomizations() == config.okClientCustomizations()
                ) {
                    return prev
                }

                // The constructor runs inside the lock, so a concurrent caller with the same
                // configuration waits until setup and the token request have started and then gets
                // this instance.
                val now = LocalTopsInit(
                    context,
                    config,
                    tokenProcessor,
                    sendAttributes,
                    lastLocation
                )
                done = now

                // Runs only after done already points at the new instance.
                LtedBase.instance().onReconfigured()

                return now
            }
        }
    }

    init {
        val trackingAllowed = KeyValueStorage.getBoolean("localtops_tracking_allowed", context, true)

        LocalTopsStorage.trackingIsEnabled(trackingAllowed)
        logdebug { "trackingIsEnabled $trackingAllowed" }

        // The lambda reads the registration id stored in FCMRegister's preferences, falling back
        // to an empty string when none is stored.
        val localTops = LocalTopsConfig.setup(configuredFor, context) {
            context.getSharedPreferences(FCMRegister.PREFS, Context.MODE_PRIVATE)
                ?.getString(FCMRegister.PROPERTY_REG_ID, "")
        }

        Log.info("LocalTops", "Start to register LocalTops")

        val fcmRegister = FCMRegister(context)
        // The callback also runs when no token was obtained; newId is then null and is still
        // handed to registerOrUpdateOrConfirmToken.
        fcmRegister.getRegisterId { newId, exception ->
            Log.info("LocalTops", "LocalTops ids received, newId: {}", newId, exception)
            LocalTopsConfig.setTimeoutMS(10000)
            localTops.registerOrUpdateOrConfirmToken(
                newId,
                ltSuccessOrLog(DEBUG) {
                    loginfo("InitGCM success")
                    LocalTopsStorage.loadRegistrations(context, false, LtLog.logOnly(WARN, "init favs"))
                    FuelTypesTool.initFueltypes(context, true)

                    if (sendAttributes) {
                        val notificationsEnabled = NotificationManagerCompat.from(context)
                            .areNotificationsEnabled()

                        val attr = AttributesRequestBodyNew.Modifiable()
                        val pos = DevicePosition.Modifiable()
                        // Without a last location no device position is attached and pos stays
                        // unused.
                        lastLocation?.let {
                            pos.lat = it.lat
                            pos.lon = it.lon
                            attr.devicePosition = pos
                        }
                        attr.locating = getLocationType(context)
                        attr.setPush(notificationsEnabled)
                        attr.setLocaltopsTracking(isTrackingAllowed)
                        attr.setCleverDialer(CleverDialerSdk.getStatus(context).isCdSdkUsageAccepted)
                        attr.setOverlayPermission(Settings.canDrawOverlays(context))

                        LtApiAsync().clientsAttributesPostAsync(attr,
                            LtCall.ifFailure<Void> { logdebug { "while sending attributes: $it" } }
                        )
                    }
                }
            )
        }
    }

    /**
     * Fine location wins when both are granted: both granted gives 1, only coarse gives 2, neither
     * gives 0.
     */
    fun getLocationType(context: Context): Int {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            return 1    //precise
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            return 2    //coarse
        }
        return 0; //no permission
    }
}
