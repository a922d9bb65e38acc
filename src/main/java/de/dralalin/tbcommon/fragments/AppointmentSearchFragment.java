/*
 * Runs the appointment search screen: a "what" field, a "where" field, a find button and a grid of
 * category search buttons that can be reordered. A location can come from a picked place
 * suggestion, a city lookup, geocoding of typed text or the device position. Every such location
 * goes through updateLocation, which stores selectedLocation and refreshes the location-based
 * buttons, the header, the saved last coordinates and the map. Both search entry points build a
 * SearchData from the field text and from the shared fields selectedCiid, selectedRadius,
 * defaultSort, defaultAppointment, selectedLocation and currentPos, then hand it to
 * App.searchHelper. initNormalScreenView must bind the views before either autocomplete field is
 * set up, and activity results reach the autocompleters through requestCodeManager.
 */
package de.dralalin.tbcommon.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.dralalin.android.R;
import de.dralalin.client.request.SearchRequest;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.adapter.CatSearchButtonAdapter;
import de.dralalin.tbcommon.adapter.MainFragmentsAdapter;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.autocompleter.ActivityResultDispatcher;
import de.dralalin.tbcommon.autocompleter.AutocompleteActivity;
import de.dralalin.tbcommon.autocompleter.KeywordAutocompleteActivity;
import de.dralalin.tbcommon.autocompleter.OverlayingAutocompleteEditText;
import de.dralalin.tbcommon.autocompleter.PlaceAutocompleteActivity;
import de.dralalin.tbcommon.autocompleter.PlaceDownloadingAdapter;
import de.dralalin.tbcommon.autocompleter.Selectable;
import de.dralalin.tbcommon.data.CatSearchButton;
import de.dralalin.tbcommon.data.SearchData;
import de.dralalin.tbcommon.data.SearchPosition;
import de.dralalin.tbcommon.helper.CatIconParser;
import de.dralalin.tbcommon.helper.CatSearchAppointmentHandler;
import de.dralalin.tbcommon.helper.Check;
import de.dralalin.tbcommon.helper.FavoritesBadgeHelper;
import de.dralalin.tbcommon.helper.LastSearchHandler;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.helper.SearchHelper;
import de.dralalin.tbcommon.location.GeoLocationInfo;
import de.dralalin.tbcommon.location.LocationServiceProvider;
import de.dralalin.tbcommon.map.TbMap;
import de.dralalin.tbcommon.resources.PermissionRequester;
import de.dralalin.tbcommon.tbclient.ESearchType;
import de.dralalin.tbcommon.tbclient.SimpleApiCallback;
import de.dralalin.tbcommon.tools.GlobalValues;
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

/**
 * Implements the scroller listener so the animation container can read and set the scrolled flag
 * and can query the view whose height varies, which here is the button grid.
 */
public class AppointmentSearchFragment extends MainFragmentsAdapter.MainFragment implements ScrollerRelativeLayout.IViewGroupScrollerListener {
    public static final String TAG = "AppointmentSearchFragment";

    /**
     * Taken from the hosting BaseActivity in onCreateView; it supplies the category buttons and
     * refreshes the location-based ones whenever a new position is applied.
     */
    CatSearchAppointmentHandler catSearchHandler;

    private CatSearchButtonAdapter adapter;
    RecyclerViewSizeChangeAware recyclerView;

