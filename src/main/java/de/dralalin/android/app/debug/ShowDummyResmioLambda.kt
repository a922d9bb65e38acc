/*
 * Opens a dummy appointment fragment for a fixed sample restaurant; when
 * contextToMainActivityOrNull returns null, the nullable cast passes null on instead of throwing.
 */
package de.dralalin.android.app.debug

import android.content.Context

import androidx.fragment.app.FragmentActivity

import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.nativebooking.LtAppointmentFragment

internal object ShowDummyResmioLambda: (Context) -> Unit{

    override fun invoke(c: Context) {
        LtAppointmentFragment.showNewDummyInstance(
            "sample-restaurant",
            "resmio",
            "161",
            null,
            TBMainActivity.contextToMainActivityOrNull(c) as FragmentActivity?
        )
    }
}
