/*
 * Accepts a DbBoundEmptyItemBinding and any content, and does nothing with either.
 */
package de.dralalin.android.app.databinding

internal object BlankHititemNoOp : (DbBoundEmptyItemBinding, Any?) -> Unit {
    override fun invoke(p1: DbBoundEmptyItemBinding, p2: Any?) = Unit
}
