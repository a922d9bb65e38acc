/*
 * Ties a query's result and network state to a lifecycle owner. resultLD follows keySource through
 * AppDependentLivedata and fetches the matching repository live data. load, reached via reload or
 * switchToNewQuery, swaps in another query by hand. Both paths register their network-state
 * observer through observe, which first drops the previous one, so only the latest repository's
 * states reach networkStateMLD. currentlyQueried is the shared guard: each observer compares its
 * own query with it and ignores states from a query that has been replaced.
 */
package de.dralalin.android.app.data.structure

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import de.dralalin.android.app.data.structure.SearchesRepository.RepositoryLiveData
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.Rebindable.Companion.isPresent
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logid
import de.dralalin.android.utils.tools.logidcls

class RepoResultMutables<C, U, W : AdwItemWrapper<U,W>, L: AdwHitlistModel<C, U, W, L>>(
        val lco: LifecycleOwner,
        val appSupplier: AppSupplier,
        val keySource: () -> QueryBuilder<*, C, U, W, L>?,
        val desiredIndex: Int = 0
) {
        /**
         * The repository live data and observer last passed to observe; unobserve detaches the
         * observer from this networkState, so the two must stay paired.
         */
        private var repoCreated: RepositoryLiveData<*>? = null
        private var observer: Observer<NetworkState>? = null
        /**
         * Starts at WARMUP and is reset to it by clear; the observers registered through observe
         * write the states forwarded from the repository here.
         */
        internal val networkStateMLD = MutableLiveData<NetworkState>(NetworkState.WARMUP)

        internal val resultLD = AppDependentLivedata
                .OfLive(lco, appSupplier, keySource, null) { app, qb ->
                        currentlyQueried = qb
                        if (qb != null)
                                // forceRefresh is false here, so an existing repository entry for
                                // qb is reused; the lambda returns that live data, and a null key
                                // yields null.
                                SearchesRepository.instance.getOrCreate(qb, false, desiredIndex).also { activeLiveData ->
                                        observe(lco, activeLiveData, object : Observer<NetworkState> {
                                                override fun onChanged(newstate: NetworkState) {
                                                        val currentlyQueried = this@RepoResultMutables.currentlyQueried
                                                        // A different currentlyQueried means load or clear
                                                        // has replaced this query; the observer detaches
                                                        // itself instead of overwriting the newer state.
                                                        if (qb != currentlyQueried) {
                                                                logdebug {
                                                                        "BRA: forwarding from initial " +
                                                                                "STOP #${logid(activeLiveData.networkState)} to #${logid(networkStateMLD)} " +
                                                                                "$newstate because ${logidcls(currentlyQueried)} != ${logidcls(qb)}"
                                                                }
                                                                unobserve()
                                                                return
                                                        }
                                                        logdebug {
                                                                "BRA: forwarding from initial " +
                                                                        "#${logid(activeLiveData.networkState)} to #${logid(networkStateMLD)} state $newstate"
                                                        }
                                                        networkStateMLD.value = newstate
                                                }
                                        })
                                }
                        else null
                }

        @Suppress("UNCHECKED_CAST")
        val result: LiveData<L> get() = resultLD as LiveData<L>
        val networkState: LiveData<NetworkState> get() = networkStateMLD
        var currentlyQueried: QueryBuilder<*, C, U, W, L>? = null
                private set

        /**
         * Prefers the query of the result currently shown over keySource(); if both are null
         * nothing is loaded, and forceRefresh stays false.
         */
        fun reload(immediatelyHideOld: Boolean = true, desiredIndex: Int = this.desiredIndex) {
                (result.value?.args?.queryReadonlyUnspecific ?: keySource())
                        ?.also { load(it, immediatelyHideOld, desiredIndex) }
        }

        /**
         * Does not call unobserve: a load observer still attached keeps forwarding, since its
         * guard skips the comparison when currentlyQueried is null.
         */
        fun clear() {
                resultLD.value = null
                networkStateMLD.value = NetworkState.WARMUP
                currentlyQueried = null
        }

        fun switchToNewQuery(newQuery: QueryBuilder<*, C, U, W, L>, immediatelyHideOld: Boolean = true, forceRefresh: Boolean = false) {
                load(newQuery, immediatelyHideOld, desiredIndex, forceRefresh)
        }

        /**
         * Only ever set to a present filter part; a null model or one without a filter leaves the
         * last value in place, so once set it never returns to null.
         */
        val filterUI: LiveData<Rebindable<*, *>?> = MutableLiveData<Rebindable<*, *>?>(null).also { data ->
                result.observe(lco) { model ->
                        if (model != null) {
                                if (model.optionalAppliedFilterPart.isPresent())
                                        data.value = model.optionalAppliedFilterPart
                        }
                }
        }

        private fun load(newQuery: QueryBuilder<*, C, U, W, L>, immediatelyHideOld: Boolean = true, desiredIndex: Int, forceRefresh: Boolean = false) {
                with(SearchesRepository.instance) {
                        // Kept so that a failed first page can restore what was shown before this
                        // call.
                        val last = resultLD.value
                        getOrCreate(newQuery, forceRefresh, desiredIndex).apply {
                                // Shows whatever the repository holds for newQuery right away,
                                // possibly null or stale, instead of keeping the previous query's
                                // result until the fetch finishes.
                                if (immediatelyHideOld)
                                        resultLD.value = this.value
                                // Compared against the result now in resultLD: without
                                // immediatelyHideOld this is still the previous result. A repeat
                                // of the same query therefore counts as not new, and its caching
                                // waits until SUCCESS.
                                val isNewQuery = newQuery != resultLD.value?.getRawExecutionState()?.queryReadonly
                                currentlyQueried = newQuery
                                if (isNewQuery)
                                        putIntoCache(newQuery, this)

                                observe(lco, this, object : Observer<NetworkState> {
                                        override fun onChanged(newstate: NetworkState) {
                                                val currentlyQueried = this@RepoResultMutables.currentlyQueried
                                                // Unlike the initial observer, a stale one only
                                                // returns and stays attached until observe replaces
                                                // it.
                                                if (currentlyQueried != null && newQuery != currentlyQueried) {
                                                        logdebug {
                                                                "BRA: forwarding from subsequent " +
                                                                        "STOP #${logid(networkState)} to #${logid(networkStateMLD)} " +
                                                                        "$newstate because ${logidcls(currentlyQueried)} != ${logidcls(newQuery)}"
                                                        }
                                                        return
                                                }
                                                logdebug {
                                                        "BRA: forwarding from subsequent " +
                                                                "#${logid(networkState)} to #${logid(networkStateMLD)} state $newstate"
                                                }
                                                networkStateMLD.value = newstate
                                                when (newstate.status) {
                                                        Status.SUCCESS -> {
                                                                // value is the repository live data's current model,
                                                                // read through the apply receiver.
                                                                val now = value
                                                                if (!isNewQuery) {
                                                                        putIntoCache(newQuery, this@apply)
                                                                }
                                                                logdebug {
                                                                        "BRA: requIdx:$desiredIndex " +
                                                                                "existingLD.value = existingLD.wrapped: ${
                                                                                        logidcls(resultLD.value?.wrappeds, 3)
                                                                                } => ${
                                                                                        logidcls(now.wrappeds, 3)
                                                                                }"
                                                                }
                                                                val thunks = now.wrappeds
                                                                // page further until the desired index is loaded before publishing the result
                                                                if (desiredIndex > thunks.loadedCount && now.totalHitCount > desiredIndex) {
                                                                        logdebug { "BRA: deferring reload result $desiredIndex > ${now.rawList?.loadedCount}" }
                                                                        thunks.loadAround(thunks.loadedCount)
                                                                } else {
                                                                        logdebug { "BRA: cache not deferring reload result $desiredIndex ?> thcv:${now.totalHitCount} ?< ${thunks.loadedCount}" }
                                                                        // The identity check avoids re-emitting the same
                                                                        // model to result observers.
                                                                        if (resultLD.value !== now) {
                                                                                resultLD.value = now
                                                                        }
                                                                }
                                                        }

                                                        Status.FAILED -> {
                                                                // Restores the previous result only when the first
                                                                // page fails; failures while paging further keep the
                                                                // partly loaded list.
                                                                if (resultLD.value !== last && !newstate.isSubsequentPage()) {
                                                                        resultLD.value = last
                                                                }
                                                        }
                                                        else -> return
                                                }
                                        }
                                })
                        }
                }
        }

        fun unobserve() {
                observer?.let {
                        repoCreated?.networkState?.removeObserver(it)
                        observer = null
                }
        }

        /**
         * Keeps at most one observer: the previous one is removed before the new pair is stored
         * and attached under lco's lifecycle.
         */
        fun observe(lco: LifecycleOwner, repoCreated: RepositoryLiveData<*>, observer: Observer<NetworkState>) {
                unobserve()
                this.repoCreated = repoCreated
                this.observer = observer
                repoCreated.networkState.observe(lco, observer)
        }

        /**
         * Lets a type expose its RepoResultMutables under a common property.
         */
        interface RepoResultHolder<C, U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>> {
                val repoResultMutables: RepoResultMutables<C, U, W, L>
        }
}
