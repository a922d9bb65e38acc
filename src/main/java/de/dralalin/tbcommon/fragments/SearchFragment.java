/*
 * Runs the start-page search screen: a "what" field, a "where" field, a find button and a grid of
 * category search buttons. A place chosen in the where field becomes coordinates in one of three
 * ways: from the place's own lat/lon, from a similar-locations lookup matched by city id, or from
 * geocoding the name. Each resolved position goes through updateLocation, which stores it in
 * selectedLocation, refreshes the location-based buttons and the header, saves the last location
 * and can move the tablet map. Both search entry points build a SearchData from the field texts,
 * selectedCiid, defaultSort and selectedLocation, and choose a radius search or a standard search.
 * onCreateView must call initNormalScreenView before anything that reads the view fields.
 */
package de.dralalin.tbcommon.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.util.Strings;

import de.dralalin.android.R;
import de.dralalin.client.request.SearchRequest;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.abtesting.ABTestSupport;
import de.dralalin.tbcommon.abtesting.campaigns.RegisteredCampaign;
import de.dralalin.tbcommon.adapter.CatSearchButtonAdapter;
import de.dralalin.tbcommon.adapter.MainFragmentsAdapter;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.autocompleter.ActivityResultDispatcher;
import de.dralalin.tbcommon.autocompleter.KeywordAutocompleteActivity;
import de.dralalin.tbcommon.autocompleter.OverlayingAutocompleteEditText;
import de.dralalin.tbcommon.autocompleter.PlaceAutocompleteActivity;
import de.dralalin.tbcommon.autocompleter.PlaceDownloadingAdapter;
import de.dralalin.tbcommon.autocompleter.Selectable;
import de.dralalin.tbcommon.data.CatSearchButton;
import de.dralalin.tbcommon.data.SearchData;
import de.dralalin.tbcommon.data.SearchPosition;
import de.dralalin.tbcommon.helper.CatIconParser;
import de.dralalin.tbcommon.helper.CatSearchHandler;
import de.dralalin.tbcommon.helper.Check;
import de.dralalin.tbcommon.helper.FavoritesBadgeHelper;
import de.dralalin.tbcommon.helper.LastSearchHandler;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.helper.SearchHelper;
import de.dralalin.tbcommon.location.GeoLocationInfo;
import de.dralalin.tbcommon.location.LocationServiceProvider;
import de.dralalin.tbcommon.map.TbMap;
import de.dralalin.tbcommon.preventdoubleclick.DoubleClickAvoidance;
import de.dralalin.tbcommon.resources.PermissionRequester;
import de.dralalin.tbcommon.tbclient.ESearchType;
import de.dralalin.tbcommon.tbclient.SimpleApiCallback;
import de.dralalin.tbcommon.tools.GlobalValues;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.RecyclerViewSizeChangeAware;
import de.dralalin.tbcommon.views.ScrollerRelativeLayout;
import de.velravik.android.api.Position;
import de.velravik.android.api.Projection;
import de.velravik.android.api.Waypoint;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.KeyValueStorage;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.tracking.AppsFlyer;
import de.cyrilin.tb.client.ApiException;
import de.cyrilin.tb.client.model.Region;
import de.cyrilin.tb.client.model.RegionList;
import de.cyrilin.tb.client.model.ResultRegionList;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

/**
 * Acts as the scroll listener of its own ScrollerRelativeLayout. The scroller reads and writes the
 * scrolled flag through isScrolled/setScrolled, and asks variableSizedChild for the view whose
 * size can change.
 */
public class SearchFragment extends MainFragmentsAdapter.MainFragment implements ScrollerRelativeLayout.IViewGroupScrollerListener {
    public static final String TAG = "SearchFragment";
    /**
     * Set back to false in initNormalScreenView on each view creation; otherwise changed only by
     * the scroller through setScrolled.
     */
    private boolean scrolled;
    /**
     * Column count of the category grid. It starts at 4 and is replaced by calculateButtonsInRow
     * in onCreateView. The resize listener builds its own layout manager and never writes this
     * field.
     */
    private int mButtonsInRow = 4;
    CatSearchHandler catSearchHandler;
    private CatSearchButtonAdapter adapter;
    /**
     * City id of the place last picked in the where field; the empty string means none. Each text
     * change in the where field clears it. Searches send it as ciid, and the similar-locations
     * lookup uses it to pick a region.
     */
    private String selectedCiid = "";
    /**
     * Last position given to updateLocation; null means no location is chosen. Both search methods
     * and getPositionForLBS branch on it, and several paths set it back to null on purpose.
     */
    SearchPosition selectedLocation;
    private OverlayingAutocompleteEditText etSearchWhat;
    private OverlayingAutocompleteEditText etSearchWhere;
    private TextView tvCatSearchHeader;
    RelativeLayout topView;
    private View rootView;
    private View findButton;
    RecyclerViewSizeChangeAware recyclerView;
    /**
     * Sort order sent with searches. It starts as none, becomes catmatch once a where-field result
     * is accepted, and becomes distance after a current-position lookup returns a waypoint.
     */
    private SearchRequest.Orderby defaultSort = SearchRequest.Orderby.none;
    /**
     * Last waypoint from reverse geocoding the device position, or null if that lookup failed. A
     * radius search around the current position takes its city name from here.
     */
    private Waypoint currentPos;

