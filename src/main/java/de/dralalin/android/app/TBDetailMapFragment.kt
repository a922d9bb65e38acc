/*
 * Shows search results on a map: either one hit with an optional weather panel, or a list of hits,
 * with a horizontal strip of result cards kept in step with the map. onCreateView picks the mode
 * from the navigation arguments, and onViewCreated builds the card recycler around the shared
 * indexNav LiveData. onResume attaches the map wrapper. Once the map viewer reports ready,
 * runnableResumeMap draws the item, the list or the device location. Result and index observers
 * fill hitItem, hitList and the card position. The indexChangeFromPOIClick flag stops a map tap
 * from being echoed back to the map. A connectivity receiver registered in onStart and
 * unregistered in onStop swaps the map for a status text while offline.
 */
package de.dralalin.android.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.RepoResultMutables
import de.dralalin.android.app.data.structure.TransformedPagedList
import de.dralalin.android.app.data.structure.queryResult
import de.dralalin.android.app.data.weather.WeatherCacheEntry
import de.dralalin.android.app.data.weather.WeatherRepository
import de.dralalin.android.app.databinding.FragmentTbMapBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.location.GeoLocationInfo
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.ui.SingleItemHorizontalRecycler
import de.dralalin.android.app.ui.content.AbsDirectorySearch
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.dralalin.android.map.IDisplayableOnMap
import de.dralalin.android.map.IWMap
import de.dralalin.android.map.ShowOnMapType
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tracking.Wipe
import de.velravik.android.api.Api
import de.velravik.android.api.IwMapView
import de.velravik.android.api.Position
import de.velravik.android.api.enums.MapType
import de.cyrilin.app.androidlog.Log
import de.dralalin.android.utils.tools.DeviceInfo

/**
 * W must be an AdwItemWrapper over U, and L an AdwHitlistModel over C, U and W, matching the
 * result model that the query repository returns.
 */
class TBDetailMapFragment<C, U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>> : Fragment() {
    /**
     * Set only in onMotionStop, to the first child fragment of the navigation host.
     */
    private var currentFragment: Fragment? = null

    companion object {
        val TAG: String = TBDetailMapFragment::class.java.simpleName
    }

    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    lateinit var binding: FragmentTbMapBinding

    /***
     * Provides the position of item to be shown.
     */
    var index: Int? = null

    var currentLocationInfo: GeoLocationInfo? = null
    /**
     * Taken from the binding in onCreateView; a new view is assigned each time the view is
     * recreated.
     */
    private var iwMap: IwMapView? = null
    private var tvCopyright: TextView? = null
    private var tvStatus: TextView? = null
    /**
     * Created lazily in initMap and kept across view recreations; most map calls here are skipped
     * while it is null.
     */
    var tbMap: IWMap? = null

    // If true hitList doesn't have to be updated during indexNav change,
    // because update is coming from onItemClick in IWMap.
    private var indexChangeFromPOIClick = true

    /**
     * Starts as DEFAULT. onCreateView sets HITITEM or HITLIST, and resultObserver turns any mode
     * other than HITITEM into HITLIST. updateMapOnResume reads it to pick what to draw.
     */
    private var mapType = ShowOnMapType.DEFAULT
    private lateinit var lmHorizontalList: LinearLayoutManager
    /**
     * Holds only the result wrappers that implement IDisplayableOnMap, so its positions can differ
     * from the result positions.
     */
    private var hitList: List<IDisplayableOnMap>? = null
    private var hitItem: W? = null
    /**
     * Rebuilt by updateHighlighted and handed to IWMap.showHitList, so a redrawn list keeps the
     * highlighted entry.
     */
    private var poiIndex: IWMap.HitIndex? = null
    /**
     * Saved in onPause and reapplied in initMap, so a user-chosen map type survives pause and
     * resume.
     */
    private var mapTypeAfterResume: MapType? = null

