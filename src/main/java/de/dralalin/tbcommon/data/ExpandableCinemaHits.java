/*
 * Finds cinemas near a location through LocalTops and turns each one into a hit-list and
 * detail-page item. The execute method runs a distance-ordered cinema lookup around the query
 * coordinates. The base class then pulls the cinema list and count out of the returned container
 * through rawListFromContainer and totalCountFromRawContainer, and convert wraps each cinema in an
 * Item. When an Item's details are requested, fillDetailsImplementation loads that cinema's
 * programme as a nested ExpandableMovieHits and stores it in moviesOfCinema;
 * customizeLoadableDetails shows showtime previews only once that field is set, and otherwise
 * hides the preview area and the show-all button. The static CinemaButtons instance is built the
 * first time a constructor runs and is shared by every later instance.
 */
package de.dralalin.tbcommon.data;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.google.gson.GsonBuilder;

import de.dralalin.android.R;
import de.dralalin.client.request.SearchRequest;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.Utility.TextBindingHelper;
import de.dralalin.tbcommon.fragments.DetailsFragment;
import de.dralalin.tbcommon.fragments.HitlistFragment;
import de.dralalin.tbcommon.helper.CatIconParser;
import de.dralalin.tbcommon.helper.Convert;
import de.dralalin.tbcommon.helper.FromHereSearches;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.tbclient.ESearchType;
import de.dralalin.tbcommon.tools.IntentTool;
import de.dralalin.tbcommon.tools.StringUtils;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.app.localtops.parser.Cinema;
import de.cyrilin.app.localtops.parser.Movie;
import de.cyrilin.app.localtops.parser.Schedule;
import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.results.SearchInfo;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;
import de.cyrilin.app.tracking.AgofTracking;
import de.cyrilin.app.tracking.AppsFlyer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The generic arguments tie this search to Item as the hit type, Cinema as the raw record and
 * LocalTopsResult as the container the base class unpacks.
 */
public class ExpandableCinemaHits extends TypedExpandableSearch<ExpandableCinemaHits, ExpandableCinemaHits.Item, Cinema, LocalTopsResult>
{
    /**
     * Built by the first constructor call only; every later instance keeps that first set,
     * whatever context it is given.
     */
    static private CinemaButtons buttonDefinitions;

    private static final String TAG = ExpandableCinemaHits.class.getSimpleName();
    /**
     * Kept so that Item can read favourite state via Cinema.isFavorite without being handed a
     * context.
     */
    protected final Context context;

    public ExpandableCinemaHits(SearchData<ExpandableCinemaHits, Item, Cinema, LocalTopsResult> originalSearch, Context context)
    {
        super(originalSearch);
        this.context = context;

        // Lazy one-time initialisation of the shared button definitions, based on the context of
        // whichever instance is created first.
        if (buttonDefinitions == null)
            buttonDefinitions = new CinemaButtons(context);
    }

    @Override
    protected Cancellable execute(SearchData<ExpandableCinemaHits, Item, Cinema, LocalTopsResult> search, int page, int countPerPage, final ResultConsumer consumer)
    {
        // LocalTops always returns the whole result, so any page above zero gets a warning and
        // then runs the same full query again.
        if (page > 0)
            Log.warn(TAG, "localtops does not support paging");

        // Every LocalTops callback is forwarded to the consumer with false as its second argument,
        // whatever the success flag was.
        LocalTops.LocalTopsResultListener listener = LocalTopsHelper.checked(
                (success, result) -> consumer.result(result, false));

        // -2 marks the default radius
        final int radiusMeter = search.getRadiusOrDefaultMarker();
        // A negative radius, including the -2 default marker, gives 15 km; otherwise meters are
        // divided by 1000 and floored at 1. For example, 2500 m gives 2 km, and 400 m gives 0,
        // which is raised to 1 km.
        int radiusKm = radiusMeter == -2 || radiusMeter < 0
                ? 15
                : Math.max(1, radiusMeter / 1000);

        // Results are ordered by distance from the query coordinates, so the hit list starts with
        // the nearest cinema.
        SearchInfo searchInfo = LocalTops.findCinemas(
                search.getLatitude(),
                search.getLongitude(),
                radiusKm,
                "",
                LocalTops.CinemaOrderBy.DISTANCE,
                listener);

        // Wraps the SearchInfo handle so the caller can cancel the running LocalTops request.
        return new Cancellable.LocalTopsCancellable(searchInfo);
    }

