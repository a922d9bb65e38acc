/*
 * Wraps a stored DirectoryFavourite as a favourite item. It lazily loads the item's hitlist
 * details by record id through SearchesRepository. The companion's BackendAdapter connects the
 * favourite operations to LocalTopsStorage registrations. Both lookups load the whole registration
 * list and then search its directory entries.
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
import de.dralalin.android.utils.tools.KtUtils.Companion.emptyLiveData
import de.dralalin.android.utils.tools.KtUtils.PullableLiveData.Companion.mapPullable
import de.cyrilin.localtops.client.model.DirectoryFavourite
import de.cyrilin.localtops.tools.LocalTopsStorage
import de.cyrilin.localtops.tools.LtCall

class DwDirectoryFavItem(
    args: AdwFav.FavArgs<@JvmSuppressWildcards DirectoryFavourite, @JvmSuppressWildcards DwDirectoryFavItem>,
    raw: DirectoryFavourite
) : AdwFav<DirectoryFavourite, DwDirectoryFavItem>(args, raw) {


    /**
     * A missing raw id becomes 0.
     */
    override val id: Int
        get() = raw.id ?: 0


    val details: LiveData<DwTbItem> by lazy {
        // A search starts only when raw.record is non-null; forceFresh=false lets an existing
        // search be reused, and the first wrapped entry is cast to DwTbItem.
        raw.record?.let { id ->
            SearchesRepository.getInstance().getOrCreate(
                DwTbHitlistModel.IdSearch(
                    id
                ),
                forceFresh=false,
                desiredIndex=0
            ).mapPullable { hitlist ->
                hitlist.wrappeds[0] as DwTbItem
            }
        }.let {
            // Without a record, an empty LiveData stands in, so observers never see a null
            // property.
            it ?: emptyLiveData()
        }
    }

    val detailsAsHitlistBindable: LiveData<Rebindable<*,*>> by lazy {
        details.mapPullable {
            // Until details has a value, the shared loading layout is bound, so the row always has
            // something to show.
            it?.bindableInHitlist ?: loadingIndicator
        }
    }

    companion object {
        val gson: Gson = GsonBuilder().create()
        val loadingIndicator = SimpleBindableRecyclerAdapter.RecyclerRebindable.StaticLayoutCtor(
            R.layout.db_recycler_fetchmore_default
        )

        /**
         * The lambdas are positional: constructor, lookup by favourite id, lookup by predicate,
         * load all, save, remove, then the id extractor.
         */
        val backendAdapter = AdwFav.BackendAdapter<DirectoryFavourite,DwDirectoryFavItem>(
            { args,raw -> DwDirectoryFavItem(args,raw) },
            { ctx, favId, cb ->
                LocalTopsStorage.loadRegistrations(ctx, false, LtCall.inAnyCase { result ->
                    if (result.isFailure) {
                        // Failures pass the exception, HTTP status and headers straight to the
                        // caller.
                        cb.onFailure(result.exception, result.httpStatus, result.headers)
                    } else {
                        // A successful call with no model is reported as success with a null item,
                        // status 203 and empty headers.
                        result.model ?: return@inAnyCase cb.onSuccess(
                            null,
                            203,
                            emptyMap()
                        )
                        cb.onSuccess(
                            (result.model as LocalTopsStorage.RegistrationList?)?.directory?.find {
                                // The first directory entry whose id equals favId wins; no match
                                // or a null directory yields null.
                                it.id == favId
                            }, result.httpStatus, result.headers
                        )
                    }
                })
            },
            { ctx, predicator, cb ->
                LocalTopsStorage.loadRegistrations(ctx, false, LtCall.inAnyCase { result ->
                    if (result.isFailure) {
                        cb.onFailure(result.exception, result.httpStatus, result.headers)
                    } else {
                        result.model ?: return@inAnyCase cb.onSuccess(
                            null,
                            203,
                            emptyMap()
                        )
                        cb.onSuccess(
                            (result.model as LocalTopsStorage.RegistrationList?)?.directory?.find {
                                // The caller's predicate decides the match, and only the first
                                // matching entry is returned.
                                predicator(it)
                            }, result.httpStatus, result.headers
                        )
                    }
                })
            },
            { ctx, cb ->
                LocalTopsStorage.loadRegistrations(
                    ctx,
                    false,
                    LtCall.withApiCallback(cb).asConsumerOf { it.directory })
            },
            { ctx, data, cb ->
                LocalTopsStorage.saveRecordRegistration(
                    ctx,
                    data,
                    LtCall.withApiCallback(cb).asConsumerOf { it.data })
            },
            { ctx, id, cb ->
                LocalTopsStorage.removeRecordRegistrationByFavId(
                    ctx,
                    id,
                    cb
                )
            },
            { it.id }
        )
    }
}
