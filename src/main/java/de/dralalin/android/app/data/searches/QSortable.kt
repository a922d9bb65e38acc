package de.dralalin.android.app.data.searches

import de.dralalin.android.datasource.tbclient.EOrderBy

/**
 * Implementers that do not override these get no sort order and no selectable sort options.
 */
internal interface QSortable {
    /** Defaults to EOrderBy.none */
    val sort: EOrderBy
        get() = EOrderBy.none

    /** Defines given options for sort */
    val sortAvailableOptions: List<EOrderBy>
        get() = listOf()
}
