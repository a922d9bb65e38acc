/*
 * Adds four log-level choices to an options menu, keyed info, debug, verbose and trace, each bound
 * to the action that writes its level into ConfSchemaState.ltLogLevel.
 */
package de.dralalin.android.app.debug

import android.content.Context

import de.dralalin.android.app.debug.confschema.MenuBase
import de.dralalin.android.app.debug.confschema.TextProvider

object LogLevelOptions : (MenuBase.CdbOptionsParent<ConfSchemaState, Context>) -> Unit {
    override fun invoke(pb: MenuBase.CdbOptionsParent<ConfSchemaState, Context>) {
        // The labels read cumulatively, each adding one item to the one above, while the stored
        // values fall from 4 through 3 and 2 to 1.
        pb.option("info",    TextProvider.string("URL"),                  LogLevelInfoOption)
        pb.option("debug",   TextProvider.string("... + JSON"),           LogLevelDebugOption)
        pb.option("verbose", TextProvider.string("... + request header"), LogLevelVerboseOption)
        pb.option("trace",   TextProvider.string("... + caller stack"),   LogLevelTraceOption)
    }
}
