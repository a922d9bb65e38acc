/*
 * Builds emergency-pharmacy searches that a hit-list screen can run and can save to and restore
 * from a Parcel. The outer query calls one of two API endpoints, by place text or by coordinates,
 * and passes the response straight to the data-source callback. The nested ById query fetches one
 * pharmacy and wraps it in a one-hit HitsAndRegions, so both queries yield the same result shape.
 * Both feed an unpaged data source that takes its items from the response's hit list and treats a
 * missing list as empty.
 */
package de.dralalin.android.app.data.searches

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.AdwUnpagedDataSource
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.SimpleApiCallback
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.ui.content.DwEmPharmacyHitlistModel
import de.dralalin.android.app.ui.content.DwEmPharmacyItem
import de.dralalin.android.datasource.tbclient.EOrderBy
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.app.androidlog.Log
import de.cyrilin.tb.client.ApiException
import de.cyrilin.tb.client.api.DefaultApi
import de.cyrilin.tb.client.model.Hit
import de.cyrilin.tb.client.model.Hitlist
import de.cyrilin.tb.client.model.HitsAndRegions
import de.cyrilin.tb.client.model.ResultHit
import kotlinx.parcelize.parcelableCreator

data class DirectoryEmPharmacySearch(
    var location: TbSearchLocation,
    var sort: EOrderBy = EOrderBy.nameAlphabetic
) : QueryBuilder<DirectoryEmPharmacySearch, HitsAndRegions, Hit, DwEmPharmacyItem, DwEmPharmacyHitlistModel>(
    DwEmPharmacyHitlistModel.factory
){

    companion object {
        /**
         * Read once when the companion is initialised and shared by both the outer query and ById.
         */
        val defaultApi: DefaultApi = TbClientPartner.instance.defaultApi

        @JvmField
        val CREATOR: Parcelable.Creator<DirectoryEmPharmacySearch> = object : Parcelable.Creator<DirectoryEmPharmacySearch> {
            // Reads the fields in the same order writeToParcel writes them, location then sort
            // name; a missing name throws on the !!, and an unknown name throws in valueOf.
            override fun createFromParcel(parcel: Parcel) =
                DirectoryEmPharmacySearch(
                    location = parcelableCreator<TbSearchLocation>().createFromParcel(parcel),
                    sort = EOrderBy.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int) = arrayOfNulls<DirectoryEmPharmacySearch>(size)
        }
    }

    /**
     * The id field is mutable because running the search rewrites it in place, so later copies and
     * parcels carry the reduced id.
     */
    data class ById(var pharmaIdOrUrl: String): QueryBuilder<ById, HitsAndRegions, Hit, DwEmPharmacyItem, DwEmPharmacyHitlistModel>(
        DwEmPharmacyHitlistModel.factory
    ){
        override fun dataSource(
            args: AdwDatasource.DataSourceArgs<HitsAndRegions>,
            desiredIndex: Int
        ): AdwDatasource<HitsAndRegions, Hit> = AdwUnpagedDataSource.Ctor(args,
            extractItemFunc = {it.hitlist?.hits ?: listOf()},
            execAsyncForEntireFunc = { callback ->
                Log.debug("TbClientPartner", "Search EmPharmacy Details from id or url: {}", pharmaIdOrUrl)
                // A URL is reduced to the digits of its id
                if (!TextUtils.isDigitsOnly(pharmaIdOrUrl)){
                    // Keeps every digit in the string, e.g. "pharmacy/12345" becomes "12345", but
                    // "a1b2" also becomes "12".
                    pharmaIdOrUrl = pharmaIdOrUrl.filter { Character.isDigit(it) }
                }

                defaultApi.apothekenNotdiensteIdGetAsync(pharmaIdOrUrl, object : SimpleApiCallback<ResultHit> {
                    // Runs for both success and failure, and either way reports onSuccess; on
                    // failure or a null result the hit list stays empty and its counts are left
                    // unset.
                    override fun onEither(
                        statusCode: Int,
                        result: ResultHit?,
                        responseHeaders: Map<String, List<String>>,
                        exception: ApiException?
                    ) {
                        val hr = HitsAndRegions.Modifiable()
                        val hl = Hitlist.Modifiable()
                        if (result != null){
                            hl.addHitsItem(result.hit)
                            // A lookup by id returns a single hit, so both counts are fixed at 1.
                            hl.hitCount = 1
                            hl.totalHitCount = 1
                        }
                        hr.hitlist = hl
                        callback.onSuccess(hr, statusCode, responseHeaders)
                    }
                })
            }
        )

        /**
         * copy() is shallow; for the outer query the copy shares the same TbSearchLocation object.
         */
        override fun dataCopy() = this.copy()

        override fun getUserFacingWhat(context: Context): CharSequence = context.getString(R.string.emergency_pharmacy)
        /**
         * A lookup by id has no place to show.
         */
        override fun getUserFacingWhere(context: Context): CharSequence = ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The only field written, matching what ById.CREATOR reads back.
            parcel.writeString(pharmaIdOrUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ById> = object : Parcelable.Creator<ById> {
                override fun createFromParcel(parcel: Parcel) = ById(
                    pharmaIdOrUrl = parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<ById>(size)
            }
        }
    }

    /**
     * Builds a new list on each access, with distance first.
     */
    val sortAvailableOptions get() = listOf(EOrderBy.distance, EOrderBy.nameAlphabetic)

    override fun dataSource(
        args: AdwDatasource.DataSourceArgs<HitsAndRegions>,
        desiredIndex: Int
    ): AdwDatasource<HitsAndRegions, Hit> = AdwUnpagedDataSource.Ctor(args,
        extractItemFunc = { it.hitlist?.hits ?: listOf() },
        execAsyncForEntireFunc = { callback ->
            if (this.location.where != null) {
                Log.debug(
                    "TbClientPartner",
                    "Search EmPharmacy at Place: [Where] {}",
                    this.location.where
                )
                // Place text wins over coordinates whenever it is non-null; the callback goes to
                // the API unwrapped, so errors reach the data source as the API reports them.
                defaultApi.apothekenNotdiensteCiGetAsync(this.location.where, null, callback)

            } else {
                // Without explicit coordinates, falls back to the current value of the
                // device-or-explicit location.
                val coords = this.location.latlon ?: LatLonUtils.asLatLon(LocationService.readDeviceOrExplicitLocation.value)
                Log.debug(
                    "TbClientPartner",
                    "Search EmPharmacy Lat / Lon: [Lat] {} [Lon] {}",
                    coords.lat, coords.lon
                )
                // Coordinates are sent as their string form, e.g. 52.52 becomes "52.52".
                defaultApi.apothekenNotdiensteOrtLatLonGetAsync(
                    "" + coords.lat,
                    "" + coords.lon,
                    null,
                    callback
                )
            }
        }
    )

    override fun dataCopy() = this.copy()

    override fun getUserFacingWhat(context: Context): CharSequence = context.getString(R.string.emergency_pharmacy)
    /**
     * Shows the place text when it has text, otherwise the coordinates' UI text, and an empty
     * label when neither is set.
     */
    override fun getUserFacingWhere(context: Context): CharSequence =
        if (Nullsafe.hasText(this.location.where)) this.location.where ?: "" else this.location.latlon?.uiText(context) ?: ""


    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay in this order to match CREATOR, which reads location first and then the sort
        // name.
        location.writeToParcel(parcel, flags)
        parcel.writeString(sort.name)
    }

}
