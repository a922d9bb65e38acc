/*
 * Wraps one map view and its map viewer so the app can show search hits, a current-position marker
 * and a highlighted tapped item, and can report map moves. setIwMapView adopts a view and waits
 * for its ready callback, which stores the mapviewer that nearly every other method needs; until
 * then most calls return early or report failure. showHitList turns lists of displayable items
 * into waypoints keyed by HitIndex tags in indexedItems, and both taps and setClickedPoi use those
 * tags to swap in a highlight. Waypoint display and highlight changes are queued through ApiHelper
 * rather than run at once, so the state they need is captured first.
 */
package de.dralalin.android.map

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterators
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.utils.tools.StackString
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logidcls
import de.dralalin.android.utils.tracking.Wipe
import de.velravik.android.api.Api
import de.velravik.android.api.ApiHelper
import de.velravik.android.api.IwMapView
import de.velravik.android.api.Mapviewer
import de.velravik.android.api.PoiCategory
import de.velravik.android.api.Position
import de.velravik.android.api.Projection
import de.velravik.android.api.Waypoint
import de.velravik.android.api.enums.ApiError
import de.velravik.android.api.enums.DayNightMode
import de.velravik.android.api.enums.MapType
import de.velravik.android.api.enums.SystemAttribute
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

class IWMap() {

    /**
     * Encodes a position in the lists passed to showHitList as a single numeric tag stored on each
     * waypoint; tag = listIndex + itemIndex * 100, so listIndex 2 and itemIndex 15 give "1502".
     */
    class HitIndex(val listIndex: Int, val itemIndex: Int) {

        /**
         * Decodes a tag number; 1502 % 100 gives listIndex 2 and 1502 / 100 gives itemIndex 15, so
         * the round trip holds only while listIndex is between 0 and 99.
         */
        private constructor(indindex: Int) : this(indindex % 100, indindex / 100)

        /**
         * A tag that is not a whole number makes toInt throw NumberFormatException.
         */
        constructor(tag: String) : this(tag.toInt())

        /**
         * Negative parts mark an index that setClickedPoi should not be called with from
         * showHitList.
         */
        val isValid: Boolean
            get() = listIndex >= 0 && itemIndex >= 0

        val tag: String
            get() = (listIndex + itemIndex * 100).toString()

        override fun toString(): String {
            return "HitIndex{$listIndex:$itemIndex}"
        }
    }

    // listener that is triggered when the map stopped moving
    private var onMapMotionStopListener: ((Position)->Unit)? = null

    /**
     * Used as the center when the map viewer reports no usable center while the motion-stop
     * handler runs; a non-null defaultCenter passed to setIwMapView replaces it.
     */
    private var defaultCenterPos = Position(50.111008, 8.682628)

    // the listener is triggered when in mapviewer everything is loaded
    private var readyListener: (()->Unit)? = null

    // tv to show copyright string on mapview
    private var tvCopyright: TextView? = null

    private var poiSearcher: PoiSearcher? = null

    /**
     * Remembered so hidePoisAndRoute can re-show it and removeCurrentPositionWayPoint can hide it.
     */
    private var lastGPSWaypoint: Waypoint? = null

    /**
     * The current and old center and viewing distance feed the movement threshold in the
     * motion-stop handler; positions are in WGS84 degrees.
     */
    private var currentCenterPos: Position? = null
    private var currentViewingDistance: Double = 0.0
    private var oldScreenPos: Position? = null
    private var oldViewingDistance: Double = 0.0

    /**
     * The view is set by setIwMapView; the mapviewer only once the view reports ready, so
     * mapviewerInternal can stay null after a view exists.
     */
    private var mapViewInternal: IwMapView? = null
    private var mapviewerInternal: Mapviewer? = null

    /**
     * Set by every single tap on the map and reset by the next motion stop, which it causes to be
     * ignored.
     */
    var poiClicked = false
        private set
    /**
     * Waypoints added by showHitList, split by isPremiumLocation; cleared by hidePoisAndRoute.
     */
    val listPremiumWPs: ArrayList<Waypoint> = ArrayList<Waypoint>()
    val listNonPremiumWPs: ArrayList<Waypoint> = ArrayList<Waypoint>()

    init {
        Log.debug(TAG, "constructor")
        initializePoiSearcher()
    }

    fun initializePoiSearcher() {
        //Initialised in the constructor
        poiSearcher = PoiSearcher()
    }

