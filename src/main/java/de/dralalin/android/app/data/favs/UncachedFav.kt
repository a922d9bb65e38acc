package de.dralalin.android.app.data.favs

import de.dralalin.android.app.util.Wrapped

/**
 * Base class for favourites wrapping a raw object without caching
 */
abstract class UncachedFav<U, T : UncachedFav<U, T>>(raw: U) : Wrapped.Ctor<U>(raw) {
    /**
     * Identifier of the wrapped object; each access goes to the raw object, with no cache.
     */
    abstract val id: Int
    abstract val name: String?

}
