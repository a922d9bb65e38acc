/*
 * Loads the user's saved favorites (fuel stations, cinemas and record registrations) and shows
 * each group in its own RecyclerView with a header row. updateData first fetches every
 * registration, then starts a fuel-station search and a cinema search near the current location.
 * Three finished flags gate inflateListIfAllIsLoaded, so the adapters are built only once all
 * three loads are done. Each list's header toggles between a display adapter and a
 * BasicDeleteAdapter; deletions refresh deleteFromRegistrations, and leaving delete mode reloads
 * everything if any were removed. Rows carry map hit-index tags so a tablet map can highlight
 * them.
 */
package de.dralalin.tbcommon.views;

import static de.dralalin.tbcommon.BaseActivity.contextToBaseActivityOrNull;

import android.content.Context;
import android.location.Location;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.collect.ImmutableList;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.Utility.ShowOnMapType;
import de.dralalin.tbcommon.Utility.TextBindingHelper;
import de.dralalin.tbcommon.data.Cancellable;
import de.dralalin.tbcommon.data.ExpandableCinemaHits;
import de.dralalin.tbcommon.data.ExpandableFuelStationHits;
import de.dralalin.tbcommon.data.ExpandableLocaltopsRecordsAsHitItems;
import de.dralalin.tbcommon.data.ExpandableLocaltopsRecordsAsHitItems.OnDataFromNiceId;
import de.dralalin.tbcommon.data.ExpandableMessageHits;
import de.dralalin.tbcommon.data.ExpandableMovieHits;
import de.dralalin.tbcommon.data.ExpandableSearch;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.data.PushNotification;
import de.dralalin.tbcommon.data.SearchData;
import de.dralalin.tbcommon.data.TypedExpandableSearch;
import de.dralalin.tbcommon.fragments.MapFragment;
import de.dralalin.tbcommon.fragments.MyPlaceFragment;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.tools.FixNestedScrollView;
import de.dralalin.tbcommon.tools.GlobalValues;
import de.dralalin.tbcommon.tools.IntentTool;
import de.dralalin.tbcommon.tools.NavConnectors;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.parser.Cinema;
import de.cyrilin.app.localtops.parser.CinemaRegistration;
import de.cyrilin.app.localtops.parser.EagleAction;
import de.cyrilin.app.localtops.parser.FuelStation;
import de.cyrilin.app.localtops.parser.FuelStationRegistration;
import de.cyrilin.app.localtops.parser.FuelType;
import de.cyrilin.app.localtops.parser.LocalTopsParser;
import de.cyrilin.app.localtops.parser.RecordRegistration;
import de.cyrilin.app.localtops.parser.Registration;
import de.cyrilin.app.localtops.parser.RegistrationList;
import de.cyrilin.app.localtops.parser.Status;
import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.results.SearchInfo;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;
import de.cyrilin.app.tracking.AppsFlyer;

import java.util.List;

/**
 * ContentLoader for the favorites page of MyPlaceFragment; createView must run before updateData,
 * because the loaders read the views and the fragment stored there.
 */
public class FavContentLoader implements MyPlaceFragment.ContentLoader {

    /**
     * Log tag used when a hit list is asked for a page beyond the first.
     */
    public static final String TAG = "FavContentLoader";

    /**
     * Fuel-station hits from the last updateData; replaced on every reload, and read by the
     * adapters, notifications and the map.
     */
    private ExpandableCinemaHits cinemaHits = null;

    /**
     * Record registrations taken from the last registration listing; backs the favorites list and
     * offer notifications.
     */
    private List<RecordRegistration> offerList;

    private ExpandableFuelStationHits fuelStationHits = null;

    /**
     * Shown with strNoFavorites when no group has results, and hidden otherwise.
     */
    private TextView infoText = null;

    /**
     * Snapshot from the last listing; feeds the delete adapters and the count comparison in
     * checkForUpdateAfterDelete.
     */
    private RegistrationList allRegistrations;

    /**
     * Registrations re-read from storage after each successful deletion; stays null until one
     * succeeds, which disables the post-delete checks.
     */
    private RegistrationList deleteFromRegistrations;

    /**
     * Tag of the row currently drawn as highlighted, in the form produced by
     * MapFragment.HitIndex.getTag.
     */
    private String highlightedIndex;

    /**
     * Pending push notification; showNotifications opens the matching entry after the lists are
     * built, then clears it.
     */
    private PushNotification notification;

    /**
     * These three flags are reset by updateData, and the lists are built only when all three are
     * true.
     */
    private boolean fuelStationSearchFinished = false;
    private boolean cinemaSearchFinished = false;
    private boolean favoriteSearchFinished = false;

    private RecyclerViewSizeChangeAware fuelRecyclerView;

    private RecyclerViewSizeChangeAware cinemaRecyclerView;

    private RecyclerViewSizeChangeAware favoritesRecyclerView;

    private View rootView;

    private MyPlaceFragment fragment;

    private String strNoFavorites;

    /**
     * Offer registrations wrapped as a hit list, so the tablet map can show them next to the fuel
     * and cinema hits.
     */
    private ExpandableLocaltopsRecordsAsHitItems offerListAsExpandable;

    /**
     * Adapter with one header row at position 0 and the data rows after it, so data index =
     * adapter position - 1. An empty list yields zero rows, so the header is hidden too.
     */
    private abstract class AbsListAdapter<T> extends RecyclerView.Adapter{

        /**
         * Run by the header's delete icon; inflateListIfAllIsLoaded sets it to swap this list's
         * RecyclerView over to its BasicDeleteAdapter.
         */
        OnClickListener onDeleteListener;

        void setOnDeleteListener(OnClickListener onDeleteListener) {
            this.onDeleteListener = onDeleteListener;
        }

        /**
         * String and drawable resource ids passed to createHeader; a negative image id hides the
         * header image.
         */
        private final int headerText;
        private final int headerImage;
        /**
         * Whole data source handed to each holder's bind with the row index, so holders read items
         * straight from it.
         */
        private T list;

        AbsListAdapter(int headerText, int headerImage, T list) {
            this.headerText = headerText;
            this.headerImage = headerImage;
            this.list = list;
        }

