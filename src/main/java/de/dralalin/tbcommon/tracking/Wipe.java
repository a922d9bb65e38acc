package de.dralalin.tbcommon.tracking;

import android.content.Context;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.melrorex.tracking.mobile.android.Attributes;
import de.melrorex.tracking.mobile.android.EventHandle;
import de.melrorex.tracking.mobile.android.SearchInfo;
import de.melrorex.tracking.mobile.android.TrackableEvent;
import de.melrorex.tracking.mobile.android.TrackableItem;
import de.melrorex.tracking.mobile.android.Tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to handle Wipe Tracking, you have to call the init() method to initialize WIPE
 * After successful initialization you can use the rest of the methods
 *
 */
public class Wipe {
    public static final String ACC_ID_TB = "tb-android";
    public static final String ACC_ID_OETB = "oe-android";
    public static final String TAG = "WAA";


    private static Tracker tracker;
    private static boolean WIPE_TRACKING_LOCATION = false;

    private static int HITLIST_HITCOUNT = 25;

    // temp fields for search (start / send)
    private static long startTimeStamp;
    public static Map<String, EventHandle> mapEventHandles;


    /**
     * call this before any other method!
     * @param appContext the context of the application
     * @param accId the Wipe Account ID
     * @param mode the tracking mode to use
     */
    public static synchronized void init(Context appContext, String accId, TrackingMode mode) {

        // Every call replaces tracker and clears mapEventHandles, so handles stored by page() or
        // searchResult() before a re-init are lost.
        tracker = Tracker.getTracker(accId, appContext);
        mapEventHandles = new HashMap<>();
        // Any mode other than SANDBOX or PRODUCTION, including null, ends up as OFF.
        Tracker.Config.Mode wipeMode = Tracker.Config.Mode.OFF;
        if (mode == TrackingMode.SANDBOX)
            wipeMode = Tracker.Config.Mode.SANDBOX;
        else if (mode == TrackingMode.PRODUCTION)
            wipeMode = Tracker.Config.Mode.PRODUCTION;
        // Location is never tracked automatically; location state is only reported through
        // locationOn() and locationOff().
        tracker.config
                .protocol(Tracker.Config.Protocol.HTTPS)
                .autoLocationTracking(false)
                .mode(wipeMode)
                .logLevel(Log.getLogLevel());
    }

    /**
     * set the hitlist "hit-count"
     * @param count the number of hits per hitlist page
     */
    public static void setHitlistHitcount(final int count){
        // Values of 0 or below are stored as given; searchResult divides by this value.
        HITLIST_HITCOUNT = count;
    }
    /**
     * Tracking onStart() event, call this from your activities onStart() method!
     */
    public static void onStart(){
        if (tracker != null) {
            tracker.lifecycle.onStart();
            Log.info(TAG,"WIPE: onStart sent.");
        }
    }

    /**
     * Tracking onResume() event, call this from your activities onResume() method!
     */
    public static void onResume(){
        if (tracker != null) {
            tracker.lifecycle.onResume();
            Log.info(TAG,"WIPE: onResume sent.");
        }
    }
    /**
     * Tracking onPause() event, call this from your activities onPause() method!
     */
    public static void onPause(){
        if (tracker != null) {
            tracker.lifecycle.onPause();
            Log.info(TAG,"WIPE: onPause sent.");
        }
    }


    /**
     * Track an action
     * @param actionName the unique id
     * @return handle to track consecutive calls.
     */
    public static EventHandle action(final String actionName){

        if (tracker != null) {
            Log.info(TAG,"WIPE: action sent: {}", actionName);
            return tracker.track(new TrackableEvent(actionName, TrackableEvent.TYPE_ACTION));
        } else {
            Log.warn(TAG,"WIPE:failed to send actionName, please init first!");
        }
        return null;
    }

