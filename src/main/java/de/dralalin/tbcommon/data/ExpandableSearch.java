/*
 * Base for searches that load more hits on demand. Subclasses implement expandTo and expose items,
 * raw hits and containers, while this class keeps the shared state: total hit count, creation
 * timestamp, layout mode, the pending cancellable and the last request URL. It also builds header
 * texts from the query. expandToWithDialog either calls expandTo directly or goes through
 * ProgressShowingExpandToRun, which shows a progress dialog, starts the expansion and dismisses
 * the dialog when the expansion reports back, unless it was cancelled. EmptySearch is a search
 * that never has hits.
 */
package de.dralalin.tbcommon.data;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.squareup.okhttp.Call;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.adapter.FilterAdapter;
import de.dralalin.tbcommon.fragments.HitlistFragment;
import de.dralalin.tbcommon.tbclient.ESearchType;
import de.dralalin.tbcommon.tbclient.TbClientPartner;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class ExpandableSearch {
    protected static final String TAG = "ExpandableSearch";
    /**
     * Starts at Integer.MAX_VALUE and nothing in this class lowers it, so until a subclass stores
     * a count, getSubTitle shows ">999".
     */
    protected int totalHitCount = Integer.MAX_VALUE;
    protected Date timeStamp = new Date();
    protected ELayoutMode modeItemsLayout = ELayoutMode.MODE_HITLIST;
    /**
     * Pending operation. cancel() clears it only when cancelling succeeded.
     */
    protected Cancellable cancellable;
    /**
     * Written only by observeListCall.
     */
    private String lastCalledUrl;

    public boolean isFromMapSearch() {
        return getQuery().getSearchType() == ESearchType.Kartensuche;
    }

    public String getLastCalledUrl() {
        return lastCalledUrl;
    }

    public interface OnExpanded {
        void onExpanded();

        interface InAnyThread extends OnExpanded {

        }
    }

    protected ExpandableSearch() {

    }

    public ELayoutMode getItemLayoutMode() {
        return modeItemsLayout;
    }

    public void setItemLayoutMode(ELayoutMode modeItemsLayout) {
        this.modeItemsLayout = modeItemsLayout;
    }

    /**
     * Returns false only when nothing is pending. If cancel throws, the warning is logged, the
     * field stays set and true is still returned, so a later call tries again.
     */
    public final boolean cancel() {
        if (this.cancellable == null)
            return false;
        try {
            this.cancellable.cancel();
            this.cancellable = null;
        } catch (RuntimeException ex) {
            Log.warn(TAG, "failed to cancel ", ex);
        }
        return true;
    }

    public abstract SearchData getQuery();

    public final Cancellable expandToWithDialog(BaseActivity baseActivity, int minNumber, OnExpanded callback) {
        SearchData query = getQuery();
        // A dialog is used only with an activity and when the query is null or asks for one.
        // Otherwise expandTo's own Cancellable is returned unchanged.
        if (baseActivity != null && (query == null || query.showProgressDialog())) {
            return new ProgressShowingExpandToRun(minNumber, this, baseActivity, callback);
        } else {
            return this.expandTo(minNumber, callback);
        }
    }

    public final int getTotalHitCount() {
        return totalHitCount;
    }

    public final String getTimeStampText(Resources res) {
        if (this.timeStamp == null)
            return "";
        // Formats with German month names. A new formatter is built on each call.
        SimpleDateFormat f = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.GERMANY);
        String date = f.format(this.timeStamp);
        return String.format(res.getString(R.string.up_to_date), date);
    }

    public Spanned getHitInfo(Resources resources) {
        String searchName = this.getSearchName();
        // Fills the resource's arguments in order: hit count, search name, location text.
        String what = resources.getString(R.string.hitinfo_html, this.totalHitCount, searchName, this.getSearchLocationText(resources));
        return Html.fromHtml(what);
    }

    public String getToolbarTitle(Resources resources) {
        return resources.getString(R.string.searchresults);
    }

    public CharSequence getSubTitle(Resources resources) {
        int count = getTotalHitCount();
        // Counts above 999 are capped. 1500 gives ">999", and 42 gives "42".
        String countStr = count > 999 ? ">999" : "" + count;
        String what = resources.getString(R.string.hitinfo_count_neutral_html, countStr);
        return Html.fromHtml(what);
    }

    public String getSearchName() {
        SearchData query = this.getQuery();
        // A non-empty description takes precedence over the search subject.
        if (!Strings.isNullOrEmpty(query.getSearchDescription()))
            return query.getSearchDescription();

        return query.getSearchSubject();
    }

    /**
     * Checks in order: named place, user location, city, and radius with coordinates; otherwise
     * returns "". Example: no description, no user location, empty city, radius 5 and non-zero
     * coordinates give the generic place text. A latitude or longitude of exactly 0 counts as
     * unset.
     */
    public String getSearchLocationText(Resources res) {


        SearchData query = this.getQuery();
        if (!Strings.isNullOrEmpty(query.getSearchPlaceDescription())) {
            return res.getString(R.string.hitinfo_place_named_standin, query.getSearchPlaceDescription());
        }
        if (query.isUserLocation()) {
            return res.getString(R.string.hitinfo_place_standin);
        }
        if (StringFormatTool.hasText(query.getCity())) {
            // The HTML resource is parsed and turned back into plain text, so markup in it is
            // dropped.
            return Html.fromHtml(res.getString(R.string.hitinfo_wrap_place_html, query.getCity())).toString();
        }
        if (query.getRadius() > 0 && query.getLatitude() != 0 && query.getLongitude() != 0) {
            return res.getString(R.string.hitinfo_place_standin);
        }
        return "";
    }

    public boolean getMapIconVisibility() {
        return true;
    }
    public abstract boolean hasMoreHitsAvailable();

    public abstract List<? extends HitItem> knownItems();

    public abstract Object getRaw(int i);

    public abstract HitItem get(int i);

    public boolean isSubitemList() {
        return false;
    }

    public boolean suppressDetailsBrowsing() {
        return false;
    }

    public boolean useDefaultSeparator() {
        return true;
    }

    public abstract List<?> getRawContainers();

    public View.OnClickListener getSortListener(HitlistFragment hitlistFragment) {
        return null;
    }

    public void customizeHitlistHeader(BaseActivity baseActivity, FrameLayout resetFilterBtn) {

    }

    public ImmutableList<RecyclerViewComplete.LayoutConverter> createDummyItems() {
        return ImmutableList.of();
    }

    public int defaultLayoutId() {
        return R.layout.listitem_hitlist;
    }

    public int getHitlistFragmentId() {
        return R.layout.fragment_hitlist;
    }

    public FilterAdapter<?> getFilterAdapter() {
        return null;
    }

    public enum ELayoutMode {
        MODE_HITLIST,
        MODE_MAP_SEARCH,
        MODE_DETAILS_MAP_OVERLAY,
        MODE_HITLIST_MAP_OVERLAY,
    }

    /**
     * Returns the same call so it can wrap a call inline. The URL is recorded only for
     * UrlExposingCall instances.
     */
    protected Call observeListCall(Call call) {
        if (call instanceof TbClientPartner.UrlExposingCall)
            lastCalledUrl = ((TbClientPartner.UrlExposingCall) call).getRequestUrl();
        return call;
    }


    /**
     * A search without results: execute returns null, hasMoreHitsAvailable is false, the raw list
     * is empty, the count is 0 and convert returns null.
     */
    public static class EmptySearch extends TypedExpandableSearch<EmptySearch, EmptySearch.Item, Void, Void> {

        public EmptySearch() {
            super(null);
        }

        @Override
        protected Cancellable execute(SearchData<EmptySearch, Item, Void, Void> query, int offset, int windowSize, ResultConsumer resultCallback) {
            return null;
        }

        @Override
        public boolean hasMoreHitsAvailable() {
            return false;
        }

        @Override
        protected List<Void> rawListFromContainer(Void rawContainer) {
            return ImmutableList.of();
        }

        @Override
        protected int totalCountFromRawContainer(Void rawContainer) {
            return 0;
        }

        @Override
        protected EmptySearch.Item convert(Void distinctHit, int globalIndex, boolean fromRecycling) {
            return null;
        }

        public class Item extends TypedExpandableSearch<EmptySearch, Item, Void, Void>.TypedHitItem {

            protected Item(int globalIndex) {
                super(null, "", globalIndex);
            }
        }
    }

    /**
     * Acts both as the dialog's cancel listener and as the expansion callback, so closing the
     * dialog cancels the expansion, and finishing the expansion closes the dialog.
     */
    private class ProgressShowingExpandToRun implements Cancellable, OnExpanded, DialogInterface.OnCancelListener {

        private final BaseActivity activity;
        private final OnExpanded progressShowingCompletionHandler;
        private final Cancellable cancellable;
        /**
         * volatile so that a flag set by cancel on one thread is seen by onExpanded on another.
         */
        private volatile boolean isCancelled = false;

        ProgressShowingExpandToRun(int minNumber, ExpandableSearch hitlistExpandableSearch, BaseActivity baseActivity, OnExpanded callback) {
            this.activity = baseActivity;
            this.progressShowingCompletionHandler = callback;
            // The dialog is shown before expandTo starts, so even a callback that runs
            // synchronously inside expandTo finds a dialog to dismiss.
            baseActivity.showProgressDialog(R.string.searching, this);
            Log.debug(TAG, "expand starting {}", ExpandableSearch.this.getClass().getSimpleName());
            this.cancellable = hitlistExpandableSearch.expandTo(minNumber, this);
            Log.debug(TAG, "expand started {}", ExpandableSearch.this.getClass().getSimpleName());
        }

        @Override
        public void cancel() {
            // The inner cancellable is null when expandTo returned null, as EmptySearch's execute
            // does.
            if (this.cancellable != null)
                this.cancellable.cancel();
            isCancelled = true;
        }

        @Override
        public void onExpanded() {
            // After a cancel, completion is ignored: this method neither dismisses the dialog nor
            // runs the caller's callback.
            if (isCancelled)
                return;
            Log.debug(TAG, "expand done {}", ExpandableSearch.this.getClass().getSimpleName());
            activity.dismissProgressDialog();
            if (this.progressShowingCompletionHandler != null) {
                this.progressShowingCompletionHandler.onExpanded();
            }
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            this.cancel();
        }

        @Override
        public boolean isCancelled() {
            return isCancelled;
        }
    }

    /**
     * expandToWithDialog passes its minNumber as this offset argument.
     */
    public abstract Cancellable expandTo(int offset, ExpandableSearch.OnExpanded callback);
}
