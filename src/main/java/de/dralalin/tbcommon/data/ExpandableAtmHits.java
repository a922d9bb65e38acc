/*
 * Expandable hit list for ATM search results. execute first sets the query's page and page size
 * from the items already loaded. It then sends the ATM search through TbClientPartner and hands
 * the response to the result consumer. The overrides rawListFromContainer,
 * totalCountFromRawContainer and convert supply the hits, the total and one Item per hit to
 * TypedExpandableSearch. Further pages reuse the same query, with its page number recomputed from
 * the count of loaded items. Sorting is done on the client by ClientsideSortListener, and a
 * refresh reloads from page 1.
 */
package de.dralalin.tbcommon.data;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.fragments.DetailsFragment;
import de.dralalin.tbcommon.fragments.HitlistFragment;
import de.dralalin.tbcommon.tbclient.SimpleApiCallback;
import de.dralalin.tbcommon.tbclient.TbClientPartner;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.tb.client.ApiException;
import de.cyrilin.tb.client.model.Coordinate;
import de.cyrilin.tb.client.model.Hit;
import de.cyrilin.tb.client.model.HitsAndRegions;

import java.util.List;

public class ExpandableAtmHits extends TypedExpandableSearch<ExpandableAtmHits, ExpandableAtmHits.Item, Hit, HitsAndRegions> {
    private final TbClientPartner tbclientPartner;

    public ExpandableAtmHits(SearchData query, TbClientPartner tbclientPartner) {
        super(query);
        this.tbclientPartner = tbclientPartner;
    }

    public class Item extends TypedExpandableSearch<ExpandableAtmHits, Item, Hit, HitsAndRegions>.TypedHitItem {
        private final String name;
        private final double latitude;
        private final double longitude;

        /**
         * Latitude and longitude are parsed when the item is built. A hit without an address or
         * coordinates, or with an unparsable value, throws here; the address getters below catch
         * their exceptions instead.
         */
        public Item(Hit element, int rank) {
            super(element, element.getId(), rank);
            Coordinate coordinates = raw.getAddress().getCoordinates();
            latitude = Double.parseDouble(coordinates.getLat());
            longitude = Double.parseDouble(coordinates.getLon());
            name = raw.getDisplayName();
        }

        @Override
        public List<RecyclerViewComplete.ValueUpdater<BaseActivity>> getHitlistValueUpdaters(BaseActivity activity){
            // Starts from the base row updaters and hides the logo frame and the navigation button
            // for ATM rows.
            List<RecyclerViewComplete.ValueUpdater<BaseActivity>> ret = super.getHitlistValueUpdaters( activity );
            ret.add( new RecyclerViewComplete.ValueLayoutId<BaseActivity>("", R.id.fl_img_hititem_logo ).isVisible( false ));
            ret.add( new RecyclerViewComplete.ValueLayoutId<BaseActivity>("", R.id.btn_navi).isVisible(false));
            return ret;
        }

        @Override
        public String getStreet() {
            // Any exception while reading the address, such as a missing address object, yields an
            // empty string; the same holds for city and postal code.
            try { return raw.getAddress().getStreet(); } catch (Exception e) { return "";}
        }

        @Override
        public String getCity() {
            try {return raw.getAddress().getLocationName(); } catch (Exception e) { return "";}
        }

        @Override
        public String getZipCode() {
            try {return raw.getAddress().getPostalCode(); } catch (Exception e) { return "";}
        }

        @Override
        public float getDistanceKm() {
            // -1 stands for an unknown distance when the hit carries none.
            return raw.getDistKm() == null ? -1f : raw.getDistKm().floatValue();
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public void customizeDetails(DetailsFragment detailsFragment, BaseActivity baseActivity) {}
    }

