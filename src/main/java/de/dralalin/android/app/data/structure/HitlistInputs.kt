/*
 * A ViewModel that holds the inputs of one hitlist search: the query, access to the app, the first
 * container, the raw paged results with their total count, and the mutable network state. Its
 * getters expose read-only or derived views of these.
 */
package de.dralalin.android.app.data.structure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import de.dralalin.android.app.TBApplication
import de.dralalin.android.utils.tools.KtUtils.PullableLiveData.Companion.mapPullable

class HitlistInputs<Q:QueryBuilder<Q,C,U,W,L>, C, U, W:AdwItemWrapper<U,W>, L:AdwHitlistModel<C, U, W, L>>(
        val key: Q,
        internal val appSuplier: ()-> TBApplication,
        val firstContainer: C,
        internal val networkStateMutable: MutableLiveData<NetworkState>,
        val rawList : PagedList<U>?,
        val totalCount:Int
): ViewModel() {
    val queryReadonly: Q get() = key
    val description: String get() = "" + queryReadonly
    val queryReadonlyUnspecific : QueryBuilder<Q,C,U,W,L> get()=key
    val editableQueryCopy: Q get() = queryReadonly.dataCopy()
    /**
     * Invokes the supplier on every access instead of caching the app.
     */
    internal val app: TBApplication get() = appSuplier.invoke()
    val networkState: LiveData<NetworkState> get() = networkStateMutable
    /**
     * Both RUNNING and WARMUP count as running; mapPullable is called anew on each access.
     */
    val isSearchRunning: LiveData<Boolean> get() = networkStateMutable.mapPullable{ it.status == Status.RUNNING || it.status == Status.WARMUP }
    val networkStateMsg: LiveData<String> get() = networkStateMutable.mapPullable { it.msg?:"<>" }
}
