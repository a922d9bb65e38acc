/*
 * Base for parcelable, copyable query objects that yield paged lists of U items. Subclasses supply
 * the data source. newPagedList wraps that source in a PagedList, using the paging config and
 * executors carried in the source's args.
 */
package de.dralalin.android.app.data.structure

import android.os.Parcelable

import androidx.paging.PagedList

import de.dralalin.android.app.data.structure.AdwDatasource.DataSourceArgs
import de.dralalin.android.app.util.DataCopy

abstract class QueryBuilder<
        Q: QueryBuilder<Q, C, U, W, L>,
        C, U, W: AdwItemWrapper<U, W>,
        L: AdwHitlistModel<C, U, W, L>
        >(
    val factory: AdwHitlistModel.Factory<*, C, U, W, L>
): Parcelable, DataCopy<Q>, QWhatDescribing {

    /**
     * Gets args and desiredIndex unchanged from newPagedList.
     */
    abstract fun dataSource(args: DataSourceArgs<C>, desiredIndex: Int): AdwDatasource<C, U>

    // Factory to create a list, with the appropriate AdwDatasource.
    internal open fun newPagedList(args: DataSourceArgs<C>, desiredIndex: Int): PagedList<U>
            = newPagedListForDatasource(dataSource(args, desiredIndex))

    internal open fun <C> newPagedListForDatasource(datasource: AdwDatasource<C, U>): PagedList<U>
        = PagedList.Builder(datasource.asDataSouce(), datasource.args.infra.pageCfg)
            .apply {  setNotifyExecutor(datasource.args.infra.notifyExec)
                      setFetchExecutor(datasource.args.infra.fetchExec) }
            .build()
}
