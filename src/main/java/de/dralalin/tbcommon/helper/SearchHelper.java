/*
 * Routes a search request to the matching kind of expandable hit list, starts its first page load
 * behind a progress dialog, and hands the finished list to a listener or, when none is given, to
 * the activity's hit list screen. startSearch checks connectivity, picks a search type, remembers
 * the last coordinates and dispatches to a per-type start method. Each of these builds a hit list,
 * mostly with the shared partner client, calls expandToWithDialog and sends a tracking event.
 * Completion callbacks end in finishHitlistSearch, which reports the result IDs and, for directory
 * hits outside map search, may fetch retargeting entries before delivering. updateTbClient builds
 * both clients, first from the constructor with the production configuration and again whenever
 * another backend configuration is passed.
 */
package de.dralalin.tbcommon.helper;

import android.view.View;

import com.google.common.collect.ImmutableList;

import de.dralalin.client.TbClient;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.adapter.FilterAdapter;
import de.dralalin.tbcommon.data.DirectoryHitsForOneNiceId;
import de.dralalin.tbcommon.data.ExpandableAtmHits;
import de.dralalin.tbcommon.data.ExpandableCinemaHits;
import de.dralalin.tbcommon.data.ExpandableDirectoryHits;
import de.dralalin.tbcommon.data.ExpandableEmergencyGroupHits;
import de.dralalin.tbcommon.data.ExpandableFuelStationHits;
import de.dralalin.tbcommon.data.ExpandableMovieHits;
import de.dralalin.tbcommon.data.ExpandablePharmacyHits;
import de.dralalin.tbcommon.data.ExpandableSearch;
import de.dralalin.tbcommon.data.FilterAdapterDirectory;
import de.dralalin.tbcommon.data.FilterAdapterFuelstation;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.data.RetargetingItem;
import de.dralalin.tbcommon.data.SearchData;
import de.dralalin.tbcommon.data.TypedExpandableSearch;
import de.dralalin.tbcommon.debug.ConfigurationsIntegration;
import de.dralalin.tbcommon.fragments.AppointmentSearchFragment;
import de.dralalin.tbcommon.fragments.SettingsFragment;
import de.dralalin.tbcommon.map.TbMapDataHelper;
import de.dralalin.tbcommon.preventdoubleclick.DoubleClickAvoidance;
import de.dralalin.tbcommon.tbclient.ESearchType;
import de.dralalin.tbcommon.tbclient.TbClientPartner;
import de.dralalin.tbcommon.tools.GlobalValues;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.dralalin.tbcommon.tools.StackString;
import de.dralalin.tbcommon.tools.TbBackendConfiguration;
import de.dralalin.tbcommon.tools.WebserviceConfiguration;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.KeyValueStorage;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.commons.tools.security.D;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.parser.Cinema;
import de.cyrilin.app.localtops.parser.FuelStation;
import de.cyrilin.app.localtops.parser.FuelType;
import de.cyrilin.app.localtops.parser.Movie;
import de.cyrilin.app.localtops.parser.Retargeting;
import de.cyrilin.app.localtops.parser.RetargetingList;
import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;
import de.cyrilin.app.localtops.tools.FuelTypeTool;
import de.cyrilin.tb.client.model.EmergencyBlock;
import de.cyrilin.tb.client.model.EmergencyNumbers;
import de.cyrilin.tb.client.model.Hit;
import de.cyrilin.tb.client.model.HitsAndRegions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Both backend clients are plain mutable fields, so hit lists created after updateTbClient receive
 * the new partner client, while lists built earlier keep the object reference they were given.
 */
public class SearchHelper {
    public static final String TAG = "SearchHelper";
    /**
     * Public and final: callers share this single state object for the helper's lifetime; only its
     * contents can change, never the reference.
     */
    public final SearchState searchStack = new SearchState();
    private TbClient tbClient;
    private TbClientPartner tbClientPartner ;


