/*
 * Lists the regions from the parent hit list's place options as a one-page result, marks the
 * currently chosen place with a radio image, and on a tap switches the parent fragment to a new
 * directory hit list for that region. The constructor reads the parent fragment's hit list and
 * expands to page 1 right away. execute hands over the stored regions directly, with no loading. A
 * header checkbox sets placeSelectorSetsFavorite, which each item click reads to decide how
 * App.placePreferences is updated before it navigates.
 */
package de.dralalin.tbcommon.data;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.fragments.HitlistFragment;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.tools.StringTool;
import de.cyrilin.tb.client.model.Region;

import java.util.List;

/**
 * {@link TypedExpandableSearch} to choose an alternative location.
 *
 * Has a checkbox header deciding whether the choice is saved as favorite (see {@link #customizeHitlistHeader(BaseActivity, FrameLayout)}).
 */
public class PlaceSelectorHitlist extends TypedExpandableSearch<PlaceSelectorHitlist, PlaceSelectorHitlist.Item, Region, List<Region>> {
    private static final String TAG = PlaceSelectorHitlist.class.getSimpleName();

    /** Parent fragment having the previous (or pending) Hitlist in memory. */
    private final HitlistFragment parentFragment;

    /**
     * Starts as whether the active place came from the local favourites selector; after that only
     * the header checkbox listener changes it, and every item click reads it.
     */
    private boolean placeSelectorSetsFavorite;
    private final PlaceOptions placeOptions;
    /**
     * Same value taken once at construction, so a click can still tell that saving was on at the
     * start after the checkbox has been cleared.
     */
    private final boolean startedWithActiveSaving;
    /**
     * The parent hit list's place override; items are compared with it by equals to draw the radio
     * image and to short-circuit clicks.
     */
    private final Region selectedPlace;
    private ExpandableDirectoryHits directoryHits;

    public PlaceSelectorHitlist(HitlistFragment parentFragment) {
        super(parentFragment.getHitlist().getQuery());

        // The cast throws ClassCastException if the parent's hit list is of another type.
        this.directoryHits = (ExpandableDirectoryHits) parentFragment.getHitlist();
        this.parentFragment = parentFragment;
        this.placeOptions = directoryHits.getPlaceOptions();
        this.placeSelectorSetsFavorite = placeOptions.isFromLocalFavsSelector();
        this.selectedPlace = directoryHits.getOptionalPlaceOverride();

        this.startedWithActiveSaving = placeOptions.isFromLocalFavsSelector();

        // Loads page 1 at once; execute delivers every region in that one call.
        this.expandTo(1, null);
    }

    public void goBack() {
        parentFragment.changeHitlist(directoryHits, true);
    }

    public class Item extends TypedHitItem {
        public Item(Region raw, int pos) {
            // The city id is used as the item's identifier.
            super(raw, raw.getCityId(), pos);
        }

        @Override
        public String getCity() {
            // Example: name "Berlin" with sub-region "Mitte" gives "Mitte (Berlin)"; an empty
            // sub-region gives just "Berlin".
            return StringTool.isEmpty(raw.getSubRegionName())
                ? raw.getName()
                : raw.getSubRegionName() + " (" + raw.getName() + ")";
        }

