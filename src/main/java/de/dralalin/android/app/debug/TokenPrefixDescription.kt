/*
 * Builds the German status line of the token prefix option from localTopsTokenPrefix. An empty
 * prefix means the regular token; any other prefix is quoted in the text.
 */
package de.dralalin.android.app.debug

import android.content.Context

/**
 * State description.
 */
object TokenPrefixDescription : Function2<ConfSchemaState, Context, String> {

    override fun invoke(state: ConfSchemaState, context: Context): String {
        if (state.localTopsTokenPrefix.isEmpty()) {
            return  "Nach Neustart mit regulärem Token"
        } else {
            return "Nach Neustart mit Umzug auf " + state.localTopsTokenPrefix + " vor dem Token"
        }
    }
}