    /**
     * Replaces both clients from the given configuration. The main client gets the configuration's
     * base URL, a fixed client name and a supplier lambda, so D.d runs only when the client asks
     * for the value. The partner client takes its URL from the entry's key and its bearer from the
     * entry's value. The previous clients are simply dropped.
     */
    public void updateTbClient(final TbBackendConfiguration flavor){
        final String tbBaseUrl = flavor.tbBaseUrl();
        tbClient = new TbClient(tbBaseUrl, "exampleClient4Android", ()-> D.d(GlobalValues.tbk), false);
        Map.Entry<String, String> partnerschnittstelleUrlAndBearer = flavor.partnerschnittstelleUrlAndBearer();
        tbClientPartner = new TbClientPartner(partnerschnittstelleUrlAndBearer.getKey(),partnerschnittstelleUrlAndBearer.getValue());
    }

    /**
     * The production configuration is applied at construction, so both getters return a built
     * client from the start.
     */
    public SearchHelper() {
        updateTbClient(WebserviceConfiguration.CFG_PRODUCTION);

    }

    public TbClient getTbClient() {
        return tbClient;
    }

    public TbClientPartner getTbClientPartner() {
        return tbClientPartner;
    }

    /**
     * Receives the finished hit list. The shared type parameters tie the listener to the same hit
     * list type X as the SearchData it was started with.
     */
    public interface ResultListener<X extends TypedExpandableSearch<X, H, R, C>, H extends TypedExpandableSearch<X, H, R, C>.TypedHitItem, R, C> {
        void onResult(X result);
    }

