/*
 * Lazily logs a query taken from the model, formatting it with logidcls instead of printing it
 * directly.
 */
package de.dralalin.android.app

import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.utils.tools.logidcls
import kotlin.jvm.functions.Function0

class QueryModelLogger(private val query: QueryBuilder<*, *, *, *, *>): Function0<String> {
    override fun invoke(): String = "mapstate: query from model: ${logidcls(query)}"
}
