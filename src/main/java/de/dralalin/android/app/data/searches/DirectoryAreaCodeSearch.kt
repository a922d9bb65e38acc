/*
 * Looks up area codes for a city, zip or area code string by chaining two asynchronous API calls
 * into one unpaged result. The fetch lambda builds a shared accumulator and starts the city query.
 * That query's callback adds its hits and then starts the area-code query, whose callback adds its
 * hits and reports once to the data source's callback. Only cityZipOrAreaCode is parceled.
 */
package de.dralalin.android.app.data.searches

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.AdwUnpagedDataSource
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.SimpleApiCallback
import de.dralalin.android.app.ui.content.DwACHitlistModel
import de.dralalin.android.app.ui.content.DwACItem
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.cyrilin.tb.client.model.AreaCode
import de.cyrilin.tb.client.model.ResultAreaCodes

data class DirectoryAreaCodeSearch(
        val cityZipOrAreaCode: String)

: QueryBuilder<DirectoryAreaCodeSearch, ResultAreaCodes, AreaCode, DwACItem, DwACHitlistModel>(DwACHitlistModel.factory) {


    override fun dataSource(args: AdwDatasource.DataSourceArgs<ResultAreaCodes>,
                            desiredIndex: Int): AdwDatasource<ResultAreaCodes, AreaCode> {

        // ResultAreaCodes::getAreaCodes pulls the item list out of the combined response, and `it`
        // is the data source's callback.
        return AdwUnpagedDataSource.Ctor(args, ResultAreaCodes::getAreaCodes) {

            // The single response, created with a non-null empty list, is captured by both nested
            // callbacks, so city hits come before area-code hits.
            val response = ResultAreaCodes.Modifiable().areaCodes(arrayListOf())
            response.areaCodes?.clear()

            // Queries by city first, then by area code, and reports the combined hits
            val k = SimpleApiCallback.Ctor<ResultAreaCodes> { t, code, headers, exc ->
                t?.areaCodes?.let { response.areaCodes?.addAll(it) }
                // The second query starts even when the first one failed, so both calls always run
                // in sequence.
                defaultApi.vorwahlenGetAsync(cityZipOrAreaCode, SimpleApiCallback.Ctor {
                    result, code2, headers2, exc2 ->
                    result?.areaCodes?.let { response.areaCodes?.addAll(it) }
                    // `?:` binds tighter than `>=`, so this reads (size ?: -1) >= 0, which holds
                    // for any existing list, including an empty one. For example, two clean calls
                    // with 0 hits still succeed with an empty list.
                    if (response.areaCodes?.size ?: -1 >= 0
                            && exc == null && exc2 == null) {
                        it.onSuccess(response, code2, headers2)
                    } else {
                        // When both calls fail, the first call's exception and status code are the
                        // ones reported.
                        if (exc == null) {
                            it.onFailure(exc2, code2, headers2)
                        } else {
                            it.onFailure(exc, code, headers2)
                        }
                    }
                })
            }
            defaultApi.vorwahlenCiGetAsync(cityZipOrAreaCode, k)
            // The lambda's value is Unit, because the result arrives only through the callback.
            Unit
        }
    }

    override fun dataCopy(): DirectoryAreaCodeSearch {
        return this.copy()
    }

    override fun getUserFacingWhatWhere(context: Context): CharSequence {
        return context.getString(R.string.areacode_search)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cityZipOrAreaCode)
    }

    class Creator : Parcelable.Creator<DirectoryAreaCodeSearch> {
        override fun createFromParcel(source: Parcel): DirectoryAreaCodeSearch {
            // Reads back the single string written by writeToParcel.
            return DirectoryAreaCodeSearch(source.readString())
        }

        override fun newArray(size: Int): Array<DirectoryAreaCodeSearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        val defaultApi = TbClientPartner.getInstance().defaultApi

        @JvmField
        val CREATOR: Parcelable.Creator<DirectoryAreaCodeSearch> = Creator()
    }
}
