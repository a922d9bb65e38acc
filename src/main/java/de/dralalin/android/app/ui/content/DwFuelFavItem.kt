/*
 * Wraps a stored fuel-station favourite as a favourites item and supplies the backend adapter that
 * reads, finds, lists, writes and deletes such favourites through LocalTopsStorage. details runs a
 * single-station search through SearchesRepository, and detailsAsHitlistBindable turns its result
 * into a hitlist row. The companion members are shared by every instance.
 */
package de.dralalin.android.app.ui.content

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import de.dralalin.android.app.R
import de.dralalin.android.app.data.favs.AdwFav
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter
import de.dralalin.android.utils.tools.KtUtils
import de.cyrilin.localtops.client.ApiException
import de.cyrilin.localtops.client.model.FuelStationFavourite
import de.cyrilin.localtops.tools.LocalTopsStorage
import de.cyrilin.localtops.tools.LtCall

class DwFuelFavItem(args: AdwFav.FavArgs<FuelStationFavourite, DwFuelFavItem>, raw: FuelStationFavourite) : AdwFav<FuelStationFavourite, DwFuelFavItem>(args, raw) {

    /**
     * A favourite without an id reports 0.
     */
    override val id: Int get() = raw.id ?: 0

    /**
     * Built once, on first access. With no station this is an empty LiveData; otherwise the search
     * hitlist is mapped to its first wrapped entry, cast to DwFuelStationItem.
     */
    val details: LiveData<DwFuelStationItem> by lazy {
        (raw.station?.let { station ->
            KtUtils.PullableLiveData.mapPullable(SearchesRepository.getInstance().getOrCreate(DwFuelstationHitlistModel.IdSearch(station), false, 0)) { hitlist ->
                hitlist.wrappeds[0] as DwFuelStationItem
            }
        }) ?: KtUtils.emptyLiveData()
    }

    val detailsAsHitlistBindable: LiveData<Rebindable<*, *>> by lazy {
        // Shows the loading layout while the item, or its hitlist bindable, is still null.
        KtUtils.PullableLiveData.mapPullable(details) { item -> item?.bindableInHitlist ?: loadingIndicator }
    }

    companion object {
        val loadingIndicator = SimpleBindableRecyclerAdapter.RecyclerRebindable.StaticLayoutCtor(R.layout.db_recycler_fetchmore_default)

        /**
         * serializeNulls makes this instance write null fields out explicitly instead of dropping
         * them.
         */
        val gson: Gson = GsonBuilder().serializeNulls().create()

        /**
         * Besides the calls below, write also stores the item as the default fuel-station
         * registration, delete removes by favourite id, and items are identified by getId.
         */
        val backendAdapter: AdwFav.BackendAdapter<FuelStationFavourite, DwFuelFavItem> =
            AdwFav.BackendAdapter<FuelStationFavourite, DwFuelFavItem> (::DwFuelFavItem,
                readOne = { ctx, id, cb ->
                    LocalTopsStorage.getFuelStationFavourite(ctx, id)?.let {
                        // A local hit is reported as status 203 with no headers; a missing id
                        // fails with 404.
                        cb.onSuccess(it, 203, mapOf<String, List<String>>())
                    } ?: run {
                        cb.onFailure(ApiException("$id not found"), 404, mapOf<String, List<String>>())
                    }
                },
                findOne = { ctx, predicate, cb ->
                    LocalTopsStorage.loadRegistrations(ctx, false, LtCall.inAnyCase { outcome ->
                        if (outcome.isFailure())
                            // Failures pass on the status and headers from the storage call.
                            cb.onFailure(outcome.exception, outcome.httpStatus, outcome.headers)
                        else
                            if (outcome.model == null)
                                // With no registration list, the lookup succeeds with a null
                                // result.
                                cb.onSuccess(null, 203, mapOf<String, List<String>>())
                            else
                                (outcome.model as LocalTopsStorage.RegistrationList?)?.fuelstations?.find(predicate).let {
                                    // Passes on the first fuel station matching the predicate, or
                                    // null if none matches, together with the call's status and
                                    // headers.
                                    cb.onSuccess(it, outcome.httpStatus, outcome.headers)
                                }
                    })
                },
                readAll = { ctx, cb -> LocalTopsStorage.loadRegistrations(ctx, false, LtCall.withApiCallback(cb).asConsumerOf { it.fuelstations }) },
                write = { ctx, item, cb ->
                    LocalTopsStorage.saveFuelStationRegistration(
                            ctx,
                            item,
                            LtCall.withApiCallback(cb).asConsumerOf { it.getData() }
                    )
                    LocalTopsStorage.saveDefaultFuelStationRegistration(ctx, item)
                },
                delete = { ctx, favId, cb -> LocalTopsStorage.removeFuelStationRegistrationByFavId(ctx, favId, cb) },
                identify = FuelStationFavourite::getId
            )
    }

}
