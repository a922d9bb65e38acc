package de.dralalin.tbcommon.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableSet;

import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.Utility.Animations;
import de.dralalin.tbcommon.adapter.CatSearchButtonAdapter;
import de.dralalin.tbcommon.adapter.MainFragmentsAdapter;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.autocompleter.ActivityResultDispatcher;
import de.dralalin.tbcommon.autocompleter.KeywordAutocompleteActivity;
import de.dralalin.tbcommon.autocompleter.OverlayingAutocompleteEditText;
import de.dralalin.tbcommon.autocompleter.PlaceDownloadingAdapter;
import de.dralalin.tbcommon.data.CatSearchButton;
import de.dralalin.tbcommon.data.ExpandableSearch;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.data.SearchData;
import de.dralalin.tbcommon.data.SearchPosition;
import de.dralalin.tbcommon.data.TypedExpandableSearch;
import de.dralalin.tbcommon.helper.CatIconParser;
import de.dralalin.tbcommon.helper.CatSearchHandler;
import de.dralalin.tbcommon.helper.Check;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.location.LocationServiceProvider;
import de.dralalin.tbcommon.map.TbMap;
import de.dralalin.tbcommon.resources.PermissionRequester;
import de.dralalin.tbcommon.tbclient.ESearchType;
import de.dralalin.tbcommon.tools.GlobalValues;
import de.dralalin.tbcommon.tools.StackString;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.DeletableAutoComplete;
import de.velravik.android.api.Api;
import de.velravik.android.api.IwMapView;
import de.velravik.android.api.Position;
import de.velravik.android.api.Projection;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;
import de.cyrilin.app.guihelper.dialog.DialogData;
import de.cyrilin.app.guihelper.superrecyclerview.SuperRecyclerView;

import java.util.Set;

/**
 * Displays a map to do a search on the map.
 *
 * @param <X> { HitList and the result of a search }
 * @param <H> { HitItem, one found entry }
 * @param <R> { Result of a search }
 * @param <C> { Controller }
 */
public class MapSearchFragment<X extends TypedExpandableSearch<X, H, R, C>, H extends TypedExpandableSearch<X, H, R, C>.TypedHitItem, R, C> extends MainFragmentsAdapter.MainFragment implements View.OnClickListener {

    public static final String TAG = "MapSearchFragment";

    String city = "";

    boolean geocodingNeeded = false;

    // === UI and Structure Members ===

    private View rootView;
    private boolean isViewCreated = false;

    // === Dispatcher for calling external Activities ===
    private final ActivityResultDispatcher dispatcher;

    private TbMap tbMap;

    CustomDialogFragment locationDialog;

    private LinearLayoutManager llmHorizontalHititemList;

    private CatSearchHandler catSearchMapHandler;

    private OverlayingAutocompleteEditText etMapsearchWhat;

    private RecyclerView recyclerView;

    private X hitlist;
    private int searchGeneration = 0;
    private LinearLayout areaCatSearch;
    private View resultListContainer;
    private TextView catSearchHeader;
    private IwMapView iwMap;
    private SuperRecyclerView showView;
    private TextView tvCopyright;
    private String searchText;

    private ImmutableSet<View> nonScrollingViews = ImmutableSet.of();
    private ImmutableSet<View> nonScrollingVetoViews = ImmutableSet.of();
    private boolean expandShouldCancel = false;
    private boolean fragmentIsVisible = false;
    boolean resultPartOnFront = false;

    // Position chosen in the change-location dialog

    double latSelected = 0, lonSelected = 0;
    final Handler handler = new Handler();
    final Runnable closeKeyboard = () -> {
        FragmentActivity a = getActivity();
        if (a instanceof BaseActivity) {
            ((BaseActivity) a).hideSoftKeyboard();
        }
    };
    final Runnable dismissDialog = new Runnable() {
        @Override
        public void run() {
            if (locationDialog != null) {
                locationDialog.dismiss();
            }
        }
    };