    /**
     * Only a starting value: onCreateView replaces it with SearchFragment.calculateButtonsInRow()
     * before the grid layout manager is created.
     */
    private int mButtonsInRow = 4;
    private OverlayingAutocompleteEditText etSearchWhat, etSearchWhere;
    private View findButton;
    /**
     * City id of the last picked place suggestion; it is reset to empty on every text change in
     * the where field, so an id never travels with text the user typed afterwards, and an empty
     * value enables the display label at the end of startSearchFromFindButton.
     */
    private String selectedCiid = "";
    private String defaultAppointment = "ANY";
    /**
     * Reset to catmatch when a place is picked and set to distance once a reverse-geocoded device
     * position arrives; searches around the current position force distance anyway.
     */
    private SearchRequest.Orderby defaultSort = SearchRequest.Orderby.catmatch;
    /**
     * Passed unchanged into every SearchData built by both search methods.
     */
    private int selectedRadius = -2;
    private TextView tvCatSearchHeader;
    private View rootView;
    RelativeLayout topView;
    /**
     * Last reverse-geocoding result; for current-position searches its city replaces the typed
     * city text.
     */
    private Waypoint currentPos;
    /**
     * Set through updateLocation and cleared to null in a few paths; null makes both search
     * methods fall back to the typed city, or to a global search when that text is empty.
     */
    SearchPosition selectedLocation;

    /**
     * Reset to false whenever initNormalScreenView binds a new view tree.
     */
    private boolean scrolled = false;
    @Override
    public boolean isScrolled() {
        return scrolled;
    }
    @Override
    public void setScrolled(boolean scrolled) {
        this.scrolled = scrolled;
    }

    /**
     * The grid is the child whose size changes, e.g. when the column count switches on rotation.
     */
    @Override
    public View variableSizedChild() {
        return recyclerView;
    }


    public static AppointmentSearchFragment newInstance(){
        return new AppointmentSearchFragment();
    }

    @Override
    public String getTitle(Resources r) {
        return r.getString(R.string.title_fragment_appointment_search);
    }