    /**
     * Assign the iwMapView instance the viewmodel knows to this MapContainer implementation.
     * If the mapview is not already set, also apply the UI related Mapview internals
     *
     * @param tvCopyright copyright tv
     */
    fun setIwMapView(
            context: Context?,
            iwMapView: IwMapView?,
            tvCopyright: TextView?,
            defaultCenter: Position?
    ) {
        // Day or night mode is applied on every call, even when the same view is passed again.
        Log.debug(TAG, "setIwMapView()")

        if (DatabaseManager.getConfiguration().darkModeEnabled) {
            Mapviewer.setDayNightMode(DayNightMode.NIGHT_MODE)
        } else {
            Mapviewer.setDayNightMode(DayNightMode.DAY_MODE)
        }

        // only set view when none has set or when view has changed
        if(mapViewInternal != iwMapView && iwMapView != null) {

            // set new center pos if one non zero was given. Otherwise the old one
            // will be used or the default
            if (defaultCenter != null) {
                defaultCenterPos = defaultCenter
            }
            this.tvCopyright = tvCopyright
            mapViewInternal = iwMapView
            mapViewInternal!!.setManualRenderingControl(true)
            mapViewInternal!!.setOnMapviewerReadyListener ({
                mapviewerInternal = mapViewInternal?.mapviewer
                Log.debug(TAG, "IW MSM api ver: ", Api.getSystemAttribute(SystemAttribute.API_VERSION))
                updateCopyrightLabel()
                if (readyListener != null) {
                    readyListener?.invoke()
                }
            })

            // Registers movement reporting right away; it only calls out once a listener has been
            // set through setOnMapMotionStopListener.
            registerOnMotionStopListenerIfInitialized(mapViewInternal)
        } else {
            // For the view already held, readyListener is called again at once, whether or not the
            // ready callback has run yet.
            if (mapViewInternal == iwMapView && iwMapView != null && readyListener != null) {
                readyListener?.invoke()
            }
        }
    }

    /**
     * Registers the motion stop listener on the given mapview; does nothing while the mapview is null.
     *
     * @param iwMapViewParam
     */
    private fun registerOnMotionStopListenerIfInitialized(iwMapViewParam: IwMapView?) {
        logdebug { "gliLD registerOnMotionStopListenerIfInitialized : $iwMapViewParam" }
        // A null view means nothing is registered; setOnMapMotionStopListener calls this again
        // once a view exists.
        iwMapViewParam ?: return

        iwMapViewParam.setOnMapMotionStopListener {
            logdebug { "gliLD in OnMapMotionStopListener : $iwMapViewParam poiClicked:$poiClicked onMapMotionStopListener:$onMapMotionStopListener" }


            // first check if poi was clicked. if poi was clicked return and remove boolean with poi clicked
            // cause all events are called again.
            if (poiClicked) {
                // A tap also ends in a motion stop, so the first stop after a tap is swallowed and
                // the flag cleared.
                poiClicked = false
                return@setOnMapMotionStopListener
            }
            // Without a listener the handler returns before touching the stored positions, so the
            // first stop after a listener is set counts as the initial run.
            val listener = onMapMotionStopListener ?: return@setOnMapMotionStopListener
            currentCenterPos = centerWgs84
            // if centerPos is null use the default center
            if (currentCenterPos == null) {
                currentCenterPos = defaultCenterPos
            }
            // getViewingDistance returns -1 while no mapviewer exists, which still compares as a
            // zoom change once a real distance is read.
            currentViewingDistance = getViewingDistance()

            // initial run if oldScreenPos is null and currentScreenPos not null save current screen pos
            // and current viewing distance.
            if (oldScreenPos == null) {
                // The first stop always becomes the new baseline, even when the listener is then
                // not called.
                oldScreenPos = currentCenterPos
                oldViewingDistance = currentViewingDistance

                // do nothing when current pos is 0 or null or not in germany
                if (currentCenterPos == null
                        || currentCenterPos!!.latitude == 0.0
                        || !MapDataHelper.isInGermany(currentCenterPos!!.latitude, currentCenterPos!!.longitude)) {
                    return@setOnMapMotionStopListener
                }
                // Only a center with a nonzero latitude that passes the isInGermany check reaches
                // the listener.
                listener(currentCenterPos!!)
            } else {
                // if there was an interaction try to figure out if the interaction was big enough
                // to continue checking the map.
                // here we calculate the delta value. trough pythagoras c= sqrt(a*a+b*b)
                val a = oldScreenPos!!.longitude - currentCenterPos!!.longitude
                val b = oldScreenPos!!.latitude - currentCenterPos!!.latitude

                val c = sqrt(a * a + b * b)

                // Any change of viewing distance counts as a move, whatever the size of the pan.
                if (c >= 0.003 || oldViewingDistance != currentViewingDistance) {
                    Log.debug(TAG, "move did reach slop: {} from ", c, oldScreenPos, currentCenterPos, currentViewingDistance, oldViewingDistance, StackString.thread)

                    // The baseline moves only when the threshold is reached, so several small pans
                    // can add up until they pass 0.003 from the last reported point.
                    oldScreenPos = currentCenterPos
                    oldViewingDistance = currentViewingDistance

                    // do nothing when current pos is 0 or null or not in germany
                    if (currentCenterPos == null
                            || currentCenterPos!!.latitude == 0.0
                            || !MapDataHelper.isInGermany(currentCenterPos!!.latitude, currentCenterPos!!.longitude)) {
                        return@setOnMapMotionStopListener
                    }
                    listener(currentCenterPos!!)
                } else {
                    //there is no movement do nothing
                    Log.debug(TAG, "move did not reach slop: {} from ", c, oldScreenPos, currentCenterPos, currentViewingDistance, oldViewingDistance, StackString.thread)
                }
            }
        }
    }

