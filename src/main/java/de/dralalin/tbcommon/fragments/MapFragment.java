/*
 * Shows search results, a single hit, favourites or a default position on an embedded map, and
 * keeps that map in step with the rest of the screen. The map wrapper tbMap is created lazily by
 * initMap. Its ready callback runs onMapInitialised, which posts updateMapOnResume, and that
 * method draws whatever mapType selects: one hit, a hit list or the default centre. On phones, a
 * horizontal strip of result cards in phonePreviewContainer mirrors the markers, so a marker tap
 * scrolls the strip and scrolling the strip selects a marker. When the map sits beside the list,
 * marker taps go to the current HitlistFragment or DetailsFragment instead, and panning can start
 * a new search guarded by waitingForPanResult. A connectivity receiver, registered between onStart
 * and onStop, hides the map while the device is offline.
 */
package de.dralalin.tbcommon.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.Utility.ShowOnMapType;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.autocompleter.ActivityResultDispatcher;
import de.dralalin.tbcommon.data.ExpandableAtmHits;
import de.dralalin.tbcommon.data.ExpandableCinemaHits;
import de.dralalin.tbcommon.data.ExpandableDirectoryHits;
import de.dralalin.tbcommon.data.ExpandableFuelStationHits;
import de.dralalin.tbcommon.data.ExpandableMovieHits;
import de.dralalin.tbcommon.data.ExpandablePharmacyHits;
import de.dralalin.tbcommon.data.ExpandableSearch;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.data.SearchData;
import de.dralalin.tbcommon.data.SearchPosition;
import de.dralalin.tbcommon.data.TypedExpandableSearch;
import de.dralalin.tbcommon.map.TbMap;
import de.dralalin.tbcommon.tbclient.ESearchType;
import de.dralalin.tbcommon.tools.GlobalValues;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.NavigationDrawerView;
import de.dralalin.tbcommon.views.NavigationDrawerView.MenuConfig;
import de.velravik.android.api.Api;
import de.velravik.android.api.IwMapView;
import de.velravik.android.api.Position;
import de.velravik.android.api.Waypoint;
import de.velravik.android.api.enums.MapType;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.guihelper.superrecyclerview.SuperRecyclerView;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapFragment extends BaseFragment{
    public static final String TAG = MapFragment.class.getSimpleName();
	/**
	 * Set to true on every initMap call and cleared only by the map viewer's ready listener, which
	 * then runs onMapInitialised.
	 */
	private boolean isMapViewerInitializing;
	private ExpandableSearch hitlist;
	private HitItem hitItem;
    /**
     * Index of the marker last tapped on the map. showHitList hands it back to tbMap.showHitList
     * so the same marker stays selected when the list is drawn again.
     */
    private HitIndex hitIndex;
    private BroadcastReceiver receiverConnectivityChanges;
    private View layout;
	/**
	 * Set by showFavorites and read by centerMultiplePois and the favourites click callback.
	 */
	private ExpandableSearch[] favs;
    /**
     * Layout manager of the horizontal card strip on phones. Null until the first strip or
     * single-item overlay is built, and reused afterwards.
     */
    private LinearLayoutManager lmHorizontalList;
    /**
     * The hitlist the current strip was built for, compared by reference in itemClicked. It is
     * null when the strip holds only the single-item overlay, so the next hitlist click rebuilds
     * it.
     */
    private ExpandableSearch horizontalListSource;
	
	private TextView tvCopyright,tvStatus;
	private SuperRecyclerView showView;
    private LinearLayout phonePreviewContainer;

    protected TbMap tbMap;

	//The IwMapView control
	private IwMapView iwMap;

	/**
	 * The four map-type menu entries are built together, once, by initMapTypes and shared by every
	 * prepareMenu call.
	 */
	private NavigationDrawerView.MenuConfig menuMapTypeNormal;
	private NavigationDrawerView.MenuConfig menuMapTypeAir;
	private NavigationDrawerView.MenuConfig menuMapTypeHybrid;
	private NavigationDrawerView.MenuConfig menuMapTypeOblique;
    /**
     * Posted to the UI thread by onMapInitialised. It checks the activity again because the
     * fragment may have been detached before the runnable runs.
     */
    private Runnable runnableResumeMap;

	/**
	 * A null showOnMapType becomes DEFAULT. Because mapType already starts as DEFAULT, setMapType
	 * changes nothing in that case, and for other types initMapTypes does nothing yet because
	 * tbMap is still null.
	 */
	public static MapFragment newInstance(ExpandableSearch listHits, HitItem item, ShowOnMapType showOnMapType) {
		MapFragment fragment = new MapFragment();
        fragment.setHitlist(listHits);
        fragment.setHitItem(item);
        fragment.setMapType(showOnMapType != null ? showOnMapType : ShowOnMapType.DEFAULT);
		return fragment;
	}

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		layout = inflater.inflate(R.layout.fragment_map, null);
        // Only created here. onStart registers it and onStop unregisters it, so it is active only
        // while the fragment is started.
        receiverConnectivityChanges = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onConnectivityChanged(context);
            }
        };
		iwMap = (IwMapView) layout.findViewById(R.id.map);   
		tvCopyright = (TextView) layout.findViewById(R.id.copyright_text);
		showView = (SuperRecyclerView) layout.findViewById(R.id.rv_result_list);
		tvStatus = (TextView) layout.findViewById(R.id.tv_map_init_status);
        phonePreviewContainer = (LinearLayout) layout.findViewById(R.id.area_item_container);

        // Kept in a field so that the same instance is posted each time the map becomes ready.
        runnableResumeMap = () -> {
            if(getActivity() != null)
                updateMapOnResume();
        };
		
		// In the side-by-side layout the map starts at once instead of waiting to become the top
		// fragment. An IllegalStateException from that early start is only printed, and the view
		// is still returned.
		if(App.hasMapOnRight()){
            try {
                onResumeInTopFragment();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
		return layout;
	}


    /**
     * Starts or rebinds the map, then decides whether the phone card strip shows. On a phone with
     * a hitlist or a hit, the strip is shown and raised. In the side-by-side layout, on tablets,
     * or with nothing to show, it is hidden only when no hit is selected and is otherwise left as
     * it was.
     */
    @Override
    public void onResumeInTopFragment() {
        Log.debug(TAG, "onResumeInTopFragment" );
        if(getActivity() == null)
            return;
        initMap();
        if(App.hasMapOnRight() || (hitlist == null && hitItem == null) || App.isTablet ){
            if(hitItem == null )
                phonePreviewContainer.setVisibility(View.GONE);
        } else {
            phonePreviewContainer.setVisibility(View.VISIBLE);
            phonePreviewContainer.bringToFront();
        }
    }

    @Override
    protected void onResumeEvenInBackground() {
        super.onResumeEvenInBackground();
        Log.debug(TAG, "onResumeEvenInBackground" );
        // tbMap is null until initMap has run once, so this resume can come before any map exists.
        if(tbMap != null)
            tbMap.onResume();
    }

    @Override
    public void onPushedToBackground(){
        super.onPushedToBackground();
        tbMap.onPause();
    }

    private void initMap(){
        FragmentActivity ownerActivity = getActivity();
        if( ownerActivity == null)
            return;
        // Raised before setIwMapView so that the ready listener, which clears it, decides whether
        // the status block below still runs.
        isMapViewerInitializing = true;
        if(tbMap == null) {
            tbMap = new TbMap();
            tbMap.setOnMapviewerReadyListener(() -> {
                Log.info(TAG, "onMapviewerReady");
                isMapViewerInitializing = false;
                onMapInitialised();
            });
            tbMap.setOnMapMotionStopListener(position -> onMotionStop(position));
        }
        tbMap.setIwMapView( ownerActivity, iwMap, tvCopyright);
        // The status block runs unless the ready listener has already cleared the flag after it
        // was raised above.
        if(isMapViewerInitializing){
            // Offline: the map is hidden and paused and the error text is shown. Online: the map
            // is shown and resumed and the progress text stays until updateMapOnResume hides it.
            if(!DeviceInfo.isInternetConnected(ownerActivity) ){
                iwMap.setVisibility(View.GONE);
                tbMap.onPause();
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(de.dralalin.android.R.string.toast_no_internet_errmsg);
            }else{
                iwMap.setVisibility(View.VISIBLE);
                tbMap.onResume();
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.map_progress_message);
            }
            tvStatus.bringToFront();
        }
    }

    /**
     * This is set before a panned search starts and cleared when the search callback runs, or when
     * reverse geocoding gives no waypoint or the fragment is detached, so that no search starts.
     * While it is set, further map motion stops are ignored, so only one panned search runs at a
     * time. If the search never calls back, panning stays blocked.
     */
    boolean waitingForPanResult = false;

    /**
     * Reacts to a finished map pan only in the side-by-side layout. With a HitlistFragment on top,
     * it starts a panned search, but only if that fragment shows this very hitlist and the query
     * type is Umkreissuche. With a SearchFragment on top, it hands the new position over. Any
     * other fragment ignores the pan.
     */
    private void onMotionStop(final Position position ){
        // wir sind noch auf der Suche
        if(waitingForPanResult)
            return;
        final FragmentActivity baseActivity = getActivity();
        if(App.hasMapOnRight() && baseActivity instanceof BaseActivity){
            final BaseFragment currentFragment = ((BaseActivity)baseActivity).getCurrentFragment();
            if(currentFragment instanceof HitlistFragment){
                final HitlistFragment fragment = ((HitlistFragment) currentFragment);
                final TypedExpandableSearch currentHitList = fragment.getHitlist();
                // Compared by reference: a list that is only equal in content still counts as
                // different, and the pan is dropped.
                if (currentHitList != hitlist)
                    return;
                final SearchData query = hitlist.getQuery();
                if(ESearchType.Umkreissuche.equals(query.getSearchType())){
                    // Raised before the asynchronous chain starts, so pans that stop while it runs
                    // return early above.
                    waitingForPanResult = true;
                    startPannedSearch(fragment, position, query, (BaseActivity)baseActivity);
                }
            }
            else if (currentFragment instanceof SearchFragment){
                ((SearchFragment)currentFragment).onTabletMapMoved(position);
            }
        }
    }

    /**
     * The type parameters tie the fragment, the query and the result together, so changeHitlist
     * receives a result of the same hitlist type. Reverse geocoding turns the position into a
     * waypoint, and its city part becomes the place of a modified query.
     */
    private <X extends TypedExpandableSearch<X,H,R,C>, H extends TypedExpandableSearch<X,H,R,C>.TypedHitItem, R, C> void startPannedSearch(final HitlistFragment<X, H, R, C> fragment, final Position position, final SearchData<X, H, R, C> query, final BaseActivity baseActivity) {
        TbMap.startReverseGeoCoding(baseActivity, position.getLatitude(), position.getLongitude(), (Waypoint waypoint) -> {
            // The geocoding callback runs later, so the activity is read again here. If the
            // fragment has lost its BaseActivity, the flag is cleared so that panning is not left
            // blocked.
            FragmentActivity currentActivity = getActivity();
            if(!(currentActivity instanceof BaseActivity )) {
                waitingForPanResult = false;
                return;
            }
            BaseActivity currentBaseActivity = (BaseActivity) currentActivity;

            // When the waypoint is null no search starts, so waitingForPanResult is cleared here.
            if (waypoint != null) {
                final String description = TbMap.getCityPartText(waypoint);
                // Every change below is made on the object returned by copy(), not on query
                // itself.
                final SearchData<X, H, R, C> copy = query.copy();
                copy.city(description);
                copy.latitude(position.getLatitude());
                copy.longitude(position.getLongitude());
                // The position is marked as not the user's own location, and the search shows no
                // progress dialog and does not centre the map.
                copy.isUserLocation(false);
                copy.searchPlaceDescription(description);
                copy.showProgressDialog(false);
                copy.centerMap(false);
                // The search reuses this fragment's hitlist filter adapter.
                App.searchHelper.startSearch(currentBaseActivity, copy, false, hitlist.getFilterAdapter(), null, result -> {
                    // Cleared first, so an empty result also unblocks panning. An empty result
                    // keeps the old list on screen instead of replacing it with nothing.
                    waitingForPanResult = false;
                    if (result.knownItems().isEmpty())
                        return;
                    fragment.changeHitlist(result, true);
                });
            } else {
                waitingForPanResult = false;
            }
        });
    }

	/**
	 * Both branches leave the status text visible. When online, it shows the progress message
	 * until updateMapOnResume hides it after the map is ready.
	 */
	private void onConnectivityChanged(Context context) {
        if (!DeviceInfo.isInternetConnected(context)) {
            iwMap.setVisibility(View.GONE);
            if(tbMap != null)
                tbMap.onPause();
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(R.string.toast_no_internet_errmsg);
            tvStatus.bringToFront();
        } else {
			iwMap.setVisibility(View.VISIBLE);
			if (tbMap != null)
				tbMap.onResume();
			tvStatus.setVisibility(View.VISIBLE);
			tvStatus.setText(R.string.map_progress_message);
			bringMapToFront();
		}


	}

    /**
     * Runs from the map viewer's ready listener. If tbMap is gone, the screen is left through a
     * back press.
     */
    private void onMapInitialised() {
        final BaseActivity activity = (BaseActivity) getActivity();
        if( activity == null )
            return;
        if(tbMap == null) {
            activity.onBackPressed();
            return;
        }
        // The title bar with the map-type menu is set only when the map owns the screen, not in
        // the side-by-side layout.
        if(!App.hasMapOnRight()){
            activity.runOnUiThread(() -> activity.updateTitleBar(detailsMapTitlebarConfigNoPages));
        }
        // The resume work is posted to the UI thread because the map viewer's ready listener calls
        // this method.
        getActivity().runOnUiThread(runnableResumeMap);
	}
	
    /**
     * Does nothing before the map exists. mapType is reset directly rather than through
     * setMapType, so the menu entries are not touched.
     */
    public void clearMap() {
        if (tbMap != null) {
            if(phonePreviewContainer != null)
                phonePreviewContainer.setVisibility(View.GONE);
            tbMap.hidePoisAndRoute();
            mapType = ShowOnMapType.DEFAULT;
        }
	}
	
    /**
     * Centres the map on an item and switches the map to the item's list when needed. An item
     * whose map is suppressed only switches to its list and is never centred.
     */
    public void centerHitItemWithHitList(HitItem item){
		if (item == null)
			return;
		if (item.isMapSuppressed()) {
			showHitlist(item.getHitList());
			return;
		}
		// The list is switched only when it is a different list, the map is not in favourites
		// mode, and the list is not movie hits. In those cases only the centre moves.
		if (hitlist != item.getHitList() && mapType != ShowOnMapType.FAVOURITES && !(item.getHitList() instanceof ExpandableMovieHits)) {
			showHitlist(item.getHitList());
		}
        tbMap.setCenterWGS84(item.getLatitude(), item.getLongitude());
	}

    /**
     * Hides the status text, raises the map and redraws the content chosen by mapType.
     */
    public void updateMapOnResume() {
        Log.info(TAG, "updateMapOnResume");
        Api.setPowerSavingMode(0, false);

        tvStatus.setVisibility(View.GONE);
        tvStatus.setText("");
        iwMap.requestFocus();
        bringMapToFront();
        tbMap.updateCopyrightLabel();

        // HITITEM shows the stored hit, if any. HITLIST draws the list and then selects the stored
        // hit, or hides the card strip when there is none. DEFAULT and any other type centre on a
        // location.
        switch (mapType) {
            case HITITEM:
                if(hitItem != null)
                    showHitItem(hitItem);
                break;
            case HITLIST:
                showHitList();
                if (hitItem != null) {
                    itemClicked(hitItem);
                    if (phonePreviewContainer != null && phonePreviewContainer.getVisibility() == View.VISIBLE)
                        phonePreviewContainer.bringToFront();
                } else if (phonePreviewContainer != null)
                    phonePreviewContainer.setVisibility(View.GONE);
                break;
            case DEFAULT:
            default:
                // True only when the centre comes from the current device location, in which case
                // a waypoint marks that position.
                boolean currentPositionGivesMore = false;

                // The search position wins over the device location. Example: with no search
                // position but a known device location, the map centres there and shows the
                // waypoint. With a search position, it centres there without a waypoint.
                Location pos = App.getSearchPositionForMap(); // von der SearchBar
                if (pos == null) {
                    pos = GlobalValues.currentLoc();
                    currentPositionGivesMore = true;
                }

                // Ersatzposition, wenn kein Standort bekannt ist
                if (pos == null) {
                    pos = new Location("custom");
                    pos.setLatitude(50.111008);
                    pos.setLongitude(8.682628);
                    currentPositionGivesMore = false;
                }

                tbMap.setCenterWGS84(pos.getLatitude(), pos.getLongitude());
                if (currentPositionGivesMore)
                    tbMap.showCurrentPosWithWayPoint(pos.getLatitude(), pos.getLongitude());

                if (phonePreviewContainer != null && phonePreviewContainer.getVisibility() == View.VISIBLE)
                    phonePreviewContainer.bringToFront();
                break;
        }

    }

    /**
     * Works only after showFavorites has stored favs and once a map exists.
     */
    public void centerMultiplePois() {
		if (favs != null && tbMap != null)
            tbMap.centerMutliplePois(favs);
	}

	private void bringMapToFront() {
		iwMap.bringToFront();
        tvCopyright.bringToFront();
		if(!App.hasMapOnRight() && phonePreviewContainer != null && phonePreviewContainer.getVisibility()==View.VISIBLE){
            phonePreviewContainer.bringToFront();
		}
	}

	/**
	 * Builds the phone card strip for a whole hitlist and returns its layout manager, or null when
	 * the fragment is not attached to a BaseActivity. The strip height depends on the list type,
	 * and types not listed keep the height from the layout.
	 */
	public static LinearLayoutManager createHorizontalHitlist(ExpandableSearch.ELayoutMode mode, Fragment fragment, ExpandableSearch hitlist, View viewToHide, SuperRecyclerView showView) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) showView.getLayoutParams();
        FragmentActivity activity = fragment.getActivity();
        if(!(activity instanceof BaseActivity)){
            return null;
        }
        final BaseActivity baseActivity = (BaseActivity) activity;

        // TANK bzw. APOTHEKE BRAUCHEN DEUTLICH MEHR PLATZ:
		if (hitlist instanceof ExpandableFuelStationHits || hitlist instanceof ExpandablePharmacyHits)
			layoutParams.height = DeviceInfo.dip2px(baseActivity, 150);
		else if (hitlist instanceof ExpandableAtmHits)
			layoutParams.height = DeviceInfo.dip2px(baseActivity, 90);
		else if (hitlist instanceof ExpandableDirectoryHits || hitlist instanceof ExpandableCinemaHits){
			// Directory and cinema lists get a fixed height only inside MapSearchFragment and
			// otherwise keep their current height.
			if(fragment instanceof MapSearchFragment)
				layoutParams.height = DeviceInfo.dip2px(baseActivity, 100);
		}

        hitlist.setItemLayoutMode(mode);
        viewToHide.setVisibility(View.VISIBLE);
        viewToHide.bringToFront();
        // layoutParams is the same object that showView holds, so this reads the height just set
        // and stores it on viewToHide under the heightkey tag.
        viewToHide.setTag(R.string.heightkey, showView.getLayoutParams().height);

        // Horizontal and not reversed, so item position 0 is the leftmost card.
        LinearLayoutManager lmHorizontalList = new LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false);
        RecyclerViewComplete.RecyclerViewData rvData = new RecyclerViewComplete.RecyclerViewData<>(
                baseActivity, lmHorizontalList);

        // A card tap reloads an open DetailsFragment with the tapped item. Otherwise it starts the
        // item's own hitlist click handling.
        RecyclerViewComplete.inflate(showView, hitlist.knownItems(), rvData,
                (view, position, item) -> {
                    final BaseFragment currentFragment = baseActivity.getCurrentFragment();
                    if(currentFragment instanceof DetailsFragment)
                        ((DetailsFragment)currentFragment).reuseInstance(item, position, null);
                    else
                        item.onHitlistClick(baseActivity);
                }, null);
        return lmHorizontalList;
	}



    /**
     * Builds the phone card strip for a single item. Fuel, pharmacy and ATM items set the strip
     * height as in createHorizontalHitlist, while directory and cinema items change their list's
     * layout mode instead of the height.
     */
    public static LinearLayoutManager createHititemInfoOverlay(Fragment fragment, final HitItem item, View viewToHide, SuperRecyclerView showView) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) showView.getLayoutParams();
        if (item instanceof ExpandableFuelStationHits.Item || item instanceof ExpandablePharmacyHits.Item )
            layoutParams.height = DeviceInfo.dip2px(fragment.getActivity(), 150);
        else if (item instanceof ExpandableAtmHits.Item)
            layoutParams.height = DeviceInfo.dip2px(fragment.getActivity(), 90);
        else if (item instanceof ExpandableDirectoryHits.Item || item instanceof ExpandableCinemaHits.Item)
            item.getHitList().setItemLayoutMode(ExpandableSearch.ELayoutMode.MODE_DETAILS_MAP_OVERLAY);
        viewToHide.setVisibility(View.VISIBLE);
        viewToHide.bringToFront();
        viewToHide.setTag(R.string.heightkey, showView.getLayoutParams().height);

        LinearLayoutManager lmHorizontalList = new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerViewComplete.RecyclerViewData rvData = new RecyclerViewComplete.RecyclerViewData<>(
                BaseActivity.contextToBaseActivityOrNull(fragment.getActivity()), lmHorizontalList);

        // A one-element list, so the strip always holds exactly this item at position 0.
        List listLocal = new ArrayList();
        listLocal.add(item);
        RecyclerViewComplete.inflate(showView, listLocal, rvData,
                (v, position, item1) -> {
                    // The activity is resolved at tap time rather than captured, so a tap after
                    // the fragment is detached does nothing.
                    final BaseActivity baseActivity = BaseActivity.contextToBaseActivityOrNull(fragment.getActivity());
                    if (baseActivity == null)
                        return;
                    final BaseFragment current = baseActivity.getCurrentFragment();
                    if(current instanceof DetailsFragment)
                        ((DetailsFragment)current).reuseInstance(item1, position, null);
                    else
                        item1.onHitlistClick(baseActivity);
                }, null);
        return lmHorizontalList;
    }

    public void setAllPoisNotClicked(final Context context) {
		tbMap.resetPois(context);
	}
	

	// Hier wird ein einzelner Punkt auf der Karte gezeigt
	public void showHitItem(HitItem item) {
		if(tbMap == null) {
            Log.warn(TAG, "tbMap is null!");
            return;
        }
		hitItem = item;

		// The card strip is used only when the map owns the screen. In the side-by-side layout the
		// list beside the map shows the item.
		if(!App.hasMapOnRight())
			phonePreviewContainer.setVisibility(View.VISIBLE);
		else
			phonePreviewContainer.setVisibility(View.GONE);

		setMapType(ShowOnMapType.HITITEM);
		// An item whose map is suppressed gets no marker, but the card overlay below is still
		// built.
		if(!item.isMapSuppressed())
            tbMap.showHitItem(getActivity(), item.getLatitude(), item.getLongitude());
		showHitItemDetailOverlay();
	}


    /**
     * Stores the list and switches to HITLIST before drawing, so a later updateMapOnResume redraws
     * the same list.
     */
    public void showHitlist(ExpandableSearch hitlist) {
		this.hitlist = hitlist;
		setMapType(ShowOnMapType.HITLIST);
		showHitList();
	}

    /**
     * Without a stored hitlist, the most recently displayed one from the search stack is used.
     * Nothing is drawn while the fragment is detached or no list is found.
     */
    private void showHitList(){
        if(hitlist == null) {
            hitlist = App.searchHelper.searchStack.recentlyDisplayedHitlist();
        }
		if (hitlist != null && getActivity() != null ) {
            Location aktLoc = null;
			boolean currentPositionGivesMore = false;
            // The order is the reverse of the DEFAULT case in updateMapOnResume: the device
            // location comes first, then the search position, then the fallback.
            Location provider = GlobalValues.currentLoc();
            if (provider != null){
                aktLoc = provider;
                currentPositionGivesMore = true;
            }
            else
                aktLoc = App.getSearchPositionForMap();

            if (aktLoc == null) {
                aktLoc = new Location("custom");
                aktLoc.setLatitude(50.111008);
                aktLoc.setLongitude(8.682628);
                currentPositionGivesMore = false;
            }
            if(currentPositionGivesMore) {
                    tbMap.showCurrentPosWithWayPoint(aktLoc.getLatitude(), aktLoc.getLongitude());

            }
			// Marker taps arrive as a HitIndex. Its item index is looked up in this hitlist and
			// stored, so the next redraw passes the same selection back in.
			tbMap.showHitList(getActivity(), (hitIndex) -> {
                    HitItem item = hitlist.get(hitIndex.getItemIndex());
                    this.hitIndex = hitIndex;
                    itemClicked(item);
			}, hitIndex, hitlist);
        }
    }

    /**
     * Forwards a selected item. In the side-by-side layout, a HitlistFragment showing this same
     * list highlights the item and a DetailsFragment is reloaded with it. On phones, the card
     * strip is shown and scrolled to the item.
     */
    private void itemClicked(HitItem item) {
        if (App.hasMapOnRight()) {
            final BaseActivity baseActivity = BaseActivity.contextToBaseActivityOrNull(getActivity());
            if(baseActivity == null)
                return;
            final BaseFragment currentFragment = baseActivity.getCurrentFragment();
            if(currentFragment instanceof HitlistFragment){
                if(((HitlistFragment)currentFragment).getHitlist() == this.hitlist) {
                    ((HitlistFragment) currentFragment)
                            .highlightItem(item.getItemNr());
                }
            }else if(currentFragment instanceof DetailsFragment){
                ((DetailsFragment)currentFragment).reuseInstance(item, item.getItemNr(),"Trefferwechsel von Karte");
            }
        } else {
            phonePreviewContainer.setVisibility(View.VISIBLE);

            // The horizontal list and its scroll listener are created once per hitlist. Later
            // clicks on the same list only scroll the existing list.
            if (lmHorizontalList == null || horizontalListSource != hitlist) {
                lmHorizontalList = createHorizontalHitlist( ExpandableSearch.ELayoutMode.MODE_HITLIST_MAP_OVERLAY, this, hitlist, phonePreviewContainer, showView);
                horizontalListSource = hitlist;
                showView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Only when the scroll comes to rest does the first fully visible card
                        // become the selected hit.
                        if (lmHorizontalList != null && newState == 0) {   // SCROLL_STATE_IDLE = 0

                            int listPositionEnd = lmHorizontalList.findFirstCompletelyVisibleItemPosition();
                            HitItem item1 = hitlist.get(listPositionEnd);
                            // Compared by reference with the current hit, so a strip that settles
                            // on the already selected card does not select its marker again.
                            if (item1 != null && item1 != hitItem) {
                                // Uses list index 0 together with the card position to select the
                                // matching marker on the map.
                                tbMap.setClickedPoi(getContext(), new HitIndex(0, listPositionEnd));

                                // A non-null item, so setHitItem only stores it and does not reset
                                // the markers.
                                setHitItem(item1);
                            }
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });

            } else {
                bringMapToFront();
            }
            // The item's number is used directly as the adapter position in the strip.
            lmHorizontalList.scrollToPosition(item.getItemNr());
        }
    }


    /**
     * Builds the single-item overlay only when no strip exists yet, and otherwise just raises the
     * map views. Clearing horizontalListSource makes the next itemClicked with a non-null hitlist
     * build a fresh list strip.
     */
    private void showHitItemDetailOverlay() {
		if (!App.hasMapOnRight() && phonePreviewContainer != null ) {
			phonePreviewContainer.setVisibility(View.VISIBLE);
			if (lmHorizontalList == null) {
				lmHorizontalList = createHititemInfoOverlay(this, hitItem, phonePreviewContainer, showView);
				horizontalListSource = null;
			} else
				bringMapToFront();
			

		}
	}
	

	/**
	 * favs is stored even while the fragment is detached, so centerMultiplePois can use it later.
	 * Marker taps reach the listener only in the side-by-side layout, and no marker is
	 * preselected.
	 */
	public void showFavorites(ExpandableSearch[] favs, PoiClickedListener poiClickedListener) {
		this.favs = favs;
		if (getActivity() != null) {
			setMapType(ShowOnMapType.FAVOURITES);
			tbMap.showHitList(getActivity(), (HitIndex data) -> {
                if(App.hasMapOnRight()){
                    Log.info(TAG, "data: " + data.getListIndex() + " " + data.getListIndex());
                    poiClickedListener.onPoiClicked(this.favs, data);
                }
            }, null, this.favs);
		}
	}
    
    @Override
    public boolean onBackPressed() {
        // On phones, the first back press while the card strip is open only clears the selection
        // and hides the strip, and the press is consumed.
        if(mapType == ShowOnMapType.HITLIST && phonePreviewContainer.getVisibility() == View.VISIBLE){
            setHitItem(null);
            return true;
        }
        // In the side-by-side layout the selection is cleared and the press then goes on to the
        // default handling.
        if(App.hasMapOnRight())
            setHitItem(null);
        return super.onBackPressed();
    }

    @Override public void onStart() {
        Log.debug(TAG, "onStart" );
        setHasOptionsMenu(true);
        Wipe.page("Karte");
        Context context = getContext();
        if (context != null){
            // Listens for the connectivity-change broadcast action. onStop unregisters it, and
            // both calls are skipped without a context.
            context.registerReceiver(receiverConnectivityChanges, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        super.onStart();
    }

    @Override public void onStop() {
        super.onStop();
        Log.debug(TAG, "onStop" );
        Context context = getContext();
        if (context != null)
            context.unregisterReceiver(receiverConnectivityChanges);
    }

    @Override public void onPause() {
        Log.debug(TAG, "onPause" );
        // Pauses the map before the base class pauses the fragment.
        tbMap.onPause();
        super.onPause();
    }
    
    /**
     * Does nothing without a map, and a position with no location leaves the centre unchanged.
     */
    public void setMapSearchLocation(SearchPosition searchPosition) {
        if (tbMap == null)
            return;
        Position location = searchPosition.location();

        if(location != null)
            tbMap.setCenterWGS84(location.getLatitude(), location.getLongitude());
	}
	
	public Position getMapCenter() {
		if (tbMap == null)
			return null;
        return tbMap.getCenter();
	}
	
	public void applyStoredMapType(){
        TbMap.applyStoredMapType(getActivity(), iwMap);
        if(tbMap != null)
            tbMap.updateCopyrightLabel();
    }

	/**
	 * Returns the view the inflated layout is attached to, or null before onCreateView.
	 */
	public View getParentLayout() {
		if (layout == null)
			return null;
		return (View) layout.getParent();
	}

	/**
	 * Receives taps on favourite markers together with the array of lists they belong to.
	 */
	public static interface PoiClickedListener {
        void onPoiClicked(ExpandableSearch[] favouritesHits, HitIndex data);
    }

    /**
     * Builds the map-type menu: a heading, then every type except the current one. ROAD and VECTOR
     * both count as normal. Oblique is offered only while a single hit is shown. Example: current
     * AIR in HITITEM mode gives heading, Normal, Hybrid and Oblique.
     */
    private final TitleBarConfigurer detailsMapTitlebarConfigNoPages = new TitleBarConfigurer() {
        @Override
        public ImmutableList<NavigationDrawerView.MenuConfig> prepareMenu() {
            // Called first so that the entries added below exist.
            initMapTypes();
            MapType currentMapType = tbMap.getCurrentMapType();
            List<MenuConfig> result = new ArrayList<>();

            result.add(new NavigationDrawerView.MenuConfig(R.string.map_mode_title, null));

            switch (currentMapType) {
                case ROAD:
                case VECTOR:
                    result.add(menuMapTypeAir);
                    result.add(menuMapTypeHybrid);
                    break;
                case AIR:
                    result.add(menuMapTypeNormal);
                    result.add(menuMapTypeHybrid);
                    break;
                case HYBRID:
                    result.add(menuMapTypeNormal);
                    result.add(menuMapTypeAir);
                    break;
                case OBLIQUE:
                    result.add(menuMapTypeNormal);
                    result.add(menuMapTypeAir);
                    result.add(menuMapTypeHybrid);
                    break;
            }
            if (mapType == ShowOnMapType.HITITEM && currentMapType != MapType.OBLIQUE)
                result.add(menuMapTypeOblique);
            return ImmutableList.copyOf(result);
        }

        @Override
        public ImmutableList<Map.Entry<String, String>> infoTexts() {
            return infoFootnotes;
        }
    };

    /**
     * Identifies a marker by list and item position and packs both into one number as itemIndex
     * times 100 plus listIndex. Example: list 2, item 7 gives tag "702", and decoding gives 702 %
     * 100 = 2 and 702 / 100 = 7. The round trip holds for list indexes 0 to 99 and non-negative
     * item indexes.
     */
    public static class HitIndex {
        private int listIndex = 0;
        private int itemIndex = -1;

        public HitIndex(int listIndex, int itemIndex) {
            super();
            this.listIndex = listIndex;
            this.itemIndex = itemIndex;
        }

        public HitIndex(String tag) {
            // Integer.valueOf throws NumberFormatException for a tag that is not a decimal
            // integer.
            int value = Integer.valueOf(tag);
            listIndex = value % 100;
            itemIndex = value / 100;
        }

        public int getListIndex() {
            return listIndex;
        }

        public int getItemIndex() {
            return itemIndex;
        }

        /**
         * Valid only when both indexes are zero or greater.
         */
        public boolean isValid() {
            return itemIndex >= 0 && listIndex >= 0;
        }

        public String getTag() {
            return String.valueOf((itemIndex) * 100 + listIndex);
        }
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, final Intent data ){
        // Results are routed through requestCodeManager rather than handled here.
        requestCodeManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityCreated( final Bundle savedInstanceState ){
        super.onActivityCreated(savedInstanceState);
    }

    //used to prepare the map menu content
    private void initMapTypes() {
        if (tbMap != null && menuMapTypeNormal == null) {
            Drawable icon = getResources().getDrawable(R.drawable.ic_tsg_smart_benzin_icon_karte);
            // Normal applies the stored map type rather than a fixed one.
            menuMapTypeNormal = new MenuConfig(getString(R.string.map_mode_normal), icon, view -> {
                final BaseActivity activity = BaseActivity.contextToBaseActivityOrNull(getActivity());
                if (activity != null) {
                    tbMap.applyStoredMapType(activity);
                    activity.updateTitleBar(detailsMapTitlebarConfigNoPages);
                }
            });

            menuMapTypeAir = new MenuConfig(getString(R.string.map_mode_air), icon, view -> {
                tbMap.applyMapType(MapType.AIR);
                final BaseActivity activity = BaseActivity.contextToBaseActivityOrNull(getActivity());
                if (activity != null)
                    activity.updateTitleBar(detailsMapTitlebarConfigNoPages);
            });

            menuMapTypeHybrid = new MenuConfig(getString(R.string.map_mode_hybrid), icon, view -> {
                tbMap.applyMapType(MapType.HYBRID);
                final BaseActivity activity = BaseActivity.contextToBaseActivityOrNull(getActivity());
                if (activity != null)
                    activity.updateTitleBar(detailsMapTitlebarConfigNoPages);
            });

            menuMapTypeOblique = new MenuConfig(getString(R.string.map_mode_oblique), icon, view -> {
                tbMap.applyMapType(MapType.OBLIQUE);
                final BaseActivity activity = BaseActivity.contextToBaseActivityOrNull(getActivity());
                if (activity != null)
                    activity.updateTitleBar(detailsMapTitlebarConfigNoPages);
            });
        }
    }

    /**
     * Always empty, so the title bar gets no info texts from this fragment.
     */
    private final ImmutableList<Map.Entry<String, String>> infoFootnotes = ImmutableList.of();
    private ShowOnMapType mapType = ShowOnMapType.DEFAULT;
    final ActivityResultDispatcher requestCodeManager = new ActivityResultDispatcher();

    /**
     * initMapTypes runs only when the type actually changes.
     */
    private void setMapType( final ShowOnMapType type) {
        if (this.mapType != type) {
            this.mapType = type;
            initMapTypes();
        }
    }

    private void setHitlist( final ExpandableSearch hitlist ){
        this.hitlist = hitlist;
    }

    /**
     * Clearing the hit also hides the card strip and unselects every map marker. A non-null hit is
     * only stored.
     */
    private void setHitItem( final HitItem hitItem ) {
        this.hitItem = hitItem;

        if(this.hitItem == null){
            if (phonePreviewContainer != null)
                phonePreviewContainer.setVisibility(View.GONE);
            if (tbMap != null)
                tbMap.resetPois(getContext());
        }
    }

    /**
     * A snapshot of the map centre and viewing distance, used to restore the view later.
     */
    public class StoredViewBounds{
        private final Position center;
        private final double viewingDistance;
        public StoredViewBounds(Position center, double viewingDistance){
            this.center = center;
            this.viewingDistance = viewingDistance;
        }
    }


    public StoredViewBounds getStoredViewBounds() {
        // Returns null before the map exists.
        return tbMap == null ? null : new StoredViewBounds(tbMap.getCenter(), tbMap.getViewingDistance());
    }

    /**
     * Does nothing without a map or bounds. A missing centre is skipped, but the viewing distance
     * is always applied.
     */
    protected void applyStoredViewBounds(StoredViewBounds viewBounds){
        if(tbMap == null || viewBounds == null)
            return;
        if(viewBounds.center != null)
            tbMap.setCenterWGS84(viewBounds.center.getLatitude(), viewBounds.center.getLongitude());
        tbMap.setViewingDistance(viewBounds.viewingDistance, false);
    }

}