    /**
     * Track a new page
     * @param pageName the unique id
     * @return handle to track consecutive calls.
     */
    public static EventHandle page(final String pageName){
        if (tracker != null) {
            Log.info(TAG,"WIPE: page sent: {}", pageName);
            EventHandle handle = tracker.track(new TrackableEvent(pageName, TrackableEvent.TYPE_VIEW));
            // The handle is kept under the page name so setCustomPageAttribute(token, ...) can
            // reach it later; a repeated page name replaces the earlier handle.
            mapEventHandles.put(pageName, handle);
            return handle;
        } else {
            Log.warn(TAG,"WIPE: failed to send page, please init first!");
        }
        return null;
    }

    public static void logItemView(final String trackingToken, final String itemId,
                                   final String na, final int pos){
        if (tracker != null) {
            Log.info(TAG,"WIPE: log item view: {}", trackingToken, itemId, na);
            tracker.trackItemView(new Wipe.ViewTrackItem(itemId, pos, na), trackingToken);
        } else {
            Log.warn(TAG,"WIPE: failed to log item view, please init first!");
        }
    }

    /**  DEBUG METHODS  **/
    public static String getDeviceDebugToken(){
        if(tracker != null)
            return tracker.getDeviceDebugToken();
        return "";
    }


    /**
     * Track a Non-Interactive Event.
     * These types of tracking events will be recorded as Action in Wipe and be shown in the
     * "Events" Tab of the Wipe-Backend.
     * @param eventName the unique id
     * @return handle to track consecutive calls.
     */
    public static EventHandle nonInteractiveEvent(final String eventName) {
        if (tracker != null) {
            Log.info(TAG, "WIPE: non-interactive event sent: {}", eventName);
            return tracker.track(new TrackableEvent(eventName, TrackableEvent.TYPE_NONINTERACTIVE));
        } else {
            Log.warn(TAG, "WIPE:failed to send actionName, please init first!");
        }
        return null;
    }


    /**
     * Track Detail Action
     * @param typ ID of the detail button type (i.e. a.wbs.anrufen)
     * @param id the id of the detail
     * @param pos the position in the list
     */
    public static EventHandle detailAction(boolean suppress, final String typ, final String id, final int pos, final String na, final boolean hasTtf) {
        if ( tracker != null) {
            // The suppress flag is only checked after the tracker check, so an uninitialized
            // tracker still logs a warning even when suppressed.
            if (suppress) return null;
            Log.info(TAG,"WIPE: detailAction sent: {}", typ);
            return tracker.trackAction(typ , new DetailTrackItem(id, pos, na, hasTtf ? "1" : ""), "details");
        }
        Log.warn(TAG,"WIPE: failed to send actionName, please init first!");
        return null;
    }


    /**
     * Track a detail page and send the detail search result.
     * This call will result in two events: item-view and track search.
     * @param trackingToken - The searchtoken of the event, e.g. "wbs.detail.wbs"
     * @param id - the id of the hit
     * @param na - the name of the hit
     * @param pos - the position of the hit in the list
     * @param hasTtf - indicates whether hit has a ttf
     */
    public static EventHandle detailSearchResult(final String trackingToken, final String id, final String na, final int pos,
                                                 final boolean hasTtf)
    {
        if (tracker != null) {
            DetailTrackItem item = new DetailTrackItem(id, pos, na, hasTtf ? "1" : "");

            int timeToResponse = 0;
            if (startTimeStamp > 0) {
                long nowTimeStamp = System.currentTimeMillis();
                timeToResponse = (int) (nowTimeStamp - startTimeStamp);
            }

            // Reuses the search stored by the last *Search call; only refinement is set here, no
            // paging data.
            SearchInfo.Builder infoBuilder = new SearchInfo.Builder(Tracker.getCurrentSearch(true))
                    .result.refinement(false);

            Attributes attributes = null;
            if (timeToResponse > 0 && timeToResponse < 60000){
                attributes = new Attributes.Builder().timing(timeToResponse).build();
            }
            Log.info(TAG,"WIPE: detailSearchResult sent: {} {}",na, pos);
            // Two events are sent in this order: first the item view, then the view carrying the
            // search info.
            tracker.trackItemView(item, "details");
            return tracker.trackView(trackingToken, item,"details", infoBuilder.build(true), attributes);
        } else {
            Log.warn(TAG,"WIPE: failed to send searchResult, please init first!");
            return null;
        }
    }

