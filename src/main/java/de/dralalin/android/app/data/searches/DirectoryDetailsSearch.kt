/*
 * Looks up one directory entry's details by niceId, with an optional recuid, and returns it in the
 * same HitsAndRegions shape that paged searches produce. execAsyncForPage makes one asynchronous
 * detail call and turns the single ResultHit into a one-item Hitlist before passing it to the
 * caller's callback. The search is carried as a Parcelable through writeToParcel and CREATOR,
 * which must read fields in the order they are written.
 */
package de.dralalin.android.app.data.searches

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.PagingRuntimeInfrastructure
import de.dralalin.android.app.data.structure.SimpleApiCallback
import de.dralalin.android.app.ui.content.AbsDirectorySearch
import de.cyrilin.app.androidlog.Log
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.ApiException
import de.cyrilin.tb.client.api.DefaultApi
import de.cyrilin.tb.client.model.Hitlist
import de.cyrilin.tb.client.model.HitsAndRegions
import de.cyrilin.tb.client.model.ResultHit

data class DirectoryDetailsSearch(
    val niceId: String,
    val recuid: String? = null
) : AbsDirectorySearch.Unfilterable<DirectoryDetailsSearch>(
    ""
) {
    override fun dataCopy(): DirectoryDetailsSearch {
        return copy()
    }

    /**
     * The page number is not used, so every page sends the same detail request and gets at most
     * one hit.
     */
    override fun execAsyncForPage(
        page: Int,
        callback: ApiCallback<HitsAndRegions>,
        infra: PagingRuntimeInfrastructure,
        defaultApi: DefaultApi
    ) {
        Log.debug(
            "TbClientPartner",
            "Search Details from niceId = {} OR recuid = {}",
            niceId,
            recuid
        )
        // A null recuid is sent as an empty string, so this argument always has a value.
        defaultApi.legacyDetailpageWithParamsGetAsync(
            "detail",
            "",
            niceId,
            "",
            "",
            recuid ?: "",
            null,
            object : SimpleApiCallback<ResultHit> {
                // Wraps the single detail hit into a hit list; without a result the list stays empty
                override fun onEither(
                    statusCode: Int,
                    result: ResultHit?,
                    responseHeaders: Map<String, List<String>>,
                    exception: ApiException?
                ) {
                    val hits = HitsAndRegions.Modifiable()

                    val hitsList = Hitlist.Modifiable()

                    // Both counts are set to 1 only when a hit arrived; with a null result they
                    // keep the defaults of Hitlist.Modifiable.
                    result?.let {
                        hitsList.addHitsItem(it.hit)
                        hitsList.hitCount = 1
                        hitsList.totalHitCount = 1
                    }

                    hits.hitlist = hitsList

                    callback.onSuccess(
                        hits,
                        statusCode,
                        responseHeaders
                    )
                }
            }
        )
    }

    override fun getUserFacingWhat(context: Context): CharSequence = context.getString(R.string.details)

    override fun describeContents() = 0

    /**
     * niceId is written before recuid, and createFromParcel reads them in that order, so changing
     * only one side would swap the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(niceId)
        dest.writeString(recuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DirectoryDetailsSearch> =
            object : Parcelable.Creator<DirectoryDetailsSearch> {
                // niceId was written from a non-null String, so the !! holds for parcels made by
                // writeToParcel, while recuid may come back null.
                override fun createFromParcel(source: Parcel) = DirectoryDetailsSearch(
                    source.readString()!!,
                    source.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<DirectoryDetailsSearch>(size)
            }
    }
}