    /**
     * method to set a user selected map type on mapcontainer
     */
    fun applyMapType(selectedType: MapType?) {
        // Nothing happens without a view or a type; any exception from the config update is logged
        // and swallowed.
        if (mapViewInternal != null && selectedType != null)
            try {
                val config = mapViewInternal!!.mapviewerConfig
                config.mapType = selectedType
                // The changed config only takes effect on the mapviewer when applyConfiguration is
                // called with the view's id.
                config.applyConfiguration(mapViewInternal!!.mapviewer, mapViewInternal!!.iwId)
                Log.debug(TAG, "applyMapType(): selected ", selectedType, StackString.thread)
            } catch (e: Exception) {
                Log.error(TAG, "crash on applyMaptype", e, StackString.thread)
            }

    }

    /**
     * @return the current MapType or null
     */
    val currentMapType: MapType?
        get() = if (mapViewInternal != null) {
            // Returns null when there is no view or the view returns no config.
            val config = mapViewInternal!!.mapviewerConfig
            config?.mapType
        } else null

    /**
     * shows the copyright text of the map content in the copyright tv on the UI thread
     */
    fun updateCopyrightLabel() {
        // The label is only set once the mapviewer is known, which is why the ready callback calls
        // this.
        if (mapviewerInternal != null && tvCopyright != null && mapViewInternal != null) {
            (mapViewInternal!!.context as Activity).runOnUiThread {
                val mapContent = mapviewerInternal?.getMapContent()
                if (mapContent != null) {
                    val copyRight = mapContent.formattedCopyRight
                    // tvCopyright is checked again because the block runs later on the UI thread.
                    if (copyRight != null && tvCopyright != null)
                        tvCopyright!!.setText(copyRight)
                }
            }
        }
    }

    fun onPause() {
        Log.debug(TAG, "onPause()")

        if (mapViewInternal != null)
            mapViewInternal!!.pauseRendering()
    }

    /**
     * resumeCenter is not read; only rendering is resumed.
     */
    fun onResume(resumeCenter: Boolean) {
        Log.debug(TAG, "onResume()")

        if (mapViewInternal != null)
            mapViewInternal!!.resumeRendering()
    }

    /**
     * Returns true only on the call that actually hides a visible view; later calls, or calls
     * without a view, return false.
     */
    fun prepareLeave(): Boolean {
        if (mapViewInternal != null && mapViewInternal!!.visibility != View.INVISIBLE) {
            mapViewInternal!!.visibility = View.INVISIBLE
            return true
        }
        return false
    }

    /*
     * calls care of listener info for onMotionStopListener
     */
    fun setOnMapMotionStopListener(onMapMotionStopListener : (Position)->Unit) {
        this.onMapMotionStopListener = onMapMotionStopListener
        // Registers with the current view if there is one; without a view it is registered later
        // by setIwMapView.
        registerOnMotionStopListenerIfInitialized(mapViewInternal)
    }

    /**
     * here the Ready state gets checked. when this handler is called with a listener reference
     * then it means that it wants to know if the mapview is ready to show content
     */
    fun setOnMapviewerReadyListener(onMapviewerReadyListener: ()->Unit) {
        Log.debug(TAG, "setOnMapviewerReadyListener(): ", mapviewerInternal, StackString.thread)
        readyListener = onMapviewerReadyListener
        // If the mapviewer is already known the listener runs immediately; otherwise the ready
        // callback in setIwMapView runs it.
        if(mapviewerInternal != null)
            readyListener?.invoke()
    }