        /**
         * View types equal positions (see getItemViewType), so type 0 is always the header, and
         * every other position gets its own holder built from getLayoutRsc.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if(viewType == 0)
                return new RecyclerView.ViewHolder(createHeader(headerText, headerImage, fragment.getContext(), onDeleteListener, false)){};
            return getViewHolder(LayoutInflater.from(fragment.getContext()).inflate(getLayoutRsc(), null));
        }

        /**
         * The header has nothing to bind; for data rows the position is shifted down by one to
         * skip the header.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(position > 0) {
                ((ListViewHolder<T>) holder).bind(list, position - 1);
            }
        }

        @Override
        public int getItemCount() {
            // Example: 3 hits give 4 rows (header plus 3); 0 hits give 0 rows.
            return getListSize() == 0 ? 0 : getListSize()+1;
        }

        /**
         * Returning the position gives each row a distinct view type, which is how
         * onCreateViewHolder tells the header at 0 from the data rows.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public abstract ListViewHolder<T> getViewHolder(View viewById);

        public abstract int getListSize();

        public abstract int getLayoutRsc();
    }

    /**
     * These ids go into each row's HitIndex tag and match the order of the array from getHitlists.
     */
    private static int FUEL_LIST_ID = 0;
    private static int CINEMA_LIST_ID = 1;
    private static int REG_LIST_ID = 2;

    /**
     * The order fuel, cinema, offers must stay in step with FUEL_LIST_ID, CINEMA_LIST_ID and
     * REG_LIST_ID.
     */
    private ExpandableSearch[] getHitlists() {
        return new ExpandableSearch[] {fuelStationHits, cinemaHits, offerListAsExpandable};
    }

    /**
     * Kept until showNotifications runs after the next full load.
     */
    @Override
    public void setNotification(PushNotification notification) {
        this.notification = notification;
    }

    /**
     * Replaces any previous content of parent with the favorites layout and caches the views that
     * the rest of the loader updates.
     */
    @Override
    public void createView(LayoutInflater inflater, ViewGroup parent, MyPlaceFragment fragment) {
        Wipe.page("Local Tops Favoriten");
        this.fragment = fragment;
        strNoFavorites = fragment.getString(R.string.no_favorites);
        parent.removeAllViews();
        rootView = inflater.inflate(R.layout.fragment_favorites, parent, true);
        fuelRecyclerView = rootView.findViewById(R.id.area_fuel_station);
        cinemaRecyclerView = rootView.findViewById(R.id.area_cinema);
        favoritesRecyclerView = rootView.findViewById(R.id.area_fav);
        infoText = rootView.findViewById(R.id.no_favorites);
    }

    /**
     * Reloads every favorite group. Returns early when there is no connection or no BaseActivity.
     * Registrations load first; inside their callback the fuel and cinema searches start, and each
     * search reports back through inflateListIfAllIsLoaded.
     */
    @Override
    public void updateData() {

        if(!fragment.checkInternetUpdateUI()) return;

        // Reset before loading, so lists from an earlier load aren't rebuilt until this round has
        // finished.
        cinemaSearchFinished = false;
        fuelStationSearchFinished = false;
        favoriteSearchFinished = false;

        final BaseActivity activity= contextToBaseActivityOrNull(fragment.getActivity());

        if(activity == null) return;

        // The dialog is shown here; the expandToWithDialog calls are passed the activity as well,
        // presumably to manage it.
        activity.showProgressDialog(R.string.load_favorites, null);

        LocalTops.listAllRegistrations(result -> {

            // The fragment may have been detached while the listing ran; without a context,
            // nothing below could build views.
            if(fragment.getContext() == null)
                return;

            allRegistrations = result.getRegistrationList();

            offerList = allRegistrations.getRecordRegistrations();

            // The supplier re-reads the fragment's activity on each call, so the wrapper never
            // keeps an activity that has since gone away.
            offerListAsExpandable = new ExpandableLocaltopsRecordsAsHitItems(offerList, () -> {
                final FragmentActivity activity1 = fragment.getActivity();
                return activity1 instanceof BaseActivity ? (BaseActivity) activity1 : null;
            });

            // Without a known location, both searches are sent with latitude 0 and longitude 0.
            Location location = GlobalValues.currentLoc();
            double lat = 0;
            double lng = 0;
            if(location != null) {
                lat = location.getLatitude();
                lng = location.getLongitude();
            }

            final Context context = fragment.getContext();

            // Both searches only start here and finish later; their callbacks set their own flags.
            updateFavoriteStations(lat, lng, context);

            updateFavoriteCinema(lat, lng, context);

            // The registration part is done now. inflateListIfAllIsLoaded still waits until both
            // searches have reported.
            favoriteSearchFinished = true;

            inflateListIfAllIsLoaded();

            // Shows the favorites on a tablet map at once, before the lists exist; a tap on a
            // marker highlights the row whose tag matches.
            MapFragment tabletMap = activity.getTabletMap();
            if(tabletMap != null && (fuelStationHits != null || cinemaHits != null)) {
                tabletMap.showFavorites(getHitlists(), (hitlists, hitIndex) -> {
                    highlightItem(hitIndex.getTag());
                });
            }
        });

    }

    /**
     * Builds a fuel-station hit list that searches near (lat, lng) sorted by price, then loads up
     * to 10 hits and marks the fuel part finished.
     */
    private void updateFavoriteStations(double lat, double lng, Context context) {
        // Favorite fuel type read from storage and passed to the hit list's constructor.
        final FuelType favoriteFuelType = LocalTopsStorage.getFavoriteFuelType(fragment.getContext(), true);

        fuelStationHits = new ExpandableFuelStationHits(new SearchData().latitude(lat).longitude(lng), context, favoriteFuelType) {
            @Override
            protected Cancellable execute(SearchData<ExpandableFuelStationHits, ExpandableFuelStationHits.Item, FuelStation, LocalTopsResult> data, int index, int requestId,
                    TypedExpandableSearch<ExpandableFuelStationHits, ExpandableFuelStationHits.Item, FuelStation, LocalTopsResult>.ResultConsumer resultConsumer) {
                // The LocalTops listing has no paging; any index past 0 only logs a warning and
                // still repeats the same request.
                if(index > 0)
                    Log.warn(FavContentLoader.TAG, "localtops does not support paging");

                // LocalTopsHelper.checked wraps the listener; the result is always passed on as
                // the final page (false).
                return new Cancellable.LocalTopsCancellable(LocalTops.listFuelStations(data.getLatitude(), data.getLongitude(), favoriteFuel.toSearchType(), LocalTopsParser.SearchOrder.PRICE, LocalTopsHelper.checked((success, result) -> resultConsumer.result(result, false))));
            }

            // Turns off detail browsing for these hits.
            @Override
            public boolean suppressDetailsBrowsing() {
                return true;
            }
        };

        // The flag check makes sure only the first completion triggers inflateListIfAllIsLoaded
        // for the fuel part.
        fuelStationHits.expandToWithDialog((BaseActivity) fragment.getActivity(), 10, () -> {
            if(!fuelStationSearchFinished) {
                fuelStationSearchFinished = true;
                inflateListIfAllIsLoaded();
            }
        });
    }