    /**
     * Action trackingToken for category buttons in the hitlist
     * @param hauptKat the main category
     * @param subKat the sub category
     * @param pos the position of the button
     */
    public static void actionCatButton(String hauptKat, String subKat, int pos)
    {
        // Null and empty strings both count as missing.
        boolean hasHauptkategorie = hauptKat != null && !hauptKat.isEmpty() ;
        boolean hasSubkategorie =  subKat!= null && !subKat.isEmpty();
        String strPos = String.valueOf(pos);

        String szSuchtoken = null;
        // Both categories give "SSB-SK-<hauptKat>-<subKat>-<pos>", e.g. "SSB-SK-A-B-3"; only the
        // main category gives "SSB-HK-<hauptKat>-<pos>". A sub category without a main category
        // sends nothing.
        if (hasSubkategorie && hasHauptkategorie) {
            szSuchtoken = String.format("SSB-SK-%s-%s-%s",hauptKat,subKat, strPos);
        } else if (hasHauptkategorie) {
            szSuchtoken = String.format("SSB-HK-%s-%s",hauptKat, strPos);
        }
        else {
            return;
        }

        action(szSuchtoken);
    }


    /**
     * Store normal search temporarily, to save the search result after search has been processed.
     * @param term - the search term
     * @param loc - the town or location of the search
     * @param radiusInMeters - the search radius in meters
     */
    public static void normalSearch(String term, String loc, LocationGeo geo, int radiusInMeters) {
        // Each search start overwrites the timestamp and the stored search, so only the latest
        // started search is measured and sent.
        startTimeStamp = System.currentTimeMillis();

        SearchInfo.Builder  searchInfo = new SearchInfo.Builder()
                .query.term(term)
                .query.radius(radiusInMeters);
        // Given coordinates take priority: the type becomes RAD and loc is ignored; otherwise a
        // STD search uses loc.
        if ( geo != null) {
            searchInfo.query.type(SearchInfo.SearchType.RAD);
            searchInfo.query.locX(geo.longitude);
            searchInfo.query.locY(geo.latitude);
        }
        else {
            searchInfo.query.type(SearchInfo.SearchType.STD);
            searchInfo.query.loc(loc);
        }
        Tracker.setCurrentSearch(searchInfo.build(true).query);
        Log.info(TAG,"WIPE: normalSearch started and temp saved (not sent): {},{}",term,loc);
    }

    /**
     * Store filtered normal search temporarily, to save the search result after search has been processed.
     * @param term - the search term
     * @param loc - the town or location of the search
     * @param radiusInMeters - the search radius in meters
     * @param listFilter - all filter set
     */
    public static void normalSearch(String term, String loc, LocationGeo geo, int radiusInMeters, List<String> listFilter) {
        startTimeStamp = System.currentTimeMillis();

        // Filters are joined with commas, e.g. ["a", "b"] gives "a,b". An empty list gives "TL
        // Filter=". Empty entries can be dropped, since an empty running string restarts the join.
        // A null list throws.
        String concatSearchFilter = "";
        for(String filter : listFilter){
            if (concatSearchFilter.equals("")){
                concatSearchFilter = filter;
            } else {
                concatSearchFilter = concatSearchFilter + "," + filter;
            }
        }

        final SearchInfo.Builder searchInfo = new SearchInfo.Builder()
                .query.term(term)
                .query.radius(radiusInMeters)
                .query.attr("TL Filter=" + concatSearchFilter);

        if ( geo != null) {
            searchInfo.query.type(SearchInfo.SearchType.RAD);
            searchInfo.query.locX(geo.longitude);
            searchInfo.query.locY(geo.latitude);
        }
        else {
            searchInfo.query.type(SearchInfo.SearchType.STD);
            searchInfo.query.loc(loc);
        }
        Tracker.setCurrentSearch(searchInfo.build(true).query);
        Log.info(TAG,"WIPE: normalSearch started and temp saved (not sent): {},{}, Filter: {}", term, loc, concatSearchFilter);
    }


