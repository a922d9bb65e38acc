/*
 * Keeps the app-wide location state, with three live sources: the device position from the fused
 * location provider after reverse geocoding, an explicit user selection and an implicit user
 * selection. initLocation should run first. It restores the last saved location for each source,
 * asks for location permission and starts updates, which feed deviceGeoTruth through
 * locationCallback or a one-shot current-location query. The read rules then pick the first
 * available source in a fixed fallback order that ends at nullObject. Forward geocoding turns free
 * text into a GeoLocationInfo through GeocoderBridge. When device priority is requested, the
 * clearable boxes are emptied so the read rules skip the user selections.
 */
package de.dralalin.android.app.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import de.dralalin.android.app.R
import de.dralalin.android.app.data.weather.WeatherRepository
import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.app.location.LatLonUtils.asDeviceLatLon
import de.dralalin.android.app.permissions.PermissionSupport
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.map.GeocoderBridge
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.ToastTool
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tracking.Wipe
import de.velravik.android.api.Position
import de.velravik.android.api.Projection
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.tb.client.model.Suggestion
import kotlin.time.Duration.Companion.seconds

/**
 * The constructor is private and every member lives in the companion object, so the class is used
 * only through its static-like members.
 */
class LocationService private constructor() {
    companion object {
        enum class LocationType {
            DEVICE, USER_INPUT
        }

        /**
         * Receives device positions from both locationCallback and the one-shot getCurrentLocation
         * query through updateReverseGeocoding.
         */
        val deviceGeoTruth = ReverseGeocodingLocationState(geocodingThresholdMeters = 50)

        /**
         * Updated by geocode with updateUserInputLocation set and by
         * updateFromExplicitSelectionWithOptionalGeocoding, and persisted through
         * GeoInfoPersistence.explicitUser.
         */
        val explicitUserGeoTruth = UserSelectedLocationState(
            GeoInfoPersistence.explicitUser,
            overrideDevicePriorityOnChange = true,
        )

        val implicitUserGeoTruth = UserSelectedLocationState(
            GeoInfoPersistence.implicitUser,
        )

        /**
         * The last fallback of every read rule and of the currentDeviceLocation getter, so readers
         * never get null.
         */
        final val nullObject = GeoLocationInfo(50.111008, 8.682628, "Frankfurt am Main")

        fun initLocation(activity: FragmentActivity) {
            // Lazy, so the legacy store is read only when a typed store returns null, and at most
            // once even if all three slots fall back to it.
            val unprefixedStoredLocation = lazy {
                GeoInfoPersistence.legacy.restoreSavedLastLocation(activity)
            }

            // A legacy location goes to the device slot only if it is flagged as a device
            // location, and to both user slots otherwise. This assignment replaces the value taken
            // from the database configuration, even when the result is null.
            storedDeviceGeo = GeoInfoPersistence.device.restoreSavedLastLocation(activity)
                ?: unprefixedStoredLocation.value?.takeIf { it.isDeviceLocation }

            storedExplicitUserGeo = GeoInfoPersistence.explicitUser.restoreSavedLastLocation(activity)
                ?: unprefixedStoredLocation.value?.takeUnless { it.isDeviceLocation }

            storedImplicitUserGeo = GeoInfoPersistence.implicitUser.restoreSavedLastLocation(activity)
                ?: unprefixedStoredLocation.value?.takeUnless { it.isDeviceLocation }

            // Passes no listener, so this call only asks for permission and starts updates;
            // nothing is notified.
            locateWithPermissionRequest(activity, oneShotListener = null)

            WeatherRepository.initWeather()
        }

        fun locateWithPermissionRequest(
            activity: FragmentActivity?,
            priorityToDeviceLocation: Boolean = false,
            oneShotListener: ((GeoLocationInfo?) -> Unit)?,
        ) {
            // Without an activity there is no prompt and no update; the listener gets null at
            // once.
            if (activity == null) {
                oneShotListener?.invoke(null)
                return
            }

            // Once suppressLocationForSession has run, null is passed in place of the activity.
            PermissionSupport.doWithPermissions(
                activity.takeUnless {
                    suppressedLocatingForSession
                },
                permissions = setOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
                emptyList(),
            ) { hasPermission, _ ->
                when {
                    // Permission refused: the choice is tracked, a toast is shown and the listener
                    // gets null; updates are not started.
                    !hasPermission -> {
                        Wipe.action("Standortfrage nein")
                        activity.getString(R.string.missing_permission_name_location).also {
                            ToastTool.showToast(it, activity)
                        }
                        oneShotListener?.invoke(null)
                    }
                    // Permission granted but location turned off: the user gets a toast, the
                    // listener gets null, and updates are not started.
                    !DeviceInfo.isGPSEnabled() -> {
                        activity.getString(R.string.msg_location_deactivated).also {
                            ToastTool.showToast(it, activity)
                        }
                        oneShotListener?.invoke(null)
                    }
                    else -> {
                        // Updates start before the listener is handled, so a waiting observer can
                        // receive the first fix they produce.
                        startLocationUpdates(activity)

                        Wipe.action("Standortfrage ja")

                        oneShotListener?.let { listenerForNow ->
                            val currentDeviceLocation = deviceGeoTruth.value
                            // Calls the listener first, so it runs before the priority switch.
                            // With priorityToDeviceLocation it then gives the device source
                            // priority, empties both user boxes and persists the device location.
                            val afterDataLoaded = { loadedDeviceLocation: GeoLocationInfo? ->
                                listenerForNow.invoke(loadedDeviceLocation)

                                if (priorityToDeviceLocation) {
                                    currentPriorityIsDeviceMLD.value = true

                                    clearableImplicit.clear()
                                    clearableExplicit.clear()

                                    GeoInfoPersistence.device.saveLastUsedLocation(activity, loadedDeviceLocation)
                                }
                            }
                            // A known device location answers at once; otherwise the code waits
                            // for the next change of deviceGeoTruth.
                            currentDeviceLocation?.let {
                                afterDataLoaded.invoke(it)
                            } ?: deviceGeoTruth.observe(activity, object : Observer<GeoLocationInfo?> {
                                override fun onChanged(value: GeoLocationInfo?) {
                                    afterDataLoaded.invoke(value)
                                    deviceGeoTruth.removeObserver(this)
                                }
                            })
                        }
                    }
                }
            }
        }

        /**
         * Reuses the cached client or creates and caches one. It registers periodic updates only
         * when none are active, and asks for a one-shot fix only if a client already existed.
         */
        private fun startLocationUpdates(context: Activity) {
            logdebug(this) { "Location update started" }

            // True only on the very first call in the process, because fusedLocationClient is
            // never reset.
            var initializeGoogleService = fusedLocationClient == null
            // True on the first call and after stopLocationUpdates, which clears
            // activeLocationClient.
            val notYetReGeocoding = activeLocationClient == null
            val realClient = (fusedLocationClient ?: run {
                LocationServices.getFusedLocationProviderClient(context)
                    .also {
                        fusedLocationClient = it
                    }
            }).also {
                activeLocationClient = it
            }

            val conf = ConfSchemaState.environment.read(context)
            val updateFreq = conf.gpsUpdateMillis

            // Guards against registering the same callback twice while updates are active.
            if (notYetReGeocoding) {
                // Interval and fastest interval both come from the gpsUpdateMillis config. Updates
                // also need at least 200 meters of movement, and results arrive on the main
                // looper.
                val locationRequest = LocationRequest.create().apply {
                    interval = updateFreq
                    fastestInterval = updateFreq
                    smallestDisplacement = 200f

                    priority = Priority.PRIORITY_HIGH_ACCURACY
                }
                realClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            }

            // one-shot current location only when the client already existed before this call
            if (!initializeGoogleService) {
                // Accepts a cached fix no older than updateFreq and waits up to 5 seconds (5000
                // ms). Only a successful, non-null result reaches deviceGeoTruth, and the listener
                // is tied to the activity.
                realClient.getCurrentLocation(
                    CurrentLocationRequest.Builder()
                        .setMaxUpdateAgeMillis(updateFreq)
                        .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                        .setDurationMillis(5.seconds.inWholeMilliseconds)
                        .build(),
                    null,
                ).addOnCompleteListener(context) { task ->
                    if (task.isSuccessful && (task.result != null)) {
                        logdebug(this) { "gliLD getCurrentLocation ${task} .. ${task.result}" }
                        task.result?.asDeviceLatLon()?.also { newDeviceLoc ->
                            deviceGeoTruth.updateReverseGeocoding(newDeviceLoc)
                        }
                    }
                }
            }
        }

        /**
         * Shared by registration and removal. The same instance must be passed to
         * removeLocationUpdates, or updates keep running.
         */
        private val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                logdebug(this) { "gliLD onLocationResult ${locationResult} .. ${locationResult.locations}" }

                // Uses only the first location of each batch; any further entries in the batch are
                // dropped.
                locationResult.locations.firstOrNull()?.also { newDeviceLocation ->
                    deviceGeoTruth.updateReverseGeocoding(newDeviceLocation.asDeviceLatLon())
                }
            }
        }

        /**
         * Kept after stopLocationUpdates, so a restart reuses it and also runs the one-shot query.
         */
        internal var fusedLocationClient: FusedLocationProviderClient? = null

        /**
         * Non-null exactly while periodic updates are registered through startLocationUpdates.
         */
        private var activeLocationClient: FusedLocationProviderClient? = null

        /**
         * Set by suppressLocationForSession and not reset anywhere in this class.
         */
        private var suppressedLocatingForSession: Boolean = false

        /**
         * Stops updates before setting the flag, so later calls to locateWithPermissionRequest
         * hand null in place of the activity to PermissionSupport.
         */
        fun suppressLocationForSession() {
            stopLocationUpdates()

            suppressedLocatingForSession = true
        }

        /**
         * Unregisters the callback and clears the active marker, so the next start registers
         * again.
         */
        fun stopLocationUpdates() {
            logdebug(this) { "Location update stopped (${fusedLocationClient != null})" }

            fusedLocationClient?.removeLocationUpdates(locationCallback)

            activeLocationClient = null
        }

        private var currentDeviceLocationBacking: GeoLocationInfo? = null

        /**
         * Only the getter is synchronized; the setter writes the backing field without that lock.
         */
        @get:Synchronized
        var currentDeviceLocation: GeoLocationInfo
            get() = currentDeviceLocationBacking ?: nullObject
            set(new) {
                // Writing a MutableLiveData value this way must happen on the main thread.
                new.also { newLoc ->
                    currentDeviceLocationBacking = newLoc

                    unclearRoleLivedataMutable.value = currentDeviceLocationBacking
                }
            }

        /* forward geocoding */

        internal fun geocodeForwardTextToCoords(
            forwardGeocodableText: String?,
            withResult: (GeoLocationInfo?) -> Unit,
        ) {
            // Null or blank text returns without calling withResult, so the caller gets no
            // callback at all.
            KtUtils.trimmedOrNull(forwardGeocodableText) ?: return

            // Only the first geocoder result is used; a null or empty result list gives null.
            GeocoderBridge.startGeocodeExpression(forwardGeocodableText) { result ->
                val target = result?.firstOrNull()

                if (target == null) {
                    withResult(null)
                    return@startGeocodeExpression
                }

                val geocodedLocPos = target.wgs84Position

                val wgsLatitude = geocodedLocPos.getLatitude()
                val wgsLongitude = geocodedLocPos.getLongitude()
                // Altitude and accuracy are fixed at -1 because the geocoder result supplies
                // neither.
                val wgsAltitude = -1.0

                // The city becomes the display name, and street plus city form the detailed
                // address.
                val resultExpression = target.city

                val bestAddress = getDetailedAddress(
                    target.street,
                    target.city,
                )

// TODO fill blanks cleanly
                val result = GeoLocationInfo(
                    wgsLatitude, wgsLongitude, resultExpression,
                    accuracy = -1.0f,
                    altitude = wgsAltitude,
                    country = "DE",
                    detailedAddress = bestAddress,
                    isDeviceLocation = false,
                )

                withResult(result)

            }
        }

        fun geocode(
            geocodableText: String?,
            updateUserInputLocation: Boolean = false,
            withResult: (GeoLocationInfo?) -> Unit,
        ) {
            // As in forward geocoding, blank input returns silently with no callback.
            KtUtils.trimmedOrNull(geocodableText) ?: return

            // Only this branch changes shared state. The other branch geocodes the text and hands
            // back the result without storing it.
            if (updateUserInputLocation) {
                explicitUserGeoTruth.updateFromGeocodedText(geocodableText, withResult)
            }
            else {
                geocodeForwardTextToCoords(geocodableText, withResult)
            }
        }

        fun updateFromExplicitSelectionWithOptionalGeocoding(
            explicitSelection: Suggestion?,
            onMatchOrFallbackGeocode: (GeoLocationInfo?) -> Unit,
        ) {
            // A null selection returns without calling the callback.
            explicitSelection ?: return

            // First tries to take the location straight from the suggestion; a null result means
            // no direct match.
            val directExplicitMatch = explicitUserGeoTruth.updateFromSelectedTbSuggestion(explicitSelection)

            when (directExplicitMatch) {
                // Falls back to geocoding the trimmed name, or the title when the name is blank.
                // The callback runs only when geocoding yields a location, so a failed fallback
                // never calls back.
                null -> explicitUserGeoTruth.updateFromGeocodedText(
                    KtUtils.trimmedOrNull(explicitSelection.name) ?: explicitSelection.title,
                ) { geocoded ->
                    if (geocoded != null) {
                        onMatchOrFallbackGeocode(geocoded)
                    }
                }
                else -> onMatchOrFallbackGeocode(directExplicitMatch)
            }
        }

        /**
         * Starts as false and is set to true only in afterDataLoaded when device priority is
         * requested.
         */
        internal val currentPriorityIsDeviceMLD = MutableLiveData<Boolean>(false)
        /**
         * Written only by the currentDeviceLocation setter.
         */
        private val unclearRoleLivedataMutable = MutableLiveData<GeoLocationInfo?>()

        // last location persisted in the database configuration, if any
        private var storedDeviceGeo = DatabaseManager.configuration.lastLocLat
            .takeIf { it != 0.0 }?.let { lat ->
                GeoLocationInfo(
                    lat,
                    DatabaseManager.configuration.lastLocLon,
                    DatabaseManager.configuration.lastLocAddr,
                    DatabaseManager.configuration.lastLocAcc,
                    DatabaseManager.configuration.lastLocAlt,
                )
            }

        /**
         * Filled in initLocation and used as a fallback by all read rules except the device-only
         * rule.
         */
        private var storedExplicitUserGeo: GeoLocationInfo? = null
        /**
         * Restored in initLocation from the implicit store, or from a legacy non-device location.
         */
        private var storedImplicitUserGeo: GeoLocationInfo? = null

        val readDeviceOrExplicitLocationIGNORED = LocationReadRule(
            currentPriorityIsDeviceMLD,
            deviceGeoTruth, explicitUserGeoTruth,
        ) {
            // With device priority the order is device, explicit, stored explicit, stored device,
            // default; without it, explicit comes first. Example: priority false, no explicit
            // value, device value set gives the device value.
            when (currentPriorityIsDeviceMLD.value == true) {
                true -> deviceGeoTruth.value
                    ?: explicitUserGeoTruth.value ?: storedExplicitUserGeo ?: storedDeviceGeo ?: nullObject
                else -> explicitUserGeoTruth.value
                    ?: deviceGeoTruth.value ?: storedExplicitUserGeo ?: storedDeviceGeo ?: nullObject
            }
        }

        /**
         * Each box wraps one source; clearing it makes the clearable rules skip that source.
         */
        val clearableImplicit = ClearableLocationBox(implicitUserGeoTruth)
        val clearableExplicit = ClearableLocationBox(explicitUserGeoTruth)
        val clearableDevice = ClearableLocationBox(deviceGeoTruth)

        val explicitOrDeviceFromClearables = LocationReadRule(
            clearableExplicit.livedata,
            clearableDevice.livedata,
        ) {
            // Order: explicit box, device box, raw deviceGeoTruth, stored explicit, stored device,
            // nullObject.
            clearableExplicit.livedata.value
                ?: clearableDevice.livedata.value
                ?: deviceGeoTruth.value ?: storedExplicitUserGeo ?: storedDeviceGeo ?: nullObject
        }

        val implicitOrExplicitOrDeviceFromClearables = LocationReadRule(
            clearableImplicit.livedata,
            clearableExplicit.livedata,
            clearableDevice.livedata,
        ) {
            // Same chain as explicitOrDeviceFromClearables, with the implicit box checked first.
            clearableImplicit.livedata.value
                ?: clearableExplicit.livedata.value
                ?: clearableDevice.livedata.value
                ?: deviceGeoTruth.value ?: storedExplicitUserGeo ?: storedDeviceGeo ?: nullObject
        }

        // device location only, ignoring user-selected locations
        val recentLocationOrSavedRule = LocationReadRule(
            deviceGeoTruth,
        ) {
            // Ignores user selections completely; it falls back to the stored device location,
            // then to nullObject.
            deviceGeoTruth.value ?: storedDeviceGeo ?: nullObject
        }

        /**
         * Returns the current value of the clearable explicit-or-device rule; context is not read.
         */
        fun getLastLocation(context: Context) = readDeviceOrExplicitLocation.value

        /**
         * Points to the clearable rule, not to readDeviceOrExplicitLocationIGNORED.
         */
        val readDeviceOrExplicitLocation get() = explicitOrDeviceFromClearables

        val recentLocationOrSaved get() = recentLocationOrSavedRule.value

        /**
         * Example: street "Hauptstr. 1" and city "Köln" give "Hauptstr. 1, Köln"; no street and
         * city "Köln" give "Köln"; neither gives an empty string.
         */
        fun getDetailedAddress(street: String?, city: String?): String = when {
            StringFormatTool.hasText(street) -> "$street, $city"
            city == null -> ""
            else -> city
        }

        /**
         * Converts WGS84 to internal coordinates; a null receiver gives null.
         */
        fun Position?.wgs84ToInternalCoordinates(): Position? = this?.let {
            Projection.WGS84ToInternalCoordinates(it)
        }

        /**
         * Returns the receiver unchanged; no projection is applied.
         */
        fun Position.asVelravikInternalCoordinates(): Position = this
    }
}
