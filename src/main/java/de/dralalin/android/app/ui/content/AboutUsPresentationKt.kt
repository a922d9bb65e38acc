@file:JvmName("AboutUsPresentationKt")

package de.dralalin.android.app.ui.content

/**
 * Null entries are dropped; a null list or one with only nulls gives null rather than an empty
 * cloud.
 */
internal fun List<String?>?.someNonnullsOrNull() = this?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let {
    TagCloudRebindable.ofStrings(
        it
    )
}
