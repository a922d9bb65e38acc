package de.dralalin.tbcommon.data;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.google.common.collect.Ordering;

import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.adapter.FilterAdapter;
import de.cyrilin.app.androidlog.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Klasse, die die List Abfrage eines Suchbegriffs vornimmt und ermöglicht
 * das Nachladen weiterer Einträge ohne alle zu löschen
 */
public abstract class TypedExpandableSearch<X extends TypedExpandableSearch<X, H, R, C>, H extends TypedExpandableSearch<X, H, R, C>.TypedHitItem, R, C> extends ExpandableSearch {

    /**
     * Keeps every non-empty response container in arrival order; grows alongside convertedItems
     * and is never cleared here.
     */
    private final List<C> rawContainers = new ArrayList<>();

    // Die Liste mit den Ergebnissen (zusammengesetzt aus 1...n Teilabfragen)
    private List<H> convertedItems = new ArrayList<>();
    /**
     * Read-only view handed out by knownItems(); it must be rebuilt whenever convertedItems is
     * replaced, or callers keep seeing the old list.
     */
    private List<H> convertedItemsAsUnmodifiable = Collections.unmodifiableList(convertedItems);
    // same objects and list from convertedItems but sorted by original order from search,
    // null unless sortBy() applied a comparator
    private List<H> convertedItemsOriginalSort = null;

    // A cancellable which cancels the currently running ExpandableSearch.
    // "Cancelling" this just cancels the requests and has no effect on this object.
    private final Cancellable cancelCurrent = new Cancellable.AbsWithState() {
        @Override
        protected void cancelAfterStateSet() {
            // Only the request in flight is cancelled; items already converted stay in the list.
            if (cancellable != null) {
                cancellable.cancel();
            }
        }
    };

    public interface SetRefreshing {
        void stopRefreshing();
    }

    public abstract class TypedHitItem extends HitItem {
        public final R raw;

        protected TypedHitItem(R raw, String nummer, int typeIndex) {
            super(nummer, typeIndex);
            this.raw = raw;
        }

        @Override
        public final X getHitList() {
            //noinspection unchecked
            return (X) TypedExpandableSearch.this;
        }
        @Override
        public final R getRaw() {
            return raw;
        }
        @Override
        public CharSequence getDetailsTitle(Resources res) {
            return TypedExpandableSearch.this.getHitInfo(res);
        }
        @Override
        public final Cancellable fillDetailsIfMissing(BaseActivity activity, OnDetailsLoaded completion) {
            return fillDetailsImplementation(activity, completion);
        }
        @Override
        public void onHitlistClick(BaseActivity activity) {
            activity.showDetails(this);
        }
        @Override
        public void detailsFilterDoneAnyThread() {
            detailsFillerExecution = null;
        }

        public boolean shouldShowPoiOnMap() {
            return true;
        }


        // Variable to hold the filler task of this HitItem, which takes care of filling missing
        // details ASAP. Is either null or running. Is set to null by detailsLoaded() or
        // detailsFilterDoneAnyThread().
        private DetailsFillerExecution detailsFillerExecution;
        @Override
        public final void cancelDetailsFillerIfRunning() {
            if (detailsFillerExecution != null) {
                detailsFillerExecution.cancel();
                detailsFillerExecution = null;
            }
        }
        @Override
        public final boolean hasRunningDetailsFiller() {
            return detailsFillerExecution != null;
        }
        /** Override to return a new DetailsFillerExecution which fills missing details.
         *  Returns null by default.
         */
        protected DetailsFillerExecution fillDetailsImplementation(BaseActivity activity, OnDetailsLoaded completion) {
            return null;
        }

        /* Wrapper of Cancellable, which implements a stop flow for HitItems
         * and cancellation methods and wraps external Completion handlers.
         * */
        protected abstract class DetailsFillerExecution implements Cancellable, OnDetailsLoaded {
            private final OnDetailsLoaded externalCompletion;
            private Cancellable wrappedCancellable;
            private volatile boolean isCancelled;

            protected abstract Cancellable execute(OnDetailsLoaded completion);

            protected DetailsFillerExecution(BaseActivity activity, OnDetailsLoaded externalCompletion) {
                this.externalCompletion = externalCompletion;
                // Registers itself as the item's only filler before starting, so a previously
                // running filler is cancelled first.
                cancelDetailsFillerIfRunning();
                detailsFillerExecution = this;
                // execute() is given this object as completion, so detailsLoaded() below clears
                // the filler slot before forwarding to the caller.
                this.wrappedCancellable = execute(this);
            }

