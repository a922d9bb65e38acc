/*
 * Gives the app object or null; by default optionalOnAvailable ignores the callback. OfLazy forces
 * its Lazy on the first getOrNull.
 */
package de.dralalin.android.app.data.structure

import de.dralalin.android.app.TBApplication

interface AppSupplier {
    fun getOrNull(): TBApplication?
    fun  optionalOnAvailable(consumer: ()->Unit) {}
    class OfKnown(val known: TBApplication?) : AppSupplier {
        override fun getOrNull() = known
    }
    class OfLazy(val lazy: Lazy<TBApplication>) : AppSupplier {
        override fun getOrNull()  = lazy.value
    }
}
