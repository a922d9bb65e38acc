/*
 * Hosts an interactive map that shows search hit lists, a single highlighted item with an optional
 * weather box, and the device or explicit location. onCreateView binds the views and builds a
 * connectivity receiver, which onStart registers and onStop unregisters. On each onResume, initMap
 * lazily creates the IWMap, attaches it to the view and, once the viewer reports ready, posts
 * updateMapOnResume. currentHitlists, poiIndex and indexHighlighted are shared state that turn map
 * click indices back into items and mark the selected POI. onPause saves the map type so initMap
 * can reapply it, and map motion publishes the new center through ldMapCenter.
 */
package de.dralalin.android.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.weather.WeatherCacheEntry
import de.dralalin.android.app.data.weather.WeatherRepository
import de.dralalin.android.app.databinding.FragmentTbMapBinding
import de.dralalin.android.app.location.GeoLocationInfo
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.map.IDisplayableOnMap
import de.dralalin.android.map.IWMap
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tracking.Wipe
import de.velravik.android.api.Api
import de.velravik.android.api.IwMapView
import de.velravik.android.api.Position
import de.velravik.android.api.enums.MapType
import de.cyrilin.app.androidlog.Log
import de.dralalin.android.utils.tools.DeviceInfo
import kotlin.math.max

class TBTabletMapFragment<C, U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>> : Fragment() {

    companion object {
        val TAG: String = TBTabletMapFragment::class.java.simpleName
    }

    /**
     * Created once in initMap and kept across resumes; it stays null until the first onResume, so
     * every public method reaches it only through safe calls or a null guard.
     */
    var tbMap: IWMap? = null

    /**
     * Captured in onPause and reapplied in initMap before the view is attached, so the chosen map
     * type survives a trip to the background.
     */
    private var mapTypeAfterResume: MapType? = null

    /**
     * Stays true until the viewer-ready listener sets it false; initMap uses it to choose between
     * showing a status message and calling onMapInitialised directly.
     */
    private var isMapViewerInitializing: Boolean? = true
    lateinit var binding: FragmentTbMapBinding
    /**
     * Written only by onMotionStop; postValue lets observers receive the center on the main
     * thread.
     */
    val ldMapCenter: MutableLiveData<Position> = MutableLiveData()
    /**
     * Posted by onMapInitialised; the activity check skips the update if the fragment has been
     * detached by the time it runs.
     */
    private val runnableResumeMap = Runnable {
        if (activity != null) updateMapOnResume()
    }

    /**
     * Keeps the lists given to showHitList so a clicked HitIndex(listIndex, itemIndex) can be
     * resolved to its item; when empty, updateMapOnResume centers on the location instead.
     */
    private val currentHitlists: MutableList<List<IDisplayableOnMap>> = mutableListOf()

    /**
     * Initial or last highlighted hit; updateHighlighted keeps its listIndex and replaces it with
     * the new HitIndex.
     */
    private var poiIndex: IWMap.HitIndex? = null

    var indexHighlighted: Int? = null
    var indexChangeFromPOIClick = true
    private var iwMap: IwMapView? = null
    private var tvCopyright: TextView? = null
    private var tvStatus: TextView? = null

    /**
     * Built in onCreateView and registered in onStart, so the view must be created before onStart
     * runs.
     */
    private lateinit var receiverConnectivityChanges: BroadcastReceiver

    var currentLocationInfo: GeoLocationInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit; clearHitlist checks isInitialized because it can be called before
        // this runs.
        binding = FragmentTbMapBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        iwMap = binding.map
        tvCopyright = binding.copyrightText
        tvStatus = binding.tvMapInitStatus

