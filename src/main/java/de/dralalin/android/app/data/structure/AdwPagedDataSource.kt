/*
 * Adapts a page-keyed paging source to an asynchronous API whose responses come wrapped in a
 * container of type C. Each of the three load methods first posts a loading state to the shared
 * status sink and then requests one page through execAsyncForPage. Its callback unpacks items and
 * total count with the two abstract extractors. Callback work runs inside infra.onMainOrNotify,
 * which is where sink writes and paging results are made. The first load starts at the page
 * holding desiredIndex and derives neighbouring page keys from the page size and the reported
 * total.
 */
package de.dralalin.android.app.data.structure

import androidx.paging.PageKeyedDataSource
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logwarn
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.ApiException

/**
 * desiredIndex is an item position, not a page number; loadInitial converts it to a page.
 */
abstract class AdwPagedDataSource<C, I>(
        args: AdwDatasource.DataSourceArgs<C>,
        val desiredIndex: Int
) : AdwDatasource<C, I>(args) {

  override fun extractTotal(container: C): Int =
          totalCountFromContainer(container)

  override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, I>) {
    with(args.infra) {
      onMainOrNotify { args.statusSink.value = NetworkState.LOADING }
    }

    // Captured so the anonymous callback can reach this source's extractors and args through
    // with(source).
    val source = this
    val infrastructure = args.infra

    // Integer division picks the page that contains the desired item: with pageSize 20 and
    // desiredIndex 45, initPage is 2, covering items 40 to 59.
    val initPage = desiredIndex / infrastructure.pageCfg.pageSize
    this.execAsyncForPage(initPage, object : ApiCallback<C> {

      override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) {}

      override fun onUploadProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {}

      override fun onFailure(e: ApiException, statusCode: Int, responseHeaders: Map<String, List<String>>?) {
        // log on behalf of this callback, not of the receivers brought in by with()
        val apiCallback = this
        with(infrastructure) {
          onMainOrNotify {
            with(source) {
              val statusSink = args.statusSink
              // HTTP 410 Gone: deliver an empty result instead of an error
              if (statusCode == 410) {
                // The header sink is cleared and an empty list with no before or after keys is
                // delivered, so no further pages are requested, yet the status reports success.
                args.headerSink.value = null
                callback.onResult(listOf(), 0, 0, null, null)
                statusSink.value = NetworkState.success(attachedUrl(responseHeaders))
              } else {
                apiCallback.logwarn(e, "executed loadInitial onFailure ", statusCode, responseHeaders)
                // The initial callback still receives an empty result here, so the initial load
                // completes; the error reaches observers only through the status sink.
                callback.onResult(listOf(), 0, 0, null, null)
                statusSink.value = NetworkState.error(attachedUrl(responseHeaders), "error $statusCode $e")
                apiCallback.logdebug(e, "executed loadinitial onFailure statusSink status #{}", System.identityHashCode(statusSink), statusSink.value?.status, statusSink.value?.msg)
              }
            }
          }
        }
      }

      override fun onSuccess(result: C, statusCode: Int, responseHeaders: Map<String, List<String>>) {
        // log on behalf of this callback, not of the receivers brought in by with()
        val apiCallback = this
        with(infrastructure) {
          onMainOrNotify {
            with(source) {
              apiCallback.logdebug("executed loadinitial onSuccess ", statusCode, responseHeaders)

              val data = itemsFromContainer(result)
              val statusSink = args.statusSink
              // When the extractor yields null, callback.onResult is never called for the initial
              // load; only the error status is set.
              if (data == null)
                statusSink.value = NetworkState.error(attachedUrl(responseHeaders), "null result")
              else {
                // The whole container is published to the header sink only when items were
                // extracted.
                args.headerSink.value = result

                val total = totalCountFromContainer(result)

                // Example with pageSize 20, initPage 2 and total 50: beforePage is 1, and 20 * 3 =
                // 60 is not below 50, so afterPage is null; with total 61 afterPage would be 3.
                val beforePage = if (initPage > 0) initPage - 1 else null
                val afterPage = if (pageCfg.pageSize * (initPage + 1) < total) initPage + 1 else null

                // The position argument is the absolute index of the page's first item, 40 in the
                // example above, not desiredIndex itself.
                callback.onResult(data, pageCfg.pageSize * initPage, total, beforePage, afterPage)
                statusSink.value = NetworkState.success(attachedUrl(responseHeaders),
                        moreBackward = beforePage != null,
                        moreForward = afterPage != null
                )
              }
            }
          }
        }
      }
    })
  }

  override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, I>) {
    val source = this
    this.args.infra.onMainOrNotify { args.statusSink.value = NetworkState.LOADING_BWD }
    this.execAsyncForPage(params.key, object : ApiCallback<C> {

      override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) {}

      override fun onUploadProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {}

      override fun onFailure(e: ApiException, statusCode: Int, responseHeaders: Map<String, List<String>>?) {
        args.infra.onMainOrNotify {
          logwarn(e, "executed loadBefore onFailure ", statusCode, responseHeaders)
          // The paging callback is not invoked on failure, so this key gets no result; the error
          // status keeps moreForward set.
          args.statusSink.value = NetworkState.error(attachedUrl(responseHeaders), "error $statusCode $e",
                  moreForward = true)
        }
      }

      override fun onSuccess(result: C, statusCode: Int, responseHeaders: Map<String, List<String>>) {
        args.infra.onMainOrNotify {
          val items = source.itemsFromContainer(result)
          if (items == null)
            args.statusSink.value = NetworkState.error(attachedUrl(responseHeaders), "empty result for page ${params.key}",
                    moreForward = true
            )
          else {
            // A key of 0 or below gives null, which ends backward paging; key 3 gives 2.
            val beforePage = if (params.key < 1) null else params.key - 1
            callback.onResult(items, beforePage)
            args.statusSink.value = NetworkState.success(attachedUrl(responseHeaders),
                    moreBackward = beforePage != null,
                    pageBackward = true)
          }
        }
      }

    })
  }

  override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, I>) {
    val statusSink = this.args.statusSink
    val infrastructure = this.args.infra
    infrastructure.onMainOrNotify { statusSink.value = NetworkState.LOADING_FWD }
    val source = this
    this.execAsyncForPage(params.key, object : ApiCallback<C> {

      override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) {}

      override fun onUploadProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {}

      override fun onFailure(e: ApiException, statusCode: Int, responseHeaders: Map<String, List<String>>?) {
        infrastructure.onMainOrNotify {
          logwarn(e, "executed loadAfter onFailure ", statusCode, responseHeaders)
          source.args.statusSink.value = NetworkState.error(attachedUrl(responseHeaders), "error $statusCode $e",
                  moreBackward = true
          )
        }
      }

      override fun onSuccess(result: C, statusCode: Int, responseHeaders: Map<String, List<String>>) {
        infrastructure.onMainOrNotify {
          val items = source.itemsFromContainer(result)
          if (items == null)
            statusSink.value = NetworkState.error(attachedUrl(responseHeaders), "empty result for page ${params.key}",
                    moreBackward = true)
          else {
            val total = source.totalCountFromContainer(result)
            // Example with pageSize 20 and total 50: key 1 gives 20 < 50, so afterPage is 2; key 3
            // gives 60, not below 50, so afterPage is null.
            val afterPage = if (infrastructure.pageCfg.pageSize * params.key < total) params.key + 1 else null
            callback.onResult(items, afterPage)
            statusSink.value = NetworkState.success(attachedUrl(responseHeaders), moreForward = afterPage != null, pageForward = true)
          }
        }
      }

    })
  }

  /**
   * page is a zero-based page index, as produced by desiredIndex / pageSize or by the keys handed
   * back to the paging callbacks.
   */
  abstract fun execAsyncForPage(page: Int, callback: ApiCallback<C>): Unit

  /**
   * Drives both the total size given to the initial callback and the decision whether a next page
   * key exists.
   */
  protected abstract fun totalCountFromContainer(result: C): Int

  /**
   * A null return is reported as an error and delivers no items, while an empty list is passed on
   * as a valid page.
   */
  protected abstract fun itemsFromContainer(result: C): List<I>?

}
