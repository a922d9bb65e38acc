/*
 * Adds two triggers to a trigger menu through ConfSchemaState.postCallIn; both use the same number
 * and differ only in the integer argument, 0 and 10.
 */
package de.dralalin.android.app.debug

import android.content.Context

import de.dralalin.android.app.debug.confschema.MenuBase

object PostCallInOption : (MenuBase.CdbTriggerParent<ConfSchemaState, Context>) -> Unit {
    override fun invoke(pb: MenuBase.CdbTriggerParent<ConfSchemaState, Context>) {
        ConfSchemaState.postCallIn(pb, 0,  "+49911-12345670")
        ConfSchemaState.postCallIn(pb, 10, "+49911-12345670")
    }
}
