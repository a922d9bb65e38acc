/*
 * Lists three LocalTops backend choices, Test, Staging and unavailable, as one option group;
 * ConfSchemaState registers them with a network action and a restart.
 */
package de.dralalin.android.app.debug

import android.content.Context
import de.dralalin.android.app.debug.confschema.MenuBase

/**
 * Select a LocalTops backend.
 */
object LocalTopsBackendOptions : Function1<MenuBase.CdbOptionsParent<ConfSchemaState, Context>, Unit> {

    override fun invoke(gb: MenuBase.CdbOptionsParent<ConfSchemaState, Context>) {
        gb.option("Test", LocalTopsTestBackendOption)
        gb.option("Staging", LocalTopsStagingBackendOption)
        gb.option("Nicht verfügbar", LocalTopsUnavailableBackendOption)
    }
}
