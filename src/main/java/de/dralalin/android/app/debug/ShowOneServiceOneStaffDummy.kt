/*
 * Debug action that opens an "agendize" dummy appointment screen for a single numeric group id
 * with ltid "161".
 */
package de.dralalin.android.app.debug

import android.content.Context

import androidx.fragment.app.FragmentActivity

import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.nativebooking.LtAppointmentFragment

internal object ShowOneServiceOneStaffDummy : (@JvmSuppressWildcards Context) -> Unit {
    override fun invoke(c: Context) {
        // No tenant slug is given, and a context that is not the main activity yields a null
        // activity through the nullable cast.
        LtAppointmentFragment.showNewDummyInstance(
            aGrpId = "1015678839013563",
            system = "agendize",
            ltid = "161",
            tenantSlug = null,
            activity =
                TBMainActivity.contextToMainActivityOrNull(c) as FragmentActivity?,
        )
    }
}
