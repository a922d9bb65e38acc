/*
 * Receives the outcome of a detail request for one hit of a list and publishes it on that list's
 * LiveData. A result that carries a hit is posted to detailsMutable as a FromDetailsResponse item,
 * followed by a success NetworkState. A missing result or hit posts only an error state. A failure
 * posts an error state, logs a warning and reports to EarlyDetection. postValue lets these
 * callbacks run on any thread.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.NetworkState
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.earlydetection.EDDatasource
import de.dralalin.android.earlydetection.EarlyDetection
import de.dralalin.android.utils.tools.logwarn
import de.cyrilin.localtops.client.model.Conspicuity
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.ApiException
import de.cyrilin.tb.client.model.Hit
import de.cyrilin.tb.client.model.HitsAndRegions
import de.cyrilin.tb.client.model.ResultHit

class DetailsApiCallback(
    private val list: DwTbItem.FromList,
    private val args: AdwItemWrapper.ItemArgs<HitsAndRegions, Hit, DwTbItem, *>,
    private val index: Int
) : ApiCallback<ResultHit> {

    override fun onFailure(
        e: ApiException?,
        statusCode: Int,
        responseHeaders: Map<String, List<String>>?
    ) {
        // The message is passed as a lambda, so it is only built when the warning is logged.
        logwarn(e, DetailsLoadFailedMessage())
        // The error text joins the status code and the exception message. For example, 404 with a
        // null exception gives "404:  error ".
        list.detailsNetworkMutable.postValue(
            NetworkState.error(
                TbClientPartner.getAttachedUrl(responseHeaders),
                "$statusCode: ${e?.message ?: " error "}"
            )
        )
        // The failure is also reported as a warning in the connection category for the detail
        // page, tagged with the URL taken from the response headers.
        EarlyDetection.log(
            e, statusCode,
            Conspicuity.LevelEnum.WARNING,
            Conspicuity.ContextEnum.DETAILSEITE,
            Conspicuity.CategoryEnum.CONNECTION,
            EDDatasource.of(
                TbClientPartner.getAttachedUrl(responseHeaders),
                Conspicuity.InterfaceEnum.DIRECTORY_WEB_SERVICE
            ), null,
            "detail page request failed, displaying hitlist data instead"
        )
    }

    /**
     * Progress events are ignored, here and for uploads.
     */
    override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) {}

    override fun onSuccess(
        result: ResultHit?, statusCode: Int,
        responseHeaders: Map<String, List<String>>?
    ) {
        // Both the result and its hit must be non-null; args and index carry the list arguments
        // and the hit's position into the new item.
        if (result != null && result.hit != null) {
            list.detailsMutable.postValue(
                DwTbItem.FromDetailsResponse(
                    args, index, result.hit!!, result.bannerInfo, list
                )
            )
            list.detailsNetworkMutable.postValue(
                NetworkState.success(TbClientPartner.getAttachedUrl(responseHeaders))
            )
        } else {
            // A response without a hit still counts as an error, with the message "null result".
            list.detailsNetworkMutable.postValue(
                NetworkState.error(TbClientPartner.getAttachedUrl(responseHeaders), "null result")
            )
        }
    }

    override fun onUploadProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {}
}
