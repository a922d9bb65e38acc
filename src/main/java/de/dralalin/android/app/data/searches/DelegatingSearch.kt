/*
 * Marks a query that wraps another query with the same data types, exposing it as sourceQuery.
 */
package de.dralalin.android.app.data.searches

import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.QueryBuilder

interface DelegatingSearch<C, U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>> {
    val sourceQuery: QueryBuilder<*, C, U, W, L>
}
