/*
 * Fills a debug menu group with four restaurant test entries. Each entry pairs a literal label
 * from TextProvider.string with an object that opens a dummy appointment screen on the "resmio"
 * system.
 */
package de.dralalin.android.app.debug

import android.content.Context

import de.dralalin.android.app.debug.confschema.MenuBase
import de.dralalin.android.app.debug.confschema.TextProvider

internal object ResmioTriggers : (@JvmSuppressWildcards MenuBase.CdbTriggerParent<ConfSchemaState, Context>) -> Unit {
    override fun invoke(
        gb: MenuBase.CdbTriggerParent<ConfSchemaState, Context>
    ) {
        gb.trigger(
            description = TextProvider.string("The fish, der Fisch, il pesce, le poisson"),
            action = ShowTheFishDummy,
        )

        // This entry and the first one share the group id "the-fish", but this one uses ltid "129"
        // and passes a tenant slug, while the first uses "161" and none.
        gb.trigger(
            description = TextProvider.string("The fish (Beispielrestaurant)"),
            action = ShowTheFishDatFischhusDummy,
        )

        gb.trigger(
            description = TextProvider.string("Haus Hermes"),
            action = ShowHausHermesDummy,
        )

        gb.trigger(
            description = TextProvider.string("Der Goldene Hahn"),
            action = ShowGoldenRoosterDummy,
        )

    }
}
