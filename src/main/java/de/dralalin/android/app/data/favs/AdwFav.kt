package de.dralalin.android.app.data.favs

import de.dralalin.android.app.util.Wrapped
import de.cyrilin.localtops.client.ApiCallback

import android.content.Context

import java.io.Serializable

/**
 * Base class for favourites wrapping a raw object that is accessed through a [BackendAdapter]
 */
abstract class AdwFav<U, W : AdwFav<U, W>>(val args: FavArgs<U, W>, raw: U) : Wrapped.Ctor<U>(raw) {

    /**
     * Identifier of the favourite; BackendAdapter.readOne and delete take an Int id.
     */
    abstract val id: Int

    /**
     * Bundles the repository with the adapter that matches this favourite type.
     */
    class FavArgs<U, T : AdwFav<U, T>>(
            val repository: FavsRepository,
            val adapter: BackendAdapter<U, T>
    )

    /**
     * Adapter-class which takes care of
     * - wrapping raw objects into [AdwFav]s
     * - reading, finding, writing and deleting the raw objects via the API.
     */
    class BackendAdapter<U, T : AdwFav<U, T>>(
            val wrapFun: (FavArgs<U, T>, U) -> T,
            internal val readOne: (c: Context, id: Int, cb: ApiCallback<U>) -> Unit,
            internal val findOne: (c: Context, filter: (U) -> Boolean, cb: ApiCallback<U>) -> Unit,
            internal val readAll: (c: Context, cb: ApiCallback<List<U>>) -> Unit,
            internal val write: (c: Context, data: U, cb: ApiCallback<U>) -> Unit,
            internal val delete: (c: Context, data: Int, cb: ApiCallback<Void>) -> Unit,
            internal val identify: (data: U) -> Int
    ) : Serializable
}