    public MapSearchFragment() {
        this.dispatcher = new ActivityResultDispatcher();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTitle(Resources resources) {
        return resources.getString(de.dralalin.android.R.string.title_fragment_map_search);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(de.dralalin.android.R.layout.fragment_map_search, container, false);

        //show category search buttons in a horizontal row
        catSearchMapHandler = ((BaseActivity) getActivity()).getCatSearchHandler();
        recyclerView = (RecyclerView) rootView.findViewById(de.dralalin.android.R.id.rv_cat_search);
        CatSearchButtonAdapter adapter = new CatSearchButtonAdapter("Kartensuche", getActivity(), recyclerView, catSearchMapHandler.getCatSearchButtonsMap(), (button, position) -> {
            Log.verbose(TAG, "{} clicked!", button.buttonText);
            Wipe.action("SSB-Karte-" + button.getSearchText());
            startMapSearch(button, "", false);
            searchText = button.getSearchText();
        }, dragged -> CatIconParser.saveCatSearchButtons(getContext(), dragged));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        rootView.findViewById(de.dralalin.android.R.id.btn_change_location).setOnClickListener(this);
        rootView.findViewById(de.dralalin.android.R.id.img_hide).setOnClickListener(this);
        rootView.findViewById(de.dralalin.android.R.id.btn_find_mapsearch).setOnClickListener(this);
        iwMap = (IwMapView) rootView.findViewById(de.dralalin.android.R.id.map_ms);
        etMapsearchWhat = (OverlayingAutocompleteEditText) rootView.findViewById(de.dralalin.android.R.id.et_mapsearch_what);
        etMapsearchWhat.setupWithDefaultAdapter(dispatcher, KeywordAutocompleteActivity.class);
        areaCatSearch = (LinearLayout) rootView.findViewById(de.dralalin.android.R.id.area_cat_Search);
        tvCopyright = (TextView) rootView.findViewById(de.dralalin.android.R.id.copyright_text);
        showView = (SuperRecyclerView) rootView.findViewById(de.dralalin.android.R.id.rv_result_list);

        showView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (llmHorizontalHititemList != null) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int pos = llmHorizontalHititemList.findFirstCompletelyVisibleItemPosition();
                        // The first fully visible card decides which POI is highlighted on the map
                        // once scrolling has come to rest; the list is only tracked after a hit
                        // item was selected.
                        tbMap.setClickedPoi(getContext(), new MapFragment.HitIndex(0, pos));
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        resultListContainer = rootView.findViewById(de.dralalin.android.R.id.area_item_container);
        catSearchHeader = (TextView) rootView.findViewById(de.dralalin.android.R.id.cat_search_header);

        nonScrollingViews = ImmutableSet.of((View) iwMap);
        nonScrollingVetoViews = ImmutableSet.of(
                areaCatSearch, resultListContainer,
                rootView.findViewById(de.dralalin.android.R.id.area_input));
        isViewCreated = true;

        if (App.hasMapOnRight()) {
            onResumeInTopFragment();
        }
        Location currentLoc = GlobalValues.currentLoc();
        // -180 serves as the value passed on when no current location is known.
        double lat = -180, lon = -180;
        if (currentLoc != null) {
            lat = currentLoc.getLatitude();
            lon = currentLoc.getLongitude();
        }
        LocalTopsHelper.prepareCatSearches(lat, lon, catSearchMapHandler, recyclerView);

        return rootView;
    }

    /**
     * Starts a mapSearch for searchSubject or catSearch button
     *
     * @param catSearchButton Button that is clicked;
     *                        {@code null} for manual searches like user-entered searches
     *                        in the {@link #etMapsearchWhat etMapsearchWhat} field
     * @param searchSubject   User-entered or history text
     *                        (what-part of the search),
     *                        eg {@code "Pizza"} or {@code "Tate Modern"}
     * @param quiet           If true, don't display anything that the search started, failed etc.;
     *                        be quiet.
     */
    private void startMapSearch(final CatSearchButton catSearchButton, final String searchSubject, final boolean quiet) {
        //check if button was an LV or Offer Teaser, then open this instead of searching:
        if (catSearchButton != null && catSearchButton.localTopsTeaser != null && !quiet) {
            catSearchMapHandler.handleTeaserClick(catSearchButton.localTopsTeaser, (BaseActivity) getActivity());
            return;
        }
        if (catSearchButton != null && catSearchButton.isOfferButton && !quiet) {
            catSearchMapHandler.handleOfferClick((BaseActivity) getActivity());
            return;
        }

        App.searchHelper.searchStack.clearResults();

        // Set up search data:

        final SearchData searchData = new SearchData<>().showProgressDialog(!quiet).isUserLocation(false);
        searchData.searchType(ESearchType.Kartensuche);
        searchData.centerMap(!quiet);

        // Fallback center used only when the map has not been created yet; in that case no radius
        // is set either.
        double lat = 49, lon = 11;
        if (tbMap != null) {
            Position center = tbMap.getCenter();
            lat = center.getLatitude();
            lon = center.getLongitude();

            searchData.radius(tbMap.getVisibleRadius());
        }
        searchData.latitude(lat).longitude(lon);

        if (catSearchButton != null) {
            searchData.searchSubject(catSearchButton.getSearchText());
            LocalTopsHelper.setThemeInterest(searchData, "");
        } else {
            searchData.searchSubject(searchSubject);
            LocalTopsHelper.setSearchInterest(searchData, "");
        }

        if (hitlist != null) {
            // Stop loading the old hitlist
            hitlist.cancel();
        }

        // Dropped so the horizontal hit list is rebuilt for the new hitlist on the next item
        // selection, and so the scroll listener stops moving the POI highlight meanwhile.
        llmHorizontalHititemList = null;

        // Numbered before either branch so a callback of an earlier search can tell that a newer
        // search or a clear happened in between.
        final int generation = ++searchGeneration;

        //test if it is a special search and handle gracefully in that case

        if (Check.searchType(searchData.getSearchSubject()) == Check.SearchType.emergency) {
            this.hitlist = (X) App.searchHelper.startSearch((BaseActivity) getActivity(), searchData, false, null, null, null);
            return;
        } else {
            // Set before starting the search so that any expansion callback still running for the
            // previous hitlist returns early instead of adding stale pages to the map; it is reset
            // to false only when a new result with hits arrives.
            synchronized (MapSearchFragment.this) {
                expandShouldCancel = true;
            }
            searchData.itemsPerPage(100);  //Need higher resultcount for Mapsearch
            App.searchHelper.startSearch((BaseActivity) getActivity(), searchData, false, null, null, result -> {
                // The callback only proceeds while this search is still the latest one; any later
                // search (or a clear) changes the number and makes this older result get dropped
                // silently.
                if (MapSearchFragment.this.searchGeneration != generation) {
                    // Another search was started,
                    // stop processing our result.
                    return;
                }

                if (result != null && result.getTotalHitCount() > 0) {
                    hitlist = result;
                    synchronized (MapSearchFragment.this) {
                        expandShouldCancel = false;
                    }
                    tbMap.showHitList(getActivity(), MapSearchFragment.this::hitItemSelected, null, result);

                    expandHitlistTillEnd();
                } else if (!quiet) {
                    ToastTool.showToast(
                            getString(de.dralalin.android.R.string.no_poi_errmsg),
                            false,
                            getContext());
                }
            });
        }
    }

    /**
     * Helper method to expand the current results of a hitlist
     * until the end of all results has been reached.
     * <p>
     * Expansion stops once 100 items are known.
     */
    private void expandHitlistTillEnd() {
        Log.debug("TbClientPartner", "expand hitlist: ", hitlist, StackString.thread);
        // Expansion stops on three conditions: no hitlist, no more hits on the server side, or 100
        // known items, which matches the 100 items per page requested in startMapSearch.
        if (hitlist != null && hitlist.hasMoreHitsAvailable() && hitlist.knownItems().size() < 100) {
            // Each step asks for one item more than is known, so the hitlist loads its next page;
            // the callback then draws that page and recurses, making the whole chain asynchronous
            // rather than a stack-deep loop.
            hitlist.expandTo(hitlist.knownItems().size() + 1, () -> {
                synchronized (MapSearchFragment.this) {
                    // Checked under the fragment lock because startMapSearch sets this flag from
                    // another path; once set, the chain stops and no further page is added to the
                    // map.
                    if (expandShouldCancel) {
                        return;
                    }
                }

                tbMap.addHitListLastPage(getActivity(), hitlist);
                expandHitlistTillEnd(); // Recursion
            });
        }
    }

    private void hitItemSelected(MapFragment.HitIndex hitIndex) {
        // Uses the item index from the map marker; hitlist is expected non-null here since markers
        // come from the current result.
        HitItem clickedItem = hitlist.get(hitIndex.getItemIndex());

        if (!App.hasMapOnRight()) {
            showOrHideAnimateableView(true, resultListContainer, true);
            showOrHideAnimateableView(false, areaCatSearch, true);

            resultPartOnFront = true;

            if (llmHorizontalHititemList == null) {
                llmHorizontalHititemList = MapFragment.createHorizontalHitlist(ExpandableSearch.ELayoutMode.MODE_MAP_SEARCH, MapSearchFragment.this, hitlist, resultListContainer, showView);
            }
            // Scrolls the horizontal card list to the item number of the tapped marker; the list
            // is created lazily on the first tap after each search.
            llmHorizontalHititemList.scrollToPosition(clickedItem.getItemNr());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResumeInTopFragment(BaseActivity baseActivity) {
        Log.info(TAG, "onResumeInTopFragment");
        baseActivity.updateTitleBar(TitleBarConfigurer.topTitleBarSetup);
        initMap();
    }


    @Override
    public void onPageSelected() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).updateTitleBar(TitleBarConfigurer.topTitleBarSetup);
            clearShownHititem(true, false);
        }
    }

