/*
 * Shows search results on a map, either one selected hit or the whole hit list, with a single-item
 * horizontal list of the same results beneath it. onCreateView chooses the mode from the
 * navigation index and onViewCreated builds the horizontal list. onResume then starts the map and
 * begins observing results. Once the map viewer reports ready, onMapInitialised runs
 * runnableResumeMap on the UI thread, which calls updateMapOnResume to draw the hit, the list or
 * the location for the current mode. Clicking a POI moves the horizontal list, and swiping the
 * list highlights the matching POI; indexChangeFromPOIClick keeps these two paths from acting on
 * each other. A connectivity receiver is registered in onStart and removed in onStop.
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
import androidx.core.view.isVisible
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
import de.velravik.android.api.Api
import de.velravik.android.api.IwMapView
import de.velravik.android.api.Position
import de.velravik.android.api.enums.MapType
import de.cyrilin.app.androidlog.Log
import de.dralalin.android.utils.tools.DeviceInfo
import kotlin.math.max

class TBMapFragment<C : Any, U : Any, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>> : Fragment() {
    lateinit var binding: FragmentTbMapBinding
    val args: TBMapFragmentArgs by navArgsEmpty()
    /**
     * Null only until the first onCreateView, so the navigation argument is read once per fragment
     * instance. After that, indexNavObserver keeps it current, and -1 means no selected item.
     */
    var index: Int? = null
    /**
     * Filled only in the list branch of resultObserver, and only with wrappeds that implement
     * IDisplayableOnMap.
     */
    private var hitList: List<IDisplayableOnMap>? = null
    private var hitItem: W? = null
    var tbMap: IWMap? = null
    private var iwMap: IwMapView? = null
    private var tvCopyright: TextView? = null
    private var tvStatus: TextView? = null
    /**
     * Saved from the map in onPause and applied again in initMap on the next resume.
     */
    private var mapTypeAfterResume: MapType? = null
    var mapType = ShowOnMapType.DEFAULT
    /**
     * Stays true until the map viewer ready listener fires. It decides whether initMap shows a
     * status message or resumes the map directly, and whether resultObserver may draw the list at
     * once.
     */
    private var isMapViewerInitializing: Boolean? = true
    var currentLocationInfo: GeoLocationInfo? = null
    /**
     * True only for the first showHitList call, so later redraws keep the user's map position.
     */
    private var centerMap = true

    /**
     * Passed to showHitList and rebuilt by updateHighlighted, which keeps its listIndex and
     * changes only the item index.
     */
    private var poiIndex: IWMap.HitIndex? = null
    /**
     * Makes showHitList mark the current position and center on it only once.
     */
    private var isMapInitialized = false
    private var currentFragment: Fragment? = null
    /**
     * Can run after the fragment has been detached, so it checks for an activity before touching
     * the map.
     */
    private val runnableResumeMap = Runnable {
        if(activity == null) return@Runnable
        updateMapOnResume()
    }
    private var receiverConnectivityChanges: BroadcastReceiver? = null
    val indexNav = MutableLiveData<SingleItemHorizontalRecycler.IndexNav>()
    private var rvHorizontal: SingleItemHorizontalRecycler<U, W>? = null
    private var lmHorizontalList: LinearLayoutManager? = null

    /**
     * Set by the POI click callback so the next indexNav change skips updateHighlighted, because
     * the click has already highlighted the POI. indexNavObserver clears it after every change.
     * Its initial true makes the first emission skip highlighting too.
     */
    var indexChangeFromPOIClick = true
    // Kept as fields, so registering them again on each resume does not add them twice.
    private val resultObserver = Observer<L> { model ->
        if(model == null) return@Observer
        // Single-hit mode takes the item at args.indexInSearch, so an index of 3 shows
        // wrappeds[3]. The navigation count is totalHitCount rather than the number of loaded
        // items.
        if(mapType==ShowOnMapType.HITITEM) {
            hitItem = model.wrappeds[args.indexInSearch]
            // rvHorizontal is created in onViewCreated, and this observer is only registered in
            // onResume, which runs later.
            indexNav.value = SingleItemHorizontalRecycler.IndexNav(model.totalHitCount, index ?: -1, rvHorizontal!!)
            binding.rvResultList.visibility = View.VISIBLE
            updateHighlighted()
        } else {
            hitItem = if (model.wrappeds.size > 0) model.wrappeds[0] else null
            // Items that are not IDisplayableOnMap are dropped. The navigation count below can
            // therefore be smaller than wrappeds.size.
            hitList = (0 until model.wrappeds.size).map { model.wrappeds[it] }.filterIsInstance<IDisplayableOnMap>()
            indexNav.value = SingleItemHorizontalRecycler.IndexNav(hitList!!.size, index ?: -1, rvHorizontal!!)
            // Any mode other than single-hit, including DEFAULT, becomes list mode once results
            // arrive.
            mapType = ShowOnMapType.HITLIST
            // If the viewer is still starting, the list is drawn later by updateMapOnResume.
            if (isMapViewerInitializing == false) showHitList(hitList)
        }
        // The chevron is hidden while the map shows the item; onPause turns it back on.
        hitItem?.showDetailsChevron = false
        // vorhandenen Index wiederverwenden, sonst den gemerkten Index setzen
        indexNav.value?.let { indexNav -> rvHorizontal?.setIndex(indexNav.effectiveIndex, false, note = "reusing old index called for scroll") } ?: rvHorizontal?.setIndex(index ?: -1, note = "onCreateView")
        // Scrolls to the index just set. The full notify afterwards rebinds every row so the
        // chevron change becomes visible.
        rvHorizontal?.let{ scroll -> binding.rvResultList.layoutManager?.scrollToPosition(scroll.index) }
        binding.rvResultList.adapter?.notifyDataSetChanged()
    }
    /**
     * When the list index changes through swiping rather than a POI click, the matching POI is
     * highlighted. The effective index is then stored in index so it outlives a recreated view.
     */
    private val indexNavObserver = Observer<SingleItemHorizontalRecycler.IndexNav> {
        if(!indexChangeFromPOIClick) {
            updateHighlighted()
        }
        indexNav.value?.let { index = it.effectiveIndex }
        indexChangeFromPOIClick = false
    }

    /**
     * Without a searchKey, a Placeholder query is used.
     */
    val viewmodel: RepoResultMutables<C, U, W, L> = queryResult<C,U,W,L>(this) {
        args.searchKey ?: AbsDirectorySearch.Placeholder()
    }



    /**
     * Maps each wrapped item to its hit-list binding. In list mode, when details exist and a
     * searchKey is present, a row click opens the details for that item's index. mapType is read
     * each time the mapping runs.
     */
    val wrappedContents: LiveData<TransformedPagedList<Rebindable<W, *>>> = KtUtils.PullableLiveData.mapPullable(viewmodel.result) { model -> model?.wrappeds?.map { w ->
        (if(mapType==ShowOnMapType.HITLIST && w.bindableInDetails!=null && args.searchKey!=null) w.bindableInHitlist.withOnCLick { _, item ->
            findNavController().navigate(
                NavTbDirections.actionGlobalToDetails(args.searchKey as QueryBuilder<*, *, *, *, *>, item.index)
            )
        } else w.bindableInHitlist) as Rebindable<W, *>
    } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // Binding to the view lifecycle stops LiveData updates when the view is destroyed.
        binding = FragmentTbMapBinding.inflate(inflater).also {
            it.setLifecycleOwner(viewLifecycleOwner)
        }
        with(binding) {
            // Example: indexInSearch 2 gives single-hit mode with index 2, and -1 gives list mode
            // with index -1.
            if (index == null) {
                index = args.indexInSearch
                if ((index ?: -1) > -1) mapType = ShowOnMapType.HITITEM else {
                    index = -1
                    mapType = ShowOnMapType.HITLIST
                }
            }
            // In single-pane layout a back toolbar is shown; with the map on the right, the
            // toolbar is hidden.
            if (!App.mapOnRight) toolbar = RebindableToolbar(titleRes = R.string.back, showBack = true, backgroundColor = resources.getColor(R.color.background_toolbar))
            else customizabletoolbar.isVisible = false

            iwMap = map
            tvCopyright = copyrightText
            tvStatus = tvMapInitStatus
            // Created here, but registered only in onStart and unregistered in onStop.
            receiverConnectivityChanges = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    onConnectivityChanged(context)
                }
            }
            clWeather.isVisible = false
        }
        return binding.root
    }

    companion object {
        val TAG = TBMapFragment::class.java.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewmodel.run {
            // mapType has already been set by onCreateView. The mapType != HITLIST argument is
            // evaluated once here, so a later mode switch in resultObserver does not change it.
            rvHorizontal = SingleItemHorizontalRecycler(
                viewLifecycleOwner,
                networkState,
                binding.rvResultList,
                indexNav,
                MutableLiveData(-1),
                wrappedContents,
                mapType!= ShowOnMapType.HITLIST,
                true,
                null)

        }
    }

    override fun onResume() {
        if(activity == null) return
        // Starts the map before the observers are added, so the first result can find tbMap
        // already set.
        initMap()

        viewmodel.result.observe(viewLifecycleOwner, resultObserver)
        indexNav.observe(viewLifecycleOwner, indexNavObserver)

        viewmodel.result.value
        super.onResume()

    }

    fun updateMapOnResume() {
        Log.info(TAG, "updateOnResumeApp")

        Api.setPowerSavingMode(0, false)

        tvStatus?.visibility = View.GONE
        tvStatus?.text = ""
        iwMap?.requestFocus()

        tbMap?.initializePoiSearcher()
        tbMap?.updateCopyrightLabel()

        // The stored map type is applied before anything is drawn.
        activity?.let { IWMap.applyStoredMapType(it, iwMap) }
        when (mapType) {
            ShowOnMapType.HITITEM -> showHitItem(hitItem)
            ShowOnMapType.HITLIST -> showHitList(hitList)
            ShowOnMapType.DEFAULT -> {
                val pos = LocationService.readDeviceOrExplicitLocation.value ?: LocationService.readDeviceOrExplicitLocation.value
                updateMapLocation(pos.lon, pos.lat)
            }
            else -> Log.error(TAG, "OnResume Error")
        }
    }

    /**
     * Does nothing unless the map, the activity and the list are all present.
     */
    fun showHitList(hitlist: List<IDisplayableOnMap>?) {

        if(tbMap != null && activity != null && hitlist != null) {
            if (!isMapInitialized) {
                val pos = LocationService.readDeviceOrExplicitLocation.value
                tbMap!!.showCurrentPosWithWayPoint(pos.lat, pos.lon)
                tbMap!!.setCenterWGS84(pos.lat, pos.lon)
                isMapInitialized = true
            }

            tbMap!!.showHitList(
                activity as TBMainActivity,
                { hit ->
                    indexChangeFromPOIClick = true
                    rvHorizontal?.setIndex(hit.itemIndex, false, note = "jump")
                    binding.rvResultList.visibility = View.VISIBLE
                    updateHighlighted()
                },
                poiIndex,
                centerMap,
                0f,
                true,
                hitlist
            )
            // Later calls no longer recenter the map.
            centerMap = false

            showHitItemDetailOverlay()
        }
    }

    private fun updateHighlighted() {
        // Highlighting applies only while the horizontal list is visible.
        if(binding.rvResultList.visibility != View.VISIBLE) return
        if (tbMap?.poiClicked!!) {
            if(tbMap != null) {
                // Keeps the old listIndex, or 0 if there is none, and clamps the item index to at
                // least 0, so an effective index of -1 becomes 0.
                poiIndex = IWMap.HitIndex(poiIndex?.listIndex ?: 0, max(indexNav.value?.effectiveIndex ?: 0, 0))
                tbMap!!.setClickedPoi(context, poiIndex!!)
            }
        }
    }


    fun showHitItem(hit: W?) {
        if (tbMap == null) {
            Log.warn(TAG, "tbMap is null!")
            return
        }
        // Explicit coordinates from the arguments take precedence over the item's own position. An
        // item without a position draws nothing, but the overlay is still placed.
        if (args.latLon!=null) {
            if(tbMap != null) tbMap!!.showHitItem(activity, args.latLon!!.lat, args.latLon!!.lon)
            updateHighlighted()
        } else if (hit is IDisplayableOnMap) {
            hit.velravikWgs84?.let {
                if(tbMap != null) tbMap!!.showHitItem( activity, it)
                updateHighlighted()
            }
        }
        showHitItemDetailOverlay()
    }

    private fun initMap() {
        if (activity == null) return

        // The map controller and its listeners are created once per fragment instance. The ready
        // listener clears the initializing flag and continues in onMapInitialised.
        if (tbMap == null) {
            tbMap = IWMap().apply {
                setOnMapviewerReadyListener {
                    isMapViewerInitializing = false
                    onMapInitialised()
                }
                setOnMapMotionStopListener{ onMotionStop(it) }
            }
        }

        // den in onPause gemerkten Kartentyp wieder anwenden
        mapTypeAfterResume?.let{
            tbMap?.applyMapType(it)
        }
        // Rebinds the controller to the current view on every resume, using the device or explicit
        // location as the position.
        tbMap?.setIwMapView(activity, iwMap, tvCopyright, LatLonUtils.asVelravikWgs84Position(LocationService.readDeviceOrExplicitLocation.value))


        // While still starting: offline hides and pauses the map with an error message; online
        // shows it with a progress message. If the map is already ready, it is redrawn straight
        // away.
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
     * zeigt das Detailfenster unten über der Karte an, im einspaltigen Modus.
     */
    private fun showHitItemDetailOverlay() {
        // Only single-pane layout overlays the horizontal list on the map. With the map on the
        // right the list is hidden, so updateHighlighted returns early while it stays hidden.
        if (!App.mapOnRight) {
            // Adresszeile unten über die Karte legen, falls wir im einspaltigen Modus sind.
            binding.rvResultList.bringToFront()
        } else {
            binding.rvResultList.visibility = View.GONE
        }
    }

    private fun onMapInitialised() {
        if (activity == null) return
        // Without a map controller, the screen is left through a back press.
        if (tbMap == null) {
            activity!!.onBackPressed()
            return
        }

        // runOnUiThread runs the redraw at once on the UI thread, or otherwise posts it there.
        activity!!.runOnUiThread(runnableResumeMap)
    }

    private fun onConnectivityChanged(context: Context) {
        // Offline hides the map behind an error message; online shows the map and hides the status
        // text.
        if (!DeviceInfo.isInternetConnected(context)) {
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

    /**
     * The arguments come longitude first and are passed on latitude first, followed by a fixed
     * viewing distance.
     */
    fun updateMapLocation(longitude: Double, latitude: Double) {
        if(tbMap != null) {
            tbMap!!.setCenterWGS84(latitude, longitude)
            tbMap!!.setViewingDistance(3000.0, true)
        }
    }

    /**
     * Aufgerufen, wenn die Kartenbewegung endet. Im Twopane-Modus wird die Position an das
     * aktuell angezeigte Start- bzw. Termin-Fragment weitergereicht.
     * @param coordsWgs84 Kartenposition in WGS84
     */
    private fun onMotionStop(coordsWgs84: Position) {
        // Only with the map on the right. The first child fragment of the nav host receives the
        // new center, and other fragment types are ignored.
        if (App.mapOnRight && activity != null) {
            currentFragment = (activity as TBMainActivity)
                .supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment)
                ?.childFragmentManager
                ?.fragments
                ?.get(0)
            if (currentFragment is TBStartFragment) {
                (currentFragment as TBStartFragment).onTabletMapMoved(
                    Position(coordsWgs84.longitude,coordsWgs84.latitude)
                )
            } else if (currentFragment is TBAppointmentsFragment) {
                (currentFragment as TBAppointmentsFragment).onTabletMapMoved(
                    Position(coordsWgs84.longitude,coordsWgs84.latitude)
                )
            }
        }
    }


    override fun onStart() {
        // Paired with unregisterReceiver in onStop.
        context?.registerReceiver(
            receiverConnectivityChanges,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        super.onStart()
        // On the first start tbMap is still null, because it is created in initMap during
        // onResume.
        tbMap?.onResume(!App.mapOnRight)
    }

    override fun onPause() {
        Log.debug(TAG, "onPause")
        // Saves the current map type so initMap can apply it again after the pause.
        mapTypeAfterResume = tbMap?.currentMapType
        hitItem?.showDetailsChevron = true
        tbMap?.onPause()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        Log.debug(TAG, "onStop")
        context?.unregisterReceiver(receiverConnectivityChanges)
    }
}
