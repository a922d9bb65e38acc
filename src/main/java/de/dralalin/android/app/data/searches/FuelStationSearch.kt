/*
 * Describes a fuel station search around a coordinate and radius, and turns it into an unpaged
 * data source that fetches the whole result in one asynchronous API call. The main class holds the
 * position, radius, optional fuel type, sort order and applied filters. When the data source runs
 * its request lambda, those current values become the query parameters, and the selected group
 * filter entries are joined into one comma list. Filter and copy methods return new instances, and
 * the Parcelable write and read methods must keep the same field order. The nested ById class
 * fetches one station by its id through the same kind of data source.
 */
package de.dralalin.android.app.data.searches

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.AdwUnpagedDataSourceLt
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.ui.content.DwFuelStationItem
import de.dralalin.android.app.ui.content.DwFuelstationHitlistModel
import de.dralalin.android.app.ui.filter.FuelFilters
import de.dralalin.android.utils.localtops.LtLog
import de.dralalin.android.utils.tools.KLog
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.FuelStation
import de.cyrilin.localtops.client.model.GetFuelStations
import de.cyrilin.localtops.client.model.OrderByFuel

data class FuelStationSearch(
    override var latLon: LatLon,
    override var radius: Int,
    val fuelType: String?,
    override var orderBy: OrderByFuel = OrderByFuel.DISTANCE,
    override var filtersApplied: FuelFilters? = null) :
    QFilterable<FuelStationSearch, FuelFilters, GetFuelStations, FuelStation, DwFuelStationItem, DwFuelstationHitlistModel>(
        DwFuelstationHitlistModel.factory
    ), QRadiusSearch,
    QLtSortable<OrderByFuel> {
    override fun dataSource(
        args: AdwDatasource.DataSourceArgs<GetFuelStations>,
        desiredIndex: Int
    ): AdwDatasource<GetFuelStations, FuelStation> {
        // The request lambda reads the fields when it runs, not when dataSource is called, so
        // later changes to this instance's vars reach that request. If the selected group entries
        // have subkeys x and y, group becomes "x,y". No selected entries give an empty string,
        // which takeIf turns into null. A missing filter state or missing group key also leaves
        // group null.
        return AdwUnpagedDataSourceLt.Ctor(
            args,
            GetFuelStations::getData,
            execAsyncForEntireFunc = { cb: ApiCallback<GetFuelStations> ->
                // comma-separated subkeys of the selected entries of the "group" filter
                val whitelist = filtersApplied
                    ?.original
                    ?.groupsByKey?.get("group")
                    ?.selectables?.filter { it.selected }
                    ?.joinToString(",") { it.subkey }
                val cbJac = LtLog.logAndApi(KLog.WARN, cb)
                LtApiAsync().fuelStationsLocationLatLonRadiusGetAsync(
                    latitude = latLon.lat,
                    longitude = latLon.lon,
                    radius = radius,
                    brand = fuelType,
                    withOpeningtimes = false,
                    sorting = null,
                    orderBy = orderBy,
                    group = whitelist?.takeIf { it.isNotEmpty() },
                    callback = cbJac
                )
            }
        )
    }

    /**
     * A data class copy is shallow, so the copy shares the same LatLon and FuelFilters objects.
     */
    override fun dataCopy(): FuelStationSearch = copy()

    override val isFilterable: Boolean get() = true

    /**
     * Returns a new search with the given filters and leaves this instance unchanged.
     */
    override fun withNewFilter(state: FuelFilters): FuelStationSearch = copy(
        filtersApplied = state
    )

    /**
     * Offers every OrderByFuel constant, in declaration order.
     */
    override val sortAvailableOptions: List<OrderByFuel>
        get() = OrderByFuel.values().asList()

    override fun getUserFacingWhat(context: Context): CharSequence =
        context.getString(R.string.fuelstations)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel: position, radius, fuel type, sort order as its
     * enum name, then filters as Serializable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(latLon, flags)
        out.writeInt(radius)
        out.writeString(fuelType)
        out.writeString(orderBy.name)
        out.writeSerializable(filtersApplied)
    }

    companion object CREATOR : Parcelable.Creator<FuelStationSearch> {
        /**
         * Reads the fields back in the order they were written. The position must come back
         * non-null, and valueOf throws if the stored name is not an OrderByFuel constant.
         */
        override fun createFromParcel(parcel: Parcel): FuelStationSearch = FuelStationSearch(
            parcel.readParcelable<LatLon>(FuelStationSearch::class.java.classLoader)!!,
            parcel.readInt(),
            parcel.readString(),
            OrderByFuel.valueOf(parcel.readString()!!),
            parcel.readSerializable() as FuelFilters?,
        )

        override fun newArray(size: Int): Array<FuelStationSearch?> =
            arrayOfNulls(size)
    }

    /**
     * Looks up a single station by its id, and only the id is written to the parcel.
     */
    data class ById(val id: Int) :
        QueryBuilder<ById, GetFuelStations, FuelStation, DwFuelStationItem, DwFuelstationHitlistModel>(
            DwFuelstationHitlistModel.factory
        ) {
        override fun dataSource(
            args: AdwDatasource.DataSourceArgs<GetFuelStations>,
            desiredIndex: Int
        ): AdwDatasource<GetFuelStations, FuelStation> =
            AdwUnpagedDataSourceLt.Ctor<GetFuelStations, FuelStation>(
                args,
                GetFuelStations::getData,
                execAsyncForEntireFunc = { byteReact: ApiCallback<GetFuelStations> ->
                    try {
                        LtApiAsync().fuelStationsIdGetAsync(
                            id, null, null,
                            LtLog.logAndApi(KLog.WARN, byteReact)
                                .asConsumerOf {
                                    // The lambda given to asConsumerOf builds a GetFuelStations
                                    // holding the response's data, so this single-id reply feeds
                                    // the same GetFuelStations-based data source as the radius
                                    // search.
                                    GetFuelStations.Modifiable().addDataItem(it.data)
                                })
                    } catch (ex: java.lang.Exception) {
                    }
                }
            )

        override fun dataCopy(): ById = copy()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
        }

        companion object CREATOR : Parcelable.Creator<ById> {

            override fun createFromParcel(parcel: Parcel): ById = ById(
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<ById?> =
                arrayOfNulls(size)
        }
    }
}
