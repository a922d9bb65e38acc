/*
 * Describes a reverse directory lookup by city, street and house number, with optional filters and
 * a sort order. The constructor values form the base class label. execAsyncForPage sends them with
 * the filter fields to the paged API call. writeToParcel and Creator serialize them in one fixed
 * order.
 */
package de.dralalin.android.app.data.searches

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.PagingRuntimeInfrastructure
import de.dralalin.android.app.ui.content.AbsDirectorySearch
import de.dralalin.android.app.ui.filter.DirectoryFilters
import de.dralalin.android.datasource.tbclient.EOrderBy
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.api.DefaultApi
import de.cyrilin.tb.client.model.HitsAndRegions
import java.io.Serializable

/**
 * The label handed to the base class is built once, from the values given at construction.
 */
data class DirectoryReverseLocationSearch(
        var city: String,

        var street: String,
        var hnr: String,

        override val filtersApplied: DirectoryFilters? = null,
        override var sort: EOrderBy = EOrderBy.catmatch

) : AbsDirectorySearch<DirectoryReverseLocationSearch>(
        buildLabel(city, street, hnr),
        false,
        EOrderBy.catmatch
) {

    override fun withNewFilter(state: DirectoryFilters) =
            copy(filtersApplied = state)

    override fun dataCopy() = copy()

    override fun execAsyncForPage(page: Int, callback: ApiCallback<HitsAndRegions>, infra: PagingRuntimeInfrastructure, defaultApi: DefaultApi) {
        val state = DirectoryFilters.StateAsDirectoryFields.orEmpty(filtersApplied?.asRequestFieldStrings)
        // The postal code slot only gets the city value when it is purely numeric
        val onlyPCisUsed = if (TextUtils.isDigitsOnly(city)) city else ""
        // The page index here starts at zero and the request's starts at one, so page 0 asks for
        // page 1.
        defaultApi.rC3BCckwC3A4rtsSuchePcCiStHnGetAsync(
                onlyPCisUsed, city, street, hnr, sort.valueForRequest,
                page + 1, state.at, state.cat, null, null, null,
                null, null, state.fAp, null, null,
                null, state.fOt, state.fRa, state.fVkw,
                null, null, null, callback)
    }
    
    override fun getUserFacingWhatWhere(context: Context) = context.getString(R.string.reverse_search)
    override fun describeContents() = 0
    /**
     * The write order must match createFromParcel: city, street, house number, filters, then the
     * sort name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(city)
        out.writeString(street)
        out.writeString(hnr)
        out.writeSerializable(filtersApplied as Serializable?)
        out.writeString(sort.name)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()

        /**
         * Separators depend on what the builder already holds: " Main St ", "5", "Bonn" gives
         * "Main St 5, Bonn", while a blank street and number give just "Bonn".
         */
        private fun buildLabel(city: String, street: String, hnr: String): String {
            val strBuilder = StringBuilder()
            strBuilder.append(street.trim())
            if (strBuilder.isNotEmpty() && !hnr.isBlank()) {
                strBuilder.append(" ")
            }
            strBuilder.append(hnr.trim())
            if (strBuilder.isNotEmpty() && !city.isBlank()) {
                strBuilder.append(", ")
            }
            strBuilder.append(city.trim())
            return strBuilder.toString()
        }
    }

    class Creator : Parcelable.Creator<DirectoryReverseLocationSearch> {
        /**
         * Each string is read with !!, so a null in the parcel throws, and the sort is restored by
         * name through valueOf.
         */
        override fun createFromParcel(parcel: Parcel): DirectoryReverseLocationSearch =
                DirectoryReverseLocationSearch(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readSerializable() as DirectoryFilters?,
                        EOrderBy.valueOf(parcel.readString()!!)
                )

        override fun newArray(size: Int) = arrayOfNulls<DirectoryReverseLocationSearch>(size)
    }
}
