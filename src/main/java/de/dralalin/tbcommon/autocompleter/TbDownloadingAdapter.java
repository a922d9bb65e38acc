/*
 * Drives asynchronous autocomplete. Each text change lowercases the query, shows any cached
 * response for it at once, starts a fresh request through executeReq and tracks the calls still in
 * flight. Responses arrive in done, which moves them to the handler's thread. There doneOnMain
 * caches each response, drops any that is outdated or less specific than the one shown, and passes
 * the extracted entries to reset. An empty response records its query, and longer queries that
 * extend it are no longer sent.
 */
package de.dralalin.tbcommon.autocompleter;

import android.content.Context;
import android.text.Editable;

import com.google.common.collect.ImmutableList;
import com.squareup.okhttp.Call;

import de.dralalin.tbcommon.tbclient.IResponseCallback;
import de.dralalin.tbcommon.tbclient.TbClientPartner;
import de.cyrilin.app.androidlog.Log;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public abstract class TbDownloadingAdapter<S, T extends Selectable> extends TbHighlightingAdapter<T> implements IResponseCallback<S> {
    /**
     * lastRequested is the newest query sent, lastResponded is the query whose result is shown,
     * and noResultQuery is the query that last gave an empty result, or null.
     */
    String lastRequested = "", lastResponded = null, noResultQuery = null;

    protected abstract List<T> extractStrings(S response);

    protected abstract Call executeReq(String query, IResponseCallback<S> callback);

    /**
     * allows returning results asynchronously (requires {@code done} to be called)
     */
    @Override
    public void onTextChanged(CharSequence query, int start, int before, int count) {
        String prefix = query.toString().toLowerCase();
        // If "xyz" gave nothing, typing "xyzq" returns here with no cache lookup and no request.
        if (noResultQuery != null && prefix.startsWith(noResultQuery)) {
            Log.debug("SearchFragment", "known not full list {} matches {}", noResultQuery, prefix);
            return;
        }
        if (query.length() > 0) {
            final S savedResponse = cache.get(prefix);
            // A cache hit is shown right away, but a request is still sent to refresh it.
            if (null != savedResponse) {
                this.lastRequested = prefix;
                done(prefix, savedResponse, ImmutableList.of());
            }
            final Call call = executeReq(prefix, this);

            // Finished or cancelled calls are pruned before the count is checked.
            for (final Iterator<Call> it = pending.iterator(); it.hasNext(); ) {
                final Call preceding = it.next();
                if (preceding.isExecuted() || preceding.isCanceled()) {
                    it.remove();
                }
            }
            // At most five older calls are kept; the oldest are cancelled first. executeReq may
            // return null, which is not kept.
            while (pending.size() > 5) {
                pending.removeFirst().cancel();
            }
            if (call != null) {
                pending.add(call);
            }
            this.lastRequested = prefix;
        }

    }

    @Override
    public void done(final String query, final S strings, final List<String> errors) {
        // A failed response is only logged, and the list shown stays unchanged.
        if (strings == null) {
            Log.warn("SearchFragment", "no kw suggest {}", errors);
            return;
        }
        // Results must reach the adapter on the handler's looper thread; calls from other threads
        // are posted there.
        if (Thread.currentThread().equals(handler.getLooper().getThread())) {
            doneOnMain(query, strings);
        } else {
            handler.post(() -> doneOnMain(query, strings));
        }
    }

    /**
     * The parameter shadows the noResultQuery field; here it is the query the response belongs to.
     */
    private void doneOnMain(final String noResultQuery, final S strings) {
        // Removing and then re-putting moves the key to the end of the LinkedHashMap's insertion
        // order, so the first key is always the oldest. Eviction at a size of 19 (maxCached - 1)
        // keeps the cache at 19 entries or fewer after the put.
        if (!cache.isEmpty()) {
            // always put it as newest
            cache.remove(noResultQuery);
            if (cache.size() >= maxCached - 1) {
                cache.remove(cache.keySet().iterator().next());
            }
        }

        cache.put(noResultQuery, strings);

        // A late answer for "ber" while "bo" was last requested is cached but not shown.
        if (null != lastRequested && !lastRequested.startsWith(noResultQuery)) {
            // response does not match the latest request
            Log.warn("SearchFragment", "outdated '{}' not matching for '{}'", noResultQuery, lastRequested);
            return;
        }

        // With "berl" shown and "berli" requested, a late answer for "ber" is cached but not
        // shown.
        if (null != lastRequested && null != lastResponded && lastRequested.startsWith(lastResponded) && lastResponded.length() > noResultQuery.length()) {
            // a more specific result is already shown
            Log.warn("SearchFragment", "result'{}' better than '{}' for '{}'", lastResponded, noResultQuery, lastRequested);
            return;
        }

        final List<T> list = extractStrings(strings);

        // An empty list records its query, unless the subclass reports the result as unfinished.
        if (list.size() < 1 && !knownToBeUnfinished(list, noResultQuery)) {
            this.noResultQuery = noResultQuery;
        } else {
            this.noResultQuery = null;
        }
        this.lastResponded = noResultQuery;
        reset(list, noResultQuery);
    }

    /**
     * Returning true keeps an empty result from blocking longer queries.
     */
    protected boolean knownToBeUnfinished(List<T> strings, String query) {
        return false;
    }


    final TbClientPartner client;
    LinkedHashMap<String, S> cache = new LinkedHashMap<>();

    private LinkedList<Call> pending = new LinkedList<>();
    final int max;
    static final int maxCached = 20;

    public TbDownloadingAdapter(TbClientPartner client, int max, Context context, int textViewResourceId, int dropdownResourceId, int textViewId, int dropdownTextViewId, int highlightColorId, int lowlightColorId, FilteringAdapter.OnSelected<T> selected) {
        super(context, textViewResourceId, dropdownResourceId, textViewId, dropdownTextViewId, highlightColorId, lowlightColorId, selected);
        this.client = client;
        this.max = max;
    }

    private static final HighlightingAdapter.HighlightingAdapterFilter.HighlightingFilterResults<?> emptyFilterResults = new HighlightingAdapter.HighlightingAdapterFilter.HighlightingFilterResults<>(ImmutableList.of());

    @Override
    protected HighlightingAdapter.HighlightingAdapterFilter.HighlightingFilterResults<T> performOverridabelFiltering(CharSequence query) {
        // A null or empty query gets one shared empty result instead of running the filter.
        if (query == null || query.length() < 1) {
            return (HighlightingAdapter.HighlightingAdapterFilter.HighlightingFilterResults<T>) emptyFilterResults;
        } else {
            return super.performOverridabelFiltering(query);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