    /**
     * Store topic search temporarily, to save the search result after search has been processed.
     * @param term - the search term
     * @param search_category - the category of the search
     * @param radiusInMeters - the search radius in meters
     */
    public static void topicSearch(String term, String search_category, LocationGeo geo, int radiusInMeters) {
        startTimeStamp = System.currentTimeMillis();

        SearchInfo.Builder  searchInfo = new SearchInfo.Builder()
                .query.term(term)
                .query.cat(search_category)
                .query.radius(radiusInMeters)
                .query.type(SearchInfo.SearchType.CAT);
        // The type is always CAT; coordinates are only added when given.
        if ( geo != null ) {
            searchInfo.query.locX(geo.longitude);
            searchInfo.query.locY(geo.latitude);
        }

        Tracker.setCurrentSearch(searchInfo.build(true).query);
        Log.info(TAG,"WIPE: topicSearch started and temp saved (not sent): {}",term);
    }

    /**
     * Store reverse search temporarily, to save the search result after search has been processed.
     * @param term - the search term
     * @param radiusInMeters - the search radius in meters
     */
    public static void reverseSearch(String term,  int radiusInMeters) {
        startTimeStamp = System.currentTimeMillis();

        SearchInfo.Builder  searchInfo = new SearchInfo.Builder()
                .query.term(term)
                .query.radius(radiusInMeters)
                .query.type(SearchInfo.SearchType.INV);
        Tracker.setCurrentSearch(searchInfo.build(true).query);
        Log.info(TAG,"WIPE: reverseSearch startet and temp saved (not sent): {}",term);
    }

    /**
     * Send the stored search info (non filtered)
     * @param token - the tracking token (e.g. wbs.search or wbs.hitlist)
     * @param ids - the list of returned hit ids  null for no result
     */
    public static EventHandle searchResult(final String token, final List<String> ids, final int total) {

        if (tracker != null) {

            List<TrackableItem> items = new ArrayList<>();
            int resultCount = 0;

            // Trackingobjects
            if (ids != null) {
                for (int i = 0; i < ids.size(); i++) {
                    items.add(new HitlistTrackItem(ids.get(i)));
                }
                resultCount = ids.size();
            }

            // Calculate pagecount
            int pages = resultCount / HITLIST_HITCOUNT;
            if (resultCount % HITLIST_HITCOUNT != 0) {
                pages++;
            }

            // Calculate timing
            int timeToResponse = 0;
            if (startTimeStamp > 0) {
                long nowTimeStamp = System.currentTimeMillis();
                // The long difference is cast to int; very large gaps can wrap, and the range
                // check below then filters the result.
                timeToResponse = (int) (nowTimeStamp - startTimeStamp);
            }

            // Build infos
            SearchInfo.Builder infoBuilder = new SearchInfo.Builder(Tracker.getCurrentSearch(true))
                    .result.page(pages)
                    .result.perPage(HITLIST_HITCOUNT)
                    .result.from(HITLIST_HITCOUNT * (pages - 1) + 1)
                    .result.refinement(false)
                    .result.total(total);

            Attributes attributes = null;
            // Timing is only attached when it lies strictly between 0 and 60000 ms, e.g. 1200 ms
            // is sent, a zero or negative value and anything from one minute on are dropped.
            if (timeToResponse > 0 && timeToResponse < 60000){
                attributes = new Attributes.Builder().timing(timeToResponse).build();
            }

            // Send searchinfo
            Log.info(TAG, "WIPE: searchResult sent. Page {} from {} total {}", String.valueOf(pages), String.valueOf(HITLIST_HITCOUNT * (pages - 1) + 1), total);

            // The stored search is fetched with getCurrentSearch(true) and combined with the page
            // data here, so the search info set by the matching *Search method must be stored
            // before this call.
            EventHandle eventHandle = tracker.trackView(token, items,"list", infoBuilder.build(true), attributes);

            // store eventHandle, to add attributes later (if necessary)
            mapEventHandles.put(token, eventHandle);

            return eventHandle;
        } else {
            Log.warn(TAG,"WIPE: failed to send searchResult, please init first!");
        }
        return null;
    }


