package de.dralalin.android.utils.tracking

import android.content.Context
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool
import de.melrorex.tracking.mobile.android.Attributes
import de.melrorex.tracking.mobile.android.ErrorInfo
import de.melrorex.tracking.mobile.android.EventHandle
import de.melrorex.tracking.mobile.android.SearchInfo
import de.melrorex.tracking.mobile.android.TrackableEvent
import de.melrorex.tracking.mobile.android.TrackableItem
import de.melrorex.tracking.mobile.android.Tracker

object Wipe {

    const val TAG = "WAA"

    /**
     * Stays null until init, and every sender logs a warning and sends nothing while it is null.
     */
    var tracker: Tracker? = null
        private set
    var mapEventHandles: MutableMap<String, EventHandle>? = null
    private var WIPE_TRACKING_LOCATION = false

    /**
     * Hits per result page, used for the page, perPage and from values in searchResult. Changed
     * through setHitlistHitcount.
     */
    private var HITLIST_HITCOUNT = 25
    const val ACC_ID_TB = "tb-android"
    const val ACC_ID_OETB = "oe-android"

    /* start time of the current search, used for the timing attribute of the results */
    private var startTimeStamp: Long = 0

    enum class TrackingMode {
        OFF,
        SANDBOX,
        PRODUCTION
    }

    /* -------------------- initialisation -------------------- */

    @Synchronized
    fun init(context: Context?, key: String?, trackingMode: TrackingMode) {
        // Tracker and handle map are replaced on every init, so handles remembered before a
        // re-init are lost.
        tracker = Tracker.getTracker(key, context)
        mapEventHandles = HashMap<String, EventHandle>()

        // The app's mode is mapped one to one onto the tracker's mode. OFF keeps the default.
        var wipeMode = Tracker.Config.Mode.OFF
        if (trackingMode == TrackingMode.SANDBOX) {
            wipeMode = Tracker.Config.Mode.SANDBOX
        } else if (trackingMode == TrackingMode.PRODUCTION) {
            wipeMode = Tracker.Config.Mode.PRODUCTION
        }

        tracker?.config?.let {
            // Automatic location tracking is turned off here, so location state is reported only
            // through locationOn and locationOff. The log level follows the app's log level.
            it.protocol(Tracker.Config.Protocol.HTTPS).autoLocationTracking(false).mode(wipeMode).logLevel(
                Log.getLogLevel()
            )
        }


    }

    fun hasWipeTrackingLocation(): Boolean {
        return WIPE_TRACKING_LOCATION
    }

    fun setHitlistHitcount(hitcount: Int) {
        HITLIST_HITCOUNT = hitcount
    }

    /** Lifecycle **/

    /**
     * Forwards onStart to the tracker lifecycle
     */
    fun onStart() {
        if (tracker != null) {
            tracker!!.lifecycle.onStart()
            Log.info(TAG, "WIPE: onStart sent.")
        }
    }

    /**
     * Forwards onResume to the tracker lifecycle
     */
    fun onResume() {
        if (tracker != null) {
            tracker!!.lifecycle.onResume()
            Log.info(TAG, "WIPE: onResume sent.")
        }
    }

    /**
     * Forwards onPause to the tracker lifecycle
     */
    fun onPause() {
        if (tracker != null) {
            tracker!!.lifecycle.onPause()
            Log.info(TAG, "WIPE: onPause sent.")
        }
    }

    class ViewTrackItem @JvmOverloads constructor(private val id: String, private val pos:Int, private val na:String = "") : TrackableItem {
        override fun getItemTrackingData(): Map<String, String> {
            return HashMap<String, String>().apply {
            put("id", id)
            // "na" is only put when non-empty, while "id" and "pos" are always sent.
            if (!StringFormatTool.isEmpty(na)){
                put("na", na)
            }
            put("pos", pos.toString())
        }
        }

    }

    class DetailTrackItem @JvmOverloads constructor(private val id: String, private val pos: Int, private val na: String = "", private val ttf: String = "") : TrackableItem {
        override fun getItemTrackingData(): Map<String, String> {
            return HashMap<String, String>().apply {
                put("id", id)
                if (!StringFormatTool.isEmpty(na)) {
                    put("na", na)
                }
                put("pos", pos.toString())
                // An empty ttf means "not a top hit" and is left out of the data.
                if (!StringFormatTool.isEmpty(ttf)) {
                    put("ttf", ttf)
                }
            }
        }

    }

    class HitlistTrackItem(private val itemId: String) : TrackableItem {
        override fun getItemTrackingData(): Map<String, String> {
            return HashMap<String, String>().apply {
                put("id", itemId)
            }
        }
    }