        // connectivity changes listener, registered in onStart
        receiverConnectivityChanges = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onConnectivityChanged(context)
            }
        }

        // Stays hidden until showHitItem receives a WeatherCacheEntry.
        binding.clWeather.isVisible = false

        return binding.root
    }

    override fun onResume() {

        if (activity == null) return

        // initMap runs first so tbMap exists before it is resumed on the first visit.
        initMap()
        tbMap?.onResume(!App.mapOnRight)
        super.onResume()
    }

    fun updateMapOnResume() {

        Log.info(TAG, "updateOnResumeApp")
        Api.setPowerSavingMode(0, false)

        // Clears the progress or no-internet message now that the viewer is ready.
        tvStatus?.isVisible = false
        tvStatus?.text = ""

        iwMap?.requestFocus()

        tbMap?.updateCopyrightLabel()
        activity?.run { IWMap.applyStoredMapType(this, iwMap) }

        // without hits, center the map on the current location
        if (currentHitlists.isEmpty()) {
            // The !! requires the location LiveData to hold a value; a null value throws here.
            val curGeo = LocationService.readDeviceOrExplicitLocation.value!!
            updateMapLonLat(curGeo.lon, curGeo.lat)
            zoomInLocation()
        }
    }

    /**
     * clearHitlist - deletes tbMap hitlist
     */
    fun clearHitlist() {
        tbMap?.hidePoisAndRoute()
        currentHitlists.clear()
        if (this::binding.isInitialized) binding.clWeather.isVisible = false
    }

    /**
     * showHitList - shows search results in tbMap
     */
    fun showHitList(
        doOnClick: (IWMap.HitIndex, IDisplayableOnMap?) -> Unit,
        idxInitialSelectedPoi: IWMap.HitIndex? = null,
        shouldCenter: Boolean = true,
        clearAll: Boolean = true,
        vararg hitlists: List<IDisplayableOnMap>
    ) {
        // Cleared and poiIndex replaced before the early return, so a call with no lists or no
        // activity still drops this fragment's record of earlier hits.
        currentHitlists.clear()
        poiIndex = idxInitialSelectedPoi

        val currentActivity = activity
        if (currentActivity == null || hitlists.isEmpty()) {
            return
        }
        currentHitlists.addAll(hitlists)
        // The click callback looks the item up in currentHitlists; an out-of-range index throws
        // inside the try, is logged, and the click is dropped.
        tbMap?.showHitList(activity as TBMainActivity,
                { hitIndex ->
                    indexChangeFromPOIClick = true
                    try {
                        doOnClick.invoke(
                            hitIndex, currentHitlists[hitIndex.listIndex][hitIndex.itemIndex]
                        )
                    } catch (e: Exception) {
                        logdebug { "POI not found: $hitIndex" }
                    }
                }, poiIndex,
                shouldCenter,
                0.0f,
                clearAll,
                *hitlists)


        // Add wayPoint that displays current position

        val curGeo = LocationService.readDeviceOrExplicitLocation.value!!
        // The current-position waypoint is added after the hits are drawn.
        tbMap?.showCurrentPosWithWayPoint(curGeo.lat, curGeo.lon)


        // An initial selection fires doOnClick immediately; getOrNull yields a null item instead
        // of throwing, e.g. HitIndex(1, 5) with only one list passes null.
        poiIndex?.let {
            doOnClick.invoke(it, currentHitlists.getOrNull(it.listIndex)?.getOrNull(it.itemIndex))
        }

    }

    /**
     * Marks the highlighted item of the current list as clicked POI in tbMap
     */
    private fun updateHighlighted() {

        // Example: with poiIndex null and indexHighlighted -1, this marks HitIndex(0, 0) and
        // stores it back into poiIndex.
        tbMap?.setClickedPoi(
            context,
            IWMap.HitIndex(poiIndex?.listIndex ?: 0, max(indexHighlighted ?: 0, 0))
                .also { result -> poiIndex = result }
        )
    }

    /**
     * Shows an [IDisplayableOnMap] on map.
     * If [item] has no position, clears hitlist and shows current position on map.
     */
    fun showOnMap(item: IDisplayableOnMap) {

        if(tbMap == null) {
            Log.warn(TAG,"tbMap is null!")
            return
        }

        // Without coordinates, the hits are cleared and the map centers and zooms on the current
        // location.
        item.velravikWgs84?.let {
            // showOnMap always highlights item 0 of the current list.
            indexHighlighted = 0
            tbMap?.showHitItem(activity, it)
            updateHighlighted()
        } ?: run {
            clearHitlist()
            LocationService.readDeviceOrExplicitLocation.value!!.let { curGeo ->
                updateMapLonLat(curGeo.longitude, curGeo.latitude)
            }
            zoomInLocation()
        }
    }

    fun showHitItem(item: AdwItemWrapper<*, *>?) {

        if(tbMap == null) {
            Log.warn(TAG,"tbMap is null!")
            return
        }

        // A null item, or one that is not IDisplayableOnMap, leaves the map unchanged.
        if (item != null && item is IDisplayableOnMap) {
            item.velravikWgs84?.let {
                val weatherData = item.weatherData
                // Only a WeatherCacheEntry shows the weather box. Any other weatherData hides it.
                val weather: WeatherCacheEntry? =
                    if (weatherData is WeatherCacheEntry) weatherData else null
                if (weather != null) {
                    // Weather is present
                    binding.clWeather.isVisible = true
                    // The listener is set again on every call so it captures the latest weather
                    // entry.
                    binding.clWeather.setOnClickListener {

                        Wipe.action("Karte-Wetter-geklickt")

                        // Navigate to full weather view
                        TBMainActivity.contextToMainActivityOrNull(context)?.navigateToWeatherDetails(weather)

                        // And hide weather view
                        binding.clWeather.isVisible = false
                    }

                    // The white day icon is used; the transparent drawable fills the slot when
                    // there is no weather index.
                    binding.ivWeatherIndex.setImageResource(
                        if (weather.data.current?.weatherIndex != null) WeatherRepository.getIconResource(
                            weather.data.current!!.weatherIndex!!, isWhite = true, isNight = false
                        ) else R.drawable.transparent
                    )

                    // The %d format expects an integer temperature; "--°" stands in when there is
                    // none.
                    binding.txtWeatherTemp.text = if (weather.data.current?.temperature != null) {
                        String.format("%d°", weather.data.current?.temperature)
                    } else "--°"
                } else {
                    binding.clWeather.isVisible = false
                }

                // item.index may be negative; updateHighlighted clamps it to 0.
                indexHighlighted = item.index
                tbMap?.showHitItem(activity, it)
                updateHighlighted()
            } ?: run {
                clearHitlist()
                LocationService.readDeviceOrExplicitLocation.value!!.let { curGeo ->
                    updateMapLonLat(curGeo.lon, curGeo.lat)
                }
                zoomInLocation()
            }
        }
    }

    /**
     * Initializes the map view if not done yet.
     * Asks for map type to be applied if we've come from the background.
     * Will call [updateMapOnResume] once the map viewer is ready.
     */
    private fun initMap() {

        if (activity == null) return

        // The listeners are attached only when the map is created, so later resumes do not
        // register them twice.
        if (tbMap == null) {
            tbMap = IWMap()
                    .apply {
                        setOnMapviewerReadyListener {
                            isMapViewerInitializing = false
                            onMapInitialised()
                        }
                        setOnMapMotionStopListener { pos -> onMotionStop(pos) }
                    }
        }


        mapTypeAfterResume?.let {
            tbMap?.applyMapType(it)
        }

        // The view is attached again on every resume, using the current location as the start
        // position; the !! requires that location to be present.
        tbMap?.setIwMapView(
            activity!!,
            iwMap,
            tvCopyright,
            LatLonUtils.asVelravikWgs84Position(LocationService.readDeviceOrExplicitLocation.value!!)
        )

        if (isMapViewerInitializing == true) { // Velravik map viewer is not ready yet
            // Offline: the map is hidden and paused with a message; onConnectivityChanged shows
            // the map again once the connection returns.
            if (!DeviceInfo.isInternetConnected(activity!!)) {
                iwMap?.isVisible = false
                tbMap?.onPause()

                tvStatus?.isVisible = true
                tvStatus?.text = getString(R.string.toast_no_internet_errmsg)
            } else {
                iwMap?.isVisible = true
                tbMap?.onResume(!App.mapOnRight)
                tvStatus?.isVisible = true
                tvStatus?.text = getString(R.string.map_progress_message)
            }
            // Keeps the status text drawn above the map view.
            tvStatus?.bringToFront()
        } else {
            // The viewer is already ready from an earlier resume, so the update can run
            // immediately.
            onMapInitialised()
        }
    }

    private fun onMapInitialised() {
        (activity)?.apply {
            // Without a map, the activity handles a back press instead of updating.
            tbMap?.let {
                // Run in UI Thread to postpone updating
                runOnUiThread(runnableResumeMap)
            } ?: onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Resumes the map again after rotation or other configuration changes, using the current
        // side setting.
        tbMap?.onResume(!App.mapOnRight)
    }

    private fun onConnectivityChanged(context: Context) {
        // When offline, the map is hidden behind the message, but tbMap still receives onResume.
        if (!DeviceInfo.isInternetConnected(context)) {
            iwMap?.isVisible = false
            tbMap?.onResume(!App.mapOnRight)

            tvStatus?.let {
                it.isVisible = true
                it.text = context.getString(R.string.toast_no_internet_errmsg)
                it.bringToFront()
            }
        } else {
            iwMap?.isVisible = true
            tbMap?.onResume(!App.mapOnRight)
            tvStatus?.isVisible = false
        }
    }

    /**
     * Updates center of displayed map.
     */
    fun updateMapLonLat(longitude: Double, latitude: Double) {
        // Callers pass longitude first, while setCenterWGS84 takes latitude first; the order is
        // swapped here.
        tbMap?.setCenterWGS84(latitude, longitude)
    }

    /**
     * zooms map in to a fixed viewing distance
     */
    fun zoomInLocation() {
        // Sets a fixed distance of 3000.0 whatever the current zoom.
        tbMap?.setViewingDistance(3000.0, true)
    }

    /**
     * Listener for map motion stop.
     * Publishes the new map center.
     */
    private fun onMotionStop(pos: Position) {
        // Centers are published only while App.mapOnRight is set and the fragment is attached.
        if (App.mapOnRight && activity != null)
            ldMapCenter.postValue(Position(pos.longitude, pos.latitude))
    }


    override fun onStart() {
        // Registered on each start and paired with the unregister in onStop.
        context?.run { registerReceiver(receiverConnectivityChanges, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)) }
        super.onStart()
        tbMap?.onResume(!App.mapOnRight)
    }

    override fun onPause() {
        Log.debug(TAG,"onPause")
        // Saved before pausing so initMap can restore it on the next resume.
        mapTypeAfterResume = tbMap?.currentMapType
        tbMap?.onPause()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        Log.debug(TAG,"onStop")
        // Undoes the registration made in onStart.
        context?.run { unregisterReceiver(receiverConnectivityChanges) }
    }
}