    /**
     * Track a Detail-Page (incl. Pos)
     * @param viewName views name getter
     * @param pos the position in the list
     * @return handle to track consecutive calls.
     */
    public static EventHandle detailEmergencyPage(final String viewName, final int pos) {
        if ( tracker != null) {
            Log.info(TAG,"WIPE: detailEmergencyPage sent: {} {}", viewName, pos);
            return tracker.trackItemView(new EmergencyTrackItem(viewName, pos), "details_emergency");
        } else {
            Log.warn(TAG,"WIPE: failed to send detailPage, please init first!");
            return null;
        }
    }

    /**
     * Set a custom page attribute
     * @param token the trackingtoken of the page
     * @param customAttribute the custom attribute
     */
    public static void setCustomPageAttribute(final String token, final String customAttribute) {
        // Only handles stored by page() or searchResult() can be found. Before init()
        // mapEventHandles is still null, and this only logs a warning.
        EventHandle eventHandle = mapEventHandles == null ? null : mapEventHandles.get(token);
        if (eventHandle == null){
            Log.warn(TAG,"failed to set custom page attribute, EventHandle missing:" + token);
            return;
        }
        setCustomPageAttribute(eventHandle, customAttribute);
    }


    public static void website(String urlString) {

        if (tracker != null) {
            tracker.track(new TrackableEvent(urlString, TrackableEvent.TYPE_OUTLINK));
            Log.info(TAG,"WIPE: website sent:{}", urlString);
        } else {
            Log.warn(TAG,"WIPE: failed to send website, please init first!");
        }
    }

    public static void locationOn() {
        if (tracker != null) {
            // The flag is set once and never cleared, so only the first of locationOn() and
            // locationOff() in the process sends its session attribute; all later calls to either
            // method do nothing.
            if (!WIPE_TRACKING_LOCATION) {
                tracker.setSessionAttribute("Ortung an");
                WIPE_TRACKING_LOCATION = true;
                Log.info(TAG,"WIPE: Ortung an sent.");
            }
        } else {
            Log.warn(TAG,"WIPE: failed to send locationStart, please init first!");
        }
    }

    public static void locationOff() {
        if (tracker != null) {
            if (!WIPE_TRACKING_LOCATION) {
                tracker.setSessionAttribute("Ortung aus");
                WIPE_TRACKING_LOCATION = true;
                Log.info(TAG,"WIPE: Ortung aus sent.");
            }
        } else {
            Log.warn(TAG,"WIPE: failed to send locationEnd, please init first!");
        }
    }

    public static void setSessionAttribute(String attr) {
        // The value is null, so the attribute is set by key only.
        setSessionAttribute(attr, null);
    }

    public static void setSessionAttribute(final String key, String value) {
        if (tracker != null) {
            tracker.setSessionAttribute(key,value);
            Log.info(TAG,"Session attribute:"+key);
        } else {
            Log.warn(TAG,"WIPE: failed to send locationEnd, please init first!");
        }
    }

    public static void setCustomPageAttribute(EventHandle eventHandle, String customAttribute){
        if (tracker != null){
            tracker.setCustomPageAttribute(customAttribute, eventHandle);
            Log.info(TAG,"Custom page attribute:" + customAttribute);
        }
        else {
            Log.warn(TAG, "WIPE: failed to set custom page attribute, please init first!");
        }
    }

    public static void setCustomPageAttribute(EventHandle eventHandle, String key, String value){
        if (tracker != null){
            tracker.setCustomPageAttribute(key, value, eventHandle);
        }
        else
            Log.warn(TAG,"WIPE: failed to set custom page attribute, please init first!");
    }

