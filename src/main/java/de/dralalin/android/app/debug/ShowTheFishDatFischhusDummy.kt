/*
 * Debug action that opens a "resmio" dummy appointment screen for group "the-fish", using ltid
 * "129".
 */
package de.dralalin.android.app.debug

import android.content.Context

import androidx.fragment.app.FragmentActivity

import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.nativebooking.LtAppointmentFragment

internal object ShowTheFishDatFischhusDummy : (@JvmSuppressWildcards Context) -> Unit {
    override fun invoke(c: Context) {
        // This is the only dummy that sets a tenant slug and the only one whose ltid is not "161",
        // so it covers the per-tenant path of showNewDummyInstance.
        LtAppointmentFragment.showNewDummyInstance(
            aGrpId = "the-fish",
            system = "resmio",
            ltid = "129",
            tenantSlug = "Fischrestaurant-Dat-Fischhus-Malchow-Kirchenstr",
            activity = TBMainActivity.contextToMainActivityOrNull(c) as FragmentActivity?,
        )
    }
}
