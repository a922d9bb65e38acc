/*
 * Keeps an in-memory cache of favourites as LiveData for each backend adapter: one container for
 * the list of all favourites and one per id. Both kinds are filled by the adapter's backend
 * callbacks and kept in step after reads, writes and deletes. A process-wide instance starts as
 * StartupFavRepo, which has no application, so loads yield no data and writes and deletes fail;
 * constructing Initialized replaces it. Fragments call favResultAll and favResultId, which resolve
 * the typed repo from the query's adapter and wrap its LiveData.
 */
package de.dralalin.android.app.data.favs

import android.view.View

import androidx.fragment.app.Fragment

import de.dralalin.android.app.data.structure.appSupplier
import de.dralalin.android.utils.tools.logdebug
import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.dralalin.android.app.TBApplication
import de.dralalin.android.app.data.favs.AdwFav.BackendAdapter
import de.dralalin.android.app.data.favs.AdwFav.FavArgs
import de.dralalin.android.app.data.structure.AppDependentLivedata
import de.dralalin.android.app.data.structure.AppSupplier
import de.dralalin.android.app.data.structure.NetworkState
import de.dralalin.android.app.data.structure.NetworkState.Companion.asNetworkState
import de.dralalin.android.app.ui.content.DwCinemaFavItem
import de.dralalin.android.app.ui.content.DwDirectoryFavItem
import de.dralalin.android.app.ui.content.DwFuelFavItem
import de.dralalin.android.utils.localtops.LtLog
import de.dralalin.android.utils.tools.logerror
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.ApiException
import de.cyrilin.localtops.tools.LtCall
import kotlinx.parcelize.Parcelize

/**
 * lazy evaluates on first access, so it yields whichever instance is current then, not the one
 * current when the view was created.
 */
fun View.findFavsRepository() = lazy {
    FavsRepository.instance
}

/**
 * Live data of all favourites of the type given by the query from [keySource]
 */
fun <U, T : AdwFav<U, T>> Fragment.favResultAll(
        keySource: () -> FavsRepository.FavQueryAll<U, T>
) = FavsRepository.FavsAllLiveData(this, appSupplier(), keySource) { app, key ->
    FavsRepository.instance.typed(key.factory).all()
}

/**
 * Like [favResultAll] but for the single favourite with the id given by the query from [keySource]
 */
fun <U, T : AdwFav<U, T>> Fragment.favResultId(
        keySource: () -> FavsRepository.FavQueryId<U, T>
) = FavsRepository.FavIdLiveData(this, appSupplier(), keySource) { app, key ->
    logdebug(this) { "FavsRepository  from app, key $app, $key" }
    // The app argument is not used; the repo always comes from the process-wide instance.
    FavsRepository.instance.typed(key.factory).byFavId(key.id)
}

abstract class FavsRepository {
    abstract val application: TBApplication?

    /**
     * There is one [CacheOfBackend] for each U
     */
    private val cache = HashMap<BackendAdapter<*, *>, CacheOfBackend<*, *>>()

    internal fun <U, W : AdwFav<U, W>> typed(adapter: BackendAdapter<U, W>): FavTypeRepo<U, W> {
        // The unchecked cast holds because each entry is created from the same adapter it is
        // stored under. BackendAdapter is not a data class, so keys compare by identity, and only
        // the same adapter object reaches the same cache.
        return cache.getOrPut(adapter) { CacheOfBackend<U, W>(FavArgs(this, adapter)) } as FavTypeRepo<U, W>
    }

    /**
     * These run during construction and call typed(), so cache must stay declared above them or it
     * would still be null here.
     */
    val fuelFavs = typed(DwFuelFavItem.backendAdapter)
    val cinemaFavs = typed(DwCinemaFavItem.backendAdapter)
    val directoryFavs = typed(DwDirectoryFavItem.backendAdapter)

