/*
 * Walks chains of DelegatingSearch wrappers down to the innermost query that does not delegate.
 * rootQueryOrSelf recurses and returns that query. rootQueryOrSelfOrNull loops instead and also
 * requires the result to be of a reified type.
 */
@file:JvmName("DelegatingSearchKt")

package de.dralalin.android.app.data.searches

import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.QueryBuilder

@Suppress("UNCHECKED_CAST")
fun <C, U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>> QueryBuilder<*, C, U, W, L>.rootQueryOrSelf(): QueryBuilder<*, C, U, W, L> =
    if (this is DelegatingSearch<*, *, *, *>) (this.sourceQuery as QueryBuilder<*, C, U, W, L>).rootQueryOrSelf()
    else this

// Follows delegating searches to the innermost query and returns it only if it is a Q.
inline fun <reified Q : QueryBuilder<out Q, C, U, W, L>, C, U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>> QueryBuilder<*, C, U, W, L>.rootQueryOrSelfOrNull(): Q? {
    var query: QueryBuilder<*, C, U, W, L> = this
    @Suppress("UNCHECKED_CAST")
    while(query is DelegatingSearch<*, *, *, *>) query = query.sourceQuery as? QueryBuilder<*, C, U, W, L> ?: break
    // For example, if a wrapper's source is a CinemaSearch.ByMovie, asking for CinemaSearch
    // returns that ByMovie.
    return query as? Q
}