    @Override
    public void setMenuVisibility(boolean isVisible) {
        super.setMenuVisibility(isVisible);
        fragmentIsVisible = isVisible;

        // Map rendering power saving is turned on whenever the fragment becomes invisible and off
        // when it is shown.
        Api.setPowerSavingMode(0, !isVisible);

        if (isVisible) {
            initMap();
        } else if (isViewCreated) {
            // We are switching away from the fragment; clear the shown hit items.
            clearShownHititem(true, true);
        }
    }

    private void initMap() {
        // Configure the map
        FragmentActivity activity = getActivity();

        if (activity != null && fragmentIsVisible) {
            Log.info(TAG, "initMap", StackString.thread);

            boolean firstInitialCall = false;

            // The map wrapper is created once; on the first call the initial display waits for the
            // viewer-ready callback, later calls display immediately.
            if (tbMap == null) {
                firstInitialCall = true;
                tbMap = new TbMap();
                tbMap.setOnMapviewerReadyListener(() -> {
                    FragmentActivity activity1 = getActivity();
                    if (activity1 != null) {
                        // The ready listener may fire off the UI thread, so the display work is
                        // posted to it; it is skipped if the fragment is no longer attached.
                        activity1.runOnUiThread(MapSearchFragment.this::initialMapDisplay);
                    }
                });
            }
            tbMap.setIwMapView(activity, iwMap, tvCopyright);
            tbMap.setOnMapMotionStopListener(MapSearchFragment.this::onMotionStop);

            if (!firstInitialCall) {
                initialMapDisplay();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {

        //Check button clicks and call corresponding method
        int viewId = v.getId();
        if (viewId == de.dralalin.android.R.id.img_hide) {
            showOrHideAreas(!(etMapsearchWhat.getVisibility() == View.VISIBLE), true);
        } else if (viewId == de.dralalin.android.R.id.btn_change_location) {
            showChangeLocationDialog();
        } else if (viewId == de.dralalin.android.R.id.btn_find_mapsearch) {
            clearShownHititem(true, false);
            String searchSubject = etMapsearchWhat.getText().toString().trim();
            if (StringFormatTool.hasText(searchSubject)) {
                searchText = searchSubject;
                startMapSearch(null, searchText, false);
            } else {
                // Case: empty text
                etMapsearchWhat.setText(null);
                ToastTool.showToast(getString(de.dralalin.android.R.string.no_subject), getContext());
            }
        }
    }

    /**
     * Show or hide any view that may either be expanded
     * or collapsed.
     *
     * @param expand  If true, expand the view; otherwise, collapse it.
     * @param view    The view to expand or collapse. If {@code null}, it is ignored.
     * @param animate If true, show an animation while expanding or collapsing;
     *                otherwise, just expand or collapse without animation.
     */
    private void showOrHideAnimateableView(boolean expand, View view, boolean animate) {

        if (view == null) {
            return;
        }
        if (expand) {
            if (!view.isShown()) {
                Animations.expand(view, animate);
            }
        } else {
            if (view.isShown()) {
                Animations.collapse(view, animate);
            }
        }
    }

    /**
     * Show or hide the area of the user interface that contains
     * input elements: Input for a location as well as for a subject.
     *
     * @param show    If true, show the areas; otherwise hide them.
     * @param animate If true, show an animation while expanding or collapsing;
     *                otherwise, just expand or collapse without animation.
     */
    private void showOrHideAreas(boolean show, boolean animate) {

        // only show the hit item list if there's something to show
        showOrHideAnimateableView(show && this.resultPartOnFront, resultListContainer, animate);
        showOrHideAnimateableView(show && !this.resultPartOnFront, areaCatSearch, animate);

        // only change toggle image+subject input field when need to..
        if (show == (etMapsearchWhat == null || etMapsearchWhat.getVisibility() == View.VISIBLE)) {
            return;
        }

        // update elements:
        ((ImageView) rootView.findViewById(de.dralalin.android.R.id.img_hide)).setImageResource(show ? de.dralalin.android.R.drawable.ic_section_open : de.dralalin.android.R.drawable.ic_section_close);
        showOrHideAnimateableView(show, etMapsearchWhat, animate);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        super.onPause();

        if (hitlist != null) {
            // Stop expanding the hitlist in case we are switching
            // tabs; this could use lots of resources.
            hitlist.cancel();
        }
    }

    @Override
    public boolean onBackPressed() {
        if (clearShownHititem(true, true)) {
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Clear the currently displayed item list.
     *
     * @param clearHistory If true, also forget the last search text.
     * @param animate      If true, show an animation while closing the hit item list;
     *                     otherwise, just close it without animation.
     * @return If true, an active hitlist has been displayed
     * (we made some action to show the main interface).
     * If false, we did not make any action; there's
     * nothing to show.
     */
    private boolean clearShownHititem(boolean clearHistory, boolean animate) {

        if (clearHistory) {
            searchText = null;
        }

        boolean shown = false;
        if (hitlist != null) {
            // Clearing also makes any pending search callback discard its result,
            // because its search number no longer matches.
            searchGeneration++;
            hitlist = null;
            if (tbMap != null) {
                tbMap.hidePoisAndRoute();
            }

            shown = true;
        }
        // After clearing, the category buttons are shown again instead of the result cards.
        resultPartOnFront = false;
        showOrHideAreas(true, animate);

        return shown;
    }

    private void initialMapDisplay() {
        // Resume the map first.
        tbMap.onResume();
        iwMap.requestFocus();

        Location searchPos = App.getSearchPositionForMap();
        Location locationByGps = GlobalValues.currentLoc();

        if (searchPos == null) {
            searchPos = locationByGps;
        }

        if (locationByGps != null) {
            // Show the current position if we have it
            tbMap.showCurrentPosWithWayPoint(locationByGps.getLatitude(), locationByGps.getLongitude());
        } else {
            tbMap.removeCurrentPositionWayPoint();
        }
        // Used only when neither a stored search position nor a GPS location exists.
        if (searchPos == null) {
            searchPos = new Location("custom");
            searchPos.setLatitude(50.111008);
            searchPos.setLongitude(8.682628); //Frankfurt am Main as default

        }

        final FragmentActivity activity = getActivity();

        TbMap.applyStoredMapType(activity, iwMap);

        // Update copyright label (and text)
        tbMap.updateCopyrightLabel();

        tbMap.setCenterWGS84(searchPos.getLatitude(), searchPos.getLongitude());
        tbMap.setViewingDistance(App.getSearchPositionViewingDistanceForMap(), true);

        Position pos = tbMap.getCenter();
        onMapCenterSet(pos, false, false);
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).updateTitleBar(TitleBarConfigurer.topTitleBarSetup);
        }
    }

    private void showChangeLocationDialog() {
        final BaseActivity activity = (BaseActivity) getActivity();
        // Reset so the text watcher treats any typed text as new and marks geocoding as needed.
        city = "";
        clearShownHititem(false, true);

        locationDialog = CustomDialogFragment.show(activity, ((DialogData) new DialogData()
                .customViewId(de.dralalin.android.R.layout.change_location_dialog)
                .positiveButton("OK")
                .listener(new CustomDialogFragment.DialogEventListener() {

                    @Override
                    public void onPositiveClicked() {
                        // Typed text that was not confirmed from the suggestions still needs
                        // geocoding of the city text before centering; otherwise the already known
                        // latSelected and lonSelected are used.
                        if (geocodingNeeded) {
                            TbMap.startGeoCoding(activity, city, result -> {

                                if (result != null) {
                                    Position pos = Projection.internalCoordinatesToWGS84(result.getPosition());
                                    MapSearchFragment.this.latSelected = pos.getLatitude();
                                    MapSearchFragment.this.lonSelected = pos.getLongitude();
                                    App.setSearchPositionForMap(latSelected, lonSelected, App.getSearchPositionViewingDistanceForMap());
                                    //Set map data
                                    tbMap.setCenterWGS84(latSelected, lonSelected);
                                    tbMap.setViewingDistance(App.getSearchPositionViewingDistanceForMap(), true);
                                    onMapCenterSet(pos, false, true);
                                    // Delayed so the keyboard is hidden after the dialog has
                                    // closed and focus has moved.
                                    handler.postDelayed(closeKeyboard, 500);
                                }
                            });
                        } else {
                            tbMap.setCenterWGS84(latSelected, lonSelected);
                            tbMap.setViewingDistance(App.getSearchPositionViewingDistanceForMap(), true);
                            onMapCenterSet(tbMap.getCenter(), false, true);
                            handler.postDelayed(closeKeyboard, 500);
                        }
                    }

                    @Override
                    public void onNegativeClicked() {

                    }

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        handler.postDelayed(closeKeyboard, 500);
                    }
                })
        ).customViewListener(view -> {
            final DeletableAutoComplete dialogLocation = (DeletableAutoComplete) view.findViewById(de.dralalin.android.R.id.tv_change_location);
            dialogLocation.setOnCustomClickListener(bview -> onGetCurrentLocationButton(dialogLocation));
            PlaceDownloadingAdapter commonsAutocompleteAdapter = new PlaceDownloadingAdapter(App.searchHelper.getTbClientPartner(), 10, activity, de.dralalin.android.R.layout.simple_dropdown_item, de.dralalin.android.R.id.autocomplete_dropdown_line, (position, place) -> {
                city = place.name;
                geocodingNeeded = true;
                try {
                    // Suggestions may carry non-numeric coordinates; then the place name is
                    // geocoded in the background and geocodingNeeded stays true until that lookup
                    // succeeds.
                    latSelected = Double.parseDouble(place.lat);  //catch NumberformatException
                    lonSelected = Double.parseDouble(place.lon);
                    geocodingNeeded = false;
                } catch (Exception ne) {
                    //result is not numeric, try geocoding
                    TbMap.startGeoCoding(MapSearchFragment.this.getActivity(), city, result -> {
                        if (result != null) {
                            Position pos = Projection.internalCoordinatesToWGS84(result.getPosition());
                            latSelected = pos.getLatitude();
                            lonSelected = pos.getLongitude();
                            geocodingNeeded = false;
                        }
                    });
                }
                dialogLocation.setText(city);
                dialogLocation.clearFocus();
            });
            dialogLocation.addTextChangedListener(commonsAutocompleteAdapter);
            dialogLocation.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text that differs from the last chosen or typed city invalidates the
                    // selected coordinates; clearing the text alone does not set the flag.
                    if (StringFormatTool.hasText(s.toString()) && !s.toString().equals(city)) {
                        geocodingNeeded = true;
                    }
                    city = s.toString();
                }
            });
            dialogLocation.setAdapter(commonsAutocompleteAdapter);
        }));

    }

    /**
     * Get current location data and set them for search request
     *
     * @param dialogLocation EditText Field
     */
    public void onGetCurrentLocationButton(final DeletableAutoComplete dialogLocation) {
        final BaseActivity activity = (BaseActivity) getActivity();

        if (!DeviceInfo.isLocationProviderEnabled(activity)) {
            // location provider is disabled: show a message
            ToastTool.showToast(activity.getString(de.dralalin.android.R.string.msg_location_deactivated), false, activity);
            return;
        }
        // request permissions, then get the current location
        activity.permissionRequester.performPermissionRequiringTask(new PermissionRequester.PermissionRequest("android.permission.ACCESS_FINE_LOCATION", de.dralalin.android.R.string.permission_name_location) {
            @Override
            public void onPermissionsAvailable() {
                LocationServiceProvider.init(activity, result -> {
                    Location currentLoc = GlobalValues.currentLoc();
                    if (currentLoc != null) {

                        latSelected = currentLoc.getLatitude();
                        lonSelected = currentLoc.getLongitude();

                        // Stored before reverse geocoding so the map search position is kept even
                        // if the city lookup returns nothing.
                        App.setSearchPositionForMap(latSelected, lonSelected, App.getSearchPositionViewingDistanceForMap());

                        // get location string
                        TbMap.startReverseGeoCoding(activity, latSelected, lonSelected, result1 -> {
                            if (result1 != null) {
                                city = result1.getCity();
                                if (dialogLocation != null) {
                                    dialogLocation.setText(city);
                                }
                            }
                            activity.dismissProgressDialog();
                            tbMap.setCenterWGS84(latSelected, lonSelected);
                            tbMap.showCurrentPosWithWayPoint(latSelected, lonSelected);
                            tbMap.setViewingDistance(App.getSearchPositionViewingDistanceForMap(), true);
                            onMapCenterSet(tbMap.getCenter(), false, true);
                            handler.postDelayed(closeKeyboard, 500);
                            // Dismissed after the keyboard close task is scheduled, 100 ms later,
                            // so both run in that order.
                            handler.postDelayed(dismissDialog, 600);

                        });

                    } else {
                        ToastTool.showToast(getString(de.dralalin.android.R.string.no_location_found_errmsg), activity);
                    }

                }, null, true);
            }

            @Override
            public void onPermissionsMissing() {
                // Without the location permission the location service is switched off.
                LocationServiceProvider.disable();
            }
        });
    }

    /**
     * Called when the center of the map has been moved.
     *
     * @param pos             Center (WGS84) of the map.
     * @param considerChanges If false, call programatically. If true, the user has interactively moved the map. Consider LBS mode, then.
     * @param search          If true, run a search for the text in {@link #searchText}.
     */
    private void onMapCenterSet(Position pos, boolean considerChanges, boolean search) {
        // Positions with a latitude or longitude of zero or below are ignored, so coordinates west
        // of Greenwich or south of the equator never update the buttons or header and never
        // trigger a search.
        if (pos == null || pos.getLatitude() <= 0 || pos.getLongitude() <= 0) {
            return;
        }

        boolean switchedFromLBS = catSearchMapHandler.updateLBSButtons(pos.getLatitude(), pos.getLongitude(), recyclerView);
        // Programmatic moves always refresh the header; user map drags only do so when the
        // category buttons switched away from the LBS mode.
        if (!considerChanges || switchedFromLBS) {
            TbMap.startReverseGeoCoding(MapSearchFragment.this.getActivity(), pos.getLatitude(), pos.getLongitude(), result -> {
                if (result != null) {
                    String answTxt = TbMap.getCityPartText(result);
                    SearchPosition.PrecodedPosition rc = new SearchPosition.PrecodedPosition(answTxt, pos);

                    catSearchHeader.setText(rc.quickSearchText(getContext()));
                }
            });
            // Only re-runs a search when there is remembered text and it is neither a movie nor an
            // emergency search; quiet mode suppresses progress dialogs, teaser handling and the
            // no-result toast.
            if (search && StringFormatTool.hasText(searchText) && Check.searchType(searchText) != Check.SearchType.movie
                    && Check.searchType(searchText) != Check.SearchType.emergency) {
                startMapSearch(null, searchText, true);
            }
        }
    }

    /**
     * Handle a motion event, after the user has stopped the
     * map from moving.
     *
     * @param pos Center (WGS84) of the map.
     */
    private void onMotionStop(Position pos) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                // Storing the position with the current viewing distance lets the next initial
                // display restore this exact view.
                App.setSearchPositionForMap(pos.getLatitude(), pos.getLongitude(), tbMap.getViewingDistance());
                onMapCenterSet(pos, true, true);
            });
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        dispatcher.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<View> getScrollCapturingViews() {
        // The map captures scroll gestures so page swiping does not steal map drags; the veto
        // views are the input and result areas.
        return nonScrollingViews;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<View> getScrollCapturingVetoViews() {
        return nonScrollingVetoViews;
    }
}