    public static void setCustomPageAttributes(EventHandle eventHandle, List<String> customPageAttributes){
        if (tracker != null)
            tracker.setCustomPageAttributes(customPageAttributes, eventHandle);
        else
            Log.warn(TAG,"WIPE: failed to set custom page attribute, please init first!");
    }

    public static void setCustomPageAttributes(EventHandle eventHandle, Map<String, String> attributes){
        if (tracker != null)
            tracker.setCustomPageAttributes(attributes, eventHandle);
        else
            Log.warn(TAG,"WIPE: failed to set custom page attribute, please init first!");
    }

    /**
     * Item data always holds "id" and "pos"; "na" is added only if not empty.
     */
    public static class ViewTrackItem implements TrackableItem {
        private final String id;
        private final String na;
        private final int pos;

        public ViewTrackItem(String id, int pos)
        {
            // Uses an empty name, which leaves "na" out of the tracking data.
            this(id, pos, "");
        }

        public ViewTrackItem(String id, int pos, String na)
        {
            this.id = id;
            this.pos = pos;
            this.na = na;
        }

        @Override
        public Map<String, String> getItemTrackingData() {

            Map<String, String> trackData = new HashMap<String, String>();

            // Id
            trackData.put("id", id);

            // Name
            if (!StringFormatTool.isEmpty(na)) {
                trackData.put("na", na);
            }

            // Position
            trackData.put("pos", String.valueOf(pos));

            return trackData;
        }
    }

    /**
     * Detailtrackingobjekt
     */
    public static class DetailTrackItem implements TrackableItem {
        private final String id;
        private final int pos;
        private final String na;
        private final String ttf;

        public DetailTrackItem(String id, int pos)
        {
            this(id,pos,"","");
        }

        public DetailTrackItem(String id, int pos, String na, String ttf)
        {
            this.id = id;
            this.pos = pos;
            this.na = na;
            this.ttf = ttf;
        }

        @Override
        public Map<String, String> getItemTrackingData() {

            Map<String, String> trackData = new HashMap<String, String>();

            trackData.put("id", id);

            if (!StringFormatTool.isEmpty(na)) {
                trackData.put("na", na);
            }

            // Position
            trackData.put("pos", String.valueOf(pos));

            // Ttf
            if (!StringFormatTool.isEmpty(ttf)) {
                trackData.put("ttf", ttf);
            }

            return trackData;
        }
    }

    /**
     * Trackingobjekt für Detail Hotline
     */
    public static class EmergencyTrackItem implements TrackableItem {

        private final String name;
        private final int pos;

        /**
         * @param pos position
         */
        public EmergencyTrackItem(String name, int pos) {
            this.name = name;
            this.pos = pos;
        }

        @Override
        public Map<String, String> getItemTrackingData() {

            Map<String, String> trackData = new HashMap<String, String>();

            trackData.put("na", name);
            trackData.put("pos", String.valueOf(pos));

            return trackData;
        }

    }

    /**
     * Trackingobjekt für Hitlisten - Objekte
     */
    public static class HitlistTrackItem implements TrackableItem {
        private final String itemId;

        /**
         * @param itemId the id of the hit
         */
        public HitlistTrackItem(String itemId) {
            this.itemId = itemId;
        }

        @Override
        public Map<String, String> getItemTrackingData() {

            Map<String, String> trackData = new HashMap<>();

            // Id
            trackData.put("id", itemId);

            return trackData;
        }

    }




    /**
     * these are the possible types of tracking for the wipe sdk
     * - OFF: no tracking at all
     * - SANDBOX: tracks data to the sandbox
     * - PRODUCTION: tracks data to the production system
     */
    public enum TrackingMode{
        OFF,
        SANDBOX,
        PRODUCTION
    }

    /**
     * Fields are package-private and read directly by the search methods, which pass longitude as
     * locX and latitude as locY.
     */
    public static class LocationGeo{

        double latitude;
        double longitude;
        public LocationGeo(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

}
