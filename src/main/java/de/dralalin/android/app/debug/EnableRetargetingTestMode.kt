/*
 * Debug boolean option handler that switches the ConfSchemaState passed in by the menu into
 * retargeting test mode.
 */
package de.dralalin.android.app.debug

import android.content.Context

internal object EnableRetargetingTestMode : (Boolean, @JvmSuppressWildcards ConfSchemaState, @JvmSuppressWildcards Context) -> Unit {
    override fun invoke(value: Boolean, state: ConfSchemaState, c: Context) {
        state.isRetargetingTestModeActive = true
    }
}
