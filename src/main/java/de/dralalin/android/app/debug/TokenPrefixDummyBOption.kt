/*
 * Same as the A option, but stores the second dummy prefix, which overwrites whichever prefix was
 * set before.
 */
package de.dralalin.android.app.debug

import android.content.Context

object TokenPrefixDummyBOption : Function3<Boolean, ConfSchemaState, Context, Unit> {

    override fun invoke(force: Boolean, state: ConfSchemaState, context: Context) {
        state.localTopsTokenPrefix = "dummy:B:"
    }
}
