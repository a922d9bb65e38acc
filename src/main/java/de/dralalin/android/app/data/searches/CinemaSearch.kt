/*
 * Defines two parcelable cinema queries that share a sort order and each build an unpaged data
 * source, which fetches cinemas around a point within a radius. ByLocation and ByMovie call the
 * same async endpoint with the same location, radius and sort arguments. They differ only in the
 * movie argument: ByLocation passes null, and ByMovie passes its movieId. In both,
 * GetCinemas::getData extracts the results, and the callback is wrapped with LtLog.logAndApi at
 * WARN level. dataCopy returns a data-class copy holding the current field values.
 */
package de.dralalin.android.app.data.searches

import android.content.Context
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.AdwUnpagedDataSourceLt
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.ui.content.DwCinemaHitlistModel
import de.dralalin.android.app.ui.content.DwCinemaItem
import de.dralalin.android.utils.localtops.LtLog
import de.dralalin.android.utils.tools.KLog
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.Cinema
import de.cyrilin.localtops.client.model.GetCinemas
import de.cyrilin.localtops.client.model.OrderByNameDistance
import kotlinx.parcelize.Parcelize

/**
 * The constructor orderBy only seeds the base property. Both subclasses call CinemaSearch() with
 * the default and then override orderBy with their own constructor property.
 */
sealed class CinemaSearch(orderBy: OrderByNameDistance = OrderByNameDistance.DISTANCE) :
    QueryBuilder<CinemaSearch, GetCinemas, Cinema, DwCinemaItem, DwCinemaHitlistModel>(DwCinemaHitlistModel.factory),
    QLtSortable<OrderByNameDistance> {

    override fun getUserFacingWhat(context: Context) =
        context.getString(R.string.cinemas)

    override var orderBy: OrderByNameDistance = orderBy
    /**
     * Every enum constant is offered, in declaration order.
     */
    override val sortAvailableOptions get() = OrderByNameDistance.values().asList()

    @Parcelize
    data class ByLocation(
        override var latLon: LatLon,
        override var radius: Int, override
        var orderBy: OrderByNameDistance = OrderByNameDistance.DISTANCE

    ) :
        CinemaSearch(),
        QRadiusSearch {
        // The super<QRadiusSearch> qualifier selects that interface's implementation of the
        // location label.
        override fun getUserFacingWhere(context: Context): CharSequence {
            return super<QRadiusSearch>.getUserFacingWhere(context)
        }

        override fun dataSource(
            args: AdwDatasource.DataSourceArgs<GetCinemas>,
            desiredIndex: Int
        ): AdwDatasource<GetCinemas, Cinema> {
            // The lambda captures this, so latLon, radius and orderBy are read when the source
            // runs the request, not when it is built.
            return AdwUnpagedDataSourceLt.Ctor(
                args,
                GetCinemas::getData,
                { cb -> LtApiAsync().cinemasLocationLatLonRadiusGetAsync(latLon.lat, latLon.lon, radius, orderBy, null, LtLog.logAndApi(KLog.WARN, cb)) }
            )
        }

        // Because orderBy is a constructor property, the copy keeps a sort order that was changed
        // after construction.
        override fun dataCopy(): CinemaSearch {
            return copy()
        }
    }

    @Parcelize
    data class ByMovie(
        override var latLon: LatLon,
        override var radius: Int, override var orderBy: OrderByNameDistance = OrderByNameDistance.DISTANCE,
        val movieSearch: MovieSearch?, val movieId: Int

    ) :
        CinemaSearch(),
        QRadiusSearch {
        override fun getUserFacingWhere(context: Context): CharSequence {
            return super<QRadiusSearch>.getUserFacingWhere(context)
        }

        override fun dataSource(
            args: AdwDatasource.DataSourceArgs<GetCinemas>,
            desiredIndex: Int
        ): AdwDatasource<GetCinemas, Cinema> {
            return AdwUnpagedDataSourceLt.Ctor(
                args,
                GetCinemas::getData,
                { cb -> LtApiAsync().cinemasLocationLatLonRadiusGetAsync(latLon.lat, latLon.lon, radius, orderBy, movieId, LtLog.logAndApi(KLog.WARN, cb)) }
            )

        }

        override fun dataCopy(): CinemaSearch {
            return copy()
        }
    }
}
