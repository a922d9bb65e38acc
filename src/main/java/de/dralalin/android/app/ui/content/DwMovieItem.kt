/*
 * Wraps one movie from a movie list as an item with its hitlist and details bindings, display
 * strings built from the raw movie, a lazily loaded list of cinemas showing it, and a FAB that
 * opens an overlay dialog. withDateTime builds a details-style binding whose bottom area shows the
 * movie's schedule at one cinema. The schedule request is cached in
 * scheduleCacheCinemaAndSchedule, which holds only the last cinema asked for. A schedule becomes a
 * ScheduleRebindable, which holds one ScheduleDayRebindable per date, which holds one
 * ScheduleLineRebindable per showing. Each line compares itself with the line before it to decide
 * whether to show a day or hall header.
 */
package de.dralalin.android.app.ui.content

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.CinemaSearch
import de.dralalin.android.app.data.searches.MovieSearch
import de.dralalin.android.app.data.searches.QRadiusSearch
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.databinding.DbDwMovieDetailsBinding
import de.dralalin.android.app.databinding.DbDwMovieListitemBinding
import de.dralalin.android.app.databinding.DbMovieScheduleBinding
import de.dralalin.android.app.databinding.DbMovieScheduleDayBinding
import de.dralalin.android.app.databinding.DbMovieScheduleLineBinding
import de.dralalin.android.app.databinding.FabOverlayDetailsTbBinding
import de.dralalin.android.app.databinding.LiveWrappedRebindable
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.RebindableImageLogoOrCat
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.utils.tools.KtUtils
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.GetMovies
import de.cyrilin.localtops.client.model.GetSchedule
import de.cyrilin.localtops.client.model.Movie
import de.cyrilin.localtops.client.model.OrderByNameDistance
import de.cyrilin.localtops.client.model.Schedule
import de.cyrilin.localtops.tools.LtCall
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DwMovieItem(
    args: AdwItemWrapper.ItemArgs<GetMovies, Movie, DwMovieItem, DwMovieHitlistModel>,
    index: Int,
    raw: Movie
) : AdwItemWrapper<Movie, DwMovieItem>(args, index, raw) {

    /**
     * Holds a single cinema id and its schedule LiveData. Asking for a different cinema replaces
     * the entry, so alternating between two cinemas requests each schedule again.
     */
    private var scheduleCacheCinemaAndSchedule: Pair<Int, LiveData<GetSchedule>>? = null

    /**
     * Used in the result list. isOnDetails stays false and there is no bottom area.
     */
    override val bindableInHitlist = WithOptionalTimesBindable(this)
    /**
     * Uses the same list-item layout as the hitlist but with isOnDetails set to true.
     */
    val hitlistInDetails = WithOptionalTimesBindable(this, isOnDetails = true)

    override val bindableInDetails: DbDetailsFragment.DetailsRebindable<DwMovieItem, DbDwMovieDetailsBinding> =
        DbDetailsFragment.DetailsRebindable.ItBindingCtor(
            this,
            R.layout.db_dw_movie_details
        )

    /**
     * Appends " - version" only when version has text and is not "dt". For example, title "Film"
     * with version "3D" gives "Film - 3D". A null title contributes an empty string.
     */
    val titleForDisplay =
        (raw.title.orEmpty() + if (StringFormatTool.hasText(raw.version) && !raw.version.equals("dt")) {
            " - " + raw.version
        } else ""
                )

    val image =
        RebindableImageLogoOrCat.fromFuns(getImageUrl = { raw.picture })

    /**
     * Passes country and, when length is present, a formatted duration. A length below 1 becomes
     * an empty string rather than null. If the helper returns a list, it is joined with ", ", so
     * country "DE" and length 120 give "DE, " followed by the formatted duration text.
     */
    val whereWhenLen =
        KtUtils.nullOrNoneptyOfNonNulls(
            listOf(
                raw.country,
                raw.length?.let { i ->
                    if (i < 1)
                        ""
                    else context.getString(R.string.movie_detail_duration, i.toString())
                },
            )
        )
            ?.joinToString(", ")

    /**
     * Null when the movie has no fsk value.
     */
    val fsk = raw.fsk?.let {
        context.getString(R.string.movie_detail_fsk, it.toString())
    }

    /**
     * True only when actors, director and content are all non-blank.
     */
    val hasUpperBlock =
        !raw.actors.isNullOrBlank() && !raw.director.isNullOrBlank() && !raw.content.isNullOrBlank()

    /**
     * Null when the movie has no id. When the list query is a QRadiusSearch, its position and
     * radius are used. Otherwise the device or explicit location is used with a radius of 20.
     * movieSearch is null when the list's search is not a MovieSearch.
     */
    val inlineCinemas: LiveData<Rebindable<*, *>>? =
        raw.id?.let { id ->
            val movSearch = args.list.search as? MovieSearch
            SearchesRepository
                .instance
                .lazyLivedataMapped(
                    CinemaSearch.ByMovie(
                        latLon =
                        (args.list.args.queryReadonly as? QRadiusSearch)
                            ?.latLon
                            ?: LatLonUtils.asLatLon(LocationService.readDeviceOrExplicitLocation.value),
                        radius = (args.list.args.queryReadonly as? QRadiusSearch)?.radius ?: 20,
                        orderBy = OrderByNameDistance.DISTANCE,
                        movieSearch = movSearch,
                        movieId = id
                    ),
                    {
                        // Each mapped result is shown as an inline hitlist under the "currently
                        // running" heading string.
                        RebindableInlineHitlist(this, R.string.movie_currently_running)
                    }
                )
        }

    /**
     * On click, the FAB's on-screen x position becomes the dialog's origin. Apart from the movie
     * URL, every argument of the model is null. The dialog is shown in the parent fragment manager
     * of the fragment that hosts the clicked view, with the tag "fabdialog".
     */
    override val optionalFabHandlerAndDrawableRes = AdwItemWrapper.FabHandlerAndDrawable(
        drawableRes = R.drawable.fab_plus,
        onClick = { v ->
            val pos = IntArray(2)
            v.getLocationOnScreen(pos)
            val xOrigin = pos[0]
            val uri = "https://www.directory.example/Kinoprogramm/Film/${raw.id}"
            val facta = ContactsModel.Ctor(
                null, null, null, null, null, null, null, null, null,
                uri,
                null,
            )
            val rebindable =
                Rebindable.Ctor(
                    facta,
                    FabOverlayDetailsTbBinding::inflate,
                    FabOverlayDetailsTbBinding::setIt
                )
            FabDialog(
                v,
                rebindable,
                xOrigin
            ).show(
                FragmentManager.findFragment<Fragment>(v).parentFragmentManager,
                "fabdialog"
            )
        }
    )

    inner class WithOptionalTimesBindable(
        val item: DwMovieItem,
        val isOnDetails: Boolean = false,
        val bottomRebindable: Rebindable<*, *>? = null
    ) :
        DbHitlistFragment.HitlistRebindable.Ctor<DwMovieItem, DbDwMovieListitemBinding>(
            this@DwMovieItem,
            R.layout.db_dw_movie_listitem,
            DbDwMovieListitemBinding::inflate,
            { binding, boundItem ->
                binding.it = boundItem
                // Both flags are written on every bind, so a recycled binding never keeps values
                // from another item.
                binding.isOnDetails = isOnDetails
                binding.bottomRebindable = bottomRebindable
            }
        )


    /**
     * Builds a details binding whose bottom area is a live-wrapped schedule view. Each schedule
     * value that arrives is mapped through ScheduleRebindable.
     */
    fun withDateTime(cinemaId: Int): WithOptionalTimesBindable {
        // the schedule request is reused as long as the same cinema is asked for
        val cached =
            scheduleCacheCinemaAndSchedule?.takeIf { it.first == cinemaId }?.second
        return WithOptionalTimesBindable(
            this, isOnDetails = true,
            bottomRebindable =
            LiveWrappedRebindable(
                KtUtils.PullableLiveData.mapPullable(
                    cached
                        ?: run<LiveData<GetSchedule>> {
                            // Starts as null and receives the model only when the call succeeds.
                            // On failure it stays null.
                            val liveData = MutableLiveData<GetSchedule>(null)
                            LtApiAsync().cinemasIdScheduleMoviesMovieGetAsync(
                                cinemaId,
                                raw.id,
                                LtCall.ifSuccess {
                                    liveData.value = it.model
                                }
                            )
                            val pair = cinemaId to liveData
                            // The cache entry is stored before the response arrives. A second call
                            // for the same cinema while the request is still running therefore
                            // reuses the pending LiveData instead of starting another request.
                            scheduleCacheCinemaAndSchedule = pair

                            pair.second
                        },
                    ::ScheduleRebindable
                )
            )
        )
    }

    class ScheduleRebindable(schedule: GetSchedule) :
        Rebindable.SelfBinding.Ctor<ScheduleRebindable, DbMovieScheduleBinding>(
            DbMovieScheduleBinding::inflate,
            DbMovieScheduleBinding::setIt
        ) {
        /**
         * True only when the showings use more than one hall value. Null data counts as 0, which
         * gives false.
         */
        private val hasDistinctHalls = (schedule.data?.distinctBy { it.hall }?.size ?: 0) > 1

        /**
         * Drops showings without a start time and sorts the rest by their start-time string. It
         * then groups them by the first 10 characters, which is the date part. groupBy keeps
         * first-seen order, so days follow the sort order.
         */
        private val sortedAndGrouped =
            schedule.data
                ?.filter { !it.startTime.isNullOrBlank() }
                ?.sortedBy { it.startTime }
                ?.groupBy { it.startTime?.substring(0, 10) ?: "" }
        /**
         * Empty when the schedule has no data.
         */
        val days =
            sortedAndGrouped?.values?.map {
                ScheduleDayRebindable(it, hasDistinctHalls)
            }.orEmpty()
    }

    class ScheduleDayRebindable(scheduleDay: List<Schedule>, val hasDistinctHalls: Boolean) :
        Rebindable.SelfBinding.Ctor<ScheduleDayRebindable, DbMovieScheduleDayBinding>(
            DbMovieScheduleDayBinding::inflate,
            DbMovieScheduleDayBinding::setIt
        ) {
        // each line knows its predecessor to decide on day and hall headers
        val lines = mutableListOf<ScheduleLineRebindable>().apply {
            // The first line gets a null predecessor, so it always starts a day.
            var prev: ScheduleLineRebindable? = null
            scheduleDay.forEach {
                prev =
                    ScheduleLineRebindable(prev, it, hasDistinctHalls = hasDistinctHalls)
                        .also { line -> add(line) }
            }
        }
    }

    class ScheduleLineRebindable(
        prev: ScheduleLineRebindable?,
        val schedule: Schedule,
        hasDistinctHalls: Boolean
    ) : Rebindable.SelfBinding.Ctor<ScheduleLineRebindable, DbMovieScheduleLineBinding>(
        DbMovieScheduleLineBinding::inflate,
        DbMovieScheduleLineBinding::setIt
    ) {
        val day: String
        val time: String

        init {
            // Expects "Y-M-D H:MM" with optional seconds. The seconds are dropped, so "14:30:00"
            // gives a time of "14:30". Text that does not match leaves day and time empty.
            val groups =
                regexDatetimeparse
                    .matchEntire(schedule.startTime ?: "")
                    ?.groupValues
            if (groups == null) {
                day = ""
                time = ""
            } else {
                day =
                    try {
                        // Calendar months are zero-based, hence the minus one. The result is
                        // formatted as a German short weekday followed by day.month.
                        Calendar
                            .getInstance()
                            .apply { set(groups[1].toInt(), groups[2].toInt() - 1, groups[3].toInt()) }
                            .let { sdfDatetimeparse.format(it.time) }
                    } catch (e: Exception) {
                        // If building the date fails, the captured numbers are used as
                        // day.month.year.
                        groups[3] + "." + groups[2] + "." + groups[1]
                    }
                time = groups[4]
            }
        }

        /**
         * For the first line, prev?.day is null and differs from any day, so the first line is
         * marked as the start of a day.
         */
        val firstInDay = day != prev?.day
        /**
         * Hall headers appear only when halls differ. Within a day, a header appears on the day's
         * first line and whenever the hall changes from the previous line.
         */
        val firstInHall =
            hasDistinctHalls &&
                    if (firstInDay) true
                    else schedule.hall != prev?.schedule?.hall

        companion object {
            val regexDatetimeparse =
                Regex("(\\d+)-(\\d+)-(\\d+) (\\d+:\\d+)(?::\\d+)?")

            /**
             * Shared by all lines. SimpleDateFormat is not thread-safe, so formatting relies on
             * lines being built on one thread.
             */
            val sdfDatetimeparse = SimpleDateFormat("EE, dd.MM", Locale.GERMAN)
        }
    }
}