    @Override
    protected List<Cinema> rawListFromContainer(LocalTopsResult container)
    {
        // Returns null when either the container or its cinema list is missing, so the base class
        // can tell "no data" apart from an empty list.
        return (container != null && container.getCinemaList() != null)
                ? container.getCinemaList().getCinemas()
                : null;
    }

    @Override
    protected int totalCountFromRawContainer(LocalTopsResult container)
    {
        // The total comes from the server-reported count rather than the list size; it falls back
        // to 0 when there is no data.
        return (container != null && container.getCinemaList() != null)
                ? container.getCinemaList().getCount()
                : 0;
    }

    @Override
    protected Item convert(Cinema raw, int searchOrderIndex, boolean previewItem)
    {
        // The previewItem flag is ignored: preview and full items are built the same way.
        return new Item(raw, searchOrderIndex);
    }

    @Override
    public int defaultLayoutId()
    {
        // Chooses a row layout by display mode; both map-overlay modes share the no-rating
        // directory layout.
        switch(modeItemsLayout)
        {
            case MODE_MAP_SEARCH: return R.layout.listitem_mapsearch_directory;
            case MODE_DETAILS_MAP_OVERLAY:
            case MODE_HITLIST_MAP_OVERLAY: return R.layout.listitem_ds_overlay_directory_no_rating;
            default: return R.layout.listitem_hitlist_cinema_pharmacy;
        }
    }