            @Override
            public void cancel() {
                this.isCancelled = true;
                if(wrappedCancellable != null) {
                    wrappedCancellable.cancel();
                }
                // Dropping the reference makes repeated cancel() calls harmless.
                this.wrappedCancellable = null;
            }

            @Override
            public boolean isCancelled() {
                return this.isCancelled;
            }

            @Override
            public void detailsLoaded(boolean success, HitItem hitItem) {
                // Cleared before calling out, so hasRunningDetailsFiller() is already false inside
                // the external handler.
                detailsFillerExecution = null;
                if(externalCompletion != null) {
                    try {
                        externalCompletion.detailsLoaded(success, hitItem);
                    } catch (RuntimeException e) {
                        Log.warn("HitItem", "details completion handler failed", e);
                    }
                }
            }
        }
    }
    private final SearchData<X, H, R, C> query;

    protected TypedExpandableSearch(SearchData query) {
        this.query = query;
    }

    protected abstract H convert(R item, int positionInListAfterConversion, boolean forLiveTracker);

    protected abstract int totalCountFromRawContainer(C container);
    protected abstract List<R> rawListFromContainer(C container);

    protected abstract Cancellable execute(SearchData<X, H, R, C> query, int startAt, int toLoadMax, ResultConsumer handler);

    /**
     * Returning null stops multi-page loading after the first response even when desiredTotal is
     * not met.
     */
    protected SearchData<X, H, R, C> getQueryForNextPage(SearchData<X, H, R, C> query, int missingCount) {
        return null;
    }

    /**
     * List may get longer and undesired/external sorting may be overwritten after calling
     * expandTo(). Call this again after expanding for desired results.
     * @param comparator Null for natural order from service, a comparison object to sort.
     */
    void sortBy(Comparator<? super H> comparator) {
        if(comparator == null) {
            if (convertedItemsOriginalSort == null)
                return; // nothing to do, don't create new
            // Restores the service-order list; items loaded later are appended to it as well.
            convertedItems = convertedItemsOriginalSort;
            convertedItemsOriginalSort = null;
        } else {
            if (convertedItemsOriginalSort == null)
                convertedItemsOriginalSort = convertedItems;
            // Sorted copy; the old list is kept so the service order can be restored and
            // knownItemsInItemNrOrder() still works.
            convertedItems = Ordering.from(comparator).sortedCopy(convertedItems);
        }
        convertedItemsAsUnmodifiable = Collections.unmodifiableList(convertedItems);
    }

    @SuppressWarnings("unchecked")
    public final List<H> knownItemsInItemNrOrder() {
        if(convertedItemsOriginalSort == null) {
            return knownItems(); // unmodifiable already
        } else {
            // Same item objects as knownItems(), but in the order the service returned them.
            return Collections.unmodifiableList(convertedItemsOriginalSort);
        }
    }

    @Override
    public boolean hasMoreHitsAvailable() {
        return getTotalHitCount() > convertedItems.size();
    }

    /** Ask how many hits are downloaded already and can be displayed without waiting for the server. */
    @Override
    public final List<H> knownItems() {
        return convertedItemsAsUnmodifiable;
    }

    @Override
    public final R getRaw(int index) {
        // Out-of-range indices give null instead of throwing.
        if (index >= 0 && index < convertedItems.size()) {
            H item = get(index);
            if(item == null)
                return null;
            return item.getRaw();
        }
        return null;
    }
    @Override
    public final H get(int index) {
        if (index >= 0 && index < convertedItems.size()) {
            return convertedItems.get(index);
        }
        return null;
    }
    @Override
    public final Cancellable expandTo(int minCountRequested, OnExpanded onExpanded) {
        int requested = minCountRequested;
        // Integer.MAX_VALUE means the total is still unknown, so the request is not capped yet.
        // Example: total 40 and 100 requested loads at most up to 40.
        if(totalHitCount < Integer.MAX_VALUE && minCountRequested > totalHitCount)
            requested = totalHitCount;

        if(!hasMoreHitsAvailable()) {
            return null;
        }

        // Loads only the missing tail: with 20 items known and 50 requested, it starts at 20 and
        // asks for 30.
        cancellable = execute(
            getQuery(), convertedItems.size(), requested - convertedItems.size(),
            new ResultConsumer(onExpanded, requested));

        // The same shared handle is returned every time; it cancels whichever page request is
        // current, including follow-up pages.
        return cancelCurrent;
    }

