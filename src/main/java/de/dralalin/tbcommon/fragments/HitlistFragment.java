/*
 * Shows a search result list in a paged RecyclerView, together with optional cinema/movie or
 * pharmacy tab headers, a side filter panel, title-bar menu entries and ad rows placed between
 * hits. newInstance stores the hitlist in a field. onCreateView inflates the views once and passes
 * the hitlist through changeHitlist, which pushes it onto App.searchHelper.searchStack and writes
 * the stack key into the arguments bundle. onResumeInTopFragment reads that key back, sets up the
 * title bar and filters, and rebuilds the list through initializeFromHitlist whenever
 * recyclerNeedsInit is set. A filter change or tab switch starts a new search; a finished filter
 * search replaces the hitlist through changeHitlist and resumes the fragment again.
 */
package de.dralalin.tbcommon.fragments;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.Utility.ShowOnMapType;
import de.dralalin.tbcommon.adapter.FilterAdapter;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.data.ExpandableCinemaHits;
import de.dralalin.tbcommon.data.ExpandableDirectoryHits;
import de.dralalin.tbcommon.data.ExpandableEmergencyGroupHits;
import de.dralalin.tbcommon.data.ExpandableFuelStationHits;
import de.dralalin.tbcommon.data.ExpandableMessageHits;
import de.dralalin.tbcommon.data.ExpandableMovieHits;
import de.dralalin.tbcommon.data.ExpandablePharmacyHits;
import de.dralalin.tbcommon.data.ExpandableSearch;
import de.dralalin.tbcommon.data.FilterAdapterDirectory;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.data.ListWithInterstitials;
import de.dralalin.tbcommon.data.PlaceSelectorHitlist;
import de.dralalin.tbcommon.data.RetargetingItem;
import de.dralalin.tbcommon.data.SearchData;
import de.dralalin.tbcommon.data.TypedExpandableSearch;
import de.dralalin.tbcommon.debug.ConfigurationsIntegration;
import de.dralalin.tbcommon.helper.RetargetingHelper;
import de.dralalin.tbcommon.helper.SearchState;
import de.dralalin.tbcommon.tbclient.TbClientPartner;
import de.dralalin.tbcommon.tools.FixAppBarLayoutBehavior;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.AdBanner;
import de.dralalin.tbcommon.views.AdScrollReveal;
import de.dralalin.tbcommon.views.ListitemFrame;
import de.dralalin.tbcommon.views.NavigationDrawerView;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.expandlib.LeftHidingFrame;
import de.cyrilin.app.expandlib.OnFractionChangeListener;
import de.cyrilin.app.guihelper.superrecyclerview.OnMoreListener;
import de.cyrilin.app.guihelper.superrecyclerview.SuperRecyclerView;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.tracking.AgofTracking;
import de.cyrilin.app.tracking.AppsFlyer;
import de.cyrilin.tb.client.model.BannerInfo;
import de.cyrilin.tb.client.model.BannerInfoMobile;
import de.cyrilin.tb.client.model.HitsAndRegions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * X is the self-typed search whose hits are of type H; RR and C are only passed through to
 * TypedExpandableSearch.
 */
