/*
 * Keeps a stored map from retargeting IDs to the epoch-millisecond time until which each one is
 * blocked, and runs the click action of a retargeting item. initialize loads the map from JSON
 * storage and must run before any other method, since all of them read the static map directly.
 * blockRetargetingFromNow adds an entry and saves it, isBlocked compares an entry with the current
 * clock, and getSavedRetargetingIDs first drops expired entries via purge and then returns the
 * remaining IDs. performActionForRetargeting does not touch the map: it sends click tracking, then
 * starts an intent or a search chosen by the action type.
 */
package de.dralalin.tbcommon.helper;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;

import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.data.ExpandableMessageHits;
import de.dralalin.tbcommon.data.ExpandableSearch;
import de.dralalin.tbcommon.data.RetargetingItem;
import de.dralalin.tbcommon.data.SearchData;
import de.dralalin.tbcommon.tools.GlobalValues;
import de.dralalin.tbcommon.tools.IntentTool;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.commons.tools.JsonStorage;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.parser.TeaserAction;
import de.cyrilin.app.localtops.results.SearchInfo;
import de.cyrilin.app.tracking.AppsFlyer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RetargetingHelper {
    /**
     * Keys are retargeting IDs and values are the epoch-millisecond time when the block ends; all
     * static methods share it, and it stays null until initialize runs.
     */
    private static Map<String, Long> active;
    /**
     * Storage key under which the map is saved and loaded as JSON.
     */
    private static final String ACTIVE_RETARGETINGS = "ActiveRetargetings";

    public static void initialize(Context context){
        // The anonymous TypeToken subclass keeps the generic Map<String, Long> type, so Gson reads
        // the values back as Long.
        active = JsonStorage.loadFromJson(
            context, new TypeToken<Map<String, Long>>() {}.getType(), ACTIVE_RETARGETINGS);

        // The file can't be read if it doesn't yet exist
        if (active == null) {
            active = new HashMap<>();
        }
    }

    public static String getSavedRetargetingIDs(Context context) {
        Log.d("RetargetingHelper", "getSavedRetargetingIDs");
        purge(context);
        // IDs are joined with commas and no spaces, in the map's iteration order; an empty map
        // gives an empty string.
        return TextUtils.join(",", active.keySet());
    }

    private static void purge(Context context) {
        Log.d("RetargetingHelper", "purge");
        if (active.size() == 0) {
            // Minor relief: No need to do purging on an empty data structure.
            return;
        }
        boolean shouldSave = false;

        // Entries are removed through the iterator rather than the map, so the loop can delete
        // while iterating without a ConcurrentModificationException.
        Iterator<String> iterator = active.keySet().iterator();
        while (iterator.hasNext()) {
            long value = active.get(iterator.next());
            // An entry expires at exactly its stored time: with a value of 1000 and a clock of
            // 1000 it is removed, which matches isBlocked treating only blockedUntil > now as
            // blocked.
            if (System.currentTimeMillis() >= value) {
                iterator.remove();
                shouldSave = true;
            }
        }

        // Storage is written only when something was removed, so a call with nothing expired
        // causes no write.
        if (shouldSave) {
            Log.d("RetargetingHelper", "purge:save");
            JsonStorage.saveToJson(context, active, ACTIVE_RETARGETINGS);
        }
    }

    /**
     * Save the delay interval for each retargeting listed in "active"
     * If a retargeting is unlisted, the earliest time to show it again is NOW
     *
     */
    public static void blockRetargetingFromNow(Context context, RetargetingItem retargetingToBeBlocked) {
        Log.d("RetargetingHelper", "blockRetargetingFromNow");
        // A zero or negative delay blocks nothing and leaves any existing entry for this ID
        // unchanged.
        if (retargetingToBeBlocked.source.getDelayMinutes() <= 0) {
            return;
        }
        // Minutes become milliseconds; for example a delay of 30 gives now + 30 * 60 * 1000 = now
        // + 1,800,000 ms.
        long nextTime = System.currentTimeMillis() + retargetingToBeBlocked.source.getDelayMinutes() * 60 * 1000;

        // put replaces any earlier block for the same ID, so the newest delay wins even when it
        // ends sooner than the old one.
        active.put(retargetingToBeBlocked.getID(), nextTime);
        JsonStorage.saveToJson(context, active, ACTIVE_RETARGETINGS);
    }

    /**
     * Check if this retargeting should be shown now
     */
    public static boolean isBlocked(RetargetingItem retargeting) {
        if (retargeting == null) {
            return false; // of course not blocked
        }

        // No purge happens here; expired entries stay in the map until getSavedRetargetingIDs
        // runs, but they already read as unblocked.
        Long blockedUntil = active.get(retargeting.getID());

        if (blockedUntil == null) {
            // No entry for this retargeting? Not blocked.
            return false;
        }

        long now = System.currentTimeMillis();
        if (blockedUntil > now) {
            return true;
        }
        // Blocking time has passed.
        return false;
    }

    public static void performActionForRetargeting(BaseActivity activity, RetargetingItem retargeting) {
        // start wipe on tracking
        String wipeTrackingIdOnClick = retargeting.getTrackingOnClick();
        // Click tracking is sent only when the item has a tracking ID with text, and it is sent
        // before the action starts.
        if (StringFormatTool.hasText(wipeTrackingIdOnClick)) {
            Wipe.action(wipeTrackingIdOnClick);
        }

        Location currentLocation = GlobalValues.currentLoc();
        // Without a known location, 0.0 and 0.0 are passed on to the OFFER and SEARCH branches.
        double latitude  = 0.0;
        double longitude = 0.0;
        if (currentLocation != null) {
            latitude  = currentLocation.getLatitude();
            longitude = currentLocation.getLongitude();
        }

        TeaserAction action = retargeting.getAction();

        // Every case returns directly, and action types not listed do nothing.
        switch (retargeting.getAction().getTbAction()) {
        case PHONECALL:
            // The "tel:" prefix is stripped so that only the number reaches the dialer; EMAIL
            // strips "mailto:" the same way.
            IntentTool.dialPhoneNumber(activity, action.getContent().replace("tel:", ""), false);
            de.cyrilin.app.androidlog.Log.info("AppsFlyer", "Logging: Anrufen");
            AppsFlyer.track("Anrufen");
            return;
        case REVERSESEARCH:
            SearchData<?> rsearchdata = new SearchData<>()
                .searchSubject(action.getPhonenumberReverseSearchTb());
            App.searchHelper.startReverseSearch(rsearchdata, activity, null);
            return;
        case WEBSITE:
            IntentTool.showWebPage(activity, action.getContent());
            return;
        case EMAIL:
            IntentTool.showEmailClient(activity, action.getContent().replace("mailto:", ""));
            return;
        case OFFER:
            ExpandableMessageHits expandable;
            SearchData<?> searchData = new SearchData<>()
                .latitude(latitude)
                .longitude(longitude)
                .searchSubject(action.getContent());

            // The anonymous subclass changes how the request is built, so the search fetches
            // messages through LocalTops.getMessage with the coordinates and subject taken from
            // searchData.
            expandable = new ExpandableMessageHits(activity, searchData) {
                    @Override
                    protected SearchInfo prepareSearchRequest(SearchData<?> sd, LocalTops.LocalTopsResultListener lr) {
                        return LocalTops.getMessage(sd.getLatitude(), sd.getLongitude(), sd.getSearchSubject(), lr);
                    }
                };
            // Expands to one item behind a dialog; when that finishes, the first found item is
            // opened in the details view, and with no results nothing is shown.
            expandable.expandToWithDialog(activity, 1, new ExpandableSearch.OnExpanded() {
                    @Override
                    public void onExpanded() {
                        if (expandable.knownItems().size() > 0) {
                            activity.showDetails(expandable.knownItems().get(0));
                        }
                    }
                });

            return;

        case DETAILSEARCH:
            App.searchHelper.startDetailSearch(
                action.getNiceIdTb(),
                action.getDetailIdTb(),
                action.getSdidTb(),
                "",
                activity
            );
            return;

        case SEARCH:
            CatSearchHandler.startTeaserActionSearch(action, latitude, longitude, activity);
            return;
        default:
            return;
        }
    }
}
