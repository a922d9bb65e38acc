/*
 * Sorting contract over an enum; by default there is no order and no options.
 */
package de.dralalin.android.app.data.searches

interface QLtSortable<E: Enum<E>> {
    val orderBy: E? get () = null
    val sortAvailableOptions get () = (listOf<E>())
}
