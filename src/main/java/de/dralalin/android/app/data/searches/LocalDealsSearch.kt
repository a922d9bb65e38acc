/*
 * Defines a search for local deal offers, which QueryBuilder turns into list models through
 * DwLocalDealslistModel.factory. The abstract base supplies the user-facing title and makes the
 * search sortable by name or distance. ByLocation holds a coordinate, a radius and a sort order,
 * and builds an unpaged data source whose loader calls the offers-by-location endpoint.
 */
package de.dralalin.android.app.data.searches

import android.content.Context
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.AdwUnpagedDataSourceLt
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.ui.content.DwLocalDealsItem
import de.dralalin.android.app.ui.content.DwLocalDealslistModel
import de.dralalin.android.utils.localtops.LtLog
import de.dralalin.android.utils.tools.KLog
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.GetOffersList
import de.cyrilin.localtops.client.model.Offer
import de.cyrilin.localtops.client.model.OrderByNameDistance
import kotlinx.parcelize.Parcelize

abstract class LocalDealsSearch: QueryBuilder<LocalDealsSearch, GetOffersList, Offer, DwLocalDealsItem, DwLocalDealslistModel>(DwLocalDealslistModel.factory),
    QLtSortable<OrderByNameDistance> {
    /**
     * Every subclass gets the same label, read from the given context's resources on each call.
     */
    override fun getUserFacingWhat(context: Context): CharSequence = context.getString(R.string.local_deals)

    /**
     * Parcelize generates the Parcelable code from the constructor properties, so latLon, radius
     * and orderBy are the state written to a parcel; orderBy defaults to distance.
     */
    @Parcelize
    data class ByLocation(override var latLon: LatLon,
                     override var radius: Int,
                     override val orderBy: OrderByNameDistance = OrderByNameDistance.DISTANCE) : LocalDealsSearch(), QRadiusSearch {
        // Calling copy() with no arguments returns a new ByLocation with the same field values,
        // typed as the base search; the LatLon instance itself is shared, not duplicated.
        override fun dataCopy(): LocalDealsSearch = copy()

        // Loads all offers around the current location in a single unpaged request
        override fun dataSource(args: AdwDatasource.DataSourceArgs<GetOffersList>, desiredIndex: Int): AdwDatasource<GetOffersList, Offer> = AdwUnpagedDataSourceLt.Ctor(args,
            GetOffersList::getData
        ) {
            // Each load creates a new LtApiAsync client and passes the coordinates, a true flag
            // and a logging callback wrapped around the lambda argument at WARN level.
            LtApiAsync().offersLocationLatLonGetAsync(latLon.lat,
                latLon.lon,
                true,
                LtLog.logAndApi(KLog.WARN, it)
            )
        }
    }
}