    /** ****************** Actions ********************* **/

    /**
     * Sends an action event
     */
    @JvmStatic
    fun action(actionName: String?): EventHandle? {
        return if (tracker == null) {
            Log.warn(TAG, "WIPE:failed to send actionName, please init first!")
            null
        } else {
            Log.info(TAG, "WIPE: action sent: {}", actionName)
            tracker!!.track(TrackableEvent(actionName, TrackableEvent.TYPE_ACTION))
        }
    }

    /** ****************** Screenview ********************* **/

    /**
     * Sends a page view and remembers its EventHandle under the page name
     * @param pageName name of the page
     * @return EventHandle for further actions like setting custom attributes
     */
    @JvmStatic
    @Deprecated("mapEventHandles is global state, call through TrackingState instead (currently residing in app module)")
    fun page(pageName: String): EventHandle? {
        return if (tracker == null) {
            Log.warn(TAG, "WIPE: failed to send page, please init first!")
            null
        } else {
            Log.info(TAG, "WIPE: page sent: {}", pageName)
            tracker!!.track(TrackableEvent(pageName, TrackableEvent.TYPE_VIEW)).also {
                // Remembers the latest handle for this page name, replacing any earlier one. This
                // would throw if mapEventHandles were null, which init prevents.
                mapEventHandles!![pageName] = it
            }
        }
    }

    fun error(errorInfo: ErrorInfo): EventHandle? {
        if (tracker == null) {
            Log.warn(TAG, "WIPE:failed to send error, please init first!")
            return null
        }
        Log.info(TAG, "WIPE: error sent: {}, {}", errorInfo, errorInfo.message)
        return tracker!!.trackError(errorInfo)
    }

    /**
     * View log for items
     * @param contextName page where the item is used (like "list")
     * @param itemName name of the item (like "hit:3")
     * @param itemId id of the item
     * @param index position of the item
     */
    fun logItemView(contextName: String?, itemName: String, itemId: String, index: Int) {
        if (tracker == null) {
            Log.warn(TAG, "WIPE: failed to log item view, please init first!")
            return
        }
        // Only contextName fills the single placeholder. The other arguments are passed but not
        // shown by this pattern.
        Log.info(TAG, "WIPE: log item view: {}", contextName, itemName, itemId, index)
        tracker!!.trackItemView(ViewTrackItem(itemId, index, itemName), contextName)
    }

    /**
     * Custom page attribute for the page last sent under the given name
     */
    fun setCustomPageAttribute(pageName: String, attributeName: String) {
        // Before init mapEventHandles is null, so this only logs a warning, as it does for a page
        // name that was never sent.
        val handle = mapEventHandles?.get(pageName)
        if (handle == null) {
            Log.warn(TAG, "failed to set custom page attribute, EventHandle missing:$pageName")
            return
        }
        setCustomPageAttribute(handle, attributeName)
    }

    fun getDeviceDebugToken() :String {
        // Returns an empty string before init.
        return if (tracker != null) tracker!!.deviceDebugToken else ""
    }

    /** ********************* Trouble ********************* **/

    fun nonInteractiveEvent(eventName: String?): EventHandle? {
        return if (tracker == null) {
            Log.warn(TAG, "WIPE:failed to send actionName, please init first!")
            null
        } else {
            Log.info(TAG, "WIPE: non-interactive event sent: {}", eventName)
            tracker!!.track(TrackableEvent(eventName, TrackableEvent.TYPE_NONINTERACTIVE))
        }
    }

    /** *********************** Detail ************************** **/

    /**
     * Sends an action for a detail entry
     * @param isPrivate private entries are not tracked
     * @param actionName name of the action
     * @param detailId id of the entry, null is sent as empty
     * @param index position of the entry
     * @param name name of the entry, null is sent as empty
     * @param ttf whether the entry is a top hit, sent as "ttf"
     * @return EventHandle of the action or null if nothing was sent
     */
    fun detailAction(isPrivate: Boolean, actionName: String?, detailId: String?, index: Int, name: String?, ttf: Boolean): EventHandle? {
        if (tracker == null) {
            Log.warn(TAG, "WIPE: failed to send actionName, please init first!")
            return null
        }
        // The null-tracker check runs first, so the warning is logged even for private entries.
        // Private entries still return null without sending.
        if (isPrivate) return null
        Log.info(TAG, "WIPE: detailAction sent: {}", actionName)
        return tracker!!.trackAction(
            actionName,
            DetailTrackItem(detailId ?: "", index, name ?: "", if (ttf) "1" else ""),
            "details"
        )
    }

