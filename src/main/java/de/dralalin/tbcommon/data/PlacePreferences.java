package de.dralalin.tbcommon.data;

import android.content.Context;
import android.os.AsyncTask;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.reflect.TypeToken;

import de.dralalin.tbcommon.tools.Nullsafe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.JsonStorage;
import de.cyrilin.tb.client.model.Region;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.annotation.Nullable;

/**
 * Handle persistence of user place list.
 */
public class PlacePreferences implements Predicate<Region> {
    private static final String TAG = PlacePreferences.class.getSimpleName();

    private final String jsonName;

    /** Create an instance. Call init.
     * @param jsonName will be saved under given filename.
     */
    public PlacePreferences(String jsonName) {
        this.jsonName = jsonName;
    }

    /** Read storage. */
    public void init(Context ctx) {
        // Repeated calls reuse the first storage task, so the file is read only once per instance.
        if (readPlaces == null) {
            readPlaces = new JsonStoredSet(ctx, jsonName);
            readPlaces.execute();
        }
    }

    private JsonStoredSet readPlaces;

    /** @return set of stored places (i.e. region community numbers), waits until the storage is read. */
    public Set<String> get() {
        // Blocks the calling thread until the background read finishes; a failed or interrupted
        // read yields an empty set instead of an exception.
        if (readPlaces==null) throw new IllegalStateException("cannot be used before calling init");

        try {
            return Collections.unmodifiableSet(readPlaces.get());
        } catch (InterruptedException | ExecutionException e) {
            Log.error(TAG,"error reading from {}",e, readPlaces.jsonName);
            return ImmutableSet.of();
        }
    }

    /**
     * Update user preferences.
     * @param invisible community numbers to remove from the stored set
     * @param activeRegions community numbers to add to the stored set
     */
    public void update(Collection<String> invisible, Collection<String> activeRegions) {
        JsonStoredSet jioT = readPlaces;
        // Before init there is nothing to update and the change is silently dropped.
        if (jioT ==null) return;

        jioT.update(invisible, activeRegions);
    }

    /**
     * @return true if region.getCommunityNo() is included in {@link #get()}
     * @see Predicates#in(Collection)
     * */
    @Override public boolean apply(Region regione) {
        // Reads the whole stored set on each call, so it also waits for the initial load.
        return get().contains(regione.getCommunityNo());
    }


    /**
     * Update the stored set of places from a place list and a selection.
     * Items included in `newPlaces` but not in `selectedPlaceCommunityNos` are removed from the stored set.
     * Items included in `selectedPlaceCommunityNos` are added to the stored set.
     * @param newPlaces current place list
     * @param selectedPlaceCommunityNos places to mark as active
     * @see #update(Collection, Collection)
     */
    public void updateFromPlacesList(List<Region> newPlaces, List<Region> selectedPlaceCommunityNos) {
        // Example: newPlaces A,B,C with selection B stores B and removes A and C; with a null
        // selection all three are removed.
        ImmutableList<String> noActive = ImmutableList.copyOf(Iterables.transform(Nullsafe.iterable(selectedPlaceCommunityNos), extractCommunityNo));

        //newPlaces
        Iterable<String> noAll = Iterables.transform(Nullsafe.iterable(newPlaces), extractCommunityNo);
        Iterable<String> noHidden = Iterables.filter(noAll, Predicates.not(Predicates.in(noActive))); //all not selected are invisible

        update(ImmutableList.copyOf(noHidden), noActive);
    }

    /** {@link JsonStorage} tool for given {@link String} {@link Collection}. */
    private static class JsonStoredSet extends AsyncTask<Void,Void,LinkedHashSet<String>> {
        private final Context ctx;
        final String jsonName;
        private AsyncTask<?,?,?> pendingWrites = null;

        public JsonStoredSet(Context ctx, String jsonName) {
            this.ctx = ctx;
            this.jsonName = jsonName;
        }

        @Override
        protected LinkedHashSet<String> doInBackground(Void... params) {
            LinkedHashSet<String> s;
            // Loading and saving lock the same task object, so a read never sees a half-written
            // file.
            synchronized (this) {
                Type type = new TypeToken<LinkedHashSet<String>>() {}.getType();
                s = JsonStorage.loadFromJson(ctx, type, jsonName);
            }
            // A missing or unreadable file gives an empty set rather than null.
            return s == null ? new LinkedHashSet<String>() : s;
        }

        /**
         * @param invisible CommunityNo to remove
         * @param activeRegions CommunityNo to add
         */
        public void update(Collection<String> invisible, Collection<String> activeRegions) {
            try {
                // Changes the set returned by the read task in place, so later get calls see the
                // update before it is written.
                final LinkedHashSet<String> s = get();
                boolean modified = false;
                synchronized (this) {
                    if (invisible!=null) modified |= s.removeAll(invisible);
                    if (activeRegions!=null) modified |= s.addAll(activeRegions);
                }
                if (modified) {
                    // A newer write supersedes an older one not yet started; the saved set is the
                    // same shared object either way.
                    if (pendingWrites!=null) pendingWrites.cancel(false);
                    pendingWrites = new AsyncTask<Void, Void, Void>() {
                        @Override protected Void doInBackground(Void... params) {
                            synchronized (JsonStoredSet.this) {
                                JsonStorage.saveToJson(ctx, s, jsonName);
                            }
                            //callback by other thread
                            pendingWrites = null; //mark write done
                            return null;
                        }
                    }.execute();
                }
            } catch (InterruptedException | ExecutionException e) {
                Log.error(TAG,"error writing to {}",e,jsonName);
            }
        }

    }

    private static final Function<Region, String> extractCommunityNo = new Function<Region, String>() {
        @Override
        @Nullable
        public String apply(@Nullable Region input) {
            return input == null ? null : input.getCommunityNo();
        }
    };
}
