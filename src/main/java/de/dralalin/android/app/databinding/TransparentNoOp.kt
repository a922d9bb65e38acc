/*
 * Accepts a DbBoundTransparentBinding and any content, and does nothing with either.
 */
package de.dralalin.android.app.databinding

internal object TransparentNoOp : (DbBoundTransparentBinding, Any?) -> Unit {
    override fun invoke(p1: DbBoundTransparentBinding, p2: Any?) = Unit
}
