/*
 * Inflates DbBoundTransparentBinding through its generated inflate, passing inflater, parent and
 * attach-to-parent flag unchanged.
 */
package de.dralalin.android.app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup

internal object TransparentInflater : (LayoutInflater, ViewGroup?, Boolean) -> DbBoundTransparentBinding {
    override fun invoke(i: LayoutInflater, p: ViewGroup?, a: Boolean) =
        DbBoundTransparentBinding.inflate(i, p, a)
}
