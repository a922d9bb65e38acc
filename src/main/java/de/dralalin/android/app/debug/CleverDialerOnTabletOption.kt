/*
 * A toggle action that sets isCleverDialerOnPhonelessTablet to true on the ConfSchemaState it
 * receives.
 */
package de.dralalin.android.app.debug

import android.content.Context

object CleverDialerOnTabletOption : (Boolean, ConfSchemaState, Context) -> Unit {
    override fun invoke(enable: Boolean, s: ConfSchemaState, c: Context) {
        s.isCleverDialerOnPhonelessTablet = true;
    }
}