    abstract class FavTypeRepo<U, W : AdwFav<U, W>>(
        val favArgs: FavArgs<U, W>,
    ) {
        val allQuery = FavQueryAll(favArgs.adapter)

        abstract fun executedKeyId(id: Int, forceFresh: Boolean): FavQueryId<U, W>

        abstract fun executedKeyAll(forceFresh: Boolean): FavQueryAll<U, W>

        abstract fun all(): LiveData<List<W>>

        abstract fun byFavId(favId: Int): LiveData<W>

        abstract fun write(newState: U, callback: ApiCallback<W>)

        abstract fun delete(context: Context?, favId: Int?, callback: ApiCallback<Void>)

        // Both overloads derive the id with the adapter's identify on the raw object and pass no
        // context; the implementation uses the repository's application instead.
        fun delete(toDelete: W, callback: ApiCallback<Void>) {
            return delete(null, favArgs.adapter.identify(toDelete.raw), callback)
        }

        fun delete(toDelete: U, callback: ApiCallback<Void>) {
            return delete(null, favArgs.adapter.identify(toDelete), callback)
        }

        // Returns an id only when findOne delivers a successful result before it returns, because
        // the local is read right after the call; without an application, without a match or with
        // a later callback, the result is null.
        fun knownIdOrNull(matcher: (U) -> Boolean): Int? {
            val application = favArgs.repository.application ?: return null
            var favIdOrNull: Int? = null
            favArgs.adapter.findOne(application, matcher, LtCall.ifSuccess { selected ->
                favIdOrNull = favArgs.adapter.identify(selected.model)
            })
            return favIdOrNull
        }
    }

    /**
     * Initial instance: with a null application, reads return no data and write and delete report
     * failure with status 404.
     */
    class StartupFavRepo : FavsRepository() {
        override val application: TBApplication? = null
    }

    /**
     * Container values are set with setValue, which LiveData permits only on the main thread, so
     * the adapter callbacks must arrive there.
     */
    private class CacheOfBackend<U, W : AdwFav<U, W>>(favArgs: FavArgs<U, W>) : FavTypeRepo<U, W>(favArgs) {

        var allCache: FavInternalAllLiveData<U, W>? = null
        val allKey = FavQueryAll(favArgs.adapter)
        val individualCache = HashMap<Int, FavInternalIdLiveData<U, W>>()

        override fun all(): LiveData<List<W>> {
            return getOrCreateAll(false)
        }

        override fun byFavId(favId: Int): LiveData<W> {
            return getOrCreateId(FavQueryId(favId, favArgs.adapter), false)
        }

        override fun executedKeyId(id: Int, forceFresh: Boolean): FavQueryId<U, W> {
            val key = FavQueryId(id, favArgs.adapter)
            getOrCreateId(key, forceFresh)
            return key
        }

        override fun executedKeyAll(forceFresh: Boolean): FavQueryAll<U, W> {
            getOrCreateAll(forceFresh)
            return allKey
        }

        /**
         * An existing container without forceRefresh is returned at once, with no backend call;
         * with forceRefresh the same object is reloaded, so observers stay attached. A new
         * container starts as LOADING and is registered before the read, so later lookups for that
         * id find it.
         */
        fun getOrCreateId(key: FavQueryId<U, W>, forceRefresh: Boolean): LiveData<W> {
            val factory = key.factory
            val already = tryGetExisting(key)
            val container = if (already != null) {
                if (!forceRefresh) {
                    return already
                }
                already
            } else {
                val container = FavInternalIdLiveData<U, W>(
                    networkState = MutableLiveData(NetworkState.LOADING),
                    query = key,
                )
                individualCache[key.id] = container
                container
            }

            val application = favArgs.repository.application
            if (application == null) {
                logerror { "trying to getOrCreateId with missing application" }
                // null is the correct "answer" to this broken situation
                return MutableLiveData<W>(null)
            }

            key.factory.readOne(
                application,
                key.id,
                LtLog.logAndIfAny(
                    de.dralalin.android.utils.tools.KLog.Level.WARN,
                    { "reading all from $factory" }) { result ->
                    if (result.isSuccessful) {
                        // A successful result with a null model sets the container to null and
                        // leaves the all-list unchanged, since updateAllFromIndividual ignores
                        // null.
                        val fav = result.model?.let {
                            factory.wrapFun(favArgs, it)
                        }
                        container.value = fav
                        updateAllFromIndividual(fav)
                    }
                    // networkState reflects the outcome of the read, success or failure.
                    container.networkState.value = result.asNetworkState()
                }
            )
            return container
        }

