/*
 * Persists review drafts as one JSON file through JsonStorage, holding them in a map keyed by
 * location ID. Add and delete reload the whole map, change it and write it back inside one static
 * lock, so these calls within the process do not interleave. Because the key is the location ID, a
 * location holds at most one draft, and adding another replaces it.
 */
package de.dralalin.android.userplatform;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import de.dralalin.android.utils.tools.JsonStorage;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ReviewStorage {

    private static final String REVIEWDRAFTS_FILENAME = "reviewdrafts_storage";

    private static final Object lock = new Object();

    private static Map< String, ReviewDraft> getReviewDraftsFromFile(final Context context) {
        final Type reviewDraftsType = new TypeToken<Map<String, ReviewDraft>>(){}.getType();

        // Unchecked cast of the loaded value; callers treat a null result as no stored drafts.
        return ( Map< String, ReviewDraft>) JsonStorage.INSTANCE.loadFromJson(context, reviewDraftsType, REVIEWDRAFTS_FILENAME);
    }

    public static Map< String, ReviewDraft> getReviewDrafts(final Context context) {
        synchronized( lock) {
            final Map<String, ReviewDraft> reviewDraftMap = getReviewDraftsFromFile(context);

            // Returns an empty map instead of null; that map is not written back, so changes to it
            // persist only through storeReviewDrafts.
            if (reviewDraftMap == null) {
                return new HashMap<>();
            }

            return reviewDraftMap;
        }
    }

    public static boolean addReviewDraft( final Context context, final ReviewDraft reviewDraft) {
        if ( reviewDraft == null) return false;

        synchronized( lock) {
            Map<String, ReviewDraft> reviewDraftMap = getReviewDraftsFromFile(context);

            if (reviewDraftMap == null) {
                // Fallback...
                reviewDraftMap = new HashMap< String, ReviewDraft>();
            }

            reviewDraftMap.put(reviewDraft.getLocationId(), reviewDraft);

            JsonStorage.INSTANCE.saveToJson( context, reviewDraftMap, REVIEWDRAFTS_FILENAME);
        }
        return true;
    }

    public static void deleteReviewDraft( final Context context, final ReviewDraft reviewDraft) {
        if ( reviewDraft == null) return ;

        synchronized( lock) {
            final Map< String, ReviewDraft> reviewDraftMap = getReviewDraftsFromFile( context);

            // Nothing is written when no drafts could be loaded.
            if ( reviewDraftMap == null) return;

            reviewDraftMap.remove( reviewDraft.getLocationId());

            JsonStorage.INSTANCE.saveToJson( context, reviewDraftMap, REVIEWDRAFTS_FILENAME);
        }
    }

    public static void storeReviewDrafts(final Context context, final Map< String, ReviewDraft> localReviewDrafts) {
        final Map< String, ReviewDraft> reviewDrafts;

        // A null argument writes an empty map, which clears every stored draft.
        if (localReviewDrafts == null) {
            // Fallback...
            reviewDrafts = new HashMap< String, ReviewDraft>();
        }
        else {
            reviewDrafts = localReviewDrafts;
        }

        synchronized( lock) {
            JsonStorage.INSTANCE.saveToJson( context, reviewDrafts, REVIEWDRAFTS_FILENAME);
        }
    }
}
