/*
 * Adds four triggers to the debug menu, each with a fixed label and firing one of the notification
 * test actions when chosen.
 */
package de.dralalin.android.app.debug

import android.content.Context
import de.dralalin.android.app.debug.confschema.MenuBase
import de.dralalin.android.app.debug.confschema.TextProvider

internal object NotificationTestMenu :
    (MenuBase.CdbTriggerParent<ConfSchemaState, Context>) -> Unit {

    override fun invoke(db: MenuBase.CdbTriggerParent<ConfSchemaState, Context>) {
        with(db) {
            // In each label, laut or leise marks whether the test passes "1" or an empty string,
            // and ID:999 is the id string in the payload.
            trigger(TextProvider.string("Fuel (laut) ID:999"), FuelNotificationTest)
            trigger(TextProvider.string("Generic (leise) no ID"), GenericNotificationTest)
            trigger(TextProvider.string("Undefined (leise) ID:999"), UndefinedSilentNotificationTest)
            trigger(TextProvider.string("Undefined (laut) ID:999"), UndefinedLoudNotificationTest)
        }
    }
}