    fun detailSearchResult(eventName: String?, id:String, name: String, position:Int, isTopTreffer: Boolean): EventHandle? {
        if (tracker == null) {
            Log.warn(TAG, "WIPE: failed to send searchResult, please init first!")
            return null
        }

        val item = DetailTrackItem(id, position, name, if (isTopTreffer) "1" else "")

        var timing = 0
        if (startTimeStamp > 0) {
            timing = (System.currentTimeMillis() - startTimeStamp).toInt()
        }

        // Reuses the current search from Tracker and only marks the result as not refined. No page
        // or count data is added for detail results.
        val search = SearchInfo.Builder(Tracker.getCurrentSearch(true)).result
            .refinement(false)

        var att: Attributes? = null
        // Same timing window as in searchResult: only 1..59999 ms since the last stored search is
        // sent.
        if (timing > 0 && timing < 60000) {
            att = Attributes.Builder().timing(timing.toLong()).build()
        }

        Log.info(TAG, "WIPE: detailSearchResult sent: {} {}", name, position)
        // Two events go out per call: an item view in the "details" context, then a view event
        // carrying the search info and timing.
        tracker!!.trackItemView(item, "details")
        return tracker!!.trackView(eventName, item, "details", search.build(true), att)
    }

    /** ********************** search *************************** **/

    /**
     * Sends a category button action, nothing is sent without a main category
     * @param mainCat name of the main category, may be null
     * @param subCat name of the sub category, may be null
     * @param pos position of the category
     */
    fun actionCatButton(mainCat: String?, subCat: String?, pos: Int) {
        // A category counts as present only when it is non-null and non-empty.
        val hasMainCat = mainCat != null && mainCat.isNotEmpty()
        val hasSubCat = subCat != null && subCat.isNotEmpty()
        val actionName: String
        // A sub category without a main category falls through to the return below, so nothing is
        // sent.
        if (hasSubCat && hasMainCat) {
            // SSB-SK + Katname + Unterkatname + pos
            actionName = String.format("SSB-SK-%s-%s-%s", mainCat, subCat, pos.toString())
        } else if (hasMainCat) {
            // SSB-HK + Katname + pos
            actionName = String.format("SSB-HK-%s-%s", mainCat, pos.toString())
        } else {
            // no main category, nothing to send
            return
        }
        action(actionName)
    }

    /**
     * Stores a normal search for later tracking, nothing is sent yet
     * @param subject the users search term
     * @param location address, town or zip code the user used
     * @param locationGeo search around this location, takes precedence over location
     * @param radiusInMeter search radius around the location
     */
    fun normalSearch(subject: String?, location: String?, locationGeo:LocationGeo?, radiusInMeter: Int) {
        // Each stored search resets the start time that the later result's timing is measured
        // from.
        startTimeStamp = System.currentTimeMillis()

        val searchinfo = SearchInfo.Builder().query.term(subject).query.radius(radiusInMeter)
        // A geo location switches the query to radius type and sends longitude as X and latitude
        // as Y. The location text is then dropped.
        if (locationGeo != null) {
            searchinfo.query.type(SearchInfo.SearchType.RAD)
            searchinfo.query.locX(locationGeo.longitude)
            searchinfo.query.locY(locationGeo.latitude)
        } else {
            searchinfo.query.type(SearchInfo.SearchType.STD)
            searchinfo.query.loc(location)
        }

        Tracker.setCurrentSearch(searchinfo.build(true).query)
        Log.info(TAG, "WIPE: normalSearch started and temp saved (not sent): {},{}", subject, location)
    }

    /**
     * Stores a normal search with filters for later tracking, nothing is sent yet
     * @param subject the users search term
     * @param location address, town or zip code the user used
     * @param locationGeo search around this location, takes precedence over location
     * @param radiusInMeter search radius around the location
     * @param filterList list of filter values
     */
    fun normalSearch(subject: String?, location: String?, locationGeo:LocationGeo?, radiusInMeter: Int, filterList: List<String>) {
        startTimeStamp = System.currentTimeMillis()
        var filterAsKeyValue: String = ""
        for (filter in filterList) {
            // Joins the filters with commas and no trailing separator, e.g. ["a", "b"] gives
            // "a,b". An empty list gives "TL Filter=".
            filterAsKeyValue = filterAsKeyValue + if (filterAsKeyValue == "") filter else (",$filter")
        }

        val search = SearchInfo.Builder().query.term(subject).query.radius(radiusInMeter).query.attr("TL Filter=$filterAsKeyValue")
        if (locationGeo != null) {
            search.query.type(SearchInfo.SearchType.RAD)
            search.query.locX(locationGeo.longitude)
            search.query.locY(locationGeo.latitude)
        } else {
            search.query.type(SearchInfo.SearchType.STD)
            search.query.loc(location)
        }

        Tracker.setCurrentSearch(search.build(true).query)
        Log.info(TAG, "WIPE: normalSearch started and temp saved (not sent): {},{}, Filter: {}", subject, location, filterAsKeyValue)
    }