    private var receiverConnectivityChanges: BroadcastReceiver? = null
    /**
     * Stays true until the map viewer ready listener fires. initMap uses it to decide between
     * showing a progress status and redrawing at once.
     */
    private var isMapViewerInitializing: Boolean? = true
    /**
     * Posted through runOnUiThread after the map is ready. The activity check skips the redraw if
     * the fragment was detached in the meantime.
     */
    private var runnableResumeMap: Runnable = Runnable {
        if (activity != null)
            updateMapOnResume()
    }
    private var rvHorizontal: SingleItemHorizontalRecycler<U, W>? = null
    /**
     * Shared with the horizontal recycler, which both reads and updates it. The observer below
     * mirrors its effectiveIndex into index.
     */
    val indexNav = MutableLiveData<SingleItemHorizontalRecycler.IndexNav>()
    /**
     * Moves the map highlight only when the change did not start from a map tap, then clears the
     * flag so the next change is treated as coming from the card strip.
     */
    private val indexNavObserver = Observer<SingleItemHorizontalRecycler.IndexNav> { nav ->
        if (!indexChangeFromPOIClick) {
            updateHighlighted();
        }
        indexNav.value?.apply {
            this@TBDetailMapFragment.index = effectiveIndex
        }
        indexChangeFromPOIClick = false;
    }
    /**
     * Runs on each new search result. It rebuilds the item or list state and the card position,
     * then refreshes the adapter. A null result is ignored.
     */
    private val resultObserver = Observer<L> { result ->
        if (result == null)
            return@Observer
        if (mapType == ShowOnMapType.HITITEM) {
            hitItem = result.wrappeds[args.indexInSearch!!]

            // In item mode the card count is the search's totalHitCount, not the number of loaded
            // wrappers.
            indexNav.value = SingleItemHorizontalRecycler.IndexNav(
                    result.totalHitCount,
                    index ?: 0,
                    rvHorizontal!!
            )
            binding.rvResultList.visibility = View.VISIBLE
        } else {
            // An empty result leaves hitItem null.
            hitItem = if (result.wrappeds.size > 0) result.wrappeds[0] else null

            // For example, 5 wrappers of which 3 implement IDisplayableOnMap give a 3-entry
            // hitList and an IndexNav count of 3.
            val list = ArrayList<IDisplayableOnMap>()
            for (i in 0 until result.wrappeds.size) {
                val wrapper = result.wrappeds[i]
                if (wrapper is IDisplayableOnMap) {
                    list.add(wrapper)
                }
            }
            hitList = list

            // In list mode onCreateView leaves index at -1, so -1 is passed here unless indexNav
            // has since changed it.
            indexNav.value = SingleItemHorizontalRecycler.IndexNav(
                    list.size,
                    index ?: 0,
                    rvHorizontal!!
            )
            // After this switch, later results take this branch again, because only HITITEM
            // selects the first branch.
            mapType = ShowOnMapType.HITLIST
        }
        // The chevron stays hidden while the map is shown; onPause sets it back to true.
        hitItem?.showDetailsChevron = false


        // Both branches above have just assigned indexNav, so the recycler is positioned from that
        // IndexNav's effectiveIndex.
        indexNav.value?.let { nav ->
            rvHorizontal?.setIndex(nav.effectiveIndex, false, false, "reusing old index called for scroll")
        } ?: rvHorizontal?.setIndex(index ?: 0, false, false, "onCreateView")

        // Scrolls the card list itself to the recycler's index, because setIndex above was called
        // without scrolling.
        rvHorizontal?.let { rv ->
            binding.rvResultList.layoutManager?.scrollToPosition(rv.index)
        }
        binding.rvResultList.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentTbMapBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        // index is null only the first time a view is created for this fragment instance. A view
        // recreated from the back stack keeps the earlier index and mode. Example: indexInSearch 4
        // gives HITITEM with index 4; a null or negative value gives HITLIST with index -1.
        if (index == null) {
            index = args.indexInSearch
            mapType = if ((index ?: -1) > -1) ShowOnMapType.HITITEM else {
                index = -1
                ShowOnMapType.HITLIST
            }
        }

        // The fragment's own toolbar is used only when the map is not shown on the right;
        // otherwise it is hidden.
        if (!App.mapOnRight) {
            binding.toolbar = RebindableToolbar(null, null, R.string.back, null, true, false, false, false,
                resources.getColor(R.color.background_toolbar))
        } else {
            binding.customizabletoolbar.visibility = View.GONE
        }

        iwMap = binding.map
        tvCopyright = binding.copyrightText
        tvStatus = binding.tvMapInitStatus

        // Created here but registered in onStart and unregistered in onStop.
        receiverConnectivityChanges = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onConnectivityChanged(context)
            }
        }
        // Stays hidden until showHitItem finds a WeatherCacheEntry for the item.
        binding.clWeather.visibility = View.GONE
        return binding.root
    }

    val args: TBDetailMapFragmentArgs by navArgsEmpty()

    /**
     * The query is built from args.searchKey, and a Placeholder search is used when no key was
     * passed.
     */
    val viewmodel: RepoResultMutables<C, U, W, L> = queryResult<C, U, W, L>({
        args.searchKey ?: AbsDirectorySearch.Placeholder()
    })

    /**
     * Maps each wrapper to its hitlist bindable. Only in HITLIST mode, with a details bindable and
     * a search key, is a click handler added that navigates to the details screen at the item's
     * index. mapType is read each time a result is mapped.
     */
    val wrappedContents: LiveData<TransformedPagedList<Rebindable<W, *>>> =
        KtUtils.PullableLiveData.mapPullable(viewmodel.result) { result ->
        result?.wrappeds?.map { wrapped ->
            (if (mapType == ShowOnMapType.HITLIST &&
                    wrapped.bindableInDetails != null &&
                    this.args.searchKey != null) {
                wrapped.bindableInHitlist.withOnCLick { view, item ->
                    findNavController().navigate(
                            NavTbDirections.actionGlobalToDetails(
                                    this.args.searchKey as QueryBuilder<*, *, *, *, *>, item.index))
                }
            } else {
                wrapped.bindableInHitlist
            }) as Rebindable<W, *>
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val networkState = viewmodel.networkState

        // Built once per view. Manual scrolling is allowed only in list mode, read from mapType as
        // it stands when the view is created.
        rvHorizontal = SingleItemHorizontalRecycler(
                viewLifecycleOwner, networkState,
                binding.rvResultList,
                indexNav,
                wrappedContents = wrappedContents,
                disableManualScroll = mapType != ShowOnMapType.HITLIST,
                needsRelayoutToAdjustSize = true,
                onDisplayed = null
        );
    }

    override fun onResume() {
        if (activity == null)
            return

        // Attaches the map before the observers below, so a result that arrives at once finds the
        // map wrapper already created.
        initMap()

        // This observer is registered on every resume, once with the view lifecycle as owner. In
        // HITITEM mode the shown item is picked by the original args index, while the list
        // position comes from index, which may have changed since.
        viewmodel.result.observe(viewLifecycleOwner, resultObserver)

        // Registered on every resume with the view lifecycle as owner, like the result observer.
        indexNav.observe(viewLifecycleOwner, indexNavObserver)

        // reads the current result value
        viewmodel.result.value
        super.onResume()
    }

    /**
     * Called through runnableResumeMap once the map viewer is ready, and draws what the current
     * mapType asks for.
     */
    @MainThread
    fun updateMapOnResume() {
        Log.info(TAG, "updateOnResumeApp")

        Api.setPowerSavingMode(0, false)
        tvStatus?.visibility = View.GONE
        tvStatus?.text = ""
        iwMap?.requestFocus()

        tbMap?.updateCopyrightLabel()
        // apply the stored map type
        activity?.let { IWMap.applyStoredMapType(it, iwMap) }
        // Only the modes named here draw anything; any other value is logged as an error.
        when (mapType) {
            ShowOnMapType.HITITEM ->
                showHitItem(hitItem)
            ShowOnMapType.HITLIST ->
                showHitList(hitList)
            // Requires a device or explicit location to be available, because the value is
            // dereferenced with !!.
            ShowOnMapType.DEFAULT -> {
                val md = LocationService.readDeviceOrExplicitLocation.value
                        ?: LocationService.readDeviceOrExplicitLocation.value
                updateMapLocation(md!!.longitude, md.latitude)
            }
            else -> Log.error(TAG, "OnResume Error")
        }
    }

    /**
     * Does nothing until the map wrapper exists. It draws the current position as a waypoint, then
     * the list, and wires map taps back to the card strip.
     */
    fun showHitList(hitlist: List<IDisplayableOnMap>?) {
        if (tbMap == null) return
        if (activity != null && hitlist != null) {
            LocationService.readDeviceOrExplicitLocation.value!!.apply {
                tbMap?.showCurrentPosWithWayPoint(lat, lon)
            }

            tbMap?.showHitList(activity as TBMainActivity,
                    { poiIdx ->
                        // listener called by IWMap after the user clicked on an item
                        indexChangeFromPOIClick = true
                        // Because the flag is set first, the resulting indexNav change does not
                        // call updateHighlighted and re-highlight the tapped entry.
                        rvHorizontal?.setIndex(poiIdx.itemIndex, false, false, "jump")
                        binding.rvResultList.visibility = View.VISIBLE

                    }, poiIndex, true, 0f, true, hitlist)

            showHitItemDetailOverlay()
        }
    }

    /**
     * Acts only when the map reports a clicked POI and needs tbMap to be set, since poiClicked is
     * dereferenced with !!. It keeps the list index and sets the item index to effectiveIndex
     * clamped at 0, so -1 becomes 0.
     */
    private fun updateHighlighted() {
        if (tbMap?.poiClicked!!) {
            tbMap?.apply {
                this@TBDetailMapFragment.poiIndex = IWMap.HitIndex(
                        this@TBDetailMapFragment.poiIndex?.listIndex ?: 0,
                        Math.max(indexNav.value?.effectiveIndex ?: 0, 0))

                setClickedPoi(this@TBDetailMapFragment.context, this@TBDetailMapFragment.poiIndex!!)
            }
        }
    }

    /**
     * Explicit coordinates in args.latLon take priority. Otherwise the item must implement
     * IDisplayableOnMap and have a velravikWgs84 position. The weather panel is filled only when
     * its weatherData is a WeatherCacheEntry.
     */
    fun showHitItem(item: W?) {
        if (tbMap == null) {
            Log.warn(TAG, "tbMap is null!")
            return
        }

        args.latLon?.apply {
            tbMap?.showHitItem(activity, this.lat, this.lon)
            updateHighlighted()
        } ?: if (item !is IDisplayableOnMap) {  } else item.let { hit ->
            hit.velravikWgs84?.let { position ->
                hit.weatherData?.let { w -> w as? WeatherCacheEntry }?.let { w ->
                    binding.clWeather.visibility = View.VISIBLE
                    // A tap records a tracking action, opens the weather details through the main
                    // activity if one is found, and hides the panel.
                    binding.clWeather.setOnClickListener {
                        Wipe.action("Karte-Wetter-geklickt");
                        TBMainActivity.contextToMainActivityOrNull(this.context)?.also { mainActivity ->
                            mainActivity.navigateToWeatherDetails(w);
                        }
                        binding.clWeather.visibility = View.GONE
                    }
                    binding.ivWeatherIndex.setImageResource(
                            w.data.current?.weatherIndex?.let { i ->
                                WeatherRepository.getIconResource(i, true)
                            } ?: R.drawable.transparent)
                    // A missing temperature shows as "--°".
                    binding.txtWeatherTemp.text = w.data.current?.temperature?.let {
                        String.format("%d°", it)
                    } ?: "--°"
                }
                tbMap?.showHitItem(activity, position)
                updateHighlighted()
            }
        }
        // Runs whether or not anything was drawn, so the card strip's placement is always updated.
        showHitItemDetailOverlay()
    }

    /**
     * Returns early when the fragment is not attached to an activity.
     */
    private fun initMap() {
        val activity = activity ?: return // return if fragment isn't attached to an activity
        // The map wrapper is created once per fragment instance. Later resumes reuse it and attach
        // the current view, which is a new one when the screen comes back from the back stack.
        if (tbMap == null) {
            tbMap = IWMap().apply {

                setOnMapviewerReadyListener {
                    this@TBDetailMapFragment.isMapViewerInitializing = false
                    this@TBDetailMapFragment.onMapInitialised()
                }
                setOnMapMotionStopListener(this@TBDetailMapFragment::onMotionStop)
            }
        }

        mapTypeAfterResume?.also { tbMap?.applyMapType(it) }

        // Attaches the current map view with the device or explicit location as the starting
        // position.
        tbMap?.setIwMapView(activity, iwMap, tvCopyright, LatLonUtils.asVelravikWgs84Position(
                LocationService.readDeviceOrExplicitLocation.value))
        // While the viewer is still starting, it either hides the map and shows the offline text,
        // or shows the map with a progress text. Once started, it redraws at once through
        // onMapInitialised.
        if (isMapViewerInitializing!!) {
            if (!DeviceInfo.isInternetConnected(activity)) {
                iwMap!!.visibility = View.GONE
                tbMap?.onPause()
                tvStatus!!.visibility = View.VISIBLE
                tvStatus!!.setText(R.string.toast_no_internet_errmsg)
            } else {
                iwMap!!.visibility = View.VISIBLE
                tbMap?.onResume(!App.mapOnRight)
                tvStatus!!.visibility = View.VISIBLE
                tvStatus!!.setText(R.string.map_progress_message)
            }
            tvStatus!!.bringToFront()
        } else {
            onMapInitialised()
        }
    }

    /**
     * When the map is not on the right, the cards are drawn on top of the map; when it is, the
     * strip is hidden.
     */
    private fun showHitItemDetailOverlay() {
        if (!App.mapOnRight) {
            binding.rvResultList.bringToFront()
        } else {
            binding.rvResultList.visibility = View.GONE
        }
    }

    /**
     * Backs out of the screen if no map wrapper exists; otherwise it queues the redraw on the UI
     * thread.
     */
    @MainThread
    private fun onMapInitialised() {
        activity?.let { activity ->
            if (tbMap == null) {
                activity.onBackPressed()
            } else {
                activity.runOnUiThread(runnableResumeMap)
            }
        }
    }

    /**
     * Called by the connectivity receiver. Offline, it hides the map and shows the no-internet
     * text in front; online, it shows the map and hides the status.
     */
    private fun onConnectivityChanged(c: Context) {
        if (!DeviceInfo.isInternetConnected(c)) {
            iwMap?.visibility = View.GONE
            tbMap?.onResume(!App.mapOnRight)
            tvStatus?.visibility = View.VISIBLE
            tvStatus?.setText(R.string.toast_no_internet_errmsg)
            tvStatus?.bringToFront()
        } else {
            iwMap?.visibility = View.VISIBLE
            tbMap?.onResume(!App.mapOnRight)
            tvStatus?.visibility = View.GONE
        }
    }

    @MainThread
    fun updateMapLocation(longitude: Double, latitude: Double) {
        if (tbMap != null) {
            tbMap?.setCenterWGS84(latitude, longitude)
            tbMap?.setViewingDistance(3000.0, true)
        }
    }

    /**
     * Acts only when the map is shown on the right. It forwards the stopped map position to the
     * navigation host's first child fragment when that is the start or appointments screen.
     */
    private fun onMotionStop(pos: Position) {
        if (!App.mapOnRight) return

        if (activity != null) {
            currentFragment = (activity as TBMainActivity).supportFragmentManager
                    .findFragmentById(R.id.nav_host_fragment)
                    ?.childFragmentManager?.fragments?.get(0)

            if (currentFragment is TBStartFragment)
                (currentFragment as TBStartFragment)
                        .onTabletMapMoved(Position(pos.longitude, pos.latitude))

            else if (currentFragment is TBAppointmentsFragment)
                (currentFragment as TBAppointmentsFragment)
                        .onTabletMapMoved(Position(pos.longitude, pos.latitude))
        }
    }

    /**
     * Registers the connectivity receiver here, paired with the unregistration in onStop, then
     * resumes the map if it already exists.
     */
    override fun onStart() {
        context?.apply {
            registerReceiver(receiverConnectivityChanges, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        super.onStart()
        tbMap?.onResume(!App.mapOnRight)
    }

    /**
     * Saves the map type for initMap, restores the details chevron hidden by resultObserver, and
     * pauses the map.
     */
    override fun onPause() {
        Log.debug(TAG, "onPause")
        mapTypeAfterResume = tbMap?.currentMapType
        hitItem?.showDetailsChevron = true
        tbMap?.onPause()
        super.onPause()
    }

    /**
     * Unregisters the receiver registered in onStart.
     */
    override fun onStop() {
        super.onStop()
        Log.debug(TAG, "onStop")
        context?.apply {
            unregisterReceiver(receiverConnectivityChanges)
        }
    }
}
