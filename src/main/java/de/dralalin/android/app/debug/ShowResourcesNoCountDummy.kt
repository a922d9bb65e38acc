/*
 * Debug action that opens an "agendize" dummy appointment screen for the resources case without
 * count and iteration.
 */
package de.dralalin.android.app.debug

import android.content.Context

import androidx.fragment.app.FragmentActivity

import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.nativebooking.LtAppointmentFragment

internal object ShowResourcesNoCountDummy : (@JvmSuppressWildcards Context) -> Unit {
    override fun invoke(c: Context) {
        // ShowLimitedSlotsDummy reuses this group id with a "limit" prefix, so a change to this id
        // may have to be mirrored there.
        LtAppointmentFragment.showNewDummyInstance(
            aGrpId = "1015678545694864",
            system = "agendize",
            ltid = "161",
            tenantSlug = null,
            activity = TBMainActivity.contextToMainActivityOrNull(c) as FragmentActivity?
        )
    }
}
