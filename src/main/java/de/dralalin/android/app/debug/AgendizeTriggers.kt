/*
 * Fills a debug menu group with ten booking test entries, one gb.trigger call each. Every call
 * pairs a literal label, wrapped by TextProvider.string, with a stateless object that is itself a
 * Context -> Unit function. The entries share no state, and each action receives only a Context
 * when it runs.
 */
package de.dralalin.android.app.debug

import android.content.Context

import de.dralalin.android.app.debug.confschema.MenuBase
import de.dralalin.android.app.debug.confschema.TextProvider

internal object AgendizeTriggers : (@JvmSuppressWildcards MenuBase.CdbTriggerParent<ConfSchemaState, Context>) -> Unit {
    override fun invoke(
        gb: MenuBase.CdbTriggerParent<ConfSchemaState, Context>
    ) {
        gb.trigger(
            description = TextProvider.string("einfach nur ein request"),
            action = ShowSimpleRequestDummy
        )

        gb.trigger(
            description = TextProvider.string("Musterfirma Service-Staff"),
            action = ShowServiceStaffDummy,
        )

        gb.trigger(
            description = TextProvider.string("Musterfirma Staff-Service"),
            action = ShowStaffServiceDummy,
        )

        gb.trigger(
            description = TextProvider.string("Musterfirma Nur Service"),
            action = ShowServiceOnlyDummy,
        )

        gb.trigger(
            description = TextProvider.string("Musterfirma Ressourcen"),
            action = ShowResourcesDummy,
        )

        // The slot limit named in this label is not applied here; the action only hands a
        // different group id to the dummy screen.
        gb.trigger(
            description = TextProvider.string("Musterfirma R.o.A.u.I. (max 3 slots/Tag)"),
            action = ShowLimitedSlotsDummy,
        )

        gb.trigger(
            description = TextProvider.string("Musterfirma Ressourcen ohne Anzahl und Iteration"),
            action = ShowResourcesNoCountDummy,
        )

        // Each following entry has the same shape, so a new test case needs only another trigger
        // call and its own action object.
        gb.trigger(
            description = TextProvider.string("Musterfirma Ein Service Ein Mitarbeiter"),
            action = ShowOneServiceOneStaffDummy,
        )

        gb.trigger(
            description = TextProvider.string("Musterfirma mit zusätzlichem Pflichtfeld"),
            action = ShowRequiredFieldDummy,
        )

        gb.trigger(
            description = TextProvider.string("Fehlertrigger für Resmio"),
            action = ShowResmioErrorDummy,
        )
    }
}
