/*
 * Fills an options menu with two choices for JSON checking: the strict one sets the leniency flag
 * in the debug state to false, and the tolerant one sets it to true.
 */
package de.dralalin.android.app.debug

import android.content.Context
import de.dralalin.android.app.debug.confschema.MenuBase

internal object JsonLeniencyOptions :
    (MenuBase.CdbOptionsParent<ConfSchemaState, Context>) -> Unit {

    override fun invoke(options: MenuBase.CdbOptionsParent<ConfSchemaState, Context>) {
        with(options) {
            option("Strenge JSON-Prüfung (möglichst viele Fehler erkennen)", StrictJsonLeniency)
            option("Tolerante JSON-Prüfung (möglichst viele Fehler vertragen)", TolerantJsonLeniency)
        }
    }
}