    /**
     * Same scheme as updateFavoriteStations, but for cinemas: an unsorted LocalTops listing near
     * (lat, lng), with the search described by the cinemas string.
     */
    private void updateFavoriteCinema(double lat, double lng, Context context) {
        cinemaHits = new ExpandableCinemaHits(new SearchData().withSearchDescription(context.getString(R.string.cinemas)).latitude(lat).longitude(lng), context) {
            @Override
            protected Cancellable execute(SearchData<ExpandableCinemaHits, ExpandableCinemaHits.Item, Cinema, LocalTopsResult> data, int index, int requestId,
                    TypedExpandableSearch<ExpandableCinemaHits, ExpandableCinemaHits.Item, Cinema, LocalTopsResult>.ResultConsumer resultConsumer) {
                if(index > 0)
                    Log.warn(FavContentLoader.TAG, "localtops does not support paging");

                return new Cancellable.LocalTopsCancellable(LocalTops.listCinemas(data.getLatitude(), data.getLongitude(), LocalTopsHelper.checked((success, result) -> resultConsumer.result(result, false))));
            }

            @Override
            public boolean suppressDetailsBrowsing() {
                return true;
            }
        };

        // As with fuel, only the first completion marks the cinema part as finished.
        cinemaHits.expandToWithDialog((BaseActivity) fragment.getActivity(), 10, () -> {
            if(!cinemaSearchFinished) {
                cinemaSearchFinished = true;
                inflateListIfAllIsLoaded();
            }
        });
    }

    /**
     * Decides whether any group has something to show, and updates the info text to match.
     * Example: fuel total 0, cinema total 2, no offers gives true and hides the text.
     */
    private boolean checkHasResultsUpdateUI(){
        // A total of Integer.MAX_VALUE is not counted as results, just like 0.
        boolean hasResults = (fuelStationHits.getTotalHitCount() > 0 && fuelStationHits.getTotalHitCount() != Integer.MAX_VALUE)
                            || (cinemaHits.getTotalHitCount() > 0 && cinemaHits.getTotalHitCount() != Integer.MAX_VALUE)
                            || offerList.size() > 0;

        // Before createView has run there is no info text, so only the result is returned.
        if(infoText == null)
            return hasResults;

        if(!hasResults) {
            infoText.setText(strNoFavorites);
            infoText.setVisibility(View.VISIBLE);
        }
        else
            infoText.setVisibility(View.GONE);

        return hasResults;
    }

    /**
     * Same check as checkHasResultsUpdateUI, but on the registrations re-read after a deletion; it
     * also hides or shows all three lists together.
     */
    private boolean checkHasResultsAfterDelete(){
        // When no deletion has succeeded yet, false is returned and the UI is left unchanged.
        if(deleteFromRegistrations == null)
            return false;

        boolean hasResults = (deleteFromRegistrations.getFuelStationRegistrations().size() > 0)
                || deleteFromRegistrations.getCinemaRegistrations().size() > 0
                || deleteFromRegistrations.getRecordRegistrations().size() > 0;

        if(infoText == null)
            return hasResults;

        // The last favorite is gone, so the lists are hidden and only the message stays.
        if(!hasResults) {
            infoText.setText(strNoFavorites);
            infoText.setVisibility(View.VISIBLE);
            cinemaRecyclerView.setVisibility(View.GONE);
            fuelRecyclerView.setVisibility(View.GONE);
            favoritesRecyclerView.setVisibility(View.GONE);
        }
        else {
            infoText.setVisibility(View.GONE);
            cinemaRecyclerView.setVisibility(View.VISIBLE);
            fuelRecyclerView.setVisibility(View.VISIBLE);
            favoritesRecyclerView.setVisibility(View.VISIBLE);
        }

        return hasResults;
    }