        @Override
        public void onHitlistClick(final BaseActivity activity) {
            // With the checkbox on, the tapped region is added to the stored favourites and every
            // other listed region is removed. With it off but on at the start, null is passed as
            // the selection, so no region is added and the listed ones not selected are removed.
            // Otherwise the preferences stay as they are.
            if (placeSelectorSetsFavorite) {
                App.placePreferences.updateFromPlacesList(placeOptions.getRegions(), ImmutableList.of(raw));
            } else if (startedWithActiveSaving) {
                App.placePreferences.updateFromPlacesList(placeOptions.getRegions(), null);
            }

            // The preferences above are updated even when the tap only returns to the previous
            // list.
            if (raw.equals(selectedPlace)) {
                Log.debug("HitlistFragment", "selected ignored init ");
                goBack();
                return;
            }

            // The current list's filter is reset before that list serves as the base of the new
            // hit list.
            directoryHits.resetFilter();
            final ExpandableDirectoryHits hits = new ExpandableDirectoryHits(directoryHits,
                    placeOptions.getRegions(),
                    raw,
                    activity
            );
            // Registers interest in the new location from the region's name, the current search
            // subject and the region's community number.
            LocalTopsHelper.setInterestNewLocation(new SearchData<>().city(raw.getName()).searchSubject(getQuery().getSearchSubject()),raw.getCommunityNo());

            // The parent fragment switches to the new list only in this callback, after page 1 has
            // been expanded.
            hits.expandToWithDialog(activity, 1, () -> parentFragment.changeHitlist(hits, true));
        }

        @Override
        public List<RecyclerViewComplete.ValueUpdater<BaseActivity>> getHitlistValueUpdaters(BaseActivity activity) {
            boolean isSelected = raw.equals(selectedPlace);

            return Lists.newArrayList(
                    new RecyclerViewComplete.ValueLayoutId(getCity(), R.id.tv_name),
                    new RecyclerViewComplete.ValueLayoutId(raw.getPostalCode(), R.id.tv_zip2),
                    new RecyclerViewComplete.ValueLayoutId(raw.getAreaCode(), R.id.tv_onkz),
                    new RecyclerViewComplete.ValueLayoutId(
                            isSelected
                                ? R.drawable.radio_selected
                                : R.drawable.radio_unselected,
                            R.id.radioimg_selected
                    )
            );
        }
    }

    @Override
    protected Item convert(Region raw, int pos, boolean mightBeMore) { return new Item(raw, pos); }

    @Override
    protected int totalCountFromRawContainer(List<Region> rawC) {
        // The raw container is the region list itself, so its size is the total count.
        return rawC.size();
    }

    @Override
    protected List<Region> rawListFromContainer(List<Region> rawC) {
        return rawC ;
    }

    /**
     * Immediately yield the regions of {@link PlaceOptions}.
     */
    @Override protected Cancellable execute(SearchData<PlaceSelectorHitlist, Item, Region, List<Region>> search, int pageNr, int sizeFullPage, ResultConsumer consumer) {
        // Delivers the whole region list synchronously on every call; pageNr and sizeFullPage are
        // not used.
        consumer.result(placeOptions.getRegions(), false);
        // The result has already been delivered, so the returned handle has nothing to stop.
        return new Cancellable.AbsWithState() { protected void cancelAfterStateSet() {} }; //nothing to cancel
    }

    /**
     * Nothing to reload, stop refreshing right away.
     */
    @Override public void onRefresh(BaseActivity activity, SetRefreshing listener) {
        listener.stopRefreshing();
    }

    @Override
    public int defaultLayoutId() {
        return R.layout.listitem_placeselector;
    }

    @Override public void customizeHitlistHeader(final BaseActivity activity, FrameLayout fl) {
        // Inflated without a parent because the view is added to fl at the end.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.view_placeselector_favmaker, null);
        final CheckBox cbFavPlac = (CheckBox) view.findViewById(R.id.cb_favmake);
        cbFavPlac.setChecked(placeSelectorSetsFavorite);

        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //a click on the row toggles the checkbox
                cbFavPlac.setChecked(!placeSelectorSetsFavorite);
            }
        });
        cbFavPlac.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This is the only place the flag changes after construction, so the next item
                // click uses the latest checkbox state.
                placeSelectorSetsFavorite = isChecked;
            }
        });

        fl.addView(view);
    }

    /**
     * Info text informing the user a place selector is shown.
     */
    @Override
    public Spanned getHitInfo(Resources r) {
        // The string resource is parsed as HTML, so its markup becomes styled text.
        return Html.fromHtml(r.getString(R.string.similar_places));
    }

    @Override
    public boolean useDefaultSeparator() {
        return false;
    }

}
