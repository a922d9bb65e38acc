/*
 * Shows the detail page for one hit taken from a search result list, and lets the user step to the
 * previous or next hit in that list. newInstance pushes the hit onto the app-wide search stack and
 * stores the stack key and hit index in the arguments bundle. onResumeInTopFragment reads them
 * back through updateFromBundle and looks the hit up again. When itemNeedsInit is set,
 * initFromItem clears the section container and calls the hit's customize methods, which call back
 * into the public add helpers to append sections. The two TitleBarConfigurer instances read
 * detailEntry, item and infoFootnotes to build the toolbar navigation, the menu and the footnotes
 * that addTransaction collects.
 */
package de.dralalin.tbcommon.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.pnikosis.materialishprogress.ProgressWheel;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.Utility.ShowOnMapType;
import de.dralalin.tbcommon.Utility.TextBindingHelper;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.autocompleter.ActivityResultDispatcher;
import de.dralalin.tbcommon.data.ExpandableCinemaHits;
import de.dralalin.tbcommon.data.ExpandableDirectoryHits;
import de.dralalin.tbcommon.data.ExpandableEmergencyGroupHits;
import de.dralalin.tbcommon.data.ExpandableFuelStationHits;
import de.dralalin.tbcommon.data.ExpandableMessageHits;
import de.dralalin.tbcommon.data.ExpandableMovieHits;
import de.dralalin.tbcommon.data.GalleryItem.BaseGalleryItem;
import de.dralalin.tbcommon.data.GalleryItem.UserGalleryItem;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.data.TypedExpandableSearch;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.helper.SearchState;
import de.dralalin.tbcommon.helper.WipeHelper;
import de.dralalin.tbcommon.tbclient.EPhoneType;
import de.dralalin.tbcommon.tbclient.HitHelper;
import de.dralalin.tbcommon.tbclient.TbClientPartner;
import de.dralalin.tbcommon.tools.FixAppBarLayoutBehavior;
import de.dralalin.tbcommon.tools.FixNestedScrollView;
import de.dralalin.tbcommon.tools.IntentTool;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.dralalin.tbcommon.tools.StickyHeaderHandler;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.NavigationDrawerView;
import de.dralalin.tbcommon.views.widget.HorizontalScrollGallery.HorizontalScrollGallery;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.expandlib.LinearExpand;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;
import de.cyrilin.app.guihelper.dialog.DialogData;
import de.cyrilin.app.localtops.parser.EagleAction;
import de.cyrilin.app.tracking.AgofTracking;
import de.cyrilin.app.tracking.AppsFlyer;
import de.cyrilin.tb.client.model.Address;
import de.cyrilin.tb.client.model.Appointment;
import de.cyrilin.tb.client.model.Hit;
import de.cyrilin.tb.client.model.Online;
import de.cyrilin.tb.client.model.Phone;
import de.melrorex.tracking.mobile.android.EventHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * represents:
 * directorylistings (private and commercial), movies, cinemas, petrolstations and even messages
 * <p/>
 * ...and all buttons between ;-)
 */
