/*
 * Runs an ATM search around a coordinate within a radius and pages through the results. dataSource
 * wraps execAsyncForPage in a paged data source, which calls it with a page index and a callback
 * for each page it needs. Results are sorted by distance by default, and the search can be
 * re-sorted by name. The search is parceled as searchLoc, latLon and radius, and Creator reads
 * them back in that same order.
 */
package de.dralalin.android.app.data.searches

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.PagingRuntimeInfrastructure
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.ui.content.AbsDirectorySearch
import de.dralalin.android.app.ui.content.DwATMHitlistModel
import de.dralalin.android.app.ui.content.DwATMItem
import de.dralalin.android.app.ui.content.DwHitsAndRegionsDataSource
import de.dralalin.android.datasource.tbclient.EOrderBy
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.utils.tools.KtUtils
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.api.DefaultApi
import de.cyrilin.tb.client.model.Hit
import de.cyrilin.tb.client.model.HitsAndRegions

data class DirectoryATMSearch(var searchLoc: String, override var latLon: LatLon, override var radius: Int)
    : QueryBuilder<DirectoryATMSearch, HitsAndRegions, Hit, DwATMItem, DwATMHitlistModel>(DwATMHitlistModel.factory),
    QRadiusSearch, QSortable {

    /**
     * Distance is the fixed starting order, and sortAvailableOptions offers name order as the only
     * alternative.
     */
    override val sort: EOrderBy = EOrderBy.distance

    override val sortAvailableOptions: List<EOrderBy>
        get() = listOf(EOrderBy.distance, EOrderBy.nameAlphabetic)

    override fun dataCopy(): DirectoryATMSearch {
        return this.copy()
    }

    override fun dataSource(args: AdwDatasource.DataSourceArgs<HitsAndRegions>, desiredIndex: Int): AdwDatasource<HitsAndRegions, Hit> {

        // The paging lambda always uses AbsDirectorySearch.defaultApi, not this class's companion
        // defaultApi.
        return DwHitsAndRegionsDataSource.Ctor(args, { it: Int, callback: ApiCallback<HitsAndRegions> ->

            execAsyncForPage(it, callback, args.infra, AbsDirectorySearch.defaultApi)

        }, desiredIndex)
    }

    fun execAsyncForPage(page: Int, callback: ApiCallback<HitsAndRegions>, infra: PagingRuntimeInfrastructure,
                         defaultApi: DefaultApi) {
        // The page index is shifted by one, so index 0 requests pageNr 1, and radius is scaled by
        // 1000, so radius 5 is sent as 5000.
        defaultApi.geldautomatenLatLonPageGetAsync(latLon.lat.toString(), latLon.lon.toString(), /* pageNr: */ page + 1, radius * 1000, /* pageSize */ infra.pageCfg.pageSize, callback)
    }

    override fun getUserFacingWhat(context: Context): CharSequence {
        return context.getString(R.string.atms)
    }

    override fun getUserFacingWhere(context: Context): CharSequence {
        // Falls back to the coordinate's text whenever KtUtils.trimmedOrNull yields null for
        // searchLoc.
        return KtUtils.trimmedOrNull(searchLoc) ?: latLon.uiText(context)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchLoc)
        dest.writeParcelable(latLon, flags)
        dest.writeInt(radius)
    }

    class Creator : Parcelable.Creator<DirectoryATMSearch> {
        override fun createFromParcel(source: Parcel): DirectoryATMSearch {
            return DirectoryATMSearch(source.readString(), source.readParcelable(DirectoryATMSearch::class.java.classLoader),
                    source.readInt())
        }

        override fun newArray(size: Int): Array<DirectoryATMSearch?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The companion's defaultApi is not used by this class's shown code.
     */
    companion object {
        val defaultApi = TbClientPartner.getInstance().defaultApi
        @JvmField
        val CREATOR: Parcelable.Creator<DirectoryATMSearch> = Creator()
    }
}
