/*
 * Builds user-facing text for a query's topic (what) and location (where); both parts are blank
 * unless an implementer overrides them.
 */
package de.dralalin.android.app.data.structure

import android.content.Context

import de.dralalin.android.app.R

interface QWhatDescribing {
    fun getUserFacingWhat(context: Context): CharSequence = ""
    fun getUserFacingWhere(context: Context): CharSequence = ""
    fun getUserFacingWhatWhere(context: Context): CharSequence {
        val what = getUserFacingWhat(context)
        val where = getUserFacingWhere(context)

        // Only a where gives the where alone; only a what uses the nationwide placeholder; both
        // are joined, and a doubled "in" is collapsed.
        return when {
            what.isBlank() -> where
            where.isBlank() -> context.getString(R.string.bundesweit_placeholder, what)
            else -> context.getString(R.string.topic_in_location, what, where)
                .replace("in in", "in")
        }
    }
}
