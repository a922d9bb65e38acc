/*
 * Accepts a DbBoundNullBinding and any content, and does nothing with either.
 */
package de.dralalin.android.app.databinding

internal object NullNoOp : (DbBoundNullBinding, Any?) -> Unit {
    override fun invoke(p1: DbBoundNullBinding, p2: Any?) = Unit
}
