/*
 * Keeps a back stack of displayed search results, where each entry is either a hit list or the
 * details page of one hit, and lets callers find, remove or restore entries by an integer key.
 * pushHitlist and pushDetails append entries with a key one above the last entry's key, so keys
 * ascend from first to last, and findOrRemoveKey relies on that order to stop early. Callers
 * separately record which keys were shown last through updateMostRecentDetail and
 * updateMostRecentList. recentlyDisplayedDetails and recentlyDisplayedHitlist resolve those keys
 * against the stack, so they return null once the entry has been removed.
 */
package de.dralalin.tbcommon.helper;

import de.dralalin.tbcommon.data.ExpandableSearch;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.data.TypedExpandableSearch;
import de.cyrilin.app.androidlog.Log;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * Class to store recently displayed hitlists and to retrieve them.
 */
public class SearchState {

    public static final String TAG = SearchState.class.getSimpleName();
    /**
     * Oldest entry first, newest last; onLowMemory trims from the front, and getNextStackKey reads
     * the back.
     */
    private final LinkedList<SearchStackEntry<?, ?>> resultStack = new LinkedList<>();

    /**
     * -1 means nothing recorded; no pushed key is negative, so a lookup with -1 skips every entry
     * and yields null.
     */
    private int mostRecentDetailListKey = -1;
    private int mostRecentItemIndex = -1;
    private int mostRecentHitlistKey = -1;


    /**
     * Stores the details entry's key and the item position inside that entry's hit list; neither
     * value is checked against the stack here.
     */
    public void updateMostRecentDetail(final int stackKey, final int detailIndex) {
        mostRecentDetailListKey = stackKey;
        mostRecentItemIndex = detailIndex;
    }

    public void updateMostRecentList(final int stackKey) {
        mostRecentHitlistKey = stackKey;
    }

    public void remove(final int key) {
        // Passes neither type flag, so the entry with this key is removed whether it is a hit list
        // or a details page; an unknown key changes nothing.
        findOrRemoveKey(key, false, false, true);
    }


    /**
     * Removes all entries except for the two most recent ones.
     */
    public void onLowMemory() {
        int removed = 0;
        // Removes from the front, so the two most recently pushed entries survive; with 5 entries,
        // 3 are dropped.
        while (resultStack.size() > 2) {
            removed++;
            resultStack.removeFirst();
        }
        if (removed > 0) {
            Log.debug("removed {} old entries from result stack ", removed);
        }
    }

    /**
     * Clears everything.
     */
    public void clearResults() {
        resultStack.clear();
        // The keys are reset because getNextStackKey starts again at 0 on an empty stack, and an
        // old recorded key would otherwise match a new entry.
        mostRecentDetailListKey = -1;
        mostRecentItemIndex = -1;
        mostRecentHitlistKey = -1;
    }


    public HitItem recentlyDisplayedDetails() {
        if (resultStack.isEmpty()) {
            return null;
        }
        // Looks up the key only as a details page; if the key is gone or now belongs to a hit
        // list, null is returned.
        final SearchStackEntry<?, ?> searchStackEntry = findOrRemoveKey(mostRecentDetailListKey, false, true, false);
        if (searchStackEntry == null) {
            return null;
        }
        final List items = searchStackEntry.getHitList().knownItems();
        // The recorded index may lie beyond the items loaded so far; index 7 with 5 known items
        // gives null rather than an exception.
        if (items.size() <= mostRecentItemIndex) {
            return null;
        }
        return (HitItem) items.get(mostRecentItemIndex);
    }

    public boolean lastEntryIsDetails() {
        return resultStack.size() > 0 && resultStack.getLast().isDetailsPage();
    }


    public ExpandableSearch recentlyDisplayedHitlist() {
        if (resultStack.isEmpty()) {
            return null;
        }
        final SearchStackEntry<?, ?> searchStackEntry = findOrRemoveKey(mostRecentHitlistKey, true, false, false);
        if (searchStackEntry == null) {
            return null;
        }
        return searchStackEntry.getHitList();
    }


    public HitlistEntry pushHitlist(final ExpandableSearch parentSearchSession) {
        final int nextStackKey = getNextStackKey();
        // The cast throws ClassCastException for a search that is not a TypedExpandableSearch.
        HitlistEntry entry = new HitlistEntry(nextStackKey, (TypedExpandableSearch) parentSearchSession);
        resultStack.add(entry);
        return entry;
    }

    public DetailEntry pushDetails(HitItem clickedHitFromList) {
        int index = getNextStackKey();
        // The entry takes its hit list and item number from the clicked hit, so the hit must be a
        // TypedHitItem.
        DetailEntry entry = new DetailEntry(index, (TypedExpandableSearch.TypedHitItem) clickedHitFromList);
        resultStack.add(entry);
        return entry;
    }


