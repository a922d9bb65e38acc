/*
 * Supplies the generated inflate function of the hit-list row binding as an inflater taking
 * inflater, parent and attachToParent.
 */
package de.dralalin.android.app.ui.content

import android.view.LayoutInflater
import android.view.ViewGroup
import de.dralalin.android.app.databinding.DbDwDirectoryhitListitemBinding

@Suppress("FunctionName")
internal fun HitlistListitemInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DbDwDirectoryhitListitemBinding =
    DbDwDirectoryhitListitemBinding::inflate
