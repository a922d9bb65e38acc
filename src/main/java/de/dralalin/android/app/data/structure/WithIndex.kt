/*
 * Contract for types that expose a read-only integer index.
 */
package de.dralalin.android.app.data.structure

interface WithIndex {
    val index: Int
}