    private int getNextStackKey() {
        // Uses one above the last key rather than the size, so keys stay ascending after
        // onLowMemory drops older entries; if the last entry was removed, its key can be handed
        // out again.
        return resultStack.isEmpty() ? 0 : 1 + resultStack.getLast().stackKey;
    }

    /**
     * @return null iff there is no details page entry with the given key
     */
    public DetailEntry<?, ?> findDetails(final int key) {
        final SearchStackEntry<?, ?> entry = findOrRemoveKey(key, false, true, false);
        if (entry == null || !(entry instanceof DetailEntry)) {
            return null;
        }
        return (DetailEntry) entry;
    }

    public HitlistEntry<?, ?> findHitlistEntry(int key) {
        final SearchStackEntry<?, ?> entry = findOrRemoveKey(key, true, false, false);
        if (entry == null || !(entry instanceof SearchState.HitlistEntry)) {
            return null;
        }
        return (HitlistEntry<?, ?>) entry;
    }

    /**
     * Walks back from the newest entry, skipping larger keys; the first smaller key ends the
     * search, because ascending keys leave no match further back. On a match, a type mismatch
     * returns null instead of searching on, and with remove set the match is taken out through the
     * iterator. Example: with keys 0, 1, 3 and key 2, key 3 is skipped and key 1 stops the walk,
     * giving null.
     */
    private SearchStackEntry<?, ?> findOrRemoveKey(final int key, boolean wantHitlist, boolean wantDetails, boolean remove) {
        ListIterator<SearchStackEntry<?, ?>> descending = resultStack.listIterator(resultStack.size());
        while (descending.hasPrevious()) {
            SearchStackEntry<?, ?> current = descending.previous();
            if (current.stackKey > key) {
                continue;
            }
            if (current.stackKey < key) {
                break;
            }

            if (wantDetails) {
                if (!current.isDetailsPage()) {
                    break; // Requested details by key, but key is not a details page
                }
            }

            if (wantHitlist) {
                if (current.isDetailsPage()) {
                    break; // Requested hitlist by key, but key is not a hitlist
                }
            }

            if (remove) {
                descending.remove();
            }
            return current;
        }
        return null;
    }

    public static class HitlistEntry<S extends TypedExpandableSearch<S, H, ?, ?>, H extends TypedExpandableSearch<S, H, ?, ?>.TypedHitItem> extends SearchStackEntry<S, H> {
        public HitlistEntry(final int stackIndex, S hitList) {
            super(stackIndex, hitList);
        }

        @Override
        public String toString() {
            return "[list key:" + stackKey + " " + hitList + "]";
        }

        @Override
        public final boolean isDetailsPage() {
            return false;
        }
    }

    public static class DetailEntry<S extends TypedExpandableSearch<S, H, ?, ?>, H extends TypedExpandableSearch<S, H, ?, ?>.TypedHitItem> extends SearchStackEntry<S, H> {
        /**
         * Position of the shown item in the hit list, taken from the hit's item number and movable
         * through setDetailIndex.
         */
        private int detailIndex;

        public DetailEntry(int stackKey, H hitItem) {
            super(stackKey, hitItem.getHitList());
            this.detailIndex = hitItem.getItemNr();
        }

        public int getDetailIndex() {
            return detailIndex;
        }

        public void setDetailIndex(int detailIndex) {
            this.detailIndex = detailIndex;
        }

        public boolean hasNext() {
            final S search = getHitList();
            // Example: with 5 known items and detailIndex 4, the test 5 < 5 fails, so the answer
            // depends on whether the search can load more hits.
            if (detailIndex + 1 < search.knownItems().size()) {
                return true;
            }
            if (search.hasMoreHitsAvailable()) {
                return true;
            }
            return false;

        }

        public boolean hasPrevious() {
            // Checks the previous position against the total hit count, not against the loaded
            // items; at detailIndex 0 the position -1 gives false.
            final int nextIndex = detailIndex - 1;
            return nextIndex > -1 && nextIndex < getHitList().getTotalHitCount();
        }

        @Override
        public String toString() {
            return "[details key:" + stackKey + " details@" + detailIndex + " in " + hitList + "]";
        }

        @Override
        public final boolean isDetailsPage() {
            return true;
        }

    }

    /**
     * Common base holding the fixed key and hit list; findOrRemoveKey uses isDetailsPage to tell
     * the two kinds of entry apart.
     */
    abstract static class SearchStackEntry<S extends TypedExpandableSearch<S, H, ?, ?>, H extends TypedExpandableSearch<S, H, ?, ?>.TypedHitItem> {
        protected final S hitList;
        protected final int stackKey;

        SearchStackEntry(final int stackKey, final S hitList) {
            this.stackKey = stackKey;
            this.hitList = hitList;
        }

        public S getHitList() {
            return hitList;
        }

        public int getStackKey() {
            return stackKey;
        }

        public abstract boolean isDetailsPage();

    }

}
