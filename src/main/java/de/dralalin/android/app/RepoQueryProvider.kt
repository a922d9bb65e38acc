/*
 * Returns the fragment model's current query on every invocation, reading it afresh instead of
 * storing a query.
 */
package de.dralalin.android.app

import de.dralalin.android.app.data.structure.QueryBuilder
import kotlin.jvm.functions.Function0

class RepoQueryProvider(private val fragment: TBMapSearchFragment<*, *, *, *>) : Function0<QueryBuilder<*, *, *, *, *>> {
    override fun invoke(): QueryBuilder<*, *, *, *,*> = fragment.model.query
}