    /**
     * Builds all three lists once every load has finished; an earlier call does nothing. Each list
     * gets a display adapter and a delete adapter, and their headers swap between the two.
     */
    private void inflateListIfAllIsLoaded() {

        // The cast is done before the null check; a host activity that isn't a BaseActivity would
        // fail here.
        final BaseActivity activity = (BaseActivity) fragment.getActivity();

        if(activity == null) return;

        if(fuelStationSearchFinished && cinemaSearchFinished && favoriteSearchFinished) {

            // When nothing was found, only the info text is shown, and no adapters, map update or
            // notification handling take place.
            if(checkHasResultsUpdateUI()) {

                fuelRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
                // Raw type, so the delete listener below can be set without generics.
                AbsListAdapter fuelAdapter = new AbsListAdapter<ExpandableFuelStationHits>(R.string.my_fuel_stations, R.drawable.ic_tankstellen_white, fuelStationHits) {
                    @Override
                    public ListViewHolder<ExpandableFuelStationHits> getViewHolder(View viewById) {
                        return new FuelListViewHolder(viewById);
                    }

                    @Override
                    public int getListSize() {
                        return fuelStationHits.getTotalHitCount();
                    }

                    @Override
                    public int getLayoutRsc() {
                        return R.layout.listitem_hitlist_fuelstation;
                    }
                };

                // The image id -1 makes createHeader hide the header image in delete mode. Tapping
                // the check icon puts the display adapter back.
                BasicDeleteAdapter fuelDeleteAdapter = new BasicDeleteAdapter(allRegistrations.getFuelStationRegistrations(), R.string.my_fuel_stations, -1, view -> {
                    fuelRecyclerView.setAdapter(fuelAdapter);
                });


                // Tapping the delete icon on the display header switches this list to delete mode.
                fuelAdapter.setOnDeleteListener(view -> {
                    fuelRecyclerView.setAdapter(fuelDeleteAdapter);
                });

                fuelRecyclerView.setAdapter(fuelAdapter);

                cinemaRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));

                AbsListAdapter cinemaAdapter = new AbsListAdapter<ExpandableCinemaHits>(R.string.my_cinemas, R.drawable.cat_cinema_white, cinemaHits) {
                    @Override
                    public ListViewHolder<ExpandableCinemaHits> getViewHolder(View viewById) {
                        return new CinemaListViewHolder(viewById);
                    }

                    @Override
                    public int getListSize() {
                        return cinemaHits.getTotalHitCount();
                    }

                    @Override
                    public int getLayoutRsc() {
                        return R.layout.listitem_cinema_fav;
                    }
                };

                // The cinema delete header keeps its image, unlike the fuel and favorites delete
                // headers.
                BasicDeleteAdapter cinemaDeleteAdapter = new BasicDeleteAdapter(allRegistrations.getCinemaRegistrations(), R.string.my_cinemas, R.drawable.cat_cinema_white, view -> {
                    cinemaRecyclerView.setAdapter(cinemaAdapter);
                });

                cinemaAdapter.setOnDeleteListener(view -> {
                    cinemaRecyclerView.setAdapter(cinemaDeleteAdapter);
                });

                cinemaRecyclerView.setAdapter(cinemaAdapter);

                favoritesRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));

                // Binds directly over offerList, so its size is read live through getListSize.
                AbsListAdapter favAdapter = new AbsListAdapter<List<RecordRegistration>>(R.string.my_favorites, R.drawable.ic_tsg_icon_bewertung_new_white, offerList) {
                    @Override
                    public ListViewHolder<List<RecordRegistration>> getViewHolder(View viewById) {
                        return new RegistrationViewHolder(viewById);
                    }

                    @Override
                    public int getListSize() {
                        return offerList.size();
                    }

                    @Override
                    public int getLayoutRsc() {
                        return R.layout.listitem_hitlist_directory;
                    }
                };

                // Holds the registration list; setList replaces it after each successful deletion.
                BasicDeleteAdapter favDeleteAdapter = new BasicDeleteAdapter(allRegistrations.getRecordRegistrations(), R.string.my_favorites, -1, view -> {
                    favoritesRecyclerView.setAdapter(favAdapter);
                });

                favAdapter.setOnDeleteListener(view -> {
                    favoritesRecyclerView.setAdapter(favDeleteAdapter);
                });

                favoritesRecyclerView.setAdapter(favAdapter);

                // Shows the favorites on the map again, now with the rows present, so the
                // highlight callback can find its tagged row.
                MapFragment tabletMap = activity.getTabletMap();
                if(tabletMap != null && (fuelStationHits != null || cinemaHits != null || offerList != null)) {
                    tabletMap.showFavorites(getHitlists(), (hitlists, hitIndex) -> {
                        highlightItem(hitIndex.getTag());
                    });
                }

