/*
 * Keeps the last few search terms, each with the time it was last used, persisted as JSON in
 * key-value storage. The constructor loads the saved map, drops entries older than two months and
 * sorts the rest newest first. add moves a term to the front with the current time, trims the list
 * and rewrites storage. read exposes the terms in that order. haveInstance hands out one shared
 * instance built lazily from the first caller's context.
 */
package de.dralalin.tbcommon.autocompleter;

import android.content.Context;

import com.google.android.gms.common.util.Strings;
import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import de.dralalin.tbcommon.tools.Nullsafe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.KeyValueStorage;

import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LastSearchTermsStore {

    /**
     * Created lazily by haveInstance; the context passed on that first call is the one used for
     * all later saves.
     */
    private static LastSearchTermsStore instance;
    private static final String key = LastSearchTermsStore.class.getSimpleName() + "_SEARCH_LOG_MAP";
    private final Context ctx;
    /**
     * Upper bound on stored terms, enforced only in add; loading keeps every entry younger than
     * two months.
     */
    private final int maxCount = 3;
    private final Gson gson = new GsonBuilder().create();

    /**
     * Newest first; read returns a live view of this list, so later calls to add show through an
     * earlier returned list.
     */
    private final LinkedList<Map.Entry<String, Long>> recentSearches = new LinkedList<>();
    /**
     * Gson-serialised holder whose map is rebuilt from recentSearches on every add before saving.
     */
    private final LastSearches lastSearchesTmp;

    static class LastSearches {
        private Map<String,Long> searchesWithTimestamp;
    }

    private LastSearchTermsStore(Context ctx) {
        this.ctx = ctx;
        String s = KeyValueStorage.getString(key, ctx);
        LastSearches lastSearches = null;
        if (!Strings.isEmptyOrWhitespace(s)) {
            try {
                lastSearches = gson.fromJson(s, LastSearches.class);
                if (lastSearches != null) {
                    final GregorianCalendar cal = new GregorianCalendar();
                    // Cutoff is two calendar months before now; entries at or before it are
                    // dropped on load and vanish from storage at the next add.
                    cal.add(GregorianCalendar.MONTH, -2);
                    long oldestValid = cal.getTimeInMillis();
                    for (Map.Entry<String, Long> entry : Nullsafe.map(lastSearches.searchesWithTimestamp).entrySet()) {
                        if (Nullsafe.unbox(entry.getValue(), 0l) > oldestValid) {
                            recentSearches.add(entry);
                        }
                    }
                    // Sorts by timestamp descending; for example, saved times a=100, b=300, c=200
                    // give the order b, c, a.
                    Collections.sort(recentSearches, Ordering.natural().reverse().onResultOf(
                            (Function<Map.Entry<String,Long>,Long>) entry -> entry == null ? Long.valueOf(0L) : entry.getValue()));
                }
            } catch (JsonSyntaxException e) {
                Log.debug(LastSearches.class.getSimpleName(), "invalid json '{}'", s);
            }
        }
        // Unparsable or empty stored data falls back to an empty holder, so add can always write
        // into a non-null map.
        if (lastSearches == null) {
            lastSearches = new LastSearches();
        }
        if (lastSearches.searchesWithTimestamp == null) {
            lastSearches.searchesWithTimestamp = new HashMap<>();
        }
        lastSearchesTmp = lastSearches;
    }

    public void add(String item) {
        // Removes any earlier occurrence of the same term, so re-adding "x" moves it to the front
        // instead of duplicating it.
        Iterables.removeIf(recentSearches, e -> e == null || item.equals(e.getKey()));
        recentSearches.addFirst(Maps.immutableEntry(item, System.currentTimeMillis()));
        // With maxCount 3, adding a fourth distinct term drops the oldest one.
        while (recentSearches.size() > maxCount) {
            recentSearches.removeLast();
        }
        lastSearchesTmp.searchesWithTimestamp.clear();
        for (Map.Entry<String, Long> entry : recentSearches) {
            lastSearchesTmp.searchesWithTimestamp.put(entry.getKey(), entry.getValue());
        }
        String json = gson.toJson(lastSearchesTmp);
        KeyValueStorage.saveKeyValue(ctx, key, json);
    }

    public List<String> read() {
        return Lists.transform(recentSearches, Map.Entry::getKey);
    }

    public static LastSearchTermsStore haveInstance(Context ctx) {
        LastSearchTermsStore localInstance = instance;
        if (localInstance == null) {
            instance = localInstance = new LastSearchTermsStore(ctx);
        }
        return localInstance;
    }
}