        /**
         * The local networkState belongs only to a newly created container and the error return; a
         * reused container reports through its own networkState.
         */
        fun getOrCreateAll(forceRefresh: Boolean): FavInternalAllLiveData<U, W> {
            val networkState = MutableLiveData<NetworkState>(NetworkState.LOADING)
            val factory = favArgs.adapter

            // The early return hands back the cached container unless a refresh is forced;
            // otherwise the cached one is reused, or a new one is stored in allCache before
            // loading.
            val container = allCache
                ?.also { if (!forceRefresh) return it }
                ?: FavInternalAllLiveData<U, W>(
                    networkState,
                    allKey
                ).also { allCache = it }

            val application = favArgs.repository.application
            if (application == null) {
                logerror { "trying to getOrCreateId with missing application" }
                networkState.value = NetworkState.error(null, "trying to getOrCreateId with missing application")
                // Returns a new container outside the cache that shares the local networkState,
                // which now holds the error.
                return FavInternalAllLiveData(networkState, allKey)
            }

            factory.readAll(application,
                LtLog.logAndIfAny(
                    de.dralalin.android.utils.tools.KLog.Level.WARN,
                    { "reading all from $factory" }
                ) { result ->
                    if (result.isSuccessful) {
                        result.asNetworkState().let {
                            container.networkState.value = it
                            // The wrapped list replaces the container's value as a whole, so
                            // favourites the backend no longer returns disappear from it.
                            val favs = result.model!!.map { factory.wrapFun(favArgs, it) }
                            container.value = favs
                            // Only ids that already have a per-id container are refreshed; no new
                            // per-id entries are created here.
                            updateIndividualsFromAll(favs, it)
                        }
                    } else {
                        result.asNetworkState().let {
                            container.networkState.value = it
                        }
                    }
                })

            return container
        }

        /**
         * Falls back to the loaded all-list. If the all-list holds ids 3 and 7 and there is no
         * per-id entry for 7, a query for 7 builds a container already marked success with that
         * favourite and caches it, so getOrCreateId skips the backend unless a refresh is forced.
         */
        fun tryGetExisting(query: FavQueryId<U, W>): FavInternalIdLiveData<U, W>? {
            return individualCache[query.id] ?: allCache?.value?.firstOrNull { it.id == query.id }?.let { fav ->
                FavInternalIdLiveData(MutableLiveData(NetworkState.success(null)), query, fav).also {
                    individualCache[query.id] = it
                }
            }
        }

        /**
         * On success the returned raw model is wrapped and merged into the all-list. A per-id
         * container is created if missing, marked success with the response url, and set to the
         * favourite. Only then does the caller's callback receive it.
         */
        override fun write(item: U, cb: ApiCallback<W>) {
            val application = favArgs.repository.application
            if (application == null) {
                // A missing application is reported as a failure with status 404 and no headers,
                // and the backend is not called.
                cb.onFailure(ApiException("Favrepo not initialized"), 404, emptyMap())
                return
            }
            favArgs.adapter.write(application, item, LtCall.inAnyCase { result ->
                if (result.isFailure) {
                    cb.onFailure(
                        result.exception,
                        result.httpStatus,
                        result.headers
                    )
                } else {
                    val fav = favArgs.adapter.wrapFun(favArgs, result.model!!)
                    updateAllFromIndividual(fav)

                    val container = individualCache.getOrPut(fav.id) {
                        FavInternalIdLiveData(MutableLiveData<NetworkState>(NetworkState.success(result.url)), FavQueryId(fav.id, favArgs.adapter), fav)
                    }
                    container.value = fav
                    cb.onSuccess(
                        fav,
                        result.httpStatus,
                        result.headers
                    )
                }
            })
        }

        override fun delete(context: Context?, favId: Int?, callback: ApiCallback<Void>) {
            val application = favArgs.repository.application
            // The null id is checked before the application, so it is reported even when the repo
            // has no application.
            if (favId == null) { callback.onFailure(ApiException("missing favId to delete"), 404, mapOf()) ; return }
            if (application == null) {
                callback.onFailure(ApiException("Favrepo not initialized"), 404, emptyMap())
                return
            }
            favArgs.adapter.delete(application, favId, LtCall.inAnyCaseNullable { result ->
                if (result.isFailure) {
                    callback.onFailure(result.exception, result.httpStatus, result.headers)
                    return@inAnyCaseNullable
                }

                // Observers of the per-id LiveData see success and a null value before the entry
                // is dropped from the cache.
                individualCache[favId]?.let {
                    it.networkState.value = NetworkState.success(result.url)
                    it.value = null
                    individualCache.remove(favId)
                }

                // allCache is reassigned only when filtering removed an entry, so deleting an id
                // missing from the list causes no extra emission.
                allCache?.value?.filter { it.id != favId }?.also {
                    if (it.size < allCache!!.value!!.size) {
                        allCache?.value = it
                    }
                }

                callback.onSuccess(null, result.httpStatus, result.headers)
            })
        }

