/*
 * Lists movies from LocalTops and shows their detail pages. A search covers either one cinema,
 * when the search data carries a custom id, or all cinemas within a radius of a coordinate, and
 * each Movie becomes an Item. Details load in stages. fillDetailsImplementation starts a cinema
 * search filtered to the movie, and its expansion callback stores that search in cinemasForMovie.
 * customizeLoadableDetails then renders one collapsible block per cinema. Each block's show times
 * are fetched separately by addSchedules and grouped by day with ScheduleFormatter. Paging is not
 * supported, so every request returns the full unpaged result.
 */
package de.dralalin.tbcommon.data;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Maps;
import com.google.gson.GsonBuilder;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.Utility.ShowOnMapType;
import de.dralalin.tbcommon.Utility.TextBindingHelper;
import de.dralalin.tbcommon.fragments.DetailsFragment;
import de.dralalin.tbcommon.fragments.HitlistFragment;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.NavigationDrawerView;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.expandlib.LinearExpand;
import de.cyrilin.app.guihelper.interfaces.ImageLoadingListener;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Typed over itself as the search type, Item as the hit type, Movie as the raw element and
 * LocalTopsResult as the container that each request delivers to the result consumer.
 */
public class ExpandableMovieHits extends TypedExpandableSearch<ExpandableMovieHits, ExpandableMovieHits.Item, Movie, LocalTopsResult> {
    private static final String TAG = ExpandableMovieHits.class.getSimpleName();
    /**
     * Null unless the search data carries a custom id with text. It chooses between the
     * single-cinema and the radius request, and it picks which cinema goes first in a movie's
     * detail list.
     */
    public final String cinemaId;

    public ExpandableMovieHits(SearchData searchData) {
        super(searchData);
        // An empty custom id becomes null, so the null checks in customizeLoadableDetails and the
        // hasText check in isForSpecificCinema agree.
        cinemaId = StringFormatTool.hasText(searchData.getCustomId()) ? searchData.getCustomId() : null;
    }


    public boolean isForSpecificCinema() {
        return StringFormatTool.hasText(cinemaId);
    }

    /**
     * Issues exactly one LocalTops request and wraps its handle in a LocalTopsCancellable so the
     * caller can abort it. Each finished result goes to the consumer with the flag false.
     */
    @Override
    protected Cancellable execute(SearchData<ExpandableMovieHits, Item, Movie, LocalTopsResult> search,
                                  int index, int size,
                                  ResultConsumer resultConsumer) {

        // Only a warning: execution continues and the same full, unpaged request is sent for any
        // index.
        if (index > 0) {
            Log.warn(TAG, "localtops does not support paging");
        }

        if (isForSpecificCinema()) {
            // Single-cinema path: location and radius are ignored, and every movie LocalTops lists
            // for cinemaId is delivered.
            return new Cancellable.LocalTopsCancellable(LocalTops.listMovies(cinemaId, new LocalTops.LocalTopsResultListener() {
                @Override
                public void onSearchFinished(LocalTopsResult localTopsResult) {
                    resultConsumer.result(localTopsResult, false);
                }
            }));
        } else {

            final double latitude = search.getLatitude();
            final double longitude = search.getLongitude();
            final int searchRadiusInM = search.getRadiusOrDefaultMarker();
            // radius in km, at least 1 km
            final int radius_km = searchRadiusInM < 0 ? 15 : Math.max(1, searchRadiusInM / 1000);
            return new Cancellable.LocalTopsCancellable(LocalTops.findMovies(latitude,
                    longitude,
                    radius_km,
                    LocalTopsHelper.checked((success, result) ->
                            resultConsumer.result(result, false))));
        }
    }

    @Override
    protected List<Movie> rawListFromContainer(LocalTopsResult localTopsResult) {
        // Null is returned when the container or its movie list is missing, so callers of this
        // method must handle a null list.
        if (localTopsResult != null && localTopsResult.getMovieList() != null) {
            return localTopsResult.getMovieList().getMovies();
        } else {
            return null;
        }
    }