    /**
     * Adds fax and website rows to the area_contacts container of the given view and hides that
     * container when neither is available.
     */
    private void setupMoreContacts(final BaseActivity activity, Cinema hit, View container)
    {
        LinearLayout contactsContainer = (LinearLayout) container.findViewById(R.id.area_contacts);
        boolean shouldAddContacts = false;

        // fax
        final String fax = hit.getFaxnumber();
        // A fax made only of whitespace is skipped, but a usable one is shown untrimmed.
        if (fax != null && !fax.trim().isEmpty())
        {
            final View contactView = DetailsFragment.createContactView(R.drawable.ic_icon_fax, fax, null, activity);
            contactsContainer.addView(contactView);
            shouldAddContacts = true;
        }

        // website
        String trimmedUrl = hit.getUrl();
        if (trimmedUrl != null)
            trimmedUrl = trimmedUrl.trim();

        if (trimmedUrl != null && !trimmedUrl.isEmpty())
        {
            String displayUrl = trimmedUrl;
            // add url prefix if necessary
            {
                Pattern pattern = Pattern.compile("^https?://", Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(displayUrl);
                boolean hasUrlPrefix = matcher.find();
                if (hasUrlPrefix)
                    displayUrl = displayUrl.substring(matcher.end(), displayUrl.length());
                else
                    trimmedUrl = "http://" + trimmedUrl;
            }

            // Effectively final copy so the click lambda can capture the URL that may have been
            // rewritten above.
            String finalUrl = trimmedUrl;
            View contactView = DetailsFragment.createContactView(R.drawable.ic_web, displayUrl, view -> {
                IntentTool.showWebPage(activity, finalUrl);
                AgofTracking.onContentPageOpened();
            }, activity);

            // The result of createContactView is null-checked here, and shouldAddContacts is only
            // set when a row was really added.
            if (contactView != null)
            {
                contactsContainer.addView(contactView);
                shouldAddContacts = true;
            }
        }

        // With no rows the container is removed from layout; otherwise it is re-laid out to take
        // in the rows just added.
        if (!shouldAddContacts)
            contactsContainer.setVisibility(View.GONE);
        else
            contactsContainer.requestLayout();
    }

    @Override
    public View.OnClickListener getSortListener(HitlistFragment fragment)
    {
        // Sorting is done on the client over the loaded items, which fits LocalTops returning
        // everything in one response.
        return new ClientsideSortListener(this, fragment);
    }

    /**
     * One cinema hit: it reads its fields from the raw Cinema and owns the lazily loaded movie
     * programme shown on its detail page.
     */
    public class Item extends TypedExpandableSearch<ExpandableCinemaHits, Item, Cinema, LocalTopsResult>.TypedHitItem
    {
        /**
         * Stays null until fillDetailsImplementation finishes without being cancelled; a non-null
         * value stops another load and enables the showtime previews.
         */
        private ExpandableMovieHits moviesOfCinema = null;
        /**
         * Defaults to true, so every cinema appears on the map unless setShouldShowItemOnMap turns
         * it off.
         */
        protected boolean shouldShowItemOnMap = true;

        public Item(Cinema raw, int searchOrderIndex)
        {
            super(raw, raw.getId(), searchOrderIndex);
            // Snapshot of the favourite flag taken at construction; isFavorite() below reads the
            // current state again on each call.
            setIsFavorite(raw.isFavorite(context));
        }


        public ExpandableMovieHits getMoviesOfCinema()
        {
            return moviesOfCinema;
        }

        @Override
        public List<RecyclerViewComplete.ValueUpdater<BaseActivity>> getHitlistValueUpdaters(BaseActivity activity)
        {
            // Adds to the base row updaters: it makes the logo frame visible, sets the cinema
            // category icon, and hides the rating and opening-hours areas, which cinemas don't
            // have.
            List<RecyclerViewComplete.ValueUpdater<BaseActivity>> list = super.getHitlistValueUpdaters(activity);

            list.add(new RecyclerViewComplete.ValueLayoutId<BaseActivity>("", R.id.fl_img_hititem_logo)
                    .isVisible(true));

            list.add(new RecyclerViewComplete.ValueLayoutId<BaseActivity>(R.drawable.cat_cinema, R.id.img_hititem_logo)
            {
                @Override
                public void applyValueLayoutId(BaseActivity activity, View view, boolean loadFailure)
                {
                    super.applyValueLayoutId(activity, view, loadFailure);
                    // When the icon fails to load, the fallback fills the frame with no padding; a
                    // loaded icon gets padding_base on all sides.
                    if (loadFailure) // no padding around the icon on failure
                        view.setPadding(0, 0, 0, 0);
                    else
                    {
                        final int paddingPx = activity.getResources().getDimensionPixelSize(R.dimen.padding_base);
                        view.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
                    }
                }
            });

            list.add(new RecyclerViewComplete.ValueLayoutId<BaseActivity>("", R.id.area_rating)
                    .isVisible(false));

            list.add(new RecyclerViewComplete.ValueLayoutId<BaseActivity>("", R.id.tv_open_info)
                    .isVisible(false));

            return list;
        }

        @Override
        public String getName()
        {
            return raw.getName();
        }

        @Override
        public String getStreet()
        {
            return raw.getAddress();
        }

        @Override
        public String getZipCode()
        {
            return raw.getZip();
        }

        @Override
        public String getCity()
        {
            return raw.getCity();
        }

        @Override
        public double getLatitude()
        {
            return raw.getLatitude();
        }

        @Override
        public double getLongitude()
        {
            return raw.getLongitude();
        }

        @Override
        public float getDistanceKm()
        {
            // The distance arrives as a string of whole meters. Only digits-only values are
            // parsed: "1250" gives 1.25 km, while an empty value or "1.2" gives -1.
            final String distanceMeters = raw.getDistance();
            if (StringUtils.nonemptyDigitsOnly(distanceMeters))
            {
                int distanceM = Convert.stringToInt(raw.getDistance());
                return distanceM / 1000f;
            }
            else
                return -1;
        }

        @Override
        public String getPhoneNumber()
        {
            return raw.getPhonenumber();
        }

        @Override
        protected DetailsFillerExecution fillDetailsImplementation(final BaseActivity activity, final OnDetailsLoaded loader)
        {
            // Returns null, meaning there is nothing to load, when the programme is already loaded
            // or the cinema has no id to query by.
            if (moviesOfCinema != null)
                return null;

            if (!StringFormatTool.hasText(raw.getId()))
                return null;

            return new DetailsFillerExecution(activity, loader)
            {
                @Override
                protected Cancellable execute(OnDetailsLoaded loader)
                {
                    // Nested movie search that uses customId to limit results to this cinema. Its
                    // coordinates come from the outer query, not from the cinema's own position.
                    final ExpandableMovieHits expander = new ExpandableMovieHits(new SearchData<>()
                            .searchType(ESearchType.Umkreissuche)
                            .searchSubject("Kinoprogramm")
                            .customId(Item.this.raw.getId())
                            .withSearchDescription(activity.getString(R.string.cinema_movies_results, Item.this.getName()))
                            .city(Item.this.getCity())
                            .latitude(ExpandableCinemaHits.this.getQuery().getLatitude())
                            .longitude(ExpandableCinemaHits.this.getQuery().getLongitude())
                            .sortType(SearchRequest.Orderby.catmatch));

                    // The callback stores the expander and notifies the loader only when the
                    // execution was not cancelled, so a cancelled load leaves moviesOfCinema null
                    // and a later call loads again.
                    return expander.expandTo(2, () -> {
                        if(!isCancelled())
                        {
                            moviesOfCinema = expander;

                            loader.detailsLoaded(true, Item.this);
                        }
                    });
                }
            };
        }

        @Override
        public void customizeAddress(final DetailsFragment parent, final BaseActivity activity)
        {
            // Reuses the fuel-station detail layout. Each optional text field below is hidden when
            // it has no text, rather than shown empty.
            View addressView = View.inflate(parent.getContext(), R.layout.view_hititem_fuel_station_detail, null);
            addNavigationContactsMenu(R.id.iv_nav_btn, R.id.iv_phone_menu, addressView, activity);

            //Name
            final String name = getName();
            final TextView nameTV = addressView.findViewById(R.id.tv_name);
            if (StringFormatTool.hasText(name))
                nameTV.setText(name);
            else
                nameTV.setVisibility(View.GONE);

            //Straße
            final String street = getStreetText(false);
            final TextView streetTV = addressView.findViewById(R.id.tv_street);
            if (StringFormatTool.hasText(street))
                streetTV.setText(street);
            else
                streetTV.setVisibility(View.GONE);

            //Stadt + PLZ
            final String cityZip = TextBindingHelper.getCityString(getCity(), getZipCode());
            ((TextView) addressView.findViewById(R.id.tv_zip_city)).setText(cityZip);

            //Entfernung
            final String distance = getDistanceText();
            final TextView distanceTV = addressView.findViewById(R.id.tv_distance);
            if (StringFormatTool.hasText(distance))
                distanceTV.setText(distance);
            else
                distanceTV.setVisibility(View.GONE);

            // image / logo
            final ImageView iconIV = addressView.findViewById(R.id.img_hititem_logo);
            final String url = getIconUrl();
            final FrameLayout logoContainer = addressView.findViewById(R.id.fl_img_hititem_logo);
            // logo container stays hidden until the icon has loaded
            logoContainer.setVisibility(View.INVISIBLE);
            if (StringFormatTool.hasText(url))
            {
                RecyclerViewComplete.ValueLayoutId.setValueOrImage(parent.getContext(), iconIV, url,
                        (success, uri, holdRef, e) -> {
                            if (success)
                                logoContainer.setVisibility(View.VISIBLE);
                            else
                            {
                                // Load failures are logged with the cinema serialized to JSON; the
                                // Log.string supplier defers that serialization until the message
                                // is actually built.
                                EarlyDetection.log(
                                        e,
                                        EDLevel.Warning,
                                        EDContext.Detailseite,
                                        EDCategory.Connection,
                                        EDDatasource.of("" + uri, EDInterface.LocalTops),
                                        "error loading cinema icon {}",
                                        Log.string(() -> new GsonBuilder().create().toJson(raw)));
                            }
                        });
            }
            else
                iconIV.setVisibility(View.GONE);

            //Öffnungszeiten

            addressView.findViewById(R.id.tv_open_info).setVisibility(View.INVISIBLE);
            if(StringFormatTool.isEmpty(distance))
            {
                final View openingTimesDistanceLayout = addressView.findViewById(R.id.rl_working_hours_distance);
                openingTimesDistanceLayout.setVisibility(View.GONE);
            }

            //Telefonnummer
            //Telefon+Callfee
            final String phoneVal = getPhoneNumber();
            final TextView phoneNoTV = (TextView) addressView.findViewById(R.id.tv_phonenumber);
            // A tap dials the number and records the call under a private or commercial tracking
            // label, depending on isPrivate().
            if(StringFormatTool.hasText(phoneVal))
            {
                phoneNoTV.setVisibility(View.VISIBLE);
                phoneNoTV.setText(phoneVal);
                phoneNoTV.setOnClickListener(view -> {
                    IntentTool.dialPhoneNumber(activity, phoneVal, true);
                    Log.info("AppsFlyer", "Logging: Anrufen");
                    AppsFlyer.track("Anrufen");
                    if(isPrivate())
                        Wipe.action("Anruf private Detailseite");
                    else
                        Wipe.action("Anruf gewerblich Detailseite");
                });

                // The call fee is only looked at when a phone number is shown, since it belongs to
                // that number.
                final String callfee = getCallFee();
                if(StringFormatTool.hasText(callfee))
                {
                    TextView callfeeTV = (TextView) addressView.findViewById(R.id.tv_callfee);
                    callfeeTV.setText(callfee);
                    callfeeTV.setVisibility(View.VISIBLE);
                }
            }
            else
                phoneNoTV.setVisibility(View.GONE);

            parent.addElement(addressView);
        }

        @Override
        public void customizeRatings(DetailsFragment parent, BaseActivity activity)
        {
        }

        @Override
        public String customizeDetailsTitle(BaseActivity activity)
        {
            return null;
        }

        @Override
        public void customizeLoadableDetails(DetailsFragment parent, final BaseActivity activity)
        {
            final Cinema cinema = raw;

            ViewGroup detailsContainer = (ViewGroup)View.inflate(activity, R.layout.view_detail_cinema, null);

            View listingAndOfferView = View.inflate(activity, R.layout.view_detail_listing_and_offer, null);

            final View favoritesArea = listingAndOfferView.findViewById(R.id.area_add_offer);
            final Button unsubscribeButton = listingAndOfferView.findViewById(R.id.btn_config_favorite);
            final TextView favoritesTitle = listingAndOfferView.findViewById(R.id.tv_fav_top);
            final ImageView favoriteImage = listingAndOfferView.findViewById(R.id.img_fav_add);

            // Sets the favourites controls to their current state: a solid star with "delete" and
            // a visible unsubscribe button, or an outline star with "save".
            boolean isFavorite = cinema.isFavorite(activity);
            if (isFavorite)
            {
                unsubscribeButton.setVisibility(View.VISIBLE);
                favoritesTitle.setText(R.string.delete_favorite);
                favoriteImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_fav_star_solid));
            }
            else
            {
                unsubscribeButton.setVisibility(View.GONE);
                favoritesTitle.setText(R.string.save_favorite);
                favoriteImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_fav_star_outline));
            }

            favoritesArea.setOnClickListener(view -> toggleFavorite(cinema, activity, favoritesArea, unsubscribeButton, favoritesTitle, favoriteImage, view));
            // When online, the unsubscribe button opens the registration screen with no callback,
            // so this view is not updated from there.
            unsubscribeButton.setOnClickListener(view ->
            {
                if(!DeviceInfo.isInternetConnected(activity))
                    ToastTool.showToast(R.string.no_internet_favorites, false, activity);
                else
                    activity.showCinemaRegistrationFragment(cinema, null);
            });

            ViewGroup detailElements = parent.getAreaDetailElements();
            // Swaps each child tagged as the favourites placeholder for the favourites view at the
            // same index; the child count stays the same, so the loop index remains valid.
            for(int i = 0; i < detailElements.getChildCount(); i++)
            {
                View child = detailElements.getChildAt(i);
                if(child.getTag() == "PlaceholderForFavorites")
                {
                    parent.getAreaDetailElements().removeViewAt(i);
                    parent.getAreaDetailElements().addView(listingAndOfferView, i);
                }
            }


            // Previews need a loaded programme whose total hit count is above zero and below
            // Integer.MAX_VALUE; in any other case both the previews and the show-all button are
            // hidden.
            if(moviesOfCinema != null && moviesOfCinema.getTotalHitCount() > 0 && moviesOfCinema.getTotalHitCount() < Integer.MAX_VALUE)
            {
                List<Schedule> cinemaSchedules = raw.getSchedulesList();
                if(cinemaSchedules != null && !cinemaSchedules.isEmpty())
                {

                    // Maps movie id to start times. The linked multimap keeps the schedule order
                    // and stores a repeated id/time pair only once.
                    Multimap<String, Date> schedules = LinkedHashMultimap.create();
                    for(Schedule aktSchedule : raw.getSchedulesList())
                        schedules.put(aktSchedule.getId(), aktSchedule.getStarttimeDate());

                    LinearLayout container = (LinearLayout)detailsContainer.findViewById(R.id.area_movie_previews_list);

                    ExpandableMovieHits.ScheduleFormatter fmt = new ExpandableMovieHits.ScheduleFormatter(activity, raw.getName(), null);
                    // One row is added for each start time of each loaded movie; movies with no
                    // schedule entries for this cinema are skipped.
                    for(final ExpandableMovieHits.Item aktItem : moviesOfCinema.knownItems())
                    {
                        final Movie aktMovie = aktItem.raw;

                        Collection<Date> aktDates = schedules.get(aktMovie.getId());
                        if(aktDates == null || aktDates.isEmpty())
                            continue;

                        List<RecyclerViewComplete.ValueUpdater<BaseActivity>> updaters = aktItem.getHitlistValueUpdaters(activity);

                        for(Date aktDate : aktDates)
                        {
                            Map.Entry<String, String> symbolsAndText = fmt.timeAndMaybeRoomString(aktDate, "", true);

                            // A separator line goes before every row except the first one in the
                            // container.
                            if(container.getChildCount() > 0)
                            {
                                View separation = View.inflate(activity, R.layout.view_separation_line, null);
                                container.addView(separation);
                            }

                            List<RecyclerViewComplete.ValueUpdater<BaseActivity>> dayTimeUpdaters = new ArrayList<>();
                            dayTimeUpdaters.add(new RecyclerViewComplete.ValueLayoutId<BaseActivity>("", R.id.area_day_time).isVisible(true));
                            dayTimeUpdaters.add(new RecyclerViewComplete.ValueLayoutId<BaseActivity>(symbolsAndText.getKey(), R.id.tv_day));
                            dayTimeUpdaters.add(new RecyclerViewComplete.ValueLayoutId<BaseActivity>(symbolsAndText.getValue(), R.id.tv_time));

                            View aktOneDateView = View.inflate(activity, R.layout.listitem_movie, null);

                            // For each of the three day/time updaters, the movie's own updaters
                            // run again followed by that one updater. Movie fields are therefore
                            // applied three times, and the row ends up with the movie values plus
                            // the area, day and time values.
                            for(RecyclerViewComplete.ValueUpdater<BaseActivity> aktDayTimeUpdater : dayTimeUpdaters) {
                                for(RecyclerViewComplete.ValueUpdater<BaseActivity> aktUpdater : Iterables.concat(updaters, ImmutableList.of(aktDayTimeUpdater)))
                                {
                                    View aktChild = aktOneDateView.findViewById(aktUpdater.getLayoutId());
                                    if(aktChild != null)
                                        aktUpdater.applyValueLayoutId(activity, aktChild, false);
                                }
                            }
                            // Tapping a showtime row opens the details of that movie, not of the
                            // cinema.
                            aktOneDateView.setOnClickListener(view -> activity.showDetails(aktItem));
                            container.addView(aktOneDateView);
                        }
                    }

                    Button btnShowAll = detailsContainer.findViewById(R.id.btn_cinema_show_movies);
                    btnShowAll.setText(activity.getString(R.string.cinema_all_movies));
                    btnShowAll.setOnClickListener(view -> activity.showHitlist(moviesOfCinema));
                }
                else
                {
                    // The programme is loaded but this cinema's schedule list is empty, so the
                    // previews are hidden while the button to the full movie hit list stays.
                    detailsContainer.findViewById(R.id.area_movie_previews_container).setVisibility(View.GONE);

                    Button btnShowAll = detailsContainer.findViewById(R.id.btn_cinema_show_movies);
                    btnShowAll.setText(activity.getString(R.string.cinema_all_movies));
                    btnShowAll.setOnClickListener(view -> activity.showHitlist(moviesOfCinema));
                }
            }
            else
            {
                detailsContainer.findViewById(R.id.area_movie_previews_container).setVisibility(View.GONE);
                detailsContainer.findViewById(R.id.btn_cinema_show_movies).setVisibility(View.GONE);
            }

            // Contacts are filled in before the container is attached; the from-here searches and
            // the imprint are added after it, so they appear below.
            setupMoreContacts(activity, raw, detailsContainer);

            parent.getAreaDetailElements().addView(detailsContainer);

            new FromHereSearches(activity, parent.getAreaDetailElements(), getName(), getLatitude(), getLongitude(), parent.requestCodeManager);

            parent.addImprint(activity.getString(R.string.imprint), activity.getString(R.string.local_imprint_no_title));
        }

        /**
         * Adds or removes this cinema as a favourite and updates the given controls once the
         * change succeeds. When offline, it only shows a toast that matches the direction and
         * returns before any progress dialog appears.
         */
        public void toggleFavorite(Cinema cinema, BaseActivity activity, View favoritesArea, Button unsubscribeButton, TextView favoritesTitle, ImageView favoriteImage, View actionView)
        {
            boolean isFavorite = cinema.isFavorite(activity);
            if(!DeviceInfo.isInternetConnected(activity))
            {
                if(!isFavorite)
                    ToastTool.showToast(R.string.no_internet_favorites_add, false, activity);
                else
                    ToastTool.showToast(R.string.no_internet_favorites, false, activity);
                return;
            }
            // The progress dialog is dismissed inside the onSuccess handlers shown below.
            activity.showProgressDialog(R.string.waiting, null);
            if(!isFavorite)
                activity.showCinemaRegistrationFragment(cinema, new LocalTopsHelper.FavoritesEditCallback(favoritesArea)
                {
                    @Override
                    protected void onSuccess()
                    {
                        // Only the add path updates the item's stored favourite flag; both paths
                        // update the star, title and unsubscribe button.
                        setIsFavorite(true);
                        unsubscribeButton.setVisibility(View.VISIBLE);
                        favoritesTitle.setText(R.string.delete_favorite);
                        favoriteImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_fav_star_solid));
                        activity.dismissProgressDialog();

                        Wipe.detailAction(false, "Abo Kinoprogramm Start", cinema.getId(), -1, cinema.getName(), false);
                        Log.info("AppsFlyer", "Logging: Favoriten angelegt");
                        AppsFlyer.track("Favoriten angelegt");
                    }
                });
            else {
                // Removal goes straight to LocalTopsStorage by cinema id, while adding goes
                // through the registration screen.
                LocalTopsStorage.removeCinemaRegistration(activity, raw.getId(), new LocalTopsHelper.FavoritesEditCallback(favoritesArea) {
                    @Override
                    protected void onSuccess() {
                        favoritesTitle.setText(R.string.save_favorite);
                        unsubscribeButton.setVisibility(View.GONE);
                        favoriteImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_fav_star_outline));
                        activity.dismissProgressDialog();

                        Wipe.detailAction(false, "Abo Kinoprogramm Stop", cinema.getId(), -1, cinema.getName(), false);
                    }
                });
            }
        }

        /**
         * Starts a search whose subject is the button's search text, centred on this cinema's
         * coordinates rather than the user's location, with the cinema name as the place
         * description.
         */
        private void startQuickSearch(CatSearchButton btn, BaseActivity activity)
        {
            final SearchData<ExpandableCinemaHits, Item, Cinema, LocalTopsResult> searchData = new SearchData<ExpandableCinemaHits, ExpandableCinemaHits.Item, Cinema, LocalTopsResult>().searchSubject(btn.getSearchText()).isUserLocation(false);
            searchData.withSearchPlaceDescription(getName());

            final double latitude = raw.getLatitude();
            final double longitude = raw.getLongitude();

            searchData.latitude(latitude).longitude(longitude);

            App.searchHelper.startSearch(activity, searchData, false, null, null, null);
        }


        @Override
        public boolean isFavorite()
        {
            // Reads the favourite state again on each call instead of using the flag cached at
            // construction.
            return raw.isFavorite(context);
        }

        @Override
        public boolean shouldShowPoiOnMap()
        {
            return shouldShowItemOnMap;
        }

        public void setShouldShowItemOnMap(boolean shouldShowItemOnMap)
        {
            this.shouldShowItemOnMap = shouldShowItemOnMap;
        }
    }

    /**
     * Keeps only the static category search buttons whose image id is in the whitelist, ordered as
     * the whitelist is.
     */
    public static class CinemaButtons
    {

        /**
         * ImmutableSet keeps this declaration order, and the resulting button list follows it.
         */
        static final Set<String> imageIdWhitelist = ImmutableSet.of(
                "cat_atm",
                "cat_restaurant",
                "cat_cafe",
                "cat_bar",
                "cat_flower",
                "cat_hotel",
                "cat_carservice");

        public final ImmutableList<CatSearchButton> buttons;

        public CinemaButtons(Context context)
        {
            final List<CatSearchButton> staticCatSearchButtons = CatIconParser.getStaticCatSearchButtons(context);

            // A missing or empty source list gives an empty, non-null button list.
            if (staticCatSearchButtons == null || staticCatSearchButtons.isEmpty())
                buttons = ImmutableList.of();
            else
            {
                final List<CatSearchButton> visibleButtons = new ArrayList<>(imageIdWhitelist.size());

                final Map<String, CatSearchButton> catSearchButtonMap = new HashMap<>(staticCatSearchButtons.size());
                // Indexes the buttons by image id, skipping those without one; when two buttons
                // share an id, the later one wins.
                for (CatSearchButton button : staticCatSearchButtons)
                    if (!Strings.isNullOrEmpty(button.buttonImage))
                        catSearchButtonMap.put(button.buttonImage, button);

                // Walks the whitelist in order and skips ids that have no button. For example, a
                // source that holds only cat_bar and cat_atm gives the list [cat_atm, cat_bar].
                for (final String imageId : imageIdWhitelist)
                {
                    final CatSearchButton button = catSearchButtonMap.get(imageId);
                    if (button != null)
                        visibleButtons.add(button);
                }

                buttons = ImmutableList.copyOf(visibleButtons);
            }
        }
    }
}
