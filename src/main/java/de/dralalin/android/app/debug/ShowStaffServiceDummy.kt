/*
 * Debug action that opens an "agendize" dummy appointment screen for the staff-then-service case.
 */
package de.dralalin.android.app.debug

import android.content.Context

import androidx.fragment.app.FragmentActivity

import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.nativebooking.LtAppointmentFragment

internal object ShowStaffServiceDummy : (@JvmSuppressWildcards Context) -> Unit {
    override fun invoke(c: Context) {
        // The group id differs from the service-then-staff entry; the other arguments match those
        // of the remaining agendize dummies, and a null activity is passed through the nullable
        // cast.
        LtAppointmentFragment.showNewDummyInstance(
            aGrpId = "1015678558790780",
            system = "agendize",
            ltid = "161",
            tenantSlug = null,
            activity =
                TBMainActivity.contextToMainActivityOrNull(c) as FragmentActivity?
        )
    }
}