    /**
     * centers the map on the given wgs84 coordinates
     *
     * @return true if the mapviewer accepted the new center
     */
    fun setCenterWGS84(lat: Double, lon: Double): Boolean {
        // Starting from GENERAL_ERROR makes the result false when no mapviewer exists.
        var err = ApiError.GENERAL_ERROR
        if (mapviewerInternal != null) {
            // Converts degrees to the map's internal coordinates before centering, unlike
            // setCenterInternal.
            val internalPoint = wgs84ToIwInternal(lat, lon)
            err = mapviewerInternal!!.setCenterPoint(internalPoint)
        }
        logdebug { "setCenterWGS84(): $lat $lon ${logidcls(mapviewerInternal)}, $err, ${StackString.thread}" }
        return err == ApiError.OK
    }

    /**
     * for calling with already with IW MSM formated position latitude and logitude
     *
     * @return true if the mapviewer accepted the new center
     */
    fun setCenterInternal(position: Position): Boolean {
        var err = ApiError.GENERAL_ERROR
        if (mapviewerInternal != null) {
            err = mapviewerInternal!!.setCenterPoint(position)
        }
        logdebug { "setCenterInternal(): ${position.latitude} ${position.longitude} ${logidcls(mapviewerInternal)}, $err, ${StackString.thread}" }
        return err == ApiError.OK
    }

    fun showCurrentPosWithWayPoint(lat: Double, lon: Double) {
        Log.debug(TAG, "showCurrentPosWithWayPoint()", StackString.thread)
        var wp: Waypoint?
        if (lat != 0.0 && lon != 0.0) { //a valid position was passed

            wp = Waypoint()
            val geo = wgs84ToIwInternal(lat, lon)
            wp!!.setPosition(geo)

        } else { //use actual position of phone instead

            wp = Waypoint.createCurrentGPSPosWaypoint()
        }
        // When no GPS waypoint can be made, the previous current-position marker stays on the map.
        if (wp == null) {
            return
        }

        // Hides the previous marker before showing the new one, so at most one current-position
        // marker comes from this method.
        removeCurrentPositionWayPoint()
        wp!!.setPoiIcon(IWMapStorage.currentPosPath)
        showWaypoint(wp)
        lastGPSWaypoint = wp
    }

    fun getViewingDistance(): Double {
        // -1 is returned while no mapviewer exists.
        var dist = -1.0
        Log.debug(TAG, "getViewingDistance():", mapviewerInternal, StackString.thread)
        if (mapviewerInternal != null) {
            dist = mapviewerInternal!!.viewingDistance
        }
        return dist
    }

    fun setViewingDistance(distanceInMeters: Double, animated: Boolean) {
        Log.debug(TAG, "setViewingDistance():", mapviewerInternal, StackString.thread)
        if (mapviewerInternal != null) {
            mapviewerInternal!!.setViewingDistance(distanceInMeters, animated)
        }
    }

    fun removeCurrentPositionWayPoint() {
        Log.debug(TAG, "removeCurrentPositionWayPoint():", lastGPSWaypoint, StackString.thread)
        if (lastGPSWaypoint != null) {
            // The waypoint is only hidden, not forgotten, so hidePoisAndRoute can still re-show
            // it.
            hideWaypoint(lastGPSWaypoint!!)
        }
    }


    private fun showWaypoint(poi: Waypoint) {
        // Passing true shows the waypoint; hideWaypoint passes false to the same call.
        val result = mapviewerInternal?.showWaypoint(poi, true)
        logdebug { "showWaypoint ${poi.getUserAttribute("item_index")} ${poi.getPoiIcon()} result = $result" }
    }

    private fun hideWaypoint(poi: Waypoint) {
        Log.debug(TAG, "hideWaypoint()", StackString.thread)
        mapviewerInternal?.showWaypoint(poi, false)
    }

    /***
     * Hide all POI and the route, but leave userPos waypoint
     */
    fun hidePoisAndRoute() {
        Log.debug(TAG, "hidePoisAndRoute():", mapviewerInternal, StackString.thread)
        val mapView = mapviewerInternal ?: return
        // Forgetting the highlighted original means the next changeClickedPoi will not restore an
        // icon onto it.
        clickedPoiWaypointLowlightCounterpart = null

        mapView?.hideAllWaypoints()
        listPremiumWPs.clear()
        listNonPremiumWPs.clear()

        // lastGPS wp is removed by above hideAllWP. Therefore we need to show it again.
        if (lastGPSWaypoint != null) {
            showWaypoint(lastGPSWaypoint!!)
        }
    }

    fun showHitItem(context: Context?, position: Position) {
        showHitItem(context, position.latitude, position.longitude)
    }

