/*
 * Wraps a stored cinema favourite as an AdwFav item and supplies the backend adapter that loads,
 * saves and removes cinema registrations through LocalTopsStorage. Single-item lookups read all
 * registrations and pick one cinema by id or predicate, and an absent registration store is
 * reported as success with a null result and status 203. Each item lazily resolves its cinema
 * details through an id search in SearchesRepository and exposes them as a bindable that shows a
 * loading row until details exist.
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
import de.cyrilin.localtops.client.model.CinemaFavourite
import de.cyrilin.localtops.tools.LocalTopsStorage
import de.cyrilin.localtops.tools.LtCall

class DwCinemaFavItem constructor(
    args: AdwFav.FavArgs<CinemaFavourite, DwCinemaFavItem>,
    raw: CinemaFavourite
) : AdwFav<CinemaFavourite, DwCinemaFavItem>(args, raw) {
    companion object {
        /**
         * The lambdas are positional, in this order: item constructor, load by favourite id, load
         * by predicate, load all, save, remove by favourite id, id extractor.
         */
        val backendAdapter = AdwFav.BackendAdapter(::DwCinemaFavItem,
            {ctx,favid,cb-> LocalTopsStorage.loadRegistrations(ctx,false,
                LtCall.inAnyCase { all ->
                    if (all.isFailure()) {
                        cb.onFailure(all.exception, all.httpStatus, all.headers)
                    } else if (all.model == null) {
                        // no stored registrations yet
                        cb.onSuccess(null, 203, emptyMap())
                    } else {
                        // No matching id still counts as success with a null cinema, and with
                        // duplicate ids the first one found wins.
                        cb.onSuccess(all.model?.cinemas?.firstOrNull { it.id==favid }, all.httpStatus, all.headers)
                    }
                })},
            {ctx,predicate,cb-> LocalTopsStorage.loadRegistrations(ctx,false,
                LtCall.inAnyCase { all ->
                    if (all.isFailure()) {
                        cb.onFailure(all.exception, all.httpStatus, all.headers)
                    } else if (all.model == null) {
                        // no stored registrations yet
                        cb.onSuccess(null, 203, emptyMap())
                    } else {
                        cb.onSuccess(all.model?.cinemas?.firstOrNull(predicate), all.httpStatus, all.headers)
                    }
                })},
            {ctx,cb-> LocalTopsStorage.loadRegistrations(ctx,false,
                LtCall.withApiCallback(cb).asConsumerOf { it.cinemas })},
            {ctx,data,cb-> LocalTopsStorage.saveCinemaRegistration(ctx,data,
                LtCall.withApiCallback(cb).asConsumerOf { it.getData() })},
            {ctx,favId,cb->LocalTopsStorage.removeCinemaRegistrationByFavId(ctx,favId,cb)},
            CinemaFavourite::getId)

        /**
         * Placeholder layout, bound while details are still null.
         */
        val loadingIndicator = SimpleBindableRecyclerAdapter.RecyclerRebindable.StaticLayoutCtor(R.layout.db_recycler_fetchmore_default)

        val gson: Gson = GsonBuilder().create()
    }

    /**
     * A missing id falls back to 0.
     */
    override val id get() = raw.id ?: 0

    /**
     * With no cinema reference this stays an empty LiveData; otherwise the first wrapped search
     * result is taken as the details.
     */
    val details: LiveData<DwCinemaItem> by lazy {
        raw.cinema?.let { rid ->
            KtUtils.PullableLiveData.mapPullable(
                SearchesRepository.instance.getOrCreate(DwCinemaHitlistModel.IdSearch(rid), false, 0)
            ) { it.wrappeds[0] as DwCinemaItem }
        } ?: KtUtils.emptyLiveData()
    }
    val detailsAsHitlistBindable: LiveData<Rebindable<*, *>> by lazy {
        // Null details map to the loading row, so binders get a non-null value from this mapping.
        KtUtils.PullableLiveData.mapPullable(details) { it?.bindableInHitlist ?: loadingIndicator }
    }

}