    /**
     * Stores a topic search for later tracking, nothing is sent yet
     * @param topicName Branchenname
     * @param topicId The ID of the topic, will be set as wipe's category
     * @param locationGeo search around this location, may be null
     * @param radiusInMeter search radius around the location
     */
    fun topicSearch(topicName: String?, topicId:String?, locationGeo:LocationGeo?, radiusInMeter: Int) {
        startTimeStamp = System.currentTimeMillis()

        // The topic search is always of category type. The location is only added when coordinates
        // exist, and there is no text location.
        val searchinfo = SearchInfo.Builder().query.term(topicName).query.cat(topicId).query.radius(radiusInMeter).query
            .type(SearchInfo.SearchType.CAT)
        if (locationGeo != null) {
            searchinfo.query.locX(locationGeo.longitude)
            searchinfo.query.locY(locationGeo.latitude)
        }

        Tracker.setCurrentSearch(searchinfo.build(true).query)
        Log.info(TAG, "WIPE: topicSearch started and temp saved (not sent): {}", topicName)
    }

    /**
     * Stores a reverse search for later tracking, nothing is sent yet (Rueckwaertssuche)
     * @param reverseNumber the number searched for
     * @param radiusInMeter search radius
     */
    fun reverseSearch(reverseNumber : String?, radiusInMeter :Int) {
        startTimeStamp = System.currentTimeMillis()
        Tracker.setCurrentSearch(SearchInfo.Builder().query.term(reverseNumber).query.radius(radiusInMeter).query.type(SearchInfo.SearchType.INV).build(true).query)
        Log.info(TAG, "WIPE: reverseSearch startet and temp saved (not sent): {}", reverseNumber)
    }

     /**
     * Sends the result of the stored search
     * @param ids the ids of the hits of the search result
     * @param totalCount total number of hits
     * @param eventName name of the event, also key of the remembered EventHandle
     */
    fun searchResult(eventName:String, ids: List<String>?, totalCount:Int) : EventHandle? {
        if (tracker == null) {
            Log.warn(TAG, "WIPE: failed to send searchResult, please init first!")
            return null
        }

        val items = ArrayList<HitlistTrackItem>()
        var count: Int
        if (ids != null) {
            for (value in ids) {
                items.add(HitlistTrackItem(value))
            }
            count = ids.size
        } else {
            count = 0
        }

        // Page count is the ceiling of count / HITLIST_HITCOUNT, e.g. 30 ids with 25 per page
        // gives page 2. With no ids, count is 0 and page is 0, so "from" becomes (0 - 1) * 25 + 1
        // = -24.
        var page = if (count % HITLIST_HITCOUNT == 0) count / HITLIST_HITCOUNT else count / HITLIST_HITCOUNT + 1

        var timingValue  = 0
        if (startTimeStamp > 0) {
            // The elapsed milliseconds are cut to Int, which holds for any duration below the
            // 60000 ms limit checked later.
            timingValue = (System.currentTimeMillis() - startTimeStamp).toInt()
        }

        // The stored search is only enriched with result data here, so a normalSearch, topicSearch
        // or reverseSearch call must come first for the query part to carry anything. "from" is
        // the 1-based index of the first hit on the page, e.g. page 2 with 25 per page gives 26.
        val search = SearchInfo.Builder(Tracker.getCurrentSearch(true)).result
            .page(page).result.perPage(HITLIST_HITCOUNT).result
            .from(((page - 1) * HITLIST_HITCOUNT) + 1).result.refinement(false).result
            .total(totalCount)

        var att: Attributes? = null
        // Timing is only attached when it lies strictly between 0 and 60000 ms. Zero, negative or
        // overlong durations leave att null, and so does a run where no search set startTimeStamp.
        if (timingValue > 0 && timingValue < 60000) {
            att = Attributes.Builder().timing(timingValue.toLong()).build()
        }

        val event = TrackableEvent(eventName, TrackableEvent.TYPE_SEARCH)
        Log.info(TAG, "WIPE: searchResult sent. Page {} from {} total {}", page.toString(), ((page - 1) * HITLIST_HITCOUNT + 1).toString(), totalCount)
        val handle: EventHandle = tracker!!.track(event, items, "list", search.build(true), att)

        // The handle is stored under the event name so setCustomPageAttribute(pageName, ...) can
        // find it later. A later result with the same name replaces it.
        mapEventHandles!![eventName] = handle
        return handle

    }