    @Override
    protected int totalCountFromRawContainer(LocalTopsResult localTopsResult) {
        // The count comes from the movie list's own counter rather than the list size, and is 0
        // when nothing arrived.
        if (localTopsResult != null && localTopsResult.getMovieList() != null) {
            return localTopsResult.getMovieList().getCount();
        } else {
            return 0;
        }
    }

    @Override
    protected Item convert(Movie raw, int listposition, boolean commercial) {
        // The commercial flag is ignored; every movie becomes a plain Item at its list position.
        return new Item(raw, listposition);
    }


    @Override
    public View.OnClickListener getSortListener(HitlistFragment hitsExtension) {
        // Sorting is handled by a ClientsideSortListener over this search and the given hitlist
        // fragment, with R.string.standard passed to it.
        return new ClientsideSortListener(this, hitsExtension, R.string.standard);
    }


    @Override
    public Spanned getHitInfo(Resources res) {
        // A cinema-specific search shows its own HTML search description when that has text.
        // Otherwise, and for radius searches, the generic movie info string is used.
        if (isForSpecificCinema()) {
            String description = getQuery().getSearchDescription();
            if (StringFormatTool.hasText(description))
                return Html.fromHtml(description);
        }
        return Html.fromHtml(res.getString(R.string.hitlist_info_movies));
    }


    @Override
    public CharSequence getSubTitle(Resources res) {
        // Only the first container's timestamp is shown. Without a movie list, the default
        // subtitle is used.
        if (getRawContainers().size() > 0) {
            // Only the first container is read, which matches the single unpaged request issued by
            // execute.
            LocalTopsResult lt = getRawContainers().get(0);
            if (lt != null && lt.getMovieList() != null)
                return res.getString(R.string.hitlist_movie_time,
                        new SimpleDateFormat("dd. MMM yyyy, HH:mm", Locale.GERMAN).format(lt.getMovieList().getTimestampDate()));
        }
        return super.getSubTitle(res);
    }

    @Override
    public int defaultLayoutId() {
        return R.layout.listitem_movie;
    }

    @Override
    public boolean getMapIconVisibility() {
        // Movie hits carry no location of their own, so the map icon is always hidden.
        return false;
    }

    /**
     * Turns schedule start dates into a day label and a time text, adding the room only when it
     * helps tell schedules apart. The today and tomorrow strings are fixed at construction, so an
     * instance labels days relative to the moment it was created.
     */
    static class ScheduleFormatter {
        final SimpleDateFormat hoursMinuteOutput = new SimpleDateFormat("HH:mm", Locale.GERMAN);
        final SimpleDateFormat dateOutput = new SimpleDateFormat("dd.MM.", Locale.GERMAN);
        /**
         * This field initializer runs before the constructor body and uses dateOutput. It depends
         * on dateOutput being declared above it; moving it earlier would dereference a null
         * formatter.
         */
        final String todayFormatted = dateOutput.format(new Date());
        final String tomorrowFormatted;
        final Context context;
        final String cinemaName;
        private final boolean differentRooms;

