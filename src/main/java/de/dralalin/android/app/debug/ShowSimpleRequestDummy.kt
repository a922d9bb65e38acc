/*
 * Opens the agendize dummy booking with the simple-request company's group id. The activity comes
 * from the given context and can be null.
 */
package de.dralalin.android.app.debug

import android.content.Context

import androidx.fragment.app.FragmentActivity

import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.nativebooking.LtAppointmentFragment

/**
 * Menu action that opens a dummy agendize booking for the plain test company, the one the company
 * request test asks for.
 */
internal object ShowSimpleRequestDummy : (@JvmSuppressWildcards Context) -> Unit {
    override fun invoke(c: Context) {
        LtAppointmentFragment.showNewDummyInstance(
            aGrpId = "1015657013856946",
            system = "agendize",
            ltid = "161",
            tenantSlug = null,
            activity =
                TBMainActivity.contextToMainActivityOrNull(c) as FragmentActivity?
        )
    }
}
