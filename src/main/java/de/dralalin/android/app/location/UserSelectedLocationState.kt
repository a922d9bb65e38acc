/*
 * Holds a location the user picked, from a suggestion's coordinates or from forward-geocoded text,
 * and publishes it through the inherited LiveData with a 50-meter reverse-geocoding threshold.
 * Both paths end in applySelection, which sets the value, saves it through the given persistence,
 * optionally takes priority from the device location, and may zoom the tablet map. Autocompletion
 * is separate: it only hands suggestion lists to a callback on the main thread.
 */
package de.dralalin.android.app.location

import android.os.Handler
import android.os.Looper
import de.dralalin.android.app.App
import de.dralalin.android.app.WhereSearchSuggestionItem
import de.dralalin.android.app.data.structure.SimpleApiCallback
import de.cyrilin.tb.client.api.DefaultApi
import de.dralalin.android.app.TBApplication
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.logdebug
import de.cyrilin.tb.client.model.Suggestion

class UserSelectedLocationState(
		private val storePrefix: GeoInfoPersistence,
		private val overrideDevicePriorityOnChange: Boolean = false)
	: ReverseGeocodingLocationState(50) {

	fun updateFromSelectedTbSuggestion(selection: Suggestion?): GeoLocationInfo? {
		selection ?: return null
		val lat = KtUtils.trimmedOrNull(selection.wgs84Lat)?.toDouble()
		val lon = KtUtils.trimmedOrNull(selection.wgs84Lon)?.toDouble()
		if (lat != null && lon != null) {
			val geo = GeoLocationInfo(lat, lon, selection.name ?: "")
			applySelection(geo)
			return geo
		}
		logdebug { "no coordinate from selected suggestion $selection" }
		return null
	}

	fun updateFromGeocodedText(text: String?, onGeocoded: ((GeoLocationInfo?) -> Unit)?) {
		KtUtils.trimmedOrNull(text).let { query ->
			query ?: return
			if (onGeocoded == null) {
				LocationService.geocodeForwardTextToCoords(query) {
					applySelection(it)
				}
			} else {
				// Applies the result before reporting it, so onGeocoded sees the value already
				// set; a null result is passed on but not applied.
				LocationService.geocodeForwardTextToCoords(query) {
					applySelection(it)
					onGeocoded(it)
				}
			}
		}
	}

	/** The places that the suggestion service offers for a typed text. */
	class Autocompletion(val regions: List<WhereSearchSuggestionItem>)

	/**
	 * Asks the suggestion service for places matching [text]; [onSuggestions] gets them on the main
	 * thread. A failed request calls nothing.
	 */
	fun updateAutocompletion(text: String, onSuggestions: (Autocompletion) -> Unit) {
		DefaultApi().serviceSuggestorLocationCiGetAsync(text, SimpleApiCallback(success = { result, _, _, _ ->
			result?.suggestions?.also { suggestions ->
				val regions = suggestions.map { WhereSearchSuggestionItem(it) }
				Handler(Looper.getMainLooper()).post { onSuggestions(Autocompletion(regions)) }
			}
		}))
	}

	internal fun applySelection(nullableGeo: GeoLocationInfo?) {
		nullableGeo ?: return
		// LiveData.setValue asserts the main thread, so every caller of applySelection must run on
		// it.
		setValue(nullableGeo)
		storePrefix.saveLastUsedLocation(TBApplication.appContext, nullableGeo)

		if (overrideDevicePriorityOnChange) {
			LocationService.currentPriorityIsDeviceMLD.value = false // prioritize the provided over device
			LocationService.clearableImplicit.clear()
		}

		if (App.mapOnRight) App.tabletMap?.zoomInLocation()
	}
}
