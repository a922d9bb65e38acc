/*
 * Turns a nullable list of nullable strings into a tag cloud of its non-null entries, or null if
 * none remain.
 */
@file:JvmName("ServicesPresentationKt")

package de.dralalin.android.app.ui.content

private fun List<String?>?.someNonnullsOrNullOfServices(): TagCloudRebindable? {
    val list = this?.filterNotNull()

    return if (list == null || list.isEmpty()) {
        null
    } else {
        TagCloudRebindable.ofStrings(list)
    }
}
