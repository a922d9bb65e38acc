/*
 * Debug menu action that opens the dummy booking screen for the resmio system. It uses a fixed
 * group id and ltid, and no tenant slug.
 */
package de.dralalin.android.app.debug

import android.content.Context

import androidx.fragment.app.FragmentActivity

import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.nativebooking.LtAppointmentFragment

/**
 * Menu action that opens a dummy resmio booking for a restaurant slug no server knows, so the
 * booking runs into its error path.
 */
internal object ShowResmioErrorDummy : (@JvmSuppressWildcards Context) -> Unit {
    override fun invoke(c: Context) {
        LtAppointmentFragment.showNewDummyInstance(
            aGrpId = "unknown-restaurant",
            system = "resmio",
            ltid = "161",
            tenantSlug = null,
            activity =
                TBMainActivity.contextToMainActivityOrNull(c) as FragmentActivity?
        )
    }
}
