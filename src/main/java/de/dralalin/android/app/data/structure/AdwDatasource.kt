package de.dralalin.android.app.data.structure

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import de.cyrilin.localtops.tools.LtCall

/**
 * A bridge between our loaders with a generic structure and the appropriate layer of Android implementation.
 *
 * @param C type of the container
 * @param I type of a single item in the container
 */
abstract class AdwDatasource<C, I>(val args: DataSourceArgs<C>)
    : PageKeyedDataSource<Int, I>() {

    /**
     * Marshals some data for the datasource. Just a hollow data shell, where we can successively hide the stuff and have something at hand for the inheriting constructors when they need it.
     */
    class DataSourceArgs<C>(
        val headerSink: MutableLiveData<C>,
        val statusSink: MutableLiveData<NetworkState>,
        val forceRefresh: Boolean,
        val infra: PagingRuntimeInfrastructure,
    )

    /**
     * Reads the total hit count from a loaded container. The paged list needs it to know its full
     * size before every page is loaded.
     */
    abstract fun extractTotal(container: C): Int

    /** extract the attached URL (first one, if there would be many) from an HTTP header. */
    fun attachedUrl(headers: Map<String, List<String>>?) = headers?.get(LtCall.CALL_URL_HEADER)?.firstOrNull()

    /** Returns this data source as a plain [DataSource]. */
    fun asDataSouce(): DataSource<Int, I> = this
}
