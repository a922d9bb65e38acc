/*
 * A menu action that clears the user's consent selection held locally by the ConsentManagement
 * singleton; the Context is not read.
 */
package de.dralalin.android.app.debug

import android.content.Context

import de.dralalin.android.consent.ConsentManagement

object ClearConsentSelectionOption : (Context) -> Unit {
    override fun invoke(p1: Context) {
        ConsentManagement.getInstance().clearUserSelectionLocally()
    }
}
