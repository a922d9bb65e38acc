/*
 * Lazily logs a query read back through getParcelable, formatted with logidcls, with text that
 * distinguishes it from the model case.
 */
package de.dralalin.android.app

import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.utils.tools.logidcls
import kotlin.jvm.functions.Function0

class QueryParcelableLogger(private val query: QueryBuilder<*, *, *, *, *>): Function0<String> {
    override fun invoke(): String = "mapstate: query from getParcelable : ${logidcls(query)}"
}