    /**
     * Inflates the layout, binds the views, wires both autocomplete fields, the find button, the
     * two external links and the category grid, then prepares the category searches for the
     * current location-based position.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.fragment_appointment_search, container, false);
        } catch (Exception e) {
            // unwrap to the innermost cause for logging
            Throwable rootCause = e;
            // Walks the getCause chain to its deepest element so the log names the root failure
            // rather than the wrapping exception.
            for (Throwable cause = e.getCause(); cause != null && cause != e; cause = rootCause.getCause()) {
                rootCause = cause;
            }
            Log.debug(TAG, "failed to inflate", rootCause, e.getMessage());
        }
        // Must come before the setup calls below, because it assigns etSearchWhat, etSearchWhere,
        // findButton and recyclerView, which those calls use.
        initNormalScreenView();


        // For the what field a chosen suggestion only moves focus to the find button; the field
        // button opens speech input and shows the microphone icon only when speech recognition is
        // available, with 0 meaning no icon.
        etSearchWhat.setup(requestCodeManager, new OverlayingAutocompleteEditText.OverlayingAutocompleteAdapter<
                Selectable>() {
            @Override
            public boolean onResult(CharSequence result) {
                findButton.requestFocus();
                return true;
            }

            @Override
            public void onClear() {

            }

            @Override
            public void onButton() {
                ((BaseActivity) getActivity()).showSpeechFragment();
            }

            @Override
            public int buttonDrawableWhenEmpty() {
                return SpeechRecognizer.isRecognitionAvailable(getContext()) ? R.drawable.icon_stimmenaufnahme : 0;
            }

            @Override
            public CharSequence getHint() {
                return etSearchWhat.getHint();
            }

            @Override
            public Class<? extends AutocompleteActivity<?, ?>> activityClass() {
                return KeywordAutocompleteActivity.class;
            }

            @Override
            public void onTextChanged() {

            }
        });

        // Adapter for the where field: picking a result resolves it to coordinates, clearing falls
        // back to the current position, and the field button starts a device location lookup.
        etSearchWhere.setup(requestCodeManager, new OverlayingAutocompleteEditText.OverlayingAutocompleteAdapter<PlaceDownloadingAdapter.SelectablePlace>() {
            @Override
            public boolean onResult(CharSequence result) {
                etSearchWhere.setHint(getHint());
                // Picking any place undoes the distance sort that a previous current-position
                // result may have set.
                defaultSort = SearchRequest.Orderby.catmatch;
                if (result instanceof PlaceDownloadingAdapter.SelectablePlace) {
                    PlaceDownloadingAdapter.SelectablePlace selectablePlace = (PlaceDownloadingAdapter.SelectablePlace) result;
                    selectedCiid = selectablePlace.ciid;
                    Double lat = null, lon = null;
                    // Both coordinates must parse; if either fails, lat ends up null and the place
                    // is resolved by name instead.
                    try {
                        lat = Double.parseDouble(selectablePlace.lat);
                        lon = Double.parseDouble(selectablePlace.lon);
                    }catch (Exception e) {
                        lat = null;
                    }
                    if(lat != null) {
                        updateLocation(new SearchPosition.PrecodedPosition(selectablePlace.name, lat, lon));
                    } else {
                        try {
                            // Suggestion without usable coordinates: looks up similar locations by
                            // name and keeps the region whose city id equals the picked one; a
                            // null result or no match falls back to geocoding the name.
                            App.searchHelper.getTbClientPartner().searchSimilarLocations(selectablePlace.name, new SimpleApiCallback<ResultRegionList>() {
                                @Override
                                protected void onEither(ResultRegionList result, ApiException ex) {
                                    if(result == null) {
                                        fallbackSelectedLocationGeocoding(selectablePlace.name);
                                    } else if(result.getRegionList() != null){
                                        RegionList regionList = result.getRegionList();
                                        Region selectedRegion = null;
                                        if(regionList.getRegions() != null) {
                                            for (Region r : regionList.getRegions()) {
                                                if(selectedCiid.equals(r.getCityId())) {
                                                    selectedRegion =r;
                                                    break;
                                                }
                                            }
                                        }
                                        if(selectedRegion != null) {
                                            Region selectedRegion2 = selectedRegion;
                                            // updateLocation changes views, so it is posted to the
                                            // main looper instead of running inside the API
                                            // callback.
                                            new Handler(Looper.getMainLooper()).post(()->updateLocation(new SearchPosition.PrecodedPosition(selectablePlace.name, Double.parseDouble(selectedRegion2.getLat()), Double.parseDouble(selectedRegion2.getLon())) ));
                                        } else {
                                            fallbackSelectedLocationGeocoding(selectablePlace.name);
                                        }
                                    }
                                }
                            });
                        } catch (ApiException e) {
                            e.printStackTrace();
                            fallbackSelectedLocationGeocoding(selectablePlace.name);
                        }
                    }
                } else if (result instanceof String && StringFormatTool.hasText((String) result)) {
                    fallbackSelectedLocationGeocoding(result.toString().trim());
                } else {
                    selectedLocation = null;
                }
                findButton.requestFocus();
                return true;
            }

            // updateLocation first applies the shared current-position instance, refreshing
            // buttons and header and setting selectedLocation; the next line then clears it again,
            // so later searches do not treat it as a chosen current position.
            @Override
            public void onClear() {
                updateLocation(SearchPosition.CurrentPosition.instance);
                selectedLocation = null;
            }

            @Override
            public void onButton() {
                onGetCurrentLocationButton();
            }

            // Any edit drops the picked city id, and an empty field restores the default category
            // header text.
            @Override
            public void onTextChanged() {
                selectedCiid = "";
                if (etSearchWhere.getText().toString().trim().equals("")) {
                    tvCatSearchHeader.setText(getString(R.string.cat_search_header));
                }
            }

            @Override
            public CharSequence getHint() {
                return getString(R.string.hint_where);
            }

            @Override
            public int buttonDrawableWhenEmpty() {
                return R.drawable.icon_position;
            }

            @Override
            public Class<PlaceAutocompleteActivity> activityClass() {
                return PlaceAutocompleteActivity.class;
            }
        });

        // The tracking action is recorded before the search starts.
        findButton.setOnClickListener(v -> {
            Wipe.action("Termin Finden Button");
            startSearchFromFindButton();
        });
        // Both link buttons open an external web page through an ACTION_VIEW intent.
        rootView.findViewById(R.id.cat_company_add).setOnClickListener(v->{
            Wipe.action("Eintrag anlegen");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://register.directory.example/")));
        });
        rootView.findViewById(R.id.cat_company_request).setOnClickListener(v->{
            Wipe.action("Terminbuchungstool anfordern");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.directory.example/Terminbuchung")));
        });


        catSearchHandler = ((BaseActivity) getActivity()).getCatSearchAppointmentHandler();
        // The click callback searches at once for offer or teaser buttons, when a chosen location
        // has coordinates, or when the where field holds text; in every other case it first needs
        // the device position. The second callback persists the button list it receives.
        adapter = new CatSearchButtonAdapter("Terminsuche", getActivity(), recyclerView, catSearchHandler.getCatSearchButtons(), (button, position) -> {
            Log.verbose(TAG, "{} clicked!", new Object[]{button.getSearchText()});
            Log.info("AppsFlyer", "Logging: W- und LBS-Button angeklickt");
            AppsFlyer.track("W- und LBS-Button angeklickt");
            if (button.isOfferButton || button.localTopsTeaser != null || (selectedLocation != null && selectedLocation.location() != null)
                                || StringFormatTool.hasText(etSearchWhere.getText().toString().trim())) {
                startSearchFromSSB(button, position);
            } else {
                BaseActivity activity = (BaseActivity) getActivity();
                // Created on the clicking thread, so the delayed task runs there 200 ms after the
                // permission is confirmed.
                final Handler handler = new Handler();
                activity.permissionRequester.performPermissionRequiringTask(new PermissionRequester.PermissionRequest(Manifest.permission.ACCESS_FINE_LOCATION, R.string.permission_name_location) {
                    @Override
                    public void onPermissionsAvailable() {
                        handler.postDelayed(() -> {
                            try {
                                // init may throw a RuntimeException while the location service is
                                // not ready; that case only shows a toast and starts no search.
                                LocationServiceProvider.init(activity, success -> {
                                    Log.info("LocationServiceProvider", "onReturnData: {}", new Object[]{GlobalValues.currentLoc()});

                                    GeoLocationInfo currentLocation = LocationServiceProvider.getInstance().getCurrentLocation();
                                    // With a known position it applies it, refreshes the
                                    // location-based buttons, saves the coordinates, starts the
                                    // search and then clears selectedLocation again; with none the
                                    // click does nothing further.
                                    if (currentLocation != null) {
                                        updateLocation(new SearchPosition.CurrentPosition());
                                        catSearchHandler.updateLBSButtons(currentLocation.lat, currentLocation.lon, recyclerView);
                                        KeyValueStorage.saveKeyValue(getActivity(), "last_location_lat", currentLocation.lat);
                                        KeyValueStorage.saveKeyValue(getActivity(), "last_location_lon", currentLocation.lon);
                                        startSearchFromSSB(button, position);
                                        selectedLocation = null;
                                    }
                                });
                            } catch (RuntimeException ex) {
                                ToastTool.showToast(activity.getString(R.string.locationservice_not_available_yet_errmsg), activity);
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionsMissing() {
                        LocationServiceProvider.disable();
                    }
                });

            }
        }, list-> CatIconParser.saveCatSearchButtons(getContext(), list)) {
            // Each item view gets its view holder as long-click listener, and the holder is told
            // whether a drop listener exists, which decides whether dragging is possible.
            @Override
            public CatSearchButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.listitem_cat_search_button, parent, false);
                CatSearchButtonViewHolder catSearchButtonViewHolder = new CatSearchButtonViewHolder(view, onDropListener != null);
                view.setOnLongClickListener(catSearchButtonViewHolder);
                return catSearchButtonViewHolder;
            }
        };

        // The first layout manager scrolls normally; after a portrait size change it is replaced
        // by NoScrollLayoutManager.
        mButtonsInRow = SearchFragment.calculateButtonsInRow();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), mButtonsInRow));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // In portrait the column count is 3 for widths up to 480, 5 on a small tablet without the
        // side map, and 4 otherwise; the category searches are then prepared again for the current
        // position. A landscape change leaves the grid as it is.
        recyclerView.setSizeChangedListener((isPortrait) -> {
            if (isPortrait) {
                int buttonsInRow = 4;
                if (DeviceInfo.getWidth() <= 480) {
                    buttonsInRow = 3;
                } else if(DeviceInfo.isSmallTablet() && !App.hasMapOnRight()) {
                    buttonsInRow = 5;
                }
                recyclerView.setLayoutManager(new NoScrollLayoutManager(getContext(), buttonsInRow));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                Position position = getPositionForLBS();
                LocalTopsHelper.prepareCatSearches(position.getLatitude(), position.getLongitude(), catSearchHandler, recyclerView);
            }
        });

        // The first preparation uses whatever position getPositionForLBS finds at creation time.
        Position initialPosition = getPositionForLBS();
        LocalTopsHelper.prepareCatSearches(initialPosition.getLatitude(), initialPosition.getLongitude(), catSearchHandler,recyclerView);

        return rootView;
    }

    /**
     * Geocodes the text and converts the result from internal coordinates to WGS84 before applying
     * it; a null result leaves the current location unchanged.
     */
    private void fallbackSelectedLocationGeocoding(String location) {
        TbMap.startGeoCoding(getActivity(), location, v -> {
            if (v != null) {
                Position p = Projection.internalCoordinatesToWGS84(v.getPosition());
                updateLocation(new SearchPosition.PrecodedPosition(location, p.getLatitude(), p.getLongitude()));
            }
        });
    }


