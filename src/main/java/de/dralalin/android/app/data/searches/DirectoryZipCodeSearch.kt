/*
 * Builds a postal-code lookup that picks one of three remote search calls, depending on whether
 * street and house number are filled in. It wraps that call in an unpaged data source, which takes
 * the hit list from the response through getPostalCodes. Each call's callback passes an error to
 * the data source's onFailure and a result to its onSuccess. The three fields go into and out of a
 * Parcel in the same order, and every request uses the one DefaultApi kept in the companion
 * object.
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
import de.dralalin.android.app.ui.content.DwPostalCodeHitlistModel
import de.dralalin.android.app.ui.content.DwPostalCodeItem
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.api.DefaultApi
import de.cyrilin.tb.client.model.PostalCode
import de.cyrilin.tb.client.model.PostalCodes

/**
 * Sucht Postleitzahlen nach Ort, optional mit Straße und Hausnummer.
 */
data class DirectoryZipCodeSearch(
    val city: String,
    val street: String,
    val hnr: String
) :
    QueryBuilder<DirectoryZipCodeSearch, PostalCodes, PostalCode, DwPostalCodeItem, DwPostalCodeHitlistModel>(
        DwPostalCodeHitlistModel.factory
    ) {
    /**
     * Blank or empty text counts as absent, so the branches below test content, not just null.
     */
    private fun hasStreet() = Nullsafe.hasText(street)
    private fun hasHnr() = Nullsafe.hasText(hnr)

    override fun dataCopy() = copy()
    override fun dataSource(
        args: AdwDatasource.DataSourceArgs<PostalCodes>,
        desiredIndex: Int
    ): AdwDatasource<PostalCodes, PostalCode> {

        // A house number only matters when a street is given too: city "X", street "" and hnr "5"
        // falls through to the city-only search.
        return AdwUnpagedDataSource.Ctor(args, PostalCodes::getPostalCodes, { it: ApiCallback<PostalCodes> ->
            if (hasStreet() && hasHnr()) {

                // A reported error is passed on through onFailure; otherwise onSuccess receives
                // the result.
                defaultApi.postleitzahlenSuchePcStHnGetAsync(city, street, hnr, SimpleApiCallback { result, statusCode, responseHeaders, error ->
                    if (error != null) it.onFailure(error, statusCode, responseHeaders) else it.onSuccess(result, statusCode, responseHeaders)
                })
            } else if (hasStreet()) {
                defaultApi.postleitzahlenSuchePcStGetAsync(city, street, SimpleApiCallback { result, statusCode, responseHeaders, error ->
                    if (error != null) it.onFailure(error, statusCode, responseHeaders) else it.onSuccess(result, statusCode, responseHeaders)
                })
            }
            else {
                defaultApi.postleitzahlenSucheCiGetAsync(city, SimpleApiCallback { result, statusCode, responseHeaders, error ->
                    if (error != null) it.onFailure(error, statusCode, responseHeaders) else it.onSuccess(result, statusCode, responseHeaders)
                })
            }

        })
    }

    /**
     * The title is the same for every query, whatever the fields hold.
     */
    override fun getUserFacingWhatWhere(context: Context) =
        context.getString(R.string.title_fragment_areacode_zip_search_condensed)!!

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be written in the order the Creator reads: city, street, hnr.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(city)
        out.writeString(street)
        out.writeString(hnr)
    }

    class Creator : Parcelable.Creator<DirectoryZipCodeSearch> {
        override fun createFromParcel(parcel: Parcel): DirectoryZipCodeSearch {
            // The fields are non-null, so writeToParcel never writes null and these non-null
            // assertions hold for parcels written by this class.
            return DirectoryZipCodeSearch(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DirectoryZipCodeSearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Set once, when the companion object is first used, and shared by every query instance.
         */
        val defaultApi: DefaultApi = TbClientPartner.instance.defaultApi

        @JvmField
        val CREATOR: Parcelable.Creator<DirectoryZipCodeSearch> = Creator()
    }
}