        /**
         * Both clear overloads drop allCache, so the next all() builds a new container and
         * reloads. Observers still holding the old container receive no further updates from this
         * cache.
         */
        fun clear(query: FavQueryId<U, W>) {
            individualCache.remove(query.id)
            allCache = null
        }

        fun clear(query: FavQueryAll<U, W>) {
            individualCache.clear()
            allCache = null
        }

        fun updateIndividualsFromAll(list: List<W>, networkState: NetworkState) {
            list.forEach { fav ->
                individualCache[fav.id]?.also {
                    it.networkState.value = networkState
                    it.value = fav
                }
            }
        }

        // Replaces a differing entry with the same id in the all-list, otherwise appends the element.
        fun updateAllFromIndividual(element: W?) {
            // With the all-list at ids [1, 2], a different object with id 2 gives [1, element],
            // and one with id 5 gives [1, 2, element]. Without an all-list container, only the
            // per-id container is updated.
            if (element == null) return
            individualCache[element.id]?.value = element
            val newList = allCache?.value?.let { list ->
                list.firstOrNull { it.id == element.id }
                    ?.let { previous ->
                        if (previous !== element) {
                            list.map { if (it === previous) element else it }
                        } else null
                    } ?: (list + element)
            }
            allCache?.value = newList ?: return
        }
    }

    /**
     * Constructing it makes it the process-wide instance at once. Repos obtained earlier from
     * StartupFavRepo keep their null application and their own caches.
     */
    class Initialized(
        override val application: TBApplication,
    ) : FavsRepository() {
        init {
            staticInstance = this
        }
    }

    companion object {
        /**
         * Replaced only in Initialized's init.
         */
        private var staticInstance: FavsRepository = StartupFavRepo()
        val instance: FavsRepository get() = staticInstance
    }

    /**
     * Equality and hashCode combine the id with the adapter, which compares by identity.
     */
    @Parcelize
    data class FavQueryId<U, W : AdwFav<U, W>>(
        val id: Int,
        override val factory: BackendAdapter<U, W>,
    ) : FavQuery<U, W, W>, Parcelable

    interface FavQuery<U, W: AdwFav<U, W>, L> : Parcelable {
        val factory: BackendAdapter<U, W>
    }

    /**
     * Passes an empty list as the initial value, where FavIdLiveData passes null.
     */
    class FavsAllLiveData<U, W : AdwFav<U, W>>(
        lco: LifecycleOwner,
        appSupplier: AppSupplier,
        keySource: () -> FavQueryAll<U, W>,
        makeContentLivedata: (TBApplication, FavQueryAll<U, W>) -> LiveData<List<W>>,
    ) : AppDependentLivedata.OfLive<FavQueryAll<U, W>, List<W>>(
        lco, appSupplier, keySource, listOf(), makeContentLivedata
    )

    class FavIdLiveData<U, W : AdwFav<U, W>>(
        lco: LifecycleOwner,
        appSupplier: AppSupplier,
        keySource: () -> FavQueryId<U, W>,
        makeContentLivedata: (TBApplication, FavQueryId<U, W>) -> LiveData<W>,
    ) : AppDependentLivedata.OfLive<FavQueryId<U, W>, W>(
        lco, appSupplier, keySource, null, makeContentLivedata,
    )

    /**
     * Pairs the value with its own networkState LiveData, so observers can tell loading or failure
     * apart from a null value.
     */
    class FavInternalIdLiveData<U, W : AdwFav<U, W>>(
        val networkState: MutableLiveData<NetworkState>,
        val query: FavQueryId<U, W>,
        alreadyKnown: W? = null,
    ) : MutableLiveData<W>(alreadyKnown)

    class FavInternalAllLiveData<U, W : AdwFav<U, W>>(
        val networkState: MutableLiveData<NetworkState>,
        val query: FavQueryAll<U, W>,
        alreadyKnown: List<W> = emptyList(),
    ) : MutableLiveData<List<W>>(alreadyKnown) {
        /**
         * Never returns null: an unset or null value reads as an empty list, which the all-list
         * merge, filter and size code in CacheOfBackend reads through value.
         */
        override fun getValue(): List<W> {
            return super.getValue() ?: emptyList()
        }
    }

    @Parcelize
    data class FavQueryAll<U, W: AdwFav<U, W>>(
        override val factory: BackendAdapter<U, W>,
    ) : FavQuery<U, W, List<W>>, Parcelable
}