public class HitlistFragment<X extends TypedExpandableSearch<X, H, RR, C>, H extends TypedExpandableSearch<X, H, RR, C>.TypedHitItem, RR, C> extends BaseFragment {
    public final static String TAG = "HitlistFragment";
    /**
     * Preference key under which setTabAsDefault stores the label of the cinema or movie tab the
     * user last picked.
     */
    public static final String KEY_DEFAULT_TAB_CINEMAORMOVIE = "defaultTab";
    /**
     * Search currently shown; null until newInstance or a restore sets it, and replaced only
     * through changeHitlist or updateFromBundle.
     */
    private X hitlist = null;
    private SuperRecyclerView recyclerView;
    private ViewGroup rootView;
    /**
     * Key of this hitlist's entry in App.searchHelper.searchStack; updateBundle copies it into the
     * arguments so updateFromBundle can find the entry again after recreation.
     */
    private int stackReference;
    private AppBarLayout appBar;
    private CollapsingToolbarLayout tbHitInfo;
    private TextView tvHitCount;
    /**
     * Adapter data: internal indexes are hit positions, external indexes are adapter rows that
     * also count retargeting and scroll-reveal rows, so row positions must go through
     * getExternalIndexFromInternalIndex.
     */
    private ListWithInterstitials<ItemOrOther<?>, ItemOrOther.IOOHit<H>> itemsAndInterstitials;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Looked up only when the layout has no tab header, so lists with tabs keep this null and
     * every filter path returns early for them.
     */
    private LeftHidingFrame filterContainer;
    private FilterAdapter<X> filterAdapter;
    private View headerTab;
    /**
     * Search subject that the right-hand tab switches to, taken from a string resource in
     * onCreateView.
     */
    private String subjectRightToggle;
    private ToggleButton toggleLeft, toggleRight;
    //--- Ad integration
    private ViewGroup bannerView;
    private RelativeLayout rlScrollRevealAd;
    private AdBanner bannerFooter;
    private AdScrollReveal bannerScrollReveal;
    /**
     * Set by the scroll-reveal ad's fetch callback; reset to false in activateScrollReveal and
     * changeHitlist so a new list never reuses an old result.
     */
    private boolean bannerScrollRevealDataAvailable = false;
    /**
     * Keeps the appointment hint to the first initializeFromHitlist of this fragment instance; it
     * is cleared at the end of that call.
     */
    private boolean firstTimeAppointmentInfo = true;
    //---
    final View.OnClickListener fuelSearchListener = v -> {
        final ExpandableFuelStationHits hitlist = (ExpandableFuelStationHits) this.hitlist;
        App.searchHelper.startFuelSearch(hitlist.getQuery(), (BaseActivity) getActivity(), true, v, hitlist.getExistingFilters(),
                fuelHits -> {
                    changeHitlist((X) fuelHits, false);
                    onResumeInTopFragment();
                });
    };
    /**
     * Reads the hitlist field at click time, so the map always gets the list shown at that moment;
     * does nothing if the activity is not a BaseActivity.
     */
    final View.OnClickListener mapShowListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final BaseActivity baseActivity = BaseActivity.contextToBaseActivityOrNull(getActivity());
            if (baseActivity == null) return;
            Wipe.page("Karte");
            baseActivity.showMapFragment(hitlist, null, ShowOnMapType.HITLIST);
        }
    };
    /**
     * Last menu built by HitlistTitleBarConfigurer.prepareMenu; resetMenuConfig clears it.
     */
    private ImmutableList<NavigationDrawerView.MenuConfig> menuConfig;
    /**
     * True at first and after every changeHitlist; onResumeInTopFragment then rebuilds the adapter
     * instead of only notifying it.
     */
    private boolean recyclerNeedsInit = true;
    /**
     * Item number of the highlighted hit, -1 for none; ItemOrOther compares it with
     * HitItem.getItemNr when binding rows.
     */
    int highlightedItem = -1;
    private final HitlistTitleBarConfigurer hitlistTitlebarConfig = new HitlistTitleBarConfigurer();
    private final PlaceSelectorTitleBarConfigurer placeSelectorTitlebarConfig = new PlaceSelectorTitleBarConfigurer();
    /**
     * Filtered search still loading; a new filter click with an equal query lets it finish, a
     * different query cancels it first.
     */
    protected X runningFilter = null;

    public HitlistFragment() {
    }
    /**
     * Sorts entries by key and then by value in natural order; the TreeSet in infoTexts uses it so
     * equal footnote pairs collapse into one and the output is sorted, e.g. (2,b),(1,z),(1,a)
     * become (1,a),(1,z),(2,b).
     */
    @SuppressWarnings("UnstableApiUsage")
    static final Ordering<Map.Entry<String, String>> compareByKeyFirst = Ordering.compound(ImmutableList.of(
            Ordering.natural().<Map.Entry<String, String>>onResultOf(o -> (o == null) ? null : o.getKey()),
            Ordering.natural().<Map.Entry<String, String>>onResultOf(o -> (o == null) ? null : o.getValue())));
    /**
     * Only the stack key goes into the bundle; the hitlist object stays in the field and is pushed
     * onto the search stack later in onCreateView. The -1 highlight call returns at once because
     * the field already holds -1, before the still-null recyclerView is touched. The empty
     * arguments bundle gives updateBundle a place to write.
     */
    @SuppressWarnings("unchecked")
    public static <X extends TypedExpandableSearch<X, H, RR, C>, H extends TypedExpandableSearch<X, H, RR, C>.TypedHitItem, RR, C>
    HitlistFragment newInstance(final X hitlist) {
        final HitlistFragment hf = new HitlistFragment();
        hf.hitlist = hitlist;
        hf.changeHighlightedItem(-1);
        hf.setArguments(new Bundle());
        return hf;
    }
    /**
     * Bundle key under which stackReference is saved.
     */
    private static final String STACKREFERENCE = "HitlistFragment.STACK_REFERENCE";
    /**
     * Does nothing when the fragment has no arguments, so the stack key is then not kept across
     * recreation.
     */
    private void updateBundle() {
        Bundle bun = getArguments();
        if (bun == null) return;
        bun.putInt(STACKREFERENCE, stackReference);
    }

    /**
     * Called with the saved state from onCreateView and with the arguments from
     * onResumeInTopFragment. With no bundle or no stack entry the current hitlist stays; with no
     * current hitlist the stored one is adopted; a different stored object with an equal query
     * only replaces the reference; a stored object with a different query goes through
     * changeHitlist.
     */
    private void updateFromBundle(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Log.debug(TAG, "updateFromBundle no saved state, existing: {}", hitlist);
            return;
        }
        stackReference = savedInstanceState.getInt(STACKREFERENCE);
        SearchState.HitlistEntry hli = App.searchHelper.searchStack.findHitlistEntry(stackReference);
        if (hli == null) {
            Log.debug(TAG, "nothing from {}, existing: {}", STACKREFERENCE, hitlist);
            return;
        }
        TypedExpandableSearch<?, ?, ?, ?> nhl = hli.getHitList();
        if (hitlist == null) {
            hitlist = (X) nhl;    //we had no hits yet, but we have from restore
        }
        else if (nhl != null && nhl != hitlist) {
            Log.debug(TAG, "hl", hitlist);
            Log.debug(TAG, "nhl", nhl);
            Log.debug(TAG, "hl.q", hitlist.getQuery());
            Log.debug(TAG, "nhl.q", nhl.getQuery());
            // Equal queries mean the stored entry already belongs to this key, so the reference is
            // swapped without touching the search stack.
            if (nhl.getQuery().equals(hitlist.getQuery())) {
                hitlist = (X) nhl;
                Log.debug(TAG, "updateFromBundle saved state {} same as existing {}", nhl, hitlist);
            }
            else {
                // changeHitlist removes the entry at stackReference and pushes nhl again under a
                // new key, which changes stackReference and sets recyclerNeedsInit.
                changeHitlist((X) nhl, false);
                Log.debug(TAG, "updateFromBundle saved state {} different from existing {}", nhl, hitlist);
            }
        }
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView outlives the view callbacks, so later onCreateView calls reuse the inflated
        // views and skip adding the listeners again.
        if (rootView == null) {
            // The hitlist type picks the layout; without a hitlist the default list layout is
            // used.
            rootView = (ViewGroup) inflater.inflate(hitlist == null ? R.layout.fragment_hitlist : hitlist.getHitlistFragmentId(), container, false);
            tbHitInfo = rootView.findViewById(R.id.tb_hitinfo);
            tvHitCount = rootView.findViewById(R.id.tv_hitcount);
            recyclerView = rootView.findViewById(R.id.rv_hitlist);
            bannerView = rootView.findViewById(R.id.ad_field);
            bannerView.setBackgroundColor(Color.WHITE);
            appBar = rootView.findViewById(R.id.hitlist_appbar);
            // The cast needs the app bar to sit directly in a CoordinatorLayout; its scroll
            // behaviour is replaced with FixAppBarLayoutBehavior.
            final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
            params.setBehavior(new FixAppBarLayoutBehavior());
            rlScrollRevealAd = rootView.findViewById(R.id.rlScrollRevealAd);

            // Directory searches for that exact subject get the pharmacy tabs when the layout has
            // them, with the left tab checked and the right tab searching for subjectRightToggle.
            if (hitlist instanceof ExpandableDirectoryHits && hitlist.getQuery().getSearchSubject().equals("Apotheken")) {
                subjectRightToggle = getString(R.string.emergency_pharmacy);
                headerTab = rootView.findViewById(R.id.header_tab_pharmacy);
                if (headerTab != null) {
                    toggleLeft = rootView.findViewById(R.id.left_tab_pharmacy);
                    toggleRight = rootView.findViewById(R.id.right_tab_pharmacy);
                    headerTab.setVisibility(View.VISIBLE);
                    toggleLeft.setChecked(true);
                }
                hitlist.setItemLayoutMode(ExpandableSearch.ELayoutMode.MODE_HITLIST);
            } else if(hitlist instanceof ExpandableCinemaHits || hitlist instanceof ExpandableMovieHits) {
                subjectRightToggle = getString(R.string.search_string_movies);
                headerTab = rootView.findViewById(R.id.header_tab_cinema);
                if (headerTab != null) {
                    toggleLeft = rootView.findViewById(R.id.left_tab_cinema);
                    toggleRight = rootView.findViewById(R.id.right_tab_cinema);
                    headerTab.setVisibility(View.VISIBLE);
                }
                if (hitlist instanceof ExpandableCinemaHits) {
                    toggleLeft.setChecked(true);
                    hitlist.setItemLayoutMode(ExpandableSearch.ELayoutMode.MODE_HITLIST);
                } else {
                    if (((ExpandableMovieHits) hitlist).isForSpecificCinema()) {
                        headerTab.setVisibility(View.GONE);
                        toggleLeft = null;
                        toggleRight = null;
                    } else {
                        toggleRight.setChecked(true);
                    }
                }
            } else if(hitlist instanceof ExpandableDirectoryHits) {
                hitlist.setItemLayoutMode(ExpandableSearch.ELayoutMode.MODE_HITLIST);
            }
            // A ToggleButton flips its checked state before the click listener runs, so a click on
            // the already active tab unchecks it; re-checking and returning makes the tabs act
            // like radio buttons and starts a search only for a newly chosen tab.
            if (toggleLeft != null) {
                toggleLeft.setOnClickListener(v -> {
                    if (!toggleLeft.isChecked()) {
                        toggleLeft.setChecked(true);
                        return;
                    }
                    toggleHitlistTabLeft();
                });
            }
            if (toggleRight != null) {
                toggleRight.setOnClickListener(v -> {
                    if (!toggleRight.isChecked()) {
                        toggleRight.setChecked(true);
                        return;
                    }
                    toggleHitlistTabRight();
                });
            }
            // The filter panel is only set up for lists without a tab header.
            if (headerTab == null) {
                filterContainer = rootView.findViewById(R.id.filter_container);
                if (filterContainer != null) {
                    // At fraction 0 (fully hidden) uncommitted filter edits are discarded and the
                    // bar is refreshed; at 1.0 (fully shown) the current selection is saved as a
                    // fingerprint once, so onFilterChangeClick can tell whether anything changed.
                    // A failing toString gives the fingerprint "".
                    filterContainer.addFractionChangeListener((oldPos, newPos) -> {
                        if (filterContainer.getShowFraction() == 0) {
                            filterAdapter.undoChanges();
                            hitlistTitlebarConfig.updatePresentation();
                        }
                        else if (filterContainer.getShowFraction() == 1.0f && hitlistTitlebarConfig.selectedFilterFingerprint == null) {
                            try {
                                hitlistTitlebarConfig.selectedFilterFingerprint = filterAdapter.getSelectedFilterList().toString();
                            } catch (Exception e) {
                                hitlistTitlebarConfig.selectedFilterFingerprint = "";
                            }
                        }
                        return true;
                    });
                }
            }
        }
        // The field is cleared first so changeHitlist does not remove a stack entry at the old
        // stackReference; it then only pushes hl and records the new key.
        final X hl = hitlist;
        if (hl != null) {
            hitlist = null;
            changeHitlist(hl, false);
        }
        recyclerView.getRecyclerView().setItemAnimator(null);    //no animation to avoid flipping last item
        // Runs after the push above, so a saved entry with a different query replaces the hitlist
        // through changeHitlist again.
        updateFromBundle(savedInstanceState);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeContainer);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setProgressViewOffset(false, mSwipeRefreshLayout.getProgressViewStartOffset(), mSwipeRefreshLayout.getProgressViewEndOffset());
            // Pull to refresh reloads the hitlist and stops the spinner in the completion
            // callback; paging in onMoreAsked also waits while this spinner runs.
            mSwipeRefreshLayout.setOnRefreshListener(() -> {
                hitlist.onRefresh(getBaseActivity(), () -> mSwipeRefreshLayout.setRefreshing(false));
            });
        }
        return rootView;
    }
    /**
     * Starts a new search through the search helper on a copy of the query, so this list's own
     * query stays as it was; the subject is the left toggle's on-text. Cinema and movie tabs also
     * save the tab label as the default.
     */
    private void toggleHitlistTabLeft() {
        SearchData q1 = hitlist.getQuery().copy();
        q1.searchSubject(toggleLeft.getTextOn().toString());
        App.searchHelper.startSearch(getBaseActivity(), q1, false, null, null, null);
        toggleRight.setChecked(false);
        if (hitlist instanceof ExpandableCinemaHits || hitlist instanceof ExpandableMovieHits)
            setTabAsDefault(toggleLeft.getText().toString());
    }
    /**
     * Same as the left tab, but the subject is subjectRightToggle and the copy's coordinates are
     * replaced by the map search position when one exists.
     */
    private void toggleHitlistTabRight() {
        SearchData q1 = hitlist.getQuery().copy();
        Location l = App.getSearchPositionForMap();
        if (l != null) {
            q1.longitude(l.getLongitude());
            q1.latitude(l.getLatitude());
        }
        q1.searchSubject(subjectRightToggle);
        App.searchHelper.startSearch(getBaseActivity(), q1, false, null, null, null);
        toggleLeft.setChecked(false);
        if (hitlist instanceof ExpandableCinemaHits || hitlist instanceof ExpandableMovieHits)
            setTabAsDefault(toggleRight.getText().toString());
    }
    /**
     * No-op while detached; apply writes the preference in the background.
     */
    private void setTabAsDefault(String def) {
        final FragmentActivity act = getActivity();
        if (act == null) return;
        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(act.getApplicationContext());
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putString(KEY_DEFAULT_TAB_CINEMAORMOVIE, def);
        prefsEditor.apply();
    }
    /**
     * Order matters: restore from the arguments first, leave when there is nothing to show, then
     * mark the stack entry as most recent, set the title bar and filters, and only then build or
     * refresh the list, the side map and the footer banner.
     */
    @Override
    public void onResumeInTopFragment() {
        final BaseActivity mainActivity = (BaseActivity) getActivity();
        if (mainActivity == null) return;
        // The arguments hold the key written by updateBundle, so this picks up whatever hitlist
        // the search stack now has for it.
        updateFromBundle(getArguments());
        // without a hitlist there is nothing to show; leave fragment again
        if (hitlist == null) {
            getActivity().onBackPressed();
            return;
        }
        App.searchHelper.searchStack.updateMostRecentList(stackReference);
        mainActivity.setDisplayedFragmentForStateStoring(this);
        if (hitlist instanceof ExpandableDirectoryHits) {
            hitlist.setItemLayoutMode(ExpandableSearch.ELayoutMode.MODE_HITLIST);
        } else if (hitlist instanceof ExpandableCinemaHits) {
            hitlist.setItemLayoutMode(ExpandableSearch.ELayoutMode.MODE_HITLIST);
        }

        // Place selectors use the configurer that has no filters and no menu update.
        if (hitlist instanceof PlaceSelectorHitlist)
            mainActivity.updateTitleBar(placeSelectorTitlebarConfig);
        else {
            mainActivity.updateTitleBar(hitlistTitlebarConfig);
        }
        resumeFilters();
        // One-shot listener: after the next layout the visible row range is known, which
        // handleBannerDataAvailable needs to decide on the scroll-reveal row.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        handleBannerDataAvailable();
                    }
                });
        // A full rebuild only after the hitlist changed; otherwise the existing adapter is
        // redrawn.
        if (recyclerNeedsInit) {
            initializeFromHitlist(mainActivity);
        }
        else {
            recyclerView.getAdapter().notifyDataSetChanged();   //update overview
        }
        if (App.hasMapOnRight())
            mainActivity.showMapFragment(hitlist, null, ShowOnMapType.HITLIST);
        // Pairs with setRestoreBanner in onPushedToBackground.
        if (bannerFooter != null) {
            bannerFooter.restoreBanner();
        }
        if (filterContainer != null) {
            filterContainer.collapse();
        }
    }

    /**
     * Wraps one hit the same way initializeFromHitlist wraps every known item.
     */
    public ItemOrOther<H> apply(H item) {
        return new ItemOrOther.IOOHit<>(item, this);
    }

    /**
     * Refreshes the previous and the new highlighted row by their adapter positions; does nothing
     * for an unchanged index or before an adapter exists, and -1 on either side skips that
     * refresh.
     */
    public void changeHighlightedItem(int index) {
        final int oldIndex = highlightedItem;
        if (index == oldIndex) return;
        highlightedItem = index;
        final RecyclerView.Adapter<?> adapter = recyclerView.getRecyclerView().getAdapter();
        if (adapter == null) return;
        if (oldIndex >= 0) {
            adapter.notifyItemChanged(itemsAndInterstitials.getExternalIndexFromInternalIndex(oldIndex));
        }
        if (highlightedItem >= 0) {
            adapter.notifyItemChanged(itemsAndInterstitials.getExternalIndexFromInternalIndex(highlightedItem));
        }
    }

    /**
     * recyclerNeedsInit is cleared first, so only a later changeHitlist brings a rebuild. The
     * steps run in order: tracking, header hints, hit info, empty text, appointment hint, banners,
     * list data with retargeting rows, adapter, paging listener.
     */
    private void initializeFromHitlist(BaseActivity mainActivity) {
        recyclerNeedsInit = false;
        final X hitlist = this.hitlist;
        final Resources r = getResources();
        // Emergency lists and ordinary lists open a tracked content page under their own names;
        // message and movie lists clear the page handle and count as other pages.
        if (hitlist instanceof ExpandableEmergencyGroupHits) {
            mainActivity.setWipePageEventHandle(Wipe.page("Notfallnummern - Auswahl"));
            AgofTracking.onContentPageOpened();
        }
        else if (hitlist instanceof ExpandableEmergencyGroupHits.EmergencyNestedGroup) {
            mainActivity.setWipePageEventHandle(Wipe.page("Notfallnummern - Trefferliste: "+this.hitlist.getToolbarTitle(getResources())));
            AgofTracking.onContentPageOpened();
        }
        else if (hitlist instanceof ExpandableMessageHits || hitlist instanceof ExpandableMovieHits) {
            mainActivity.setWipePageEventHandle(null);
            AgofTracking.onOtherPageOpened();
        }
        else {
            mainActivity.setWipePageEventHandle(Wipe.page("Trefferliste"));
            AgofTracking.onContentPageOpened();
        }
        // add any extra hints
        this.hitlist.customizeHitlistHeader(mainActivity, (FrameLayout) rootView.findViewById(R.id.frame_placesel));
        // Only the hits loaded so far, which can be fewer than getTotalHitCount; the paging
        // listener below loads the rest.
        final List<H> items = this.hitlist.knownItems();
        tbHitInfo.setTitleEnabled(true);
        tbHitInfo.setTitle(this.hitlist.getHitInfo(r));
        // a city without ciid could not be resolved to a known location
        SearchData query = this.hitlist.getQuery();
        if ("".equals(query.getCiid()) && !query.getCity().trim().equals("")) {
            final TextView tvEmpty = rootView.findViewById(R.id.tv_empty_hitlist);
            tvEmpty.setText(mainActivity.getResources().getString(R.string.unknown_location_errmsg));
        }
        // The hint appears only on the first build, under the appointment search screen, for a
        // query that is not an appointment search and has at least one hit; the text with the city
        // is used when a city is set.
        final TextView tvAppointment = rootView.findViewById(R.id.tv_appointment_search);
        if (tvAppointment != null) {
            // check for upsell: we are in appointment search but not using appointment search
            if (firstTimeAppointmentInfo && mainActivity.getCurrentMainFragment() instanceof AppointmentSearchFragment
                    && !this.hitlist.getQuery().isAppointmentSearch() && items.size() > 0) {
                final SearchData searchData = this.hitlist.getQuery();
                tvAppointment.setVisibility(View.VISIBLE);
                if (!searchData.getCity().equals("")) {
                    tvAppointment.setText(mainActivity.getResources().getString(R.string.appointment_information, searchData.getSearchSubject(), searchData.getCity()));
                } else {
                    tvAppointment.setText(mainActivity.getResources().getString(R.string.appointment_information_no_loc, searchData.getSearchSubject()));
                }
            } else {
                tvAppointment.setVisibility(View.GONE);
            }
        }
        // Cleared after the first build, so a later hitlist change never shows the hint again.
        firstTimeAppointmentInfo = false;
        if (tvHitCount != null) tvHitCount.setText(this.hitlist.getSubTitle(r));
        // Runs before the list is built so the footer and scroll-reveal state already belong to
        // this hitlist.
        handleBanner();
        RecyclerViewComplete.RecyclerViewData<BaseActivity> data = new RecyclerViewComplete.RecyclerViewData<>(mainActivity, new LinearLayoutManager(mainActivity));
        // Lists.transform returns a view, not a copy: each access wraps the current element of
        // items in a new IOOHit.
        itemsAndInterstitials = new ListWithInterstitials<>(Lists.transform(items, i -> new ItemOrOther.IOOHit<>(i, HitlistFragment.this)));
        //handle retargeting ads, if necessary

        if (hitlist instanceof ExpandableDirectoryHits) {
            final ExpandableDirectoryHits hl = (ExpandableDirectoryHits) hitlist;
            final List<RetargetingItem> lri = hl.getRetargetingItems();
            if (lri != null && !lri.isEmpty()) {
                int idx = -1;
                List<ItemOrOther.IOORetargeting> ads = null;
                // Normal mode shows at most one ad: the first unblocked item is blocked from now
                // on and tracked, then placed at the index from getIdxForRetargeting. When nothing
                // qualifies the items are cleared on the hitlist, which also makes the paging
                // offset below count no ad rows.
                if (!ConfigurationsIntegration.read(mainActivity).isRetargetingTestModeActive()) {
                    //show the first usable real ad
                    for (RetargetingItem ri : lri) {
                        if (RetargetingHelper.isBlocked(ri)) continue;
                        idx = getIdxForRetargeting();
                        // With fewer than two non-premium hits every item is skipped, so ads stays
                        // null.
                        if (idx == -1) continue;
                        RetargetingHelper.blockRetargetingFromNow(getContext(), ri); // 1 fetch => 1 block
                        ri.trackView(); //for actually fetching an ad impression
                        ads = ImmutableList.of(new ItemOrOther.IOORetargeting(ri, this));
                        break;
                    }
                    if (ads == null) hl.setRetargetingItems(null);//no valid ad
                } else { //test them all!
                    idx = getIdxForRetargeting();
                    if (idx != -1) {
                        final ArrayList<ItemOrOther.IOORetargeting> ads1 = new ArrayList<>(lri.size());
                        for (RetargetingItem ri : lri) {
                            final ItemOrOther.IOORetargeting ioo = new ItemOrOther.IOORetargeting(ri, this);
                            ri.trackView();
                            ads1.add(ioo);
                        }
                        ads = ads1;
                    }
                }
                // Either inserts the ad rows at idx or drops any retargeting interstitial, so the
                // list never holds an empty ad block.
                if (!Nullsafe.isEmpty(ads))
                    itemsAndInterstitials.addNonemptyInterstitial(ads, idx);
                else
                    itemsAndInterstitials.removeInterstitial(ItemOrOther.IOORetargeting.class);
            }
        }

        // A row click calls the wrapper's clicked, which goes to the hit, the retargeting item or
        // the scroll-reveal ad.
        RecyclerViewComplete.inflate(recyclerView, itemsAndInterstitials, data, (view, position, item) -> item.clicked(), null);
        recyclerView.setMoreProgressBackgroundColor(Color.WHITE);
        // relayout the parent once on the first vertical scroll
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set to null after the first vertical scroll, so the parent is laid out again only
            // once per listener.
            SuperRecyclerView relayoutOnce = HitlistFragment.this.recyclerView;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (relayoutOnce != null && dy != 0) {
                    relayoutOnce.getParent().requestLayout();
                    relayoutOnce = null;
                }
            }
        });

        // Empty lists get their own tracking event, a white background and a button on the empty
        // view that goes back to the previous screen.
        if (items.size() > 0) {
            Log.info("AppsFlyer", "Logging: Seite: Trefferliste");
            AppsFlyer.track("Seite: Trefferliste");
        } else {
            Log.info("AppsFlyer", "Logging: Seite: Nulltrefferseite");
            AppsFlyer.track("Seite: Nulltrefferseite");
            recyclerView.setBackgroundColor(0xffffffff);
            final View emptyV = recyclerView.getEmptyView();
            emptyV.findViewById(R.id.btn_new_search).setOnClickListener(v -> {
                FragmentActivity fragmentActivity = getActivity();

                if (fragmentActivity != null) {
                    fragmentActivity.onBackPressed();
                }

            });
        }
        // The paging listener is only installed while the server reports more hits than are
        // loaded.
        if (this.hitlist.getTotalHitCount() > items.size()) {   //setup more listener
            recyclerView.setupMoreListener(new OnMoreListener() {
                // Reset to 0 in the load callback; the check against pageNum below returns false
                // whenever the two are equal.
                int requestedFromPosition = 0;

                // false if push did not happen right away, true if it did
                @Override
                public boolean onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
                    // Returning false tells the list no load started; it will ask again later.
                    if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing())
                        return false;
                    // Stops when the hitlist reports no more hits or the pages so far already
                    // cover the total, e.g. with a page size of 20, page 3 and 55 hits: 3*20=60 >=
                    // 55 ends paging.
                    int pageNum = HitlistFragment.this.hitlist.getQuery().getPageNum();
                    if (!HitlistFragment.this.hitlist.hasMoreHitsAvailable() || (pageNum * TbClientPartner.getItemsPerPageCount() >= HitlistFragment.this.hitlist.getTotalHitCount())) {
                        Log.debug(TAG, "hitlist end: page {}", pageNum);
                        recyclerView.hideMoreProgress();
                        return false;
                    }
                    if (requestedFromPosition == pageNum) {
                        Log.debug(TAG, "already requested for page {}", pageNum);
                        return false;
                    }
                    // A page size set on the query wins over the client default.
                    int itemsPerPage = TbClientPartner.getItemsPerPageCount();
                    if (HitlistFragment.this.hitlist.getQuery().getItemsPerPage() != null) {
                        itemsPerPage = HitlistFragment.this.hitlist.getQuery().getItemsPerPage();
                    }
                    // Asks for one more page beyond the items loaded; the callback runs once they
                    // have arrived.
                    HitlistFragment.this.hitlist.expandTo(HitlistFragment.this.hitlist.knownItems().size() + itemsPerPage, () -> {
                        final ArrayList<String> ids = new ArrayList<>();
                        for (HitItem hit : HitlistFragment.this.hitlist.knownItems()) {
                            ids.add(hit.getId());
                        }
                        Wipe.searchResult("Trefferliste", ids, HitlistFragment.this.hitlist.getTotalHitCount());
                        mainActivity.setWipePageEventHandle(Wipe.page("Trefferliste"));
                        // Ad rows sit before the new hits, so their count shifts the inserted
                        // range: with pageNum 1, a page size of 20, one retargeting item and 40
                        // hits now loaded, rows from 1*20+1=21 are announced with count 40-20=20.
                        final int yetVisible;
                        if (HitlistFragment.this.hitlist instanceof ExpandableDirectoryHits) {
                            final ExpandableDirectoryHits hl = (ExpandableDirectoryHits) HitlistFragment.this.hitlist;
                            final List<RetargetingItem> retargetingItems = hl.getRetargetingItems();
                            yetVisible = retargetingItems == null ? 0 : retargetingItems.size();
                        }
                        else yetVisible = 0;
                        recyclerView.getAdapter().notifyItemRangeInserted(pageNum * TbClientPartner.getItemsPerPageCount() + yetVisible, HitlistFragment.this.hitlist.knownItems().size() - pageNum * TbClientPartner.getItemsPerPageCount());
                        recyclerView.hideMoreProgress();
                        // we now need to redraw all pins.
                        if (App.hasMapOnRight()) {
                            final BaseActivity bma = BaseActivity.contextToBaseActivityOrNull(getActivity());
                            if (bma != null) {
                                bma.showMapFragment(HitlistFragment.this.hitlist, null, ShowOnMapType.HITLIST);
                            }
                        }
                        requestedFromPosition = 0;
                    });
                    // true means the load has started; the callback hides the progress row.
                    return true;
                }
            }, 1);
        } else {
            // Nothing more to load, so the progress row and the listener are removed.
            recyclerView.hideMoreProgress();
            recyclerView.removeMoreListener();
        }
        recyclerView.getAdapter().notifyDataSetChanged();   //update overview
    }
    // find the item after which the retargeting ad is inserted

    /**
     * @return the external index of the Interstitial, -1 if we do not insert an Interstitial
     */
    private int getIdxForRetargeting() {
        // Counts hits that are null or not premium and returns the position after the second one,
        // e.g. premium, plain, premium, plain gives 4; fewer than two such hits give -1.
        int idx = 0, ctIf = 0;
        for (H elem: hitlist.knownItems()) {
            if (elem == null || !elem.isPremiumHititem()) ctIf = ctIf + 1;
            if (ctIf == 2) return idx + 1;
            idx++;
        }
        return -1;
    }
    /**
     * Rebuilds the filter panel for the current hitlist on every call: clears its views, hides it
     * when the hitlist offers no filter adapter, otherwise adds a fraction listener, renders the
     * adapter into the title bar and relayouts the sub toolbar.
     */
    public void resumeFilters() {
        if (filterContainer == null) return;
        filterContainer.removeAllViews();
        Log.error(TAG, "hlf {} with fa {} initializeFromHitlist on {}", this, filterAdapter, Thread.currentThread());
        filterAdapter = hitlist.getFilterAdapter();
        Log.error(TAG, "hlf {} after fa {} initializeFromHitlist on {}", this, filterAdapter, Thread.currentThread());
        if (filterAdapter == null) {
            filterContainer.setVisibility(View.GONE);
            return;
        }
        filterContainer.setVisibility(View.VISIBLE);
        final View parent = (View) filterContainer.getParent();
        // 16dp turned into pixels with the system display metrics.
        final float maxElevationDp =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, Resources.getSystem().getDisplayMetrics());
        // Elevation grows with how far the panel is open, e.g. half open gives 8dp; setElevation
        // needs Lollipop and is skipped when a map is on the right. When the panel reaches its
        // maximum while opening, the app bar is expanded.
        filterContainer.addFractionChangeListener(new OnFractionChangeListener() {
            int last = 0;
            @Override
            public boolean fractionChanged(int fraction, int maximum) {
                if (!App.hasMapOnRight() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    parent.setElevation(maxElevationDp * (fraction)  / maximum);
                }
                if (fraction > last && fraction == maximum) {
                    //we just got shown
                    appBar.setExpanded(true, true);
                }
                last = fraction;
                return true;
            }
        });

        Log.error(TAG, "hlf {} renderAndReturnUpdater fa {} initializeFromHitlist on {}", this, filterAdapter, Thread.currentThread());
        // prepareMenu runs first; it also discards uncommitted filter edits, so the adapter
        // renders its committed state.
        hitlistTitlebarConfig.prepareMenu();
        // The returned updater is kept by the configurer so updatePresentation can redraw the
        // filter bar later.
        FilterAdapter.PresentationUpdater u = filterAdapter.renderAndReturnUpdater(hitlistTitlebarConfig);
        hitlistTitlebarConfig.setFilterPresentationUpdater(u);
        u.updatePresentation();
        ViewGroup tb = hitlistTitlebarConfig.getSubToolbar();
        if (tb != null) tb.requestLayout();
    }
    /**
     * Needs the scroll-reveal container and a laid-out list. With ad data, it counts the visible
     * rows; if every entry fits on screen the ad row is removed, otherwise one transparent row
     * goes at offset 8 when more than 4 rows are visible, else at 4. Without data any ad row is
     * removed.
     */
    private void handleBannerDataAvailable() {
        if (rlScrollRevealAd == null || recyclerView.getFirstVisibleItemPosition(false) == -1) {
            return;
        }

        final ListWithInterstitials.Interstitial<ItemOrOther<?>> scrollRevealInterstitial = itemsAndInterstitials.getInterstitial(ItemOrOther.IOOScrollReveal.class);
        if (bannerScrollRevealDataAvailable) {
            // Visible row count, e.g. rows 3 to 9 give 1+9-3=7, which picks offset 8.
            final byte elements = (byte) (1 + (recyclerView.getLastVisibleItemPosition(false) - recyclerView.getFirstVisibleItemPosition(false)));
            // if there is space for everything, no need for scroll reveal
            if (itemsAndInterstitials.size() <= elements) {
                rlScrollRevealAd.setVisibility(View.GONE);
                if (scrollRevealInterstitial != null) {
                    itemsAndInterstitials.removeInterstitial(ItemOrOther.IOOScrollReveal.class);
                    recyclerView.getAdapter().notifyItemRangeRemoved(scrollRevealInterstitial.getActualOffset(), 1);
                }
                return;
            }
            final int offset = elements > 4 ? 8 : 4;
            // Rebuilds the row only when it is missing or sits at the other offset, so repeated
            // layouts do not reinsert it.
            if (scrollRevealInterstitial == null || scrollRevealInterstitial.offset != offset) {
                rlScrollRevealAd.setVisibility(View.VISIBLE);
                final ItemOrOther.IOOScrollReveal ioo = new ItemOrOther.IOOScrollReveal(ItemOrOther.IOOScrollReveal.ScrollRevealLayoutConverter.instance, this);
                itemsAndInterstitials.addNonemptyInterstitial(ImmutableList.of(ioo), offset);
                recyclerView.getAdapter().notifyDataSetChanged();
            }

        } else if (scrollRevealInterstitial != null) {
            rlScrollRevealAd.setVisibility(View.GONE);
            itemsAndInterstitials.removeInterstitial(ItemOrOther.IOOScrollReveal.class);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Resets both ads and hides their views, then takes the banner info from a directory hitlist,
     * or from the first raw container of a pharmacy hitlist that has one. The footer is created
     * when a bottom banner text exists; scroll reveal starts when its URL is set and the layout
     * has the container.
     */
    private void handleBanner() {
        final X hitlist = this.hitlist;
        BannerInfo bi = null;

        bannerFooter = null;
        bannerScrollReveal = null;

        if (rlScrollRevealAd != null) rlScrollRevealAd.setVisibility(View.GONE);
        if (bannerView != null) bannerView.setVisibility(View.GONE);
        if (hitlist instanceof ExpandableDirectoryHits) {
            // if the hitlist is a singular one
            bi = ((ExpandableDirectoryHits) hitlist).getBannerInfo();
        } else if (hitlist instanceof ExpandablePharmacyHits) {
            // hitlist might be universal, so we take the first non null bannerinfo
            for (HitsAndRegions haf : ((ExpandablePharmacyHits) hitlist).getRawContainers()) {
                bi = haf.getBannerInfo();
                if (bi != null) {
                    break;
                }
            }
        }

        // In scroll-reveal test mode a banner without a scroll-reveal value gets one, keeping any
        // existing bottom banner, so the scroll-reveal path always runs.
        if (ConfigurationsIntegration.readOrDefault(getContext()).isScrollRevealTest() && (bi == null || bi.getMobile() == null || Nullsafe.isEmpty(bi.getMobile().getScrollReveal()))) {
            final BannerInfoMobile.Modifiable bimo = new BannerInfoMobile.Modifiable();
            bimo.scrollReveal("http://127.0.0.1/");
            if (bi != null && bi.getMobile() != null) bimo.bottom(bi.getMobile().getBottom());
            bi = new BannerInfo.Modifiable().mobile(bimo);
        }
        if (bi != null && bi.getMobile() != null) {
            final BannerInfoMobile bannerInfoMobile = bi.getMobile();
            final String bottom = bannerInfoMobile.getBottom();

            if (StringFormatTool.hasText(bottom)) {
                bannerFooter = new AdBanner(bottom, true, getContext(), bannerView);
            }

            if (rlScrollRevealAd != null) {
                final String scrollRevealUrl = bannerInfoMobile.getScrollReveal();
                if (StringFormatTool.hasText(scrollRevealUrl)) {
                    activateScrollReveal(scrollRevealUrl);
                }
            }
        }
    }

    /**
     * Shows the container and creates the ad, then waits in a pre-draw listener until the
     * container has a height; only then is the listener removed and the ad attached. The fetch
     * callback stores whether data came back and reruns handleBannerDataAvailable. Returning true
     * lets each frame draw.
     */
    private void activateScrollReveal(String scrollRevealUrl) {
        rlScrollRevealAd.setVisibility(View.VISIBLE);
        this.bannerScrollReveal = new AdScrollReveal(scrollRevealUrl);
        // valid data not known yet, no fetch finished
        this.bannerScrollRevealDataAvailable = false;

        // the listener may only be removed once the view has a height
        rlScrollRevealAd.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (DeviceInfo.dpToPx(rlScrollRevealAd.getHeight()) != 0) {    //check if height is present at all
                            rlScrollRevealAd.getViewTreeObserver().removeOnPreDrawListener(this);
                            bannerScrollReveal.addToView(getContext(), rlScrollRevealAd, dataAvailable -> {
                                bannerScrollRevealDataAvailable = dataAvailable;
                                // the onLifecycle method can be triggered before the scroll reveal ad was fetched and so there can be data in the hitlist but data is not known to the app yet
                                handleBannerDataAvailable();
                            });
                        }
                        return true;
                    }
                });
    }
    // return true if the back press was handled here
    @Override
    public boolean onBackPressed() {
        if (hitlist instanceof PlaceSelectorHitlist) {
            ((PlaceSelectorHitlist)hitlist).goBack();
            return true;
        }
        else if (filterContainer != null && filterContainer.getShowFraction() == 1) {
            filterContainer.collapse();
            return true;
        }
        App.searchHelper.searchStack.remove(stackReference);
        return super.onBackPressed();
    }

    /**
     * Drops the cached menu so it has to be built again.
     */
    public void resetMenuConfig() {
        menuConfig = null;
    }



    public X getHitlist() {
        return hitlist;
    }

    /**
     * Collapses the filter panel if it is open; used when the fragment goes to the background.
     */
    public void hideLeftDrawerFilterContainer() {
        if (filterContainer != null) {
            if (filterContainer.isExpanded()) {
                filterContainer.collapse();
            }
        }
    }

    /**
     * Null is ignored. Removes the previous stack entry only if a hitlist was set, pushes hl and
     * stores the new key in the bundle, resets highlight and scroll-reveal state and marks the
     * list for a rebuild. runningFilter is only forgotten here, not cancelled. With load the
     * rebuild happens at once through onResumeInTopFragment.
     */
    public void changeHitlist(X hl, boolean load) {
        if (hl == null) return; // we cannot do anything here
        final SearchState ss = App.searchHelper.searchStack;
        if (this.hitlist != null) ss.remove(stackReference);
        runningFilter = null;
        stackReference = ss.pushHitlist(hl).getStackKey();
        this.hitlist = hl;
        bannerScrollReveal = null;
        bannerScrollRevealDataAvailable = false;
        changeHighlightedItem(-1);
        updateBundle();
        // queue update
        final BaseActivity bma = BaseActivity.contextToBaseActivityOrNull(getActivity());
        if (bma != null && App.hasMapOnRight())
            bma.showMapFragment(hitlist, null, ShowOnMapType.HITLIST);
        recyclerNeedsInit = true;
        if (load) onResumeInTopFragment();
    }

    /**
     * Scrolls only when the target row is not fully visible, overshooting by half the visible span
     * so the row lands near the middle: with rows 10 to 16 visible (div 3) target 4 scrolls to 1,
     * target 25 to 28, capped at the last row.
     */
    public void highlightItem(int idx) {
        changeHighlightedItem(idx);
        final RecyclerView rv = recyclerView.getRecyclerView();
        final RecyclerView.LayoutManager lm = rv.getLayoutManager();
        int idxExt = itemsAndInterstitials.getExternalIndexFromInternalIndex(idx);
        if (lm instanceof LinearLayoutManager) {
            final LinearLayoutManager llm = (LinearLayoutManager) lm;
            final int firstPos = llm.findFirstCompletelyVisibleItemPosition(), lastPos = llm.findLastCompletelyVisibleItemPosition();
            if (firstPos <= idxExt && lastPos >= idxExt) idxExt = -1;
            else {
                int div = (lastPos - firstPos) / 2;
                if (firstPos > idxExt) {
                    idxExt = Math.max(0, idxExt - div);
                } else {
                    final RecyclerView.Adapter<?> adapter = rv.getAdapter();
                    if (adapter != null)
                        idxExt = Math.min(adapter.getItemCount() - 1, Math.max(0, idxExt + div));
                }
            }
        }
        if (idxExt >= 0) rv.smoothScrollToPosition(idxExt);
    }

    public BaseActivity getBaseActivity() {
        // we insist on BaseActivity being our main activity. this should always be the case
        return (BaseActivity) super.getActivity();
    }

    /**
     * Marks the footer banner for restoreBanner in the next onResumeInTopFragment.
     */
    @Override
    public void onPushedToBackground() {
        hideLeftDrawerFilterContainer();

        if (this.bannerFooter != null) {
            this.bannerFooter.setRestoreBanner();
        }
    }

    /**
     * Title bar setup for place selectors: uses the activity's filter bar, has no side panel,
     * ignores filter events and never updates the menu.
     */
    private class PlaceSelectorTitleBarConfigurer extends TitleBarConfigurer implements FilterAdapter.FilterPresentation {
        @Override
        public ViewGroup getSubToolbar() {
            return getBaseActivity().getOptionalFilterBar();
        }

        @Override
        public LeftHidingFrame getSideBar() {
            return null;
        }

        @Override
        public void filterChanged() {
            // placeselectors do not allow filters
        }
        @Override
        public void onFilterChangeClick() {
           //n/a
        }

        @Override
        public int menuIconsToolbarContainer() {
            return R.id.hitlist_menu_icons_container;
        }

        @SuppressWarnings("UnstableApiUsage")
        @Override
        public ImmutableList<Map.Entry<String, String>> infoTexts() {
            // Only directory hits have footnotes; the anchor and explanation pairs of all loaded
            // hits are merged, with duplicates dropped and sorted by compareByKeyFirst.
            if (!(hitlist instanceof ExpandableDirectoryHits)) return ImmutableList.of();
            final TreeSet<Map.Entry<String,String>> set = new TreeSet<>(compareByKeyFirst);

            for (HitItem hi : hitlist.knownItems())
                set.addAll(hi.getRenderedFootnoteAnchorsWithExplanation());

            return ImmutableList.copyOf(set);
        }

        @Override
        public ImmutableList<NavigationDrawerView.MenuConfig> prepareMenu() {
            return null; /*no update*/
        }

        @Override
        public void updatePresentation() {
            /*n/a*/
        }
    }

    /**
     * Title bar setup for ordinary lists; keeps the filter bar updater and the fingerprint of the
     * last applied filter selection.
     */
    private class HitlistTitleBarConfigurer extends TitleBarConfigurer implements FilterAdapter.FilterPresentation {
        private FilterAdapter.PresentationUpdater filterPresentationUpdater = null;
        /**
         * toString of the selected filter list when it was last applied or the panel fully opened;
         * "" if toString throws; compared ignoring case.
         */
        private String selectedFilterFingerprint = null;
        @Override
        public void updatePresentation() {
            if (filterPresentationUpdater != null) {
                filterPresentationUpdater.updatePresentation();
            }
        }
        @Override
        public ViewGroup getSubToolbar() {
            return getBaseActivity().getOptionalFilterBar();
        }
        @Override
        public LeftHidingFrame getSideBar() {
            return filterContainer;
        }
        @Override
        public void filterChanged() {
            resumeFilters();
        }
        @Override
        public void onFilterChangeClick() {
            filterAdapter.prepareChanges();
            if (filterContainer != null && filterContainer.isExpanded() && getBaseActivity().getOptionalFilterBar() == null) {
                filterContainer.collapse();
                return;
            }
            String ffp;
            final List sfl = filterAdapter.getSelectedFilterList();
            try {
                ffp = sfl.toString();
            }
            catch (Exception e) {
                ffp = "";
            }
            if (ffp.equalsIgnoreCase(selectedFilterFingerprint)) {
                if (filterContainer.getShowFraction() > 0) {
                    filterContainer.collapse();
                }
            } else {
                selectedFilterFingerprint = ffp;
                Wipe.action("Filter \u00e4ndern");
                // If a filtered search with an equal query is still loading it is left to finish
                // and this click returns; a different one is cancelled first.
                final X newHitlist = filterAdapter.makeFilteredHits();
                updatePresentation();
                if (runningFilter != null) {
                    if (newHitlist.getQuery().equals(runningFilter.getQuery())) {
                        return;
                    }
                    runningFilter.cancel();
                    runningFilter = null;
                }
                appBar.setExpanded(true, true);
                tvHitCount.setText(getResources().getText(R.string.hitinfo_count_filtering_html));
                // apply one page at a time
                newHitlist.getQuery().pagenum(1);
                // On completion the changes are committed, changeHitlist swaps in the result and
                // sets recyclerNeedsInit, onResumeInTopFragment rebuilds list and filters, and the
                // panel closes.
                runningFilter = newHitlist;
                runningFilter.expandToWithDialog(((BaseActivity) getActivity()), 1, () -> {
                    final ArrayList<String> ids = new ArrayList<>();
                    for (HitItem hit : newHitlist.knownItems()) {
                        ids.add(hit.getId());
                    }
                    Wipe.searchResult("Trefferliste", ids, newHitlist.getTotalHitCount());
                    filterAdapter.commmitChanges();
                    updatePresentation();
                    changeHitlist(runningFilter, false);

                    // the filters must be updated as well
                    onResumeInTopFragment();
                    // auto close
                    filterContainer.collapse();
                });
                // Directory filters are also tracked as a normal search; the location is left out
                // when latitude or longitude is exactly 0.
                if (filterAdapter instanceof FilterAdapterDirectory) {
                    SearchData q = newHitlist.getQuery();
                    Wipe.LocationGeo lg;
                    if (q.getLatitude() == 0 || q.getLongitude() == 0) {
                        lg = null;
                    } else {
                        lg = new Wipe.LocationGeo(q.getLatitude(), q.getLongitude());
                    }
                    Wipe.normalSearch(q.getSearchSubject(), q.getCity(), lg, 25000, sfl);
                }
            }
        }

        @SuppressWarnings("UnstableApiUsage")
        @Override
        public ImmutableList<NavigationDrawerView.MenuConfig> prepareMenu() {
            List<NavigationDrawerView.MenuConfig> mc = new ArrayList<>();
            // fuel station hits get a fuel type entry
            if (hitlist instanceof ExpandableFuelStationHits) {
                mc.add(new NavigationDrawerView.MenuConfig(R.string.fuel_type, R.drawable.ic_tsg_smart_benzin_icon_sorte, fuelSearchListener, true));
            }
            final FilterAdapter<?> fa = filterAdapter == null ? hitlist.getFilterAdapter() : filterAdapter;

            if (filterAdapter != null) filterAdapter.undoChanges();
            if (fa != null && filterContainer != null) {
                boolean mustShow = hitlist.getTotalHitCount() >= 1;
                int res = R.drawable.filter;
                final List slf = fa.getSelectedFilterList();
                if (slf != null && slf.size() > 0) {
                    res = R.drawable.filter_select;
                    mustShow = true;
                }
                if (mustShow) {
                    // When the panel is fully open a click closes it only if the button is not
                    // inside a NavigationDrawerView; otherwise it opens the panel.
                    mc.add(new NavigationDrawerView.MenuConfig(R.string.filter_noun, res, v -> {
                        if (filterContainer.getShowFraction() == 1) {
                            ViewParent nd = v.getParent();
                            while (nd != null && !(nd instanceof NavigationDrawerView)) {
                                nd = nd.getParent();
                            }
                            if (nd == null) filterContainer.collapse();
                        } else {
                            filterContainer.expand();
                        }
                    }, true));
                }
            }
            final View.OnClickListener olc = hitlist.getSortListener(HitlistFragment.this);
            // The wrapper asks the hitlist again at click time, so sorting follows the list shown
            // then.
            final View.OnClickListener sortListener = olc != null ? v -> {
                final View.OnClickListener l = hitlist.getSortListener(HitlistFragment.this);
                if (l != null) l.onClick(v);
            } : null;
            if (sortListener != null && hitlist.getTotalHitCount() > 1) {
                mc.add(new NavigationDrawerView.MenuConfig(R.string.sort, R.drawable.ic_sort, sortListener, true));
            }
            if (hitlist.getTotalHitCount() > 0 && hitlist.getMapIconVisibility() && !App.hasMapOnRight())
                mc.add(new NavigationDrawerView.MenuConfig(R.string.show_on_map, R.drawable.ic_tsg_smart_benzin_icon_karte, mapShowListener, true));

            //Prepend element for label
            if (!mc.isEmpty()) mc.add(0, new NavigationDrawerView.MenuConfig(R.string.hitlist, null));

            menuConfig = ImmutableList.copyOf(mc);
            return menuConfig;
        }

        private void setFilterPresentationUpdater(FilterAdapter.PresentationUpdater u) {
            this.filterPresentationUpdater = u;
        }
        @SuppressWarnings("UnstableApiUsage")
        @Override
        public ImmutableList<Map.Entry<String, String>> infoTexts() {
            if (!(hitlist instanceof ExpandableDirectoryHits)) return ImmutableList.of();
            final TreeSet<Map.Entry<String,String>> set = new TreeSet<>(compareByKeyFirst);

            for (HitItem hi : hitlist.knownItems())
                set.addAll(hi.getRenderedFootnoteAnchorsWithExplanation());

            return ImmutableList.copyOf(set);
        }

        @Override
        public int menuIconsToolbarContainer() {
            return R.id.hitlist_menu_icons_container;
        }

    }

    /**
     * Adapts hits, retargeting items and the scroll-reveal row to one adapter type; it passes
     * layout and bindings on to the wrapped item and adds an updater for the row background.
     */
    private abstract static class ItemOrOther<O extends RecyclerViewComplete.LayoutConverter<BaseActivity>> implements RecyclerViewComplete.LayoutConverter<BaseActivity>{
        final O item;
        final HitlistFragment<?, ?, ?, ?> hitlistFragment;
        private final ImmutableList<RecyclerViewComplete.ValueUpdater<BaseActivity>> extraUpdaters = ImmutableList.of(
                new RecyclerViewComplete.ValueUpdater<BaseActivity>() {
                    @Override
                    public int getLayoutId() {
                        return R.id.item_background;
                    }

                    @Override
                    public void applyValueLayoutId(BaseActivity ctxt, View vcursor, boolean recycled) {
                        // Only ListitemFrame backgrounds can show highlight and separator.
                        if (!(vcursor instanceof ListitemFrame))
                            return;
                        final ListitemFrame listitemFrame = (ListitemFrame) vcursor;
                        boolean addSeparator = hitlistFragment.hitlist.useDefaultSeparator();
                        // Only HitItem instances can match highlightedItem, by their item number.
                        listitemFrame.setHighlighted(item instanceof HitItem && ((HitItem)item).getItemNr() == hitlistFragment.highlightedItem);
                        listitemFrame.setSeparator(addSeparator);
                    }
                });
        ItemOrOther(O item, HitlistFragment<?, ?, ?, ?> hlf) {
            this.item = item;
            this.hitlistFragment = hlf;
        }

        /**
         * A null item binds nothing and a null list gets only the extra updater; an ArrayList from
         * the item is extended in place, any other list is copied first so immutable lists are not
         * changed.
         */
        @Override
        public List<RecyclerViewComplete.ValueUpdater<BaseActivity>> valueToResId(BaseActivity i) {
            if (item == null)
                return ImmutableList.of();
            final List<RecyclerViewComplete.ValueUpdater<BaseActivity>> li = item.valueToResId(i);
            if (li == null)
                return extraUpdaters;

            if (li instanceof ArrayList) {
                li.addAll(extraUpdaters);
                return li;
            }
            final ArrayList<RecyclerViewComplete.ValueUpdater<BaseActivity>> bli = new ArrayList<>(li.size() + extraUpdaters.size());
            bli.addAll(li);
            bli.addAll(extraUpdaters);
            return bli;
        }

        @Override
        public int getListitemLayoutId() {
            // A null item uses the empty directory row layout.
            return item == null ? R.layout.listitem_hitlist_directory_none : item.getListitemLayoutId();
        }

        /**
         * Called by the adapter's click handler set in initializeFromHitlist.
         */
        abstract void clicked();

        /**
         * Ad row for a retargeting item; a click hands the activity to the item.
         */
        static class IOORetargeting extends ItemOrOther<RetargetingItem> {
            IOORetargeting(RetargetingItem ri, HitlistFragment<?, ?, ?, ?> hlf) {
                super(ri, hlf);
            }

            @Override
            void clicked() {
                item.onItemClick(hitlistFragment.getBaseActivity());
            }
        }

        /**
         * Row for the scroll-reveal ad with a transparent layout and no bound values; a click goes
         * to the ad only while one exists.
         */
        static class IOOScrollReveal extends ItemOrOther<IOOScrollReveal.ScrollRevealLayoutConverter> {
            private final HitlistFragment<?, ?, ?, ?> hitlistFragment;

            IOOScrollReveal(ItemOrOther.IOOScrollReveal.ScrollRevealLayoutConverter srlc, HitlistFragment<?, ?, ?, ?> hlf) {
                super(srlc, hlf);
                this.hitlistFragment = hlf;
            }

            @Override
            void clicked() {
                if (hitlistFragment.bannerScrollReveal != null)
                    hitlistFragment.bannerScrollReveal.handleClick(hitlistFragment.getBaseActivity());
            }

            static class ScrollRevealLayoutConverter implements RecyclerViewComplete.LayoutConverter<BaseActivity> {
                /**
                 * Stateless, so one shared instance serves every scroll-reveal row.
                 */
                static final ScrollRevealLayoutConverter instance = new ScrollRevealLayoutConverter();

                @Override
                public List<RecyclerViewComplete.ValueUpdater<BaseActivity>> valueToResId(BaseActivity i) {
                    return ImmutableList.of();
                }

                @Override
                public int getListitemLayoutId() {
                    return R.layout.listitem_hitlist_directory_transparent;
                }
            }
        }

        /**
         * Row for a search hit; a click opens it through onHitlistClick.
         */
        static class IOOHit<H extends TypedExpandableSearch<?, H, ?, ?>.TypedHitItem> extends ItemOrOther<H> {
            IOOHit(H val, HitlistFragment<?, ?, ?, ?> hlf) {
                super(val, hlf);
            }

            @Override
            void clicked() {
                (item).onHitlistClick(hitlistFragment.getBaseActivity());
            }
        }
    }
}
