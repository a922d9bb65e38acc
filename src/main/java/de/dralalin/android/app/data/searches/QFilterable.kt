/*
 * Base for queries that carry an applied filter state of type F. It passes the hitlist factory to
 * QueryBuilder, and callers change filters by asking withNewFilter for a new query of the concrete
 * type Q.
 */
package de.dralalin.android.app.data.searches

import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.ui.filter.FilterBase

abstract class QFilterable<
    Q: QFilterable<Q, F, C, U, W, L>
,   F: FilterBase<F, out C?>
,   C
,   U: Any
,   W: AdwItemWrapper<U, W>
,   L: AdwHitlistModel<C, U, W, L>
> (factory: AdwHitlistModel.Factory<*, C, U, W, L>)
    : QueryBuilder<Q, C, U, W, L>
        (factory) {

    // This is an unchecked cast that relies on Q being the subclass itself, as the recursive bound
    // expects.
    val self get () = this as Q

    abstract val filtersApplied: F?
    abstract fun withNewFilter (state: F): Q

    open val isFilterable get () = true
}
