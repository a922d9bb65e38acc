/*
 * Caches current and forecast weather per location name for one hour and fetches fresh data
 * through the asynchronous API on a miss or when an entry has expired. Device or explicit location
 * changes arrive from a LiveData turned into a flow. Each change either re-emits a fresh cached
 * entry or fetches a new one, and the result goes into the replaying shared flow for observers.
 * On-demand lookups use the same TTL check but answer through a callback. All state lives in the
 * companion object, and network results are written to the caches and delivered from coroutines
 * launched on the main dispatcher.
 */
package de.dralalin.android.app.data.weather

import android.util.Log

import androidx.lifecycle.asFlow

import de.dralalin.android.app.R
import de.dralalin.android.app.location.GeoLocationInfo
import de.dralalin.android.app.location.LocationService
import de.cyrilin.app.commons.interfaces.SimpleListener
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.tools.LtCall

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The constructor is private and the class has no members of its own, so all access goes through
 * the companion object.
 */
class WeatherRepository private constructor() {

    companion object {

        /**
         * Age is compared with a strict less-than, so an entry exactly 3,600,000 ms old already
         * counts as stale and is removed.
         */
        private const val cacheItemTTL: Int = 60*60*1000        // 1h in ms

        /**
         * With replay of 1, a new collector gets the latest entry at once. With DROP_OLDEST, emit
         * never suspends; when the buffer is full the oldest pending value is discarded.
         */
        private val currentWeatherFlowInternal = MutableSharedFlow<WeatherCacheEntry>(replay=1, extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        val currentWeatherFlow = currentWeatherFlowInternal.asSharedFlow() // Expose immutable version

        private val alreadyObservingLocation = AtomicBoolean(false)
        /**
         * Companion properties initialize in textual order, so this must stay above the init block
         * that collects it.
         */
        private val flowLocations = LocationService.readDeviceOrExplicitLocation.livedata.asFlow()

        /**
         * The companion initializes once, the first time any of its members is touched. The flag
         * also blocks a second collector if this block were run again.
         */
        init {
            Log.d("WeatherRepository", "init { } observing = ${alreadyObservingLocation.get()}")
            if (!alreadyObservingLocation.get()) {
                alreadyObservingLocation.set(true)
                // The launched coroutine runs after this dispatch, so the caches declared below
                // are initialized before the first location reaches onDeviceNewLocation.
                CoroutineScope(Dispatchers.Main).launch {
                    flowLocations.collect { onDeviceNewLocation(it) }
                }
            }
        }

        /**
         * Both caches match entries by the location's locationName, taking the first in insertion
         * order. Stale entries are only removed when a lookup finds them.
         */
        internal val cacheCurrentWeather = LinkedHashSet<WeatherCacheEntry>()
        internal val cacheForecastWeather = LinkedHashSet<WeatherCacheEntry>()
        internal var checkIsRunning = AtomicBoolean(false)


        /**
         * Scales each coordinate to micro-degrees, truncates toward zero and zero-pads to eight
         * characters. For example, 1.5 gives 01500000, and -13.4 gives -13400000, nine characters
         * with no padding.
         */
        fun calcHash(lat: Double, lon: Double): String {
            val hashKeyLat = String.format("%08d", (lat * 1_000_000.0).toInt())
            val hashKeyLon = String.format("%08d", (lon * 1_000_000.0).toInt())

            return "$hashKeyLat-$hashKeyLon"
        }

        /**
         * Holds the hashCode of the last handled GeoLocationInfo, starting at 0. A new location
         * whose hashCode matches is skipped, including a different location that happens to share
         * the hash.
         */
        private val lastCheckedLocation = AtomicInteger(0)

        /**
         * Only logs, but calling it touches the companion and so forces the init block above to
         * start observing locations.
         */
        fun initWeather() {
            Log.d("WeatherRepository", "initWeather() observing = ${alreadyObservingLocation.get()} ${flowLocations.hashCode()}")
        }

        /**
         * Entry point for every location from the collected flow. The lookup is by locationName,
         * not coordinates, so a moved location with the same name reuses the cached weather.
         */
        internal fun onDeviceNewLocation(loc: GeoLocationInfo) {
            val hashLoc = loc.hashCode()

            Log.d("WeatherRepository", "onNewLocation() $hashLoc $loc da=${loc.detailedAddress} | ln=${loc.locationName}")

            if (lastCheckedLocation.get() == hashLoc) {
                Log.d("WeatherRepository", "onNewLocation() location same as last one, exiting")
                return
            }

            // The location hash is recorded before the cache check or fetch. A repeat of this
            // location is ignored even while its request is still pending.
            checkIsRunning.set(true)
            lastCheckedLocation.set(hashLoc)


            cacheCurrentWeather.firstOrNull { loc.locationName == it.location.locationName }?.let { it ->
                val timeDiff = System.currentTimeMillis() - it.timestamp

                if (timeDiff < cacheItemTTL) {
                    Log.d("WeatherRepository", "onNewLocation() found cache entry = $it")
                    // emit is a suspending call, so it needs a coroutine even though DROP_OLDEST
                    // keeps it from actually suspending.
                    CoroutineScope(Dispatchers.Main).launch {
                        currentWeatherFlowInternal.emit(it)
                    }

                    checkIsRunning.set(false)
                    return
                } else  {
                    Log.d("WeatherRepository", "onNewLocation() removing stale cache entry = $it")
                    cacheCurrentWeather.remove(it)
                }
            }

            Log.d("WeatherRepository", "onNewLocation() requesting new data for ${loc}")
            // A fresh client is created per call. The entry is cached and emitted only when the
            // response's model.data is non-null; otherwise nothing is emitted.
            LtApiAsync().weatherLatLonCurrentGetAsync(loc.lat, loc.lon, LtCall.ifSuccess {
                it.model.data?.let { weatherData ->
                    CoroutineScope(Dispatchers.Main).launch {
                        val timeNow = System.currentTimeMillis()

                        val cacheItem = WeatherCacheEntry(timeNow, loc, weatherData)
                        cacheCurrentWeather.add(cacheItem)

                        currentWeatherFlowInternal.emit(cacheItem)
                        checkIsRunning.set(false)
                    }
                }
            })
        }

        /**
         * The same TTL logic as onDeviceNewLocation, but the result goes to the callback and not
         * to currentWeatherFlow. A cache hit calls back on the caller's thread, while fetched data
         * calls back on the main dispatcher.
         */
        fun requestWeatherForLocation(locName: String, latitude: Double, longitude: Double, callback: SimpleListener<WeatherCacheEntry>) {
            cacheCurrentWeather.firstOrNull { locName == it.location.locationName }?.let {
                val timeDiff = System.currentTimeMillis() - it.timestamp

                if (timeDiff < cacheItemTTL) {
                    Log.d("WeatherRepository", "requestWeatherForLocation() found cache entry = $it")
                    callback.onReturnData(it)
                    return
                } else  {
                    Log.d("WeatherRepository", "requestWeatherForLocation() removing stale cache entry = $it")
                    cacheCurrentWeather.remove(it)
                }
            }

            Log.d("WeatherRepository", "requestWeatherForLocation() requesting new data for [${locName} | ${latitude}, ${longitude}]")
            LtApiAsync().weatherLatLonCurrentGetAsync(latitude, longitude, LtCall.ifSuccess {
                it.model.data?.let { weatherData ->
                    CoroutineScope(Dispatchers.Main).launch {
                        val timeNow = System.currentTimeMillis()

                        // A new GeoLocationInfo is built from the arguments. Later lookups by
                        // locName therefore find this entry regardless of the coordinates used.
                        val cacheItem = WeatherCacheEntry(timeNow, GeoLocationInfo(latitude, longitude, locName), weatherData)
                        cacheCurrentWeather.add(cacheItem)

                        callback.onReturnData(cacheItem)
                    }
                }
            })
        }

        /**
         * Uses its own cache but keys it by the current entry's locationName, so forecast
         * freshness is tracked separately from current weather for the same place.
         */
        fun requestWeatherForecastForLocation(currentWeatherEntry: WeatherCacheEntry, callback: SimpleListener<WeatherCacheEntry>) {
            cacheForecastWeather.firstOrNull { currentWeatherEntry.location.locationName == it.location.locationName }?.let {
                val timeDiff = System.currentTimeMillis() - it.timestamp

                if (timeDiff < cacheItemTTL) {
                    Log.d("WeatherRepository", "requestWeatherForecastForLocation() found cache entry = $it")
                    callback.onReturnData(it)
                    return
                } else  {
                    Log.d("WeatherRepository", "requestWeatherForecastForLocation() removing stale cache entry = $it")
                    cacheForecastWeather.remove(it)
                }
            }

            Log.d("WeatherRepository", "requestWeatherForecastForLocation() requesting new data for [${currentWeatherEntry.location.locationName} | ${currentWeatherEntry.location.lat}, ${currentWeatherEntry.location.lon}]")
            LtApiAsync().weatherLatLonForecastGetAsync(currentWeatherEntry.location.lat, currentWeatherEntry.location.lon, LtCall.ifSuccess {
                it.model.data?.let { weatherData ->
                    CoroutineScope(Dispatchers.Main).launch {
                        val timeNow = System.currentTimeMillis()

                        val cacheItem =
                            WeatherCacheEntry(timeNow, currentWeatherEntry.location, weatherData)
                        cacheForecastWeather.add(cacheItem)

                        callback.onReturnData(cacheItem)
                    }
                }
            })
        }

        /**
         * Indices 1 to 8 map to their own drawables. Any other value, including 0, negatives and 9
         * or above, falls back to the index-9 pair. isNight only chooses between the two variants.
         */
        fun getBackgroundImageResource(weatherIndex: Int, isNight: Boolean = false): Int {
            return when(weatherIndex) {
                1 -> if (isNight) R.drawable.wetter_1_starkerregen_night else R.drawable.wetter_1_starkerregen_day
                2 -> if (isNight) R.drawable.wetter_2_schneefall_night else R.drawable.wetter_2_schneefall_day
                3 -> if (isNight) R.drawable.wetter_3_gewitter_night else R.drawable.wetter_3_gewitter_day
                4 -> if (isNight) R.drawable.wetter_4_regen_night else R.drawable.wetter_4_regen_day
                5 -> if (isNight) R.drawable.wetter_5_schauer_night else R.drawable.wetter_5_schauer_day
                6 -> if (isNight) R.drawable.wetter_6_starkbewoelkt_night else R.drawable.wetter_6_starkbewoelkt_day
                7 -> if (isNight) R.drawable.wetter_7_leichtbewoelkt_night else R.drawable.wetter_7_leichtbewoelkt_day
                8 -> if (isNight) R.drawable.wetter_8_einigewolken_night else R.drawable.wetter_8_einigewolken_day
                else -> if (isNight) R.drawable.wetter_9_klarerhimmel_night else R.drawable.wetter_9_klarerhimmel_day
            }
        }

        /**
         * isWhite takes precedence over isSelected. isNight is only checked for index 7, index 8
         * and the fallback branch, so indices 1 to 6 ignore it. For example, index 7 with isWhite
         * false, isSelected true and isNight true gives the nacht_selected icon.
         */
        fun getIconResource(weatherIndex: Int, isWhite: Boolean, isSelected: Boolean = false, isNight: Boolean = false): Int {
            return when(weatherIndex) {
                1 -> if (isWhite) R.drawable.tsg_icon_weather1_starkregen_white else if (isSelected) R.drawable.tsg_icon_weather1_starkregen_selected else R.drawable.tsg_icon_weather1_starkregen
                2 -> if (isWhite) R.drawable.tsg_icon_weather2_schneefall_white else if (isSelected) R.drawable.tsg_icon_weather2_schneefall_selected else R.drawable.tsg_icon_weather2_schneefall
                3 -> if (isWhite) R.drawable.tsg_icon_weather3_gewitter_white else if (isSelected) R.drawable.tsg_icon_weather3_gewitter_selected else R.drawable.tsg_icon_weather3_gewitter
                4 -> if (isWhite) R.drawable.tsg_icon_weather4_regen_white else if (isSelected) R.drawable.tsg_icon_weather4_regen_selected else R.drawable.tsg_icon_weather4_regen
                5 -> if (isWhite) R.drawable.tsg_icon_weather5_schauer_white else if (isSelected) R.drawable.tsg_icon_weather5_schauer_selected else R.drawable.tsg_icon_weather5_schauer
                6 -> if (isWhite) R.drawable.tsg_icon_weather6_starkbewoelkt_white else if (isSelected) R.drawable.tsg_icon_weather6_starkbewoelkt_selected else R.drawable.tsg_icon_weather6_starkbewoelkt
                7 -> if (isNight) {
                    if (isWhite) R.drawable.tsg_icon_weather7_leichtbewoelkt_nacht_white else if (isSelected) R.drawable.tsg_icon_weather7_leichtbewoelkt_nacht_selected else R.drawable.tsg_icon_weather7_leichtbewoelkt_nacht
                } else {
                    if (isWhite) R.drawable.tsg_icon_weather7_leichtbewoelkt_tag_white else if (isSelected) R.drawable.tsg_icon_weather7_leichtbewoelkt_tag_selected else R.drawable.tsg_icon_weather7_leichtbewoelkt_tag
                }
                8 -> if (isNight) {
                    if (isWhite) R.drawable.tsg_icon_weather8_einigewolken_nacht_white else if (isSelected) R.drawable.tsg_icon_weather8_einigewolken_nacht_selected else R.drawable.tsg_icon_weather8_einigewolken_nacht
                } else {
                    if (isWhite) R.drawable.tsg_icon_weather8_einigewolken_tag_white else if (isSelected) R.drawable.tsg_icon_weather8_einigewolken_tag_selected else R.drawable.tsg_icon_weather8_einigewolken_tag
                }
                else -> if (isNight) {
                    if (isWhite) R.drawable.tsg_icon_weather9_klarerhimmel_nacht_white else if (isSelected) R.drawable.tsg_icon_weather9_klarerhimmel_nacht_selected else R.drawable.tsg_icon_weather9_klarerhimmel_nacht
                } else {
                    if (isWhite) R.drawable.tsg_icon_weather9_klarerhimmel_tag_white else if (isSelected) R.drawable.tsg_icon_weather9_klarerhimmel_tag_selected else R.drawable.tsg_icon_weather9_klarerhimmel_tag
                }
            }
        }
    }
}
