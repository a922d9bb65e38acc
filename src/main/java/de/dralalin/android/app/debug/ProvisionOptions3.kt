package de.dralalin.android.app.debug

import android.content.Context
import de.dralalin.android.app.debug.confschema.MenuBase

/**
 * Select a LocalTops backend.
 */
object ProvisionOptions3 : Function1<MenuBase.CdbOptionsParent<ConfSchemaState, Context>, Unit> {

    override fun invoke(gb: MenuBase.CdbOptionsParent<ConfSchemaState, Context>) {
        gb.option("Test", ProvisionOptions3Option1)
        gb.option("Staging", ProvisionOptions3Option2)
        gb.option("Nicht verfügbar", ProvisionOptions3Option3)
    }
}