                // Runs last, so a notification can open an entry that has already been loaded.
                showNotifications();
            }
        }
    }

    /**
     * Opens the entry named by a pending push notification by comparing its id with the loaded
     * items of the matching type, then drops the notification whether or not a match was found.
     */
    private void showNotifications() {
        if(notification == null)
            return;

        BaseActivity activity = contextToBaseActivityOrNull(fragment.getActivity());

        if(activity == null) return;

        // For fuel and cinema, only the first matching hit is shown (break).
        if(notification.type == PushNotification.NotificationType.fuelstation)
        {
            for (int i = 0; i < fuelStationHits.getTotalHitCount(); i++) {
                ExpandableFuelStationHits.Item detailPage = fuelStationHits.get(i);
                if (detailPage != null && notification.localTopsId.equals(detailPage.getId())) {
                    activity.showDetails(detailPage);
                    break;
                }
            }
        }
        else if(notification.type == PushNotification.NotificationType.cinema)
        {
            for (int i = 0; i < cinemaHits.getTotalHitCount(); i++) {
                ExpandableCinemaHits.Item detailPage = cinemaHits.get(i);
                if (detailPage != null && notification.localTopsId.equals(detailPage.raw.getId())) {
                    activity.showDetails(detailPage);
                    break;
                }
            }
        }
        else if(notification.type == PushNotification.NotificationType.offer)
        {
            // With no break, every offer registration with a matching id starts its own message
            // search.
            for (int i = 0; i < offerList.size(); i++) {
                RecordRegistration reg = offerList.get(i);
                if (reg != null && reg.getId().equals(notification.localTopsId)) {
                    searchAndShowRegistrations(reg);
                }
            }
        }

        // Cleared so a later reload doesn't open the same entry again.
        notification = null;
    }

    /**
     * Inflates the header row for a list. In delete mode the delete icon is swapped for a check
     * mark. Text and image ids that are both negative give an empty placeholder view.
     */
    private View createHeader(int txt, int img, Context context, OnClickListener onDeleteListener, boolean isOnDeleteMode) {

        if(txt < 0 && img < 0)
            return new View(context);

        ViewGroup mainView = (ViewGroup) View.inflate(context, R.layout.view_favorite_header, null);

        TextView text = mainView.findViewById(R.id.fav_header_text);

        ImageView image = mainView.findViewById(R.id.fav_header_image);

        ImageView delete = mainView.findViewById(R.id.fav_header_delete);

        if(isOnDeleteMode)
            delete.setImageResource(R.drawable.ic_tsg_icon_haken_new);

        text.setText(txt);

        // A non-positive image id, such as the -1 used by two delete adapters, hides the image.
        if(img > 0)
            image.setImageResource(img);
        else
            image.setVisibility(View.GONE);

        // The reload check runs before the mode switch, so leaving delete mode after removals
        // starts a fresh updateData.
        delete.setOnClickListener(view -> {
            checkForUpdateAfterDelete();
            onDeleteListener.onClick(view);
        });

        return mainView;
    }

    /**
     * Reloads when fewer registrations are stored than were loaded. Example: 2 fuel, 1 cinema and
     * 3 offers loaded is 6; after one deletion storage holds 5, and 5 < 6 triggers updateData.
     */
    private void checkForUpdateAfterDelete() {
        // deleteFromRegistrations is null until a deletion has succeeded, and then no reload is
        // done.
        if(deleteFromRegistrations != null &&
            (deleteFromRegistrations.getFuelStationRegistrations().size()
                + deleteFromRegistrations.getCinemaRegistrations().size()
                + deleteFromRegistrations.getRecordRegistrations().size())
                    < (fuelStationHits.knownItems().size()
                        + cinemaHits.knownItems().size()
                        + allRegistrations.getRecordRegistrations().size())) {
            updateData();
        }
    }

    /**
     * Row for one fuel station: price area, opening state, icon and a button that opens the
     * navigation dialog.
     */
    private class FuelListViewHolder extends ListViewHolder<ExpandableFuelStationHits>{
        private ImageView btnNavi;
        private TextView price1;
        private TextView price2;
        private TextView type;
        private RelativeLayout priceArea;

        /**
         * The layout is shared with other lists, so the logo frame and the navigation button are
         * shown explicitly here, and the open-info text is hidden.
         */
        FuelListViewHolder(View view) {
            super(view);
            view.findViewById(R.id.fl_img_hititem_logo).setVisibility(View.VISIBLE);
            btnNavi = view.findViewById(R.id.btn_externalnav);
            btnNavi.setVisibility(View.VISIBLE);
            price1 = view.findViewById(R.id.tv_fuel_price_first);
            price2 = view.findViewById(R.id.tv_fuel_price_second);
            type = view.findViewById(R.id.tv_fuel_type);
            priceArea = view.findViewById(R.id.area_fuel_price);
            basicView.openInfo.setVisibility(View.GONE);
        }

        /**
         * position is the zero-based hit index; the adapter has already removed the header.
         */
        @Override
        public void bind(ExpandableFuelStationHits hits, int position) {

            ExpandableFuelStationHits.Item item = hits.get(position);

            basicView.bind(item);

            if(item == null) return;

            btnNavi.setOnClickListener(view -> {
                NavConnectors.instance.showDialog(item, (BaseActivity) fragment.getActivity(), view, "");
            });

            // The tag lets changeHighlightedItem and highlightItem find this row with
            // findViewWithTag when the map reports a hit.
            itemView.setTag(new MapFragment.HitIndex(FUEL_LIST_ID, position).getTag());

            String price1 = item.getFuelPrice().getFirstPrice();

            // The price area shows only when a first price is present; the texts are still set
            // below either way.
            if(StringFormatTool.hasText(price1))
                priceArea.setVisibility(View.VISIBLE);
            else
                priceArea.setVisibility(View.GONE);

            this.price1.setText(price1);
            price2.setText(item.getFuelPrice().getSecondPrice());
            type.setText(item.getFuelPrice().getType().getName());

            // Other opening states leave the open text as it was when the row was bound last.
            if(item.getRaw().getOpeningStatus() == FuelStation.OpeningStatus.open) {
                basicView.open.setTextColor(fragment.getResources().getColor(R.color.green));
                basicView.open.setText(R.string.open);
            }
            else if(item.getRaw().getOpeningStatus() == FuelStation.OpeningStatus.closed) {
                basicView.open.setTextColor(fragment.getResources().getColor(R.color.gray_semi_dark));
                basicView.open.setText(R.string.closed);
            }

            // Highway stations get their own default icon; a remote icon, if any, is requested
            // after it.
            int icon = item.getRaw().getDetails().isHighway() ? R.drawable.cat_highway : R.drawable.ic_tankstellen;

            basicView.logo.setImageResource(icon);

            String url = item.getIconUrl();

            if(StringFormatTool.hasText(url)) {
                RecyclerViewComplete.ValueLayoutId.setValueOrImage(fragment.getContext(), basicView.logo, url, (url1, uri, imageView, reqObj) -> {
                });
            }

            // The row for the last hit drops its separator line, since nothing follows it.
            if(position == hits.getTotalHitCount() - 1)
                basicView.separationLine.setVisibility(View.GONE);
            else
                basicView.separationLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row for one favorite cinema with buttons for its movies and for its place on the map.
     */
    private class CinemaListViewHolder extends ListViewHolder<ExpandableCinemaHits>{

        private Button btnShowMap;
        private Button btnShowMovies;

        CinemaListViewHolder(View view) {
            super(view);
            btnShowMovies = view.findViewById(R.id.cinema_fav_show_movies);
            btnShowMap = view.findViewById(R.id.cinema_fav_show_map);
        }

        @Override
        public void bind(ExpandableCinemaHits cinemas, int position) {

            // The header offset has already been removed, so position indexes the hit list
            // directly.
            basicView.bind(cinemas.get(position));

            ExpandableCinemaHits.Item item = cinemas.get(position);

            if(item == null) return;

            // Tag in the same form as fuel rows, built with CINEMA_LIST_ID.
            itemView.setTag(new MapFragment.HitIndex(CINEMA_LIST_ID, position).getTag());

            if(StringFormatTool.hasText(item.getPhoneNumber())) {
                basicView.phone.setText(item.getPhoneNumber());
                basicView.phone.setVisibility(View.VISIBLE);
            }
            else
                basicView.phone.setVisibility(View.GONE);

            basicView.logo.setImageResource(R.drawable.cat_cinema_new);

            String url = item.getIconUrl();

            if(StringFormatTool.hasText(url)) {
                RecyclerViewComplete.ValueLayoutId.setValueOrImage(fragment.getContext(), basicView.logo, url, (url1, uri, imageView, reqObj) -> {
                });
            }

            if(position == cinemas.getTotalHitCount() - 1)
                basicView.separationLine.setVisibility(View.GONE);
            else
                basicView.separationLine.setVisibility(View.VISIBLE);

            // Hidden until the details report at least one movie; INVISIBLE keeps its space so the
            // row doesn't change size.
            btnShowMovies.setVisibility(View.INVISIBLE);

            final BaseActivity activity = contextToBaseActivityOrNull(fragment.getActivity());

            if(activity == null) return;

            // Loads the cinema's details if they are missing, and turns the movies button on only
            // when the loaded program has hits.
            item.fillDetailsIfMissing(activity, (valueStored, ignored) -> {

                ExpandableMovieHits moviesOfCinema = item.getMoviesOfCinema();
                if(moviesOfCinema != null && moviesOfCinema.getTotalHitCount() > 0) {
                    btnShowMovies.setVisibility(View.VISIBLE);
                    btnShowMovies.setOnClickListener(view -> {
                        activity.showHitlist(moviesOfCinema);
                    });
                }
            });

            // Opens the map on this cinema and tracks a map-start event for it.
            btnShowMap.setOnClickListener(view -> {
                activity.showMapFragment(null, item, ShowOnMapType.HITITEM);
                final LocalTopsHelper.PreparedEagleEvent preparedEagleEvent = LocalTopsHelper.PreparedEagleEvent.from(item);

                preparedEagleEvent.track(EagleAction.ShowOnMapStart);
            });
        }
    }


    /**
     * Row for one offer registration. Its content comes from
     * replaceLocaltopsHitPreviewWithHitFromNiceId; the holder itself sets only the tag, the
     * separator line and the unread badge.
     */
    private class RegistrationViewHolder extends ListViewHolder<List<RecordRegistration>> {
        TextView unreadMessageCount;

        /**
         * The logo stays INVISIBLE, not GONE, so the text keeps its place.
         */
        RegistrationViewHolder(View view) {
            super(view);
            unreadMessageCount = view.findViewById(R.id.hititem_unread_count);
            view.findViewById(R.id.under_view).setVisibility(View.GONE);
            view.findViewById(R.id.fl_img_hititem_logo).setVisibility(View.GONE);
            basicView.logo.setVisibility(View.INVISIBLE);
        }

        @Override
        public void bind(List<RecordRegistration> regs, int position) {
            RecordRegistration recordRegistration = regs.get(position);

            // The single registration is wrapped in a one-item hit list so that get(0) returns a
            // hit item for it.
            ExpandableLocaltopsRecordsAsHitItems recordsAsHitItems = new ExpandableLocaltopsRecordsAsHitItems(ImmutableList.of(recordRegistration), () -> {
                final FragmentActivity activity = fragment.getActivity();
                return activity instanceof BaseActivity ? (BaseActivity) activity : null;
            });

            final ExpandableLocaltopsRecordsAsHitItems.Item item = recordsAsHitItems.get(0);

            itemView.setTag(new MapFragment.HitIndex(REG_LIST_ID, position).getTag());

            if(position == regs.size() - 1)
                basicView.separationLine.setVisibility(View.GONE);
            else
                basicView.separationLine.setVisibility(View.VISIBLE);

            // Fills the row's background frame with the resolved hit; this happens later, once the
            // data has loaded.
            replaceLocaltopsHitPreviewWithHitFromNiceId(itemView.findViewById(R.id.item_background), item);

            // The badge shows only for a positive unread count.
            if(recordRegistration.getUnreadMessages()>0){
                unreadMessageCount.setVisibility(View.VISIBLE);
                unreadMessageCount.setText(String.valueOf(recordRegistration.getUnreadMessages()));
            }
            else{
                unreadMessageCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Base for the display holders: bind gets the whole data source plus a zero-based index, and
     * BasicView gives shared access to the common fields.
     */
    public abstract class ListViewHolder<T> extends RecyclerView.ViewHolder {

        /**
         * Wraps the same item view as this holder, so both work on one row.
         */
        BasicView basicView;

        ListViewHolder(View view) {
            super(view);
            basicView = new BasicView(view);
        }

        public abstract void bind(T data, int position);
    }

    /**
     * Delete-mode adapter: a header row in delete mode, followed by one BasicViewDelete per
     * registration, with the same header offset and view types as AbsListAdapter.
     */
    private class BasicDeleteAdapter extends RecyclerView.Adapter {

        private final int headerText;

        private final int headerImage;

        private OnClickListener onDeleteListener;

        /**
         * Set in the constructor, and replaced by setList after each successful deletion.
         */
        private List<? extends Registration> regs;

        BasicDeleteAdapter(List<? extends Registration> registrations, int headerText, int headerImage, OnClickListener onDeleteListener) {
            regs = registrations;
            this.headerText = headerText;
            this.headerImage = headerImage;
            this.onDeleteListener = onDeleteListener;
        }

        /**
         * The caller must call notifyDataSetChanged afterwards; this setter doesn't.
         */
        public void setList(List<? extends Registration> list) {
            regs = list;
        }

        /**
         * Type 0 gives the header in delete mode (check icon), which runs onDeleteListener to
         * leave delete mode.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if(viewType == 0)
                return new RecyclerView.ViewHolder(createHeader(headerText, headerImage, fragment.getContext(), onDeleteListener, true)){};
            return new BasicViewDelete(LayoutInflater.from(fragment.getContext()).inflate(R.layout.listitem_registration, parent, false));
        }

        /**
         * Position 0 is the header; the registration index is position - 1.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(position > 0) {
                ((BasicViewDelete) holder).bind(regs.get(position-1));
            }
        }

        /**
         * An empty list yields no rows at all, header included.
         */
        @Override
        public int getItemCount() {
            return regs.size() == 0 ? 0 : regs.size()+1;
        }

        /**
         * Each position is its own view type, as in AbsListAdapter.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    /**
     * Row in delete mode: the registration's description and a button that removes it from
     * storage.
     */
    public class BasicViewDelete extends RecyclerView.ViewHolder {
        private ImageButton deleteBtn;
        private TextView deletText;

        BasicViewDelete(View itemView) {
            super(itemView);
            deleteBtn = itemView.findViewById(R.id.btn_delete);
            deletText = itemView.findViewById(R.id.text);
        }

        /**
         * Chooses the removal call by registration type; a type that matches none of the three
         * gets no click action and no text.
         */
        public void bind(Registration reg) {

            final BaseActivity activity2 = contextToBaseActivityOrNull(fragment.getActivity());

            // With no BaseActivity the row keeps no listener and no text.
            if(activity2 == null) return;

            if(reg instanceof CinemaRegistration) {
                deleteBtn.setOnClickListener(view -> {
                    // The cinema label is a fixed string, while fuel and favorites use string
                    // resources.
                    activity2.showProgressDialog(String.format(fragment.getString(R.string.item_will_be_deleted), "Kino"), null);
                    LocalTopsStorage.removeCinemaRegistration(fragment.getActivity(), ((CinemaRegistration) reg).getId(), (data) -> {
                        notifyDeletionStatus("Kino", data.getStatusCode());
                        Wipe.action("Kino aus Favoriten entfernt");

                        // notifyDeletionStatus runs first, so the check below sees the refreshed
                        // registrations. The list is swapped only if the view is still in delete
                        // mode.
                        RecyclerView.Adapter adapter = cinemaRecyclerView.getAdapter();
                        if(adapter instanceof BasicDeleteAdapter) {
                            // A false result leaves the adapter as it is, because
                            // checkHasResultsAfterDelete has then hidden all lists, or no deletion
                            // has succeeded yet.
                            if(checkHasResultsAfterDelete()) {
                                ((BasicDeleteAdapter) adapter).setList(deleteFromRegistrations.getCinemaRegistrations());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                });
                deletText.setText(((CinemaRegistration) reg).getDescription());
            }
            else if (reg instanceof FuelStationRegistration) {
                deleteBtn.setOnClickListener(view -> {
                    activity2.showProgressDialog(String.format(fragment.getString(R.string.item_will_be_deleted), fragment.getString(R.string.fuelstation)), null);
                    LocalTopsStorage.removeFuelStationRegistration(fragment.getActivity(), ((FuelStationRegistration) reg).getStationId(), (data) -> {
                        notifyDeletionStatus(fragment.getString(R.string.fuelstation), data.getStatusCode());
                        Wipe.action("Tankstelle aus Favoriten entfernt");

                        RecyclerView.Adapter adapter = fuelRecyclerView.getAdapter();
                        if(adapter instanceof BasicDeleteAdapter) {
                            if(checkHasResultsAfterDelete()) {
                                ((BasicDeleteAdapter) adapter).setList(deleteFromRegistrations.getFuelStationRegistrations());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                });
                deletText.setText(((FuelStationRegistration) reg).getDescription());
            }
            else if (reg instanceof RecordRegistration){
                deleteBtn.setOnClickListener(view -> {
                    activity2.showProgressDialog(String.format(fragment.getString(R.string.item_will_be_deleted), fragment.getString(R.string.favorite)), null);
                    LocalTopsStorage.removeRecordRegistration(fragment.getActivity(), ((RecordRegistration) reg).getPublisher(),
                            ((RecordRegistration) reg).getId(), (data) -> {
                        notifyDeletionStatus(fragment.getString(R.string.favorite), data.getStatusCode());
                        Wipe.action("Teilnehmer aus Favoriten entfernt");

                        RecyclerView.Adapter adapter = favoritesRecyclerView.getAdapter();
                        if(adapter instanceof BasicDeleteAdapter) {
                            if(checkHasResultsAfterDelete()) {
                                ((BasicDeleteAdapter) adapter).setList(deleteFromRegistrations.getRecordRegistrations());
                                adapter.notifyDataSetChanged();
                            }
                        }

                        // Also refreshes the fragment's unread count for offers.
                        if (fragment!= null) {
                            fragment.updateOfferUnread();
                        }

                    });
                });
                deletText.setText(((RecordRegistration) reg).getDescription());
            }
        }

        /**
         * Closes the progress dialog and shows a toast for the outcome. Only a status of OK
         * re-reads the saved registrations into deleteFromRegistrations.
         */
        private void notifyDeletionStatus(String item, Status.StatusCode code) {
            BaseActivity activity = contextToBaseActivityOrNull(fragment.getActivity());
            if(activity == null) return;
            activity.dismissProgressDialog();
            if(code == Status.StatusCode.OK) {
                Toast.makeText(activity, String.format(fragment.getString(R.string.item_deleted), item), Toast.LENGTH_SHORT).show();
                deleteFromRegistrations = LocalTopsStorage.getSavedRegistrations(activity);
            }
            else
                Toast.makeText(activity, fragment.getString(R.string.error_delete_errmsg), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Finds the common fields of a list row once. Some of them may be missing from a given layout,
     * which is why bind checks distance and phone for null.
     */
    public class BasicView extends RecyclerView.ViewHolder {
        private TextView name, street, city, distance, open, phone, openInfo;
        private ImageView logo;
        private View separationLine;
        private View rating;

        BasicView(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            street = view.findViewById(R.id.tv_street);
            city = view.findViewById(R.id.tv_zip_city);
            distance = view.findViewById(R.id.tv_distance);
            logo = view.findViewById(R.id.img_hititem_logo);
            openInfo = view.findViewById(R.id.tv_open_info);
            open = view.findViewById(R.id.tv_open_closed);
            phone = view.findViewById(R.id.tv_phonenumber);
            separationLine = view.findViewById(R.id.separation_line);
            rating = view.findViewById(R.id.rating_area);
        }

        /**
         * Sets name, street, zip and city, and distance, then binds the row click (details) and
         * the phone click (dial and track).
         */
        public void bind(TypedExpandableSearch.TypedHitItem item) {

            name.setText(item.getName());
            street.setText(item.getStreetText(false));
            city.setText(TextBindingHelper.getCityString(item.getCity(),item.getZipCode()));
            if(distance != null)
                distance.setText(item.getDistanceText());

            // Offer items must first resolve their full data (with a dialog) before details can
            // open; other items open their details at once.
            itemView.setOnClickListener(view -> {
                if (fragment.getActivity() instanceof BaseActivity) {

                    if (item instanceof ExpandableLocaltopsRecordsAsHitItems.Item) {
                        ((ExpandableLocaltopsRecordsAsHitItems.Item) item).withDataFromNiceId((OnDataFromNiceId.WithDialog) item1 -> {
                            if (item1 != null) {
                                final FragmentActivity activity = fragment.getActivity();
                                if (activity instanceof BaseActivity) {
                                    ((BaseActivity) activity).showDetails(item1);
                                }
                            }
                        });
                    }
                    else {
                        ((BaseActivity) fragment.getActivity()).showDetails(item);
                    }
                }
            });

            // Dials whatever text the phone field shows when it is tapped, so it relies on bind
            // having set that text.
            if(phone != null) {
                phone.setOnClickListener(view -> {
                    IntentTool.dialPhoneNumber(fragment.getActivity(), this.phone.getText().toString(), true);
                    Log.info("AppsFlyer", "Logging: Anrufen");
                    AppsFlyer.track("Anrufen");
                    if(item.isPrivate())
                        Wipe.action("Anruf private Detailseite");
                    else
                        Wipe.action("Anruf gewerblich Detailseite");
                });
            }
        }
    }

    /**
     * Moves the highlight from the row tagged highlightedIndex to the row tagged newTag. Any view
     * carrying these tags must be a ListitemFrame.
     */
    private void changeHighlightedItem(String newTag) {
        // Repeating the same tag changes nothing. newTag must not be null.
        if(newTag.equals(highlightedIndex)) return;

        FixNestedScrollView scrollview = rootView.findViewById(R.id.scrollview);

        // The first time, highlightedIndex is null; a missing row is skipped.
        ListitemFrame oldView = (ListitemFrame) scrollview.findViewWithTag(highlightedIndex);

        if(oldView != null) {
            oldView.setHighlighted(false);
            oldView.refreshDrawableState();
        }

        ListitemFrame newView = (ListitemFrame) scrollview.findViewWithTag(newTag);

        if(newView != null) {
            newView.setHighlighted(true);
            newView.refreshDrawableState();
        }

        // Stored even if no row with the new tag exists yet.
        highlightedIndex = newTag;
    }

    /**
     * Highlights the row for a map hit, then scrolls it into view.
     */
    private void highlightItem(String hitIndex) {
        changeHighlightedItem(hitIndex);

        FixNestedScrollView scrollview = rootView.findViewById(R.id.scrollview);

        View v = scrollview.findViewWithTag(hitIndex);
        if(v == null) return;
        // requestChildFocus asks the parent chain to bring this row into view.
        v.getParent().requestChildFocus(v, v);
    }

    /**
     * Draws a hit item into a ListitemFrame, reusing parent if it is one and otherwise inflating a
     * new frame into it. Bottom container, opening state and distance are hidden.
     */
    private void renderHititemLine(final BaseActivity activity, HitItem item, ViewGroup parent) {

        // The three hiding updaters are added to this list, which relies on the returned list
        // being modifiable.
        List<RecyclerViewComplete.ValueUpdater> updaters = item.valueToResId(activity);

        updaters.add(new RecyclerViewComplete.ValueLayoutId("", R.id.bottom_container).isVisible(false));
        updaters.add(new RecyclerViewComplete.ValueLayoutId("", R.id.tv_open_closed).isVisible(false));
        updaters.add(new RecyclerViewComplete.ValueLayoutId("", R.id.tv_distance).isVisible(false));

        ListitemFrame hitItemFrame;

        // The RegistrationViewHolder path always passes a ListitemFrame here, so nothing new is
        // inflated on rebind.
        if(parent instanceof ListitemFrame)
            hitItemFrame = (ListitemFrame) parent;
        else {
            hitItemFrame = (ListitemFrame) View.inflate(activity, item.getListitemLayoutId(), null);
            parent.addView(hitItemFrame);
        }

        // Updaters whose view id isn't in the frame are skipped.
        for(RecyclerViewComplete.ValueUpdater vu : updaters) {

            View tv = hitItemFrame.findViewById(vu.getLayoutId());

            if (tv != null)
                vu.applyValueLayoutId(activity, tv, false);
        }

        // Same click rule as BasicView: offer items resolve their data (with a dialog) first,
        // other items open at once.
        hitItemFrame.setOnClickListener(v -> {
            if (fragment.getActivity() instanceof BaseActivity) {

                if (item instanceof ExpandableLocaltopsRecordsAsHitItems.Item) {
                    ((ExpandableLocaltopsRecordsAsHitItems.Item) item).withDataFromNiceId((OnDataFromNiceId.WithDialog) item1 -> {
                        if (item1 != null) {
                            final FragmentActivity activity1= fragment.getActivity();
                            if (activity1 instanceof BaseActivity) {
                                ((BaseActivity) activity1).showDetails(item1);
                            }
                        }
                    });
                }
                else {
                    ((BaseActivity) fragment.getActivity()).showDetails(item);
                }
            }
        });
    }

    /**
     * Resolves the item's full data in the background, with no dialog, and redraws the preview row
     * with it once the activity is still a BaseActivity.
     */
    private void replaceLocaltopsHitPreviewWithHitFromNiceId(ListitemFrame parent, ExpandableLocaltopsRecordsAsHitItems.Item item){
        item.withDataFromNiceId((OnDataFromNiceId.WithoutDialog) hitFromNiceId -> {

            if (hitFromNiceId != null) {
                final FragmentActivity activity = fragment.getActivity();
                if (activity instanceof BaseActivity) {
                    renderHititemLine((BaseActivity) activity, hitFromNiceId, parent);
                }
            }
        });
    }

    /**
     * Loads the messages of one registration and opens the first one.
     */
    private void searchAndShowRegistrations(RecordRegistration registration) {

        // The search is made through prepareSearchRequest, which lists the record messages by
        // publisher and id; the description only names the search.
        final ExpandableMessageHits hits = new ExpandableMessageHits((BaseActivity) fragment.getActivity(), new SearchData().searchSubject(registration.getDescription())) {
            @Override
            protected SearchInfo prepareSearchRequest(SearchData searchData, LocalTops.LocalTopsResultListener listener) {
                return LocalTops.listRecordMessages(registration.getPublisher(), registration.getId(), listener);
            }
        };

        // Asks for just one item; if the activity has gone or no messages came back, nothing is
        // shown.
        hits.expandTo(1, () -> {
            final BaseActivity baseActivity = contextToBaseActivityOrNull(fragment.getActivity());
            if(baseActivity == null || hits.knownItems().isEmpty())
                return;

            baseActivity.showDetails((HitItem) hits.knownItems().get(0));
        });

    }
}
