/*
 * Builds the hitlist model for the cinema movie list from the inputs it is given. The init block
 * sets the title, a subtitle taken from the first result container's timestamp or from the hit
 * count, the applied-filter bar, an optional movies/cinemas toggle and a toolbar header binding.
 * The nested IdSearch query loads one movie by id and wraps it in a GetMovies container, so the
 * same unpaged data source path can handle it. The companion factory pairs this constructor with
 * DwMovieItem and is also the factory IdSearch uses.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.navigation.findNavController
import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.CinemaSearch
import de.dralalin.android.app.data.searches.MovieSearch
import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwUnpagedDataSource
import de.dralalin.android.app.data.structure.HitlistInputs
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.databinding.DbDwMovieHeaderBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.ui.filter.FilterShortcutsAndAll
import de.dralalin.android.app.ui.filter.MovieFilters
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.database.entities.AppConfiguration
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.GetMovie
import de.cyrilin.localtops.client.model.GetMovies
import de.cyrilin.localtops.client.model.Movie
import de.cyrilin.localtops.tools.LtCall
import java.text.SimpleDateFormat
import java.util.Locale

class DwMovieHitlistModel(
    args: HitlistInputs<
            *,
            GetMovies,
            Movie,
            DwMovieItem,
            DwMovieHitlistModel>
) : AdwHitlistModel<GetMovies, Movie, DwMovieItem, DwMovieHitlistModel>(args) {
    override val title: CharSequence
    /**
     * Holds the inputs' query without its concrete query type, as opposed to movieSearch below,
     * which narrows it.
     */
    val search: QueryBuilder<*, GetMovies, Movie, DwMovieItem, DwMovieHitlistModel> = args.queryReadonlyUnspecific

    /**
     * Query for a single movie by id. Parcelling stores only id, so writeToParcel and CREATOR must
     * stay in step if fields are added.
     */
    data class IdSearch(
            val id: Int
    ) : QueryBuilder<IdSearch, GetMovies, Movie, DwMovieItem, DwMovieHitlistModel>(factory.linkable()) {

        /**
         * The data-class copy duplicates the only field, id.
         */
        override fun dataCopy(): IdSearch {
            return copy()
        }

        override fun getUserFacingWhat(context: Context): String {
            return ""
        }

        override fun dataSource(
                args: AdwDatasource.DataSourceArgs<GetMovies>,
                desiredIndex: Int
        ): AdwDatasource<GetMovies, Movie> {
            // The first lambda pulls the item list out of a container, with null data giving an
            // empty list. The second performs the request and reports through the given callback.
            return AdwUnpagedDataSource.LtCtor(args, { input: GetMovies ->
                input.data ?: emptyList()
            }) { callback: ApiCallback<GetMovies> ->
                // the single movie response is wrapped into a list container
                LtApiAsync().moviesIdGetAsync(
                        id,
                        LtCall.inAnyCaseNullable<GetMovie?> { it ->
                            if (it.isFailure()) {
                                // Failures are passed on with the exception, HTTP status and
                                // headers unchanged.
                                callback.onFailure(
                                        it.exception,
                                        it.httpStatus,
                                        it.headers
                                )
                            } else {
                                // The single movie is put into a new modifiable GetMovies as its
                                // only item, so the data source sees a one-element list.
                                callback.onSuccess(
                                        GetMovies.Modifiable().addDataItem(it.model!!.data),
                                        it.httpStatus,
                                        it.headers
                                )
                            }
                        }
                )
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Exactly one int is written here, and createFromParcel reads exactly one int back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IdSearch> = object : Parcelable.Creator<IdSearch> {
                override fun createFromParcel(source: Parcel): IdSearch {
                    return IdSearch(source.readInt())
                }

                override fun newArray(size: Int): Array<IdSearch?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The cast is evaluated on each access and gives null when the query is not a MovieSearch.
     */
    val movieSearch: MovieSearch?
        get() = (args.queryReadonly as? MovieSearch)

    /**
     * Like title, these vals are assigned once in init.
     */
    override val subtitle: CharSequence
    override val optionalAppliedFilterPart: Rebindable<*, *>
    override val optionalHeaderToggleButtons: Rebindable<*, *>?

    override val optionalToolbarPart: Rebindable.Ctor<
            DwMovieHitlistModel,
            DbDwMovieHeaderBinding
            >

    companion object {
        // Links the model constructor with the item constructor, so each Movie is wrapped as a
        // DwMovieItem inside this model type.
        val factory: AdwHitlistModel.Factory<
                HitlistInputs<
                        *,
                        GetMovies,
                        Movie,
                        DwMovieItem,
                        DwMovieHitlistModel
                        >,
                GetMovies,
                Movie,
                DwMovieItem,
                DwMovieHitlistModel
                > = AdwHitlistModel.Factory(
                ::DwMovieHitlistModel,
                ::DwMovieItem
        )
    }

    /**
     * Every val declared without an initializer must be assigned here before construction ends.
     */
    init {
        title = application.getString(R.string.current_cinema_timetable)
        subtitle = if (wrappeds.size > 0) {
            var realStandText =
                args.firstContainer?.let { c: GetMovies ->
                    c.timestamp?.let {
                        try {
                            // The timestamp is parsed as year-month-day with 24-hour time and
                            // reformatted with a German full month name. Any parse failure leaves
                            // the stand text empty.
                            val ipmExportFormat =
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN)
                            val info = ipmExportFormat.parse(it)
                            val formatter =
                                SimpleDateFormat("dd.MMMM.yyyy HH:mm", Locale.GERMAN)
                            val formatted = formatter.format(info)
                            val standPart = application.getString(
                                    R.string.hitinfo_stand_movies,
                                    formatted
                            )
                            standPart
                        } catch (e: Exception) {
                            ""
                        }
                    }
                } ?: ""
            // without a usable data timestamp the hit count is shown instead
            if (!StringFormatTool.hasText(realStandText)) {
                // Large counts are capped for display: 1500 items show ">999", while 42 items show
                // "42".
                val n = if (wrappeds.size > 999) ">999" else wrappeds.size.toString()
                realStandText = application.getString(R.string.hitinfo_count_movies, n)
            }
            realStandText
        } else if (wrappeds.size == 0) {
            application.getString(R.string.empty_list)
        } else {
            ""
        }
        // Without a MovieSearch there are no applied filters, and explicitlyToday falls back to
        // false.
        val appliedFilters = movieSearch?.let { it.filtersApplied }
        optionalAppliedFilterPart = FilterShortcutsAndAll(
                MovieFilters(
                        appliedFilters,
                        rawContainer,
                        movieSearch?.let { it.explicitlyToday }
                                ?: false
                )
        )
        // The toggle is offered only for location-based movie searches, because its target reuses
        // that search's latLon and radius.
        val currentHitlist = args.queryReadonly as? MovieSearch.ByLocation
        optionalHeaderToggleButtons = if (currentHitlist != null)
            HeaderToggleButtons(
                    application.getText(R.string.movies),
                    application.getText(R.string.cinemas),
                    null,
                    { view: View ->
                        val controller = view.findNavController()
                        val repository = SearchesRepository.getInstance()
                        // The target is the peer search from the view's arguments if one is
                        // present. Otherwise it is the executed key of a cinema search with the
                        // same location and radius. The current query is passed along as that
                        // target's peer.
                        controller.navigate(
                                DbHitlistFragmentDirections.actionDbHitlistToHitlist(
                                        DbHitlistFragment.peerSearchFromArgs(view)
                                                ?: repository.executedKey(
                                                        CinemaSearch.ByLocation(
                                                                currentHitlist.latLon,
                                                                currentHitlist.radius
                                                        )
                                                )
                                ).setPeerSearch(args.queryReadonly)
                        )
                        // After navigating, cinemasOrMovieTab is set to true and the configuration
                        // is written back through modifyConfig.
                        val configuration: AppConfiguration = DatabaseManager.configuration
                        configuration.cinemasOrMovieTab = true
                        DatabaseManager.modifyConfig(configuration)
                    }
            ) else null
        // The header is inflated as DbDwMovieHeaderBinding and bound to this model through setIt.
        optionalToolbarPart = Rebindable.Ctor(
                this,
                { inflater, parentView, andAttach ->
                    DbDwMovieHeaderBinding.inflate(
                            inflater,
                            parentView,
                            andAttach
                    )
                },
                { obj, model -> obj.setIt(model) })
    }
}