    /**
     * Returns the hit list as soon as loading has started; the listener or the activity sees it
     * later, once the first page has arrived. Null comes back when offline, when the chosen start
     * method returns null, or for an unhandled search type.
     */
    public <X extends TypedExpandableSearch<X, H, R, C>, H extends TypedExpandableSearch<X, H, R, C>.TypedHitItem, R, C> X startSearch(
            BaseActivity activity,
            SearchData<X, H, R, C> data,
            boolean fromSpeechInput,
            FilterAdapter adapterToSet,
            DoubleClickAvoidance.Unpause unpause,
            ResultListener<X, H, R, C> listener
    ) {

        // Without a connection, the double-click guard still has to be released, or the triggering
        // control would stay paused.
        if (!initSearch(activity, data)) {
            App.outputProfilerMessage("startSearch return null");
            if(unpause != null){
                unpause.callWhenDone();
            }
            return null;
        }

        // The type is chosen in three steps, each overriding the previous one: the normal check,
        // then the speech variant for spoken input, then private entries, which always force
        // standard. Example: a spoken query for private entries ends up as standard.
        Check.SearchType searchType = Check.searchTypeIfNotPrivate(data);
        if (fromSpeechInput) {
            searchType = Check.searchTypeIfNotPrivateSpeech(data);
        }
        if(data.getEntryType() == SearchData.EntryType.private_entries){
            searchType = Check.SearchType.standard;
        }

        // Stored only when both coordinates are non-zero, so a point with latitude 0 and longitude
        // 13.4 is not saved.
        if (data.getLatitude() != 0 && data.getLongitude() != 0) {
            KeyValueStorage.saveKeyValue(activity, "last_location_lat", data.getLatitude());
            KeyValueStorage.saveKeyValue(activity, "last_location_lon", data.getLongitude());
        }

        // Every branch except fuel releases unpause before starting. Fuel hands unpause on,
        // because startFuelSearch may still open the fuel type dialog and must release the guard
        // itself.
        switch (searchType) {
            case fuelstation:
                // The stored sort type name is parsed with Enum.valueOf, which throws
                // IllegalArgumentException for any name that is not a FuelSortType constant.
                String val = KeyValueStorage.getString("fuel_sort_type", activity);
                if (val != null && !val.isEmpty()) {
                    Log.debug(TAG, "Set fuelSortType for searchdata to " + SearchData.FuelSortType.valueOf(val));
                    data.setFuelSortType(SearchData.FuelSortType.valueOf(KeyValueStorage.getString("fuel_sort_type", activity)));
                }

                // Raw casts bridge the generic X to the concrete fuel types; they hold only if the
                // data really belongs to the type Check selected. Passing false means a known
                // favorite fuel type is used directly instead of showing the dialog.
                return (X) startFuelSearch((SearchData)data, activity,false,null,null,(ResultListener)listener,unpause);
            case cinema:
                if(unpause != null){
                    unpause.callWhenDone();
                }
                return (X) startCinemaSearch((SearchData<ExpandableCinemaHits, ExpandableCinemaHits.Item, Cinema, LocalTopsResult>) data, activity, (ResultListener<ExpandableCinemaHits, ExpandableCinemaHits.Item, Cinema, LocalTopsResult>) listener);
            case movie:
                if(unpause != null){
                    unpause.callWhenDone();
                }
                return (X) startMovieSearch((SearchData<ExpandableMovieHits, ExpandableMovieHits.Item, Movie, LocalTopsResult>) data, activity, (ResultListener<ExpandableMovieHits, ExpandableMovieHits.Item, Movie, LocalTopsResult>) listener);
            case atm:
                if(unpause != null){
                    unpause.callWhenDone();
                }
                return (X) startAtmSearch((SearchData) data, activity, (ResultListener) listener);
            case pharmacy:
                if(unpause != null){
                    unpause.callWhenDone();
                }
                return (X) startPharmacySearch((SearchData<ExpandablePharmacyHits, ExpandablePharmacyHits.Item, Hit, HitsAndRegions>) data, activity, (ResultListener<ExpandablePharmacyHits, ExpandablePharmacyHits.Item, Hit, HitsAndRegions>) listener);
            case emergency:
                if(unpause != null){
                    unpause.callWhenDone();
                }
                return (X) startEmergencySearch((SearchData<ExpandableEmergencyGroupHits, ExpandableEmergencyGroupHits.Item, EmergencyBlock, EmergencyNumbers>) data, activity, (ResultListener<ExpandableEmergencyGroupHits, ExpandableEmergencyGroupHits.Item, EmergencyBlock, EmergencyNumbers>) listener);
            case standard:
                if(unpause != null){
                    unpause.callWhenDone();
                }
                // The adapter is cast to FilterAdapterDirectory; a null passes through, but
                // another FilterAdapter subtype would raise ClassCastException here.
                return (X) startStandardSearch((SearchData) data, activity, (ResultListener) listener,(FilterAdapterDirectory) adapterToSet);
            // Any other search type starts nothing and returns no hit list.
            default:
                if(unpause != null){
                    unpause.callWhenDone();
                }
                return null;
        }
    }

    /**
     * Topic searches are tracked as topics, with the subject used as both topic and term. All
     * other searches are tracked as normal searches with the city name and an optional geo point.
     * Both paths pass the same fixed value 25000 used by every tracking call in this class.
     */
    private void doNormalTracking(SearchData searchdata) {
        if (searchdata.isTopicSearch()) {
            doTopicTracking(searchdata.getSearchSubject(), searchdata, searchdata.getSearchSubject());
            return;
        }

        // Same rule as the location storage in startSearch: a zero in either coordinate means no
        // point is sent.
        final Wipe.LocationGeo location = (searchdata.getLatitude() != 0 && searchdata.getLongitude() != 0) ?
                new Wipe.LocationGeo(searchdata.getLatitude(), searchdata.getLongitude()) : null;
        final String locationName = searchdata.getCity();

        final String searchTerm = searchdata.getSearchSubject();
        Wipe.normalSearch(searchTerm, locationName, location, 25000);
    }

    private void doTopicTracking(String topic, SearchData searchdata, String searchTerm) {
        final Wipe.LocationGeo location = (searchdata.getLatitude() != 0 && searchdata.getLongitude() != 0) ?
                new Wipe.LocationGeo(searchdata.getLatitude(), searchdata.getLongitude()) : null;
        Wipe.topicSearch(topic, searchTerm, location, 25000);
    }


