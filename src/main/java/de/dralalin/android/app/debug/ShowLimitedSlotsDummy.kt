/*
 * Debug action that opens an "agendize" dummy appointment screen with ltid "161" and no tenant
 * slug.
 */
package de.dralalin.android.app.debug

import android.content.Context

import androidx.fragment.app.FragmentActivity

import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.nativebooking.LtAppointmentFragment

internal object ShowLimitedSlotsDummy : (@JvmSuppressWildcards Context) -> Unit {
    override fun invoke(c: Context) {
        // This group id is the id used by ShowResourcesNoCountDummy with a "limit" prefix, so the
        // two screens can be compared side by side.
        LtAppointmentFragment.showNewDummyInstance(
            aGrpId = "limit1015678545694864",
            system = "agendize",
            ltid = "161",
            tenantSlug = null,
            activity = TBMainActivity.contextToMainActivityOrNull(c) as FragmentActivity?
        )
    }
}
