/*
 * Stores the given iterable of wrapped elements as is; each element wraps a raw value of type U.
 */
package de.dralalin.android.app.data.structure

import de.dralalin.android.app.util.Wrapped

abstract class AdwDbListHelper<U, W : Wrapped<U>>(elements: Iterable<W>) {

    val elements = elements
}
