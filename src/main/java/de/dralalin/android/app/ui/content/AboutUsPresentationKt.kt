@file:JvmName("AboutUsPresentationKt")

package de.dralalin.android.app.ui.content

import de.dralalin.android.app.databinding.Rebindable

/**
 * Null entries are dropped; a null list or one with only nulls gives null rather than an empty
 * cloud.
 */
internal fun List<String?>?.someNonnullsOrNull() = this?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let {
    TagCloudRebindable.ofStrings(
        it
    )
}

/**
 * Property form of Rebindable.isNullish: true for null and for the forNull marker.
 */
internal val TagCloudRebindable?.isNullish: Boolean get() = this.let { r -> with(Rebindable) { r.isNullish() } }