    /**
     * Shows the no-connection toast when offline, then returns the connectivity state by querying
     * DeviceInfo again.
     */
    private boolean initSearch(BaseActivity activity, SearchData<?, ?, ?, ?> data) {
        if (!DeviceInfo.isInternetConnected(activity)) {
            ToastTool.showToast(activity.getString(de.dralalin.android.R.string.no_internet_connection_errmsg), activity);
        }

        return DeviceInfo.isInternetConnected(activity);
    }

    // Coordinates within 1 km of (0, 0) are treated as missing
    public static boolean checkCoordinates(BaseActivity activity, SearchData<?, ?, ?, ?> data) {
        // On failure the progress dialog is dismissed here, so callers only need to show the error
        // toast. Example: a point 500 m from the origin returns false, one 1500 m away returns
        // true.
        if (TbMapDataHelper.getMetersFromGeo(0, 0, data.getLatitude(), data.getLongitude()) < 1000) {
            activity.dismissProgressDialog();
            return false;
        }
        return true;
    }


    /**
     * Collects the IDs of all loaded items and reports them together with the total hit count
     * under the "Trefferliste" label before the result is delivered.
     */
    private <X extends TypedExpandableSearch<X, H, R, C>, H extends TypedExpandableSearch<X, H, R, C>.TypedHitItem, R, C> void finishHitlistSearch(X reporting, BaseActivity activity, ResultListener<X, H, R, C> listener) {
        ArrayList<String> idList = new ArrayList<>();
        for(HitItem hitItem: reporting.knownItems()){
            idList.add(hitItem.getId());
        }
        Wipe.searchResult("Trefferliste", idList, reporting.getTotalHitCount());

        Log.debug("LocalTops","hasLocation:", reporting.getQuery().hasLocation(), StackString.thread);

        // Map searches are delivered directly, skipping retargeting and the dismissProgressDialog
        // call made in addRetargeting.
        if(reporting.getQuery().getSearchType()== ESearchType.Kartensuche){
            if(listener != null){
                listener.onResult(reporting);
            } else {
                activity.showHitlist(reporting);
            }


        } else {
            addRetargeting(reporting, activity, listener);
        }
    }


