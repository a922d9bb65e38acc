/*
 * Declares what a paging runtime supplies: executors for fetching and notifying, a page
 * configuration, and a lookup returning repository live data for a query key.
 */
package de.dralalin.android.app.data.structure

import android.os.Looper
import androidx.paging.PagedList
import java.util.concurrent.Executor

interface PagingRuntimeInfrastructure {

    val fetchExec: Executor
    val notifyExec: Executor
    val pageCfg: PagedList.Config

    /**
     * Runs r at once on the main looper's thread; from any other thread it is queued on
     * notifyExec.
     */
    open fun onMainOrNotify(r: Runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            r.run()
        } else {
            notifyExec.execute(r)
        }
    }

    /**
     * Returns the live data for the given search.
     *
     * @param key the search
     */
    fun <
            Q : QueryBuilder<Q, C, U, W, L>,
            C, U, W : AdwItemWrapper<U, W>,
            L : AdwHitlistModel<C, U, W, L>>
            getOrCreate(
        key: QueryBuilder<Q, C, U, W, L>,
        forceFresh: Boolean,
        desiredIndex: Int
    ): SearchesRepository.RepositoryLiveData<L>?


}
