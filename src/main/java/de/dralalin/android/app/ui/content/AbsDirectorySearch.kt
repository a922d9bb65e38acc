/*
 * Base for directory searches whose results arrive as pages of HitsAndRegions through a data
 * source. Each subclass fetches a page in execAsyncForPage using the shared defaultApi. dataSource
 * connects the data source's paging callback to that method. A Placeholder subclass with an empty
 * term only logs an error if asked to fetch. Unfilterable subclasses ignore filter changes and
 * report no filters.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.QFilterable
import de.dralalin.android.app.data.searches.QSortable
import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.PagingRuntimeInfrastructure
import de.dralalin.android.app.ui.filter.DirectoryFilters
import de.dralalin.android.datasource.tbclient.EOrderBy
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.utils.tools.logerror
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.api.DefaultApi
import de.cyrilin.tb.client.model.Hit
import de.cyrilin.tb.client.model.HitsAndRegions

abstract class AbsDirectorySearch<Q : AbsDirectorySearch<Q>>(
    open var visibleTerm: String, val isCoordinateSearch: Boolean = false,
    override var sort: EOrderBy = EOrderBy.catmatch) :
    QFilterable<Q,
            DirectoryFilters,
            HitsAndRegions,
            Hit,
            DwTbItem,
            DwTbHitlistModel>(
        factory = DwTbHitlistModel.factory,
    ), QSortable {
    companion object {
        /**
         * Read once, when the companion is first initialized, and shared by every search instance.
         */
        val defaultApi: DefaultApi = TbClientPartner.instance.defaultApi

        /**
         * A single shared instance, usable wherever a search object is required but nothing should
         * be fetched.
         */
        val placeholder = Placeholder()
    }

    override val sortAvailableOptions: List<EOrderBy>
        get() = listOf(EOrderBy.relevance, EOrderBy.nameAlphabetic)

    class Placeholder : AbsDirectorySearch<Placeholder>("") {
        // Logs an error and never calls the callback, so a page requested here never completes.
        override fun execAsyncForPage(
            page: Int, callback: ApiCallback<HitsAndRegions>,
            infra: PagingRuntimeInfrastructure, defaultApi: DefaultApi) {
            logerror(this) { "should never execute placeholder!" }
        }

        // Returns the same instance, because a placeholder holds no filter or term state to change
        // or copy.
        override fun withNewFilter(state: DirectoryFilters) = this
        override val filtersApplied: DirectoryFilters? get() = null
        override fun dataCopy() = this

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes one int that createFromParcel reads and discards; the two must stay in step
            // so later parcel reads line up.
            parcel.writeInt(1)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Placeholder> {
                override fun newArray(size: Int) = arrayOfNulls<Placeholder>(size)
                override fun createFromParcel(parcel: Parcel): Placeholder {
                    parcel.readInt() // sink
                    return Placeholder()
                }
            }
        }
    }

    override fun dataSource(
        args: AdwDatasource.DataSourceArgs<HitsAndRegions>,
        desiredIndex: Int
    ): AdwDatasource<HitsAndRegions, Hit> {
        // Each page request becomes a call to execAsyncForPage, with args.infra and the
        // companion's defaultApi.
        return DwHitsAndRegionsDataSource.Ctor(args, { page, cb ->
            execAsyncForPage(page, cb, args.infra, defaultApi)
        }, desiredIndex)
    }

    override fun getUserFacingWhat(context: Context): CharSequence {
        return context.getString(R.string.hitinfo_place_standin_placeholder, visibleTerm)
    }

    abstract fun execAsyncForPage(
        page: Int, callback: ApiCallback<HitsAndRegions>,
        infra: PagingRuntimeInfrastructure, defaultApi: DefaultApi
    )

    /**
     * Unlike the base class, sort defaults to none here rather than catmatch.
     */
    abstract class Unfilterable<Q : Unfilterable<Q>>(
        visibleTerm: String,
        isCoordinateSearch: Boolean = false,
        override var sort: EOrderBy = EOrderBy.none
    ) :
        AbsDirectorySearch<Q>(
            visibleTerm, isCoordinateSearch, sort
        ) {
        // Returns self, so applying a filter leaves this search unchanged.
        override fun withNewFilter(state: DirectoryFilters): Q = self
        override val filtersApplied: DirectoryFilters? get() = null
        override val isFilterable: Boolean get() = false
    }
}
