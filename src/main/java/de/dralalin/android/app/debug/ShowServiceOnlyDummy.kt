/*
 * Debug action that opens an "agendize" dummy appointment screen for the case with services only
 * and no staff.
 */
package de.dralalin.android.app.debug

import android.content.Context

import androidx.fragment.app.FragmentActivity

import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.nativebooking.LtAppointmentFragment

internal object ShowServiceOnlyDummy : (@JvmSuppressWildcards Context) -> Unit {
    override fun invoke(c: Context) {
        // Apart from the group id, the arguments are identical to those of the other agendize
        // dummies: ltid "161", a null slug and the looked-up activity.
        LtAppointmentFragment.showNewDummyInstance(
            aGrpId = "1015678553966446",
            system = "agendize",
            ltid = "161",
            tenantSlug = null,
            activity =
                TBMainActivity.contextToMainActivityOrNull(c) as FragmentActivity?
        )
    }
}