    @Override
    protected Cancellable execute(SearchData<ExpandableAtmHits, Item, Hit, HitsAndRegions> query, int fromPage, int expectResultsPerPage, ResultConsumer resultCallback) {
        // The page values must be written into the query before prepareAtmSearch builds the call
        // from it.
        setPageAndItemsPerPage( query, fromPage, expectResultsPerPage );
        Call atmCall = this.observeListCall(tbclientPartner.prepareAtmSearch(query, null, null));
        tbclientPartner.executeCallAsync(atmCall, new TypeToken<HitsAndRegions>() {
        }.getType(), new SimpleApiCallback<HitsAndRegions>() {
            @Override
            protected void onEither(HitsAndRegions hitsAndRegions, ApiException exception) {
                // Success and failure both arrive here; the exception is dropped, and the
                // container is always passed on with false.
                resultCallback.result(hitsAndRegions, false);
            }
        });
        return new Cancellable.CallCancellable(atmCall);
    }

    private void setPageAndItemsPerPage(SearchData query, int fromPage, int expectResultsPerPage ){
        // Despite the name, this holds an offset: the larger of the loaded item count and
        // fromPage.
        int itemsPerPage = Math.max(knownItems().size(), fromPage);
        // First request only: on page 1, with nothing loaded and no page size set, a caller
        // expecting more than the default page size gets a page that large, so one request returns
        // them all.
        if (query.getPageNum() == 1 && expectResultsPerPage > TbClientPartner.getItemsPerPageCount() && query.getItemsPerPage() == null && itemsPerPage == 0)
            query.itemsPerPage(expectResultsPerPage);
        else if ( itemsPerPage > 0 ){
            Integer el = query.getItemsPerPage();
            int perPage = el != null ?  el : TbClientPartner.getItemsPerPageCount();
            // The next page is computed by integer division. With a page size of 20, 40 loaded
            // items give 40/20+1 = 3. 45 loaded items also give page 3, so a partly filled page is
            // requested again.
            query.pagenum( (int) ((itemsPerPage / perPage)+1) );
        }
    }


    @Override
    protected List<Hit> rawListFromContainer(HitsAndRegions container) {
        // Returns null when the container or its hitlist is missing.
        if (container != null && container.getHitlist() != null)
            return container.getHitlist().getHits();
        return null;
    }

    @Override
    protected int totalCountFromRawContainer(HitsAndRegions container) {
        return container.getHitlist().getTotalHitCount();
    }

    @Override
    protected ExpandableAtmHits.Item convert(Hit element, int rank, boolean elementLoaded) {
        // elementLoaded is ignored; each hit is wrapped with its rank.
        return new ExpandableAtmHits.Item(element, rank);
    }

    @Override
    public View.OnClickListener getSortListener(HitlistFragment hitlistFragment) {
        // Uses the two-argument constructor, so the distance entry carries the R.string.distance
        // label.
        return new ClientsideSortListener(this, hitlistFragment);
    }

    @Override
    public void onRefresh(BaseActivity baseActivity, SetRefreshing setRefreshing) {
        // TODO La page actuelle (que il faut passer quelque part: ici ou dans baseActivity.showHitlist(Hitlist  ...) peut être plus grande que 1
        SearchData<ExpandableAtmHits, Item, Hit, HitsAndRegions> prepared = getQuery().showProgressDialog( false );
        // Refresh always restarts at page 1 without a progress dialog. When the search completes,
        // the hitlist is shown and the pull-to-refresh indicator is stopped.
        prepared.pagenum( 1 );
        App.searchHelper.startSearch(baseActivity, prepared, false, null, null, hitlist -> {
            baseActivity.showHitlist(hitlist, false, true);
            setRefreshing.stopRefreshing();
        } );
    }

    @Override
    protected SearchData<ExpandableAtmHits, Item, Hit, HitsAndRegions> getQueryForNextPage(SearchData<ExpandableAtmHits, Item, Hit, HitsAndRegions> search, int lastKnownPageNum) {
        // The page is derived from the number of loaded items, and lastKnownPageNum is ignored.
        // Passing 1 as the expected count keeps the first-page enlargement from applying unless
        // the default page size is below 1. The same query object is changed and returned.
        int newPage = knownItems().size();
        setPageAndItemsPerPage( search, newPage, 1 );
        return search;
    }

    @Override
    public int defaultLayoutId() {
        return R.layout.listitem_hitlist_atm;
    }
}
