/*
 * Wraps one static Tracker from the tracking library so the app can send page views, actions,
 * errors, outlinks, item views and search results, logging each send and logging a warning instead
 * when init has not run. Search tracking takes two steps: normalSearch, topicSearch and
 * reverseSearch only build a SearchInfo, store its query through Tracker.setCurrentSearch and
 * record startTimeStamp. A later searchResult or detailSearchResult reads that search back, adds
 * result data and an elapsed-time attribute, and sends it. page and searchResult keep their
 * returned EventHandle in mapEventHandles by name, so setCustomPageAttribute(String, String) can
 * attach attributes afterwards. All state is static and shared by every caller, and only init is
 * synchronized.
 */
package de.cyrilin.app.tracking;

import android.content.Context;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.melrorex.tracking.mobile.android.Attributes;
import de.melrorex.tracking.mobile.android.ErrorInfo;
import de.melrorex.tracking.mobile.android.EventHandle;
import de.melrorex.tracking.mobile.android.SearchInfo;
import de.melrorex.tracking.mobile.android.TrackableEvent;
import de.melrorex.tracking.mobile.android.TrackableItem;
import de.melrorex.tracking.mobile.android.Tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Wipe {

    /**
     * App-side tracking switch that init maps onto Tracker.Config.Mode; a null mode ends up as
     * OFF, the same as OFF itself.
     */
    public enum TrackingMode {
        OFF,
        SANDBOX,
        PRODUCTION
    }

    public static final String TAG = "WAA";
    public static final String ACC_ID_TB = "tb-android";
    public static final String ACC_ID_OETB = "oe-android";

    /**
     * Null until init runs. The tracking and attribute methods check it and do nothing but log
     * when it is null. The search setup methods use static Tracker calls instead, so they still
     * store a search before init.
     */
    private static Tracker tracker = null;

    /**
     * Once true it stays true for the life of the process, because nothing in this class sets it
     * back to false.
     */
    private static boolean WIPE_TRACKING_LOCATION = false;


    /**
     * Must run before any other method. Until then tracker is null and every call only logs a
     * warning. Calling init again replaces the tracker and empties the handle map.
     */
    public static synchronized void init(Context context, String accountID, TrackingMode mode) {
        tracker = Tracker.getTracker(accountID, context);
        mapEventHandles = new HashMap<>();
        // OFF is the default, so any mode other than SANDBOX or PRODUCTION, null included, leaves
        // tracking off.
        Tracker.Config.Mode wipeMode = Tracker.Config.Mode.OFF;

        if (mode == TrackingMode.SANDBOX) {
            wipeMode = Tracker.Config.Mode.SANDBOX;
        } else if (mode == TrackingMode.PRODUCTION) {
            wipeMode = Tracker.Config.Mode.PRODUCTION;
        }

        // The library's automatic location tracking is switched off here. The tracker's log level
        // follows the app logger's current level at the time init is called, not any later change.
        tracker.config
                .protocol(Tracker.Config.Protocol.HTTPS)
                .autoLocationTracking(false)
                .mode(wipeMode)
                .logLevel(Log.getLogLevel());
    }

    /**
     * Number of hits per result page that searchResult assumes when it works out the page number
     * and the first index.
     */
    private static int HITLIST_HITCOUNT = 25;

    /**
     * searchResult divides by this value, so it must not be zero. The new value only affects later
     * searchResult calls.
     */
    public static void setHitlistHitcount(int hitcount) {
        HITLIST_HITCOUNT = hitcount;
    }


    /**
     * Unlike the event methods, the three lifecycle forwarders stay silent when init has not run
     * and log no warning.
     */
    public static void onStart() {
        if (tracker != null) {
            tracker.lifecycle.onStart();
            Log.info(TAG, "WIPE: onStart sent.");
        }
    }


    public static void onResume() {
        if (tracker != null) {
            tracker.lifecycle.onResume();
            Log.info(TAG, "WIPE: onResume sent.");
        }
    }


    public static void onPause() {
        if (tracker != null) {
            tracker.lifecycle.onPause();
            Log.info(TAG, "WIPE: onPause sent.");
        }
    }


    /**
     * Sends a TYPE_ACTION event named messageName. Returns the tracker's handle, or null when init
     * has not run, so callers must allow for null.
     */
    public static EventHandle action(String messageName) {
        EventHandle handle = null;

        if (tracker != null) {
            Log.info(TAG, "WIPE: action sent: {}", messageName);
            handle = tracker.track(new TrackableEvent(messageName, TrackableEvent.TYPE_ACTION));
        } else
            Log.warn(TAG, "WIPE:failed to send actionName, please init first!");

        return handle;
    }


    /**
     * Passes a caller-built ErrorInfo straight to trackError. Like the other senders, it returns
     * null before init.
     */
    public static EventHandle error(ErrorInfo errorInfo) {
        EventHandle handle = null;

        if (tracker != null) {
            Log.info(TAG, "WIPE: error sent: {}", errorInfo);
            handle = tracker.trackError(errorInfo);
        } else
            Log.warn(TAG, "WIPE:failed to send error, please init first!");

        return handle;
    }

    /**
     * Builds the ErrorInfo itself with fixed values: severity ERROR, category "Exception" and
     * error number 7, and it takes the stack from the same exception. Every exception sent this
     * way therefore shares those fields.
     */
    public static EventHandle errorFromException(Exception ex) {
        EventHandle handle = null;

        if (tracker != null) {
            ErrorInfo errorInfo = ErrorInfo.newErrorInfo(ex)
                    .setSeverity(ErrorInfo.Severity.ERROR)
                    .setCategory("Exception")
                    .setErrorNumber(7)
                    .setStackFrom(ex)
                    .build();
            Log.info(TAG, "WIPE: errorFromException sent: {}", errorInfo);
            handle = tracker.trackError(errorInfo);
        } else
            Log.warn(TAG, "WIPE:failed to send errorFromException, please init first!");

        return handle;
    }

    /**
     * Sends a TYPE_VIEW event and remembers its handle under pageName. Sending the same page name
     * again replaces the stored handle, so later setCustomPageAttribute(String, String) calls go
     * to the newest view.
     */
    public static EventHandle page(String pageName) {
        EventHandle handle = null;

        if (tracker != null) {
            Log.info(TAG, "WIPE: page sent: {}", pageName);
            handle = tracker.track(new TrackableEvent(pageName, TrackableEvent.TYPE_VIEW));
            mapEventHandles.put(pageName, handle);
        } else
            Log.warn(TAG, "WIPE: failed to send page, please init first!");

        return handle;
    }


    /**
     * Builds a ViewTrackItem with id, position and name, and reports it against viewId.
     */
    public static void logItemView(String viewId, String itemName, String itemId, int position) {
        if (tracker != null) {
            Log.info(TAG, "WIPE: log item view: {}", viewId, itemName, itemId);
            tracker.trackItemView(new ViewTrackItem(itemId, position, itemName), viewId);
        } else
            Log.warn(TAG, "WIPE: failed to log item view, please init first!");
    }


    /**
     * Same as action, but the event type is TYPE_NONINTERACTIVE.
     */
    public static EventHandle nonInteractiveEvent(String messageName) {
        EventHandle handle = null;

        if (tracker != null) {
            Log.info(TAG, "WIPE: non-interactive event sent: {}", messageName);
            handle = tracker.track(new TrackableEvent(messageName, TrackableEvent.TYPE_NONINTERACTIVE));
        } else
            Log.warn(TAG, "WIPE:failed to send actionName, please init first!");

        return handle;
    }


    /**
     * Ermittelt ob Tracker bei Detailaktion gerufen wird.
     * Für unterschiedliche Seiten muss Tracker gerufen werden, für unverändert gebliebene nicht
     *
     * @param isSimilar   Seite mit gleicher ID?
     * @param messageName MessageName
     * @param itemId      ItemId
     * @param position    Position
     * @param name        Name
     * @param isFavorite  True wenn Fav
     * @return handle
     */
    public static EventHandle detailAction(boolean isSimilar, String messageName, String itemId, int position, String name, boolean isFavorite) {
        EventHandle handle = null;

        if (tracker != null) {

            // When isSimilar is true, nothing is sent and null is returned even though the tracker
            // exists. Callers cannot tell this case apart from a missing init by the return value
            // alone.
            if (!isSimilar) {
                Log.info(TAG, "WIPE: detailAction sent: {}", messageName);
                // A favorite sends ttf "1". A non-favorite passes an empty string, which
                // DetailTrackItem leaves out of its data. The item is reported under the "details"
                // view id.
                handle = tracker.trackAction(messageName, new DetailTrackItem(itemId, position, name, isFavorite ? "1" : ""), "details");

            }

        } else
            Log.warn(TAG, "WIPE: failed to send actionName, please init first!");

        return handle;
    }


    public static EventHandle detailSearchResult(String messageName, String detailViewId, String itemName, int itemPosition, boolean isFavorite) {

        EventHandle handle = null;

        if (tracker != null) {

            // Stays 0 when no search has set startTimeStamp, and then no timing attribute is
            // attached.
            int searchResultDuration = 0;

            DetailTrackItem trackItem = new DetailTrackItem(detailViewId, itemPosition, itemName, isFavorite ? "1" : "");

            //Search Duration
            if (startTimeStamp > 0) { //sonst besteht keine zeitliche Relevanz
                // Measured from the most recent search setup call. The result methods never reset
                // startTimeStamp, so several results after one search all count from the same
                // start.
                searchResultDuration = (int) (System.currentTimeMillis() - startTimeStamp);
            }

            // Reads back the search stored by the last normalSearch, topicSearch or reverseSearch
            // and marks the result as not a refinement. No page or total is set here, unlike in
            // searchResult.
            SearchInfo.Builder searchBuilder = new SearchInfo.Builder(Tracker.getCurrentSearch(true))
                    .result.refinement(false);

            Attributes attr = null;
            // Only durations strictly between 0 and 60000 ms are sent. For example, a result
            // opened 1500 ms after the search sends timing 1500, while one opened 75 seconds later
            // sends no attributes (attr stays null).
            if (searchResultDuration > 0 && searchResultDuration < 60000) {
                Attributes.Builder attributesBuilder = new Attributes.Builder();
                attributesBuilder.timing(searchResultDuration);
                attr = attributesBuilder.build();
            }

            Log.info(TAG, "WIPE: detailSearchResult sent: {} {}", itemName, itemPosition);
            // The same DetailTrackItem is sent twice, first as an item view and then inside the
            // view event, both under "details". Only the second call's handle is returned.
            tracker.trackItemView(trackItem, "details");
            handle = tracker.trackView(messageName, trackItem, "details", searchBuilder.build(true), attr);

        } else
            Log.warn(TAG, "WIPE: failed to send searchResult, please init first!");

        return handle;
    }


    /***********************************************************************************************
     * Methode für die Wipe Tracking von Buttons der Seite SSB
     */
    public static void actionCatButton(String screenShort, String categoryName, int buttonPosition) {

        // Treats null and the empty string the same: either one counts as missing.
        boolean isScreenShortValid = false;
        boolean isCatNameValid = false;

        if (screenShort != null && !screenShort.isEmpty()) { //remove null value //remove empty string
            isScreenShortValid = true;
        }
        if (categoryName != null && !categoryName.isEmpty()) { //remove null value //remove empty string
            isCatNameValid = true;
        }

        String fullActionName = "";
        String position = String.valueOf(buttonPosition);

        // Chooses the action name from the inputs that are present. Given ("AB", "Food", 3) it
        // sends "SSB-SK-AB-Food-3". Given ("AB", null, 3) it sends "SSB-HK-AB-3". A missing
        // screenShort sends nothing, even if a category is given.
        if (isCatNameValid && isScreenShortValid) {
            fullActionName = String.format("SSB-SK-%s-%s-%s", screenShort, categoryName, position);
        } else if (isScreenShortValid) {
            fullActionName = String.format("SSB-HK-%s-%s", screenShort, position);
        } else {
            return; //kein gültiger screenShort vorhanden, dann wird kein Event gesendet
        }

        // Goes through action, so before init this only logs a warning.
        action(fullActionName);
    }


    /***********************************************************************************************
     * SSB
     *
     * @param query    Value of the search query.
     * @param location Name of a location in case of a standard search.
     * @param locGeo   LocationGeo with x,y. Pass null to suppress.
     * @param radius   Search radius.
     */
    public static void normalSearch(String query, String location, LocationGeo locGeo, int radius) {

        // Starts the clock that searchResult and detailSearchResult use for the timing attribute.
        startTimeStamp = System.currentTimeMillis();

        SearchInfo.Builder searchInfoBuilder = new SearchInfo.Builder()
                .query.term(query)
                .query.radius(radius);
        // With coordinates the search is typed RAD, and longitude is sent as X and latitude as Y.
        // Without them it is typed STD and only the location name is sent.
        if (locGeo != null) {
            searchInfoBuilder.query.type(SearchInfo.SearchType.RAD)
                    .query.locX(locGeo.longitude)
                    .query.locY(locGeo.latitude);
        } else {
            searchInfoBuilder.query.type(SearchInfo.SearchType.STD)
                    .query.loc(location);
        }
        SearchInfo info = searchInfoBuilder.build(true);
        // Only the query part is stored. Nothing reaches the tracker until a result method builds
        // on it through Tracker.getCurrentSearch.
        Tracker.setCurrentSearch(info.query);

        Log.info(TAG, "WIPE: normalSearch started and temp saved (not sent): {},{}", query, location);
    }

    /**
     * Same as the four-argument overload, but it also sends the accessibility selections as one
     * query attribute. accessibilityChoice must not be null, because the loop iterates over it
     * directly.
     */
    public static void normalSearch(String query, String location, LocationGeo locGeo, int radius, List<String> accessibilityChoice) {

        startTimeStamp = System.currentTimeMillis();
        String accessibilityChoiceStr = "";
        // Joins the selections with commas. For example, ["a", "b"] gives "a,b" and the attribute
        // "TL Filter=a,b". An empty list gives "TL Filter=". An empty first element is overwritten
        // by the next one, so ["", "b"] gives "b".
        for (String oneSelection : accessibilityChoice) {
            if (accessibilityChoiceStr.equals("")) {
                accessibilityChoiceStr = oneSelection;
            } else {
                accessibilityChoiceStr += "," + oneSelection;
            }
        }

        SearchInfo.Builder searchInfoBuilder = new SearchInfo.Builder()
                .query.term(query)
                .query.radius(radius)
                .query.attr("TL Filter=" + accessibilityChoiceStr);
        if (locGeo != null) {
            searchInfoBuilder.query.type(SearchInfo.SearchType.RAD)
                    .query.locX(locGeo.longitude)
                    .query.locY(locGeo.latitude);
        } else {
            searchInfoBuilder.query.type(SearchInfo.SearchType.STD)
                    .query.loc(location);
        }
        SearchInfo info = searchInfoBuilder.build(true);
        Tracker.setCurrentSearch(info.query);

        Log.info(TAG, "WIPE: normalSearch started and temp saved (not sent): {},{}, Filter: {}", query, location, accessibilityChoiceStr);
    }


    /***********************************************************************************************
     * SSB
     * @param query Ein String.
     * @param location Ein String, wird als Kategorie der Suche gesendet.
     * @param locGeo LocationGeo mit x,y. Darf null sein, dann wird keine Position gesendet.
     * @param radius Radius.
     */
    public static void topicSearch(String query, String location, LocationGeo locGeo, int radius) {

        startTimeStamp = System.currentTimeMillis();

        // The location argument is sent as the category, not as a location. The type is always
        // CAT, whether or not coordinates are given.
        SearchInfo.Builder searchInfoBuilder = new SearchInfo.Builder()
                .query.term(query)
                .query.cat(location)
                .query.radius(radius)
                .query.type(SearchInfo.SearchType.CAT);
        // Coordinates are optional here and do not change the search type, unlike in normalSearch.
        if (locGeo != null) {
            searchInfoBuilder.query.locX(locGeo.longitude)
                    .query.locY(locGeo.latitude);
        }

        SearchInfo info = searchInfoBuilder.build(true);
        Tracker.setCurrentSearch(info.query);

        Log.info(TAG, "WIPE: topicSearch started and temp saved (not sent): {}", query);
    }


    /***********************************************************************************************
     * SSB
     * @param query Query
     * @param radius Radius.
     */
    public static void reverseSearch(String query, int radius) {

        startTimeStamp = System.currentTimeMillis();

        // A reverse search carries only the term, the radius and the INV type, with no location or
        // category.
        SearchInfo info = new SearchInfo.Builder()
                .query.term(query)
                .query.radius(radius)
                .query.type(SearchInfo.SearchType.INV)
                .build(true);

        Tracker.setCurrentSearch(info.query);
        Log.info(TAG, "WIPE: reverseSearch startet and temp saved (not sent): {}", query);
    }


    /***********************************************************************************************
     * SSB
     * @param messageName Message name.
     * @param items IDs of the result items.
     * @param total Total number of found items.
     * @return handle
     */
    public static EventHandle searchResult(String messageName, List<String> items, int total) {

        EventHandle handle = null;
        if (tracker != null) {

            // For hitlist: ein TrackableItem pro Element, gesendet mit dem trackView-Aufruf.
            List<TrackableItem> hitlistItems = new ArrayList<>();
            int itemsSize = 0;
            // A null list is treated like an empty one. No hit items are sent, and itemsSize stays
            // 0.
            if (items != null) {
                // Elemente den TrackableItems hinzufügen
                for (int i = 0; i < items.size(); i++) {
                    hitlistItems.add(new HitlistTrackItem(items.get(i)));
                }


                itemsSize = items.size();
            }

            // Page Berechungen
            int page = itemsSize / HITLIST_HITCOUNT;
            if (itemsSize % HITLIST_HITCOUNT != 0) {
                page++; // ungerader Wert auch +1
            }


            int searchResultDuration = 0;

            //Search Duration
            if (startTimeStamp > 0) { //sonst besteht keine zeitliche Relevanz
                searchResultDuration = (int) (System.currentTimeMillis() - startTimeStamp);
            }

            // The first index of the page is (page - 1) * HITLIST_HITCOUNT + 1, which for page 3
            // is 51. total is passed through as given.
            SearchInfo.Builder searchBuilder = new SearchInfo.Builder(Tracker.getCurrentSearch(true))
                    .result.page(page)
                    .result.perPage(HITLIST_HITCOUNT)
                    .result.from((page - 1) * HITLIST_HITCOUNT + 1)
                    .result.refinement(false)
                    .result.total(total);


            Attributes attr = null;
            // Same timing window as in detailSearchResult: only durations between 0 and 60000 ms
            // exclusive become a timing attribute.
            if (searchResultDuration > 0 && searchResultDuration < 60000) {
                Attributes.Builder attributesBuilder = new Attributes.Builder();
                attributesBuilder.timing(searchResultDuration);
                attr = attributesBuilder.build();
            }

            Log.info(TAG, "WIPE: searchResult sent. Page {} from {} total {}", String.valueOf(page), String.valueOf((page - 1) * HITLIST_HITCOUNT + 1), total);

            // All hits go in one trackView call under the "list" view id. The handle is stored
            // under messageName so page attributes can be added to this result later.
            handle = tracker.trackView(messageName, hitlistItems, "list", searchBuilder.build(true), attr);
            mapEventHandles.put(messageName, handle);

        } else
            Log.warn(TAG, "WIPE: failed to send searchResult, please init first!");

        return handle;
    }


    public static EventHandle detailEmergencyPage(String na, int pos) {
        EventHandle handle = null;

        if (tracker != null) {
            Log.info(TAG, "WIPE: detailEmergencyPage sent: {} {}", na, pos);
            // Reported as an item view under "details_emergency". The EmergencyTrackItem always
            // carries the name, even when it is empty.
            handle = tracker.trackItemView(new EmergencyTrackItem(na, pos), "details_emergency");

        } else
            Log.warn(TAG, "WIPE: failed to send detailPage, please init first!");

        return handle;
    }

    public static void setCustomPageAttribute(String page, String attribute) {

        // mapEventHandles is null before init. A page name that page or searchResult never stored
        // also finds no handle, and both cases only log a warning.
        EventHandle handle = mapEventHandles == null ? null : mapEventHandles.get(page);

        if (handle == null) {
            Log.warn(TAG, "failed to set custom page attribute, EventHandle missing:" + page);
            return;
        }

        // Hands the stored handle to the overload that takes a handle, which checks the tracker
        // again.
        setCustomPageAttribute(handle, attribute);
    }

    /**
     * Sends the URL name as a TYPE_OUTLINK event and returns nothing.
     */
    public static void website(String urlName) {
        if (tracker != null) {
            tracker.track(new TrackableEvent(urlName, TrackableEvent.TYPE_OUTLINK));
            Log.info(TAG, "WIPE: website sent:{}", urlName);
        } else
            Log.warn(TAG, "WIPE: failed to send website, please init first!");
    }


    /**
     * WIPE: Ortung an.
     */
    public static void locationOn() {

        if (tracker != null) {
            // Uses the shared flag so that the session attribute is set at most once.
            if (!WIPE_TRACKING_LOCATION) {
                tracker.setSessionAttribute("Ortung an");
                WIPE_TRACKING_LOCATION = true;
                Log.info(TAG, "WIPE: Ortung an sent.");
            }
        } else
            Log.warn(TAG, "WIPE: failed to send locationStart, please init first!");
    }


    /**
     * WIPE: Ortung aus.
     */
    public static void locationOff() {

        if (tracker != null) {
            if (!WIPE_TRACKING_LOCATION) {
                tracker.setSessionAttribute("Ortung aus");
                WIPE_TRACKING_LOCATION = true;
                Log.info(TAG, "WIPE: Ortung aus sent.");
            }
        } else
            Log.warn(TAG, "WIPE: failed to send locationEnd, please init first!");

    }

    public static void setSessionAttribute(String attribute) {
        // Sets an attribute with no value by passing null as the value to the two-argument form.
        setSessionAttribute(attribute, null);
    }


    public static void setSessionAttribute(String attribute, String value) {
        if (tracker != null) {
            tracker.setSessionAttribute(attribute, value);
            Log.info(TAG, "Session attribute:" + attribute);
        } else
            Log.warn(TAG, "WIPE: failed to send locationEnd, please init first!");
    }

    /**
     * Each of these overloads forwards to the tracker method of the same name, with the handle
     * passed last. Before init they only log a warning.
     */
    public static void setCustomPageAttribute(EventHandle handle, String attribute) {
        if (tracker != null) {
            tracker.setCustomPageAttribute(attribute, handle);
            Log.info(TAG, "Custom page attribute:" + attribute);
        } else
            Log.warn(TAG, "WIPE: failed to set custom page attribute, please init first!");
    }

    public static void setCustomPageAttribute(EventHandle handle, String key, String value) {
        if (tracker != null) {
            tracker.setCustomPageAttribute(key, value, handle);
        } else
            Log.warn(TAG, "WIPE: failed to set custom page attribute, please init first!");
    }

    public static void setCustomPageAttributes(EventHandle handle, List<String> attributes) {
        if (tracker != null) {
            tracker.setCustomPageAttributes(attributes, handle);
        } else
            Log.warn(TAG, "WIPE: failed to set custom page attribute, please init first!");
    }

    public static void setCustomPageAttributes(EventHandle handle, Map<String, String> values) {
        if (tracker != null) {
            tracker.setCustomPageAttributes(values, handle);
        } else
            Log.warn(TAG, "WIPE: failed to set custom page attribute, please init first!");
    }

    /**
     * 0 means that no search setup has run yet. Each search setup method overwrites it with the
     * current time in milliseconds.
     */
    private static long startTimeStamp = 0;

    /**
     * Map together EventHandle and Page name, so its possible to find and associate both.
     */
    public static Map<String, EventHandle> mapEventHandles;


    /**
     * Tracking item for view item tracking
     */
    public static class ViewTrackItem implements TrackableItem {

        /**
         * Sent as "id". pos is sent as "pos" and na as "na".
         */
        private final String id;
        private final int pos;
        private final String na;


        /**
         * Ctor
         */
        public ViewTrackItem(String id, int pos) {
            // Passes an empty name, so no "na" entry is sent.
            this(id, pos, "");
        }

        /**
         * Ctor
         */
        public ViewTrackItem(String id, int pos, String na) {
            this.id = id;
            this.pos = pos;
            this.na = na;
        }

        @Override
        public Map<String, String> getItemTrackingData() {
            // Builds a new map on each call. "na" is added only when StringFormatTool.isEmpty
            // reports it non-empty, while "id" and "pos" are always present.
            Map<String, String> data = new HashMap<>();

            data.put("id", id);

            if (!StringFormatTool.isEmpty(na)) {
                data.put("na", na);
            }
            data.put("pos", String.valueOf(pos));


            return data;
        }
    }

    public static class EmergencyTrackItem implements TrackableItem {

        private final String name;
        private final int pos;

        public EmergencyTrackItem(String name, int pos) {
            this.name = name;
            this.pos = pos;
        }

        @Override
        public Map<String, String> getItemTrackingData() {
            Map<String, String> data = new HashMap<>();
            // Unlike the other items, the name is always put under "na", and no id is sent.
            data.put("na", name);
            data.put("pos", String.valueOf(pos));
            return data;
        }
    }

    /**
     * Detail view tracking item for wipe
     */
    public static class DetailTrackItem implements TrackableItem {

        /**
         * Sends "id", "pos", "na" and "ttf". detailAction and detailSearchResult set ttf to "1"
         * for favorites.
         */
        private final String id;
        private final int pos;
        private final String na;
        private final String ttf;

        /**
         * Ctor
         */
        public DetailTrackItem(String id, int pos) {
            // Passes an empty name and an empty ttf, so only "id" and "pos" are sent.
            this(id, pos, "", "");
        }

        /**
         * Ctor
         */
        public DetailTrackItem(String id, int pos, String na, String ttf) {
            this.id = id;
            this.pos = pos;
            this.na = na;
            this.ttf = ttf;
        }

        @Override
        public Map<String, String> getItemTrackingData() {
            Map<String, String> data = new HashMap<>();
            data.put("id", id);
            // "na" and "ttf" are left out when empty, so a non-favorite detail sends no "ttf" key
            // at all.
            if (!StringFormatTool.isEmpty(na)) {
                data.put("na", na);
            }
            data.put("pos", String.valueOf(pos));

            if (!StringFormatTool.isEmpty(ttf)) {
                data.put("ttf", ttf);
            }
            return data;
        }
    }

    /**
     * Hitlist tracking item for wipe
     */
    public static class HitlistTrackItem implements TrackableItem {

        private final String itemId;

        /**
         * Ctor
         */
        public HitlistTrackItem(String itemId) {
            this.itemId = itemId;
        }

        @Override
        public Map<String, String> getItemTrackingData() {
            Map<String, String> data = new HashMap<>();
            // One item per hit id. searchResult sends a list of these with no position.
            data.put("id", itemId);
            return data;
        }
    }

    /**
     * LocationGeo geoinfos
     */
    public static class LocationGeo {
        /**
         * Left package-private so that the search setup methods in Wipe can read them directly as
         * X (longitude) and Y (latitude).
         */
        double longitude;
        double latitude;

        /**
         * Ctor
         *
         * @param lat Latitude
         * @param lo  Longitude
         */
        public LocationGeo(double lat, double lo) {
            latitude = lat;
            longitude = lo;
        }
    }
}