    /*
     * show a point to visualise some topic search result, housenumber found by routing etc.
     */
    fun showHitItem(context: Context?, lat: Double, lon: Double) {
        Log.debug(TAG, "showHitItem():", context, StackString.thread)
        // A missing context or a position of exactly (0, 0) shows nothing and leaves the map
        // unchanged.
        if (context == null || (lat == 0.0 && lon == 0.0)) {
            return
        }
        // Clears earlier hits first, so only this point and the current-position marker remain.
        hidePoisAndRoute()

        val wp = Waypoint()
        wp.setUserAttribute("iconAlignment", "Center")
        wp.setName(IWMap::class.java.name)

        val geo = wgs84ToIwInternal(lat, lon)
        wp.setPosition(geo)

        wp.setPoiIcon(IWMapStorage.topicPoi)
        showWaypoint(wp)

        // Centers on the hit and zooms in animated to VIEWING_DISTANCE_HITITEM_M, 500 meters.
        setCenterInternal(geo)
        setViewingDistance(VIEWING_DISTANCE_HITITEM_M.toDouble(), true)
    }


    /**
     * One waypoint reused for the highlight of the tapped item; it is created on first use and
     * kept after hidePoisAndRoute.
     */
    private var reuseableClickedWaypoint: Waypoint? = null
    /**
     * The hit waypoint and item currently shown highlighted, used to know which icon to restore.
     */
    private var clickedPoiWaypointLowlightCounterpart: Pair<Waypoint,IDisplayableOnMap>? = null

    /**
     * An index whose tag is not in indexedItems leads to a null lookup, which only restores the
     * earlier highlight.
     */
    fun setClickedPoi(context: Context?, index: HitIndex?) {
        if (index == null)
            changeClickedPoi(context, null)
        else
            changeClickedPoi(context, indexedItems[index.tag])
    }

    fun resetPois(context: Context?) {
        changeClickedPoi(context, null)
    }


    /**
     * Maps HitIndex tags to the waypoint and item built for them; rebuilt on every showHitList
     * call.
     */
    private val indexedItems = HashMap<String,Pair<Waypoint,IDisplayableOnMap>>()
    val center: Position?
        get() = mapviewerInternal?.centerPoint


    fun showHitList(
            context: Context?,
            doOnItemClick: (HitIndex) -> Unit,
            index: HitIndex?,
            centerMap: Boolean = true,
            ensureVisibleListFractionIfNotCenter: Float = 0f,
            clearAll: Boolean = true,
            vararg hitlists: List<IDisplayableOnMap>
    ) {
        // Everything below needs the mapviewer, so nothing is shown before the ready callback has
        // run.
        val mapViewer = mapviewerInternal
        if (mapViewer == null) {
            logdebug { "showHitList() mapviewer is null" }
            return
        }
        if (hitlists.size == 0) {
            Log.debug(TAG, "showHitList(): 0", StackString.thread)
            return
        }
        Log.debug(TAG, "showHitList(): ", hitlists.size, StackString.thread)

        // With clearAll false, earlier waypoints stay on the map and stay in the premium and
        // non-premium lists, while indexedItems is still cleared below.
        if (clearAll) {
            hidePoisAndRoute()
        }

        val ids = ArrayList<String>()
        indexedItems.clear()

        //POI Index already counts backwards/reverse, since this is how the poiIcons by MSM get layered
        //But the list itself is beeing iterated in forward order, so we still need to count down while
        //adding them to the list in forward order.
        var listIndex = hitlists.size
        // The tap handler first reports the HitIndex to the caller, then highlights the item if
        // its tag is still known.
        setOnPoiClickListener {
            val hitindexAndItem = indexedItems[it.tag]
            doOnItemClick(it)
            if (hitindexAndItem != null) {
                changeClickedPoi(context, hitindexAndItem)
            }
        }

        // Lists and items are walked backwards while the counters count down, so each HitIndex
        // still matches the item's position in the lists passed in; with lists of 3 and 2 items,
        // list 1 yields 1:1 and 1:0, then list 0 yields 0:2, 0:1, 0:0.
        for (curList in hitlists.reversed()) {
            listIndex--
            var itemIndex = curList.size
            for (curItem in curList.asReversed()) {

                // The counter is decreased before the skips below, so skipped items keep their
                // slot and later indices stay aligned.
                itemIndex--

                if (curItem.isMapSuppressed) continue

                val curWgsLocation: Position? = curItem.velravikWgs84
                // Items without a position, or with a zero latitude or longitude, get no waypoint
                // and cannot be tapped.
                if (curWgsLocation == null || curWgsLocation.latitude == 0.0 || curWgsLocation.longitude == 0.0) {
                    continue
                }


                val itemTrackingId = curItem.trackingId
                if (itemTrackingId != null) {
                    ids.add(itemTrackingId)
                }

                val iwWgs = wgs84ToIwInternal(curWgsLocation.latitude, curWgsLocation.longitude)
                val wp = Waypoint()
                wp.setUserAttribute("iconAlignment", "Center")
                wp.setName(IWMap::class.java.name)
                wp.setPosition(iwWgs)
                val hitIndex = HitIndex(listIndex, itemIndex)
                // The tag stored on the waypoint is what a tap search reads back to find the item.
                wp.setUserAttribute("item_index", hitIndex.tag)
                indexedItems[hitIndex.tag] = Pair(wp, curItem)
                // The path returned for false is the normal icon; without text the generic topic
                // icon is used.
                var lowlightImagePath = curItem.getCustomPOIPath(false)
                if(!StringFormatTool.hasText(lowlightImagePath)) lowlightImagePath = IWMapStorage.topicPoi
                wp.poiIcon = lowlightImagePath
                if (curItem.isPremiumLocation) {
                    listPremiumWPs.add(wp)
                } else {
                    listNonPremiumWPs.add(wp)
                }
            }
        }

        // Centering fits all items; otherwise, with a positive fraction, the map is zoomed out
        // around the current center until that leading share of each list is visible.
        if (centerMap) {
            centerMutliplePois(*hitlists)
        } else if (ensureVisibleListFractionIfNotCenter > 0f) {
            extendToMutliplePois(ensureVisibleListFractionIfNotCenter, *hitlists)
        }

        // Snapshots both lists so the queued call is not affected by later changes to them;
        // non-premium waypoints are shown first, premium ones after.
        val orderedWaypoints = OrderedWaypoints(listPremiumWPs, listNonPremiumWPs)
        ApiHelper
                .Instance()
                .queueApiCall {
                    for (wp in orderedWaypoints) {
                        mapviewerInternal?.showWaypoint(wp, true)
                    }
                }
        // The initial highlight is requested after the display call is queued.
        if (index != null && index.isValid) {
            setClickedPoi(context, index)
        }
        if (hitlists.size == 1) {
            // Tracking is only reported for a single list, and the count passed is that list's
            // full size, including items that got no waypoint.
            Wipe.searchResult("mapsearch", ids, hitlists[0].size)
        }
    }

