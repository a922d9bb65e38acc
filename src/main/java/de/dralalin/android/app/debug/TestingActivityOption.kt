/*
 * A menu action that opens the CleverDialer SDK's testing activity with the Context it receives.
 */
package de.dralalin.android.app.debug

import android.content.Context

import de.evlavo.cdand.sdk.CleverDialerSdk

object TestingActivityOption: (Context) -> Unit {
    override fun invoke(c: Context) {
        CleverDialerSdk.openTestingActivity(c)
    }
}
