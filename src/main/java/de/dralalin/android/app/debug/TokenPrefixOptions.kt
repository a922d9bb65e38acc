/*
 * Adds one menu entry per dummy prefix. Each entry's label is exactly the prefix string that its
 * option writes into the state.
 */
package de.dralalin.android.app.debug

import android.content.Context
import de.dralalin.android.app.debug.confschema.MenuBase

/**
 * LocalTops token prefix: select one of the dummy: prefixes.
 */
object TokenPrefixOptions : Function1<MenuBase.CdbOptionsParent<ConfSchemaState, Context>, Unit> {

    override fun invoke(gb: MenuBase.CdbOptionsParent<ConfSchemaState, Context>) {
        gb.option("dummy:A:", TokenPrefixDummyAOption)
        gb.option("dummy:B:", TokenPrefixDummyBOption)
    }
}
