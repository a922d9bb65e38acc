/*
 * Inflates DbBoundLivedataBinding through its generated inflate, passing inflater, parent and
 * attach-to-parent flag unchanged.
 */
package de.dralalin.android.app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup

internal object LivedataInflater : (LayoutInflater, ViewGroup?, Boolean) -> DbBoundLivedataBinding {
    override fun invoke(i: LayoutInflater, p: ViewGroup?, a: Boolean) =
        DbBoundLivedataBinding.inflate(i, p, a)
}