    /**
     * Only directory hits that are neither from map search nor a subitem list are considered. With
     * hits, retargeting is requested asynchronously and the result is delivered from the callback.
     * With zero hits, the retargeting items are set to null. Every other case is delivered
     * immediately.
     */
    private <X extends TypedExpandableSearch<X, H, R, C>, H extends TypedExpandableSearch<X, H, R, C>.TypedHitItem, R, C> void addRetargeting(X reporting,
                                                                                                                                            BaseActivity activity,
                                                                                                                                            ResultListener<X, H, R, C> listener) {
        if(reporting instanceof ExpandableDirectoryHits && !reporting.isFromMapSearch() && !reporting.isSubitemList()) {
            ExpandableDirectoryHits directoryHits = (ExpandableDirectoryHits) reporting;
            if(reporting.getTotalHitCount() > 0) {

                // Test mode lists every retargeting entry and attaches all of them; normal mode
                // requests matches for the query and attaches at most one.
                if (ConfigurationsIntegration.read(activity).isRetargetingTestModeActive()) {
                    LocalTops.listAllRetargetings(
                            LocalTopsHelper.checked((state, response) -> {




                                // A failed request (state false) skips attaching, but the listener
                                // or activity is still called and the dialog dismissed, so the
                                // screen does not wait forever.
                                if (state) {
                                    RetargetingList retargetingList = response.getGenericResult();
                                    if (retargetingList != null) {

                                        List<Retargeting> retargetings = retargetingList.getRetargeting();
                                        // A null retargeting list leaves the hit list's items
                                        // untouched instead of clearing them.
                                        if(retargetings != null) {
                                            List<RetargetingItem> retargetingItems = new ArrayList<>(retargetings.size());
                                            for (Retargeting r : retargetings) {
                                                retargetingItems.add(new RetargetingItem(r));
                                            }
                                            directoryHits.setRetargetingItems(retargetingItems);
                                        }
                                    }
                                }
                                // reporting and directoryHits are the same object, so the listener
                                // sees the attached retargeting items.
                                if(listener != null){
                                    listener.onResult(reporting);
                                } else {
                                    activity.showHitlist(directoryHits);
                                }

                                activity.dismissProgressDialog();

                            }));

                } else {
                    // The request carries the saved IDs of retargetings already served, the query
                    // position and subject, the number of private hit items and the number of
                    // loaded items.
                    String alreadyServedRetargetings = RetargetingHelper.getSavedRetargetingIDs(activity);
                    SearchData query = directoryHits.getQuery();
                    LocalTops.getRetargeting(query.getLatitude(), query.getLongitude(), query.getSearchSubject(),
                            directoryHits.getPrivateHititemsCount(),
                            directoryHits.knownItems().size(),
                            alreadyServedRetargetings, LocalTopsHelper.checked((state, response) -> {
                                if (state) {
                                    RetargetingList retargetingList = response.getGenericResult();
                                    if (retargetingList != null) {
                                        // Only the first returned entry is attached, wrapped in a
                                        // single-element immutable list.
                                        Retargeting targeting = Nullsafe.firstOrNull(retargetingList.getRetargeting());
                                        if (targeting != null) {
                                            directoryHits.setRetargetingItems(ImmutableList.of(new RetargetingItem(targeting)));
                                        }
                                    }
                                }

                                if(listener != null){
                                    listener.onResult(reporting);
                                } else {
                                    activity.showHitlist(directoryHits);
                                }

                                activity.dismissProgressDialog();

                            }));
                }
                // Delivery happens inside the asynchronous callback; without this return the
                // shared delivery below would run as well, and the result would be delivered
                // twice.
                return;
            } else {
                // A hit list with zero total hits carries no retargeting items.
                directoryHits.setRetargetingItems(null);
            }
        }
        // Shared delivery for every list that takes no retargeting request, followed by closing
        // the progress dialog.
        if(listener != null){
            listener.onResult(reporting);
        } else {
            activity.showHitlist(reporting);
        }

        activity.dismissProgressDialog();
    }


    /**
     * Builds a directory hit list with the partner client, place preferences and the given filter
     * adapter. The first page size comes from the data's itemsPerPage only if it is above 1; null,
     * 0 or 1 all give 1, while 20 gives 20.
     */
    private TypedExpandableSearch<ExpandableDirectoryHits, ExpandableDirectoryHits.Item, Hit, HitsAndRegions> startStandardSearch(
            final SearchData<ExpandableDirectoryHits, ExpandableDirectoryHits.Item, Hit, HitsAndRegions> data,
            final BaseActivity activity,
            ResultListener<ExpandableDirectoryHits, ExpandableDirectoryHits.Item, Hit, HitsAndRegions> listener, FilterAdapterDirectory filterAdapterDirectory) {
        final ExpandableDirectoryHits directoryHitlist = new ExpandableDirectoryHits(data, tbClientPartner,
                App.placePreferences, activity, filterAdapterDirectory);

        Integer itemsPerPageForThisSearch = data.getItemsPerPage();
        directoryHitlist.expandToWithDialog(
                activity,
                itemsPerPageForThisSearch != null && itemsPerPageForThisSearch > 1 ? itemsPerPageForThisSearch:1,
                () -> {
                    // Appointment fallback: if the current fragment is the appointment search, the
                    // data is an appointment search and nothing was found, the flag is cleared and
                    // the same data is searched again. With the flag now false, the second run
                    // always reaches finishHitlistSearch. The retried hit list is not returned to
                    // the original caller.
                    if (activity.getCurrentMainFragment() instanceof AppointmentSearchFragment && data.isAppointmentSearch()
                            && directoryHitlist.knownItems().size() == 0) {

                        data.isAppointmentSearch(false);

                        startStandardSearch(data, activity,listener, filterAdapterDirectory);
                    } else {
                        finishHitlistSearch(directoryHitlist, activity, listener);
                    }
                }
        );
        // Tracking is sent right after the load has started, not after results arrive, and is sent
        // again for an appointment retry.
        doNormalTracking(data);
        return directoryHitlist;
    }