    @Override
    public boolean isScrolled() {
        return scrolled;
    }

    @Override
    public void setScrolled(boolean scrolled) {
        this.scrolled = scrolled;
    }

    /**
     * Returns the category grid, the child whose height changes as buttons are added or the column
     * count changes.
     */
    @Override
    public View variableSizedChild() {
        return recyclerView;
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.title_fragment_search);
    }

    /**
     * Inflates the layout, then wires the favorites button, both autocomplete fields, the find
     * button, the two external-link buttons and the category grid. It starts by filling the grid
     * for the best known position.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.fragment_search, container, false);
        } catch (Exception e) {
            // walk down to the root cause
            Throwable next = e.getCause();
            Throwable cause = e;
            while (next != null && next != e) {
                cause = next;
                next = next.getCause();
            }

            Log.debug(TAG, "failed to inflate", cause, e.getMessage());

        }

        // The cast assumes the host activity is a BaseActivity; the same assumption holds
        // throughout this fragment.
        Button fav = (Button) rootView.findViewById( R.id.btn_my_fav );
        fav.setOnClickListener(
                v -> ((BaseActivity)getActivity()).showFavFragment()
        );
        FavoritesBadgeHelper.instance.registerView((TextView) rootView.findViewById(R.id.tv_fav_unread_badge));
        // Lets the A/B test campaign for the favorites entry control the button.
        ABTestSupport.instance.registerView(RegisteredCampaign.homeFavoriten.implementationSupport, fav, null);

        // Must run before the setup calls below, since etSearchWhat, etSearchWhere, findButton and
        // recyclerView are only assigned inside it.
        initNormalScreenView();

        // The what field opens the keyword autocomplete activity through requestCodeManager. An
        // accepted result moves focus to the find button, and the trailing button opens the speech
        // fragment.
        etSearchWhat.setup(requestCodeManager, new OverlayingAutocompleteEditText.OverlayingAutocompleteAdapter<Selectable>() {
            @Override
            public Class<KeywordAutocompleteActivity> activityClass() {
                return KeywordAutocompleteActivity.class;
            }

            @Override
            public void onClear() {
            }

            @Override
            public boolean onResult(CharSequence result) {
                findButton.requestFocus();
                return true;
            }

            @Override
            public void onButton() {
                ((BaseActivity) getActivity()).showSpeechFragment();
            }

            @Override
            public int buttonDrawableWhenEmpty() {
                // Shows the microphone icon only when the device reports speech recognition as
                // available. Otherwise it returns 0, so no drawable resource is named.
                return SpeechRecognizer.isRecognitionAvailable(getContext())
                        ? R.drawable.icon_stimmenaufnahme
                        : 0;
            }

            @Override
            public void onTextChanged() {

            }

            @Override
            public CharSequence getHint() {
                return etSearchWhat.getHint();
            }
        });

        // The where field opens the place autocomplete activity, and its callbacks turn the chosen
        // text or place into a SearchPosition.
        etSearchWhere.setup(requestCodeManager, new OverlayingAutocompleteEditText.OverlayingAutocompleteAdapter<PlaceDownloadingAdapter.SelectablePlace>() {
            @Override
            public Class<PlaceAutocompleteActivity> activityClass() {
                return PlaceAutocompleteActivity.class;
            }

            // On a layout with the map on the right, the position comes again from the map center
            // through onTabletMapMoved, which finishes later in a geocoding callback. Otherwise
            // the current-position singleton is applied. The null assignment afterwards undoes the
            // selectedLocation that updateLocation just set, while the buttons and header keep the
            // refreshed values.
            @Override
            public void onClear() {
                if (App.hasMapOnRight()) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof BaseActivity) {
                        MapFragment map = ((BaseActivity) activity).getTabletMap();
                        if (map != null) {
                            Position position = map.getMapCenter();
                            onTabletMapMoved(position);
                        }
                    }
                } else {
                    updateLocation(SearchPosition.CurrentPosition.instance, true);
                }
                selectedLocation = null;
            }

            @Override
            public boolean onResult(final CharSequence result) {
                etSearchWhere.resetHint();
                // Any accepted result, including an empty one, switches the sort to catmatch.
                defaultSort = SearchRequest.Orderby.catmatch;
                if (result instanceof PlaceDownloadingAdapter.SelectablePlace) {
                    final PlaceDownloadingAdapter.SelectablePlace selectedPlace = (PlaceDownloadingAdapter.SelectablePlace) result;
                    selectedCiid = selectedPlace.ciid;

                    // A missing or unparsable coordinate throws, and the catch nulls lat, so both
                    // values count as unknown. For example, lat "52.5" with lon "x" parses lat
                    // first, then the catch resets it and the lookup path runs.
                    Double lat = null, lon = null;
                    try {
                        lat = Double.parseDouble(selectedPlace.lat);
                        lon = Double.parseDouble(selectedPlace.lon);
                    } catch (Exception e) {
                        lat = null;
                    }
                    if (lat != null) {
                        SearchPosition.PrecodedPosition precodedPosition = new SearchPosition.PrecodedPosition(selectedPlace.name, lat, lon);
                        updateLocation(precodedPosition, true);
                    } else {
                        try {
                            // The server is asked for regions with the same name, and the one
                            // whose city id equals selectedCiid is used. If no region matches, the
                            // name is geocoded on the device instead.
                            App.searchHelper.getTbClientPartner().searchSimilarLocations(selectedPlace.name, new SimpleApiCallback<ResultRegionList>() {
                                @Override
                                protected void onEither(ResultRegionList result, ApiException exception) {
                                    // A null result covers any failed call, whatever the exception
                                    // was.
                                    if (result == null) {
                                        fallbackSelectedLocationGeocoding(selectedPlace.name);
                                    } else {
                                        if(result.getRegionList() != null) {
                                            RegionList resultList = result.getRegionList();
                                            Region selectedRegion = null;
                                            if (resultList.getRegions() != null) {
                                                // selectedCiid is read when the callback runs, not
                                                // when the request was sent, and the first matching
                                                // region wins.
                                                for (Region r : resultList.getRegions()) {
                                                    if (selectedCiid.equals(r.getCityId())) {
                                                        selectedRegion = r;
                                                        break;
                                                    }
                                                }
                                            }

                                            if (selectedRegion != null) {
                                                Region finalSelectedRegion = selectedRegion;
                                                // Only this branch posts to the main looper before
                                                // calling updateLocation. That keeps the view
                                                // updates on the UI thread, because the API callback
                                                // thread is not fixed here.
                                                new Handler(Looper.getMainLooper()).post(() -> {
                                                    SearchPosition.PrecodedPosition precodedPosition = new SearchPosition.PrecodedPosition(selectedPlace.name,
                                                            Double.parseDouble(finalSelectedRegion.getLat()), Double.parseDouble(finalSelectedRegion.getLon()));
                                                    updateLocation(precodedPosition, true);
                                                });
                                            } else {
                                                fallbackSelectedLocationGeocoding(selectedPlace.name);
                                            }
                                        }
                                    }
                                }
                            });
                        } catch (ApiException e) {
                            e.printStackTrace();
                            fallbackSelectedLocationGeocoding(selectedPlace.name);
                        }
                    }
                } else if (result instanceof String && StringFormatTool.hasText((String) result)) {
                    fallbackSelectedLocationGeocoding(result.toString().trim());
                } else {
                    // Covers empty or whitespace-only text and any other result type: no location
                    // stays selected.
                    selectedLocation = null;
                }
                findButton.requestFocus();
                return true;
            }

            @Override
            public void onButton() {
                // Starts the same current-location flow as onGetCurrentLocationButton, which ends
                // in reverse geocoding.
                onGetCurrentLocationButton();
            }

            @Override
            public int buttonDrawableWhenEmpty() {
                return R.drawable.icon_position;
            }


            @Override
            public void onTextChanged() {
                // Any edit unlinks the text from a place picked earlier, so a changed name is
                // never sent with the old city id.
                selectedCiid = "";
                String text = etSearchWhere.getText().toString().trim();
                // Only empty text puts back the default header; other text keeps the header from
                // the last updateLocation.
                if (text.equals("") && tvCatSearchHeader != null) {
                    tvCatSearchHeader.setText(getString(R.string.cat_search_header));
                }
            }


            @Override
            public CharSequence getHint() {
                return getString(R.string.hint_where);
            }

        });




        findButton.setOnClickListener((View v) -> startSearchFromFindButton());

        // Both link buttons log a tracking action, then open a fixed web page through an
        // ACTION_VIEW intent.
        rootView.findViewById(R.id.cat_company_add).setOnClickListener(v -> {
            Wipe.action("Eintrag anlegen");
            Intent url = new Intent(Intent.ACTION_VIEW, Uri.parse("https://entry.phonebook.example/"));
            startActivity(url);
        });

        rootView.findViewById(R.id.cat_company_request).setOnClickListener(v -> {
            Wipe.action("Terminbuchungstool anfordern");
            Intent url = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.phonebook.example/Terminbuchung"));
            startActivity(url);
        });


        // Needs to be set before the adapter is built and before any updateLocation call, since
        // both use it.
        catSearchHandler = ((BaseActivity) getActivity()).getCatSearchHandler();

        // Takes the handler's current buttons, a click listener wrapped by DoubleClickAvoidance,
        // and a callback that saves the list it receives through CatIconParser.
        adapter = new CatSearchButtonAdapter("Startseite",
                getActivity(), recyclerView,
                catSearchHandler.getCatSearchButtons(),
                DoubleClickAvoidance.createCatSearchClickListener((unpause, catSearchButton, position) -> {
                    // Every path in this listener either calls unpause or hands it to
                    // startSearchFromSSB, so the click guard is always released. Keep that true
                    // when adding exits.
                    BaseActivity baseActivity = ((BaseActivity) getActivity());

                    Log.verbose(TAG, "{} clicked!",  catSearchButton.getSearchText());

                    Log.info("AppsFlyer", "Logging: W- und LBS-Button angeklickt");
                    AppsFlyer.track("W- und LBS-Button angeklickt");

                    // Teaser and offer buttons do not search by location, so they skip the
                    // location request.
                    boolean isSpecialButton = catSearchButton.isOfferButton || catSearchButton.localTopsTeaser != null;
                    // A location is fetched only when none is selected (or the selected one has no
                    // coordinates) and the where field is blank. For example, an empty field with
                    // selectedLocation null leads to the permission request, while typed text such
                    // as a city name searches at once.
                    if (!isSpecialButton
                            && (selectedLocation == null ||selectedLocation.location() == null)
                            && !StringFormatTool.hasText( etSearchWhere.getText().toString().trim())) {

                        // The handler belongs to the thread the click came in on. The 200 ms delay
                        // runs LocationServiceProvider.init after the permission flow has
                        // returned.
                        Handler handler = new Handler();
                        baseActivity.permissionRequester.performPermissionRequiringTask(new PermissionRequester.PermissionRequest(ACCESS_FINE_LOCATION, R.string.permission_name_location) {
                            @Override
                            public void onPermissionsAvailable() {
                                handler.postDelayed(() -> {
                                    try {
                                        // The flag passed to the callback is ignored; only whether
                                        // getCurrentLocation returns a fix counts.
                                        LocationServiceProvider.init(baseActivity, b1 -> {
                                            Log.info("LocationServiceProvider", "onReturnData: {}", GlobalValues.currentLoc());

                                            GeoLocationInfo loc = LocationServiceProvider.getInstance().getCurrentLocation();

                                            // When no location is available, the search is not
                                            // started and unpause is called from this callback.
                                            if (loc != null) {
                                                // selectedLocation is set only long enough for this
                                                // search and then cleared, so the next button click
                                                // asks for the position again.
                                                updateLocation(new SearchPosition.CurrentPosition(), true);
                                                catSearchHandler.updateLBSButtons(loc.lat, loc.lon, recyclerView);
                                                KeyValueStorage.saveKeyValue(getActivity(), "last_location_lat", loc.lat);
                                                KeyValueStorage.saveKeyValue(getActivity(), "last_location_lon", loc.lon);

                                                startSearchFromSSB(catSearchButton, position, unpause);

                                                selectedLocation = null;
                                            } else if (unpause != null) {
                                                unpause.callWhenDone();
                                            }
                                        });
                                    } catch (RuntimeException ignored) {
                                        ToastTool.showToast(baseActivity.getString(R.string.locationservice_not_available_yet_errmsg), baseActivity);
                                        if (unpause != null) {
                                            unpause.callWhenDone();
                                        }
                                    }
                                }, 200);
                            }

                            @Override
                            public void onPermissionsMissing() {
                                // Without the permission, location use is turned off and the click
                                // is released with no search.
                                LocationServiceProvider.disable();
                                if (unpause != null) {
                                    unpause.callWhenDone();
                                }
                            }
                        });
                        return;
                    }

                    startSearchFromSSB(catSearchButton, position, unpause);
                }),

                list -> CatIconParser.saveCatSearchButtons(getContext(), list));



        mButtonsInRow = calculateButtonsInRow();
        recyclerView.setAdapter(adapter);
        // The grid cannot scroll by itself; the vertical scroll check always returns false.
        recyclerView.setLayoutManager(new NoScrollLayoutManager(getContext(), mButtonsInRow));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // On a size change the column count is worked out again with the same rule as
        // calculateButtonsInRow, and the category searches are prepared again for the current LBS
        // position.
        recyclerView.setSizeChangedListener(changed -> {
            if (changed) {
                int buttons = 4;
                if (DeviceInfo.getWidth() <= 480) {
                    buttons = 3;
                } else if (DeviceInfo.isSmallTablet() && !App.hasMapOnRight()) {
                    buttons = 5;
                }

                recyclerView.setLayoutManager(new NoScrollLayoutManager(getContext(), buttons));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                {
                    Position lbsPosition = getPositionForLBS();
                    LocalTopsHelper.prepareCatSearches(lbsPosition.getLatitude(), lbsPosition.getLongitude(), catSearchHandler, recyclerView);
                }
            }
        });

        {
            // At creation selectedLocation is normally null, so this uses the device location, or
            // -180/-180 when none is known yet.
            Position lbsPosition = getPositionForLBS();
            LocalTopsHelper.prepareCatSearches(lbsPosition.getLatitude(), lbsPosition.getLongitude(), catSearchHandler, recyclerView);
        }

        return rootView;
    }

    /**
     * Geocodes a place name and converts the waypoint from internal coordinates to WGS84 before
     * calling updateLocation. A null waypoint changes nothing, so the earlier selectedLocation
     * stays.
     */
    private void fallbackSelectedLocationGeocoding(String name) {
        TbMap.startGeoCoding(getActivity(), name, waypoint -> {
            if (waypoint != null) {
                Position wgs = Projection.internalCoordinatesToWGS84(waypoint.getPosition());
                SearchPosition.PrecodedPosition precodedPosition = new SearchPosition.PrecodedPosition(name, wgs.getLatitude(), wgs.getLongitude());
                updateLocation(precodedPosition, true);
            }
        });
    }


    /**
     * Looks up the views that later code dereferences without null checks. findButton and the
     * header are found under topView, the rest under rootView.
     */
    private void initNormalScreenView() {
        scrolled = false;
        ScrollerRelativeLayout scroller = (ScrollerRelativeLayout) rootView.findViewById(R.id.animationcontainer);
        scroller.setListener(this);
        topView = (RelativeLayout) rootView.findViewById(R.id.area_top);
        findButton = topView.findViewById(R.id.btn_find);
        etSearchWhat = (OverlayingAutocompleteEditText) rootView.findViewById(R.id.et_search_what);
        etSearchWhere = (OverlayingAutocompleteEditText) rootView.findViewById(R.id.et_search_where);
        tvCatSearchHeader = (TextView) topView.findViewById(R.id.cat_search_header);
        recyclerView = (RecyclerViewSizeChangeAware) rootView.findViewById(R.id.rv_cat_search);
    }


    /**
     * A grid that never scrolls vertically on its own, so the enclosing scroller handles movement.
     */
    private class NoScrollLayoutManager extends GridLayoutManager {
        public NoScrollLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    @Override
    public void onOpened() {

    }

    @Override
    public void onClosed() {

    }

    @Override
    public int getMarginDis() {
        return 0;
    }

    /**
     * A null argument is ignored entirely and leaves selectedLocation as it was. A position
     * without coordinates, or a call while detached from a context, skips the button, header,
     * storage and map updates but is still stored as selectedLocation.
     */
    final void updateLocation(SearchPosition newLocation, boolean synchMap) {
        if (newLocation == null) {
            return;
        }
        Position newPoint = newLocation.location();
        if (newPoint != null && getContext() != null) {


            double lat = newPoint.getLatitude();
            double lon = newPoint.getLongitude();
            // Refreshes the location-based category buttons for the new point.
            catSearchHandler.updateLBSButtons(lat, lon, recyclerView);
            if (tvCatSearchHeader != null) {
                tvCatSearchHeader.setText(newLocation.quickSearchText(getContext()));
            }


            // Saved under the same keys the category-click path uses, so the last known position
            // survives restarts.
            KeyValueStorage.saveKeyValue(getActivity(), "last_location_lat", lat);
            KeyValueStorage.saveKeyValue(getActivity(), "last_location_lon", lon);

            App.setSearchPositionForMap(newPoint.getLatitude(), newPoint.getLongitude(), 3000);

            // Callers pass synchMap false when the move came from the map itself, so the map is
            // not sent back the location it reported.
            if (synchMap && App.hasMapOnRight()) {
                BaseActivity baseActivity = (BaseActivity) getActivity();
                MapFragment tabletMap = baseActivity.getTabletMap();
                if (tabletMap != null) {
                    tabletMap.setMapSearchLocation(newLocation);
                }
            }
        }
        selectedLocation = newLocation;
    }

    private void handleCurrentPositionResult(Waypoint waypoint) {
        // Stored even when null, so a failed lookup also clears the city used for later
        // current-position searches.
        currentPos = waypoint;
        if (waypoint != null) {
            String cityPartText = TbMap.getCityPartText(waypoint);

            if (StringFormatTool.hasText(cityPartText)) {
                updateLocation(new SearchPosition.CurrentPosition(), true);
            } else {
                updateLocation(new SearchPosition.PrecodedPosition(cityPartText, waypoint.getPosition()), true);
            }

            defaultSort = SearchRequest.Orderby.distance;
            // The hint shows street and city. startSearchFromFindButton can later reuse this hint
            // as the display label of the search.
            etSearchWhere.setHint(waypoint.getStreet() + " " + waypoint.getCity());
        }

        BaseActivity activity = ((BaseActivity) getActivity());
        if (activity != null) {
            // Closes the progress dialog opened in onGetCurrentLocationButton, whether or not a
            // waypoint came back.
            activity.dismissProgressDialog();
        }
    }

    /**
     * Called when the search data should be reset.
     */
    public void reset() {
        // Only the field texts are cleared; selectedLocation, selectedCiid and defaultSort keep
        // their values.
        etSearchWhat.setText(null);
        etSearchWhere.setText(null);
    }


    /**
     * Checks in order: location provider enabled, permission granted, provider init succeeded, a
     * fix exists, and internet is available. Only when all pass does it show the progress dialog,
     * clear the where text and reverse geocode into handleCurrentPositionResult.
     */
    public void onGetCurrentLocationButton() {
        BaseActivity activity = (BaseActivity) getActivity();

        if (!DeviceInfo.isLocationProviderEnabled(activity)) {
            ToastTool.showToast(activity.getString(R.string.msg_location_deactivated), false, activity);
        } else {
            activity.permissionRequester.performPermissionRequiringTask(new PermissionRequester.PermissionRequest(ACCESS_FINE_LOCATION, R.string.permission_name_location) {
                @Override
                public void onPermissionsAvailable() {
                    LocationServiceProvider.init(activity, success -> {
                        Log.info("LocationServiceProvider", "onReturnData: {}", GlobalValues.currentLoc());

                        // success is a boxed Boolean; null counts as failure and nothing is shown.
                        if (success != null && success) {
                            final Location loc = GlobalValues.currentLoc();

                            if (loc != null) {
                                if (DeviceInfo.isInternetConnected(activity)) {
                                    activity.showProgressDialog(R.string.searching, null);
                                    etSearchWhere.setText("");
                                    TbMap.startReverseGeoCoding(activity, loc.getLatitude(), loc.getLongitude(), waypoint -> handleCurrentPositionResult(waypoint));
                                } else {
                                    ToastTool.showToast(R.string.no_internet_connection_errmsg, activity);
                                }
                            } else if (DeviceInfo.isLocationProviderEnabled(activity)) {
                                ToastTool.showToast(R.string.location_init_errmsg, activity);
                            }
                        }

                    }, null, true);
                }

                @Override
                public void onPermissionsMissing() {
                    LocationServiceProvider.disable();
                }
            });
        }
    }




    /**
     * Each return to the top drops cached results, refreshes the favorites badge, and picks the
     * title bar variant by whether the map sits on the right.
     */
    @Override
    public void onResumeInTopFragment(BaseActivity activity) {
        App.searchHelper.searchStack.clearResults();
        FavoritesBadgeHelper.instance.refresh();

        BaseActivity baseActivity = (BaseActivity)getActivity();
        if (App.hasMapOnRight()) {
            baseActivity.updateTitleBar(TitleBarConfigurer.topTitleBarSetupSearch);
        } else {
            baseActivity.updateTitleBar(TitleBarConfigurer.topTitleBarSetup);
        }
        baseActivity.checkCDRequestDialog();
    }


    /**
     * Prefers the selected location, and uses the device location only when no location is
     * selected. A selected position without coordinates does not fall back to the device location:
     * it returns -180/-180.
     */
    private Position getPositionForLBS() {
        // -180 stands for an unknown coordinate
        double lat = -180, lon = -180;

        if (selectedLocation != null) {
            Position loc = selectedLocation.location();
            if (loc != null) {
                lat = loc.getLatitude();
                lon = loc.getLongitude();
            }
        } else {
            Location loc = GlobalValues.currentLoc();
            if (loc != null) {
                lat = loc.getLatitude();
                lon = loc.getLongitude();
            }
        }

        // The constructor takes longitude first, then latitude.
        return new Position(lon, lat);
    }


    /**
     * Ignores the click while a progress dialog is open, and refuses a blank subject. It then
     * builds, records and starts a search from the two fields.
     */
    private void startSearchFromFindButton() {
        BaseActivity activity = ((BaseActivity) getActivity());
        if (activity.getProgressDialog() != null) {
            Log.debug(TAG, "not starting search because it is coming from an event that made it past globalClickOverlay ");
            return;
        }

        // Clearing the field also drops whitespace-only input before the toast appears.
        if (StringFormatTool.isEmpty(etSearchWhat.getText().toString().trim())) {
            etSearchWhat.setText(null);
            ToastTool.showToast(getString(R.string.no_subject), getContext());
            return;
        }

        App.searchHelper.searchStack.clearResults();
        // A local copy keeps the value fixed for this method even if a callback reassigns the
        // field.
        SearchPosition selectedLocation = this.selectedLocation;

        SearchData data = new SearchData<>()
                .searchSubject(etSearchWhat.getText().toString())
                .city(etSearchWhere.getText().toString().trim())
                .ciid(selectedCiid)
                .sortType(defaultSort)
                .fallbackPosition(selectedLocation);


        // && binds tighter than ||, so a radius search is chosen when a location is selected and
        // either the map is on the right with an empty city, or it is the current position. For
        // example, a precoded place with city text on a phone layout gives a standard search.
        if (selectedLocation != null && (App.hasMapOnRight() && Strings.isEmptyOrWhitespace(data.getCity()) || selectedLocation.isCurrentPosition())) {
            data.searchType(ESearchType.Umkreissuche).sortType(SearchRequest.Orderby.distance).isUserLocation(true);
            // A named precoded place sends its name as both city and place description. The
            // current position takes its city from the last reverse-geocoded waypoint, if there is
            // one.
            if (!selectedLocation.isCurrentPosition() && selectedLocation instanceof SearchPosition.PrecodedPosition) {
                String name = ((SearchPosition.PrecodedPosition) selectedLocation).name;
                data.searchPlaceDescription(name);
                data.city(name);
            } else if (currentPos != null) {
                data.city(currentPos.getCity());
            }

            Position loc = selectedLocation.location();
            if (loc != null) {
                data.latitude(loc.getLatitude());
                data.longitude(loc.getLongitude());
            } else {
                // Without coordinates on the selected position, the map search position stored by
                // updateLocation is used, if present.
                Location location = App.getSearchPositionForMap();
                if (location != null) {
                    data.latitude(location.getLatitude());
                    data.longitude(location.getLongitude());
                }
            }
        } else {
            // Coordinates are added when known. With neither coordinates nor city text, the search
            // is marked global.
            data.searchType(ESearchType.Standardsuche).isUserLocation(false);
            Position loc;
            if (selectedLocation != null && (loc = selectedLocation.location()) != null) {
                data.latitude(loc.getLatitude());
                data.longitude(loc.getLongitude());
            } else if (StringFormatTool.isEmpty(data.getCity())) {
                data.setGlobal(true);
            }
        }

        LocalTopsHelper.setSearchInterest(data, "");

        // The hint becomes the display label only when no city id is set, both coordinates are
        // non-zero, and the hint is not the plain "wo" (case-insensitive). That is usually the
        // street and city set after a current-position lookup.
        if (StringFormatTool.isEmpty(data.getCiid())
                && data.getLongitude() != 0 && data.getLatitude() != 0
                && !etSearchWhere.getHint().toString().equalsIgnoreCase("wo")) {
            data.labelForDisplay(etSearchWhere.getHint().toString());
        }

        // The search is saved to history before it starts, even on the geocoding path.
        LastSearchHandler.addSearch(activity, data);

        // A local tops search whose coordinates fail the check geocodes the city first. It then
        // searches either way, using coordinates only if a waypoint came back.
        if (Check.isLocalTopsSearch(Check.searchTypeIfNotPrivate(data)) && !SearchHelper.checkCoordinates(activity, data)) {
            TbMap.startGeoCoding(activity, data.getCity(), (waypoint) -> {
                if (waypoint != null) {
                    Position wgs = Projection.internalCoordinatesToWGS84(waypoint.getPosition());
                    data.latitude(wgs.getLatitude());
                    data.longitude(wgs.getLongitude());
                }

                App.searchHelper.startSearch((BaseActivity)getActivity(), data, false, null, null, null);
            });
        } else {
            App.searchHelper.startSearch((BaseActivity)getActivity(), data, false, null, null, null);
        }
    }


    /**
     * Category-button search. Every early return calls unpause, and the normal paths hand unpause
     * to startSearch.
     */
    final void startSearchFromSSB(
            final CatSearchButton catSearchButton,
            final int position,
            final DoubleClickAvoidance.Unpause unpause) {
        BaseActivity activity = ((BaseActivity) getActivity());
        // Same guard as the find button, but the click guard is also released.
        if (activity.getProgressDialog() != null) {
            Log.debug(TAG, "not starting search because it is coming from an event that made it past globalClickOverlay ");
            if (unpause != null) unpause.callWhenDone();
            return;
        }

        App.searchHelper.searchStack.clearResults();

        // Teaser and offer buttons go to their own handlers instead of a search.
        if (catSearchButton.localTopsTeaser != null) {
            catSearchHandler.handleTeaserClick(catSearchButton.localTopsTeaser, activity);
            if (unpause != null) unpause.callWhenDone();
            return;
        }
        if (catSearchButton.isOfferButton) {
            catSearchHandler.handleOfferClick(activity);
            if (unpause != null) unpause.callWhenDone();
            return;
        }

        SearchPosition selectedLocation = this.selectedLocation;

        // Differs from the find-button search: the subject comes from the button, commercial
        // entries only, radius -2, topic search, and the button index is recorded.
        SearchData data = new SearchData<>()
                .city(etSearchWhere.getText().toString().trim())
                .radius(-2)
                .ciid(selectedCiid)
                .sortType(defaultSort)
                .entryType(SearchData.EntryType.commercial_entries)
                .searchSubject(catSearchButton.getSearchText())
                .posCatSearchButton(position)
                .topicSearch(true);

        // A button without search text is treated like an empty subject. This return also calls
        // unpause.
        if (StringFormatTool.isEmpty(data.getSearchSubject().trim())) {
            etSearchWhat.setText(null);
            ToastTool.showToast(getString(R.string.no_subject), getContext());
            if (unpause != null) unpause.callWhenDone();
            return;
        }

        // Location handling matches startSearchFromFindButton line for line; a change to one
        // usually belongs in both.
        if (selectedLocation != null && (App.hasMapOnRight() && Strings.isEmptyOrWhitespace(data.getCity()) || selectedLocation.isCurrentPosition())) {
            data.searchType(ESearchType.Umkreissuche).sortType(SearchRequest.Orderby.distance).isUserLocation(true);
            if (!selectedLocation.isCurrentPosition() && selectedLocation instanceof SearchPosition.PrecodedPosition) {
                String name = ((SearchPosition.PrecodedPosition) selectedLocation).name;
                data.searchPlaceDescription(name);
                data.city(name);
            } else if (currentPos != null) {
                data.city(currentPos.getCity());
            }

            Position loc = selectedLocation.location();
            if (loc != null) {
                data.latitude(loc.getLatitude());
                data.longitude(loc.getLongitude());
            } else {
                Location location = App.getSearchPositionForMap();
                if (location != null) {
                    data.latitude(location.getLatitude());
                    data.longitude(location.getLongitude());
                }
            }
        } else {
            data.searchType(ESearchType.Standardsuche).isUserLocation(false);
            Position loc;
            if (selectedLocation != null && (loc = selectedLocation.location()) != null) {
                data.latitude(loc.getLatitude());
                data.longitude(loc.getLongitude());
            } else if (StringFormatTool.isEmpty(data.getCity())) {
                data.setGlobal(true);
            }
        }

        // Tracked with a 1-based position: the first button, index 0, is reported as 1.
        CatSearchHandler.actionCatButton(catSearchButton.getSearchText(), position + 1);

        LocalTopsHelper.setThemeInterest(data, "");

        if (Check.isLocalTopsSearch(Check.searchTypeIfNotPrivate(data)) && ! SearchHelper.checkCoordinates(activity, data)) {
            TbMap.startGeoCoding(activity, data.getCity(), (waypoint) -> {
                if (waypoint != null) {
                    Position wgs = Projection.internalCoordinatesToWGS84(waypoint.getPosition());
                    data.latitude(wgs.getLatitude());
                    data.longitude(wgs.getLongitude());
                }

                // unpause is passed through in both branches, so startSearch is left to release
                // the click guard.
                App.searchHelper.startSearch((BaseActivity)getActivity(), data, false, null, unpause, null);
            });
        } else {
            App.searchHelper.startSearch((BaseActivity)getActivity(), data, false, null, unpause, null);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both autocomplete fields were set up with this dispatcher, so their activity results
        // must arrive through this forward.
        requestCodeManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Column rule: 3 when the device width is at most 480, 5 on a small tablet without the
     * right-hand map, otherwise 4. For example, a width of 480 gives 3 even on a small tablet,
     * because the width check runs first.
     */
    public static int calculateButtonsInRow() {
        int buttons = 4;
        if (DeviceInfo.getWidth() <= 480) {
            buttons = 3;
        } else if (DeviceInfo.isSmallTablet() && !App.hasMapOnRight()) {
            buttons = 5;
        }
        return buttons;
    }

    /**
     * Created at field initialization, so it exists before onCreateView passes it to the field
     * setup calls.
     */
    final ActivityResultDispatcher requestCodeManager = new ActivityResultDispatcher(1);

    /**
     * Runs only for a non-null position with non-zero latitude while the where field is empty, so
     * a place the user typed is never replaced. The reverse-geocoded city name becomes a precoded
     * position at the map point.
     */
    public void onTabletMapMoved(Position position) {
        if (position != null && position.getLatitude() != 0 && Nullsafe.string(etSearchWhere.getText()).toString().trim().isEmpty()) {
            TbMap.startReverseGeoCoding(getActivity(), position.getLatitude(), position.getLongitude(), loc -> {
                FragmentActivity act = getActivity();
                if (act != null && loc != null) {
                    String name = loc.getCity();
                    if (!Nullsafe.isEmpty(name)) {
                        SearchPosition.PrecodedPosition location = new SearchPosition.PrecodedPosition(name, position.getLatitude(), position.getLongitude());
                        String text = location.quickSearchText(act);
                        // Stops if the header already shows this text, so repeated small map moves
                        // inside one city do not refresh the buttons again.
                        if (tvCatSearchHeader.getText().equals(text)) {
                            return;
                        }
                        // Passes false so the map is not moved to the point it just reported.
                        updateLocation(location, false);
                        etSearchWhere.resetHint();
                    }
                }
            });

        }
    }

}