    /** ********************************* search Helper Class ****************************************** **/
    class LocationGeo(var latitude: Double, var longitude: Double)

    /**
     * Sends an item view for an emergency detail
     * @param name name of the entry
     * @param index position of the entry
     */
    fun detailEmergencyPage(name:String, index:Int): EventHandle? {
        if (tracker == null) {
            Log.warn(TAG, "WIPE: failed to send detailPage, please init first!")
            return null
        }

        Log.info(TAG, "WIPE: detailEmergencyPage sent: {} {}", name, index)
        return tracker!!.trackItemView(EmergencyTrackItem(name, index), "details_emergency")
    }

    class EmergencyTrackItem(private val name:String, private val pos:Int) : TrackableItem {
        override fun getItemTrackingData(): Map<String, String> {
            return HashMap<String, String>().apply {
                put("na", name)
                put("pos", pos.toString())
            }
        }
    }

    /* ****************** Location ******************* */
    /**
     * Sets the session attribute for location tracking turned on, only once.
     */
    fun locationOn(fineLocation: Boolean) {
        if (tracker == null) {
            Log.warn(TAG, "WIPE: failed to send locationStart, please init first!")
            return
        }

        // One shared flag guards both locationOn and locationOff, so only the first of them in the
        // process sets a session attribute. Later calls do nothing.
        if (!WIPE_TRACKING_LOCATION) {
            if (fineLocation) {
                tracker!!.setSessionAttribute("Ortung ein (genau)")
            } else {
                tracker!!.setSessionAttribute("Ortung ein (ungenau)")
            }
            WIPE_TRACKING_LOCATION = true
            Log.info(TAG, "WIPE: Ortung an sent.")
        }
    }

    /**
     * Sets the session attribute for location tracking turned off, only if no location state was sent before.
     */
    fun locationOff() {
        if (tracker == null) {
            Log.warn(TAG, "WIPE: failed to send locationEnd, please init first!")
            return
        }

        if (!WIPE_TRACKING_LOCATION) {
            tracker!!.setSessionAttribute("Ortung aus")
            // This sets the same flag as locationOn, so a later locationOn will no longer send
            // "Ortung ein".
            WIPE_TRACKING_LOCATION = true
            Log.info(TAG, "WIPE: Ortung aus sent.")
        }
    }

    fun setSessionAttribute(attributeName: String) {
        setSessionAttribute(attributeName, null)
    }

    fun setSessionAttribute(attributeName: String, value: String?) {
        if (tracker == null) {
            Log.warn(TAG, "WIPE: failed to send locationEnd, please init first!")
            return
        }
        tracker!!.setSessionAttribute(attributeName, value)
        Log.info(TAG, "WIPE: Session attribute:$attributeName")
    }

    /**
     * Custom page attribute
     */
    fun setCustomPageAttribute(handle: EventHandle, attributeName: String) {
        if (tracker == null) {
            Log.warn(TAG, "WIPE: failed to set custom page attribute, please init first!")
            return
        }
        tracker!!.setCustomPageAttribute(attributeName, handle)
        Log.info(TAG, "WIPE: Custom page attribute:$attributeName")
    }

    /**
     * Custom page attribute
     */
    fun setCustomPageAttribute(handle: EventHandle, attributeName: String, attributeValue: String) {
        if (tracker == null) {
            Log.warn(TAG, "WIPE: failed to set custom page attribute, please init first!")
            return
        }

        tracker!!.setCustomPageAttribute(attributeName, attributeValue, handle)
    }

    /**
     * Custom page attribute
     */
    fun setCustomPageAttributes(handle: EventHandle, attrs: List<String>) {
        if (tracker == null) {
            Log.warn(TAG, "WIPE: failed to set custom page attribute, please init first!")
            return
        }

        tracker!!.setCustomPageAttributes(attrs, handle)
    }

    /**
     * Custom page attributes
     */
    fun setCustomPageAttributes(handle: EventHandle, attrs: Map<String, String>) {
        if (tracker == null) {
            Log.warn(TAG, "WIPE: failed to set custom page attribute, please init first!")
            return
        }

        tracker!!.setCustomPageAttributes(attrs, handle)
    }

    fun website(url: String?) {
        if (tracker == null) {
            Log.warn(TAG, "WIPE: failed to send website, please init first!")
            return
        }

        tracker!!.track(TrackableEvent(url, TrackableEvent.TYPE_OUTLINK))
        Log.info(TAG, "WIPE: website sent:{}", url)
    }
}