    /**
     * Receives a result and appends the converted values to the convertedItems.
     * Loads further pages while desiredTotal is not reached, then notifies the OnExpanded callback
     * on the main thread unless it may be called in any thread.
     */
    public class ResultConsumer {
        private final OnExpanded afterResult;
        private int sizeBeforeRequest;
        private final int desiredTotal;

        protected ResultConsumer(OnExpanded onExpanded, int desiredTotal) {
            this.afterResult = onExpanded;
            this.desiredTotal = desiredTotal;
            this.sizeBeforeRequest = convertedItems.size();
        }

        public void result(C container, boolean forLiveTracker) {
            // Results arriving after cancellation are dropped entirely and onExpanded is not
            // called.
            if (cancellable == null || !cancellable.isCancelled()) {
                cancellable = null;
                if (container == null) {
                    // With no response and no total known yet, the total becomes 0 so
                    // hasMoreHitsAvailable() turns false and expansion stops.
                    if(totalHitCount == Integer.MAX_VALUE)
                        totalHitCount = 0;
                    Log.warn("ExpandableSearch", "no response");
                } else {
                    // The total can only shrink; the first response replaces the MAX_VALUE
                    // placeholder.
                    totalHitCount = Math.min(totalHitCount, totalCountFromRawContainer(container));
                    List<R> rawList = rawListFromContainer(container);
                    timeStamp = new Date();
                    if (rawList != null && rawList.size() > 0) {
                        if (rawList.size() > 0) {
                            rawContainers.add(container);
                            for (R item : rawList) {
                                // The position passed is the index the item will get, counting
                                // items from earlier pages.
                                H poi = convert(item, convertedItems.size(), forLiveTracker);
                                convertedItems.add(poi);
                                if (convertedItemsOriginalSort != null)
                                    convertedItemsOriginalSort.add(poi);
                            }
                            // Load the next page if desiredTotal was not met yet
                            if (hasMoreHitsAvailable() && convertedItems.size() < desiredTotal) {
                                SearchData<X, H, R, C> clone = query.copy();
                                SearchData<X, H, R, C> nextRequest = getQueryForNextPage(clone, desiredTotal - convertedItems.size());
                                if (nextRequest != null) {
                                    Log.debug("ExpandableSearch", "continue to load because desiredTotal {} < known {}", desiredTotal, convertedItems.size());
                                    sizeBeforeRequest = convertedItems.size();
                                    // Reuses this consumer, so the callback fires once, after the
                                    // last page, not per page.
                                    cancellable = execute(nextRequest, sizeBeforeRequest, desiredTotal - sizeBeforeRequest, this);
                                    return;
                                } else {
                                    Log.warn("ExpandableSearch", "not continuing to load despite desiredTotal {} < known {} because getQueryForNextPage() returned null, maybe it is not implemented for {}?", desiredTotal, convertedItems.size(), TypedExpandableSearch.this.getClass());
                                }
                            }
                        }
                    }
                    // Marks the time this response finished processing; early returns for further
                    // pages skip it.
                    timeStamp.setTime(System.currentTimeMillis());
                }
                if (afterResult != null) {
                    Looper mainLooper = Looper.getMainLooper();
                    // Callbacks run directly when they allow any thread or when already on the
                    // main thread; otherwise they are posted to the main looper.
                    if(afterResult instanceof OnExpanded.InAnyThread || Thread.currentThread() == mainLooper.getThread()) {
                        afterResult.onExpanded();
                    } else {
                        Handler handler = new Handler(mainLooper);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                afterResult.onExpanded();
                            }
                        });
                    }
                }
            }
        }

    }

    @Override
    public final List<C> getRawContainers() {
        // The live internal list is returned, not a copy.
        return rawContainers;
    }

    @Override
    public final SearchData<X, H, R, C> getQuery() {
        return query;
    }

    @Override
    public FilterAdapter<X> getFilterAdapter() {
        return null;
    }

    /**
     * Refresh the current search.
     * After the refresh was completed, the callback has to be executed for the hit list to be
     * re-shown.
     */
    public void onRefresh(BaseActivity activity, SetRefreshing restartRefreshingAfterCallback) {
        // Starts a new search instead of reloading this object; the result replaces the hit list
        // shown in the activity.
        App.searchHelper.startSearch(
            activity, getQuery().showProgressDialog(false), false, getFilterAdapter(), null,
            search -> {
                // Show new hit list in activity
                activity.showHitlist(search, false, true);
                // Notify that the refresh is done
                restartRefreshingAfterCallback.stopRefreshing();
            });
    }
}