    /**
     * Same pattern as the standard search with a page size of 1; the pharmacy list receives only
     * the data and the partner client.
     */
    private TypedExpandableSearch<ExpandablePharmacyHits, ExpandablePharmacyHits.Item, Hit, HitsAndRegions> startPharmacySearch(
            final SearchData<ExpandablePharmacyHits, ExpandablePharmacyHits.Item, Hit, HitsAndRegions> data,
            final BaseActivity activity,
            ResultListener<ExpandablePharmacyHits, ExpandablePharmacyHits.Item, Hit, HitsAndRegions> listener) {
        final ExpandablePharmacyHits pharmacyHitlist = new ExpandablePharmacyHits(data, tbClientPartner);

        pharmacyHitlist.expandToWithDialog(activity, 1, () -> {
            finishHitlistSearch(pharmacyHitlist, activity, listener);
        });

        doNormalTracking(data);
        return pharmacyHitlist;
    }

    /**
     * Emergency numbers follow the same flow as the pharmacy search, loading one page and
     * finishing through finishHitlistSearch.
     */
    private TypedExpandableSearch<ExpandableEmergencyGroupHits, ExpandableEmergencyGroupHits.Item, EmergencyBlock, EmergencyNumbers> startEmergencySearch(
            final SearchData<ExpandableEmergencyGroupHits, ExpandableEmergencyGroupHits.Item, EmergencyBlock, EmergencyNumbers> data,
            final BaseActivity activity,
            final ResultListener<ExpandableEmergencyGroupHits, ExpandableEmergencyGroupHits.Item, EmergencyBlock, EmergencyNumbers> listener) {
        final ExpandableEmergencyGroupHits emergencyHitlist = new ExpandableEmergencyGroupHits(data, tbClientPartner);

        emergencyHitlist.expandToWithDialog(activity, 1, () -> {
            finishHitlistSearch(emergencyHitlist, activity, listener);
        });

        doNormalTracking(data);
        return emergencyHitlist;
    }

    /**
     * ATM search uses the same single-page flow; the raw ExpandableSearch return type lets
     * startSearch cast it to X.
     */
    private ExpandableSearch startAtmSearch(final SearchData<ExpandableAtmHits, ExpandableAtmHits.Item, Hit, HitsAndRegions> data,
                                                final BaseActivity activity,
                                                final ResultListener<ExpandableAtmHits, ExpandableAtmHits.Item, Hit, HitsAndRegions> listener) {
        final ExpandableAtmHits atmHitlist = new ExpandableAtmHits(data, tbClientPartner);

        atmHitlist.expandToWithDialog(activity, 1, () -> {
            finishHitlistSearch(atmHitlist, activity,listener);
        });
        doNormalTracking(data);
        return atmHitlist;
    }


    /**
     * Reruns a fuel search with the existing list's query and a new filter adapter; there is no
     * view and no unpause, and the new list is not returned.
     */
    public void startFuelSearchWithExistingFilter(ExpandableFuelStationHits reporting, BaseActivity activity, FilterAdapterFuelstation filterAdapter,
                                                  ResultListener listener){
        startFuelSearch(reporting.getQuery(), activity,false,null, filterAdapter, listener);
    }

    /**
     * Convenience overload that passes no double-click guard.
     */
    public ExpandableFuelStationHits startFuelSearch(final SearchData<ExpandableFuelStationHits, ExpandableFuelStationHits.Item, FuelStation, LocalTopsResult> data,
                                          final BaseActivity activity, boolean justDoTheSearchWithoutShowingFuelType, final View currentMainFragmentView,
                                                     FilterAdapterFuelstation filterAdapter, ResultListener<ExpandableFuelStationHits, ExpandableFuelStationHits.Item, FuelStation, LocalTopsResult> listener) {
        return startFuelSearch(data, activity, justDoTheSearchWithoutShowingFuelType, currentMainFragmentView, filterAdapter, listener, null);
    }
















