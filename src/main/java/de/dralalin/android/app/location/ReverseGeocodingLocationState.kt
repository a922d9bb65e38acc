package de.dralalin.android.app.location

import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import de.dralalin.android.app.TBApplication
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.map.GeocoderBridge
import de.dralalin.android.utils.tools.DeviceInfo
import de.velravik.android.api.Projection

@Suppress("PropertyName")
open class ReverseGeocodingLocationState(val geocodingThresholdMeters: Int = -1) : LiveData<GeoLocationInfo>() {
  private var reqCounter: Long = 0

  private data class RequestedOrPending(val latlon: LatLon, val requCounterVal: Long, val cb: (GeoLocationInfo) -> Unit)

  private fun isCloseToSent(candidate: LatLon?, latlon: LatLon): Boolean {
    if (candidate == null) {
      return false
    }
    if (candidate.lat == latlon.lat && candidate.lon == latlon.lon) {
      return true
    }
    if (geocodingThresholdMeters > 0) {
      val result = FloatArray(1)
      Location.distanceBetween(candidate.lat, candidate.lon, latlon.lat, latlon.lon, result)
      if (result[0] <= geocodingThresholdMeters) {
        return true
      }
    }
    return false
  }

  override fun setValue(value: GeoLocationInfo?) {
    super.setValue(value)
  }

  private var lastRequested: LatLon? = null

  val handler = Handler(Looper.getMainLooper())

  internal var lastRealGeocodingResult: GeoLocationInfo? = null
  private var lastRequestedPendingHandlers: MutableList<RequestedOrPending>? = null

  internal fun updateReverseGeocoding(latlon: LatLon, onGeocodingResult: ((GeoLocationInfo) -> Unit)? = null) { //ensure main thread
    if (!Looper.getMainLooper().isCurrentThread) {
      handler.post { updateReverseGeocoding(latlon, onGeocodingResult) }
      return
    }
    val lastReq = lastRequested
    // Coordinates equal to, or within the threshold of, the last requested point never start a new
    // lookup.
    if (lastReq != null && isCloseToSent(lastReq, latlon)) { // could result in outdated updates ignoring new results withing threshold, but works for debounces
      lastRealGeocodingResult?.let {
        // The cached result is reused only if it answered exactly the last requested point,
        // relabelled with the new coordinates.
        if (it.lat == lastReq.lat && it.lon == lastReq.lon) {
          val value = it.copy(lat = latlon.lat, lon = latlon.lon, isDeviceLocation = latlon.isDeviceLocation)
          setValue(value)
          onGeocodingResult?.invoke(value)
          return // reuse the cached result for the nearby coordinates
        }
      }
      val cbs = lastRequestedPendingHandlers
      // Callbacks are queued only while the last request's list exists; without a callback nothing
      // happens.
      if (onGeocodingResult != null && cbs != null) { // wait for the result of the pending request
        reqCounter++
        cbs.add(RequestedOrPending(latlon, reqCounter, onGeocodingResult))
      } // else nothing to do
      return
    }
    //else a new request
    if (!DeviceInfo.isInternetConnected(TBApplication.appContext)) {
      return
    }
    reqCounter++

    val cbs = mutableListOf(RequestedOrPending(latlon, reqCounter, onGeocodingResult ?: {}))
    // Set before starting the request, so calls made before the result arrives join this pending
    // list, and a failure reported at once still clears it.
    lastRequested = latlon
    this.lastRequestedPendingHandlers = cbs
    GeocoderBridge.startReverseGeocode(Projection.WGS84ToInternalCoordinates(LatLonUtils.asVelravikWgs84Position(latlon))) w2@{ results ->
      val result = results?.firstOrNull()
      if (result == null) {
        // No result: let later calls near this point start a new lookup.
        if (lastRequestedPendingHandlers === cbs) {
          lastRequested = null
          lastRequestedPendingHandlers = null
        }
        return@w2
      }
      var prevCb: GeoLocationInfo? = null
      var maxReqCounter = Long.MIN_VALUE
      for (cbAsGeo in cbs) {
        // Counters are appended in increasing order, so the last entry holds the highest.
        maxReqCounter = cbAsGeo.requCounterVal
        val v = GeoLocationInfo(cbAsGeo.latlon.lat, cbAsGeo.latlon.lon, result.city, -1f, -1.0, "DE", LocationService.getDetailedAddress(result.street, result.city), cbAsGeo.latlon.isDeviceLocation, true, maxReqCounter)
        cbAsGeo.cb(v)
        // Only the first entry, the actually requested point, becomes the cached result.
        if (prevCb == null) {
          lastRealGeocodingResult = v
        }
        prevCb = v
      }
      if (prevCb != null) {
        val h = this@ReverseGeocodingLocationState.value
        // A slower, older response must not overwrite a value from a newer request.
        if ((h?.reqCounter ?: Long.MIN_VALUE) < maxReqCounter) { // to avoid mixing old and new stuff
          setValue(prevCb)
        }
      }
    }
  }

}
