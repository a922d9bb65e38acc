/*
 * Builds a search whose hits come from another query but are filtered or sorted on the device
 * before anyone sees them. The data source observes the source query's repository LiveData and
 * keeps asking the source's paged list to load more until enough items are present. Once ready, it
 * runs filterOrSort over a snapshot, stores the result, unregisters its observer and reports
 * success. Items and totals are then served from that stored list. Parcel writing and CREATOR
 * reading must use the same field order.
 */
package de.dralalin.android.app.data.searches

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagedList
import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.AdwUnpagedDataSource
import de.dralalin.android.app.data.structure.NetworkState
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.datasource.tbclient.EOrderBy
import de.dralalin.android.utils.tools.logdebug
import de.cyrilin.tb.client.ApiCallback
import java.io.Serializable

/**
 * expectedSize is how many source items to load before processing, and filterOrSort is what gets
 * applied to that loaded snapshot.
 */
internal data class LocallyProcessedSearch<C : Any, U : Any, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>>(
        override val sourceQuery: QueryBuilder<*, C, U, W, L>,
        val expectedSize: Int,
        val filterOrSort: FilterOrSort<U>
) : QueryBuilder<LocallyProcessedSearch<C, U, W, L>, C, U, W, L>(sourceQuery.factory), DelegatingSearch<C, U, W, L>, Parcelable {

    override fun dataCopy() = this.copy()

    override fun getUserFacingWhatWhere(context: Context) = sourceQuery.getUserFacingWhatWhere(context)

    override fun dataSource(args: AdwDatasource.DataSourceArgs<C>, desiredIndex: Int): AdwDatasource<C, U> = ProcessedDataSource(args, desiredIndex)

    /**
     * Each time the data is loaded more, check if more are needed: if no, deliver the old batch + the additional items, if yes, load some more data.
     */
    inner class ProcessedDataSource(args: AdwDatasource.DataSourceArgs<C>, desiredIndex: Int) : AdwUnpagedDataSource<C, U>(args) {

        // Stays null until commitIfReady succeeds, and afterwards holds the only items this source
        // exposes.
        var processed: List<U>? = null
        var countChecker: PagedList.Callback? = null
        var repositoryLd: SearchesRepository.RepositoryLiveData<L>? = null
        var repositoryLdObserver: ((AdwHitlistModel<C, U, W, *>) -> Unit)? = null

        // Until processing finishes, the total is reported as Int.MAX_VALUE rather than a real
        // count.
        override fun extractTotal(container: C): Int = processed?.size.also { logdebug { "LocallyProcessedSearch extractTotal for ${container != null} = ${processed?.size}" } } ?: Int.MAX_VALUE

        // Returns false when the source or its rawList is null, or when not enough items are
        // loaded yet; in the latter case it also asks for more and marks the status LOADING.
        fun commitIfReady(source: AdwHitlistModel<C, U, W, *>?, callback: ApiCallback<C>): Boolean {
            if (source == null)
                return false
            return (source.rawList?.let { list ->
                val loadedCount = list.loadedCount
                val pSize = list.size
                val totalCount = source.totalHitCount
                // For example, with expectedSize 200 and totalHitCount 50, the list is committed
                // once 50 items are loaded, since no more can arrive.
                if (loadedCount >= this@LocallyProcessedSearch.expectedSize || (loadedCount >= totalCount)) {
                    processed = this@LocallyProcessedSearch.filterOrSort.filterOrSort(list.snapshot())
                    // Detaches from the repository LiveData and drops the callback reference so
                    // later emissions or inserts no longer drive this source.
                    repositoryLdObserver?.let { repositoryLd?.removeObserver(it) }
                    countChecker = null
                    repositoryLd = null
                    repositoryLdObserver = null
                    logdebug { "processed comitIfReady yes for ${processed?.size} in ${source.rawContainer != null} " }
                    // Reports the source's raw container, while the items themselves come from
                    // extractItems, which returns processed.
                    callback.onSuccess(source.rawContainer, 200, emptyMap())
                    return true
                }
                // Touches the last loaded index to make the list fetch the next page; with
                // loadedCount 20 and size 100 it calls loadAround(19), and with loadedCount 0
                // nothing is loaded.
                loadedCount.minus(1).let { if (it in 0..pSize.minus(1)) list.loadAround(it) }
                args.statusSink.value = NetworkState.LOADING
                false
            }) ?: false
        }

        // Ignores the result and returns the locally processed list.
        override fun extractItems(result: C): List<U>? = processed

        override fun execAsyncForEntire(callback: ApiCallback<C>) {
            // Fetches or creates the source query's repository LiveData at index 0, honouring
            // forceRefresh.
            val rawound = args.infra.getOrCreate(sourceQuery, args.forceRefresh, 0)
            val observer = { source: AdwHitlistModel<C, U, W, *> ->
                if (!commitIfReady(source, callback)) {
                    // Re-checks readiness whenever the source list inserts items, so a commit can
                    // happen without a new LiveData emission.
                    val ncs = object : PagedList.Callback() {
                        override fun onInserted(position: Int, count: Int) {
                            commitIfReady(source, callback)
                        }

                        override fun onChanged(position: Int, count: Int) {
                        }

                        override fun onRemoved(position: Int, count: Int) {
                        }
                    }
                    // Holds a reference to the callback registered through addWeakCallback until
                    // the commit clears it.
                    countChecker = ncs
                    source.wrappeds.addWeakCallback(ncs)
                }
            }
            this.repositoryLdObserver = observer
            this.repositoryLd = rawound
            rawound?.observeForever(observer)
        }

    }

    interface FilterOrSort<U : Any> : Serializable {
        fun filterOrSort(original: List<U>): List<U>
        interface OrderBy<U : Any> : FilterOrSort<U> {
            val orderBy: EOrderBy
        }
    }

    /**
     * Writes sourceQuery, expectedSize and filterOrSort in the same order CREATOR reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(sourceQuery as Parcelable, flags)
            writeInt(expectedSize)
            writeSerializable(filterOrSort)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocallyProcessedSearch<*, *, *, *>> {
            override fun createFromParcel(parcel: Parcel): LocallyProcessedSearch<*, *, *, *> {
                // The source query is read back as a Parcelable and cast, which relies on
                // writeToParcel having stored a QueryBuilder.
                val sourceQuery = parcel.readParcelable<Parcelable>(QueryBuilder::class.java.classLoader)!! as QueryBuilder<*, Any, Any, *, *>
                val expectedSize = parcel.readInt()
                val filterOrSort = parcel.readSerializable()!! as FilterOrSort<Any>
                return LocallyProcessedSearch(sourceQuery, expectedSize, filterOrSort)
            }

            override fun newArray(size: Int): Array<LocallyProcessedSearch<*, *, *, *>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
