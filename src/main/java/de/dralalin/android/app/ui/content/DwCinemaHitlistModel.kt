/*
 * Builds the hitlist model for cinema search results on top of the generic hitlist model, adding a
 * hit-count subtitle, a sort dialog, a movies/cinemas toggle for location searches, a toolbar
 * header and a map action. A sort choice flows from a click, through the enclosing fragment's
 * result holder, into a new query with a changed order. The nested IdSearch query loads one cinema
 * by id through the async API and wraps it as a one-item result. It is parcelable, and its write
 * and read order must match.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.CinemaSearch
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.searches.MovieSearch
import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwUnpagedDataSource
import de.dralalin.android.app.data.structure.HitlistInputs
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.RepoResultMutables
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.databinding.DbDwCinemaHeaderBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.utils.tools.ToastTool
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.Cinema
import de.cyrilin.localtops.client.model.GetCinemas
import de.cyrilin.localtops.tools.LtCall

class DwCinemaHitlistModel(args: HitlistInputs<*, GetCinemas, Cinema, DwCinemaItem, DwCinemaHitlistModel>) :
    AdwHitlistModel<GetCinemas, Cinema, DwCinemaItem, DwCinemaHitlistModel>(args) {
    companion object {
        /**
         * Pairs the model constructor with the item constructor; IdSearch links to its model
         * through factory.linkable().
         */
        val factory = AdwHitlistModel.Factory(::DwCinemaHitlistModel, ::DwCinemaItem)
    }

    /**
     * Computed once when the model is built; for example, 1500 hits show ">999", 42 hits show
     * "42", and 0 shows the empty-list text.
     */
    override val subtitle: CharSequence = when {
        wrappeds.size > 0 -> application.getString(
            R.string.hitinfo_count,
            if (wrappeds.size > 999) ">999" else wrappeds.size.toString()
        )
        wrappeds.size == 0 -> application.getString(R.string.empty_list)
        else -> ""
    }

    val cinemaSearch get() = args.queryReadonly as? CinemaSearch
    /**
     * Evaluated once at construction and true only when the query is a CinemaSearch whose sort
     * options list is non-null and non-empty.
     */
    val isSortAvailable = cinemaSearch?.sortAvailableOptions.isNullOrEmpty().not()

    /**
     * Does nothing unless sorting is available and the fragment holding the view is a
     * RepoResultHolder with non-null repoResultMutables.
     */
    fun onSortClick(v: View) {
        if (isSortAvailable) (
                v.findFragment<Fragment>() as? RepoResultMutables.RepoResultHolder<GetCinemas, Cinema, DwCinemaItem, DwCinemaHitlistModel>
                )?.repoResultMutables?.let { showSortSelection(v.context, it) }
    }

    private fun showSortSelection(context: Context,
                                  hitlistLivedata: RepoResultMutables<GetCinemas, Cinema, DwCinemaItem, DwCinemaHitlistModel>) {
        cinemaSearch?.sortAvailableOptions?.let {
            when {
                it.isEmpty() -> ToastTool.showToast(
                    context.getString(R.string.no_sorting_available),
                    context
                )
                else -> {
                    // The index of the current order among the options, or -1 when the current
                    // order is not among them.
                    val selectedIndex = it.lastIndexOf(cinemaSearch!!.orderBy)
                    SortOptionsDialog.showForOrderByEnum(
                        context, it, selectedIndex
                    ) { order ->
                        hitlistLivedata.switchToNewQuery(
                            cinemaSearch!!.editableCopy().apply {
                                orderBy = order
                            })
                    }
                }
            }
        }
    }

    /**
     * Only CinemaSearch.ByLocation queries get the toggle; every other query gets null. The click
     * opens the movie hitlist using the peer search from the view's arguments if present.
     * Otherwise it uses the executed key of a movie search with the same latLon and radius. The
     * current cinema query is passed along as the peer search.
     */
    override val optionalHeaderToggleButtons: Rebindable<*, *>? =
        args.queryReadonly.let { query ->
            if (query is CinemaSearch.ByLocation)
                HeaderToggleButtons(
                    application.getText(R.string.movies),
                    application.getText(R.string.cinemas),
                    { view ->
                        val searchesRepository = SearchesRepository.getInstance()
                        view.findNavController().navigate(
                            DbHitlistFragmentDirections.actionDbHitlistToHitlist(
                                    DbHitlistFragment.peerSearchFromArgs(view)
                                        ?: searchesRepository.executedKey(
                                            MovieSearch.ByLocation(
                                                query.latLon, query.radius
                                            )
                                        )
                            ).setPeerSearch(args.queryReadonly)
                        )

                        // Nutzereinstellung merken
                        DatabaseManager.getConfiguration().apply {
                            // Setting false records that the user switched to movies, and
                            // modifyConfig stores the changed configuration object.
                            cinemasOrMovieTab = false
                            DatabaseManager.modifyConfig(this)
                        }
                    }
                )
            else null
        }
    /**
     * Inflates the cinema header binding and binds this model to it through setIt.
     */
    override val optionalToolbarPart = Rebindable.Ctor(this, DbDwCinemaHeaderBinding::inflate,
                                            DbDwCinemaHeaderBinding::setIt)

    /**
     * Opens the map with the current query as its search key, then logs a tracking action.
     */
    fun onShowMapClick(v: View) {
        Navigation.findNavController(v).navigate(
            DbHitlistFragmentDirections.actionHitlistToMap().setSearchKey(args.queryReadonly)
        )
        Wipe.action("Trefferliste als Karte")
    }

    /**
     * The location defaults to the device or explicit location at construction time; when it is
     * null, null lat and lon are sent and no distance reference is given.
     */
    data class IdSearch(
        val id: Int,
        val locationForDistance: LatLon? = LatLonUtils.asLatLon(LocationService.readDeviceOrExplicitLocation.value)
    ) : QueryBuilder<IdSearch, GetCinemas, Cinema, DwCinemaItem, DwCinemaHitlistModel>(DwCinemaHitlistModel.factory.linkable()) {
        /**
         * An unpaged source whose items are the response's data list, or an empty list when that
         * is null.
         */
        override fun dataSource(args: AdwDatasource.DataSourceArgs<GetCinemas>, desiredIndex: Int) = AdwUnpagedDataSource.LtCtor(
            args, { it.data ?: emptyList() }, { callback ->
                LtApiAsync().cinemasIdGetAsync(
                    id, locationForDistance?.lat, locationForDistance?.lon,
                    LtCall.inAnyCaseNullable {
                        // A failure passes on the exception, status and headers; a success wraps
                        // the single returned cinema as the only item of a new GetCinemas.
                        when {
                            it.isFailure -> callback.onFailure(
                                it.exception, it.httpStatus, it.headers
                            )
                            else -> callback.onSuccess(
                                GetCinemas.Modifiable().addDataItem(it.model!!.data), it.httpStatus, it.headers
                            )
                        }
                    })
            }
        )

        /**
         * This query contributes no user-facing description.
         */
        override fun getUserFacingWhat(context: Context) = ""
        override fun dataCopy() = copy()

        override fun describeContents(): Int = 0
        /**
         * Writes id first, then location; createFromParcel reads them back in the same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeInt(id)
            writeParcelable(locationForDistance, flags)
        }

        companion object CREATOR : Parcelable.Creator<IdSearch> {
            /**
             * The IdSearch class loader is used to read back the parcelable location.
             */
            override fun createFromParcel(parcel: Parcel) = IdSearch(
                parcel.readInt(), parcel.readParcelable(IdSearch::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<IdSearch>(size)
        }
    }
}
