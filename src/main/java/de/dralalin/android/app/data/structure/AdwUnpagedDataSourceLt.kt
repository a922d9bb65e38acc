/*
 * Does the same single-page loading as the tb variant, but is typed for localtops-client callbacks
 * and exceptions, so no adapter is needed. loadInitial sets loading and runs execAsyncForEntire.
 * On completion it either logs a warning and posts an error, or stores the result in the header
 * sink, gives the items to the paging callback as the only page and posts success. S is a self
 * type, which Ctor binds to itself while taking the call and the extraction as lambdas.
 */
package de.dralalin.android.app.data.structure

import androidx.paging.PageKeyedDataSource
import de.dralalin.android.utils.tools.logwarn
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.ApiException

public abstract class AdwUnpagedDataSourceLt<S: AdwUnpagedDataSourceLt<S, C, I>, C, I>(
    args: AdwDatasource.DataSourceArgs<C>
) : AdwDatasource<C, I>(args) {
  
  override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, I>) { }
  override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, I>) { }
  
  override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, I>) {
    // The sink is read once and shared by both callbacks.
    val statusSink = args.statusSink
    statusSink.value = NetworkState.LOADING
    execAsyncForEntire(object : ApiCallback<C> {
      override fun onUploadProgress(bytesWritten: Long, contentLength: Long, done: Boolean) { }
      override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) { }
      override fun onFailure(e: ApiException?, statusCode: Int, responseHeaders: MutableMap<String, MutableList<String>>?)
        = args.infra.notifyExec.onMainOrNotify {
          this.logwarn(e) { "failed to read unpaged response" }
          statusSink.value = NetworkState.error(attachedUrl(responseHeaders), "error $statusCode $e")
        }
      // The header sink is set first. A null result or null item list then ends in an error status
      // with no paging result.
      override fun onSuccess(result: C?, statusCode: Int, responseHeaders: MutableMap<String, MutableList<String>>?) = args.infra.onMainOrNotify {
        val items = result?.let{ extractItems(result )}
        args.headerSink.value = result
        when (items) {
          null -> statusSink.value = NetworkState.error(attachedUrl(responseHeaders), "null result")
          else -> {
            callback.onResult(items, null, null)
            statusSink.value = NetworkState.success(attachedUrl(responseHeaders))
          }
        }
      }
    })
  }
  
  abstract fun execAsyncForEntire(callback: ApiCallback<C>)
  protected abstract fun extractItems(result: C): List<I>?
   
  
  class Ctor<C, I>(
      args: AdwDatasource.DataSourceArgs<C>,
      val extractItemFunc: (C) -> List<I>?,
      val execAsyncForEntireFunc: (ApiCallback<C>) -> Unit
  ) : AdwUnpagedDataSourceLt<Ctor<C, I>, C, I>(args) {
    
    override fun execAsyncForEntire(callback: ApiCallback<C>) = execAsyncForEntireFunc(callback)
    override fun extractItems(result: C): List<I>? = extractItemFunc(result)
    // A null item list counts as a total of 0. For example, 5 items give 5.
    override fun extractTotal(container: C): Int = extractItems(container)?.size ?: 0
  }
}
