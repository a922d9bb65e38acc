/*
 * Adds three phone-number and display-name pairs to an options menu, one
 * ConfSchemaState.cdDummyForNumber call per pair, in the order written here.
 */
package de.dralalin.android.app.debug

import android.content.Context

import de.dralalin.android.app.debug.confschema.MenuBase

object CdDummyNumbersOption : (MenuBase.CdbOptionsParent<ConfSchemaState, Context>) -> Unit {
    override fun invoke(pb: MenuBase.CdbOptionsParent<ConfSchemaState, Context>) {
        ConfSchemaState.cdDummyForNumber(pb, "0911-12345670", "Trattoria Esempio")
        ConfSchemaState.cdDummyForNumber(pb, "0911-1234568",  "Fischhaus Beispiel ")
        ConfSchemaState.cdDummyForNumber(pb, "0911-1234569",   "Gasthaus Muster")
    }
}
