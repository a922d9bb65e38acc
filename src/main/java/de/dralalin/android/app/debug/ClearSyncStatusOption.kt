/*
 * A menu action that resets the consent sync status to pending, locally only, through the
 * ConsentManagement singleton.
 */
package de.dralalin.android.app.debug

import android.content.Context

import de.dralalin.android.consent.ConsentManagement

object ClearSyncStatusOption : (Context) -> Unit {
    override fun invoke(p1: Context) {
        ConsentManagement.getInstance().clearSyncStatusToPendingLocally()
    }
}