    fun extendToMutliplePois(visibleFraction: Float, vararg list: List<IDisplayableOnMap>?) {
        centerOrExtendMutliplePois(false, visibleFraction, *list)
    }

    fun centerMutliplePois(vararg list: List<IDisplayableOnMap>?) {
        // A fraction of 1 takes every item of each list into the bounding box.
        centerOrExtendMutliplePois(true, 1f, *list)
    }

    private fun centerOrExtendMutliplePois(centerOnly:Boolean, visibleFraction: Float, vararg list: List<IDisplayableOnMap>?) {
        val map = mapviewerInternal
        if (map == null) {
            Log.debug(TAG, "centerMutliplePois() mapviewer = null")
            return
        }
        Log.debug(TAG, "centerMutliplePois()")
        var latNorth = Double.MIN_VALUE //north = top/higher
        var latSouth = Double.MAX_VALUE //south = bottom/lower
        var lonEast = Double.MIN_VALUE //east = right/higher
        var lonWest = Double.MAX_VALUE //west = left/lower
        for (hitlist in list) {
            if (hitlist == null) {
                continue
            }
            // Items are taken while their counter is at most size * fraction; 10 items with 0.3
            // give 3.0, so the first four items are used.
            val fractionMaxReachedAt = hitlist.size*visibleFraction
            var i = 0
            for (item in hitlist) {
                if(i <= fractionMaxReachedAt) {
                    // The counter is increased before the zero check, so items with a zero
                    // coordinate still use up part of the fraction.
                    i++
                    val curLoc: Position? = item.velravikWgs84
                    if (curLoc != null) {
                        if (curLoc.latitude == 0.0 || curLoc.longitude == 0.0) {
                            continue
                        }
                        latSouth = min(curLoc.latitude, latSouth)
                        latNorth = max(curLoc.latitude, latNorth)
                        lonWest = min(curLoc.longitude, lonWest)
                        lonEast = max(curLoc.longitude, lonEast)
                    }
                } else {
                    break
                }
            }
        }
        // South still at its start value means no item had a usable position, and the map is left
        // unchanged.
        if (latSouth == Double.MAX_VALUE) {//no wp was added
            return
        }
        if (!centerOnly) {
            //if the map center is left of the northern-most point, it will contract the map in north there
            //if the map center is left of the southern-most point, it will contract the map in south there... etc.
            val center = centerWgs84
            if (center != null) {
                val centerLat = center.latitude
                val deltaLat = max(abs(centerLat - latSouth),abs(centerLat - latNorth))
                latSouth = centerLat-deltaLat
                latNorth = centerLat+deltaLat
                val centerLon = center.longitude
                val deltaLon = max(abs(centerLon - lonWest),abs(centerLon - lonEast))
                lonWest = centerLon-deltaLon
                lonEast = centerLon+deltaLon
            }
        }
        val iwInternalSouthWest = wgs84ToIwInternal(latSouth, lonWest)
        val iwInternalNorthEast = wgs84ToIwInternal(latNorth, lonEast)
        // The region's viewing distance is enlarged by half, so the points do not sit on the
        // screen edge.
        var dist = map.getViewingDistanceForRegion(iwInternalSouthWest, iwInternalNorthEast)
        dist *= 1.5

        setViewingDistance(dist, true)
        // The new center is the midpoint of the box in internal coordinates.
        val avgX = (iwInternalNorthEast.xCoord - iwInternalSouthWest.xCoord) / 2 + iwInternalSouthWest.xCoord
        val avgY = (iwInternalNorthEast.yCoord - iwInternalSouthWest.yCoord) / 2 + iwInternalSouthWest.yCoord
        map.setCenterPoint(Position(avgX, avgY))
    }

