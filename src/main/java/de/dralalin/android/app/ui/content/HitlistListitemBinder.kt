/*
 * Binder that sets a directory hit item as the it variable of a hit-list row binding.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.databinding.DbDwDirectoryhitListitemBinding

@Suppress("FunctionName")
internal fun HitlistListitemBinder() = { binding: DbDwDirectoryhitListitemBinding, item: DwTbItem ->
    binding.it = item
}