    /**
     * Grid layout that refuses vertical scrolling, so the grid's own height is laid out inside the
     * outer scrolling container.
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



    /**
     * Binds the view references from the freshly inflated root; findButton, tvCatSearchHeader and
     * the top area come from area_top, the rest from the root. It also registers the favourites
     * badge and wires the favourites button.
     */
    private void initNormalScreenView() {
        scrolled = false;
        ((ScrollerRelativeLayout)rootView.findViewById(R.id.animationcontainer)).setListener(this);

        topView = (RelativeLayout) rootView.findViewById(R.id.area_top);
        FavoritesBadgeHelper.instance.registerView((TextView) rootView.findViewById(R.id.tv_fav_unread_badge));
        Button buttonMyFav = (Button) rootView.findViewById(R.id.btn_my_fav);
        buttonMyFav.setOnClickListener(view ->{
            ((BaseActivity) getActivity()).showFavFragment();
        });
        findButton = topView.findViewById(R.id.appointment_search_btn_find);
        etSearchWhat = (OverlayingAutocompleteEditText) rootView.findViewById(R.id.et_search_what);
        etSearchWhere = (OverlayingAutocompleteEditText) rootView.findViewById(R.id.et_search_where);
        tvCatSearchHeader = (TextView) topView.findViewById(R.id.cat_search_header);
        recyclerView = (RecyclerViewSizeChangeAware) rootView.findViewById(R.id.rv_cat_search);
    }

