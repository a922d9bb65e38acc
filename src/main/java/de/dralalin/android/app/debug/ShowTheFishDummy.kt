/*
 * Debug action that opens a "resmio" dummy appointment screen for group "the-fish" with ltid
 * "161".
 */
package de.dralalin.android.app.debug

import android.content.Context

import androidx.fragment.app.FragmentActivity

import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.nativebooking.LtAppointmentFragment

internal object ShowTheFishDummy : (@JvmSuppressWildcards Context) -> Unit {
    override fun invoke(c: Context) {
        // The null tenant slug is what sets this apart from ShowTheFishDatFischhusDummy, which
        // uses the same group id.
        LtAppointmentFragment.showNewDummyInstance(
            aGrpId = "the-fish",
            system = "resmio",
            ltid = "161",
            tenantSlug = null,
            activity = TBMainActivity.contextToMainActivityOrNull(c) as FragmentActivity?,
        )
    }
}
