/*
 * Loads a whole list in one asynchronous call and gives it to the paging library as a single page
 * with no neighbour keys. loadInitial sets the status sink to loading and calls
 * execAsyncForEntire. On completion, on the notify executor, it either posts an error or stores
 * the raw result in the header sink, passes the extracted items on and posts success. Ctor
 * supplies the call and the extraction as lambdas, and LtCtor adapts a localtops-client call to
 * the tb callback type.
 */
package de.dralalin.android.app.data.structure

import androidx.paging.PageKeyedDataSource
import de.dralalin.android.utils.tools.logerror
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.ApiException

public abstract class AdwUnpagedDataSource<C, I>(
    args: AdwDatasource.DataSourceArgs<C>
) : AdwDatasource<C, I>(args) {
  
  /**
   * No page keys are ever given to the paging callback, so there is never another page to load in
   * either direction.
   */
  override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, I>) { }
  override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, I>) { }
  /**
   * A list of 12 extracted items gives 12, while a null list gives Int.MAX_VALUE rather than zero.
   */
  override fun extractTotal(container: C): Int = extractItems(container)?.size ?: Int.MAX_VALUE
  override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, I>) {
    // Observers see loading until onFailure or onSuccess replaces it.
    args.statusSink.value = NetworkState.LOADING
    execAsyncForEntire(object : ApiCallback<C> {
      override fun onUploadProgress(bytesWritten: Long, contentLength: Long, done: Boolean) { }
      override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) { }
      // The URL found in the response headers goes into the error state.
      override fun onFailure(e: ApiException?, statusCode: Int, responseHeaders: MutableMap<String, MutableList<String>>?)
        = args.infra.notifyExec.onMainOrNotify {
          this.logerror(e) { "failed to read unpaged response" }
          args.statusSink.value = NetworkState.error(attachedUrl(responseHeaders), "error $statusCode $e")
        }
      // headerSink gets the result even when it or its item list is null. In that case an error is
      // set and the paging callback is never called.
      override fun onSuccess(result: C?, statusCode: Int, responseHeaders: MutableMap<String, MutableList<String>>?) = args.infra.notifyExec.onMainOrNotify {
        val items = result?.let{ extractItems(result )}
        args.headerSink.value = result
        when (items) {
          null -> args.statusSink.value = NetworkState.error(attachedUrl(responseHeaders), "null result")
          else -> {
            // Null previous and next keys mark this as the only page.
            callback.onResult(items, null, null)
            args.statusSink.value = NetworkState.success(attachedUrl(responseHeaders))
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
  ) : AdwUnpagedDataSource<C, I>(args) {
    
    override fun execAsyncForEntire(callback: ApiCallback<C>) = execAsyncForEntireFunc(callback)
    override fun extractItems(result: C): List<I>? = extractItemFunc(result)
  }
  
  /** Runs a localtops call and forwards its results to a tb callback. */
  class LtCtor<C, I>(
      args: AdwDatasource.DataSourceArgs<C>,
      val extractItemFunc: (C) -> List<I>?,
      val execAsyncForEntireFunc: (de.cyrilin.localtops.client.ApiCallback<C>) -> Unit
  ) : AdwUnpagedDataSource<C, I>(args) {
    
    override fun execAsyncForEntire(callback: ApiCallback<C>) = execAsyncForEntireFunc(object : de.cyrilin.localtops.client.ApiCallback<C> {
      override fun onUploadProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {
        callback.onUploadProgress(bytesWritten, contentLength, done)
      }
      override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
        callback.onDownloadProgress(bytesRead, contentLength, done)
      }
      override fun onFailure(e: de.cyrilin.localtops.client.ApiException?, statusCode: Int, responseHeaders: MutableMap<String, MutableList<String>>?) {
        // Rewraps the localtops exception as a tb ApiException, using the class-name text when
        // there is no message.
        callback.onFailure(ApiException(e?.message?:"de.cyrilin.localtops.client.ApiException",e,statusCode,e?.responseHeaders), statusCode, responseHeaders)
      }
      override fun onSuccess(result: C?, statusCode: Int, responseHeaders: MutableMap<String, MutableList<String>>?) {
        callback.onSuccess(result, statusCode, responseHeaders)
      }
    })
    override fun extractItems(result: C): List<I>? = extractItemFunc(result)
  }
}