    /**
     * Iterates non-premium waypoints before premium ones over copies taken at construction.
     */
    private class OrderedWaypoints (p:List<Waypoint>,np:List<Waypoint>): Iterable<Waypoint> {

        private val premium: ImmutableList<Waypoint> = ImmutableList.copyOf(p)
        private val nonpremium: ImmutableList<Waypoint> = ImmutableList.copyOf(np)

        override fun iterator(): Iterator<Waypoint> {
            return Iterators.concat(nonpremium.iterator(),premium.iterator())
        }

        override fun toString(): String {
            return "{ordered:{premium:${premium.size}},{nonpremium:${nonpremium.size}}}"
        }
    }


    /**
     * When clicking a waypoint, remember the original position (and data / lowLightIcon relation)
     * so we can decide later whether to switch it back to original (and remember the current one)
     * or delete it (if called with null)
     */
    private fun changeClickedPoi(
            context: Context?,
            hitIndexAndItem: Pair<Waypoint, IDisplayableOnMap>?
    ) {
        // Without a context or a mapviewer nothing changes, and the stored highlight state stays
        // as it was.
        if (context == null) return
        val mapviewerWeakCopy = mapviewerInternal ?: return
        // State is read and updated now, while the map changes are queued to run later with these
        // captured values.
        val currentlyClicked = reuseableClickedWaypoint
        val oldOriginal = clickedPoiWaypointLowlightCounterpart?.first
        val reusable: Waypoint?
        val newOriginal: Waypoint?
        val lowlightIcon: String?
        if (hitIndexAndItem == null) {
            // A null item clears the highlight reference; the queued call then only restores the
            // reused waypoint's icon.
            clickedPoiWaypointLowlightCounterpart = (null)
            reusable = (null)
            newOriginal = (null)
            lowlightIcon = (null)
        } else {
            // The same waypoint object is reused for every highlight, so only one item is
            // highlighted at a time.
            if (currentlyClicked != null) {
                reusable = currentlyClicked
            } else {
                reusable = Waypoint()
                reusable.setUserAttribute("iconAlignment", "Center")
                reuseableClickedWaypoint = reusable
            }
            clickedPoiWaypointLowlightCounterpart = (hitIndexAndItem)
            newOriginal = hitIndexAndItem.first
            // The highlight icon is the item's path for true, while showHitList uses the path for
            // false.
            lowlightIcon = hitIndexAndItem.second.getCustomPOIPath(true)
        }
        ApiHelper
                .Instance()
                .queueApiCall {
                    if (currentlyClicked != null) {
                        // The reused waypoint is hidden first; if it had an original, it gets that
                        // original's icon back and is shown again at its old place.
                        mapviewerWeakCopy.showWaypoint(currentlyClicked, false)
                        if (oldOriginal != null) {
                            currentlyClicked.poiIcon = oldOriginal.poiIcon
                            mapviewerWeakCopy.showWaypoint(currentlyClicked, true)
                        }
                    }
                    if (reusable != null && newOriginal != null) {
                        reusable.poiIcon = lowlightIcon
                        // Moved onto the new original and given its item_index so a tap on the
                        // highlight resolves to the same item.
                        reusable.setPosition(newOriginal.position)
                        reusable.setUserAttribute("item_index", newOriginal.getUserAttribute("item_index"))
                        mapviewerWeakCopy.showWaypoint(reusable, true)
                    }
                }
    }

