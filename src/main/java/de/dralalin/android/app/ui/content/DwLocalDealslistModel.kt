/*
 * Shows a hit list of local offers, with a subtitle built from the hit count, a header for the
 * toolbar and a jump to the map view. The nested IdSearch query loads one offer by id and wraps it
 * as a one-item list for an unpaged data source. The companion factory pairs the model constructor
 * with the item constructor and is passed to IdSearch's base class.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View

import androidx.navigation.Navigation

import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.searches.LocalDealsSearch
import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwUnpagedDataSource
import de.dralalin.android.app.data.structure.HitlistInputs
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.databinding.DbDwLocalDealsHeaderBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.GetOffersList
import de.cyrilin.localtops.client.model.Offer
import de.cyrilin.localtops.tools.LtCall

import kotlinx.parcelize.Parcelize

class DwLocalDealslistModel(args: HitlistInputs<LocalDealsSearch, GetOffersList, Offer, DwLocalDealsItem, DwLocalDealslistModel>) :
    AdwHitlistModel<GetOffersList, Offer, DwLocalDealsItem, DwLocalDealslistModel>(args) {
    override val optionalToolbarPart: Rebindable.Ctor<DwLocalDealslistModel, DbDwLocalDealsHeaderBinding>

    init {
        logdebug { "localDealLd DwLocalDeallistModel init $this ${args.queryReadonly}" }
        // The overriding val has no initializer, so it must be assigned here. The header binding
        // is inflated and receives this model through setIt.
        optionalToolbarPart = Rebindable.Ctor(
            this,
            DbDwLocalDealsHeaderBinding::inflate,
            { b, m -> b.setIt(m) })
    }

    // Hit counts above 999 are shown as ">999"
    override val subtitle: CharSequence = when {
        // Evaluated once, when the model is built, so later changes to wrappeds do not update it.
        // For example, 1200 hits give the count text with ">999", and 5 hits give it with "5".
        this.wrappeds.size > 0 -> {
            (application as Context).getString(
                R.string.hitinfo_count,
                if (this.wrappeds.size > 999) ">999" else this.wrappeds.size.toString()
            )
        }
        // Zero hits show the empty-list text instead of a count.
        this.wrappeds.size == 0 -> (application as Context).getString(R.string.empty_list)
        else -> ""
    }

    fun onShowMapClick(v: View) {
        // Passes the current query as the search key so the map screen can run the same search.
        Navigation.findNavController(v)
            .navigate(
                DbHitlistFragmentDirections.actionHitlistToMap().setSearchKey(args.queryReadonly)
            )
        Wipe.action("Trefferliste als Karte")
    }

    @Parcelize
    data class IdSearch(val id: Int,
        // Defaults to the device or explicitly chosen location
        val locationForDistance: LatLon = LatLonUtils.asLatLon(LocationService.readDeviceOrExplicitLocation.value)
    ) : QueryBuilder<IdSearch, GetOffersList, Offer, DwLocalDealsItem, DwLocalDealslistModel>(
        factory.linkable()
    ) {

        override fun getUserFacingWhat(context: Context): String = ""

        override fun dataCopy() = copy()

        /**
         * Fetches the offer asynchronously and forwards the HTTP status and headers to the
         * callback in both outcomes. A success is wrapped in a new GetOffersList holding that one
         * offer, and the extractor turns null data into an empty list.
         */
        override fun dataSource(
            args: AdwDatasource.DataSourceArgs<GetOffersList>,
            desiredIndex: Int
        ): AdwDatasource<GetOffersList, Offer> =
            AdwUnpagedDataSource.LtCtor(args,
                { it.data.orEmpty() },
                { cb ->
                    LtApiAsync().offersIdGetAsync(
                        id, locationForDistance.lat, locationForDistance.lon,
                        LtCall.inAnyCaseNullable { res ->
                            if (res.isFailure) cb.onFailure(res.exception, res.httpStatus, res.headers)
                            else cb.onSuccess(GetOffersList.Modifiable().addDataItem(res.model!!.data), res.httpStatus, res.headers)
                        }
                    )
                })
    }


    companion object {
        /**
         * Builds the list model and its items through constructor references.
         */
        val factory: AdwHitlistModel.Factory<HitlistInputs<LocalDealsSearch, GetOffersList, Offer, DwLocalDealsItem, DwLocalDealslistModel>,
                GetOffersList, Offer, DwLocalDealsItem, DwLocalDealslistModel> =
            AdwHitlistModel.Factory(::DwLocalDealslistModel, ::DwLocalDealsItem)
    }
}