    /**
     * A null location is ignored. With coordinates and an attached context it refreshes the
     * location-based buttons and header, saves the last lat/lon, sets the map search position with
     * 3000 and moves the tablet side map if one exists; without them only selectedLocation is
     * stored.
     */
    final void updateLocation(SearchPosition location) {
        if (location == null) {
            return;
        }
        Position position = location.location();
        if (position != null && getContext()!= null) {
            double lat = position.getLatitude();
            double lon = position.getLongitude();
            catSearchHandler.updateLBSButtons(lat, lon, recyclerView);
            if (tvCatSearchHeader != null) {
                tvCatSearchHeader.setText(location.quickSearchText(getContext()));
            }
            KeyValueStorage.saveKeyValue(getActivity(), "last_location_lat", lat);
            KeyValueStorage.saveKeyValue(getActivity(), "last_location_lon", lon);
            App.setSearchPositionForMap(position.getLatitude(), position.getLongitude(), 3000);
            if (App.hasMapOnRight()) {
                MapFragment mapFragment = ((BaseActivity) getActivity()).getTabletMap();
                if (mapFragment != null) {
                    mapFragment.setMapSearchLocation(location);
                }
            }
        }
        selectedLocation = location;
    }


    /**
     * Applies a reverse-geocoding result, switches the default sort to distance and shows "street
     * city" as the where hint. The progress dialog opened by onGetCurrentLocationButton is
     * dismissed even when the waypoint is null.
     */
    private void handleCurrentPositionResult(Waypoint waypoint) {
        currentPos = waypoint;
        if (waypoint != null) {
            final String placeName = TbMap.getCityPartText(waypoint);
            if (StringFormatTool.hasText(placeName)) {
                updateLocation(new SearchPosition.CurrentPosition());
            } else {
                updateLocation(new SearchPosition.PrecodedPosition(placeName, waypoint.getPosition()));
            }
            defaultSort = SearchRequest.Orderby.distance;
            etSearchWhere.setHint(waypoint.getStreet() + " " + waypoint.getCity());
        }
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.dismissProgressDialog();
        }
    }

    /**
     * Clearing the text of both fields returns the form to its empty state.
     */
    public void reset() {
        etSearchWhat.setText(null);
        etSearchWhere.setText(null);
    }


    /**
     * One dispatcher is shared by both autocomplete fields; as a field initializer it exists
     * before onCreateView passes it to setup.
     */
    final ActivityResultDispatcher requestCodeManager = new ActivityResultDispatcher(1);


    /**
     * Steps in order: the location provider must be on, then the permission granted, then the
     * location service must report success with a known position and internet access. Only then is
     * a progress dialog shown, the where text cleared and reverse geocoding started, and each
     * failed step ends with a toast or by disabling the service.
     */
    public void onGetCurrentLocationButton() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (!DeviceInfo.isLocationProviderEnabled(activity)) {
            ToastTool.showToast(activity.getString(R.string.msg_location_deactivated), false, activity);
            return;
        }

        activity.permissionRequester.performPermissionRequiringTask(new PermissionRequester.PermissionRequest(Manifest.permission.ACCESS_FINE_LOCATION, R.string.permission_name_location) {
            @Override
            public void onPermissionsAvailable() {
                LocationServiceProvider.init(activity, success -> {
                    Log.info("LocationServiceProvider", "onReturnData: {}", new Object[]{GlobalValues.currentLoc()});
                    if (success != null && success) {
                        Location location = GlobalValues.currentLoc();

                        if (location != null) {
                            if (DeviceInfo.isInternetConnected(activity)) {
                                activity.showProgressDialog(R.string.searching, null);
                                etSearchWhere.setText("");
                                TbMap.startReverseGeoCoding(activity, location.getLatitude(), location.getLongitude(), currentPos -> handleCurrentPositionResult(currentPos));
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

    /**
     * On returning to the top it clears old results, refreshes the favourites badge, scrolls to
     * the top and picks the title bar for layouts with or without the side map.
     */
    @Override
    public void onResumeInTopFragment(BaseActivity activity) {
        App.searchHelper.searchStack.clearResults();
        FavoritesBadgeHelper.instance.refresh();
        rootView.scrollTo(0,0);
        BaseActivity base = (BaseActivity) getActivity();
        if(App.hasMapOnRight()) {
            base.updateTitleBar(TitleBarConfigurer.topTitleBarSetupSearch);
        } else {
            base.updateTitleBar(TitleBarConfigurer.topTitleBarSetup);
        }
    }

    /**
     * selectedLocation wins over the device position, even when it has no coordinates; then the
     * defaults stay. The Position constructor receives longitude first, matching the later
     * getLatitude/getLongitude calls.
     */
    private Position getPositionForLBS() {
        double lon = -180, lat = -180;
        if (selectedLocation != null) {
            Position p = selectedLocation.location();
            if (p != null) {
                lat = p.getLatitude();
                lon = p.getLongitude();
            }
        } else {
            Location location = GlobalValues.currentLoc();
            if (location != null) {
                lat = location.getLatitude();
                lon = location.getLongitude();
            }
        }
        return new Position(lon, lat);
    }

    /**
     * While a progress dialog is showing the click is ignored. A blank subject clears the field
     * and shows a toast instead of searching.
     */
    private void startSearchFromFindButton() {
        BaseActivity activity = (BaseActivity) getActivity();
        if(activity.getProgressDialog() != null) {
            Log.debug(TAG, "not starting search because it is coming from an event that made it past globalClickOverlay ");
            return;
        }

        if (StringFormatTool.isEmpty(etSearchWhat.getText().toString().trim())) {
            etSearchWhat.setText(null);
            ToastTool.showToast(getString(R.string.no_subject), getContext());
        } else {
            App.searchHelper.searchStack.clearResults();
            SearchData searchData = new SearchData<>()
                    .isAppointmentSearch(true)
                    .searchSubject(etSearchWhat.getText().toString())
                    .city(etSearchWhere.getText().toString().trim())
                    .radius(selectedRadius)
                    .ciid(selectedCiid)
                    .appointMent(defaultAppointment)
                    .sortType(defaultSort);
            // A current-position choice becomes a radius search sorted by distance, using the
            // chosen coordinates or else the map search position. Any other choice is a standard
            // search with the chosen coordinates, and it is flagged global when neither
            // coordinates nor city text exist.
            SearchPosition position = selectedLocation;
            if (position != null && position.isCurrentPosition()) {
                searchData.searchType(ESearchType.Umkreissuche).sortType(SearchRequest.Orderby.distance).isUserLocation(true);
                if (currentPos != null) {
                    searchData.city(currentPos.getCity());
                }
                Position location = position.location();
                if (location != null) {
                    searchData.latitude(location.getLatitude());
                    searchData.longitude(location.getLongitude());
                } else {
                    Location searchPosition = App.getSearchPositionForMap();
                    if (searchPosition != null) {
                        searchData.latitude(searchPosition.getLatitude());
                        searchData.longitude(searchPosition.getLongitude());
                    }
                }
            } else {
                searchData.searchType(ESearchType.Standardsuche).isUserLocation(false);
                if (position != null && position.location() != null) {
                    Position p = position.location();
                    searchData.latitude(p.getLatitude());
                    searchData.longitude(p.getLongitude());
                } else if (StringFormatTool.isEmpty(searchData.getCity())) {
                    searchData.setGlobal(true);
                }
            }
            LocalTopsHelper.setSearchInterest(searchData, "");
            // The where hint becomes the display label only with no city id, both coordinates
            // non-zero and a hint other than the default "wo", e.g. the "street city" hint set by
            // handleCurrentPositionResult.
            if (StringFormatTool.isEmpty(searchData.getCiid())
                    && searchData.getLongitude() != 0 && searchData.getLatitude() != 0
                    && !etSearchWhere.getHint().toString().equalsIgnoreCase("wo")) {
                searchData.labelForDisplay(etSearchWhere.getHint().toString());
            }
            // The search is saved to the history before it runs, also when geocoding follows.
            LastSearchHandler.addSearch(activity, searchData);
            // For a local-tops search whose coordinates fail the check, the city text is geocoded
            // first. The search starts in the callback whether or not geocoding found a place.
            if (Check.isLocalTopsSearch(Check.searchTypeIfNotPrivate(searchData)) &&
                    !SearchHelper.checkCoordinates(activity, searchData)) {
                TbMap.startGeoCoding(activity, searchData.getCity(), (Waypoint currentPos) -> {
                    if (currentPos != null) {
                        Position location = Projection.internalCoordinatesToWGS84(currentPos.getPosition());
                        searchData.latitude(location.getLatitude());
                        searchData.longitude(location.getLongitude());
                    }
                    App.searchHelper.startSearch((BaseActivity) getActivity(), searchData, false,null,null,null);
                });
            } else {
                App.searchHelper.startSearch((BaseActivity) getActivity(), searchData, false,null,null,null);
            }
        }
    }

    /**
     * Same flow as startSearchFromFindButton, but with the button text as subject and flagged as a
     * topic search for commercial entries. Teaser and offer buttons skip all of this and go to
     * their handlers.
     */
    final void startSearchFromSSB(CatSearchButton button, int pos) {
        BaseActivity activity = (BaseActivity) getActivity();
        if(activity.getProgressDialog() != null) {
            Log.debug(TAG, "not starting search because it is coming from an event that made it past globalClickOverlay ");
            return;
        }
        App.searchHelper.searchStack.clearResults();
        if (button.localTopsTeaser != null) {
            catSearchHandler.handleTeaserClick(button.localTopsTeaser, activity);
        } else if (button.isOfferButton) {
            catSearchHandler.handleOfferClick(activity);
        } else {
            SearchPosition position = selectedLocation;
            SearchData searchData = new SearchData().isAppointmentSearch(true)
                    .city(etSearchWhere.getText().toString().trim())
                    .radius(selectedRadius)
                    .ciid(selectedCiid)
                    .sortType(defaultSort)
                    .entryType(SearchData.EntryType.commercial_entries)
                    .searchSubject(button.getSearchText())
                    .posCatSearchButton(pos)
                    .appointMent(defaultAppointment)
                    .topicSearch(true);
            // The subject comes from the button, so a blank button text clears the what field and
            // shows the same toast as the find button.
            if (StringFormatTool.isEmpty(searchData.getSearchSubject().trim())) {
                etSearchWhat.setText(null);
                ToastTool.showToast(getString(R.string.no_subject), getContext());
            } else {
                if (position != null && position.isCurrentPosition()) {
                    searchData.searchType(ESearchType.Umkreissuche).sortType(SearchRequest.Orderby.distance).isUserLocation(true);
                    if (currentPos != null) {
                        searchData.city(currentPos.getCity());
                    }
                    Position location = position.location();
                    if (location != null) {
                        searchData.latitude(location.getLatitude());
                        searchData.longitude(location.getLongitude());
                    } else {
                        Location searchPosition = App.getSearchPositionForMap();
                        if (searchPosition != null) {
                            searchData.latitude(searchPosition.getLatitude());
                            searchData.longitude(searchPosition.getLongitude());
                        }
                    }
                } else {
                    searchData.searchType(ESearchType.Standardsuche).isUserLocation(false);
                    if (position != null && position.location() != null) {
                        Position p = position.location();
                        searchData.latitude(p.getLatitude());
                        searchData.longitude(p.getLongitude());
                    } else if (StringFormatTool.isEmpty(searchData.getCity())){
                        searchData.setGlobal(true);
                    }
                }
                // The tracked position is one-based, so the first grid button (pos 0) is recorded
                // as 1.
                CatSearchAppointmentHandler.actionCatButton(button.getSearchText(), pos + 1);
                LocalTopsHelper.setThemeInterest(searchData, "");
                if (Check.isLocalTopsSearch(Check.searchTypeIfNotPrivate(searchData))
                        && !SearchHelper.checkCoordinates(activity, searchData)) {
                    TbMap.startGeoCoding(activity, searchData.getCity(), (Waypoint currentPos) -> {
                        if (currentPos != null) {
                            Position location = Projection.internalCoordinatesToWGS84(currentPos.getPosition());
                            searchData.latitude(location.getLatitude());
                            searchData.longitude(location.getLongitude());
                        }
                        App.searchHelper.startSearch((BaseActivity) getActivity(), searchData, false,null,null,null);
                    });
                } else {
                    App.searchHelper.startSearch((BaseActivity) getActivity(), searchData, false,null,null,null);
                }
            }
        }
    }

    /**
     * Forwards every result to the dispatcher, which routes it by request code to the autocomplete
     * field that started the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        requestCodeManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * This screen requests no margin distance from its container.
     */
    @Override
    public int getMarginDis() {
        return 0;
    }

    @Override
    public void onOpened() {

    }

    @Override
    public void onClosed() {

    }
}
