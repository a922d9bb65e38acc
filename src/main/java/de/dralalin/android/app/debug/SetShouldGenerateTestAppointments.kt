/*
 * Debug boolean option handler that turns on test appointment generation in the ConfSchemaState
 * the menu passes in.
 */
package de.dralalin.android.app.debug

import android.content.Context

internal object SetShouldGenerateTestAppointments : (Boolean, @JvmSuppressWildcards ConfSchemaState, @JvmSuppressWildcards Context) -> Unit {
    override fun invoke(
        value: Boolean,
        state: ConfSchemaState,
        c: Context
    ) {
        state.shouldGenerateTestAppointments = true
    }
}