    private fun setOnPoiClickListener(poiClickedListener: (HitIndex)->Unit) {
        Log.debug(TAG, "setOnPoiClickListener()")
        // Without a view no tap handler is installed, so hit waypoints cannot be tapped.
        if (mapViewInternal == null) return

        mapViewInternal!!.setOnMapSingleTapListener { x, y ->
            poiClicked = true

            // Converts the tapped screen pixel to a map coordinate for the search.
            val hitPos = mapviewerInternal!!.getGeoCoordFromFrameCoord(Position(x.toDouble(), y.toDouble()))
            // search radius of 150 px converted to meters
            val radius = (mapviewerInternal!!.groundResolution * 150).toInt()
            // Only categories the mapviewer currently shows are searched.
            val poiCategories = getVisiblePoiCategoriesList(mapviewerInternal)
            if (poiSearcher != null) {
                poiSearcher!!.doPoiSearch(hitPos, poiCategories, radius, object : PoiSearcher.IPoiSearchFinished {
                    override fun onPoiFound(wps: MutableList<Waypoint>) {
                        if (wps?.size!! > 0) {

                            // Only the first waypoint found is used; one without an item_index tag
                            // is logged and ignored.
                            val tag = wps[0].getUserAttribute("item_index")
                            if (StringFormatTool.hasText(tag)) {
                                try {
                                    val mainHandler = Handler(Looper.getMainLooper())
                                    // The HitIndex is built and the listener called on the main
                                    // thread through the posted Runnable.
                                    val onPoiClick = Runnable { poiClickedListener(HitIndex(tag)) }
                                    mainHandler.post(onPoiClick)
                                } catch (e: NumberFormatException) {
                                    logdebug(e) { "poi has no index : tag: $tag" }
                                }
                            } else {
                                Log.debug(TAG, "poi has no index")
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * helper to retrieve only the currently visible ones
     *
     * @param mapviewer
     * @return
     */
    private fun getVisiblePoiCategoriesList(mapviewer: Mapviewer?): List<PoiCategory> {
        Log.debug(TAG, "getVisiblePoiCategoriesList()")

        val visibleCategoryList = ArrayList<PoiCategory>()
        //get list of poi categories that mapviewer already manages
        val currentVisibleFromCamera = PoiCategory.getCurrentlyVisibleCategory(mapviewer)

        for (entry in currentVisibleFromCamera.subCategories) {
            visibleCategoryList.add(entry)
        }
        return visibleCategoryList
    }

    fun getVisibleRadius(): Int {
        // Half the viewing distance, truncated; 3000 meters gives 1500, and no mapviewer gives 0.
        return (mapviewerInternal?.viewingDistance?.div(2))?.toInt()?:0
    }


    /**
     * @return the center coordinates of this map converted to the wgs84 system
     */
    val centerWgs84: Position?
        get () {
            // Returns null when there is no mapviewer or center, or when the center or its WGS84
            // conversion is not valid.
            val mapVIewer = mapviewerInternal ?: return null
            val position = mapVIewer.centerPoint ?: return null
            if(!position.isValid) return null
            val wgsPos =  Projection.internalCoordinatesToWGS84(position)
            if(!wgsPos.isValid) return null
            return wgsPos
        }

    /**
     * True only once the ready callback has stored the mapviewer, not merely when a view was set.
     */
    fun hasMapView(): Boolean {
        return mapviewerInternal != null
    }

    companion object {
        val TAG: String = IWMap::class.java.simpleName

        val defaultMapType = MapType.VECTOR
        val supportedMapTypes: List<MapType> = listOf(MapType.VECTOR, MapType.ROAD)
        /**
         * 3000 meters.
         */
        const val VIEWING_DISTANCE_DEFAULT_M = 1000 * 3
        const val VIEWING_DISTANCE_HITITEM_M = 500

        fun wgs84ToIwInternal(lat: Double, lon: Double): Position {
            Log.debug(TAG, "getPosition()")
            // The Position passed to the projection takes longitude first and latitude second, the
            // reverse of this method's parameter order.
            return Projection.WGS84ToInternalCoordinates(
                    Position(lon, lat)
            )
        }

        fun applyStoredMapType(context: Context?, mv: IwMapView?) {
            if (mv != null) {
                // Any exception from reading or applying the config is logged and swallowed.
                try {
                    val config = mv!!.mapviewerConfig
                    // Without a context the default VECTOR type is applied; with one, the type
                    // number stored in the configuration is used.
                    var intVal = defaultMapType.intVal
                    if (context != null) {
                        intVal = DatabaseManager.getConfiguration().mapType
                    }
                    val mt = MapType.getByInt(intVal)
                    config.mapType = mt
                    config.applyConfiguration(mv!!.mapviewer, mv!!.iwId)
                    Log.debug(TAG, "applyStoredMapType(): selected ", mt, StackString.thread)

                } catch (e: Exception) {
                    Log.error(TAG, "crash on applyStoredMaptype", e, StackString.thread)
                }

            }
        }
    }
}