    /**
     * Order matters: default radius, connectivity, coordinates, then fuel type lookup. The list is
     * built directly only when a favorite fuel type is known and present in the top-level list;
     * otherwise the fuel type dialog is shown and a choice restarts the search.
     */
    public ExpandableFuelStationHits startFuelSearch(final SearchData<ExpandableFuelStationHits, ExpandableFuelStationHits.Item, FuelStation, LocalTopsResult> data,
                                            final BaseActivity activity, boolean justDoTheSearchWithoutShowingFuelType, final View currentMainFragmentView,
                                            FilterAdapterFuelstation filterAdapter, ResultListener<ExpandableFuelStationHits, ExpandableFuelStationHits.Item, FuelStation, LocalTopsResult> listener,
                                                     DoubleClickAvoidance.Unpause unpause) {

            // A radius of 0 or below becomes 5000. This changes the data before the connectivity
            // check, so it sticks even when the search aborts.
            if(data.getRadiusOrDefaultMarker() <= 0) {
                data.radius(5000);
            }

            if(!initSearch(activity, data)) {
                if(unpause != null){
                    unpause.callWhenDone();
                }
                return null;
            }

            // checkCoordinates has already dismissed the progress dialog; only the toast and the
            // guard release are left to do here.
            if(!checkCoordinates(activity, data)) {
                ToastTool.showToast(activity.getString(de.dralalin.android.R.string.no_location_found_errmsg), activity);
                if(unpause != null){
                    unpause.callWhenDone();
                }
                return null; // Fehlermeldung innerhalb der Methode
            }

            // The stored fuel list is reduced to top-level types and saved back, so after any fuel
            // search the storage holds only the top-level list.
            FuelType favorite = LocalTopsStorage.getFavoriteFuelType(activity, false);
            List<FuelType> fuels = LocalTopsStorage.getFuelTypes(activity);

            boolean foundInList = false;
            fuels = FuelTypeTool.getTopLevelFuelTypesList(fuels);
            LocalTopsStorage.saveFuelTypes(activity, fuels);

            // A favorite counts only if its ID appears in the top-level list; a favorite that is a
            // sub-type forces the dialog.
            if (favorite != null) {
                for (FuelType fuel : fuels) {
                    if (favorite.getId().equals(fuel.getId())) {
                        foundInList = true;
                        break;
                    }
                }
            }

            // When justDoTheSearchWithoutShowingFuelType is true, this condition fails and the
            // dialog branch runs, even with a valid favorite.
            if (favorite != null && foundInList && !justDoTheSearchWithoutShowingFuelType) {
                if(unpause != null){
                    unpause.callWhenDone();
                }
                // The favorite fuel type is handed to the hit list, which receives the activity
                // and the filter adapter but not the partner client.
                final ExpandableFuelStationHits fuelStationHitlist = new ExpandableFuelStationHits(data, activity,favorite, filterAdapter);
                fuelStationHitlist.expandToWithDialog(activity, 1, () -> {
                        finishHitlistSearch(fuelStationHitlist, activity, listener);
                        return;
                    }
                );
                doNormalTracking(data);
                return fuelStationHitlist;
            } else {
                // The unpause guard goes to the dialog. A choice with a fuel type starts a new
                // fuel search with flag false and no view; that search's hit list is not returned
                // from here.
                SettingsFragment.showFuelTypeDialog(activity, currentMainFragmentView, (dialog, which, item) -> {
                    if (item.getFuelType() != null) {
                        startFuelSearch(data, activity, false, null, filterAdapter, listener);
                    }
                }, unpause);

            }


        // Reached after the dialog has been shown, so a null result means either an error or a
        // pending fuel type choice.
        return null;
    }

