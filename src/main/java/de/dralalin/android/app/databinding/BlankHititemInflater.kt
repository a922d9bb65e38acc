/*
 * Inflates DbBoundEmptyItemBinding through its generated inflate, passing inflater, parent and
 * attach-to-parent flag unchanged.
 */
package de.dralalin.android.app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup

internal object BlankHititemInflater : (LayoutInflater, ViewGroup?, Boolean) -> DbBoundEmptyItemBinding {
    override fun invoke(i: LayoutInflater, p: ViewGroup?, a: Boolean) =
        DbBoundEmptyItemBinding.inflate(i, p, a)
}
