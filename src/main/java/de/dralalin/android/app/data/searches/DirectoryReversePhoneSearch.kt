/*
 * Describes a reverse directory lookup by phone number that takes no filters and uses the number
 * itself as its label. execAsyncForPage sends only the number to the API, and the number is the
 * single value written to and read back from a Parcel.
 */
package de.dralalin.android.app.data.searches

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.PagingRuntimeInfrastructure
import de.dralalin.android.app.ui.content.AbsDirectorySearch
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.api.DefaultApi
import de.cyrilin.tb.client.model.HitsAndRegions

data class DirectoryReversePhoneSearch(
        var phoneNumber: String
) : AbsDirectorySearch.Unfilterable<DirectoryReversePhoneSearch>(phoneNumber) {

    override fun dataCopy() = copy()

    /**
     * Neither page nor infra reaches the request, so every page index sends the same call.
     */
    override fun execAsyncForPage(page: Int, callback: ApiCallback<HitsAndRegions>, infra: PagingRuntimeInfrastructure, defaultApi: DefaultApi) {
        defaultApi.rC3BCckwC3A4rtsSuchePhoneGetAsync(
                phoneNumber, null, null, null, callback
        )
    }

    override fun getUserFacingWhat(context: Context) = context.getString(R.string.reverse_search)
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phoneNumber)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<DirectoryReversePhoneSearch> {
        /**
         * The number is read back with !!, so a null string in the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): DirectoryReversePhoneSearch =
                DirectoryReversePhoneSearch(
                        parcel.readString()!!
                )

        override fun newArray(size: Int) = arrayOfNulls<DirectoryReversePhoneSearch>(size)
    }
}
