/*
 * A toggle action that sets isConfigureHitstep to true on the ConfSchemaState it receives.
 */
package de.dralalin.android.app.debug

import android.content.Context

object ConfigureHitstepOption : (Boolean, ConfSchemaState, Context) -> Unit {
    override fun invoke(enable: Boolean, s: ConfSchemaState, c: Context) {
        s.isConfigureHitstep = true
    }
}
