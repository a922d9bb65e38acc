/*
 * Debug menu action that opens the agendize dummy booking for the service-then-staff test group.
 * The activity is found from the given context and may be null.
 */
package de.dralalin.android.app.debug

import android.content.Context

import androidx.fragment.app.FragmentActivity

import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.nativebooking.LtAppointmentFragment

/**
 * Menu action that opens a dummy agendize booking for the service-then-staff test group. The group
 * id is a placeholder written for this entry; it differs from the staff-then-service one.
 */
internal object ShowServiceStaffDummy : (@JvmSuppressWildcards Context) -> Unit {
    override fun invoke(c: Context) {
        LtAppointmentFragment.showNewDummyInstance(
            aGrpId = "1015678558790781",
            system = "agendize",
            ltid = "161",
            tenantSlug = null,
            activity =
                TBMainActivity.contextToMainActivityOrNull(c) as FragmentActivity?
        )
    }
}