    /**
     * Connectivity is not checked here; startSearch has already done so. Tracking uses the fixed
     * topic "Kino" with the subject as term.
     */
    private TypedExpandableSearch<ExpandableCinemaHits, ExpandableCinemaHits.Item, Cinema, LocalTopsResult> startCinemaSearch(
            final SearchData<ExpandableCinemaHits, ExpandableCinemaHits.Item, Cinema, LocalTopsResult> data,
            final BaseActivity activity,
            final ResultListener<ExpandableCinemaHits, ExpandableCinemaHits.Item, Cinema, LocalTopsResult> listener) {
        if(!checkCoordinates(activity, data)) {
            ToastTool.showToast(activity.getString(de.dralalin.android.R.string.no_location_found_errmsg), activity);
            return null; // Fehlermeldung innerhalb der Methode
        }

        final ExpandableCinemaHits cinemaHitlist = new ExpandableCinemaHits(data, activity);
        cinemaHitlist.expandToWithDialog(activity, 1, () -> {
                    finishHitlistSearch(cinemaHitlist, activity, listener);
                }
        );
        doTopicTracking("Kino", data, data.getSearchSubject());
        return cinemaHitlist;
    }

    /**
     * Same flow as the cinema search, tracked under the topic "Kinoprogramm"; the movie list is
     * built from the data alone.
     */
    private TypedExpandableSearch<ExpandableMovieHits, ExpandableMovieHits.Item, Movie, LocalTopsResult> startMovieSearch(
            final SearchData<ExpandableMovieHits, ExpandableMovieHits.Item, Movie, LocalTopsResult> data,
            final BaseActivity activity,
            final ResultListener<ExpandableMovieHits, ExpandableMovieHits.Item, Movie, LocalTopsResult> listener) {
        if (!checkCoordinates(activity, data)) {
            ToastTool.showToast(activity.getString(de.dralalin.android.R.string.no_location_found_errmsg), activity);
            return null; // Fehlermeldung innerhalb der Methode
        }

        final ExpandableMovieHits movieHitlist = new ExpandableMovieHits(data);
        movieHitlist.expandToWithDialog(activity, 1, () -> {
                    finishHitlistSearch(movieHitlist, activity,listener);
                }
        );
        doTopicTracking("Kinoprogramm", data, data.getSearchSubject());
        return movieHitlist;
    }

    /**
     * Returns silently after the offline toast. The directory list gets no filter adapter, and
     * tracking goes through reverseSearch with the subject instead of the normal search event.
     */
    public void startReverseSearch(SearchData<ExpandableDirectoryHits, ExpandableDirectoryHits.Item, Hit, HitsAndRegions> data, BaseActivity activity, ResultListener<ExpandableDirectoryHits, ExpandableDirectoryHits.Item, Hit, HitsAndRegions> listener) {
        if (!initSearch(activity, data)) {
            return;
        }

        final ExpandableDirectoryHits directoryHitlist = new ExpandableDirectoryHits(data, tbClientPartner,
                App.placePreferences, activity, null);
        directoryHitlist.expandToWithDialog(activity, 1, () -> {
            finishHitlistSearch(directoryHitlist, activity, listener);
        });
        Wipe.reverseSearch(data.getSearchSubject(), 25000);
    }

    /**
     * Builds a directory list for one entry from the four identifiers and, once loading finishes,
     * opens the details of the first loaded item. No listener or retargeting step is involved.
     */
    public void startDetailSearch(String id, String bli, String key, String customer, BaseActivity activity) {
        final ExpandableDirectoryHits reporting = new DirectoryHitsForOneNiceId(id, bli, key, customer, activity);

        reporting.expandToWithDialog(activity, 1, () -> {
            // Details are shown only when at least one item was loaded; the dialog is dismissed
            // just before the detail screen opens.
            if (reporting.knownItems().size() > 0) {
                final ExpandableDirectoryHits.Item item = reporting.knownItems().get(0);
                activity.dismissProgressDialog();
                activity.showDetails(item);
            }
        });
    }

}
