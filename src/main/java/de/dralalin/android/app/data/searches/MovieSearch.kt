/*
 * Describes a movie query, either around a coordinate within a radius or for one cinema, and turns
 * its sort order and selected filters into arguments of an asynchronous localtops API call. The
 * filter getters read the current filtersApplied on every access and join the selected subkeys of
 * one filter group into a single string. Both subclasses pass these values in the same order to
 * their API method inside the data source lambda. Changing filters or duplicating a search goes
 * through data-class copies.
 */
package de.dralalin.android.app.data.searches

import android.content.Context
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.AdwUnpagedDataSourceLt
import de.dralalin.android.app.ui.content.DwMovieHitlistModel
import de.dralalin.android.app.ui.content.DwMovieItem
import de.dralalin.android.app.ui.filter.FilterBase
import de.dralalin.android.app.ui.filter.MovieFilters
import de.dralalin.android.utils.localtops.LtLog
import de.dralalin.android.utils.tools.KLog
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.Cinema
import de.cyrilin.localtops.client.model.GetMovies
import de.cyrilin.localtops.client.model.Movie
import de.cyrilin.localtops.client.model.OrderByMovie
import kotlinx.parcelize.Parcelize

abstract class MovieSearch:
    QFilterable<MovieSearch, MovieFilters, GetMovies, Movie, DwMovieItem, DwMovieHitlistModel>
        (DwMovieHitlistModel.factory)
    , QLtSortable<OrderByMovie> {
    /**
     * Every OrderByMovie constant is offered for sorting, in declaration order.
     */
    override val sortAvailableOptions get () = OrderByMovie.values().asList()


    /**
     * ByCinema overrides this through its constructor, while ByLocation keeps false, so there
     * today depends only on the filter.
     */
    open val explicitlyToday get () = false

    val fsk get() = filtersApplied.selectedSubkey(MovieFilters.MovieFilterKey.fsk)
    val genre get() = filtersApplied.selectedSubkey(MovieFilters.MovieFilterKey.genre)
    val version get() = filtersApplied.selectedSubkey(MovieFilters.MovieFilterKey.version)
    val country get() = filtersApplied.selectedSubkey(MovieFilters.MovieFilterKey.country)
    /**
     * Only whether a todayParameter entry is selected matters here; its subkey text is discarded.
     */
    val today get() = explicitlyToday ||
        filtersApplied.selectedSubkey(MovieFilters.MovieFilterKey.todayParameter) != null

    // Comma-separated subkeys of the selected entries in the given filter group, or null if none is selected.
    private fun MovieFilters?.selectedSubkey(key: MovieFilters.MovieFilterKey): String? {
        var s = ""
        // A null receiver, a missing group or no selected entries leave s empty, which makes the
        // function return null.
        this?.original?.groupsByKey?.get(key.name)?.selectables?.forEach { selectable: FilterBase.Selectable<*, *> ->
            if (selectable.selected) {
                s = s + selectable.subkey + ","
            }
        }
        // Example: selected subkeys x and y build "x,y," and the trailing comma is stripped to
        // give "x,y".
        return if (s.isEmpty()) null else s.removeSuffix(",")
    }



    /**
     * Parcelize generates the Parcelable code from the primary constructor, so each constructor
     * property is written to the parcel.
     */
    @Parcelize
    data class ByLocation(
        override var latLon: LatLon
        ,       override var radius: Int
        ,       override var orderBy: OrderByMovie? = null
        ,       override val filtersApplied: MovieFilters? = null
    ) : MovieSearch(), QRadiusSearch {
        override fun getUserFacingWhat(context: Context): CharSequence =
            "${context.getString(R.string.search_string_movies)} ${latLon.uiText(context)}"

        /**
         * A data-class copy is shallow, so latLon and filtersApplied are shared with the original.
         */
        override fun dataCopy(): MovieSearch = copy()

        /**
         * The lambda reads fsk, genre, version, country and today at the time it is invoked. It
         * also wraps the callback with LtLog.logAndApi at WARN level before passing it to the API.
         */
        override fun dataSource(
            args: AdwDatasource.DataSourceArgs<GetMovies>,
            desiredIndex: Int
        ): AdwDatasource<GetMovies, Movie> =
            AdwUnpagedDataSourceLt.Ctor(
                args,
                GetMovies::getData,
                { callback: ApiCallback<GetMovies> -> LtApiAsync().moviesLocationLatLonRadiusGetAsync(latLon.lat, latLon.lon, radius,
                    orderBy, fsk, genre, version, country, today,
                    LtLog.logAndApi(KLog.WARN, callback)) })

        /**
         * Keeps location, radius and order, and replaces only filtersApplied.
         */
        override fun withNewFilter(state: MovieFilters) = copy(filtersApplied = state)
    }



    /**
     * explicitlyToday has no default, so every ByCinema must state whether today is forced to true
     * regardless of filters.
     */
    @Parcelize
    data class ByCinema(
        val cinema: Cinema,
        override var orderBy: OrderByMovie? = null,
        override val filtersApplied: MovieFilters? = null,
        override val explicitlyToday: Boolean
    ) : MovieSearch() {
        override fun getUserFacingWhat(context: Context): CharSequence =
            context.getString(R.string.cinema_movies_results, cinema.name)

        override fun dataCopy(): MovieSearch = copy()

        /**
         * Uses the same argument order as ByLocation, keyed by cinema.id instead of coordinates
         * and radius.
         */
        override fun dataSource(
            args: AdwDatasource.DataSourceArgs<GetMovies>,
            desiredIndex: Int
        ): AdwDatasource<GetMovies, Movie> =
            AdwUnpagedDataSourceLt.Ctor(
                args,
                GetMovies::getData,
                { callback: ApiCallback<GetMovies> -> LtApiAsync().cinemasIdMoviesGetAsync(cinema.id,
                    orderBy, fsk, genre, version, country, today,
                    LtLog.logAndApi(KLog.WARN, callback))
                })

        /**
         * Keeps cinema, order and explicitlyToday.
         */
        override fun withNewFilter(state: MovieFilters) = copy(filtersApplied = state)
    }

}