public class DetailsFragment<X extends TypedExpandableSearch<X, H, I, C>,
    H extends TypedExpandableSearch<X, H, I, C>.TypedHitItem, I, C> extends BaseFragment {

    /**
     * Used as the log tag for this class's warnings.
     */
    public static final String TAG = "DetailsFragment";
    /**
     * Bundle key under which updateBundle stores selectedIndex and from which updateFromBundle
     * reads it back.
     */
    private static final String SELECTEDINDEX = "DetailsFragment.SELECTED_INDEX";
    /**
     * Bundle key for the search stack key that updateFromBundle uses to find the detail entry
     * again.
     */
    private static final String STACKREFERENCE = "DetailsFragment.STACK_REFERENCE";
    /**
     * Single-attribute array given to obtainStyledAttributes in setViewBackgroundSelectable, so
     * index 0 of the resulting TypedArray holds this attribute's drawable.
     */
    private static final int[] selectableItemBackgroundAttrs = {
        android.R.attr.selectableItemBackground
    };
    /**
     * Set by addProgress only while a details filler is running; the fill callback in initFromItem
     * hides it and removes it from areaDetailElements.
     */
    ProgressWheel progress;
    int stackReference = -1; // each fragment knows its stack reference to poll
    int selectedIndex = -1; // each fragment knows the index to display an
    // item from the stack
    public final ActivityResultDispatcher requestCodeManager = new ActivityResultDispatcher(1);
    /**
     * Vertical container that every add helper appends to; initFromItem empties it before
     * rebuilding, so the order of the add calls is the order on screen.
     */
    private LinearLayout areaDetailElements;
    private FixNestedScrollView scrollView;
    private ViewGroup bannerView;
    /**
     * Search stack entry for the list being browsed; it supplies the index and total for the
     * toolbar and has/previous/next checks, and is null when the stack no longer holds the key.
     */
    private SearchState.DetailEntry detailEntry;
    private H item;
    /**
     * Tracking handle set by doDetailSearchResultTracking or by the page tracking in initFromItem;
     * addTransaction increments appearance counters on it, and it is null for private hits.
     */
    private EventHandle wipeEventHandle = null;
    /**
     * When set, the tablet map is neither recentred nor given a POI for this hit, and
     * onBackPressed clears the clicked POIs on the map.
     */
    private boolean isCinemaForMovie = false;
    /**
     * One-shot request honoured in the post after initFromItem lays out the sections; tryMove
     * clears it, so moving to another hit never jumps to its reviews.
     */
    private boolean scrollToReviews = false;
    /**
     * Decides whether onResumeInTopFragment rebuilds every section or only refreshes the title
     * bar; initFromItem clears it, and anything that changes the hit sets it again.
     */
    private boolean itemNeedsInit = true;
    /**
     * The listeners pass the clicked toolbar view so tryMove can ignore a hidden button and hide
     * it while more hits load.
     */
    private final View.OnClickListener navigatePreviousListener = v -> tryMove(-1, v);
    private final View.OnClickListener navigateNextListener = v -> tryMove(1, v);
    /**
     * Read and cleared in onResume, so the calendar dialog appears at most once per call to the
     * setter.
     */
    private boolean shouldShowSaveToCalendarDialog = false;
    /**
     * Theme drawable resolved once per fragment; only its constant state is used, to give every
     * view a separate copy.
     */
    private Drawable selectableItemBackgroundDrawableCache = null;

    /**
     * Map viewport taken before the first POI is shown on the tablet map, and restored by
     * onBackPressed.
     */
    private MapFragment.StoredViewBounds storedViewBounds;

    /**
     * Footnotes shown by both title bar configurations; addTransaction replaces the whole list
     * each time it runs, and clears it when there are no appointments.
     */
    private ImmutableList<Map.Entry<String, String>> infoFootnotes = ImmutableList.of();

    /**
     * Title bar setup for normal display; the navigation arrows and the position counter exist
     * only when there is a detail entry and its list allows browsing.
     */
    private final TitleBarConfigurer detailsTitlebarConfig = new TitleBarConfigurer() {
        @Nullable
        @Override
        public View.OnClickListener toolbarNextIsActive() {
            // Returning null leaves out the arrow entirely, while InactiveButton.INSTANCE shows it
            // but as inactive at the end of the list.
            if (detailEntry == null || detailEntry.getHitList().suppressDetailsBrowsing()) {
                return null;
            }
            return detailEntry.hasNext() ? navigateNextListener : InactiveButton.INSTANCE;
        }

        @Nullable
        @Override
        public View.OnClickListener toolbarPreviousIsActive() {
            if (detailEntry == null || detailEntry.getHitList().suppressDetailsBrowsing()) {
                return null;
            }
            return detailEntry.hasPrevious() ? navigatePreviousListener : InactiveButton.INSTANCE;
        }

        @Nullable
        @Override
        public Map.Entry<Integer, Integer> indexAndTotal() {
            if (detailEntry == null || detailEntry.getHitList().suppressDetailsBrowsing()) {
                return null;
            }
            // The stored index is zero-based, so the first of 25 hits yields the entry (1, 25).
            return Maps.immutableEntry(detailEntry.getDetailIndex() + 1,
                detailEntry.getHitList().getTotalHitCount());
        }

        @Override
        public ImmutableList<NavigationDrawerView.MenuConfig> prepareMenu() {
            final List<NavigationDrawerView.MenuConfig> result = new ArrayList<>();
            // The hit fills in its own action entries; when it adds any, its name is inserted at
            // position 0 as a heading entry.
            item.customizeActionButtons(result, (BaseActivity) getActivity());
            if (!result.isEmpty()) {
                result.add(0, new NavigationDrawerView.MenuConfig(item.getName(), null));
            } else if (item instanceof ExpandableMovieHits.Item && !App.hasMapOnRight()) {
                result.add(new NavigationDrawerView.MenuConfig(R.string.map_cinemas,
                    R.drawable.ic_tsg_smart_benzin_icon_karte,
                    R.drawable.ic_tsg_smart_benzin_icon_karte_red,
                    v -> ((ExpandableMovieHits.Item) item).showCinemasOnMap(
                        (BaseActivity) getActivity()), true));
            }
            return ImmutableList.copyOf(result);
        }


        @Override
        public ImmutableList<Map.Entry<String, String>> infoTexts() {
            return infoFootnotes;
        }
    };

    /**
     * Setup switched to after a booking page opens in the web view; it overrides only the menu and
     * the footnotes, so the browsing methods keep TitleBarConfigurer's own behaviour.
     */
    private final TitleBarConfigurer detailsTitlebarConfigNoPages = new TitleBarConfigurer() {
        @Override
        public ImmutableList<NavigationDrawerView.MenuConfig> prepareMenu() {
            final List<NavigationDrawerView.MenuConfig> result = new ArrayList<>();
            item.customizeActionButtons(result, (BaseActivity) getActivity());
            if (!result.isEmpty()) {
                result.add(0, new NavigationDrawerView.MenuConfig(item.getName(), null));
            } else if (item instanceof ExpandableMovieHits.Item && !App.hasMapOnRight()) {
                // Unlike the browsing setup, the movie case here also gets the name heading first,
                // and its map entry uses the constructor without the second icon.
                result.add(0, new NavigationDrawerView.MenuConfig(item.getName(), null));
                result.add(new NavigationDrawerView.MenuConfig(R.string.map_cinemas,
                    R.drawable.ic_tsg_smart_benzin_icon_karte,
                    v -> ((ExpandableMovieHits.Item) item).showCinemasOnMap(
                        (BaseActivity) getActivity()), true));
            }
            return ImmutableList.copyOf(result);
        }

        @Override
        public ImmutableList<Map.Entry<String, String>> infoTexts() {
            return infoFootnotes;
        }
    };

    /**
     * The flag is consumed by the next onResume, which asks whether to save the hit's appointment
     * to the calendar.
     */
    public void setShouldShowSaveToCalendarDialog(
        final boolean shouldShowSaveToCalendarDialog) {
        this.shouldShowSaveToCalendarDialog = shouldShowSaveToCalendarDialog;
    }

    /**
     * Pushes the hit onto the search stack to get a detail entry, then keeps that entry's key and
     * the hit's item number in the arguments so the same hit can be found again after the fragment
     * is recreated.
     */
    public static DetailsFragment<?, ?, ?, ?> newInstance(final HitItem item,
        final boolean isCinemaForMovie) {
        final DetailsFragment newFragment = new DetailsFragment<>();
        // The HitItem is cast unchecked to the type parameter H, since the concrete hit type is
        // known only at run time.
        newFragment.item = cast(item);
        final SearchState.DetailEntry entry =
            App.searchHelper.searchStack.pushDetails(item);
        newFragment.detailEntry = entry;
        newFragment.stackReference = entry.getStackKey();
        newFragment.selectedIndex = item.getItemNr();
        newFragment.isCinemaForMovie = isCinemaForMovie;
        // updateBundle writes into getArguments(), so an empty bundle must be attached first.
        newFragment.setArguments(new Bundle());
        newFragment.updateBundle();
        newFragment.doDetailSearchResultTracking(item);
        AgofTracking.onContentPageOpened();
        return newFragment;
    }

    /**
     * Picks the booking URL: the responsive URL when it has text, otherwise the desktop URL on
     * tablets and the mobile URL elsewhere; it returns an empty string when the appointment or its
     * URL object is null.
     */
    public static String getTransactionUrl(final Appointment appointment, final Context context) {
        if (appointment == null || appointment.getUrl() == null) {
            return "";
        }

        if (StringFormatTool.hasText(appointment.getUrl().getRwd())) {
            return appointment.getUrl().getRwd();
        }

        return DeviceInfo.isTablet(context) ? appointment.getUrl().getDesktop() : appointment.getUrl().getMobile();
    }

    /**
     * Chooses the booking button text. The brand check comes first and applies to any non-null
     * type; then the type is matched case-insensitively. For example, type "Tisch" on a fallback
     * appointment gives the table request text, and on any other appointment the table booking
     * text.
     */
    public static String getTransactionLabel(final Appointment appointment,
        final Context context) {
        final String type = appointment.getType();
        final String brand = appointment.getBrand();
        // A null type returns an empty label before the brand is looked at.
        if (type == null) {
            return "";
        }
        final Resources res = context.getResources();
        if ("k5Tsu".equalsIgnoreCase(brand)) {
            return context.getString(R.string.transaction_any_request, type);
        } else if ("Zimmer".equalsIgnoreCase(type)) {
            return res.getString(HitHelper.isAppointmentFallback(appointment) ?
                R.string.transaction_room_request :
                R.string.transaction_room_book);
        } else if ("Tisch".equalsIgnoreCase(type)) {
            return res.getString(HitHelper.isAppointmentFallback(appointment) ?
                R.string.transaction_table_request :
                R.string.transaction_table_book);
        } else if ("Termin".equalsIgnoreCase(type)) {
            // An appointment of type "Termin" that is neither a preorder nor has brand text falls
            // through to the default texts below.
            if ("preorder".equalsIgnoreCase(appointment.getTitle())) {
                return res.getString(R.string.details_transaction_preorder);
            } else if (StringFormatTool.hasText(brand)) {
                return res.getString(R.string.transaction_appointment_book);
            }
        }
        // Any other type ends here: fallback appointments get the request wording, the rest the
        // booking wording.
        return res.getString(HitHelper.isAppointmentFallback(appointment) ?
            R.string.transaction_default_request :
            R.string.transaction_default_book);
    }

    /**
     * Takes effect after the next initFromItem has laid out the sections, and is reset by any hit
     * navigation.
     */
    public void setScrollToReviews() {
        scrollToReviews = true;
    }

    /**
     * Shows another hit in this same fragment instead of pushing a new one. The exception is a
     * tablet with the side map where a movie is shown; there the activity opens the new hit
     * itself, and a cinema is first told not to show itself on the map.
     */
    public void reuseInstance(final HitItem item, final int selectedIndex,
        @Nullable final String action) {
        if (App.hasMapOnRight() && this.item instanceof ExpandableMovieHits.Item) {
            if (item instanceof ExpandableCinemaHits.Item) {
                ((ExpandableCinemaHits.Item) item).setShouldShowItemOnMap(false);
            }
            ((BaseActivity) getActivity()).showDetails(item, true);
        } else {
            // Scrolls back to the top before the new hit's sections replace the old ones.
            resetScrollView();
            setItem(cast(item));
            this.selectedIndex = selectedIndex;
            if (detailEntry != null) {
                // Keeps the stack entry's index in step, so the toolbar counter and the
                // previous/next checks refer to the new hit.
                detailEntry.setDetailIndex(selectedIndex);
            }
            itemNeedsInit = true;
            // A null action skips the detail-action tracking; tryMove passes its direction text
            // here.
            if (action != null) {
                Wipe.detailAction(false, action, item.getId(), selectedIndex, item.getName(),
                    item.isPremiumHititem());
            }
            AgofTracking.onPageRefreshed();
            updateBundle();
            doDetailSearchResultTracking(this.item);

            // onResume is called directly to run the resume handling again for the new hit.
            onResume();
        }
    }

    /**
     * Copies the current stack key and index into the arguments; it must run after every change to
     * them, or updateFromBundle would bring back an older hit.
     */
    private void updateBundle() {
        final Bundle args = getArguments();
        args.putInt(STACKREFERENCE, stackReference);
        args.putInt(SELECTEDINDEX, selectedIndex);
    }

    /**
     * Restores the hit from the arguments. If the stack no longer has the entry, the hit is
     * cleared and onResumeInTopFragment then leaves the page. Otherwise the hit at selectedIndex
     * in the list's known items is taken.
     */
    private void updateFromBundle(@Nullable final Bundle state) {
        if (state != null) {
            stackReference = state.getInt(STACKREFERENCE);
            selectedIndex = state.getInt(SELECTEDINDEX);
            final SearchState.DetailEntry entry =
                App.searchHelper.searchStack.findDetails(stackReference);
            detailEntry = entry;
            if (detailEntry == null) {
                selectedIndex = -1;
                setItem(null);
                return;
            }
            detailEntry.setDetailIndex(selectedIndex);

            // Example: with 3 known items and selectedIndex 3 the check fails, a warning is logged
            // and the hit is cleared.
            final List<?> knownItems = entry.getHitList().knownItemsInItemNrOrder();
            if (knownItems.size() > selectedIndex) {
                final HitItem hi = cast(knownItems.get(selectedIndex));
                // The hit is replaced only when it is a different object, so setItem does not
                // cancel the display of the hit already shown.
                if (item != hi) {
                    setItem((H) hi);
                }
            } else {
                Log.warn(TAG, "not enough known items ({} known {}+1 desired)",
                    knownItems.size(), selectedIndex);
                setItem(null);
            }
        }
    }

    /**
     * Unchecked generic cast used to move between HitItem, list elements and H.
     */
    @SuppressWarnings("unchecked")
    private static <Y, V> V cast(final Y value) {
        return (V) value;
    }

    /**
     * Inflates the page and sets up the header from the current hit; itemNeedsInit is set because
     * the freshly inflated container has no sections yet.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
        final Bundle savedInstanceState) {
        Log.info("AppsFlyer", "Logging: Seite: Detailseite");
        AppsFlyer.track("Seite: Detailseite");

        View rootView = inflater.inflate(R.layout.fragment_details, container, false);
        bannerView = rootView.findViewById(R.id.ad_field);
        areaDetailElements =
            rootView.findViewById(R.id.area_detail_elements);

        updateHeader(rootView);

        itemNeedsInit = true;

        return rootView;
    }

    /**
     * The outgoing hit is told its display was cancelled before it is replaced; this also happens
     * when the new value is null.
     */
    private void setItem(final H item) {
        if (this.item != null) {
            this.item.onCancelDisplayDetails();
        }
        this.item = item;
    }

    /**
     * Moves by dir, which is -1 or 1, within the hit list. A target inside the known items is
     * shown at once. Past the end, the list is expanded by one page and the move is tried again in
     * the callback. Example: selectedIndex 9 with 10 known items and dir 1 gives nextIndex 10,
     * which starts expandTo(10 + page size).
     */
    private void tryMove(final int dir, @Nullable final View v) {
        scrollToReviews = false;
        if (dir == 0 || item == null) {
            return;
        }
        // A hidden button means a page load started by an earlier tap is still running, so
        // repeated taps are dropped.
        if (v != null && v.getVisibility() == View.INVISIBLE) {
            return;
        }
        final int nextIndex = selectedIndex + dir;
        final H currentSelectedItem = item;
        final TypedExpandableSearch<?, ?, ?, ?> hl = currentSelectedItem.getHitList();
        // A negative target, reached by going back from the first hit, does nothing.
        if (nextIndex >= 0) {
            final String reason = dir > 0 ? "nächster Treffer" : "vorheriger Treffer";
            if (nextIndex < hl.knownItems().size()) {
                reuseInstance(hl.get(nextIndex), nextIndex, reason);
            } else {
                int tmpOverride;
                // The query's own page size wins; otherwise the partner's default count is used.
                tmpOverride =
                    hl.getQuery().getItemsPerPage() != null ? hl.getQuery().getItemsPerPage() :
                        TbClientPartner.getItemsPerPageCount();
                final int targetItems = tmpOverride;
                // The button stays hidden until the expand callback runs, which blocks further
                // loads meanwhile.
                v.setVisibility(View.INVISIBLE);
                hl.expandTo(hl.knownItems().size() + targetItems, () -> {
                    // The list may have grown by fewer items than asked, so the target is checked
                    // again before it is shown.
                    if (nextIndex < hl.knownItems().size()) {
                        // On the tablet layout the side map is refreshed with the enlarged list
                        // before the hit changes.
                        if (App.hasMapOnRight()) {
                            ((BaseActivity) getActivity()).showMapFragment(hl, null,
                                ShowOnMapType.HITLIST);
                        }
                        reuseInstance(hl.get(nextIndex), nextIndex, reason);
                    } else {
                        Log.warn(TAG, "desired index {} still higher than {}", nextIndex,
                            hl.knownItems().size());
                    }
                    v.setVisibility(View.VISIBLE);
                });
            }
        }
    }

    /**
     * Apart from the superclass's work, this only shows the calendar question requested through
     * setShouldShowSaveToCalendarDialog; the flag is cleared before the dialog opens.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (shouldShowSaveToCalendarDialog) {
            shouldShowSaveToCalendarDialog = false;
            CustomDialogFragment.show(getActivity(), new DialogData().message(
                    getString(R.string.save_appointment_in_calendar, item.getName()))
                    .negativeButton(
                        getString(R.string.cancel))
                    .positiveButton(getString(R.string.ok))
                    .listener(new CustomDialogFragment.DialogEventListener() {
                        @Override
                        public void onPositiveClicked() {
                            // Only the positive button acts, handing the displayed hit to the
                            // calendar insert intent; the negative button and dismissal do
                            // nothing.
                            IntentTool.insertToCalendar(getActivity(), item);
                        }

                        @Override
                        public void onNegativeClicked() {
                            // not interested
                        }

                        @Override
                        public void onDismiss(
                            final DialogInterface dialog) {
                        }
                    }));
        }
    }

    /**
     * Runs when this fragment becomes the top one: it restores the hit from the arguments, leaves
     * the page if the hit is gone, and records this entry as the most recent detail. It then
     * either rebuilds or just refreshes the title bar, and on the tablet layout shows the hit on
     * the side map.
     */
    @Override
    public void onResumeInTopFragment() {
        final FragmentActivity activity = getActivity();
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        final BaseActivity ba = (BaseActivity) activity;
        updateFromBundle(getArguments());
        if (item == null) {
            ba.onBackPressed();
            return;
        }
        App.searchHelper.searchStack.updateMostRecentDetail(stackReference, selectedIndex);
        // Sections are rebuilt when flagged here, when the activity requests it, and always for
        // message hits.
        if (this.itemNeedsInit || ((BaseActivity) getActivity()).doDetailsNeedReinit()
            || item instanceof ExpandableMessageHits.Item) {
            updateHeader(getView());
            ((BaseActivity) getActivity()).setDetailsNeedReinit(false);
            this.initFromItem(ba);
        } else {
            ba.updateTitleBar(detailsTitlebarConfig);
        }
        if (App.hasMapOnRight()) {
            final MapFragment hmf = ba.getTabletMap();
            if (hmf != null) {
                // Movies and cinemas opened for a movie leave the map alone, since the map shows
                // something else for them.
                if (item instanceof ExpandableMovieHits.Item || isCinemaForMovie) {
                    return;
                }
                if (item.shouldShowPoiOnMap()) {
                    // The viewport is taken only once, so going back restores the view from before
                    // any hit of this page was shown.
                    if (storedViewBounds == null) {
                        storedViewBounds = hmf.getStoredViewBounds();
                    }
                    hmf.showHitItem(item);
                }
            }
        }
    }

    /**
     * Sets the collapsing toolbar title from the hit, or hides the toolbar when the hit has no
     * details title; it does nothing without a hit or when the layout has no such toolbar.
     */
    private void updateHeader(@Nullable final View rootView) {
        if (item == null) {
            return;
        }
        final CollapsingToolbarLayout cTB =
            rootView.findViewById(R.id.tb_hitinfo);
        if (cTB == null) {
            return;
        }
        final CharSequence detailsTitle = item.getDetailsTitle(getResources());
        if (detailsTitle == null) {
            cTB.setTitleEnabled(false);
            cTB.setVisibility(View.GONE);
        } else {
            cTB.setTitle(detailsTitle);
            cTB.setTitleEnabled(true);
            cTB.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Brings a reused page back to its top state before a new hit appears: a synthetic down and up
     * touch on the scroll view, a jump to the top, the app bar expanded without animation and a
     * fresh behaviour instance. scrollView is assigned in initFromItem, which must have run for
     * the current view.
     */
    private void resetScrollView() {
        final View rootView = getView();
        if (rootView != null) {
            scrollView
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0));
            scrollView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0));
            scrollView.scrollTo(0, 0);
            final AppBarLayout appBarLayout = rootView.findViewById(R.id.details_appbar);
            appBarLayout.setExpanded(true, false);
            final CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            layoutParams.setBehavior(new FixAppBarLayoutBehavior());
        }
    }

    /**
     * Rebuilds every section for the current hit. The hit's customize methods call back into the
     * add helpers, so their order here is the order of sections on screen. It also starts loading
     * missing details and sets up page tracking.
     */
    private void initFromItem(final BaseActivity ba) {
        // Cleared first, so a callback that sets it again during this build asks for another
        // rebuild.
        itemNeedsInit = false;

        ba.updateTitleBar(detailsTitlebarConfig);
        ba.setDisplayedFragmentForStateStoring(this);

        item.onDisplayDetails();
        areaDetailElements.removeAllViews();

        // fillDetailsIfMissing returns non-null when it started a load. Its callback may run on
        // any thread, so the hit is notified there and the UI work is moved to the main thread.
        // The page is rebuilt only if the filled hit is still the one shown; if the user has moved
        // on, the result is ignored.
        if (!item.hasRunningDetailsFiller() &&
            item.fillDetailsIfMissing(ba, (success, filledItem) -> {
                final FragmentActivity activity = getActivity();
                H currentItem = item;
                if (currentItem != null) {
                    currentItem.detailsFilterDoneAnyThread();
                }
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        if (progress != null && areaDetailElements != null) {
                            progress.setVisibility(View.GONE);
                            areaDetailElements.removeView(progress);
                        }
                        if (success) {
                            if (filledItem == item) {
                                itemNeedsInit = true;
                                onResume();
                            }
                        } else {
                            Log.warn(TAG, "details_no_success");
                        }
                    });
                }
            }) != null) {
            // no implemented tracking action here
        } else if (item instanceof ExpandableMovieHits.Item) {
            wipeEventHandle = Wipe.page("Film-Details");
            AgofTracking.onOtherPageOpened();
        } else if (item instanceof ExpandableCinemaHits.Item) {
            wipeEventHandle = Wipe.page("Film-Details");
            AgofTracking.onOtherPageOpened();
        } else if (item instanceof ExpandableFuelStationHits.Item) {
            wipeEventHandle = Wipe.page("Details");
            AgofTracking.onOtherPageOpened();
        } else if (item instanceof ExpandableMessageHits.Item) {
            wipeEventHandle = Wipe.page("LocalTops Message - Detail");
            AgofTracking.onOtherPageOpened();
        }

        final String customTitle = item.customizeDetailsTitle(ba);
        if (StringFormatTool.hasText(customTitle)) {
            final TextView textView = (TextView) View.inflate(ba, R.layout.view_detail_header, null);
            textView.setText(customTitle);
            areaDetailElements.addView(textView);
        }

        item.customizeAddress(this, ba);

        // placeholder view, tagged for favorites
        if (item instanceof ExpandableDirectoryHits.Item ||
            item instanceof ExpandableMessageHits.Item ||
            item instanceof ExpandableFuelStationHits.Item ||
            item instanceof ExpandableCinemaHits.Item) {
            // Added only for these four hit types; the tag lets the placeholder be found again
            // among the sections.
            final View placeholder = LinearLayout
                .inflate(getActivity(), R.layout.view_detail_listing_and_offer, null);
            placeholder.setTag("PlaceholderForFavorites");
            areaDetailElements.addView(placeholder);
        }

        item.customizeRouteButtons(this, ba);
        item.customizeContacts(this, ba);
        item.customizeRatings(this, ba);
        item.matchWithLocalTops(this, ba);
        item.matchFuelStation(this, ba);

        item.customizeOpenings(this, ba);
        item.customizePicsAndVideo(this, ba);
        item.customizePrintGallery(this, ba);
        item.customizePayments(this, ba);
        item.customizeServices(this, ba);
        item.customizeAboutUs(this, ba);
        item.customizeTraffic(this, ba);
        item.customizeSubItems(this, ba);
        item.customizeDetails(this, ba);
        // Hits inside a sub-item list get no imprint section.
        if (!item.getHitList().isSubitemList()) {
            item.customizeImprint(this, ba);
        }
        // The spinner comes after the fixed sections and before the loadable ones, so it marks
        // where the loaded details will appear.
        addProgress(item);
        item.customizeLoadableDetails(this, ba);
        // On the tablet layout the map centres on the hit with its list, except when a cinema was
        // opened for a movie.
        if (App.hasMapOnRight() && !isCinemaForMovie) {
            final MapFragment hmf = ba.getTabletMap();
            if (hmf != null) {
                hmf.centerHitItemWithHitList(item);
            }
        }
        final View rootView = getView();
        if (rootView != null) {
            scrollView = rootView.findViewById(R.id.details_scroll);
            // Posted so that the layout request and the jump to the reviews run after the new
            // sections are measured and their positions are known.
            scrollView.post(() -> {
                scrollView.requestLayout();

                if (scrollToReviews) {
                    scrollToReviews();
                }
            });
        }
    }

    /**
     * Searches the direct children of the scroll view's single child for views tagged
     * "RatingsView", expands those that can expand and smooth-scrolls to them; with several
     * matches the last one decides the final target. Does nothing before initFromItem has set
     * scrollView.
     */
    public void scrollToReviews() {
        if (scrollView != null) {
            final ViewGroup container = (ViewGroup) scrollView.getChildAt(0);
            for (int i = 0; i < container.getChildCount(); i++) {
                final View child = container.getChildAt(i);
                if ("RatingsView".equals(child.getTag())) {
                    if (child instanceof LinearExpand) {
                        ((LinearExpand) child).expand();
                    }
                    scrollView
                        .smoothScrollTo((int) child.getX(), (int) child.getY());
                }
            }
        }
    }

    /**
     * Adds a header-and-text block. Empty text adds nothing, and an empty header hides the header
     * view so only the body shows.
     */
    public void addElement(final String headerText, final String text) {
        if (StringFormatTool.isEmpty(text)) {
            return;
        }
        final View v = View
            .inflate(getContext(), R.layout.view_detail_text_element, null);
        final TextView header = v.findViewById(R.id.tv_header);
        final TextView body = v.findViewById(R.id.tv_text);

        if (!StringFormatTool.isEmpty(headerText)) {
            header.setText(headerText);
        } else {
            header.setVisibility(View.GONE);
        }

        body.setText(text);
        areaDetailElements.addView(v);
    }

    /**
     * Adds a ready-made view; null is ignored.
     */
    public void addElement(final View view) {
        if (view == null) {
            return;
        }
        areaDetailElements.addView(view);
    }

    /**
     * Lighter single-line text block; the text goes into the header view, and empty text adds
     * nothing.
     */
    public void addTextElementLight(final String text) {
        if (StringFormatTool.isEmpty(text)) {
            return;
        }
        final View v = View
            .inflate(getContext(), R.layout.view_detail_text_element_light, null);
        ((TextView) v.findViewById(R.id.tv_header)).setText(text);
        areaDetailElements.addView(v);
    }

    /**
     * Wraps a view in an expandable section; a blank heading is passed as null. It returns the
     * expandable wrapper, or null when there is no section.
     */
    public LinearExpand addClosableSection(@Nullable final String heading, final View section) {
        if (section == null) {
            return null;
        }
        final String headingToUse = StringFormatTool.hasText(heading) ? heading : null;
        return LinearExpand
            .createAndAdd(areaDetailElements, LinearExpand.supplyView(section), headingToUse, true);
    }

    public View addLeftRightBlock(@Nullable final String heading,
        final Set<Map.Entry<CharSequence, CharSequence>> lines,
        final boolean closable) {
        return addLeftRightBlock(areaDetailElements, heading, lines, closable);
    }

    /**
     * Builds a two-column table and adds it to groupToUse. Rows in a row with the same left label
     * show the label once: (Mo, 9-12), (Mo, 14-18), (Di, 9-12) shows "Mo" only on the first row. A
     * null or empty set adds nothing and returns null.
     */
    public static View addLeftRightBlock(final ViewGroup groupToUse,
        @Nullable final String heading,
        @Nullable final Set<Map.Entry<CharSequence, CharSequence>> lines, final boolean closable) {
        if (lines == null) {
            return null;
        }
        Iterator<Map.Entry<CharSequence, CharSequence>> iter = lines.iterator();
        if (!iter.hasNext()) {
            return null;
        }
        final Context context = groupToUse.getContext();

        final View v = View.inflate(context, R.layout.view_detail_lines_table, null);
        final TableLayout table = v.findViewById(R.id.tlrv_lines);

        // Starts as an empty string so the first non-null label always shows; an empty left label
        // also prints as blank.
        CharSequence lastLeft = "";
        do {
            final Map.Entry<CharSequence, CharSequence> entry = iter.next();
            final CharSequence left = entry.getKey();
            final CharSequence right = entry.getValue();
            // Entries with both sides null are skipped without affecting the label grouping.
            if (left == null && right == null) {
                continue;
            }

            // An entry with only a left value becomes a full-width line, which starts a new label
            // group, so the next row prints its label even if it repeats.
            if (right == null) {
                final View fullWidth =
                    View.inflate(context, R.layout.view_detail_line_fullwidth, null);
                ((TextView) fullWidth.findViewById(R.id.tlrv_fullwidth_text)).setText(left);
                table.addView(fullWidth);
                // a full width line starts a new group of left labels
                lastLeft = "";
                continue;
            }
            final View row =
                View.inflate(context, R.layout.view_detail_line_text_left_right, null);
            final TextView leftView = row.findViewById(R.id.tlrv_left_text);
            final TextView rightView = row.findViewById(R.id.tlrv_right_text);
            // A null left value continues the previous label's group without changing it.
            if (left == null || left.equals(lastLeft)) {
                leftView.setText("");
            } else {
                leftView.setText(left);
                lastLeft = left;
            }
            rightView.setText(right);
            table.addView(row);
        } while (iter.hasNext());

        final TextView headingView = v.findViewById(R.id.tlrv_header);
        // Without closing, the heading sits inside the table view and is hidden when blank; with
        // closing, the expandable wrapper shows the heading instead.
        if (!closable) {
            if (StringFormatTool.hasText(heading)) {
                headingView.setText(heading);
            } else {
                headingView.setVisibility(View.GONE);
            }
            groupToUse.addView(v);
        } else {
            headingView.setVisibility(View.GONE);
            final String headingToUse = StringFormatTool.hasText(heading) ? heading : null;
            LinearExpand.createAndAdd(groupToUse, LinearExpand.supplyView(v), headingToUse, true);
        }
        // The table view is returned in both cases, even when it was added inside a wrapper.
        return v;
    }

    /**
     * Adds an image gallery in an expandable section and tracks panorama and image clicks against
     * the displayed hit.
     */
    public void addGallery(final ArrayList<BaseGalleryItem> images,
        final BaseGalleryItem before, final String headerText,
        final LocalTopsHelper.PreparedEagleEvent imageClickedEvent) {

        final HorizontalScrollGallery gallery =
            new HorizontalScrollGallery(getActivity(), images, before, imageClickedEvent);

        gallery.setOnPanoramaClickListener(() -> Wipe.detailAction(item.isPrivate(),
            "Panorama angeklickt", item.getId(), item.getItemNr(), item.getName(),
            item.isPremiumHititem()));
        // The lambda parameter shadows the field, so this.item is used for the hit's tracking data
        // and item for the clicked image.
        gallery.setOnGalleryItemClickListener(item -> {
            if (item instanceof UserGalleryItem) {
                // User images whose source contains the fixed marker get one fixed tracking label;
                // other user images get their source as a prefix.
                if (item.getSrc().toLowerCase().contains("golocal")) {
                    Wipe.detailAction(this.item.isPrivate(),
                        "Golocal Bildergalerie mit Fotos", this.item.getId(), this.item.getItemNr(),
                        this.item.getName(), this.item.isPremiumHititem());
                } else {
                    Wipe.detailAction(this.item.isPrivate(),
                        item.getSrc() + " Bildergalerie mit Fotos", this.item.getId(),
                        this.item.getItemNr(), this.item.getName(), this.item.isPremiumHititem());
                }
            } else if (item != null) {
                Wipe.detailAction(this.item.isPrivate(),
                    "Bildergalerie mit Fotos", this.item.getId(), this.item.getItemNr(),
                    this.item.getName(), this.item.isPremiumHititem());
            }
        });
        LinearExpand
            .createAndAdd(areaDetailElements, LinearExpand.supplyView(gallery), headerText, true);
    }

    /**
     * Handles the result of a free callback request: the progress dialog is closed, HTTP 200 shows
     * the success dialog and any other code the failure dialog; a detached fragment does nothing.
     */
    public void handleFreeCallBack(final int httpCode) {
        if (getActivity() == null) {
            return;
        }

        ((BaseActivity) getActivity()).dismissProgressDialog();

        if (httpCode == 200) {
            CustomDialogFragment.show(getActivity(), new DialogData()
                .title(getString(R.string.freecall_title))
                .message(getString(R.string.freecall_message))
                .positiveButton(getString(R.string.ok)));
        } else {
            CustomDialogFragment
                .show(getActivity(),
                    new DialogData()
                        .title(getString(R.string.freecall_failed_title_errmsg))
                        .message(
                            getString(R.string.freecall_failed_message_errmsg))
                        .positiveButton(getString(R.string.ok)));
        }

    }

    /**
     * The imprint button is added whenever the title has text, but it only reacts to taps when
     * imprint text exists; a tap tracks the action and shows the HTML imprint in a web view
     * dialog.
     */
    public void addImprint(final String title, final String imprint) {
        final View.OnClickListener listener;
        if (StringFormatTool.hasText(imprint)) {
            listener = v -> {
                Log.debug("Imprint clicked", imprint);
                Wipe.detailAction(item.isPrivate(),
                    "Impressum gewerblicher Eintrag (Detailseite)", item.getId(),
                    item.getItemNr(), item.getName(), item.isPremiumHititem());
                CustomDialogFragment.show(getActivity(),
                    new DialogData().title(getString(R.string.imprint))
                        .customViewId(R.layout.webview_content)
                        .customViewListener(dialogView -> {
                            final WebView imprintView = (WebView) dialogView.findViewById(R.id
                                .webview);
                            // The imprint string is loaded as HTML data with no base URL.
                            imprintView.loadDataWithBaseURL(null, imprint, "text/html", "UTF-8",
                                null);
                        })
                        .positiveButton(getString(R.string.ok)));
            };
        } else {
            listener = null;
        }
        Log.debug("Button imprint added", listener);
        addButton(title, listener, true);
    }

    public View addButton(final String buttonText, final View.OnClickListener listener,
        final boolean withTopMargin) {
        return addButton(buttonText, listener, withTopMargin, R.layout.view_detail_button);
    }

    /**
     * Adds a button row from the given layout. Empty text adds nothing and returns null. The
     * listener goes on both the button and its row, so a tap anywhere on the row has the same
     * effect.
     */
    public View addButton(final String buttonText, final View.OnClickListener listener,
        final boolean withTopMargin, final int buttonLayout) {
        if (StringFormatTool.isEmpty(buttonText)) {
            return null;
        }
        Log.debug("Button added", buttonText);
        final View v = View
            .inflate(getContext(), buttonLayout, null);
        final TextView button = v.findViewById(R.id.button);
        if (!withTopMargin) {
            ((ViewGroup.MarginLayoutParams) button.getLayoutParams()).topMargin = 0;
        }
        button.setText(buttonText);
        button.setOnClickListener(listener);
        v.setOnClickListener(listener);
        areaDetailElements.addView(v);
        return v;
    }

    /**
     * Icon variant of addButton; each drawable id of 0 means no icon on that side. From API 17 the
     * ids are set as start, top, end and bottom, so left and right follow the layout direction;
     * older versions load the drawables and give them explicit bounds.
     */
    public View addButtonWithDrawables(final String buttonText,
        final View.OnClickListener listener, final boolean withTopMargin, final int left,
        final int top, final int right, final int bottom) {
        final View v = addButton(buttonText, listener, withTopMargin, R.layout.view_detail_button_icon_left);
        final LinearLayout linearLayout = v.findViewById(R.id.button_parent);
        if (!withTopMargin) {
            ((ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams()).topMargin = 0;
        }
        linearLayout.setOnClickListener(listener);

        final TextView button = v.findViewById(R.id.button);
        if (left != 0 || top != 0 || right != 0 || bottom != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                button
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom);
            } else {
                button.setCompoundDrawables(compatGetVectorDrawableWithIntrinsicBounds(left),
                    compatGetVectorDrawableWithIntrinsicBounds(top),
                    compatGetVectorDrawableWithIntrinsicBounds(right),
                    compatGetVectorDrawableWithIntrinsicBounds(bottom));
            }
        }
        return v;
    }

    /**
     * Returns null for id 0 or when the fragment has no context.
     */
    private Drawable compatGetVectorDrawable(final int id) {
        if (id == 0) {
            return null;
        }
        final Context context = getContext();
        if (context == null) {
            return null;
        }
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * Bounds are set to the intrinsic size because setCompoundDrawables draws each drawable with
     * whatever bounds it already has.
     */
    private Drawable compatGetVectorDrawableWithIntrinsicBounds(final int id) {
        final Drawable result = compatGetVectorDrawable(id);
        if (result != null) {
            result.setBounds(0, 0, result.getIntrinsicWidth(), result.getIntrinsicHeight());
        }
        return result;
    }

    /**
     * Builds a sub-item's name and address block. The house number follows the street with a
     * space, and a comma is added when city and postal code follow; for example street "Hauptstr"
     * with number "5" shows "Hauptstr 5,". An empty street line is hidden.
     */
    private View createSubItemTitleAddressArea(String title, Address address) {
        View v = View
            .inflate(getContext(), R.layout.view_hititem_directory_subitem_title_address, null);
        ((TextView) v.findViewById(R.id.subitem_tv_name)).setText(title);

        TextView tvStreet = v.findViewById(R.id.subitem_tv_street);
        String streetText = address.getStreet();
        if (StringFormatTool.hasText(address.getHouseNo())) {
            streetText = String.format("%s %s", streetText, address.getHouseNo());
        }
        if (StringFormatTool.hasText(streetText) &&
            StringFormatTool.hasText(address.getLocationName()) &&
            StringFormatTool.hasText(address.getPostalCode())) {
            streetText = streetText + ",";
        }
        if (StringFormatTool.hasText(streetText)) {
            tvStreet.setText(streetText);
        } else {
            tvStreet.setVisibility(View.GONE);
        }

        TextView tvZipCity = v.findViewById(R.id.subitem_tv_zip_city);
        tvZipCity.setText(
            TextBindingHelper.getCityString(address.getLocationName(), address.getPostalCode()));
        return v;
    }

    /**
     * Gives a view the theme's selectable-item background; the attribute is resolved once per
     * fragment and cached, and a null view is ignored.
     */
    @SuppressWarnings("deprecation")
    public void setViewBackgroundSelectable(final View view) {
        if (view == null) {
            return;
        }
        if (selectableItemBackgroundDrawableCache == null) {
            final TypedArray ta =
                getContext().obtainStyledAttributes(selectableItemBackgroundAttrs);
            final Drawable res = ta.getDrawable(0);
            ta.recycle();
            selectableItemBackgroundDrawableCache = res;
        }
        // Each view gets its own copy, since a drawable shared between views shows their touch
        // states on one another.
        view.setBackgroundDrawable(selectableItemBackgroundDrawableCache == null ? null
            : selectableItemBackgroundDrawableCache.getConstantState().newDrawable());
    }

    /**
     * Payment icons go into an expandable section headed by the payment title.
     */
    public void addPaymentArea(final HorizontalScrollView payLayout) {
        final String sectionTitle =
            this.getResources().getString(R.string.payment_title);
        LinearExpand.createAndAdd(areaDetailElements, LinearExpand.supplyView(payLayout),
            sectionTitle, false);
    }

    /**
     * Maps a numeric payment type id to its icon: the ids 1 to 13 each have a drawable. A
     * non-numeric or null id throws NumberFormatException inside and gives null, and an id outside
     * 1 to 13 also gives null.
     */
    @SuppressWarnings("deprecation")
    public Drawable getPayIcon(final String payTypeId) {
        final Drawable ret = null;
        final int payId;
        try {
            payId = Integer.valueOf(payTypeId);
        } catch (final NumberFormatException ex) {
            return ret;
        }
        final Resources resources = getResources();
        final Context context = getContext();
        switch (payId) {
            case 1:
                return compatGetVectorDrawable(R.drawable.ic_visa);
            case 2:
                return compatGetVectorDrawable(R.drawable.ic_mastercard);
            case 3:
                return compatGetVectorDrawable(R.drawable.ic_diners);
            case 4:
                return compatGetVectorDrawable(R.drawable.ic_amex);
            case 5:
                return compatGetVectorDrawable(R.drawable.ic_girocard);
            case 6:
                return compatGetVectorDrawable(R.drawable.ic_ec);
            case 7:
                return compatGetVectorDrawable(R.drawable.ic_geldkarte);

            case 8:
                return compatGetVectorDrawable(R.drawable.ic_clickandbuy);
            case 9:
                return compatGetVectorDrawable(R.drawable.ic_paypal);
            case 10:
                return compatGetVectorDrawable(R.drawable.ic_bar);
            case 11:
                return compatGetVectorDrawable(R.drawable.ic_rechnung);

            case 12:
                return compatGetVectorDrawable(R.drawable.ic_vorkasse);
            case 13:
                return compatGetVectorDrawable(R.drawable.ic_scheck);
        }

        return ret;
    }

    /**
     * Traffic section; unlike payments, services, about us, sub-items and further contacts, it
     * passes true as the last argument to createAndAdd.
     */
    public void addTraffic(final LinearLayout trafficLayout) {
        final String sectionTitle =
            this.getResources().getString(R.string.traffic_title);
        LinearExpand.createAndAdd(areaDetailElements, LinearExpand.supplyView(trafficLayout),
            sectionTitle, true);
    }

    public void addServices(final LinearLayout trafficLayout) {
        final String sectionTitle =
            this.getResources().getString(R.string.service_title);
        LinearExpand.createAndAdd(areaDetailElements, LinearExpand.supplyView(trafficLayout),
            sectionTitle, false);
    }

    public void addAboutUsArea(final LinearLayout aboutUsLayout) {
        final String sectionTitle =
            this.getResources().getString(R.string.about_us_title);
        LinearExpand.createAndAdd(areaDetailElements, LinearExpand.supplyView(aboutUsLayout),
            sectionTitle, false);
    }

    /**
     * Adds one booking button per appointment to a vertical layout inside buttonBar. It returns
     * the handler of the first appointment, or null when there is no context or no appointments;
     * in that case nothing is added and the footnotes are cleared. Footnotes are gathered in
     * first-seen order without duplicates and then shown through infoTexts.
     */
    public StickyHeaderHandler addTransaction(final List<Appointment> appointments,
        final ViewGroup buttonBar) {
        final Context context = getContext();
        if (context == null || appointments == null || appointments.isEmpty()) {
            infoFootnotes = ImmutableList.of();
            return null;
        }
        final LinearLayout appointmentsLayout = new LinearLayout(context);
        appointmentsLayout.setLayoutParams(
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        appointmentsLayout.setOrientation(LinearLayout.VERTICAL);
        // Right padding of 6 dp, converted to pixels for the device.
        appointmentsLayout.setPadding(0, 0, DeviceInfo.dpToPx(6), 0);

        final Drawable calendarDrawable =
            AppCompatResources.getDrawable(context, R.drawable.tsg_icon_cal_tr);

        StickyHeaderHandler firstAppointment = null;
        final LinkedHashSet<Map.Entry<String, String>> footnotes = new LinkedHashSet<>();
        for (final Appointment appointment : appointments) {
            final String detailedButtonText = getTransactionLabel(appointment, context);

            final View transactionButton =
                View.inflate(getActivity(), R.layout.button_green, null);

            final String brand = appointment.getBrand();
            // Appointments that are not primary get an asterisk in their footnote text.
            final boolean showAsterisk = !HitHelper.isAppointmentPrimary(appointment);
            final String buttonTextFootnote =
                ExpandableDirectoryHits.Item.prepareFootnoteForAppointmentBrand(context,
                    brand, showAsterisk, footnotes);
            ((TextView) transactionButton.findViewById(R.id.text))
                .setText(detailedButtonText);
            ((TextView) transactionButton.findViewById(R.id.upper_text))
                .setText(buttonTextFootnote);
            final ImageView iconView = transactionButton.findViewById(R.id.iv_botton_left);
            iconView.setImageDrawable(calendarDrawable);
            iconView.setVisibility(View.VISIBLE);
            // Non-breaking spaces are removed from the label before it is used in tracking
            // strings.
            final String labelNoNbsp = detailedButtonText.replaceAll("\\u00A0", "");

            // The handler's callback receives a footnote suffix; it opens the booking URL in the
            // in-app web view and switches the title bar to the setup without browsing. Nothing
            // happens when the URL is empty.
            final StickyHeaderHandler handler =
                new StickyHeaderHandler(calendarDrawable, transactionButton,
                    (View v, String footnoteLabel) -> {
                        final String transactionUrl = getTransactionUrl(appointment, context);
                        if (StringFormatTool.hasText(transactionUrl)) {
                            // Example: label "Tisch buchen", brand "B" and suffix "" give "DS
                            // Tisch buchen geklickt-B".
                            String wipeButtonLabel =
                                String.format("DS %s geklickt-%s", labelNoNbsp,
                                    brand + footnoteLabel);
                            // For the special brand value a fixed tracking label replaces the
                            // composed one.
                            if ("k5Tsu".equalsIgnoreCase(appointment.getBrand())) {
                                wipeButtonLabel = "DS Termin buchen geklickt-extern";
                            }
                            Wipe.detailAction(item.isPrivate(), wipeButtonLabel, item.getId(),
                                item.getItemNr(), item.getName(), item.isPremiumHititem());
                            if (item instanceof ExpandableDirectoryHits.Item) {
                                LocalTopsHelper.PreparedEagleEvent.from(item)
                                    .track(EagleAction.AppointmentStart);
                            }

                            ((BaseActivity) getActivity()).showWebView(transactionUrl, "",
                                false);
                            ((BaseActivity) getActivity())
                                .updateTitleBar(detailsTitlebarConfigNoPages);
                        }
                    });

            // Only the first appointment's handler is returned, so a caller gets a single sticky
            // header.
            if (firstAppointment == null) {
                firstAppointment = handler;
            }

            // A direct tap on the button uses the empty suffix.
            transactionButton
                .setOnClickListener(handler.clickListenerWithSuffix(""));

            String wipeAppearLabel =
                String.format("DS %s angezeigt-%s", labelNoNbsp, (brand));
            if ("k5Tsu".equalsIgnoreCase(appointment.getBrand())) {
                wipeAppearLabel = "DS Termin buchen angezeigt-extern";
            }

            // Counts how often each button was shown on the page's tracking handle, which is null
            // for private hits.
            WipeHelper.incrementAndSetIntAttributeValue(wipeEventHandle, wipeAppearLabel);

            appointmentsLayout.addView(transactionButton);
        }
        infoFootnotes = ImmutableList.copyOf(footnotes);

        buttonBar.addView(appointmentsLayout);
        return firstAppointment;
    }

    /**
     * Builds one row per sub-item inside an expandable section; every row except the last ends
     * with a separation line.
     */
    public void addSubItems(final List<Hit> subItems,
        final ExpandableDirectoryHits.SubItemClickListener listener) {
        final LinearLayout subItemsLayout = new LinearLayout(getActivity());
        subItemsLayout.setLayoutParams(
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        subItemsLayout.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < subItems.size(); i++) {
            final Hit si = subItems.get(i);
            final boolean isLastItem = i == subItems.size() - 1;
            final View v = addSubItem(si, isLastItem, listener);
            subItemsLayout.addView(v);
        }
        final String sectionTitle = this.getResources().getString(R.string.subitems_title);
        LinearExpand.createAndAdd(areaDetailElements, LinearExpand.supplyView(subItemsLayout),
            sectionTitle, false);

    }

    /**
     * Builds a clickable sub-item row that reports its id to the listener, shows name and address,
     * then lists its contact numbers and web addresses. Incognito numbers are skipped, and the
     * rows come in the order: other numbers, mobile, fax, web.
     */
    public View addSubItem(final Hit si, boolean isLastItem,
        final ExpandableDirectoryHits.SubItemClickListener listener) {
        final LinearLayout subItemLayout = new LinearLayout(getActivity());
        subItemLayout.setClickable(true);
        subItemLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClickListener(si.getId());
            }
        });
        subItemLayout.setLayoutParams(
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        subItemLayout.setOrientation(LinearLayout.VERTICAL);
        subItemLayout
            .addView(createSubItemTitleAddressArea(si.getDisplayName(), si.getAddress()));
        setViewBackgroundSelectable(subItemLayout);

        List<Phone> mobile = new ArrayList<>();
        List<Phone> fax = new ArrayList<>();
        List<Phone> other = new ArrayList<>();
        boolean serviceInputAvailable = false;

        final List<Phone> phones = Nullsafe.iterable(si.getTel());

        for (Phone phone : phones) {
            if (phone.isIncognito()) {
                continue;
            }
            // Unknown type strings are mapped by EPhoneType.getFromString before the switch.
            final EPhoneType ePhoneType = EPhoneType.getFromString(phone.getType());
            switch (ePhoneType) {
                case mobile:
                    mobile.add(phone);
                    continue;
                case fax:
                    fax.add(phone);
                    continue;
                case vanity:
                    other.add(phone);
                    continue;
                case fon:
                case fonfax:
                    other.add(phone);
                    continue;
                case service:
                    // only service numbers after the first one are listed
                    if (serviceInputAvailable) {
                        other.add(phone);
                    }
                    serviceInputAvailable = true;
            }
        }

        final List<Online> onlines = Nullsafe.iterable(si.getOnline());
        // Contact rows are added only when at least one list has an entry; the first service
        // number alone does not count, because it is never put in a list.
        final boolean hasContact = other.size() > 0 ||
            fax.size() > 0 ||
            mobile.size() > 0 ||
            onlines.size() > 0;

        if (hasContact) {
            for (final Phone p : other) {
                final String number = p.getValue();
                addPhoneNumber(number, R.drawable.ic_telefon, -1, null, p.getTariffInfo(), v -> {
                    IntentTool.dialPhoneNumber(getActivity(), number, true);
                    Log.info("AppsFlyer", "Logging: Anrufen");
                    AppsFlyer.track("Anrufen");
                    Wipe.action("Anruf gewerblich Detailseite");
                }, subItemLayout);
            }
            for (final Phone p : mobile) {
                final String number = p.getValue();
                addPhoneNumber(number, R.drawable.ic_smartphone, -1, null, p.getTariffInfo(), v -> {
                    IntentTool.dialPhoneNumber(getActivity(), number, true);
                    Log.info("AppsFlyer", "Logging: Anrufen");
                    AppsFlyer.track("Anrufen");
                    Wipe.action("Anruf gewerblich Detailseite");
                }, subItemLayout);
            }
            // Fax rows get no listener, so tapping them does nothing.
            for (final Phone p : fax) {
                addPhoneNumber(p.getValue(), R.drawable.ic_icon_fax, -1, null, p.getTariffInfo(),
                    null, subItemLayout);
            }
            // Web rows open the address in the browser, track the visit, and also send the listing
            // event when the displayed hit is a directory hit.
            for (final Online h : onlines) {
                final String url = h.getValue();
                addContactElement(R.drawable.ic_web, h.getValue(), v -> {
                    IntentTool.showWebPage(getActivity(), url);
                    Wipe.action("Webbrowser mit Homepage");
                    if (item instanceof ExpandableDirectoryHits.Item) {
                        LocalTopsHelper.PreparedEagleEvent.from(item).track(EagleAction.URL);
                    }
                    AgofTracking.onContentPageOpened();
                }, subItemLayout);
            }
        }

        // The separation line is left out after the last sub-item so the section does not end with
        // a divider.
        if (!isLastItem) {
            final View v = View.inflate(getContext(), R.layout.view_separation_line, null);
            v.setVisibility(View.VISIBLE);

            subItemLayout.addView(v);
        }
        return subItemLayout;
    }

    /**
     * Appends a divider, spanning the full width or the normal one.
     */
    public void addSeparationLine(boolean fullWidth) {
        final View v =
            View.inflate(getContext(), fullWidth ? R.layout.view_separation_line_full :
                R.layout.view_separation_line, null);
        v.setVisibility(View.VISIBLE);
        areaDetailElements.addView(v);
    }

    /**
     * Shows a tappable spinner only while the hit's details filler is running; a tap cancels the
     * filler and removes the wheel.
     */
    private void addProgress(final HitItem itemToDetail) {
        if (!itemToDetail.hasRunningDetailsFiller()) {
            return;
        }

        final View v = View.inflate(getContext(), R.layout.view_detail_progress, null);
        progress = v.findViewById(R.id.details_progress_wheel);

        v.setOnClickListener(cancelView -> {
            itemToDetail.cancelDetailsFillerIfRunning();
            areaDetailElements.removeView(progress);
        });
        areaDetailElements.addView(v);
    }

    public ViewGroup getAreaDetailElements() {
        return areaDetailElements;
    }

    /**
     * Leaving the page removes this fragment's entry from the search stack, resets clicked POIs
     * when a cinema was opened for a movie, and restores the map viewport saved before the hit was
     * shown.
     */
    @Override
    public boolean onBackPressed() {
        final FragmentActivity activity = getActivity();
        if (!(activity instanceof BaseActivity)) {
            return true;
        }
        final BaseActivity baseActivity = (BaseActivity) activity;
        if (isCinemaForMovie) {
            isCinemaForMovie = false;
            baseActivity.getTabletMap().setAllPoisNotClicked(getContext());
        }

        App.searchHelper.searchStack.remove(stackReference);

        if (storedViewBounds != null) {
            final MapFragment hmf = baseActivity.getTabletMap();
            if (hmf != null) {
                hmf.applyStoredViewBounds(storedViewBounds);
            }
        }
        return super.onBackPressed();
    }

    /**
     * Adds a phone row to background, or to the main area when background is null. An iconId or
     * textColor of -1 keeps the layout's default; without a colour the number is set to the normal
     * typeface. Description and tariff rows are hidden when null, and an empty number adds
     * nothing.
     */
    public void addPhoneNumber(final String number, final int iconId, final int textColor,
        @Nullable final String description, @Nullable final String tariffInfo,
        @Nullable final View.OnClickListener listener, @Nullable final ViewGroup background) {
        if (StringFormatTool.isEmpty(number)) {
            return;
        }
        final View v = View
            .inflate(getContext(), R.layout.view_detail_phone_element, null);
        if (iconId != -1) {
            ((ImageView) v.findViewById(R.id.iv_contact_icon)).setImageResource(iconId);
        }

        TextBindingHelper.set(v, R.id.tv_number, number);
        final TextView tv = v.findViewById(R.id.tv_number);

        if (textColor != -1) {
            // textColor is a colour resource id, resolved through the fragment's resources.
            tv.setTextColor(getResources().getColor(textColor));
        } else {
            tv.setTypeface(null, Typeface.NORMAL);
        }

        TextBindingHelper.setOrHide(v, R.id.tv_description, description);
        TextBindingHelper.setOrHide(v, R.id.tv_rate, tariffInfo);

        if (listener != null) {
            v.setOnClickListener(listener);
        }

        if (background == null) {
            areaDetailElements.addView(v);
        } else {
            background.addView(v);
        }
    }

    /**
     * Further contact details go into an expandable section under their own title.
     */
    public void addMoreContacts(final View moreContacts) {
        final String sectionTitle =
            this.getResources().getString(R.string.other_contact_details);
        LinearExpand.createAndAdd(areaDetailElements, LinearExpand.supplyView(moreContacts),
            sectionTitle, false);
    }

    /**
     * Adds a contact row to background, or to the main area when background is null; empty text
     * adds nothing.
     */
    public void addContactElement(@DrawableRes final int iconId, final String element,
        @Nullable final View.OnClickListener listener, @Nullable final ViewGroup background) {
        final View v = createContactView(iconId, element, listener, getContext());
        if (v == null) {
            return;
        }
        if (background == null) {
            areaDetailElements.addView(v);
        } else {
            background.addView(v);
        }
    }

    /**
     * Builds an icon-and-text contact row with an optional click listener, or returns null for
     * empty text; it adds the row nowhere.
     */
    @Nullable
    public static View createContactView(@DrawableRes final int iconId,
        final String element,
        @Nullable final View.OnClickListener listener,
        final Context context) {
        if (StringFormatTool.isEmpty(element)) {
            return null;
        }
        final View v = View.inflate(context, R.layout.view_contact_element, null);
        ((ImageView) v.findViewById(R.id.iv_contact_icon)).setImageResource(iconId);
        TextBindingHelper.set(v, R.id.tv_contact_value, element);
        if (listener != null) {
            v.setOnClickListener(listener);
        }
        return v;
    }

    /**
     * Emergency hits are tracked with their own call and leave wipeEventHandle unchanged; other
     * non-private hits get a new handle with a 1-based position, so item number 0 is reported as
     * 1; private hits clear the handle.
     */
    private void doDetailSearchResultTracking(final HitItem item) {
        if (item instanceof ExpandableEmergencyGroupHits.Item) {
            Wipe.detailEmergencyPage(item.getName(), item.getItemNr());
        } else if (!item.isPrivate()) {
            wipeEventHandle = Wipe.detailSearchResult("Details", item.getId(), item.getName(),
                item.getItemNr() + 1, item.isPremiumHititem());
        } else {
            wipeEventHandle = null;
        }
    }

    public ViewGroup getBannerView() {
        return bannerView;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }


    /**
     * Every result is passed to requestCodeManager, which matches it to the request that issued
     * the code.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        requestCodeManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Makes the next onResumeInTopFragment rebuild all sections.
     */
    public void itemNeedsInit() {
        this.itemNeedsInit = true;
    }
}
