/*
 * Inflates DbBoundNullBinding through its generated inflate, passing inflater, parent and
 * attach-to-parent flag unchanged.
 */
package de.dralalin.android.app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup

internal object NullInflater : (LayoutInflater, ViewGroup?, Boolean) -> DbBoundNullBinding {
    override fun invoke(i: LayoutInflater, p: ViewGroup?, a: Boolean) =
        DbBoundNullBinding.inflate(i, p, a)
}