        /**
         * Scans the schedules until one room name differs from the first non-null name. For
         * example, names Saal 1, Saal 1, Saal 2 set differentRooms at the third entry and stop
         * there.
         */
        ScheduleFormatter(Context context, String cinemaName, Iterable<Schedule> schedules) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 1);
            tomorrowFormatted = dateOutput.format(cal.getTime());
            this.context = context;
            this.cinemaName = cinemaName;
            String firstRoom = null;
            boolean differentRooms_ = false;
            if (schedules != null) {
                for (Schedule schedule : schedules) {
                    if (firstRoom == null)
                        firstRoom = schedule.getName();
                    else {
                        // Once firstRoom is set, a later null name counts as different, because
                        // equals(null) is false.
                        if (!firstRoom.equals(schedule.getName())) {
                            differentRooms_ = true;
                            break;
                        }
                    }
                }
                differentRooms = differentRooms_;
            } else {
                // With no schedules, differentRooms stays false, so room names are never appended.
                differentRooms = false;
            }
        }


        /**
         * @return immutable entry, key is the date, value is the time, maybe with roomname
         */
        public Map.Entry<String, String> timeAndMaybeRoomString(Date date, String roomname, boolean timeOnly) {
            String time = hoursMinuteOutput.format(date);
            String dayT = dateOutput.format(date);
            if (todayFormatted.equals(dayT))
                dayT = context.getString(R.string.day_today_upper);
            if (tomorrowFormatted.equals(dayT))
                dayT = context.getString(R.string.day_tomorrow_upper);
            if (timeOnly)
                return Maps.immutableEntry(dayT, time);
            else {
                // The room is left out when all schedules share one room, when it is null, or when
                // room and cinema names contain one another. For example, a room Kino X Saal 2 at
                // cinema Kino X is left out.
                if (!differentRooms || roomname == null || roomname.contains(cinemaName) || cinemaName.contains(roomname)) {
                    return Maps.immutableEntry(dayT, context.getString(R.string.movie_time, time));
                } else {
                    return Maps.immutableEntry(dayT, context.getString(R.string.movie_time_room, time, roomname));
                }
            }
        }

    }

    /**
     * An inner class, so it reads the outer cinemaId, getQuery() and totalHitCount. raw is the
     * Movie this hit wraps.
     */
    public class Item extends TypedExpandableSearch<ExpandableMovieHits, ExpandableMovieHits.Item, Movie, LocalTopsResult>.TypedHitItem {
        /**
         * Stays null until the nested cinema search has expanded. customizeLoadableDetails and
         * showCinemasOnMap read it afterwards.
         */
        private ExpandableCinemaHits cinemasForMovie = null;
        /**
         * Holds the pending expansion request. It is cleared only when the cancel handle returned
         * from fillDetailsImplementation runs.
         */
        private Cancellable cinemasExpandCancellable = null;

        public Item(Movie movie, int searchIndex) {
            // The LocalTops movie id serves as the hit id, and the same id filters the later
            // cinema and schedule requests.
            super(movie, movie.getId(), searchIndex);
        }


        @Override
        public String getName() {
            return raw.getTitle();
        }


        @Override
        public CharSequence getDetailsTitle(Resources res) {
            // Builds HTML from the total hit count, the search name and the location text of the
            // search.
            String searchname = getSearchName();
            return Html.fromHtml(res.getString(R.string.hitinfo_html,
                    totalHitCount,
                    searchname,
                    getSearchLocationText(res)));
        }

        @Override
        public List<RecyclerViewComplete.ValueUpdater<BaseActivity>> getHitlistValueUpdaters(final BaseActivity activity) {
            // The updaters are bound to views by layout id. Optional text rows are only added when
            // they have text, while the picture, title, date row and FSK row are always added.
            List<RecyclerViewComplete.ValueUpdater<BaseActivity>> vls = new ArrayList<>();
            final Movie movie = raw;
            vls.add(new RecyclerViewComplete.ValueLayoutId<>(movie.getPicture(), R.id.iv_movie_image));
            vls.add(new RecyclerViewComplete.ValueLayoutId<>(titleAndMaybeVersion(activity), R.id.tv_title));
            // A positive length selects the format with a duration slot. Otherwise the format
            // without a duration is used, and a non-positive year is passed on as whatever
            // onlyGreaterThanZero returns for it.
            if (movie.getLength() > 0)
                vls.add(new RecyclerViewComplete.ValueLayoutId<>(
                        TextBindingHelper.formatNonempty(
                                R.string.movie_hitlist_country_year_duration,
                                activity,
                                countryString(),
                                TextBindingHelper.onlyGreaterThanZero(movie.getYear()),
                                movie.getLength()),
                        R.id.tv_movie_date));
            else
                vls.add(new RecyclerViewComplete.ValueLayoutId<>(
                        TextBindingHelper.formatNonempty(
                                R.string.movie_hitlist_country_year,
                                activity,
                                countryString(),
                                TextBindingHelper.onlyGreaterThanZero(movie.getYear())),
                        R.id.tv_movie_date));

            if (StringFormatTool.hasText(movie.getActors()))
                vls.add(new RecyclerViewComplete.ValueLayoutId<>(movie.getActors(), R.id.tv_starring));
            if (StringFormatTool.hasText(movie.getDirector()))
                vls.add(new RecyclerViewComplete.ValueLayoutId<>(movie.getDirector(), R.id.tv_director));
            if (StringFormatTool.hasText(movie.getGenre()))
                vls.add(new RecyclerViewComplete.ValueLayoutId<>(movie.getGenre(), R.id.tv_genre));
            vls.add(new RecyclerViewComplete.ValueLayoutId<>(fskString(activity), R.id.tv_fsk));
            return vls;
        }

        private String countryString() {
            String result = raw.getCountry();
            // A null country, or one containing "keine angabe" in any letter case, becomes an
            // empty string, so both the list row and the detail line drop it.
            if (result == null || result.toLowerCase().contains("keine angabe"))
                return "";
            else
                return result;
        }

        private String fskString(Context context) {
            int fsk = raw.getFsk();
            // Any negative FSK value is shown with the movie_fsk_for_zero string. Zero and
            // positive values are printed as digits, for example 12 as "12".
            if (fsk < 0) {
                return context.getString(R.string.movie_fsk_for_zero);
            }
            return Integer.toString(fsk);
        }


        @Override
        protected DetailsFillerExecution fillDetailsImplementation(final BaseActivity activity, final HitItem.OnDetailsLoaded detailsLoadedCallback) {
            // Returns null while a cinema search is in flight or after one has finished, so the
            // nested search is never started twice. After a cancel, both fields are null again and
            // a later call starts a new search.
            if (cinemasForMovie != null || cinemasExpandCancellable != null) {
                return null;
            }
            final String movieId = raw.getId();
            // Without a movie id there is nothing to filter cinemas by, so no loadable details are
            // offered.
            if (!StringFormatTool.hasText(movieId)) return null;
            return new DetailsFillerExecution(activity, detailsLoadedCallback) {
                @Override
                protected Cancellable execute(OnDetailsLoaded onCompletion) {

                    // The nested query copies the city and the outer query's coordinates and
                    // carries a description naming this movie. It has no radius; the overridden
                    // execute below hard-codes one.
                    SearchData query = new SearchData().withSearchDescription(
                            activity.getString(R.string.movie_cinemas_results, getName()))
                            .city(getCity())
                            .latitude(getQuery().getLatitude())
                            .longitude(getQuery().getLongitude());
                    // The anonymous subclass replaces the normal cinema search with a request for
                    // cinemas showing movieId within a fixed 15 km, ordered by distance. Page and
                    // page size are ignored.
                    final ExpandableCinemaHits eci = new ExpandableCinemaHits(query, activity) {
                        @Override
                        protected Cancellable execute(
                                SearchData<ExpandableCinemaHits, ExpandableCinemaHits.Item, Cinema, LocalTopsResult> search,
                                int page, int pageSize, final ResultConsumer consumer) {
                            double latitude = search.getLatitude();
                            double longitude = search.getLongitude();
                            return new Cancellable.LocalTopsCancellable(LocalTops.findCinemas(
                                    latitude,
                                    longitude,
                                    15,
                                    movieId,
                                    LocalTops.CinemaOrderBy.DISTANCE,
                                    LocalTopsHelper.checked((success, result) -> {
                                        // Results arriving after cancellation are dropped, so a
                                        // closed details view receives no update.
                                        if (isCancelled())
                                            return;
                                        consumer.result(result, false);
                                    })));
                        }
                    };
                    // Expanding to the first page runs the overridden execute once. Only the
                    // success callback publishes eci to cinemasForMovie and reports the details as
                    // loaded for this item.
                    cinemasExpandCancellable = eci.expandTo(1, new ExpandableSearch.OnExpanded() {
                        @Override
                        public void onExpanded() {
                            if (isCancelled()) return;
                            cinemasForMovie = eci;
                            onCompletion.detailsLoaded(true, Item.this);
                        }
                    });
                    // The returned handle cancels the pending expansion and clears its field.
                    // Because cinemasForMovie is set only on success, the guard above then allows
                    // a retry.
                    return new Cancellable.AbsWithState() {
                        @Override
                        protected void cancelAfterStateSet() {
                            if (cinemasExpandCancellable != null)
                                cinemasExpandCancellable.cancel();
                            cinemasExpandCancellable = null;
                        }
                    };
                }
            };
        }


        @Override
        public String customizeDetailsTitle(BaseActivity activity) {
            return titleAndMaybeVersion(activity);
        }

        private String titleAndMaybeVersion(Context context) {
            // The version is left out when it is blank, equals "dt" in any letter case, or already
            // appears in the title. For example, title "Film OmU" with version "OmU" gives the
            // plain title format.
            if (!StringFormatTool.hasText(raw.getVersion())
                    || raw.getVersion().toLowerCase().equals("dt")
                    || raw.getTitle().contains(raw.getVersion())) {
                return TextBindingHelper.formatNonempty(R.string.movie_detail_title, context, raw.getTitle());
            } else {
                return TextBindingHelper.formatNonempty(R.string.movie_detail_title_version, context, raw.getTitle(), raw.getVersion());
            }
        }

        @Override
        public void customizeDetails(DetailsFragment detailsFragment, BaseActivity activity) {
            // With a non-null root, View.inflate attaches the layout and returns the root itself.
            // logiclayout is therefore the whole details area, and the lookups below search all of
            // it.
            ViewGroup logiclayout = (ViewGroup) View.inflate(activity, R.layout.view_detail_movie, detailsFragment.getAreaDetailElements());

            // picture
            if (StringFormatTool.hasText(raw.getPicture())) {
                ImageView ratingid = (ImageView) logiclayout.findViewById(R.id.iv_movie_image);
                // Transparent placeholder and error images keep the layout stable while the
                // picture loads or when it fails.
                ImageLoadingListener.Picasso.with(activity)
                        .load(raw.getPicture())
                        .error(R.drawable.transparent)
                        .placeholder(R.drawable.transparent)
                        .into(ratingid, (success, uri, view, e) -> {
                            if (!success) {
                                // Failures are reported to EarlyDetection with the image URI and
                                // the movie serialized as JSON. The serialization is wrapped in
                                // Log.string, so it runs only when the message is rendered.
                                EarlyDetection.log(e, EDLevel.Warning, EDContext.Detailseite, EDCategory.Connection,
                                        EDDatasource.of(String.valueOf(uri), EDInterface.LocalTops),
                                        "error loading movie image {}",
                                        new Object[]{Log.string(() -> new GsonBuilder().create().toJson(raw))});
                            }
                        });
            }
            // genre
            TextBindingHelper.setTextOrHide(raw.getGenre(), true, null, logiclayout.findViewById(R.id.movie_detail_genre));


            // country-year-duration-fsk
            List<String> items = new ArrayList<>();
            if (StringFormatTool.hasText(countryString())) {
                items.add(countryString());
            }
            // Year and duration are added only when positive. A movie with country and length 120
            // but no year yields the country, the duration text and the FSK text.
            Integer year = TextBindingHelper.onlyGreaterThanZero(raw.getYear());
            if (year != null) {
                items.add(year.toString());
            }
            Integer duration = TextBindingHelper.onlyGreaterThanZero(raw.getLength());
            if (duration != null) {
                items.add(activity.getString(R.string.movie_detail_duration, duration.toString()));
            }
            // The FSK entry is always present and always last, so the joined line is never empty.
            items.add(activity.getString(R.string.movie_detail_fsk, fskString(activity)));
            StringBuilder countryYearDuration = new StringBuilder();
            // Puts ", " only between entries, never after the last one.
            for (int i = 0; i < items.size(); i++) {
                countryYearDuration.append(items.get(i));
                if (i + 1 < items.size()) {
                    countryYearDuration.append(", ");
                }
            }


            TextBindingHelper.setTextOrHide(countryYearDuration.toString(), logiclayout.findViewById(R.id.movie_detail_country_year_duration_fsk));

            // starring

            TextBindingHelper.setTextOrHide(raw.getActors(),
                    logiclayout.findViewById(R.id.movie_detail_starring_names),
                    logiclayout.findViewById(R.id.movie_detail_starring)
            );

            // director
            TextBindingHelper.setTextOrHide(raw.getDirector(),
                    logiclayout.findViewById(R.id.movie_detail_director_names),
                    logiclayout.findViewById(R.id.movie_detail_director)
            );
            // start
            if (StringFormatTool.isEmpty(raw.getPremier())) {
                // Both the premiere label and its value are hidden when there is no premiere
                // string.
                logiclayout.findViewById(R.id.movie_detail_start).setVisibility(View.GONE);
                logiclayout.findViewById(R.id.movie_detail_start_time).setVisibility(View.GONE);
            } else {
                TextBindingHelper.fillNonemptyKeepBreakOnlySpace(logiclayout,
                        R.id.movie_detail_start_time,
                        R.string.movie_start_list, raw.getPremierDate());
            }
            if (StringFormatTool.hasText(raw.getContent())) {
                TextView tvSynopsis = (TextView) View.inflate(activity, R.layout.view_detail_text, null);
                tvSynopsis.setText(raw.getContent());
                // The synopsis goes into its own expandable section under the synopsis title, with
                // true passed as the last argument.
                LinearExpand.createAndAdd(logiclayout, LinearExpand.supplyView(tvSynopsis), activity.getString(R.string.movie_detail_synopsis), true);
            }
        }


        /**
         * Movies have no address, opening hours, action buttons or route buttons. The empty
         * overrides here and below add nothing to those areas.
         */
        @Override
        public void customizeAddress(DetailsFragment detailsFragment, BaseActivity activity) {

        }

        @Override
        public void customizeOpenings(DetailsFragment detailsFragment, BaseActivity activity) {

        }

        @Override
        public void customizeActionButtons(List<NavigationDrawerView.MenuConfig> actionButtonConfigurations, BaseActivity activity) {
        }

        @Override
        public void customizeRouteButtons(DetailsFragment detailsFragment, BaseActivity activity) {

        }

        @Override
        public void customizeLoadableDetails(final DetailsFragment toCustomize, final BaseActivity base) {
            // Nothing is shown until the nested cinema search has expanded and found at least one
            // cinema.
            if (cinemasForMovie != null && cinemasForMovie.getTotalHitCount() > 0) {
                List<ExpandableCinemaHits.Item> items = new ArrayList<>();

                // When the layout has a map on the right, the cinemas showing this movie are
                // plotted there as a hitlist.
                if (App.hasMapOnRight())
                    base.showMapFragment(cinemasForMovie, null, ShowOnMapType.HITLIST);

                for (ExpandableCinemaHits.Item hit : cinemasForMovie.knownItems()) {
                    // the cinema this search was made for comes first
                    if (cinemaId != null && cinemaId.equals(hit.getRaw().getId())) {
                        items.add(0, hit);
                    } else {
                        items.add(hit);
                    }
                }

                RelativeLayout listheader = (RelativeLayout) View.inflate(base,
                        R.layout.view_favorite_header, null);
                final TextView header_text_area = (TextView) listheader.findViewById(R.id.fav_header_text);
                header_text_area.setText(R.string.movie_is_there);
                // The header is added once, above all cinema blocks.
                toCustomize.addElement(listheader);
                for (final ExpandableCinemaHits.Item cinema : items) {
                    List<RecyclerViewComplete.ValueUpdater<BaseActivity>> updaters = cinema.getHitlistValueUpdaters(base);

                    LinearLayout item = new LinearLayout(base);
                    item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    item.setOrientation(LinearLayout.VERTICAL);
                    View hitlistItem = View.inflate(base, R.layout.listitem_hitlist_directory, null);
                    for (RecyclerViewComplete.ValueUpdater<BaseActivity> updater : updaters) {
                        // Updaters whose layout id does not exist in the directory row layout are
                        // skipped instead of failing.
                        View bindTo = hitlistItem.findViewById(updater.getLayoutId());
                        if (bindTo != null) {
                            updater.applyValueLayoutId(base, bindTo, false);
                        }
                    }
                    hitlistItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Marks the details fragment for re-initialisation before it switches
                            // to the cinema's details.
                            toCustomize.itemNeedsInit();
                            base.showDetails(cinema);
                        }
                    });
                    item.addView(hitlistItem);
                    // schedules entry
                    addSchedules(base, cinema, item);
                    // Each cinema becomes a collapsed expandable block titled with its name. It
                    // holds the cinema row, and show times are appended later when the schedule
                    // request returns.
                    LinearExpand.createAndAdd(toCustomize.getAreaDetailElements(), LinearExpand.supplyView(item), cinema.getName(), false);
                }
            }
        }

        private void addSchedules(final Context context, final ExpandableCinemaHits.Item cinema, final ViewGroup schedulesHolder) {
            // At call time the holder contains only the cinema row. More than one child means
            // schedules were already appended, so a second request would duplicate them.
            if (schedulesHolder.getChildCount() > 1) {
                //schon gefuellt
                return;
            }
            // Runs asynchronously. The blocks are appended to the holder after it has already been
            // placed in its expandable section.
            LocalTops.listMovieSchedule(cinema.getId(), raw.getId(), LocalTopsHelper.checked((success, result) -> {
                Log.debug("HitItem", " localtops movie onsearchfinished on {}", Thread.currentThread().getName());
                if (success && result.getScheduleList() != null) {
                    List<Schedule> schedules = result.getScheduleList().getSchedules();
                    // Assumes getSchedules returns a list whenever the schedule list exists; an
                    // empty list adds nothing at all.
                    if (!schedules.isEmpty()) {
                        ScheduleFormatter formatter = new ScheduleFormatter(context, cinema.getName(), schedules);

                        // LinkedHashMultimap keeps insertion order and drops repeated pairs. The
                        // same day label with the same time text therefore shows once.
                        LinkedHashMultimap<String, String> dayAndTimes = LinkedHashMultimap.create();
                        Date previousdate = null;
                        for (Schedule schedule : schedules) {
                            Date date = schedule.getStarttimeDate();
                            String name = schedule.getName();
                            // Times are grouped by calendar day, and a block is flushed whenever
                            // the day changes. For example, day A at 14:00 and 20:00 followed by
                            // day B at 18:00 gives one block for A with two times, a separator
                            // line, then a block for B.
                            if (previousdate != null && !StringFormatTool.isSameDay(previousdate, date)) {
                                View.inflate(context, R.layout.view_separation_line, schedulesHolder);
                                DetailsFragment.addLeftRightBlock(
                                        schedulesHolder,
                                        "",
                                        dayAndTimes.entries(),
                                        false);
                                dayAndTimes = LinkedHashMultimap.create();
                            }
                            Map.Entry<String, String> dayTime = formatter.timeAndMaybeRoomString(date, name, false);
                            dayAndTimes.put(dayTime.getKey(), dayTime.getValue());
                            previousdate = date;
                        }
                        // Flushes the last day's group, which the loop never writes because no
                        // further day change follows it.
                        View.inflate(context, R.layout.view_separation_line, schedulesHolder);
                        DetailsFragment.addLeftRightBlock(
                                schedulesHolder,
                                "",
                                dayAndTimes.entries(),
                                false);
                    }
                }
            }));
        }


        public void showCinemasOnMap(BaseActivity base) {
            // Records a tracking page view before showing the cinemas loaded for this movie on the
            // map.
            Wipe.page("Karte");
            base.showMapFragment(cinemasForMovie, null, ShowOnMapType.HITLIST);
        }
    }


}
