/*
 * Hands the debug settings state to LocalTopsConfig.configureNetwork so the network setup follows
 * it.
 */
package de.dralalin.android.app.debug

import android.content.Context
import de.cyrilin.localtops.tools.LocalTopsConfig

internal object ConfigureNetworkAction : (ConfSchemaState, Context) -> Unit {
    override fun invoke(s: ConfSchemaState, c: Context) {
        LocalTopsConfig.configureNetwork(s)
    }
}
